// Small replacement of the app's company backend, written from the app's calls: the resource library.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The business-school library (商学院, table "resources"), open to every employee. A resource
 * holds Type (0 images, 1 video, 2 article link, 3 document), Label (0-3), Name, Describe,
 * Picture / Video / Documents (";"-joined stored names or URLs), ArticlesUrl, isAnonymous
 * ("1" = anonymous), ShareNum, CommentaryList and collectedBy (EmployeeIDs). The list maps the
 * files of its type onto url and pic_bre, which is all the list screen reads.
 */
public final class ResourceApi {
    static final String TABLE = "resources";
    private static final String[] FILE_FIELDS = {"Picture", "Video", "Documents"};

    private ResourceApi() {
    }

    static void register(Router r, Store st) {
        r.register("RESOURCESLIST", ResourceApi::list);
        r.register("RESOURCESUPLOAD", ResourceApi::upload);
        r.register("RESOURCESCOLLECT", ResourceApi::collect);
        r.register("RESOURCESCOMMENTARY", ResourceApi::commentary);
        r.register("ZIYUANSHARENUM", ResourceApi::share);
    }

    private static JsonObject resource(Store st, Map<String, String> p) {
        JsonObject o = st.find(TABLE, Router.need(p, "id"));
        if (o == null) throw new Envelope.Fail(Envelope.NOT_FOUND, "资源不存在或已删除");
        return o;
    }

    private static JsonArray array(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static boolean collected(JsonObject o, String employeeId) {
        return Store.strings(o, "collectedBy").contains(employeeId);
    }

    /** Collections and comments count towards 推荐; shares make 热门. */
    private static double score(JsonObject o) {
        return array(o, "collectedBy").size() + array(o, "CommentaryList").size();
    }

    private static Envelope list(Map<String, String> p, Session s, Store st) {
        String label = Router.opt(p, "label");
        String q = Router.opt(p, "name");
        String orderBy = Router.opt(p, "orderBy");
        boolean onlyCollected = "3".equals(orderBy) || "1".equals(Router.opt(p, "isCollect"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : st.table(TABLE)) {
            if (!label.isEmpty() && !label.equals(Store.str(o, "Label"))) continue;
            if (onlyCollected && !collected(o, s.employeeId())) continue;
            if (!Lists.search(o, q, "Name", "Describe") && !author(st, o).contains(q)) continue;
            all.add(o);
        }
        Comparator<JsonObject> newest = (a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime"));
        if ("0".equals(orderBy)) {
            all.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "Sort").isEmpty())
                    .thenComparingDouble(o -> Store.num(o, "Sort"))
                    .thenComparing(Comparator.comparingDouble(ResourceApi::score).reversed())
                    .thenComparing(newest));
        } else if ("2".equals(orderBy)) {
            all.sort(Comparator.comparing((JsonObject o) -> Store.num(o, "ShareNum")).reversed().thenComparing(newest));
        } else {
            all.sort(newest);
        }
        JsonArray a = new JsonArray();
        for (JsonObject o : Lists.page(all, p)) a.add(item(st, s, o));
        return Envelope.ok("获取成功", a);
    }

    private static String author(Store st, JsonObject o) {
        return "1".equals(Store.str(o, "isAnonymous")) ? "匿名用户" : st.employeeName(Store.str(o, "EmployeeID"));
    }

    private static String first(String urls) {
        int i = urls.indexOf(';');
        return i < 0 ? urls : urls.substring(0, i);
    }

