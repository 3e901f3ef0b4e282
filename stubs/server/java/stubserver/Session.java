// Small replacement of the app's company backend, written from the app's calls: a logged-in session.
package stubserver;

import com.google.gson.JsonObject;

/** The session a request's "token" param opened at LOGIN; user is the live employee record. */
public final class Session {
    public final String token;
    public final JsonObject user;

    public Session(String token, JsonObject user) {
        this.token = token;
        this.user = user;
    }

    public String employeeId() {
        return Store.str(user, "EmployeeID");
    }

    public String name() {
        return Store.str(user, "EmpFullName");
    }

    public String departmentCode() {
        return Store.str(user, "DepartmentCode");
    }

    public boolean hasRole(String role) {
        return Store.strings(user, "Roles").contains(role);
    }
}
