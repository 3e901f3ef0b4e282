// Small replacement of the app's company backend, written from the app's calls: survey review.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Survey review (查勘, table "surveys", workflow kind "chakan"). A survey holds its dossier:
 * scene (Tab1), coverage (Tab2), photos [{name, color}] (Tab3, drawn at start), ownLoss {parts,
 * labour, ...} (Tab4), thirdParty [{..., parts, labour}] (Tab5), property {items, parts, ...}
 * (Tab6), injury [{..., fees, dependants}] (Tab7) and settlement (Tab8). Line amounts (price x
 * Qty), the totals and the settlement amounts are computed from it. The tabs are parsed with the
 * app's null-intolerant Gson, so every string field is sent, "" when the dossier has none.
 */
public final class ChakanApi {
    static final String TABLE = "surveys";
    private static final String[] SCENE = {"BillNo", "BillDate", "VehicleNo", "OverallNo", "Coordinator", "CTelephone",
            "Reporter", "ReporterPhone", "DangerDate", "dangerPlace", "ChuxianArea", "RoadType", "CaseType", "CaseFlowType",
            "MajorCases", "NeedRescued", "accidentTypes", "accidentResponsibility", "chuXianYuanyin", "driver", "DriverSex",
            "DrivingLicenseNo", "DrivingLicenses", "realDriver", "shifouDriver", "firstSite", "geDanger", "renYuanShangwang",
            "handlingDepartments", "managementDepartment", "SurveyOpinions", "PrepaidAmount"};
    private static final String[] COVERAGE = {"OverallNo", "OverallDate", "StartDate", "EndDate", "Vehicle", "BrandTye",
            "FrameNo", "EngineNo", "RegisterDate", "Appointment", "BCoordinator1"};
    private static final String[] PART = {"PeiJianName", "OverallType", "Priceplan", "Qty", "operator"};
    private static final String[] PROPERTY = {"property", "Price", "Qty", "PricePlan", "DangerPlanted", "operator"};
    private static final String[] VEHICLE = {"VehicleBrand", "VehicleDesign", "VehicleType", "VehicleNo", "FrameNo",
            "EngineNo", "Telphone", "sex", "LossExplain", "PricingRescue", "SurveyRescue", "ResidualValue", "PartsValue"};
    private static final String[] PERSON = {"name", "sex", "Age", "IDNumber", "ContactNumber", "census", "HomeAddress",
            "WorkUnit", "UnitAddress", "OfficeTelephone", "JobTitle", "OccupationalGroup", "WageIncome", "AccountFor",
            "TreatmentType", "OverallType", "HospitalVisits", "DepartmentBed", "DateAdmission", "PrimaryDiagnosis",
            "MaimedAttached", "MaimedMax", "TrafficConditions", "isVouched", "isEndVouched", "isRSDC", "isZYDC"};
    private static final String[] FEE = {"CostType", "EstimateAmount", "chakanAmount", "hejiaAmount", "Beizu"};
    private static final String[] DEPENDANT = {"name", "sex", "Age", "Relationships", "beizu"};
    private static final String[] SETTLEMENT = {"AdjustmentBillNo", "AdjustmentResponsibility", "AdjustmentIsAppointment",
            "AdjustmentMechanism", "AdjustmentExplain", "AdjustmentOpinion", "CaseFlowType1", "CoverDellaClaim", "DellaClaim"};

    private ChakanApi() {
    }

    static void register(Router r, Store st) {
        for (JsonObject rec : st.table(TABLE)) {
            for (JsonElement e : array(rec, "photos")) {
                JsonObject f = e.getAsJsonObject();
                String color = Store.str(f, "color");
                st.putFile(Store.str(f, "name"), FileMaker.png(640, 480,
                        color.isEmpty() ? 0x8A9BA8 : Integer.parseInt(color.replace("#", ""), 16), ""));
            }
        }
        r.register("YCHAKANLIST", ChakanApi::list);
        r.register("YCHAKANAPPROVE", (p, s, x) -> wf(x).approve(p, s));
        r.register("YCHAKANDETAILS1", (p, s, x) -> Envelope.ok("获取成功", scene(x, visible(x, s, p))));
        r.register("YCHAKANDETAILS2", (p, s, x) -> Envelope.ok("获取成功", coverage(visible(x, s, p))));
        r.register("YCHAKANDETAILS3", (p, s, x) -> Envelope.ok("获取成功", photos(x, visible(x, s, p))));
        r.register("YCHAKANDETAILS4", (p, s, x) -> Envelope.ok("获取成功", ownLoss(visible(x, s, p))));
        r.register("YCHAKANDETAILS5", (p, s, x) -> Envelope.ok("获取成功", thirdParty(visible(x, s, p))));
        r.register("YCHAKANDETAILS6", (p, s, x) -> Envelope.ok("获取成功", property(visible(x, s, p))));
        r.register("YCHAKANDETAILS7", (p, s, x) -> Envelope.ok("获取成功", injury(visible(x, s, p))));
        r.register("YCHAKANDETAILS8", (p, s, x) -> Envelope.ok("获取成功", settlement(x, visible(x, s, p))));
    }

