// Small replacement of the app's company backend, written from the app's calls: coverage orders.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Coverage orders (统筹, table "overalls", workflow kind "overall"): list, detail, edit form,
 * create/update, approve, PDFs, VIN check, coverage items, fee and tax computation, special
 * agreements. A stored order holds the TongChouPost fields as strings plus Overalls (array),
 * calculation (object), workFlowStatus, nodeTime and flowDepict.
 */
public final class CoverageApi {
    static final String TABLE = "overalls";
    /** Params that are never stored from a create/update form. */
    private static final Set<String> NOT_STORED = new HashSet<>(Arrays.asList("token", "deviceId", "id", "keyId",
            "workFlowStatus", "workFlowNode", "workFlowNodeName", "display", "curNode", "isAuditAuthority",
            "isUpdateAuthority", "flowDepict", "classCode", "f_brother", "pdfList", "isEdit", "createTime", "createBy",
            "BillDate", "EmpFullName", "DeptFullName", "nodeTime", "calculation", "Overalls"));

    private CoverageApi() {
    }

    static void register(Router r, Store st) {
        for (JsonObject rec : st.table(TABLE)) {
            if (!rec.has("calculation")) price(st, rec);
            if (!rec.has("flowDepict")) rec.add("flowDepict", new JsonArray());
        }
        st.fileMaker("quotation-", name -> pdf(st, name));
        r.register("YOVERALLLIST", CoverageApi::list);
        r.register("YOVERALLDETAILS", (p, s, x) -> Envelope.ok("获取成功", info(x, s, visible(x, s, p))));
        r.register("YOVERALLUPDATEFRONT", (p, s, x) -> Envelope.ok("获取成功", front(x, s, visible(x, s, p))));
        r.register("YOVERALAPPROVE", (p, s, x) -> Workflow.of(x, "overall").approve(p, s));
        r.register("QUOTATION", CoverageApi::quotation);
        r.register("FINDCHEXIAN", CoverageApi::findCheXian);
        r.register("INSUREDTYPE", (p, s, x) -> Envelope.ok("获取成功", Pricing.insuredTypes(x, p)));
        r.register("CALCULATION", CoverageApi::calculation);
        r.register("SPECIALAGREEMENT", (p, s, x) -> Envelope.ok("获取成功", Lists.array(x.table("specialAgreements"))));
        r.register("OVERINPUTONE", CoverageApi::input);
        r.register("YOVERALUPDATE", CoverageApi::update);
        r.register("YOVERALTAXESCOMPUTES", CoverageApi::taxes);
    }

    private static Workflow wf(Store st) {
        return Workflow.of(st, "overall");
    }

    private static JsonObject visible(Store st, Session s, Map<String, String> p) {
        JsonObject rec = st.need(TABLE, Router.need(p, "id"));
        if (!Lists.visible(s, rec)) throw new Envelope.Fail(Envelope.NO_RIGHT, "无权查看该统筹单");
        return rec;
    }

    // ---- reads ---------------------------------------------------------------------------

