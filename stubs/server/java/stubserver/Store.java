// Small replacement of the app's company backend, written from the app's calls: the in-memory records.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every record the server knows, seeded from data.json. Top-level arrays become tables of
 * JsonObjects ("employees", "overalls", ...); "settings" and "version" are single objects.
 * A seed string "@today", "@today-3", "@now+1" becomes that date (yyyy-MM-dd) or date-time
 * (yyyy-MM-dd HH:mm:ss), so "this month" seeds stay current.
 */
public final class Store {
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern RELATIVE = Pattern.compile("@(today|now)([+-]\\d+)?");

    public final int port;
    public final SecureRandom random = new SecureRandom();
    public final Map<String, Session> sessions = new HashMap<>();
    /** phone -> the code SENDMSG issued and LOGIN has not used yet. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** phone -> the last code SENDMSG issued (for tests). */
    public final Map<String, String> lastCodes = new HashMap<>();

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final JsonObject settings;
    private final JsonObject version;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Function<String, byte[]>> fileMakers = new LinkedHashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();

    public Store(String dataPath, int port) throws IOException {
        this.port = port;
        String text = new String(Files.readAllBytes(Paths.get(dataPath)), StandardCharsets.UTF_8);
        JsonObject root = resolve(JsonParser.parseString(text)).getAsJsonObject();
        settings = root.has("settings") ? root.getAsJsonObject("settings") : new JsonObject();
        version = root.has("version") ? root.getAsJsonObject("version") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement item : e.getValue().getAsJsonArray()) list.add(item.getAsJsonObject());
            tables.put(e.getKey(), list);
        }
    }

    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) x.setValue(resolve(x.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                int days = m.group(2) == null ? 0 : Integer.parseInt(m.group(2).replace("+", ""));
                if ("today".equals(m.group(1))) return new JsonPrimitive(today().plusDays(days).format(DATE));
                return new JsonPrimitive(LocalDateTime.now().withNano(0).plusDays(days).format(TIME));
            }
        }
        return e;
    }

    // ---- records -------------------------------------------------------------------------

    public JsonObject settings() {
        return settings;
    }

    public JsonObject version() {
        return version;
    }

    /** The table's live list (created empty when the seed has none). */
    public List<JsonObject> table(String name) {
        List<JsonObject> list = tables.get(name);
        if (list == null) {
            list = new ArrayList<>();
            tables.put(name, list);
        }
        return list;
    }

    public JsonObject find(String table, String id) {
        return findBy(table, "id", id);
    }

    public JsonObject findBy(String table, String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject o : table(table)) {
            if (value.equals(str(o, field))) return o;
        }
        return null;
    }

    /** The record or a NOT_FOUND failure. */
    public JsonObject need(String table, String id) {
        JsonObject o = find(table, id);
        if (o == null) throw new Envelope.Fail(Envelope.NOT_FOUND, "单据不存在或已删除");
        return o;
    }

    public JsonObject employee(String employeeId) {
        return findBy("employees", "EmployeeID", employeeId);
    }

    public JsonObject department(String code) {
        return findBy("departments", "DepartmentCode", code);
    }

    public String employeeName(String employeeId) {
        return str(employee(employeeId), "EmpFullName");
    }

    public String departmentName(String code) {
        return str(department(code), "DeptFullName");
    }

    /** A new record id: prefix + a number above every id already in any table. */
    public String nextId(String prefix) {
        Integer n = counters.get("id:" + prefix);
        if (n == null) {
            n = 1000;
            for (List<JsonObject> list : tables.values()) {
                for (JsonObject o : list) {
                    String id = str(o, "id");
                    if (id.startsWith(prefix) && id.substring(prefix.length()).matches("\\d+")) {
                        n = Math.max(n, Integer.parseInt(id.substring(prefix.length())));
                    }
                }
            }
        }
        n++;
        counters.put("id:" + prefix, n);
        return prefix + n;
    }

    /** A new bill number prefix + yyyyMMdd + 4 digits, not yet used in table.field. */
    public String nextNo(String prefix, String table, String field) {
        String day = today().format(DateTimeFormatter.BASIC_ISO_DATE);
        String key = "no:" + prefix + day;
        int n = counters.containsKey(key) ? counters.get(key) : 0;
        String no;
        do {
            n++;
            no = prefix + day + String.format(Locale.ROOT, "%04d", n);
        } while (findBy(table, field, no) != null);
        counters.put(key, n);
        return no;
    }

    // ---- files ---------------------------------------------------------------------------

    public String base() {
        return "http://127.0.0.1:" + port + "/";
    }

    public String rootPath() {
        return base() + "files/";
    }

    public void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    /** Files whose name starts with prefix are made on request (e.g. PDFs from current records). */
    public void fileMaker(String prefix, Function<String, byte[]> maker) {
        fileMakers.put(prefix, maker);
    }

    public byte[] file(String name) {
        byte[] b = files.get(name);
        if (b != null) return b;
        for (Map.Entry<String, Function<String, byte[]>> e : fileMakers.entrySet()) {
            if (name.startsWith(e.getKey())) return e.getValue().apply(name);
        }
        return null;
    }

    /** The stored file name behind one of our /files/ URLs, or null. */
    public String fileName(String url) {
        if (url == null) return null;
        String u = url.trim();
        if (u.startsWith(rootPath())) u = u.substring(rootPath().length());
        else if (u.contains("://")) return null;
        int q = u.indexOf('?');
        if (q >= 0) u = u.substring(0, q);
        return u.isEmpty() ? null : u;
    }

    /** A stored name (or ";"-joined names) as absolute URLs; absolute ones stay as they are. */
    public String urls(String names) {
        if (names == null || names.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (String n : names.split(";")) {
            if (n.trim().isEmpty()) continue;
            if (sb.length() > 0) sb.append(';');
            sb.append(n.contains("://") ? n.trim() : rootPath() + n.trim());
        }
        return sb.toString();
    }

    // ---- small helpers -------------------------------------------------------------------

    public static LocalDate today() {
        return LocalDate.now();
    }

    public static String now() {
        return LocalDateTime.now().withNano(0).format(TIME);
    }

    /** The date part of "yyyy-MM-dd[ HH:mm[:ss]]", or null. */
    public static LocalDate date(String s) {
        if (s == null || s.length() < 10) return null;
        try {
            return LocalDate.parse(s.substring(0, 10), DATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double num(JsonObject o, String key) {
        return num(str(o, key));
    }

    public static double num(String s) {
        try {
            return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) list.add(e.getAsString());
        }
        return list;
    }

    public static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    public String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    public String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