    private static Workflow wf(Store st) {
        return Workflow.of(st, "chakan");
    }

    private static JsonObject visible(Store st, Session s, Map<String, String> p) {
        JsonObject rec = st.need(TABLE, Router.need(p, "id"));
        if (!Lists.visible(s, rec)) throw new Envelope.Fail(Envelope.NO_RIGHT, "无权查看该查勘单");
        return rec;
    }

    // ---- list ----------------------------------------------------------------------------

    private static Envelope list(Map<String, String> p, Session s, Store st) {
        Workflow w = wf(st);
        String q = Router.opt(p, "APPConditions");
        String node = Router.opt(p, "workFlowNodeName");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject rec : Lists.scoped(st, TABLE, s, rec -> w.matches(rec, node))) {
            JsonObject scene = object(rec, "scene");
            JsonObject o = strings(scene, "VehicleNo", "BillNo", "BillDate", "CaseType", "DangerDate", "CTelephone");
            o.addProperty("keyId", Store.str(rec, "id"));
            o.addProperty("id", Store.str(rec, "id"));
            o.addProperty("StateCase", state(w, rec, Store.str(scene, "StateCase")));
            o.addProperty("BCoordinator", Store.str(object(rec, "coverage"), "BCoordinator1"));
            String pictures = pictures(st, rec);
            o.addProperty("Url", pictures.split(";")[0]);
            o.addProperty("isPhotograph", pictures.isEmpty() ? "2" : "1");
            o.addProperty("isReject", Store.str(rec, "isReject"));
            o.addProperty("isTelephone", Store.str(rec, "isTelephone"));
            w.decorate(o, rec, s);
            if (Lists.search(o, q, "VehicleNo", "BillNo", "BCoordinator", "CTelephone")) items.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", Lists.array(Lists.page(items, p)));
        out.add("workFlowNodeList", w.nodeList());
        return Envelope.ok("获取成功", out);
    }

    /** 已结案 once the survey is through its flow, else the dossier's own state. */
    private static String state(Workflow w, JsonObject rec, String own) {
        return w.isFinal(rec) ? "已结案" : own;
    }

    // ---- tabs ----------------------------------------------------------------------------

    /** Tab1 查勘现场情况; DepartmentCode / EmployeeID show the surveying branch and surveyor. */
    private static JsonObject scene(Store st, JsonObject rec) {
        JsonObject scene = object(rec, "scene");
        JsonObject o = strings(scene, SCENE);
        o.addProperty("StateCase", state(wf(st), rec, Store.str(scene, "StateCase")));
        o.addProperty("DepartmentCode", st.departmentName(Store.str(rec, "DepartmentCode")));
        o.addProperty("EmployeeID", st.employeeName(Store.str(rec, "EmployeeID")));
        o.addProperty("id", Store.str(rec, "id"));
        return o;
    }

    /** Tab2 车辆统筹情况. */
    private static JsonObject coverage(JsonObject rec) {
        JsonObject o = strings(object(rec, "coverage"), COVERAGE);
        o.addProperty("id", Store.str(rec, "id"));
        return o;
    }

    /** Tab3 影像资料: a flat map. */
    private static JsonObject photos(Store st, JsonObject rec) {
        JsonObject o = new JsonObject();
        o.addProperty("Picture", pictures(st, rec));
        o.addProperty("id", Store.str(rec, "id"));
        return o;
    }

