// Small replacement of the app's company backend, written from the app's calls: bills on a coverage order.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * What withdrawals (退统), stop-running orders (停运) and recoveries (恢复停运) share: a bill on one
 * coverage order (OverallID) with its own number (BillNo), handler (EmployeeID, DepartmentCode),
 * photos (Picture, stored names ";"-joined) and approval flow. Each family registers its seven
 * endpoints &lt;name&gt;LIST, QUOTELIST, QUOTEDETAILS, ADD, UPDATEFRONT, UPDATE and APPROVE here.
 */
public final class Bills {
    /** The records the QUOTELIST picker offers the user. */
    interface Quotes {
        List<JsonObject> of(Store st, Session s);
    }

    /** The QUOTEDETAILS form for the picked record. */
    interface Quote {
        JsonObject of(Store st, Session s, JsonObject picked);
    }

    /** Copies the family's fields onto a new or edited bill and checks them (throws Envelope.Fail). */
    interface Fill {
        void fill(Store st, JsonObject rec, Map<String, String> p);
    }

    final String kind;
    final String table;
    private final String prefix;
    private final String[] listFields;

    Bills(String kind, String table, String prefix, String... listFields) {
        this.kind = kind;
        this.table = table;
        this.prefix = prefix;
        this.listFields = listFields;
    }

    Workflow wf(Store st) {
        return Workflow.of(st, kind);
    }

    /** quoteTable: where QUOTEDETAILS looks up the picked id. */
    void register(Router r, String name, Quotes quotes, String quoteTable, Quote quote, Fill fill) {
        r.register(name + "LIST", this::list);
        r.register(name + "QUOTELIST", (p, s, st) -> quoteList(p, quotes.of(st, s)));
        r.register(name + "QUOTEDETAILS", (p, s, st) -> {
            JsonObject picked = st.need(quoteTable, Router.need(p, "id"));
            if (!Lists.visible(s, picked)) throw new Envelope.Fail(Envelope.NO_RIGHT, "无权查看该单据");
            JsonObject o = quote.of(st, s, picked);
            o.addProperty("BillNo", st.nextNo(prefix, table, "BillNo"));
            return Envelope.ok("获取成功", o);
        });
        r.register(name + "ADD", (p, s, st) -> save(p, s, st, null, fill));
        r.register(name + "UPDATEFRONT", (p, s, st) -> Envelope.ok("获取成功", front(st, s, visible(st, s, p))));
        r.register(name + "UPDATE", (p, s, st) -> save(p, s, st, visible(st, s, p), fill));
        r.register(name + "APPROVE", (p, s, st) -> wf(st).approve(p, s));
    }

    private JsonObject visible(Store st, Session s, Map<String, String> p) {
        JsonObject rec = st.need(table, Router.need(p, "id"));
        if (!Lists.visible(s, rec)) throw new Envelope.Fail(Envelope.NO_RIGHT, "无权查看该单据");
        return rec;
    }

    // ---- reads ---------------------------------------------------------------------------

    private Envelope list(Map<String, String> p, Session s, Store st) {
        Workflow w = wf(st);
        String q = Router.opt(p, "APPConditions");
        String node = Router.opt(p, "workFlowNodeName");
        List<JsonObject> all = Lists.scoped(st, table, s, rec -> w.matches(rec, node)
                && Lists.search(rec, q, "VehicleNo", "OverallNo", "BillNo"));
        JsonArray items = new JsonArray();
        for (JsonObject rec : Lists.page(all, p)) {
            JsonObject o = Lists.pick(rec, listFields);
            o.addProperty("keyId", Store.str(rec, "id"));
            w.decorate(o, rec, s);
            items.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", items);
        out.add("workFlowNodeList", w.nodeList());
        return Envelope.ok("获取成功", out);
    }

    /** A page of flat {id, VehicleNo, OverallNo} maps, searched by "name". */
    private static Envelope quoteList(Map<String, String> p, List<JsonObject> candidates) {
        String q = Router.opt(p, "name");
        candidates.removeIf(rec -> !Lists.search(rec, q, "VehicleNo", "OverallNo", "BillNo"));
        JsonArray a = new JsonArray();
        for (JsonObject rec : Lists.page(candidates, p)) a.add(Lists.pick(rec, "id", "VehicleNo", "OverallNo"));
        return Envelope.ok("获取成功", a);
    }

    /** The coverage header every form shows (TuiTongYinDanInfo / TinYunYinDanInfo keys). */
    static JsonObject header(Store st, Session s, JsonObject overall) {
        JsonObject ov = overall == null ? new JsonObject() : overall;
        JsonObject o = Lists.pick(ov, "OverallNo", "VehicleNo", "StartDate", "EndDate", "AfterFoldingAmount",
                "TotalAmount", "BranchAmount", "BCoordinator");
        o.addProperty("OverallID", Store.str(ov, "id"));
        JsonArray lines = new JsonArray();
        boolean liability = false;
        JsonObject calc = ov.has("calculation") ? ov.getAsJsonObject("calculation") : new JsonObject();
        if (calc.has("Details")) {
            for (JsonElement e : calc.getAsJsonArray("Details")) {
                JsonObject d = e.getAsJsonObject();
                lines.add(Lists.pick(d, "OverallType", "PersonnelLiability", "Qty", "Province", "DeductiblePercent",
                        "OverallAmount", "OverallCost", "AfterFoldingAmount"));
                if (!Store.str(d, "PersonnelLiability").isEmpty()) liability = true;
            }
        }
        o.add("TABLENAME_tblOverallPlanningDet1", lines);
        o.addProperty("isHiding", liability ? "1" : "0");
        o.addProperty("isNetFeePower", "1".equals(Store.str(s.user, "isNetFeePower")) ? "1" : "0");
        return o;
    }

    /** UPDATEFRONT: the header of its coverage order, then the bill's own fields and flow. */
    private JsonObject front(Store st, Session s, JsonObject rec) {
        Workflow w = wf(st);
        JsonObject o = header(st, s, st.find(CoverageApi.TABLE, Store.str(rec, "OverallID")));
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            if (e.getValue().isJsonPrimitive() && !"nodeTime".equals(e.getKey())) o.add(e.getKey(), e.getValue());
        }
        o.addProperty("Picture", st.urls(Store.str(rec, "Picture")));
        o.addProperty("EmpFullName", st.employeeName(Store.str(rec, "EmployeeID")));
        o.addProperty("DeptFullName", st.departmentName(Store.str(rec, "DepartmentCode")));
        o.add("flowDepict", w.flowDepict(rec));
        w.decorate(o, rec, s);
        return o;
    }

