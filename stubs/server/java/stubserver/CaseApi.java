// Small replacement of the app's company backend, written from the app's calls: accident reports and claims.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Accident reports (报案, table "cases"): the report list, number, form, detail and the covered
 * vehicles to report on (YCASE*), the older report screens (CALLCENTER, REPORTCASE) and the
 * claims list (REPORTINGCENTER, REJECT, PHOTOGRAPH). A case's claim state is its Schedule, one
 * of STATES (zhuangtai = its position + 1); IsClosed "1" once settled or rejected.
 */
public final class CaseApi {
    static final String TABLE = "cases";
    /** The claim states in order; zhuangtai "1".."8". */
    private static final List<String> STATES = Arrays.asList("待处理", "核价审核", "理算审核", "核赔审核", "总经理审核",
            "财务审核", "已结案", "已驳回");
    /** The report fields a form may set. */
    private static final String[] FIELDS = {"BillDate", "VehicleNo", "OverallNo", "Coordinator", "CTelephone", "CaseType",
            "DangerDate", "DangerRegion", "RoadType", "Casualties", "DangerAddress", "DangerDetails", "Remark", "Driver",
            "Reporter", "ReporterPhone"};

    private CaseApi() {
    }

    static void register(Router r, Store st) {
        r.register("YCASELIST", CaseApi::list);
        r.register("YCASEINPUTFRONT", CaseApi::inputFront);
        r.register("YCASEINPUT", CaseApi::input);
        r.register("YCASEDETAILS", (p, s, x) -> Envelope.ok("获取成功", item(x, visible(x, s, p))));
        r.register("YCASEQUOTELIST", CaseApi::quoteList);
        r.register("CALLCENTER", CaseApi::callCenter);
        r.register("REPORTCASE", (p, s, x) -> Envelope.ok("报案成功", saved(create(x, s, p))));
        r.register("REPORTINGCENTER", CaseApi::reportingCenter);
        r.register("REJECT", CaseApi::reject);
        r.register("PHOTOGRAPH", CaseApi::photograph);
    }

    private static JsonObject visible(Store st, Session s, Map<String, String> p) {
        JsonObject rec = st.need(TABLE, Router.need(p, "id"));
        if (!Lists.visible(s, rec)) throw new Envelope.Fail(Envelope.NO_RIGHT, "无权查看该案件");
        return rec;
    }

    private static String zhuangtai(JsonObject rec) {
        int i = STATES.indexOf(Store.str(rec, "Schedule"));
        if (i >= 0) return String.valueOf(i + 1);
        return "1".equals(Store.str(rec, "IsClosed")) ? "7" : "1";
    }

    private static boolean open(JsonObject rec) {
        return Integer.parseInt(zhuangtai(rec)) < 7;
    }

    // ---- reports -------------------------------------------------------------------------

    private static Envelope list(Map<String, String> p, Session s, Store st) {
        String q = Router.opt(p, "APPConditions");
        List<JsonObject> all = Lists.scoped(st, TABLE, s, rec -> Lists.search(rec, q, "VehicleNo", "OverallNo", "BillNo"));
        JsonArray items = new JsonArray();
        for (JsonObject rec : Lists.page(all, p)) items.add(item(st, rec));
        JsonObject out = new JsonObject();
        out.add("list", items);
        return Envelope.ok("获取成功", out);
    }

    /** YCaseListItemBean: the report as a list row or detail. */
    private static JsonObject item(Store st, JsonObject rec) {
        JsonObject o = Lists.pick(rec, "id", "BillNo", "BillDate", "VehicleNo", "OverallNo", "Coordinator", "CTelephone",
                "CaseType", "DangerDate", "DangerRegion", "RoadType", "DangerAddress", "DangerDetails", "Remark", "Driver",
                "Reporter", "ReporterPhone");
        o.addProperty("keyId", Store.str(rec, "id"));
        o.addProperty("Casualties", Store.str(rec, "Casualties").isEmpty() ? "2" : Store.str(rec, "Casualties"));
        o.addProperty("EmpFullName", st.employeeName(Store.str(rec, "EmployeeID")));
        o.addProperty("DeptFullName", st.departmentName(Store.str(rec, "DepartmentCode")));
        o.addProperty("Picture", st.urls(Store.str(rec, "Picture")));
        return o;
    }

