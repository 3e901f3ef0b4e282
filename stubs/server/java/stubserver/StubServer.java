// Small replacement of the app's company backend, written from the app's calls: the HTTP server.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loopback HTTP server: POST /app/&lt;endpoint&gt; (form params, UPLOADFILE multipart with its
 * params in the query string), GET /files/&lt;name&gt;, and raw paths such as /face/getfaceid.
 * Port: system property tcbd.port (default 8089); seed: tcbd.data (default stubs/server/data.json).
 */
public final class StubServer {
    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;
    private static Router router;
    private static CountDownLatch stopped = new CountDownLatch(1);

    private StubServer() {
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.getInteger("tcbd.port", 8089);
        start(port);
        System.out.println("[stub] company backend on " + store.base() + " (seed " + dataPath() + ")");
        stopped.await();
    }

    /** Starts on 127.0.0.1:port with a fresh copy of the seed; a server already on that port is reused. */
    public static synchronized void start(int port) {
        if (server != null && store.port == port) return;
        if (server != null) stop();
        try {
            Store st = new Store(dataPath(), port);
            Router r = new Router();
            FileMaker.seed(st);
            AccountApi.register(r, st);
            HomeApi.register(r, st);
            FileApi.register(r, st);
            CoverageApi.register(r, st);
            ClientApi.register(r, st);
            ResourceApi.register(r, st);
            ReportApi.register(r, st);
            CorrectingApi.register(r, st);
            CaseApi.register(r, st);
            OwnerApi.register(r, st);
            ChakanApi.register(r, st);
            RetrogressionApi.register(r, st);
            StopRunningApi.register(r, st);
            HttpServer hs = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            hs.createContext("/", StubServer::exchange);
            executor = Executors.newFixedThreadPool(4);
            hs.setExecutor(executor);
            hs.start();
            store = st;
            router = r;
            server = hs;
            stopped = new CountDownLatch(1);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        store = null;
        router = null;
        stopped.countDown();
    }

    /** The last SMS code SENDMSG issued to phone (null if none), for tests. */
    public static String lastCode(String phone) {
        Store st;
        synchronized (StubServer.class) {
            st = store;
        }
        if (st == null) return null;
        synchronized (st) {
            return st.lastCodes.get(phone);
        }
    }

    private static String dataPath() {
        return System.getProperty("tcbd.data", "stubs/server/data.json");
    }

    // ---- HTTP ----------------------------------------------------------------------------

    private static void exchange(HttpExchange ex) throws IOException {
        Store st;
        Router r;
        synchronized (StubServer.class) {
            st = store;
            r = router;
        }
        String path = ex.getRequestURI().getRawPath();
        try {
            if (st == null) {
                send(ex, 503, "text/plain", "stopped".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/app/")) {
                Map<String, String> p = new LinkedHashMap<>();
                String name = path.substring("/app/".length());
                Envelope env;
                synchronized (st) {
                    try {
                        p = params(ex);
                        env = r.dispatch(name, p, st);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        env = Envelope.error(Envelope.SERVER_ERROR, "服务器错误：" + e);
                    }
                }
                log(ex, path, p, env.code + " " + env.msg);
                send(ex, 200, "application/json; charset=utf-8", env.toJson().toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") && ("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod()))) {
                String name = URLDecoder.decode(path.substring("/files/".length()), "UTF-8");
                byte[] body;
                synchronized (st) {
                    body = st.file(name);
                }
                log(ex, path, null, body == null ? "404" : "200 " + body.length + " bytes");
                if (body == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, FileMaker.contentType(name), body);
            } else if (r.path(path) != null) {
                Map<String, String> p = params(ex);
                JsonObject reply;
                synchronized (st) {
                    reply = r.path(path).handle(p, st);
                }
                log(ex, path, p, Store.str(reply, "code") + " " + Store.str(reply, "msg"));
                send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                log(ex, path, null, "404");
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void log(HttpExchange ex, String path, Map<String, String> p, String result) {
        StringBuilder sb = new StringBuilder();
        sb.append(LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"))).append(" [stub] ")
                .append(ex.getRequestMethod()).append(' ').append(path);
        if (p != null) {
            for (Map.Entry<String, String> e : p.entrySet()) {
                String v = "file".equals(e.getKey()) ? "<" + e.getValue().length() + " bytes>" : e.getValue();
                if (v.length() > 60) v = v.substring(0, 60) + "…";
                sb.append(' ').append(e.getKey()).append('=').append(v);
            }
        }
        System.out.println(sb.append(" -> ").append(result));
    }

    /**
     * Query string plus body params. A multipart file part arrives as params "file" (its bytes
     * as an ISO-8859-1 string) and "fileName" (the part's filename); a JSON body is flattened.
     */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        decodeForm(ex.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        String lower = type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("multipart/form-data")) {
            multipart(body, boundary(type), p);
        } else if (lower.startsWith("application/json") || (body.length > 0 && body[0] == '{')) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    p.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else {
            decodeForm(new String(body, StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void decodeForm(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            p.put(k, v);
        }
    }

    private static String boundary(String type) {
        for (String part : type.split(";")) {
            part = part.trim();
            if (part.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = part.substring("boundary=".length());
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        return "";
    }

    private static void multipart(byte[] body, String boundary, Map<String, String> p) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) break;
            int next = all.indexOf("\r\n" + delim, start);
            if (next < 0) break;
            String part = all.substring(start, next);
            if (part.startsWith("\r\n")) part = part.substring(2);
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd >= 0) {
                String head = new String(part.substring(0, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                String value = part.substring(headEnd + 4);
                String name = headerParam(head, "name");
                String fileName = headerParam(head, "filename");
                if (fileName != null) {
                    p.put(name == null ? "file" : name, value);
                    p.put("fileName", fileName);
                } else if (name != null) {
                    p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    private static String headerParam(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition")) continue;
            for (String item : line.split(";")) {
                item = item.trim();
                if (item.startsWith(key + "=")) {
                    String v = item.substring(key.length() + 1);
                    return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
                }
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