    private static JsonObject item(Store st, Session s, JsonObject r) {
        JsonObject o = Lists.pick(r, "id", "Type", "Label", "Name", "Describe", "createTime");
        o.addProperty("ShareNum", String.valueOf((long) Store.num(r, "ShareNum")));
        o.addProperty("EmpFullName", author(st, r));
        for (String f : FILE_FIELDS) o.addProperty(f, st.urls(Store.str(r, f)));
        String pictures = st.urls(Store.str(r, "Picture"));
        String url;
        String pic;
        switch (Store.str(r, "Type")) {
            case "0":
                url = pictures;
                pic = pictures;
                break;
            case "1":
                url = first(st.urls(Store.str(r, "Video")));
                pic = first(pictures);
                break;
            case "2":
                url = st.urls(Store.str(r, "ArticlesUrl"));
                pic = first(pictures);
                break;
            default:
                url = first(st.urls(Store.str(r, "Documents")));
                pic = first(pictures);
                break;
        }
        o.addProperty("url", url);
        o.addProperty("pic_bre", pic);
        o.addProperty("isCollect", collected(r, s.employeeId()) ? "1" : "2");
        JsonArray comments = array(r, "CommentaryList").deepCopy();
        o.add("CommentaryList", comments);
        StringBuilder summary = new StringBuilder();
        for (int i = comments.size() - 1; i >= 0 && i >= comments.size() - 3; i--) {
            JsonObject c = comments.get(i).getAsJsonObject();
            if (summary.length() > 0) summary.append("<br/>");
            summary.append("<font color='#F08418'>").append(html(Store.str(c, "username"))).append("</font>：")
                    .append(html(Store.str(c, "Comments")));
        }
        o.addProperty("Commentary", summary.toString());
        return o;
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Envelope upload(Map<String, String> p, Session s, Store st) {
        String type = Router.need(p, "Type");
        String label = Router.need(p, "Label");
        if (!type.matches("[0-3]")) throw new Envelope.Fail(Envelope.BAD_PARAM, "资源类型不正确：" + type);
        if (!label.matches("[0-3]")) throw new Envelope.Fail(Envelope.BAD_PARAM, "资源标签不正确：" + label);
        JsonObject r = new JsonObject();
        r.addProperty("Type", type);
        r.addProperty("Label", label);
        for (String k : new String[]{"Name", "Describe", "Sort", "ArticlesUrl"}) r.addProperty(k, Router.opt(p, k));
        for (String f : FILE_FIELDS) {
            StringBuilder names = new StringBuilder();
            for (String u : Router.opt(p, f).split(";")) {
                if (u.trim().isEmpty()) continue;
                String name = st.fileName(u);
                if (names.length() > 0) names.append(';');
                names.append(name == null ? u.trim() : name);
            }
            r.addProperty(f, names.toString());
        }
        String[] needed = {"Picture", "Video", "ArticlesUrl", "Documents"};
        String need = needed[Integer.parseInt(type)];
        if (Store.str(r, need).isEmpty()) throw new Envelope.Fail(Envelope.BAD_PARAM, "缺少参数：" + need);
        if ("2".equals(type) && Store.str(r, "Name").isEmpty()) throw new Envelope.Fail(Envelope.BAD_PARAM, "请输入标题");
        r.addProperty("id", st.nextId("ZY"));
        r.addProperty("isAnonymous", "1".equals(Router.opt(p, "isAnonymous")) ? "1" : "2");
        r.addProperty("EmployeeID", s.employeeId());
        r.addProperty("DepartmentCode", s.departmentCode());
        r.addProperty("ShareNum", "0");
        r.addProperty("createBy", s.employeeId());
        r.addProperty("createTime", Store.now());
        r.add("CommentaryList", new JsonArray());
        r.add("collectedBy", new JsonArray());
        st.table(TABLE).add(r);
        return Envelope.ok("发布成功", Lists.pick(r, "id"));
    }

    private static Envelope collect(Map<String, String> p, Session s, Store st) {
        JsonObject r = resource(st, p);
        String status = Router.need(p, "Status");
        JsonArray by = array(r, "collectedBy");
        boolean has = collected(r, s.employeeId());
        if ("1".equals(status)) {
            if (!has) by.add(s.employeeId());
            return Envelope.ok("收藏成功");
        }
        if (!"2".equals(status)) throw new Envelope.Fail(Envelope.BAD_PARAM, "Status不正确：" + status);
        for (int i = by.size() - 1; i >= 0; i--) {
            JsonElement e = by.get(i);
            if (s.employeeId().equals(e.getAsString())) by.remove(i);
        }
        return Envelope.ok("已取消收藏");
    }

    private static Envelope commentary(Map<String, String> p, Session s, Store st) {
        JsonObject r = resource(st, p);
        String text = Router.opt(p, "Comments");
        if (text.isEmpty()) throw new Envelope.Fail(Envelope.BAD_PARAM, "请输入评论内容");
        JsonObject c = new JsonObject();
        c.addProperty("AppUserID", s.employeeId());
        c.addProperty("username", s.name());
        c.addProperty("Comments", text);
        c.addProperty("CommentTime", Store.now());
        array(r, "CommentaryList").add(c);
        return Envelope.ok("评论成功");
    }

    private static Envelope share(Map<String, String> p, Session s, Store st) {
        JsonObject r = resource(st, p);
        String n = String.valueOf((long) Store.num(r, "ShareNum") + 1);
        r.addProperty("ShareNum", n);
        return Envelope.ok("分享成功", n);
    }
}