    /** Allocates the next report number. */
    private static Envelope inputFront(Map<String, String> p, Session s, Store st) {
        JsonObject o = new JsonObject();
        o.addProperty("BillNo", st.nextNo("BA", TABLE, "BillNo"));
        return Envelope.ok("获取成功", o);
    }

    /** id "" creates a report, otherwise updates it while the claim is open. */
    private static Envelope input(Map<String, String> p, Session s, Store st) {
        if (Router.opt(p, "id").isEmpty()) return Envelope.ok("报案成功", saved(create(st, s, p)));
        JsonObject rec = visible(st, s, p);
        if (!open(rec)) throw new Envelope.Fail(Envelope.NO_RIGHT, "案件状态为“" + STATES.get(Integer.parseInt(zhuangtai(rec)) - 1) + "”，不能修改");
        JsonObject draft = rec.deepCopy();
        apply(st, draft, p);
        for (String k : draft.keySet()) rec.add(k, draft.get(k));
        rec.addProperty("lastUpdateTime", Store.now());
        rec.addProperty("lastUpdateBy", s.employeeId());
        return Envelope.ok("保存成功", saved(rec));
    }

    private static JsonObject create(Store st, Session s, Map<String, String> p) {
        JsonObject rec = new JsonObject();
        rec.addProperty("id", st.nextId("BA"));
        String no = Router.opt(p, "BillNo");
        rec.addProperty("BillNo", no.isEmpty() || st.findBy(TABLE, "BillNo", no) != null ? st.nextNo("BA", TABLE, "BillNo") : no);
        rec.addProperty("BillDate", Store.now());
        rec.addProperty("EmployeeID", s.employeeId());
        rec.addProperty("DepartmentCode", s.departmentCode());
        rec.addProperty("PayAmount", "0");
        rec.addProperty("IsClosed", "2");
        rec.addProperty("Schedule", STATES.get(0));
        rec.addProperty("Picture", "");
        rec.addProperty("createBy", s.employeeId());
        rec.addProperty("createTime", Store.now());
        apply(st, rec, p);
        st.table(TABLE).add(rec);
        return rec;
    }

    /** Copies the form's report fields and checks what a report must have. */
    private static void apply(Store st, JsonObject rec, Map<String, String> p) {
        for (String k : FIELDS) {
            if (p.containsKey(k)) rec.addProperty(k, Router.opt(p, k));
        }
        for (String k : new String[]{"VehicleNo", "DangerDate"}) {
            if (Store.str(rec, k).isEmpty()) throw new Envelope.Fail(Envelope.BAD_PARAM, "缺少参数：" + k);
        }
        if (!Arrays.asList("1", "2").contains(Store.str(rec, "Casualties"))) {
            throw new Envelope.Fail(Envelope.BAD_PARAM, "请选择有无人员伤亡");
        }
        String overallNo = Store.str(rec, "OverallNo");
        if (!overallNo.isEmpty() && st.findBy(CoverageApi.TABLE, "OverallNo", overallNo) == null) {
            throw new Envelope.Fail(Envelope.NOT_FOUND, "统筹单不存在：" + overallNo);
        }
    }

    private static JsonObject saved(JsonObject rec) {
        JsonObject o = Lists.pick(rec, "id", "BillNo");
        o.addProperty("zhuangtai", zhuangtai(rec));
        return o;
    }

    // ---- covered vehicles ----------------------------------------------------------------

