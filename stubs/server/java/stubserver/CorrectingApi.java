// Small replacement of the app's company backend, written from the app's calls: endorsements.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Endorsements (批单, table "corrections", workflow kind "correcting"): a changed copy of an
 * effective coverage order (OverallID), optionally with a withdrawal (IsRetrogression "1") whose
 * refund the server computes. List, detail, edit form, quote list, create/update, approve, PDF,
 * and CALCULATEREGRESSION. Settings "refund": {branchProportion} is the branch's percent of a refund.
 */
public final class CorrectingApi {
    static final String TABLE = "corrections";
    /** Params never stored from the form: session, workflow, derived and the source order's own approval keys. */
    private static final Set<String> NOT_STORED = new HashSet<>(Arrays.asList("token", "deviceId", "id", "keyId",
            "OverallID", "OverallNo", "OverallDate", "BillNo", "workFlowStatus", "workFlowNode", "workFlowNodeName", "display", "curNode",
            "isAuditAuthority", "isUpdateAuthority", "flowDepict", "classCode", "f_brother", "pdfList", "isEdit",
            "createTime", "createBy", "createByName", "BillDate", "EmpFullName", "DeptFullName", "nodeTime",
            "calculation", "Overalls", "Status", "BusinessApprover", "BusinessApprovalTime", "FinancialApprover",
            "FinancialApprovalTime", "GenerateApprover", "GenerateApprovalTime", "lastUpdateBy", "lastUpdateByName",
            "lastUpdateTime", "finishTime", "checkPersons", "statusId", "printCount", "isCatalog",
            "RetrogressionAmount", "TotalRetrogressionAmount", "BranchRetrogressionAmount"));

    private CorrectingApi() {
    }

    static void register(Router r, Store st) {
        for (JsonObject rec : st.table(TABLE)) {
            if (!rec.has("calculation")) CoverageApi.price(st, rec);
            if (!rec.has("flowDepict")) rec.add("flowDepict", new JsonArray());
        }
        st.fileMaker("correcting-", name -> pdf(st, name));
        r.register("YCORRECTINGLIST", CorrectingApi::list);
        r.register("YCORRECTINGDETAILS", CorrectingApi::details);
        r.register("YCORRECTINGUPDATEFRONT", CorrectingApi::front);
        r.register("YCORRECTINGQUOTELIST", CorrectingApi::quoteList);
        r.register("YCORRECTINGINPUT", CorrectingApi::input);
        r.register("YCORRECTINGUPDATE", CorrectingApi::update);
        r.register("YCORRECTINGAPPROVE", (p, s, x) -> wf(x).approve(p, s));
        r.register("CALCULATEREGRESSION", (p, s, x) -> Envelope.ok("计算成功", refund(x, Router.opt(p, "IsRetrogression"),
                Router.opt(p, "RetrogressionDate"), Router.opt(p, "StartDate"), Router.opt(p, "EndDate"),
                Router.opt(p, "AfterFoldingAmount"))));
    }

    private static Workflow wf(Store st) {
        return Workflow.of(st, "correcting");
    }

    private static JsonObject visible(Store st, Session s, Map<String, String> p) {
        JsonObject rec = st.need(TABLE, Router.need(p, "id"));
        if (!Lists.visible(s, rec)) throw new Envelope.Fail(Envelope.NO_RIGHT, "无权查看该批单");
        return rec;
    }

    // ---- reads ---------------------------------------------------------------------------

