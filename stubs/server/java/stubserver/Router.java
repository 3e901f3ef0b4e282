// Small replacement of the app's company backend, written from the app's calls: endpoint registry.
package stubserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Endpoint groups register here, one name per MyConfig constant (POST /app/&lt;name lower case&gt;).
 * A handler gets the request params (form body, and the query string), the caller's session
 * and the store, and answers an Envelope or throws Envelope.Fail.
 */
public final class Router {
    public interface Handler {
        Envelope handle(Map<String, String> p, Session s, Store st);
    }

    /** A path outside /app/ that answers its own JSON (e.g. the face service). */
    public interface RawHandler {
        JsonObject handle(Map<String, String> p, Store st);
    }

    private static final class Entry {
        final Handler handler;
        final boolean needsSession;

        Entry(Handler handler, boolean needsSession) {
            this.handler = handler;
            this.needsSession = needsSession;
        }
    }

    private final Map<String, Entry> endpoints = new HashMap<>();
    private final Map<String, RawHandler> paths = new HashMap<>();

    /** An endpoint that needs a valid token (else "1002"). */
    public void register(String name, Handler h) {
        endpoints.put(name.toLowerCase(Locale.ROOT), new Entry(h, true));
    }

    /** An endpoint open without a session (session may be null). */
    public void registerOpen(String name, Handler h) {
        endpoints.put(name.toLowerCase(Locale.ROOT), new Entry(h, false));
    }

    public void registerPath(String path, RawHandler h) {
        paths.put(path, h);
    }

    RawHandler path(String path) {
        return paths.get(path);
    }

    Envelope dispatch(String name, Map<String, String> p, Store st) {
        Entry e = endpoints.get(name.toLowerCase(Locale.ROOT));
        if (e == null) return Envelope.error(Envelope.NO_ENDPOINT, "接口不存在：" + name);
        Session s = st.sessions.get(opt(p, "token"));
        if (e.needsSession && s == null) return Envelope.error(Envelope.NOT_LOGGED_IN, "登录已失效，请重新登录");
        try {
            return e.handler.handle(p, s, st);
        } catch (Envelope.Fail f) {
            return Envelope.error(f.code, f.getMessage());
        }
    }

    // ---- param helpers -------------------------------------------------------------------

    /** The param, trimmed, or "". */
    public static String opt(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    /** The param, or a "1001" failure naming it. */
    public static String need(Map<String, String> p, String key) {
        String v = opt(p, key);
        if (v.isEmpty()) throw new Envelope.Fail(Envelope.BAD_PARAM, "缺少参数：" + key);
        return v;
    }
}
