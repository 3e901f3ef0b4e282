// Small replacement of the app's company backend, written from the app's calls: the reply envelope.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** {"code":"0","msg":"...","data":...}; an error has a non-zero numeric code and no data. */
public final class Envelope {
    public static final String BAD_PARAM = "1001";
    public static final String NOT_LOGGED_IN = "1002";
    public static final String UNKNOWN_PHONE = "1003";
    public static final String WRONG_CODE = "1004";
    public static final String NOT_FOUND = "1010";
    public static final String NO_RIGHT = "1011";
    public static final String STATE_CHANGED = "1012";
    public static final String BAD_NODE = "1013";
    public static final String DUPLICATE = "1020";
    public static final String NOT_RECOGNISED = "1030";
    public static final String NO_ENDPOINT = "1404";
    public static final String SERVER_ERROR = "1500";

    public final String code;
    public final String msg;
    public final JsonElement data;

    private Envelope(String code, String msg, JsonElement data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static Envelope ok(String msg) {
        return new Envelope("0", msg, null);
    }

    public static Envelope ok(String msg, JsonElement data) {
        return new Envelope("0", msg, data == null || data.isJsonNull() ? null : data);
    }

    public static Envelope ok(String msg, String data) {
        return new Envelope("0", msg, new JsonPrimitive(data == null ? "" : data));
    }

    public static Envelope error(String code, String msg) {
        return new Envelope(code, msg, null);
    }

    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    /** Thrown by handlers and helpers to answer with an error envelope. */
    public static final class Fail extends RuntimeException {
        public final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
