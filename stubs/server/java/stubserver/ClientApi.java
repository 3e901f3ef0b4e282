// Small replacement of the app's company backend, written from the app's calls: customers and visits.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Customers (table "clients": the KeHuInfoBean keys, contacts under TABLENAME_tblClientsDet1) and
 * their visits (table "visits": Name, ClientsID, FollowUp (an EmployeeID), FollowUpTime,
 * VisitAddress, Content, IsOpenClock, isYeahClock ("1" while a clock-in is pending), ClientsRank,
 * Clock* fields, ReplyTo, ApprovedBy). A visit may be replied to (批复) by an employee above the
 * follow-up person (higher TitleID) whose scope covers it; the reply and rank also set the
 * customer's rank.
 */
public final class ClientApi {
    static final String CLIENTS = "clients";
    static final String VISITS = "visits";
    private static final String[] RANKS = {"开场白", "挖需求", "解决争议（认知）", "产品介绍", "报价"};
    private static final String[] CLOCK_TYPES = {"上门拜访", "电话拜访"};
    private static final String[] CONTACT_FIELDS = {"Name", "Sex", "Department", "Phone", "Telephone", "QQ", "Mail", "Remarks"};

    private ClientApi() {
    }

    static void register(Router r, Store st) {
        r.register("CLIENTSLIST", ClientApi::list);
        r.register("CLIENTSADDFORWARD", ClientApi::addForward);
        r.register("CLIENTSADD", ClientApi::add);
        r.register("CLIENTSDETAILS", (p, s, x) -> Envelope.ok("获取成功", details(x, visibleClient(x, s, Router.need(p, "id")))));
        r.register("CLIENTSUPDATE", ClientApi::update);
        r.register("CLIENTSQUOTELIST", ClientApi::quoteList);
        r.register("CLIENTSVISITINGRECORDSLIST", ClientApi::visitList);
        r.register("CLIENTSVISITINGRECORDSADD", ClientApi::visitAdd);
        r.register("CLIENTSVISITINGRECORDSDETAILS", ClientApi::visitDetails);
        r.register("CLIENTSVISITINGRECORDSUPDATE", ClientApi::visitUpdate);
        r.register("CLOCK", ClientApi::clock);
    }

    private static JsonObject visibleClient(Store st, Session s, String id) {
        JsonObject c = st.find(CLIENTS, id);
        if (c == null) throw new Envelope.Fail(Envelope.NOT_FOUND, "客户不存在或已删除");
        if (!Lists.visible(s, c)) throw new Envelope.Fail(Envelope.NO_RIGHT, "无权查看该客户");
        return c;
    }

    private static String code(String value, String[] labels) {
        for (int i = 0; i < labels.length; i++) if (String.valueOf(i + 1).equals(value)) return value;
        return "";
    }

    // ---- customers -----------------------------------------------------------------------