    private static String pictures(Store st, JsonObject rec) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : array(rec, "photos")) {
            if (sb.length() > 0) sb.append(';');
            sb.append(Store.str(e.getAsJsonObject(), "name"));
        }
        return st.urls(sb.toString());
    }

    /** Tab4 本车定损: parts (ChakanDet2) and labour (ChakanDet3) with the totals. */
    private static JsonObject ownLoss(JsonObject rec) {
        String id = Store.str(rec, "id");
        JsonObject loss = object(rec, "ownLoss");
        JsonObject cov = object(rec, "coverage");
        JsonArray parts = lines(loss, "parts", PART, "price", true, id, "P");
        JsonArray labour = lines(loss, "labour", PART, "price", true, id, "L");
        JsonObject o = strings(cov, "EngineNo", "FrameNo", "Vehicle", "BrandTye");
        o.addProperty("ThisCarLossExplain", Store.str(loss, "LossExplain"));
        o.addProperty("ThisCarPricingRescue", Store.str(loss, "PricingRescue"));
        o.addProperty("ThisCarSurveyRescue", Store.str(loss, "SurveyRescue"));
        o.addProperty("ThisCarResidualValue", Store.str(loss, "ResidualValue"));
        o.addProperty("ThisCarPartsTotal", Store.money(sum(parts)));
        o.addProperty("ThisCarTotal", Store.money(ownTotal(rec)));
        o.addProperty("id", id);
        o.add("TABLENAME_ChakanDet2", parts);
        o.add("TABLENAME_ChakanDet3", labour);
        return o;
    }

    /** Tab5 三者车定损: one row per vehicle; its parts and labour lines as JSON text. */
    private static JsonObject thirdParty(JsonObject rec) {
        String id = Store.str(rec, "id");
        JsonArray rows = new JsonArray();
        int n = 0;
        for (JsonElement e : array(rec, "thirdParty")) {
            JsonObject v = e.getAsJsonObject();
            n++;
            JsonArray parts = lines(v, "parts", PART, "price", false, id, "V" + n + "P");
            JsonArray labour = lines(v, "labour", PART, "price", false, id, "V" + n + "L");
            JsonObject o = strings(v, VEHICLE);
            o.addProperty("PartsTotal", Store.money(sum(parts)));
            o.addProperty("TotalCount", Store.money(vehicleTotal(v)));
            o.addProperty("hejiaAmount", Store.money(vehicleTotal(v)));
            o.addProperty("ChakanDet10", parts.toString());
            o.addProperty("ChakanDet11", labour.toString());
            o.addProperty("id", id + "-V" + n);
            o.addProperty("f_ref", id);
            rows.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("TABLENAME_ChakanDet4", rows);
        return o;
    }

    /** Tab6 财物定损: property items (ChakanDet5) and parts (ChakanDet9) with the totals. */
    private static JsonObject property(JsonObject rec) {
        String id = Store.str(rec, "id");
        JsonObject loss = object(rec, "property");
        JsonArray items = lines(loss, "items", PROPERTY, "Price", false, id, "C");
        JsonArray parts = lines(loss, "parts", PART, "price", false, id, "CP");
        JsonObject o = new JsonObject();
        o.addProperty("ThreeCarLossExplain", Store.str(loss, "LossExplain"));
        o.addProperty("ThreeCarPricingRescue", Store.str(loss, "PricingRescue"));
        o.addProperty("ThreeCarSurveyRescue", Store.str(loss, "SurveyRescue"));
        o.addProperty("ThreeCarResidualValue", Store.str(loss, "ResidualValue"));
        o.addProperty("ThreeCarFinanceTotal", Store.money(sum(items)));
        o.addProperty("ThreeCarTotal", Store.money(propertyTotal(rec)));
        o.addProperty("id", id);
        o.add("TABLENAME_ChakanDet5", items);
        o.add("TABLENAME_ChakanDet9", parts);
        return o;
    }

    /** Tab7 人伤核损: one row per injured person; fees and dependants as JSON text. */
    private static JsonObject injury(JsonObject rec) {
        String id = Store.str(rec, "id");
        JsonArray rows = new JsonArray();
        int n = 0;
        for (JsonElement e : array(rec, "injury")) {
            JsonObject person = e.getAsJsonObject();
            n++;
            JsonArray fees = numbered(person, "fees", FEE);
            JsonObject o = strings(person, PERSON);
            o.addProperty("Amount", Store.money(personTotal(person)));
            o.addProperty("hejiaAmount", Store.money(personTotal(person)));
            o.addProperty("ChakanDet12", fees.toString());
            o.addProperty("ChakanDet13", numbered(person, "dependants", DEPENDANT).toString());
            o.addProperty("id", id + "-R" + n);
            o.addProperty("f_ref", id);
            rows.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("TABLENAME_ChakanDet6", rows);
        return o;
    }

    /**
     * Tab8 理算中心: the loss of every tab, the responsible share of it (settlement
     * AdjustmentRatio, percent), less what was prepaid. The approver of the 理算 node, once
     * there is one, is the adjuster.
     */
    private static JsonObject settlement(Store st, JsonObject rec) {
        JsonObject set = object(rec, "settlement");
        double total = ownTotal(rec) + propertyTotal(rec);
        for (JsonElement e : array(rec, "thirdParty")) total += vehicleTotal(e.getAsJsonObject());
        for (JsonElement e : array(rec, "injury")) total += personTotal(e.getAsJsonObject());
        String ratio = Store.str(set, "AdjustmentRatio");
        double amount = round(total * (ratio.isEmpty() ? 100 : Store.num(ratio)) / 100);
        double prepaid = Store.num(object(rec, "scene"), "PrepaidAmount");
        JsonObject o = strings(set, SETTLEMENT);
        o.addProperty("AdjustmentOverallNo", Store.str(object(rec, "coverage"), "OverallNo"));
        o.addProperty("AdjustmentCaseStatus", state(wf(st), rec, Store.str(set, "AdjustmentCaseStatus")));
        String approver = Store.str(rec, "AdjustmentApprover");
        o.addProperty("AdjustmentPeople", approver.isEmpty() ? Store.str(set, "AdjustmentPeople") : approver);
        o.addProperty("AdjustmentTime", approver.isEmpty() ? Store.str(set, "AdjustmentTime") : Store.str(rec, "AdjustmentApprovalTime"));
        o.addProperty("AdjustmentTotalAmount", Store.money(total));
        o.addProperty("AdjustmentAmount", Store.money(amount));
        o.addProperty("AdjustmentCompensationAmount", Store.money(amount));
        o.addProperty("AdjustmentPrepaymentAmount", Store.money(prepaid));
        o.addProperty("AdjustmentPaymentAmount", Store.money(Math.max(0, amount - prepaid)));
        o.addProperty("id", Store.str(rec, "id"));
        return o;
    }

    // ---- totals --------------------------------------------------------------------------

    /** Parts + labour + priced rescue - residual value. */
    private static double ownTotal(JsonObject rec) {
        JsonObject loss = object(rec, "ownLoss");
        return round(sum(lines(loss, "parts", PART, "price", true, "", "")) + sum(lines(loss, "labour", PART, "price", true, "", ""))
                + Store.num(loss, "PricingRescue") - Store.num(loss, "ResidualValue"));
    }

    private static double vehicleTotal(JsonObject v) {
        return round(sum(lines(v, "parts", PART, "price", false, "", "")) + sum(lines(v, "labour", PART, "price", false, "", ""))
                + Store.num(v, "PricingRescue") - Store.num(v, "ResidualValue"));
    }

    private static double propertyTotal(JsonObject rec) {
        JsonObject loss = object(rec, "property");
        return round(sum(lines(loss, "items", PROPERTY, "Price", false, "", "")) + sum(lines(loss, "parts", PART, "price", false, "", ""))
                + Store.num(loss, "PricingRescue") - Store.num(loss, "ResidualValue"));
    }

    /** The approved (核价) fees. */
    private static double personTotal(JsonObject person) {
        double t = 0;
        for (JsonElement e : array(person, "fees")) t += Store.num(e.getAsJsonObject(), "hejiaAmount");
        return round(t);
    }

    private static double sum(JsonArray lines) {
        double t = 0;
        for (JsonElement e : lines) t += Store.num(e.getAsJsonObject(), "Amount");
        return round(t);
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    // ---- dossier helpers -----------------------------------------------------------------

    /**
     * The lines under key with Amount = price x Qty, hejiaAmount (the given one, else Amount),
     * xuhao, id and f_ref; the price as a JSON number where the bean holds a double.
     */
    private static JsonArray lines(JsonObject holder, String key, String[] fields, String priceKey, boolean numericPrice,
                                   String id, String tag) {
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonElement e : array(holder, key)) {
            JsonObject line = e.getAsJsonObject();
            n++;
            JsonObject o = strings(line, fields);
            double price = Store.num(line, priceKey);
            double amount = round(price * Store.num(line, "Qty"));
            if (numericPrice) o.addProperty(priceKey, price);
            else o.addProperty(priceKey, Store.str(line, priceKey));
            o.addProperty("Amount", Store.money(amount));
            String approved = Store.str(line, "hejiaAmount");
            o.addProperty("hejiaAmount", approved.isEmpty() ? Store.money(amount) : approved);
            o.addProperty("xuhao", String.valueOf(n));
            o.addProperty("id", id + "-" + tag + n);
            o.addProperty("f_ref", id);
            out.add(o);
        }
        return out;
    }

    private static JsonArray numbered(JsonObject holder, String key, String[] fields) {
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonElement e : array(holder, key)) {
            JsonObject o = strings(e.getAsJsonObject(), fields);
            o.addProperty("xuhao", String.valueOf(++n));
            out.add(o);
        }
        return out;
    }

    /** The named fields as strings, "" where the source has none. */
    private static JsonObject strings(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) o.addProperty(f, Store.str(src, f));
        return o;
    }

    private static JsonObject object(JsonObject rec, String key) {
        return rec.has(key) && rec.get(key).isJsonObject() ? rec.getAsJsonObject(key) : new JsonObject();
    }

    private static JsonArray array(JsonObject rec, String key) {
        return rec.has(key) && rec.get(key).isJsonArray() ? rec.getAsJsonArray(key) : new JsonArray();
    }
}