    // ---- writes --------------------------------------------------------------------------

    private Envelope save(Map<String, String> p, Session s, Store st, JsonObject old, Fill fill) {
        Workflow w = wf(st);
        if (old != null && !w.canUpdate(s, old)) throw new Envelope.Fail(Envelope.NO_RIGHT, "单据已提交审核，不能修改");
        JsonObject rec = old == null ? new JsonObject() : old.deepCopy();
        fill.fill(st, rec, p);
        String emp = Router.opt(p, "EmployeeID");
        if (!emp.isEmpty()) rec.addProperty("EmployeeID", emp);
        else if (Store.str(rec, "EmployeeID").isEmpty()) rec.addProperty("EmployeeID", s.employeeId());
        String dept = Router.opt(p, "DepartmentCode");
        if (dept.isEmpty()) dept = Store.str(st.employee(Store.str(rec, "EmployeeID")), "DepartmentCode");
        rec.addProperty("DepartmentCode", dept);
        if (p.containsKey("Picture")) rec.addProperty("Picture", pictures(st, Router.opt(p, "Picture")));
        if (old == null) {
            String no = Router.opt(p, "BillNo");
            if (no.isEmpty() || st.findBy(table, "BillNo", no) != null) no = st.nextNo(prefix, table, "BillNo");
            rec.addProperty("id", st.nextId(prefix));
            rec.addProperty("BillNo", no);
            rec.addProperty("createBy", s.employeeId());
            rec.addProperty("createTime", Store.now());
            w.start(rec);
            st.table(table).add(rec);
        } else {
            for (Map.Entry<String, JsonElement> e : rec.entrySet()) old.add(e.getKey(), e.getValue());
            old.addProperty("lastUpdateTime", Store.now());
            old.addProperty("lastUpdateBy", s.employeeId());
            rec = old;
        }
        JsonObject o = Lists.pick(rec, "id", "BillNo");
        o.addProperty("workFlowStatus", w.status(rec));
        o.addProperty("display", w.next(rec));
        return Envelope.ok("保存成功", o);
    }

    /** Our /files/ URLs back to stored names, ";"-joined. */
    private static String pictures(Store st, String value) {
        StringBuilder sb = new StringBuilder();
        for (String u : value.split(";")) {
            if (u.trim().isEmpty()) continue;
            String name = st.fileName(u);
            if (sb.length() > 0) sb.append(';');
            sb.append(name == null ? u.trim() : name);
        }
        return sb.toString();
    }

    // ---- for the families' Fill and Quotes -----------------------------------------------

    /** The record a bill is on: kept from the bill once set, else from the param. */
    static JsonObject source(Store st, JsonObject rec, Map<String, String> p, String key, String table) {
        String id = Store.str(rec, key);
        return st.need(table, id.isEmpty() ? Router.need(p, key) : id);
    }

    /** Copies the coverage order's fields onto a bill. */
    static void copyOrder(JsonObject overall, JsonObject rec) {
        rec.addProperty("OverallID", Store.str(overall, "id"));
        for (String k : new String[]{"OverallNo", "VehicleNo", "StartDate", "EndDate", "AfterFoldingAmount",
                "TotalAmount", "BranchAmount", "BCoordinator"}) {
            rec.addProperty(k, Store.str(overall, k));
        }
    }

    /** An order that has gone through its flow and has not yet ended. */
    static boolean inForce(Store st, JsonObject overall) {
        LocalDate end = Store.date(Store.str(overall, "EndDate"));
        return Workflow.of(st, "overall").isFinal(overall) && end != null && !end.isBefore(Store.today());
    }

    /** The record in table whose field is value, other than the one with id exceptId, or null. */
    static JsonObject other(Store st, String table, String field, String value, String exceptId) {
        for (JsonObject o : st.table(table)) {
            if (value.equals(Store.str(o, field)) && !Store.str(o, "id").equals(exceptId)) return o;
        }
        return null;
    }
}
