// Small replacement of the app's company backend, written from the app's calls: list helpers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/** Paging, APPConditions search and the user's data scope, shared by every list endpoint. */
public final class Lists {
    private Lists() {
    }

    /**
     * Page pageNo (1-based) of pageSize items. There is no total: the app stops when a page is
     * shorter than pageSize, so the size is honoured exactly.
     */
    public static <T> List<T> page(List<T> all, Map<String, String> p) {
        int size = parse(Router.opt(p, "pageSize"), 10);
        int no = parse(Router.opt(p, "pageNo"), 1);
        if (size < 1) size = 10;
        if (no < 1) no = 1;
        long from = (long) (no - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    private static int parse(String s, int dflt) {
        try {
            return s.isEmpty() ? dflt : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** True when q is empty or any of the fields contains it (case-insensitive). */
    public static boolean search(JsonObject rec, String q, String... fields) {
        if (q == null || q.trim().isEmpty()) return true;
        String needle = q.trim().toLowerCase(Locale.ROOT);
        for (String f : fields) {
            if (Store.str(rec, f).toLowerCase(Locale.ROOT).contains(needle)) return true;
        }
        return false;
    }

    /**
     * The user's data scope, from the employee's DataScope: "1" the whole company, "2" the own
     * department and those under it (DepartmentCode prefix), anything else only own records
     * (EmployeeID or createBy).
     */
    public static boolean visible(Session s, JsonObject rec) {
        String scope = Store.str(s.user, "DataScope");
        if ("1".equals(scope)) return true;
        if ("2".equals(scope) && !s.departmentCode().isEmpty()
                && Store.str(rec, "DepartmentCode").startsWith(s.departmentCode())) return true;
        return s.employeeId().equals(Store.str(rec, "EmployeeID")) || s.employeeId().equals(Store.str(rec, "createBy"));
    }

    /** The table's records the user may see that match the filter, newest createTime first. */
    public static List<JsonObject> scoped(Store st, String table, Session s, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.table(table)) {
            if (visible(s, o) && (filter == null || filter.test(o))) out.add(o);
        }
        out.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
        return out;
    }

    public static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    /** A copy of the named fields that the record has, as strings. */
    public static JsonObject pick(JsonObject rec, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (rec.has(f) && !rec.get(f).isJsonNull()) o.addProperty(f, Store.str(rec, f));
        }
        return o;
    }
}