    private static Envelope list(Map<String, String> p, Session s, Store st) {
        Workflow w = wf(st);
        String q = Router.opt(p, "APPConditions");
        String node = Router.opt(p, "workFlowNodeName");
        List<JsonObject> all = Lists.scoped(st, TABLE, s, rec -> w.matches(rec, node)
                && Lists.search(rec, q, "VehicleNo", "OverallNo", "BillNo", "FrameNo", "Owner", "Coordinator", "InsureNo"));
        JsonArray items = new JsonArray();
        for (JsonObject rec : Lists.page(all, p)) {
            JsonObject o = Lists.pick(rec, "id", "BillNo", "OverallID", "OverallNo", "OverallDate", "InsureNo", "VehicleNo",
                    "FrameNo", "EngineNo", "Owner", "Coordinator", "AfterFoldingAmount", "Discount", "StartDate", "EndDate",
                    "IsRetrogression", "RetrogressionDate", "RetrogressionAmount", "createTime");
            o.addProperty("keyId", Store.str(rec, "id"));
            o.addProperty("EmpFullName", st.employeeName(Store.str(rec, "EmployeeID")));
            o.addProperty("DeptFullName", st.departmentName(Store.str(rec, "DepartmentCode")));
            o.add("pdfList", pdfList(st, rec));
            w.decorate(o, rec, s);
            items.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", items);
        out.add("workFlowNodeList", w.nodeList());
        return Envelope.ok("获取成功", out);
    }

    /** YCorrectingDetails: the coverage detail keys, with this endorsement's workflow. */
    private static Envelope details(Map<String, String> p, Session s, Store st) {
        JsonObject rec = visible(st, s, p);
        JsonObject o = CoverageApi.info(st, s, rec);
        wf(st).decorate(o, rec, s);
        return Envelope.ok("获取成功", o);
    }

    /** PiDanBeanPost: the whole editable endorsement, refund fields included. */
    private static Envelope front(Map<String, String> p, Session s, Store st) {
        JsonObject rec = visible(st, s, p);
        JsonObject o = CoverageApi.front(st, s, rec);
        o.addProperty("OverallDate", Store.str(rec, "OverallDate"));
        o.add("pdfList", pdfList(st, rec));
        wf(st).decorate(o, rec, s);
        return Envelope.ok("获取成功", o);
    }

    /** Coverage orders the user may endorse: {name, pageSize, pageNo} -> [{id, VehicleNo, OverallNo}]. */
    private static Envelope quoteList(Map<String, String> p, Session s, Store st) {
        String q = Router.opt(p, "name");
        List<JsonObject> all = Lists.scoped(st, CoverageApi.TABLE, s, rec -> endorsable(st, rec)
                && Lists.search(rec, q, "VehicleNo", "OverallNo", "FrameNo", "Owner"));
        JsonArray a = new JsonArray();
        for (JsonObject rec : Lists.page(all, p)) a.add(Lists.pick(rec, "id", "VehicleNo", "OverallNo"));
        return Envelope.ok("获取成功", a);
    }

    /** In force (past the last coverage node, not expired, not withdrawn) and no endorsement under way. */
    private static boolean endorsable(Store st, JsonObject order) {
        if (!Workflow.of(st, "overall").isFinal(order)) return false;
        LocalDate end = Store.date(Store.str(order, "EndDate"));
        if (end == null || end.isBefore(Store.today())) return false;
        String id = Store.str(order, "id");
        if (withdrawnOn(st, id) != null) return false;
        for (JsonObject c : st.table(TABLE)) {
            if (id.equals(Store.str(c, "OverallID")) && !wf(st).isFinal(c)) return false;
        }
        return true;
    }

    /** The RetrogressionDate of a completed withdrawal, or completed endorsement with a withdrawal, of the order; else null. */
    static LocalDate withdrawnOn(Store st, String overallId) {
        Workflow rw = Workflow.of(st, "retrogression");
        for (JsonObject r : st.table(rw.table)) {
            if (overallId.equals(Store.str(r, "OverallID")) && rw.isFinal(r)) return withdrawalDate(r);
        }
        for (JsonObject c : st.table(TABLE)) {
            if (overallId.equals(Store.str(c, "OverallID")) && "1".equals(Store.str(c, "IsRetrogression"))
                    && wf(st).isFinal(c)) return withdrawalDate(c);
        }
        return null;
    }

    private static LocalDate withdrawalDate(JsonObject rec) {
        LocalDate d = Store.date(Store.str(rec, "RetrogressionDate"));
        return d == null ? Store.today() : d;
    }

    // ---- PDF -----------------------------------------------------------------------------

    /** The endorsement slip (批单, type 1); with a withdrawal also the withdrawal slip (退统批单, type 2). */
    private static JsonArray pdfList(Store st, JsonObject rec) {
        JsonArray a = new JsonArray();
        a.add(pdf(st, rec, "1", "批单"));
        if ("1".equals(Store.str(rec, "IsRetrogression"))) a.add(pdf(st, rec, "2", "退统批单"));
        return a;
    }

    private static JsonObject pdf(Store st, JsonObject rec, String type, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("pdfName", name);
        o.addProperty("pdfUrl", st.rootPath() + "correcting-" + Store.str(rec, "id") + "-" + type + ".pdf");
        o.addProperty("pdftype", type);
        return o;
    }

    /** QUOTATION for an endorsement id. */
    static Envelope quotation(Map<String, String> p, Session s, Store st) {
        JsonObject rec = visible(st, s, p);
        String type = Router.opt(p, "type").isEmpty() ? "1" : Router.opt(p, "type");
        for (JsonElement e : pdfList(st, rec)) {
            if (type.equals(Store.str(e.getAsJsonObject(), "pdftype"))) return Envelope.ok("生成成功", Store.str(e.getAsJsonObject(), "pdfUrl"));
        }
        throw new Envelope.Fail(Envelope.BAD_PARAM, "该批单暂不能生成此类PDF");
    }

    /** correcting-&lt;id&gt;-1.pdf, made from the endorsement as it is now. */
    private static byte[] pdf(Store st, String name) {
        String[] parts = name.replace(".pdf", "").split("-");
        JsonObject rec = parts.length == 3 ? st.find(TABLE, parts[1]) : null;
        if (rec == null) return null;
        List<String> lines = new ArrayList<>();
        lines.add("统筹批单");
        lines.add("批单号：" + Store.str(rec, "BillNo") + "    批改日期：" + Store.str(rec, "CorrectingDate"));
        lines.add("统筹单号：" + Store.str(rec, "OverallNo"));
        lines.add("车牌号：" + Store.str(rec, "VehicleNo") + "    车架号：" + Store.str(rec, "FrameNo"));
        lines.add("车辆所有人：" + Store.str(rec, "Owner") + "    参统人：" + Store.str(rec, "Coordinator"));
        lines.add("统筹期间：" + Store.str(rec, "StartDate") + " 至 " + Store.str(rec, "EndDate"));
        if (!Store.str(rec, "Correcting").isEmpty()) lines.add("批改内容：" + Store.str(rec, "Correcting"));
        JsonObject calc = rec.has("calculation") ? rec.getAsJsonObject("calculation") : new JsonObject();
        if (calc.has("Details")) {
            for (JsonElement e : calc.getAsJsonArray("Details")) {
                JsonObject d = e.getAsJsonObject();
                lines.add("  " + Store.str(d, "OverallType") + "  保额 " + Store.str(d, "OverallAmount") + "  统筹费 " + Store.str(d, "AfterFoldingAmount"));
            }
        }
        lines.add("统筹金额：" + Store.str(rec, "OverallAmount") + "    折扣：" + Store.str(rec, "Discount") + "%");
        lines.add("折后金额：" + Store.str(rec, "AfterFoldingAmount"));
        if ("1".equals(Store.str(rec, "IsRetrogression"))) {
            lines.add("退统日期：" + Store.str(rec, "RetrogressionDate") + "    退统金额：" + Store.str(rec, "RetrogressionAmount"));
        }
        lines.add("状态：" + wf(st).status(rec) + "    生成时间：" + Store.now());
        return FileMaker.pdf(lines);
    }

    // ---- writes --------------------------------------------------------------------------

    /** A new endorsement of the coverage order sent as OverallID (or, from the order's own form, id). */
    private static Envelope input(Map<String, String> p, Session s, Store st) {
        String overallId = Router.opt(p, "OverallID").isEmpty() ? Router.need(p, "id") : Router.opt(p, "OverallID");
        JsonObject order = st.need(CoverageApi.TABLE, overallId);
        if (!Lists.visible(s, order)) throw new Envelope.Fail(Envelope.NO_RIGHT, "无权批改该统筹单");
        if (!endorsable(st, order)) throw new Envelope.Fail(Envelope.STATE_CHANGED, "该统筹单未生效、已到期、已退统或已有批单在审批中");
        JsonObject rec = new JsonObject();
        rec.addProperty("id", st.nextId("PD"));
        rec.addProperty("BillNo", st.nextNo("PD", TABLE, "BillNo"));
        rec.addProperty("OverallID", overallId);
        rec.addProperty("OverallNo", Store.str(order, "OverallNo"));
        rec.addProperty("OverallDate", Store.str(order, "BillDate"));
        rec.addProperty("createBy", s.employeeId());
        rec.addProperty("createTime", Store.now());
        rec.addProperty("BillDate", Store.today().format(Store.DATE));
        rec.addProperty("CorrectingDate", Store.today().format(Store.DATE));
        apply(st, s, rec, p);
        wf(st).start(rec);
        st.table(TABLE).add(rec);
        return Envelope.ok("保存成功", saved(st, rec));
    }

    private static Envelope update(Map<String, String> p, Session s, Store st) {
        JsonObject rec = visible(st, s, p);
        if (!wf(st).canUpdate(s, rec)) throw new Envelope.Fail(Envelope.NO_RIGHT, "批单已提交审核，不能修改");
        JsonObject draft = rec.deepCopy();
        apply(st, s, draft, p);
        for (Map.Entry<String, JsonElement> e : draft.entrySet()) rec.add(e.getKey(), e.getValue());
        rec.addProperty("lastUpdateTime", Store.now());
        rec.addProperty("lastUpdateBy", s.employeeId());
        return Envelope.ok("保存成功", saved(st, rec));
    }

    private static JsonObject saved(Store st, JsonObject rec) {
        JsonObject o = Lists.pick(rec, "id", "BillNo", "OverallNo", "AfterFoldingAmount", "RetrogressionAmount");
        o.addProperty("workFlowStatus", wf(st).status(rec));
        o.addProperty("display", wf(st).next(rec));
        return o;
    }

    /** Copies the form onto the endorsement, checks it, prices it and computes the refund. */
    private static void apply(Store st, Session s, JsonObject rec, Map<String, String> p) {
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!NOT_STORED.contains(e.getKey())) rec.addProperty(e.getKey(), e.getValue() == null ? "" : e.getValue().trim());
        }
        JsonElement rows = Loose.parse(p.get("typeData"));
        if (rows.isJsonArray()) {
            rec.add("Overalls", CoverageApi.overalls(rows));
        } else if (p.containsKey("Overalls")) {
            JsonElement ov = Loose.parse(p.get("Overalls"));
            rec.add("Overalls", ov.isJsonArray() ? ov : new JsonArray());
        }
        rec.addProperty("Picture", names(st, Store.str(rec, "Picture")));
        if (Store.str(rec, "EmployeeID").isEmpty()) rec.addProperty("EmployeeID", s.employeeId());
        if (Store.str(rec, "DepartmentCode").isEmpty()) {
            rec.addProperty("DepartmentCode", Store.str(st.employee(Store.str(rec, "EmployeeID")), "DepartmentCode"));
        }
        for (String k : new String[]{"FrameNo", "Owner", "StartDate", "EndDate"}) {
            if (Store.str(rec, k).isEmpty()) throw new Envelope.Fail(Envelope.BAD_PARAM, "缺少参数：" + k);
        }
        if (!rec.has("Overalls") || rec.getAsJsonArray("Overalls").size() == 0) {
            throw new Envelope.Fail(Envelope.BAD_PARAM, "缺少参数：Overalls");
        }
        LocalDate start = Store.date(Store.str(rec, "StartDate"));
        LocalDate end = Store.date(Store.str(rec, "EndDate"));
        if (start == null || end == null || end.isBefore(start)) throw new Envelope.Fail(Envelope.BAD_PARAM, "统筹期间不正确");
        CoverageApi.price(st, rec);
        String retro = "1".equals(Store.str(rec, "IsRetrogression")) ? "1" : "2";
        rec.addProperty("IsRetrogression", retro);
        if ("1".equals(retro) && Store.str(rec, "RetrogressionDate").isEmpty()) {
            rec.addProperty("RetrogressionDate", Store.today().format(Store.DATE));
        }
        JsonObject r = refund(st, retro, Store.str(rec, "RetrogressionDate"), Store.str(rec, "StartDate"),
                Store.str(rec, "EndDate"), Store.str(rec, "AfterFoldingAmount"));
        for (Map.Entry<String, JsonElement> e : r.entrySet()) rec.add(e.getKey(), e.getValue());
    }

    /** ";"-joined upload URLs (or names) as our stored file names; other absolute URLs stay. */
    static String names(Store st, String pictures) {
        StringBuilder sb = new StringBuilder();
        for (String u : pictures.split(";")) {
            if (u.trim().isEmpty()) continue;
            String name = st.fileName(u);
            if (sb.length() > 0) sb.append(';');
            sb.append(name == null ? u.trim() : name);
        }
        return sb.toString();
    }

    /**
     * The withdrawal refund: the fee of the days after RetrogressionDate up to EndDate, pro rata
     * over StartDate..EndDate (the whole fee before the start); the branch returns its percent
     * of it. IsRetrogression other than "1" refunds nothing.
     */
    static JsonObject refund(Store st, String isRetrogression, String retrogressionDate, String startDate,
                             String endDate, String amountText) {
        double refund = 0;
        if ("1".equals(isRetrogression)) {
            LocalDate start = Store.date(startDate);
            LocalDate end = Store.date(endDate);
            LocalDate date = Store.date(retrogressionDate);
            if (start == null || end == null || end.isBefore(start)) throw new Envelope.Fail(Envelope.BAD_PARAM, "统筹期间不正确");
            if (date == null) throw new Envelope.Fail(Envelope.BAD_PARAM, "请选择退统日期");
            if (date.isAfter(end)) throw new Envelope.Fail(Envelope.BAD_PARAM, "退统日期不能晚于统筹到期日期");
            if (amountText.isEmpty()) throw new Envelope.Fail(Envelope.BAD_PARAM, "缺少参数：AfterFoldingAmount");
            long days = ChronoUnit.DAYS.between(start, end) + 1;
            long left = date.isBefore(start) ? days : ChronoUnit.DAYS.between(date, end);
            refund = Math.round(Store.num(amountText) * left / days * 100) / 100.0;
        }
        JsonObject cfg = st.settings().getAsJsonObject("refund");
        double proportion = cfg != null && cfg.has("branchProportion") ? cfg.get("branchProportion").getAsDouble() : 0;
        JsonObject o = new JsonObject();
        o.addProperty("RetrogressionAmount", Store.money(refund));
        o.addProperty("TotalRetrogressionAmount", Store.money(refund));
        o.addProperty("BranchRetrogressionAmount", Store.money(Math.round(refund * proportion) / 100.0));
        return o;
    }
}
