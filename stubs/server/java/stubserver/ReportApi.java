// Small replacement of the app's company backend, written from the app's calls: the 报表 reports.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * REPORTFORMS, REPORTFORM, MONTHREPORTFORM, INSURANCEDETAILS and CASEDETAILS, computed from the
 * records in the user's scope. The period is Month ("yyyy年MM月") or StartDate..EndDate
 * (yyyy-MM-dd, either end open); none means everything up to today. Per period:
 * 统筹费 / 参统车辆 sum and count the coverage orders billed in it (as WORKINGTABLE does), split
 * into branch (BranchAmount) and head office (the rest); 退统金额 sums the withdrawals dated in
 * it; 在统车辆 counts effective orders covering part of it and not withdrawn before it; 期末车辆 /
 * 期末金额 count and sum the effective orders in force on its last day; 调整金额 sums the change
 * in fee of the effective endorsements billed in it.
 */
public final class ReportApi {
    private static final Pattern MONTH = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D*");

    private ReportApi() {
    }

    static void register(Router r, Store st) {
        r.register("REPORTFORMS", ReportApi::reportForms);
        r.register("REPORTFORM", ReportApi::reportForm);
        r.register("MONTHREPORTFORM", ReportApi::monthReportForm);
        r.register("INSURANCEDETAILS", ReportApi::insuranceDetails);
        r.register("CASEDETAILS", ReportApi::caseDetails);
    }

    // ---- period --------------------------------------------------------------------------

    private static final class Period {
        final LocalDate from;
        final LocalDate to;

        Period(LocalDate from, LocalDate to) {
            this.from = from;
            this.to = to;
        }