    private static Envelope list(Map<String, String> p, Session s, Store st) {
        String q = Router.opt(p, "APPConditions");
        JsonArray items = new JsonArray();
        for (JsonObject c : Lists.page(Lists.scoped(st, CLIENTS, s, c -> Lists.search(c, q, "ClientsName", "BillNo")), p)) {
            JsonObject o = Lists.pick(c, "BillNo", "ClientsName", "ClientsRank");
            o.addProperty("keyId", Store.str(c, "id"));
            o.addProperty("Region", Store.str(c, "Province") + Store.str(c, "Cities"));
            o.addProperty("EmpFullName", st.employeeName(Store.str(c, "EmployeeID")));
            items.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", items);
        return Envelope.ok("获取成功", out);
    }

    private static Envelope addForward(Map<String, String> p, Session s, Store st) {
        JsonObject o = new JsonObject();
        o.addProperty("BillNo", st.nextNo("KH", CLIENTS, "BillNo"));
        return Envelope.ok("获取成功", o);
    }

    private static JsonObject details(Store st, JsonObject c) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : c.entrySet()) {
            if (e.getValue().isJsonPrimitive()) o.add(e.getKey(), e.getValue());
        }
        o.addProperty("Region", Store.str(c, "Province") + Store.str(c, "Cities"));
        o.addProperty("createByName", st.employeeName(Store.str(c, "createBy")));
        o.addProperty("lastUpdateByName", st.employeeName(Store.str(c, "lastUpdateBy")));
        o.add("TABLENAME_tblClientsDet1", c.has("TABLENAME_tblClientsDet1") ? c.get("TABLENAME_tblClientsDet1").deepCopy() : new JsonArray());
        return o;
    }

    private static Envelope add(Map<String, String> p, Session s, Store st) {
        JsonObject c = new JsonObject();
        c.addProperty("id", st.nextId("KH"));
        c.addProperty("EmployeeID", s.employeeId());
        c.addProperty("DepartmentCode", s.departmentCode());
        c.addProperty("createBy", s.employeeId());
        c.addProperty("createTime", Store.now());
        String no = Router.opt(p, "BillNo");
        c.addProperty("BillNo", no.isEmpty() ? st.nextNo("KH", CLIENTS, "BillNo") : no);
        apply(st, c, p);
        st.table(CLIENTS).add(c);
        JsonObject o = Lists.pick(c, "id", "BillNo");
        return Envelope.ok("添加成功", o);
    }

    private static Envelope update(Map<String, String> p, Session s, Store st) {
        JsonObject c = visibleClient(st, s, Router.need(p, "id"));
        JsonObject draft = c.deepCopy();
        if (!Router.opt(p, "BillNo").isEmpty()) draft.addProperty("BillNo", Router.opt(p, "BillNo"));
        apply(st, draft, p);
        for (Map.Entry<String, JsonElement> e : draft.entrySet()) c.add(e.getKey(), e.getValue());
        c.addProperty("lastUpdateBy", s.employeeId());
        c.addProperty("lastUpdateTime", Store.now());
        return Envelope.ok("修改成功", Lists.pick(c, "id", "BillNo"));
    }

    /** Copies the form onto the customer: name, region, address, rank, remarks and the contacts. */
    private static void apply(Store st, JsonObject c, Map<String, String> p) {
        String name = Router.opt(p, "ClientsName");
        if (name.isEmpty()) throw new Envelope.Fail(Envelope.BAD_PARAM, "请输入客户名称");
        JsonObject other = st.findBy(CLIENTS, "BillNo", Store.str(c, "BillNo"));
        if (other != null && other != c && !Store.str(other, "id").equals(Store.str(c, "id"))) {
            throw new Envelope.Fail(Envelope.DUPLICATE, "客户编号已存在：" + Store.str(c, "BillNo"));
        }
        c.addProperty("ClientsName", name);
        for (String k : new String[]{"Province", "Cities", "Address", "Remarks"}) c.addProperty(k, Router.opt(p, k));
        c.addProperty("ClientsRank", code(Router.opt(p, "ClientsRank"), RANKS));
        JsonArray contacts = new JsonArray();
        JsonElement sent = Loose.parse(p.get("tblClientsDet1"));
        if (sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject in = e.getAsJsonObject();
                JsonObject out = new JsonObject();
                boolean empty = true;
                for (String k : CONTACT_FIELDS) {
                    String v = Store.str(in, k).trim();
                    out.addProperty(k, v);
                    if (!v.isEmpty()) empty = false;
                }
                if (empty) continue;
                out.addProperty("id", contacts.size() + 1);
                out.addProperty("f_ref", Store.str(c, "id"));
                contacts.add(out);
            }
        }
        c.add("TABLENAME_tblClientsDet1", contacts);
    }

    private static Envelope quoteList(Map<String, String> p, Session s, Store st) {
        String q = Router.opt(p, "name");
        JsonArray a = new JsonArray();
        for (JsonObject c : Lists.scoped(st, CLIENTS, s, c -> Lists.search(c, q, "ClientsName", "BillNo"))) {
            a.add(Lists.pick(c, "id", "ClientsName", "BillNo", "ClientsRank", "Address"));
        }
        return Envelope.ok("获取成功", a);
    }

    // ---- visits --------------------------------------------------------------------------

    private static JsonObject visibleVisit(Store st, Session s, String id) {
        JsonObject v = st.find(VISITS, id);
        if (v == null) throw new Envelope.Fail(Envelope.NOT_FOUND, "拜访记录不存在或已删除");
        if (!Lists.visible(s, v)) throw new Envelope.Fail(Envelope.NO_RIGHT, "无权查看该拜访记录");
        return v;
    }

    /** The customer's current name, or the name stored with the visit. */
    private static String clientName(Store st, JsonObject v) {
        JsonObject c = st.find(CLIENTS, Store.str(v, "ClientsID"));
        return c == null ? Store.str(v, "Name") : Store.str(c, "ClientsName");
    }

    /** Someone above the follow-up person whose scope covers the visit may reply to it. */
    private static boolean canReply(Store st, Session s, JsonObject v) {
        String follower = Store.str(v, "FollowUp");
        if (s.employeeId().equals(follower) || !Lists.visible(s, v)) return false;
        return Store.num(s.user, "TitleID") > Store.num(st.employee(follower), "TitleID");
    }

    private static String label(String value, String[] labels) {
        String c = code(value, labels);
        return c.isEmpty() ? "" : labels[Integer.parseInt(c) - 1];
    }

    private static Envelope visitList(Map<String, String> p, Session s, Store st) {
        String q = Router.opt(p, "APPConditions");
        String type = Router.opt(p, "type");
        boolean toReply = "1".equals(Router.opt(p, "APPReplyStatus"));
        String clientId = Router.opt(p, "ClientsID");
        String follower = Router.opt(p, "APPFollowUp");
        String rank = Router.opt(p, "APPClientsRank");
        LocalDate from = Store.date(Router.opt(p, "APPFollowUpTime1"));
        LocalDate to = Store.date(Router.opt(p, "APPFollowUpTime2"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject v : st.table(VISITS)) {
            if (!Lists.visible(s, v)) continue;
            boolean mine = s.employeeId().equals(Store.str(v, "FollowUp"));
            if ("1".equals(type) && !mine || "2".equals(type) && mine) continue;
            if (toReply && !canReply(st, s, v)) continue;
            if (!clientId.isEmpty() && !clientId.equals(Store.str(v, "ClientsID"))) continue;
            if (!follower.isEmpty() && !follower.equals(Store.str(v, "FollowUp"))) continue;
            if (!rank.isEmpty() && !rank.equals(Store.str(v, "ClientsRank"))) continue;
            LocalDate d = Store.date(Store.str(v, "FollowUpTime"));
            if (from != null && (d == null || d.isBefore(from)) || to != null && (d == null || d.isAfter(to))) continue;
            if (!q.isEmpty() && !clientName(st, v).toLowerCase().contains(q.toLowerCase())
                    && !Lists.search(v, q, "BillNo", "VisitAddress", "Content")) continue;
            all.add(v);
        }
        all.sort((a, b) -> Store.str(b, "FollowUpTime").compareTo(Store.str(a, "FollowUpTime")));
        JsonArray items = new JsonArray();
        for (JsonObject v : Lists.page(all, p)) {
            JsonObject o = Lists.pick(v, "ClientsID", "BillNo", "FollowUpTime", "VisitAddress", "IsOpenClock", "isYeahClock");
            o.addProperty("keyId", Store.str(v, "id"));
            o.addProperty("Name", clientName(st, v));
            o.addProperty("EmpFullName", st.employeeName(Store.str(v, "FollowUp")));
            o.addProperty("ClockType", label(Store.str(v, "ClockType"), CLOCK_TYPES));
            o.addProperty("ReplyStatus", Store.str(v, "ReplyTo").isEmpty() ? "未批复" : "已批复");
            items.add(o);
        }
        JsonArray types = new JsonArray();
        String[][] typeList = {{"0", "全部"}, {"1", "我的拜访"}, {"2", "下属拜访"}};
        for (String[] t : typeList) {
            JsonObject o = new JsonObject();
            o.addProperty("key", t[0]);
            o.addProperty("value", t[1]);
            types.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", items);
        out.add("typeList", types);
        return Envelope.ok("获取成功", out);
    }

    private static Envelope visitAdd(Map<String, String> p, Session s, Store st) {
        JsonObject c = visibleClient(st, s, Router.need(p, "ClientsID"));
        String follower = Router.opt(p, "FollowUp").isEmpty() ? s.employeeId() : Router.opt(p, "FollowUp");
        JsonObject emp = st.employee(follower);
        if (emp == null) throw new Envelope.Fail(Envelope.BAD_PARAM, "跟进人不存在：" + follower);
        String time = Router.need(p, "FollowUpTime");
        if (Store.date(time) == null) throw new Envelope.Fail(Envelope.BAD_PARAM, "跟进时间不正确：" + time);
        if (Router.opt(p, "Content").isEmpty()) throw new Envelope.Fail(Envelope.BAD_PARAM, "请输入拜访内容");
        String rank = code(Router.opt(p, "ClientsRank"), RANKS);
        String clock = "1".equals(Router.opt(p, "IsOpenClock")) ? "1" : "2";
        JsonObject v = new JsonObject();
        v.addProperty("id", st.nextId("BF"));
        v.addProperty("BillNo", st.nextNo("BF", VISITS, "BillNo"));
        v.addProperty("ClientsID", Store.str(c, "id"));
        v.addProperty("Name", Store.str(c, "ClientsName"));
        v.addProperty("FollowUp", follower);
        v.addProperty("FollowUpTime", time);
        v.addProperty("VisitAddress", Router.opt(p, "VisitAddress"));
        v.addProperty("Content", Router.opt(p, "Content"));
        v.addProperty("IsOpenClock", clock);
        v.addProperty("isYeahClock", clock);
        v.addProperty("ClientsRank", rank);
        v.addProperty("ReplyTo", "");
        v.addProperty("ApprovedBy", "");
        v.addProperty("EmployeeID", follower);
        v.addProperty("DepartmentCode", Store.str(emp, "DepartmentCode"));
        v.addProperty("createBy", s.employeeId());
        v.addProperty("createTime", Store.now());
        st.table(VISITS).add(v);
        if (!rank.isEmpty()) c.addProperty("ClientsRank", rank);
        return Envelope.ok("添加成功", Lists.pick(v, "id", "BillNo"));
    }

    private static Envelope visitDetails(Map<String, String> p, Session s, Store st) {
        JsonObject v = visibleVisit(st, s, Router.need(p, "id"));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "BillNo", "ClientsID", "FollowUpTime", "VisitAddress", "Content", "IsOpenClock",
                "isYeahClock", "ClockTime", "ClockAddress", "ClockNotes", "ClientsRank", "ReplyTo", "ApprovedBy", "ReplyTime"}) {
            o.addProperty(k, Store.str(v, k));
        }
        o.addProperty("Name", clientName(st, v));
        o.addProperty("FollowUp", st.employeeName(Store.str(v, "FollowUp")));
        o.addProperty("ClockType", label(Store.str(v, "ClockType"), CLOCK_TYPES));
        o.addProperty("Picture", st.urls(Store.str(v, "Picture")));
        o.addProperty("updateRight", canReply(st, s, v));
        return Envelope.ok("获取成功", o);
    }

    private static Envelope visitUpdate(Map<String, String> p, Session s, Store st) {
        JsonObject v = visibleVisit(st, s, Router.need(p, "id"));
        if (!canReply(st, s, v)) throw new Envelope.Fail(Envelope.NO_RIGHT, "您没有批复该拜访记录的权限");
        String clientId = Router.opt(p, "ClientsID");
        JsonObject c = clientId.isEmpty() ? st.find(CLIENTS, Store.str(v, "ClientsID")) : visibleClient(st, s, clientId);
        String rank = code(Router.opt(p, "ClientsRank"), RANKS);
        String reply = Router.opt(p, "ReplyTo");
        if (c != null) {
            v.addProperty("ClientsID", Store.str(c, "id"));
            v.addProperty("Name", Store.str(c, "ClientsName"));
        }
        if (!rank.isEmpty()) {
            v.addProperty("ClientsRank", rank);
            if (c != null) c.addProperty("ClientsRank", rank);
        }
        v.addProperty("ReplyTo", reply);
        v.addProperty("ApprovedBy", reply.isEmpty() ? "" : s.name());
        v.addProperty("ReplyTime", reply.isEmpty() ? "" : Store.now());
        v.addProperty("lastUpdateBy", s.employeeId());
        v.addProperty("lastUpdateTime", Store.now());
        return Envelope.ok(reply.isEmpty() ? "保存成功" : "批复成功");
    }

    private static Envelope clock(Map<String, String> p, Session s, Store st) {
        JsonObject v = visibleVisit(st, s, Router.need(p, "id"));
        if (!s.employeeId().equals(Store.str(v, "FollowUp"))) throw new Envelope.Fail(Envelope.NO_RIGHT, "只有跟进人本人可以打卡");
        if (!"1".equals(Store.str(v, "isYeahClock"))) throw new Envelope.Fail(Envelope.STATE_CHANGED, "该拜访无需打卡或已打卡");
        String type = code(Router.need(p, "ClockType"), CLOCK_TYPES);
        if (type.isEmpty()) throw new Envelope.Fail(Envelope.BAD_PARAM, "打卡类型不正确：" + Router.opt(p, "ClockType"));
        String address = Router.need(p, "ClockAddress");
        String time = Router.opt(p, "ClockTime").isEmpty() ? Store.now() : Router.opt(p, "ClockTime");
        StringBuilder pics = new StringBuilder();
        for (String u : Router.opt(p, "Picture").split(";")) {
            if (u.trim().isEmpty()) continue;
            String name = st.fileName(u);
            if (pics.length() > 0) pics.append(';');
            pics.append(name == null ? u.trim() : name);
        }
        v.addProperty("isYeahClock", "2");
        v.addProperty("ClockType", type);
        v.addProperty("ClockTime", time);
        v.addProperty("ClockAddress", address);
        v.addProperty("ClockNotes", Router.opt(p, "ClockNotes"));
        v.addProperty("Picture", pics.toString());
        return Envelope.ok("打卡成功");
    }
}