    private static Envelope list(Map<String, String> p, Session s, Store st) {
        Workflow w = wf(st);
        String q = Router.opt(p, "APPConditions");
        String node = Router.opt(p, "workFlowNodeName");
        List<JsonObject> all = Lists.scoped(st, TABLE, s, rec -> w.matches(rec, node)
                && Lists.search(rec, q, "VehicleNo", "OverallNo", "FrameNo", "Owner", "Coordinator", "InsureNo"));
        JsonArray items = new JsonArray();
        for (JsonObject rec : Lists.page(all, p)) {
            JsonObject o = Lists.pick(rec, "id", "OverallNo", "InsureNo", "VehicleNo", "FrameNo", "EngineNo", "Owner",
                    "Coordinator", "AfterFoldingAmount", "Discount", "StartDate", "EndDate", "Underwriting", "PrintingNo",
                    "chuxianCIShu", "Status");
            o.addProperty("keyId", Store.str(rec, "id"));
            o.addProperty("OverallDate", Store.str(rec, "BillDate"));
            o.addProperty("EmpFullName", st.employeeName(Store.str(rec, "EmployeeID")));
            o.addProperty("DeptFullName", st.departmentName(Store.str(rec, "DepartmentCode")));
            JsonArray pdfs = pdfList(st, w, rec);
            o.addProperty("Url", Store.str(pdfs.get(0).getAsJsonObject(), "pdfUrl"));
            o.add("pdfList", pdfs);
            w.decorate(o, rec, s);
            items.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", items);
        out.add("workFlowNodeList", w.nodeList());
        return Envelope.ok("获取成功", out);
    }

    /** YOVERALLDETAILS: the TongChouInfo (and YCorrectingDetails) keys. */
    static JsonObject info(Store st, Session s, JsonObject rec) {
        Workflow w = wf(st);
        JsonObject o = Lists.pick(rec, "id", "InsureNo", "OverallNo", "OverallAmount", "Discount", "AfterFoldingAmount",
                "SaveAmount", "StartDate", "EndDate", "DepartmentCode", "EmployeeID", "BillDate", "Appointment",
                "DeductiblePercent", "BusinessApprover", "BusinessApprovalTime", "FinancialApprover", "FinancialApprovalTime",
                "GenerateApprover", "GenerateApprovalTime", "Status");
        o.addProperty("Employee", st.employeeName(Store.str(rec, "EmployeeID")));
        o.addProperty("Department", st.departmentName(Store.str(rec, "DepartmentCode")));
        JsonObject calc = rec.has("calculation") ? rec.getAsJsonObject("calculation") : new JsonObject();
        o.add("Details2", calc.has("Details2") ? calc.get("Details2").deepCopy() : new JsonArray());
        JsonObject pay = st.settings().getAsJsonObject("payment");
        if (pay != null) {
            o.addProperty("BankCard", Store.str(pay, "BankCard"));
            o.addProperty("Alipay", st.urls(Store.str(pay, "Alipay")));
            o.addProperty("WeChat", st.urls(Store.str(pay, "WeChat")));
            o.addProperty("Explain", Store.str(pay, "Explain"));
        }
        o.add("flowDepict", w.flowDepict(rec));
        w.decorate(o, rec, s);
        return o;
    }

    /** YOVERALLUPDATEFRONT: the whole editable order (TongChouPost / PiDanBeanPost keys). */
    static JsonObject front(Store st, Session s, JsonObject rec) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            if (e.getValue().isJsonPrimitive() && !"nodeTime".equals(e.getKey())) o.add(e.getKey(), e.getValue());
        }
        o.addProperty("keyId", Store.str(rec, "id"));
        o.addProperty("Picture", st.urls(Store.str(rec, "Picture")));
        o.addProperty("EmpFullName", st.employeeName(Store.str(rec, "EmployeeID")));
        o.addProperty("DeptFullName", st.departmentName(Store.str(rec, "DepartmentCode")));
        o.addProperty("OverallDate", Store.str(rec, "BillDate"));
        o.add("Overalls", rec.has("Overalls") ? rec.get("Overalls").deepCopy() : new JsonArray());
        if (rec.has("calculation")) o.add("calculation", rec.get("calculation").deepCopy());
        o.add("pdfList", pdfList(st, wf(st), rec));
        wf(st).decorate(o, rec, s);
        return o;
    }

    // ---- PDFs ----------------------------------------------------------------------------

    /** 报价单 (type 1) always; 统筹凭证 (type 2) once the order has gone through the flow. */
    static JsonArray pdfList(Store st, Workflow w, JsonObject rec) {
        JsonArray a = new JsonArray();
        a.add(pdf(st, rec, "1", "报价单"));
        if (w.isFinal(rec)) a.add(pdf(st, rec, "2", "统筹凭证"));
        return a;
    }

    private static JsonObject pdf(Store st, JsonObject rec, String type, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("pdfName", name);
        o.addProperty("pdfUrl", st.rootPath() + "quotation-" + Store.str(rec, "id") + "-" + type + ".pdf");
        o.addProperty("pdftype", type);
        return o;
    }

    private static Envelope quotation(Map<String, String> p, Session s, Store st) {
        if (st.find(CorrectingApi.TABLE, Router.opt(p, "id")) != null) return CorrectingApi.quotation(p, s, st);
        JsonObject rec = visible(st, s, p);
        String type = Router.opt(p, "type").isEmpty() ? "1" : Router.opt(p, "type");
        for (JsonElement e : pdfList(st, wf(st), rec)) {
            if (type.equals(Store.str(e.getAsJsonObject(), "pdftype"))) return Envelope.ok("生成成功", Store.str(e.getAsJsonObject(), "pdfUrl"));
        }
        throw new Envelope.Fail(Envelope.BAD_PARAM, "该统筹单暂不能生成此类PDF");
    }

    /** quotation-&lt;id&gt;-&lt;type&gt;.pdf, made from the order as it is now. */
    private static byte[] pdf(Store st, String name) {
        String[] parts = name.replace(".pdf", "").split("-");
        JsonObject rec = parts.length == 3 ? st.find(TABLE, parts[1]) : null;
        if (rec == null) return null;
        List<String> lines = new ArrayList<>();
        lines.add("2".equals(parts[2]) ? "统筹凭证" : "统筹报价单");
        lines.add("统筹单号：" + Store.str(rec, "OverallNo"));
        lines.add("车牌号：" + Store.str(rec, "VehicleNo") + "    车架号：" + Store.str(rec, "FrameNo"));
        lines.add("车辆所有人：" + Store.str(rec, "Owner") + "    参统人：" + Store.str(rec, "Coordinator"));
        lines.add("统筹期间：" + Store.str(rec, "StartDate") + " 至 " + Store.str(rec, "EndDate"));
        JsonObject calc = rec.has("calculation") ? rec.getAsJsonObject("calculation") : new JsonObject();
        if (calc.has("Details")) {
            for (JsonElement e : calc.getAsJsonArray("Details")) {
                JsonObject d = e.getAsJsonObject();
                lines.add("  " + Store.str(d, "OverallType") + "  保额 " + Store.str(d, "OverallAmount") + "  统筹费 " + Store.str(d, "AfterFoldingAmount"));
            }
        }
        lines.add("统筹金额：" + Store.str(rec, "OverallAmount") + "    折扣：" + Store.str(rec, "Discount") + "%");
        lines.add("折后金额：" + Store.str(rec, "AfterFoldingAmount"));
        lines.add("状态：" + wf(st).status(rec) + "    生成时间：" + Store.now());
        return FileMaker.pdf(lines);
    }

    // ---- VIN check, items, fee -----------------------------------------------------------

    private static Envelope findCheXian(Map<String, String> p, Session s, Store st) {
        String vin = Router.need(p, "vin");
        String id = Router.opt(p, "id");
        LocalDate today = Store.today();
        JsonArray list1 = new JsonArray();
        Set<String> overallNos = new HashSet<>();
        String amount = "";
        String latest = "";
        for (JsonObject rec : st.table(TABLE)) {
            if (!vin.equalsIgnoreCase(Store.str(rec, "FrameNo"))) continue;
            overallNos.add(Store.str(rec, "OverallNo"));
            if (Store.str(rec, "BillDate").compareTo(latest) >= 0) {
                latest = Store.str(rec, "BillDate");
                amount = Store.str(rec, "Amount");
            }
            LocalDate end = Store.date(Store.str(rec, "EndDate"));
            if (!Store.str(rec, "id").equals(id) && end != null && !end.isBefore(today)) {
                list1.add(Lists.pick(rec, "id", "OverallNo", "VehicleNo", "InsureNo", "StartDate", "EndDate"));
            }
        }
        JsonArray list2 = new JsonArray();
        double money = 0;
        for (JsonObject c : st.table("cases")) {
            if (!overallNos.contains(Store.str(c, "OverallNo"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("dangerDate", Store.str(c, "DangerDate"));
            item.addProperty("serviceMoney", Store.money(Store.num(c, "PayAmount")));
            list2.add(item);
            money += Store.num(c, "PayAmount");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("vin", vin.toUpperCase());
        o.addProperty("Amount", amount);
        o.addProperty("BillDate", today.format(Store.DATE));
        o.addProperty("createBy", s.name());
        o.addProperty("serviceSumCount", String.valueOf(list2.size()));
        o.addProperty("serviceSumMoney", Store.money(money));
        o.add("list1", list1);
        o.add("list2", list2);
        return Envelope.ok(list1.size() > 0 ? "该车辆已有有效统筹单" : "查询成功", o);
    }

    private static Envelope calculation(Map<String, String> p, Session s, Store st) {
        JsonObject c = Pricing.calculate(st, p);
        c.addProperty("OverallNo", st.nextNo("TC", TABLE, "OverallNo"));
        c.addProperty("InsureNo", "");
        c.addProperty("ElectronicsCode", st.randomHex(8).toUpperCase());
        c.addProperty("Department", st.departmentName(s.departmentCode()));
        c.addProperty("Employee", s.name());
        return Envelope.ok("计算成功", c);
    }

    /** Prices a stored order from its own fields and keeps the result on it. */
    static void price(Store st, JsonObject rec) {
        JsonObject c = Pricing.calculate(st, Pricing.params(rec));
        c.addProperty("OverallNo", Store.str(rec, "OverallNo"));
        c.addProperty("InsureNo", Store.str(rec, "InsureNo"));
        c.addProperty("ElectronicsCode", Store.str(rec, "ElectronicsCode"));
        c.addProperty("Department", st.departmentName(Store.str(rec, "DepartmentCode")));
        c.addProperty("Employee", st.employeeName(Store.str(rec, "EmployeeID")));
        for (String k : new String[]{"OverallAmount", "AfterFoldingAmount", "SaveAmount", "Discount", "DeductiblePercent"}) {
            rec.addProperty(k, Store.str(c, k));
        }
        rec.addProperty("Details", c.get("Details").toString());
        rec.addProperty("CompensationRecord", Pricing.claimFactor(st, Store.str(rec, "chuxianCIShu")));
        rec.add("calculation", c);
        if (!Store.str(rec, "CostProportion").isEmpty()) {
            JsonObject split = split(st, Store.num(c, "AfterFoldingAmount"), Store.str(rec, "CostProportion"), Store.str(rec, "isPublic"));
            for (String k : new String[]{"TotalAmount", "TotalTaxes", "BranchAmount", "BranchTaxes", "ActualCostProportion"}) {
                rec.addProperty(k, Store.str(split, k));
            }
        }
    }

    // ---- writes --------------------------------------------------------------------------

    private static Envelope input(Map<String, String> p, Session s, Store st) {
        JsonObject rec = new JsonObject();
        rec.addProperty("id", st.nextId("TC"));
        rec.addProperty("createBy", s.employeeId());
        rec.addProperty("createTime", Store.now());
        rec.addProperty("BillDate", Store.today().format(Store.DATE));
        rec.addProperty("Status", "0");
        apply(st, s, rec, p);
        String no = Store.str(rec, "OverallNo");
        if (no.isEmpty() || st.findBy(TABLE, "OverallNo", no) != null) rec.addProperty("OverallNo", st.nextNo("TC", TABLE, "OverallNo"));
        wf(st).start(rec);
        price(st, rec);
        st.table(TABLE).add(rec);
        return Envelope.ok("保存成功", saved(st, rec));
    }

    private static Envelope update(Map<String, String> p, Session s, Store st) {
        JsonObject rec = visible(st, s, p);
        if (!wf(st).canUpdate(s, rec)) throw new Envelope.Fail(Envelope.NO_RIGHT, "统筹单已提交审核，不能修改");
        JsonObject draft = rec.deepCopy();
        apply(st, s, draft, p);
        price(st, draft);
        for (Map.Entry<String, JsonElement> e : draft.entrySet()) rec.add(e.getKey(), e.getValue());
        rec.addProperty("lastUpdateTime", Store.now());
        rec.addProperty("lastUpdateBy", s.employeeId());
        return Envelope.ok("保存成功", saved(st, rec));
    }

    private static JsonObject saved(Store st, JsonObject rec) {
        JsonObject o = Lists.pick(rec, "id", "OverallNo", "AfterFoldingAmount");
        o.addProperty("workFlowStatus", wf(st).status(rec));
        o.addProperty("display", wf(st).next(rec));
        return o;
    }

    /** Copies the form onto the order and checks what a coverage order must have. */
    private static void apply(Store st, Session s, JsonObject rec, Map<String, String> p) {
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!NOT_STORED.contains(e.getKey())) rec.addProperty(e.getKey(), e.getValue() == null ? "" : e.getValue().trim());
        }
        JsonElement rows = Loose.parse(p.get("typeData"));
        if (rows.isJsonArray()) {
            rec.add("Overalls", overalls(rows));
        } else if (p.containsKey("Overalls")) {
            JsonElement ov = Loose.parse(p.get("Overalls"));
            rec.add("Overalls", ov.isJsonArray() ? ov : new JsonArray());
        }
        StringBuilder pics = new StringBuilder();
        for (String u : Store.str(rec, "Picture").split(";")) {
            if (u.trim().isEmpty()) continue;
            String name = st.fileName(u);
            if (pics.length() > 0) pics.append(';');
            pics.append(name == null ? u.trim() : name);
        }
        rec.addProperty("Picture", pics.toString());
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
        for (JsonObject other : st.table(TABLE)) {
            if (other == rec || Store.str(other, "id").equals(Store.str(rec, "id"))) continue;
            if (!Store.str(other, "FrameNo").equalsIgnoreCase(Store.str(rec, "FrameNo"))) continue;
            LocalDate os = Store.date(Store.str(other, "StartDate"));
            LocalDate oe = Store.date(Store.str(other, "EndDate"));
            if (os != null && oe != null && !os.isAfter(end) && !oe.isBefore(start)) {
                throw new Envelope.Fail(Envelope.DUPLICATE, "该车辆在此期间已有统筹单：" + Store.str(other, "OverallNo"));
            }
        }
    }

    /**
     * The Overalls that the fee screen's typeData rows stand for (TongChouFreeItem: OveralName,
     * checkVal "不投保" / "投保" / an amount, isCheck = no deductible), read as the fee screen does;
     * "投保" without an amount is stored as OverallAmount "0", which the screens' merge reads as 投保.
     */
    static JsonArray overalls(JsonElement rows) {
        JsonArray out = new JsonArray();
        if (!rows.isJsonArray()) return out;
        for (JsonElement e : rows.getAsJsonArray()) {
            JsonObject row = e.getAsJsonObject();
            String val = Store.str(row, "checkVal");
            JsonObject o = new JsonObject();
            o.addProperty("OveralName", Store.str(row, "OveralName"));
            o.addProperty("isNoDeductibles", "true".equals(Store.str(row, "isCheck")) ? "1" : "2");
            o.addProperty("isInsure", val.isEmpty() ? "" : "不投保".equals(val) ? "2" : "1");
            o.addProperty("OverallAmount", "不投保".equals(val) ? "" : "投保".equals(val) ? "0" : val);
            out.add(o);
        }
        return out;
    }

    /**
     * The fee split on the last coverage step: {AfterFoldingAmount (or the order's, by id),
     * CostProportion (branch percent), isPublic ("1" company account / "2" private)} ->
     * TotalAmount, TotalTaxes, BranchAmount, BranchTaxes, ActualCostProportion.
     */
    private static Envelope taxes(Map<String, String> p, Session s, Store st) {
        String amountText = Router.opt(p, "AfterFoldingAmount");
        String proportionText = Router.opt(p, "CostProportion");
        String pub = Router.opt(p, "isPublic");
        if (!Router.opt(p, "id").isEmpty()) {
            JsonObject rec = visible(st, s, p);
            if (amountText.isEmpty()) amountText = Store.str(rec, "AfterFoldingAmount");
            if (proportionText.isEmpty()) proportionText = Store.str(rec, "CostProportion");
            if (pub.isEmpty()) pub = Store.str(rec, "isPublic");
        }
        if (amountText.isEmpty()) throw new Envelope.Fail(Envelope.BAD_PARAM, "缺少参数：AfterFoldingAmount");
        if (proportionText.isEmpty()) throw new Envelope.Fail(Envelope.BAD_PARAM, "缺少参数：CostProportion");
        JsonObject o = split(st, Store.num(amountText), proportionText, pub);
        return Envelope.ok("计算成功", o);
    }

    /** The split of an amount between head office and branch, with the taxes of the account type. */
    static JsonObject split(Store st, double amount, String proportionText, String isPublic) {
        double proportion = Store.num(proportionText);
        if (proportion < 0 || proportion > 100) throw new Envelope.Fail(Envelope.BAD_PARAM, "分成比例须在0到100之间");
        JsonObject pricing = st.settings().getAsJsonObject("pricing");
        JsonObject rates = pricing == null ? null : pricing.getAsJsonObject("taxRates");
        String pub = isPublic.isEmpty() ? "1" : isPublic;
        double rate = rates != null && rates.has(pub) ? rates.get(pub).getAsDouble() : 0;
        double branch = Math.round(amount * proportion) / 100.0;
        double branchTaxes = Math.round(branch * rate * 100) / 100.0;
        double totalTaxes = Math.round(amount * rate * 100) / 100.0;
        JsonObject o = new JsonObject();
        o.addProperty("AfterFoldingAmount", Store.money(amount));
        o.addProperty("CostProportion", proportionText);
        o.addProperty("TotalAmount", Store.money(amount));
        o.addProperty("TotalTaxes", Store.money(totalTaxes));
        o.addProperty("BranchAmount", Store.money(branch));
        o.addProperty("BranchTaxes", Store.money(branchTaxes));
        o.addProperty("ActualCostProportion", amount == 0 ? "0.00" : Store.money((branch - branchTaxes) / amount * 100));
        o.addProperty("isPublic", pub);
        return o;
    }
}