        static Period of(Map<String, String> p) {
            String month = Router.opt(p, "Month");
            if (!month.isEmpty()) {
                Matcher m = MONTH.matcher(month);
                if (!m.matches()) throw new Envelope.Fail(Envelope.BAD_PARAM, "月份不正确：" + month);
                YearMonth ym = YearMonth.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)));
                return new Period(ym.atDay(1), ym.atEndOfMonth());
            }
            return new Period(day(p, "StartDate"), day(p, "EndDate"));
        }

        private static LocalDate day(Map<String, String> p, String key) {
            String v = Router.opt(p, key);
            if (v.isEmpty()) return null;
            LocalDate d = Store.date(v);
            if (d == null) throw new Envelope.Fail(Envelope.BAD_PARAM, "日期不正确：" + v);
            return d;
        }

        /** The day the stock figures are taken. */
        LocalDate end() {
            return to != null ? to : Store.today();
        }

        boolean in(String date) {
            LocalDate d = Store.date(date);
            return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
        }
    }

    // ---- the overview figures ------------------------------------------------------------

    private static final String[] AMOUNTS = {"AfterFoldingAmount", "HeadOfficeAmount", "BranchOfficeAmount", "RefundAmount",
            "EndAmount", "AdjustmentNoAmount"};
    private static final String[] COUNTS = {"VehicleQuantity", "InVehicleQuantity", "EndVehicleQuantity"};

    private static double branch(JsonObject order) {
        return Store.num(order, "BranchAmount");
    }

    /** The figures of the records that match who, for the period. */
    private static JsonObject figures(Store st, Session s, Period period, Predicate<JsonObject> who) {
        Workflow overall = Workflow.of(st, "overall");
        Workflow correcting = Workflow.of(st, "correcting");
        double after = 0, branch = 0, refund = 0, endAmount = 0, adjustment = 0;
        int vehicles = 0, inForce = 0, atEnd = 0;
        LocalDate end = period.end();
        for (JsonObject o : Lists.scoped(st, overall.table, s, who)) {
            if (period.in(Store.str(o, "BillDate"))) {
                vehicles++;
                after += Store.num(o, "AfterFoldingAmount");
                branch += branch(o);
            }
            if (!overall.isFinal(o)) continue;
            LocalDate start = Store.date(Store.str(o, "StartDate"));
            LocalDate stop = Store.date(Store.str(o, "EndDate"));
            if (start == null || stop == null) continue;
            LocalDate out = CorrectingApi.withdrawnOn(st, Store.str(o, "id"));
            if (!start.isAfter(end) && (period.from == null || !stop.isBefore(period.from))
                    && (out == null || period.from == null || !out.isBefore(period.from))) {
                inForce++;
            }
            if (!start.isAfter(end) && !stop.isBefore(end) && (out == null || out.isAfter(end))) {
                atEnd++;
                endAmount += Store.num(o, "AfterFoldingAmount");
            }
        }
        for (JsonObject t : Lists.scoped(st, "retrogressions", s, who)) {
            if (period.in(Store.str(t, "RetrogressionDate"))) refund += Store.num(t, "RetrogressionAmount");
        }
        for (JsonObject c : Lists.scoped(st, correcting.table, s, who)) {
            if (!correcting.isFinal(c) || !period.in(Store.str(c, "BillDate"))) continue;
            JsonObject original = st.find(overall.table, Store.str(c, "OverallID"));
            if (original != null) adjustment += Store.num(c, "AfterFoldingAmount") - Store.num(original, "AfterFoldingAmount");
        }
        JsonObject f = new JsonObject();
        f.addProperty("AfterFoldingAmount", Store.money(after));
        f.addProperty("HeadOfficeAmount", Store.money(after - branch));
        f.addProperty("BranchOfficeAmount", Store.money(branch));
        f.addProperty("VehicleQuantity", String.valueOf(vehicles));
        f.addProperty("RefundAmount", Store.money(refund));
        f.addProperty("InVehicleQuantity", String.valueOf(inForce));
        f.addProperty("EndVehicleQuantity", String.valueOf(atEnd));
        f.addProperty("EndAmount", Store.money(endAmount));
        f.addProperty("AdjustmentNoAmount", Store.money(adjustment));
        return f;
    }

    /** Adds row into the running totals (keys with "s", head office with "S"). */
    private static void addUp(JsonObject total, JsonObject row, String... keys) {
        for (String k : keys) {
            String tk = "HeadOfficeAmount".equals(k) ? "HeadOfficeAmountS" : k + "s";
            boolean count = k.endsWith("Quantity");
            double v = Store.num(total, tk) + Store.num(row, k);
            total.addProperty(tk, count ? String.valueOf((long) v) : Store.money(v));
        }
    }

    private static JsonObject emptyTotal(String... keys) {
        JsonObject t = new JsonObject();
        addUp(t, new JsonObject(), keys);
        return t;
    }

    private static String[] all(String[] a, String[] b) {
        String[] out = new String[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    // ---- departments and employees -------------------------------------------------------

    private static boolean deptVisible(Session s, String code) {
        String scope = Store.str(s.user, "DataScope");
        return "1".equals(scope) || "2".equals(scope) && code.startsWith(s.departmentCode()) || code.equals(s.departmentCode());
    }

    private static List<JsonObject> departments(Store st, Session s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.table("departments")) if (deptVisible(s, Store.str(d, "DepartmentCode"))) out.add(d);
        return out;
    }

    /** The nearest other department whose code starts this one's ("" for a top department). */
    private static String parent(Store st, String code) {
        String best = "";
        for (JsonObject d : st.table("departments")) {
            String c = Store.str(d, "DepartmentCode");
            if (!c.equals(code) && code.startsWith(c) && c.length() > best.length()) best = c;
        }
        return best;
    }

    /** Where the overview starts: the whole company for DataScope 1, else the own department. */
    private static String root(Store st, Session s) {
        String code = s.departmentCode();
        if (!"1".equals(Store.str(s.user, "DataScope"))) return code;
        while (!parent(st, code).isEmpty()) code = parent(st, code);
        return code;
    }

    private static List<JsonObject> employees(Store st, Session s, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : st.table("employees")) if (Lists.visible(s, e) && filter.test(e)) out.add(e);
        return out;
    }

    // ---- overview ------------------------------------------------------------------------

    private static JsonObject row(String label, String dept, String employee, JsonObject figures) {
        JsonObject o = new JsonObject();
        o.addProperty("Salesman", label);
        o.addProperty("DepartmentCode", dept);
        o.addProperty("EmployeeID", employee);
        for (Map.Entry<String, JsonElement> e : figures.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    private static JsonObject salesmanRow(Store st, Session s, Period period, JsonObject e) {
        String id = Store.str(e, "EmployeeID");
        return row(Store.str(e, "EmpFullName"), Store.str(e, "DepartmentCode"), id,
                figures(st, s, period, rec -> id.equals(Store.str(rec, "EmployeeID"))));
    }

    private static Envelope overview(Map<String, String> p, int type, List<JsonObject> rows) {
        String[] keys = all(AMOUNTS, COUNTS);
        JsonObject total = emptyTotal(keys);
        for (JsonObject r : rows) addUp(total, r, keys);
        JsonObject out = new JsonObject();
        out.addProperty("type", type);
        out.add("list", Lists.array(Lists.page(rows, p)));
        out.add("total", total);
        return Envelope.ok("获取成功", out);
    }

    /**
     * Branch rows (type 1) while the department has sub-departments: first the department's own
     * records, then one row per sub-department and those under it. Salesman rows (type 2) for a
     * department without sub-departments, or for IsDepartment "1" (the first row's drill-down).
     */
    private static Envelope reportForms(Map<String, String> p, Session s, Store st) {
        Period period = Period.of(p);
        String code = Router.opt(p, "DepartmentCode").isEmpty() ? root(st, s) : Router.opt(p, "DepartmentCode");
        if (!deptVisible(s, code)) throw new Envelope.Fail(Envelope.NO_RIGHT, "无权查看该机构的报表");
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject d : departments(st, s)) {
            if (parent(st, Store.str(d, "DepartmentCode")).equals(code)) children.add(d);
        }
        List<JsonObject> rows = new ArrayList<>();
        if (!"1".equals(Router.opt(p, "IsDepartment")) && !children.isEmpty()) {
            rows.add(row(st.departmentName(code), code, "",
                    figures(st, s, period, rec -> code.equals(Store.str(rec, "DepartmentCode")))));
            for (JsonObject d : children) {
                String c = Store.str(d, "DepartmentCode");
                rows.add(row(Store.str(d, "DeptFullName"), c, "",
                        figures(st, s, period, rec -> Store.str(rec, "DepartmentCode").startsWith(c))));
            }
            return overview(p, 1, rows);
        }
        for (JsonObject e : employees(st, s, e -> code.equals(Store.str(e, "DepartmentCode")))) {
            rows.add(salesmanRow(st, s, period, e));
        }
        return overview(p, 2, rows);
    }

    /** Salesman rows over the whole scope. */
    private static Envelope reportForm(Map<String, String> p, Session s, Store st) {
        Period period = Period.of(p);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : employees(st, s, e -> true)) rows.add(salesmanRow(st, s, period, e));
        return overview(p, 2, rows);
    }

    /** One row per month, newest first, from the first month with a record to this month. */
    private static Envelope monthReportForm(Map<String, String> p, Session s, Store st) {
        YearMonth now = YearMonth.from(Store.today());
        YearMonth first = now;
        for (String[] tf : new String[][]{{"overalls", "BillDate"}, {"retrogressions", "RetrogressionDate"}}) {
            for (JsonObject rec : Lists.scoped(st, tf[0], s, null)) {
                LocalDate d = Store.date(Store.str(rec, tf[1]));
                if (d != null && YearMonth.from(d).isBefore(first)) first = YearMonth.from(d);
            }
        }
        List<YearMonth> months = new ArrayList<>();
        for (YearMonth m = now; !m.isBefore(first); m = m.minusMonths(1)) months.add(m);
        String[] flows = {"AfterFoldingAmount", "HeadOfficeAmount", "BranchOfficeAmount", "RefundAmount", "VehicleQuantity"};
        String[] stock = {"InVehicleQuantity", "EndVehicleQuantity", "EndAmount"};
        JsonObject total = emptyTotal(all(flows, stock));
        JsonArray list = new JsonArray();
        List<YearMonth> page = Lists.page(months, p);
        for (YearMonth m : months) {
            JsonObject f = figures(st, s, new Period(m.atDay(1), m.atEndOfMonth()), null);
            addUp(total, f, flows);
            if (m.equals(now)) addUp(total, f, stock);
            if (!page.contains(m)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("Month", m.format(DateTimeFormatter.ofPattern("yyyy-MM")));
            for (String k : all(flows, stock)) o.add(k, f.get(k));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("total", total);
        return Envelope.ok("获取成功", out);
    }

    // ---- details -------------------------------------------------------------------------

    private static String yesNo(boolean b) {
        return b ? "1" : "2";
    }

    private static String vehicleType(Store st, String code) {
        JsonObject t = st.findBy("vehicleTypes", "key", code);
        return t == null ? code : Store.str(t, "value");
    }

    /** 参统车辆明细: the coverage orders billed in the period, one row each. */
    private static Envelope insuranceDetails(Map<String, String> p, Session s, Store st) {
        Period period = Period.of(p);
        String employee = Router.opt(p, "EmployeeID");
        String jobNumber = Router.opt(p, "JobNumber");
        String vehicleType = Router.opt(p, "VehicleType");
        String retreat = Router.opt(p, "IsRetreat");
        LocalDate retreatTime = Store.date(Router.opt(p, "RetreatTime"));
        String isCase = Router.opt(p, "IsCase");
        String isClosed = Router.opt(p, "IsClosed");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Lists.scoped(st, CoverageApi.TABLE, s, rec -> period.in(Store.str(rec, "BillDate")))) {
            JsonObject r = detailRow(st, o);
            if (!employee.isEmpty() && !employee.equals(Store.str(o, "EmployeeID"))) continue;
            if (!jobNumber.isEmpty() && !jobNumber.equals(Store.str(o, "EmployeeID"))) continue;
            if (!vehicleType.isEmpty() && !"全部".equals(vehicleType) && !vehicleType.equals(Store.str(r, "VehicleType"))) continue;
            if (!retreat.isEmpty() && !retreat.equals(Store.str(r, "IsRetreat"))) continue;
            if (retreatTime != null && !retreatTime.equals(Store.date(Store.str(r, "RetreatTime")))) continue;
            if (!isCase.isEmpty() && !isCase.equals(Store.str(r, "IsCase"))) continue;
            if (!isClosed.isEmpty() && !isClosed.equals(Store.str(r, "IsClosed"))) continue;
            rows.add(r);
        }
        rows.sort((a, b) -> Store.str(b, "InsuredTime").compareTo(Store.str(a, "InsuredTime")));
        String[] keys = {"AfterFoldingAmount", "BranchOfficeAmount", "HeadOfficeAmount", "PaidAmount"};
        JsonObject total = emptyTotal(keys);
        for (JsonObject r : rows) addUp(total, r, keys);
        JsonArray types = new JsonArray();
        types.add("全部");
        for (JsonObject t : st.table("vehicleTypes")) types.add(Store.str(t, "value"));
        JsonArray people = new JsonArray();
        for (JsonObject e : employees(st, s, e -> true)) {
            JsonObject o = new JsonObject();
            o.addProperty("EmpName", Store.str(e, "EmpFullName"));
            o.addProperty("EmpNumber", Store.str(e, "EmployeeID"));
            people.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", Lists.array(Lists.page(rows, p)));
        out.add("total", total);
        out.add("VehicleTypes", types);
        out.add("JobNumbers2", people);
        return Envelope.ok("获取成功", out);
    }

    private static JsonObject detailRow(Store st, JsonObject o) {
        JsonObject r = Lists.pick(o, "OverallNo", "VehicleNo", "chuxianCIShu", "Discount");
        double after = Store.num(o, "AfterFoldingAmount");
        r.addProperty("InsuredTime", Store.str(o, "BillDate"));
        r.addProperty("JobNumber", Store.str(o, "EmployeeID"));
        r.addProperty("Owner", st.employeeName(Store.str(o, "EmployeeID")));
        r.addProperty("VehicleType", vehicleType(st, Store.str(o, "VehicleType")));
        StringBuilder items = new StringBuilder();
        if (o.has("Overalls") && o.get("Overalls").isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray("Overalls")) {
                JsonObject item = e.getAsJsonObject();
                if (!"1".equals(Store.str(item, "isInsure"))) continue;
                if (items.length() > 0) items.append('、');
                items.append(Store.str(item, "OveralName"));
            }
        }
        r.addProperty("ServiceContent", items.toString());
        r.addProperty("AfterFoldingAmount", Store.money(after));
        r.addProperty("HeadOfficeAmount", Store.money(after - branch(o)));
        r.addProperty("BranchOfficeAmount", Store.money(branch(o)));
        r.addProperty("PaidAmount", Store.money("1".equals(Store.str(o, "Status")) ? after : 0));
        LocalDate out = CorrectingApi.withdrawnOn(st, Store.str(o, "id"));
        r.addProperty("IsRetreat", yesNo(out != null));
        r.addProperty("RetreatTime", out == null ? "" : out.format(Store.DATE));
        int cases = 0;
        boolean open = false;
        for (JsonObject c : st.table("cases")) {
            if (Store.str(o, "OverallNo").isEmpty() || !Store.str(o, "OverallNo").equals(Store.str(c, "OverallNo"))) continue;
            cases++;
            if (!"1".equals(Store.str(c, "IsClosed"))) open = true;
        }
        r.addProperty("IsCase", yesNo(cases > 0));
        r.addProperty("IsClosed", yesNo(cases > 0 && !open));
        return r;
    }

    /** 互助数据明细: the accident cases reported in the period. */
    private static Envelope caseDetails(Map<String, String> p, Session s, Store st) {
        Period period = Period.of(p);
        String employee = Router.opt(p, "EmployeeID");
        String dept = Router.opt(p, "DepartmentID");
        String closed = Router.opt(p, "IsClosed");
        List<JsonObject> cases = Lists.scoped(st, "cases", s, c -> period.in(Store.str(c, "BillDate"))
                && (employee.isEmpty() || employee.equals(Store.str(c, "EmployeeID")))
                && (dept.isEmpty() || Store.str(c, "DepartmentCode").startsWith(dept))
                && (closed.isEmpty() || closed.equals(yesNo("1".equals(Store.str(c, "IsClosed"))))));
        cases.sort((a, b) -> Store.str(b, "BillDate").compareTo(Store.str(a, "BillDate")));
        double paid = 0;
        for (JsonObject c : cases) paid += Store.num(c, "PayAmount");
        JsonArray list = new JsonArray();
        for (JsonObject c : Lists.page(cases, p)) {
            boolean done = "1".equals(Store.str(c, "IsClosed"));
            JsonObject o = Lists.pick(c, "BillNo", "VehicleNo", "Coordinator", "CTelephone");
            o.addProperty("BillDate", Store.str(c, "BillDate").length() >= 10 ? Store.str(c, "BillDate").substring(0, 10) : "");
            o.addProperty("Department", st.departmentName(Store.str(c, "DepartmentCode")));
            o.addProperty("Employee", st.employeeName(Store.str(c, "EmployeeID")));
            o.addProperty("Schedule", Store.str(c, "Schedule").isEmpty() ? (done ? "已结案" : "处理中") : Store.str(c, "Schedule"));
            o.addProperty("PayAmount", Store.money(Store.num(c, "PayAmount")));
            o.addProperty("IsClosed", yesNo(done));
            list.add(o);
        }
        JsonObject total = new JsonObject();
        total.addProperty("PayAmounts", Store.money(paid));
        JsonArray depts = new JsonArray();
        for (JsonObject d : departments(st, s)) {
            JsonObject o = new JsonObject();
            o.addProperty("Department", Store.str(d, "DeptFullName"));
            o.addProperty("id", Store.str(d, "DepartmentCode"));
            depts.add(o);
        }
        JsonArray people = new JsonArray();
        for (JsonObject e : employees(st, s, e -> true)) {
            JsonObject o = new JsonObject();
            o.addProperty("Employee", Store.str(e, "EmpFullName"));
            o.addProperty("id", Store.str(e, "EmployeeID"));
            people.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("total", total);
        out.add("Departments", depts);
        out.add("Employees", people);
        return Envelope.ok("获取成功", out);
    }
}