    /** The user's coverage orders in force today (through the flow, in period, not withdrawn before today). */
    private static List<JsonObject> covered(Store st, Session s, String q, String... fields) {
        Workflow w = Workflow.of(st, "overall");
        LocalDate today = Store.today();
        return Lists.scoped(st, CoverageApi.TABLE, s, rec -> {
            LocalDate start = Store.date(Store.str(rec, "StartDate"));
            LocalDate end = Store.date(Store.str(rec, "EndDate"));
            LocalDate withdrawn = CorrectingApi.withdrawnOn(st, Store.str(rec, "id"));
            return w.isFinal(rec) && start != null && end != null && !start.isAfter(today) && !end.isBefore(today)
                    && (withdrawn == null || !withdrawn.isBefore(today)) && Lists.search(rec, q, fields);
        });
    }

    private static Envelope quoteList(Map<String, String> p, Session s, Store st) {
        JsonArray a = new JsonArray();
        for (JsonObject rec : Lists.page(covered(st, s, Router.opt(p, "name"), "VehicleNo", "OverallNo", "FrameNo",
                "BCoordinator", "Owner"), p)) {
            a.add(Lists.pick(rec, "id", "VehicleNo", "InsureNo", "OverallNo", "BCoordinator", "BCTelephone"));
        }
        return Envelope.ok("获取成功", a);
    }

    /** The covered vehicles, each with a newly allocated report number for the report screen. */
    private static Envelope callCenter(Map<String, String> p, Session s, Store st) {
        List<JsonObject> page = Lists.page(covered(st, s, ""), p);
        String billNo = page.isEmpty() ? "" : st.nextNo("BA", TABLE, "BillNo");
        JsonArray a = new JsonArray();
        for (JsonObject rec : page) {
            JsonObject o = Lists.pick(rec, "id", "VehicleNo", "OverallNo", "BCoordinator", "BCTelephone", "BrandTye",
                    "FrameNo", "Owner", "VehicleType");
            o.addProperty("BillNo", billNo);
            a.add(o);
        }
        return Envelope.ok("获取成功", a);
    }

    // ---- claims --------------------------------------------------------------------------

    private static Envelope reportingCenter(Map<String, String> p, Session s, Store st) {
        JsonArray a = new JsonArray();
        for (JsonObject rec : Lists.scoped(st, TABLE, s, null)) {
            JsonObject o = Lists.pick(rec, "id", "VehicleNo", "BillDate", "Reporter", "CTelephone");
            o.addProperty("zhuangtai", zhuangtai(rec));
            o.addProperty("isReject", open(rec) ? "1" : "0");
            o.addProperty("isPhotograph", open(rec) ? "1" : "0");
            o.addProperty("isTelephone", Store.str(rec, "CTelephone").isEmpty() ? "0" : "1");
            a.add(o);
        }
        return Envelope.ok("获取成功", a);
    }

    private static JsonObject openCase(Store st, Session s, Map<String, String> p) {
        JsonObject rec = visible(st, s, p);
        if (!open(rec)) {
            throw new Envelope.Fail(Envelope.STATE_CHANGED, "案件状态为“" + STATES.get(Integer.parseInt(zhuangtai(rec)) - 1) + "”，请刷新");
        }
        return rec;
    }

    private static Envelope reject(Map<String, String> p, Session s, Store st) {
        JsonObject rec = openCase(st, s, p);
        rec.addProperty("Schedule", STATES.get(7));
        rec.addProperty("IsClosed", "1");
        rec.addProperty("PayAmount", "0");
        rec.addProperty("lastUpdateTime", Store.now());
        rec.addProperty("lastUpdateBy", s.employeeId());
        return Envelope.ok("已驳回");
    }

    /** Adds the uploaded photos (pic, ";"-joined URLs) to the case's Picture. */
    private static Envelope photograph(Map<String, String> p, Session s, Store st) {
        JsonObject rec = openCase(st, s, p);
        String added = CorrectingApi.names(st, Router.need(p, "pic"));
        if (added.isEmpty()) throw new Envelope.Fail(Envelope.BAD_PARAM, "缺少参数：pic");
        String old = Store.str(rec, "Picture");
        rec.addProperty("Picture", old.isEmpty() ? added : old + ";" + added);
        rec.addProperty("lastUpdateTime", Store.now());
        rec.addProperty("lastUpdateBy", s.employeeId());
        return Envelope.ok("提交成功");
    }
}
