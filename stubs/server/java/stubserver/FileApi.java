// Small replacement of the app's company backend, written from the app's calls: upload and OCR.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * UPLOADFILE stores the multipart "file" and answers its absolute /files/ URL. The OCR endpoints
 * (DRIVINGLICENSE, IDCARDOCR, BUSINESSLICENSE) take such a URL as "pic" and read the fields the
 * picture carries as text lines "Field=value" (the bean field names, e.g. "Vin=LSV...", in a PNG
 * text chunk or anywhere in the file); a picture without them is "not recognised".
 */
public final class FileApi {
    private static final Pattern FIELD = Pattern.compile("([A-Za-z]+)=([^\\r\\n\\u0000]+)");

    private FileApi() {
    }

    static void register(Router r, Store st) {
        r.register("UPLOADFILE", FileApi::upload);
        r.register("DRIVINGLICENSE", FileApi::drivingLicense);
        r.register("IDCARDOCR", FileApi::idCard);
        r.register("BUSINESSLICENSE", FileApi::businessLicense);
    }

    private static Envelope upload(Map<String, String> p, Session s, Store st) {
        if (!p.containsKey("file")) throw new Envelope.Fail(Envelope.BAD_PARAM, "缺少参数：file");
        byte[] bytes = p.get("file").getBytes(StandardCharsets.ISO_8859_1);
        String original = Router.opt(p, "fileName");
        String ext = Router.opt(p, "format");
        if (ext.isEmpty() && original.contains(".")) ext = original.substring(original.lastIndexOf('.') + 1);
        ext = ext.replaceAll("[^A-Za-z0-9]", "");
        String id = st.nextId("UP");
        String name = id + "." + (ext.isEmpty() ? "bin" : ext.toLowerCase());
        st.putFile(name, bytes);
        JsonObject rec = new JsonObject();
        rec.addProperty("id", id);
        rec.addProperty("name", name);
        rec.addProperty("fileName", original);
        rec.addProperty("filetype", Router.opt(p, "filetype"));
        rec.addProperty("size", String.valueOf(bytes.length));
        rec.addProperty("createBy", s.employeeId());
        rec.addProperty("createTime", Store.now());
        st.table("uploads").add(rec);
        return Envelope.ok("上传成功", st.rootPath() + name);
    }

    /** The "Field=value" lines of the uploaded picture named by param pic. */
    private static Map<String, String> fields(Map<String, String> p, Store st) {
        String name = st.fileName(Router.need(p, "pic"));
        byte[] bytes = name == null ? null : st.file(name);
        if (bytes == null) throw new Envelope.Fail(Envelope.NOT_FOUND, "图片不存在，请重新上传");
        Map<String, String> out = new LinkedHashMap<>();
        Matcher m = FIELD.matcher(new String(bytes, StandardCharsets.UTF_8));
        while (m.find()) out.put(m.group(1), m.group(2).trim());
        return out;
    }

    private static JsonObject copy(Map<String, String> f, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, f.containsKey(k) ? f.get(k) : "");
        return o;
    }

    private static void common(JsonObject o, Store st) {
        o.add("RecognizeWarnCode", new JsonArray());
        o.add("RecognizeWarnMsg", new JsonArray());
        o.addProperty("RequestId", st.randomHex(16));
    }

    private static Envelope drivingLicense(Map<String, String> p, Session s, Store st) {
        Map<String, String> f = fields(p, st);
        if (!f.containsKey("Vin") && !f.containsKey("PlateNo")) throw new Envelope.Fail(Envelope.NOT_RECOGNISED, "未识别到行驶证信息，请重新拍摄");
        JsonObject o = new JsonObject();
        o.add("FrontInfo", copy(f, "PlateNo", "VehicleType", "Owner", "Address", "UseCharacter", "Model", "Vin",
                "EngineNo", "RegisterDate", "IssueDate", "Seal"));
        common(o, st);
        return Envelope.ok("行驶证识别成功", o);
    }

    private static Envelope idCard(Map<String, String> p, Session s, Store st) {
        Map<String, String> f = fields(p, st);
        if (!f.containsKey("Name") || !f.containsKey("IdNum")) throw new Envelope.Fail(Envelope.NOT_RECOGNISED, "未识别到身份证信息，请重新拍摄");
        String id = f.get("IdNum");
        if (id.length() == 18) {
            if (!f.containsKey("Birth")) f.put("Birth", id.substring(6, 10) + "/" + Integer.parseInt(id.substring(10, 12)) + "/" + Integer.parseInt(id.substring(12, 14)));
            if (!f.containsKey("Sex") && Character.isDigit(id.charAt(16))) f.put("Sex", (id.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        }
        JsonObject o = copy(f, "Name", "Sex", "Nation", "Birth", "Address", "IdNum", "Authority", "ValidDate");
        o.addProperty("AdvancedInfo", "{}");
        o.addProperty("RequestId", st.randomHex(16));
        return Envelope.ok("身份证识别成功", o);
    }

    private static Envelope businessLicense(Map<String, String> p, Session s, Store st) {
        Map<String, String> f = fields(p, st);
        if (!f.containsKey("Name") || !f.containsKey("RegNum")) throw new Envelope.Fail(Envelope.NOT_RECOGNISED, "未识别到营业执照信息，请重新拍摄");
        JsonObject o = copy(f, "RegNum", "Name", "Capital", "Person", "Address", "Business", "Type", "Period",
                "ComposingForm", "SetDate");
        common(o, st);
        return Envelope.ok("营业执照识别成功", o);
    }
}
