// Small replacement of the app's company backend, written from the app's calls: home and pickers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** WORKINGTABLE, OVERALLPUSHLIST, COMPENSATERATEACTION and EMPLOYEELIST. */
public final class HomeApi {
    private HomeApi() {
    }

    static void register(Router r, Store st) {
        r.register("WORKINGTABLE", HomeApi::workingTable);
        r.register("OVERALLPUSHLIST", HomeApi::pushList);
        r.register("COMPENSATERATEACTION", HomeApi::compensateRate);
        r.register("EMPLOYEELIST", HomeApi::employeeList);
    }

    private static boolean inMonth(String date, YearMonth month) {
        LocalDate d = Store.date(date);
        return d != null && YearMonth.from(d).equals(month);
    }

    /** The dashboard: this month's figures over the records in the user's scope. */
    private static Envelope workingTable(Map<String, String> p, Session s, Store st) {
        YearMonth month = YearMonth.now();
        int overallNum = 0, caseNum = 0, retroNum = 0;
        double overallAmount = 0, totalAmount = 0, branchAmount = 0, compensation = 0, retroAmount = 0;
        double allPremium = 0, allCompensation = 0;
        for (JsonObject o : Lists.scoped(st, CoverageApi.TABLE, s, null)) {
            allPremium += Store.num(o, "AfterFoldingAmount");
            if (!inMonth(Store.str(o, "BillDate"), month)) continue;
            overallNum++;
            overallAmount += Store.num(o, "AfterFoldingAmount");
            totalAmount += Store.num(o, "TotalAmount");
            branchAmount += Store.num(o, "BranchAmount");
        }
        for (JsonObject c : Lists.scoped(st, "cases", s, null)) {
            allCompensation += Store.num(c, "PayAmount");
            if (!inMonth(Store.str(c, "BillDate"), month)) continue;
            caseNum++;
            compensation += Store.num(c, "PayAmount");
        }
        for (JsonObject t : Lists.scoped(st, "retrogressions", s, null)) {
            if (!inMonth(Store.str(t, "RetrogressionDate"), month)) continue;
            retroNum++;
            retroAmount += Store.num(t, "RetrogressionAmount");
        }
        boolean netFee = "1".equals(Store.str(s.user, "isNetFeePower"));
        JsonObject set = st.settings();
        JsonObject o = new JsonObject();
        o.addProperty("rootpath", st.rootPath());
        o.addProperty("carouselPic", Store.str(set, "carouselPic"));
        o.add("Announcement", set.has("announcements") ? set.get("announcements").deepCopy() : new JsonArray());
        o.addProperty("PayoutRatio", allPremium == 0 ? "0.00" : Store.money(allCompensation / allPremium * 100));
        o.addProperty("MonthsOverallNum", String.valueOf(overallNum));
        o.addProperty("MonthsOverallAmount", Store.money(overallAmount));
        o.addProperty("MonthsTotalAmount", netFee ? Store.money(totalAmount) : "");
        o.addProperty("MonthsBranchAmount", netFee ? Store.money(branchAmount) : "");
        o.addProperty("MonthsCaseNum", String.valueOf(caseNum));
        o.addProperty("MonthsCompensationAmount", Store.money(compensation));
        o.addProperty("MonthsOverallRetrogressionNum", String.valueOf(retroNum));
        o.addProperty("MonthsOverallRetrogressionAmount", Store.money(retroAmount));
        o.addProperty("BillDate", Store.today().format(Store.DATE));
        List<String> limits = Store.strings(set, "plateRestriction");
        o.addProperty("Code", limits.size() == 7 ? limits.get(Store.today().getDayOfWeek().getValue() % 7) : "");
        o.addProperty("ReportAccess", Store.str(s.user, "ReportAccess"));
        o.addProperty("is_examine", "0");
        return Envelope.ok("获取成功", o);
    }

    /**
     * Reminders: type 0 effective coverage orders ending within settings.remindDays.expire days,
     * type 1 stopped orders (StopRunningApi.stopped: stop approved, no recovery yet) whose stop
     * ends within remindDays.recovery days.
     */
    private static Envelope pushList(Map<String, String> p, Session s, Store st) {
        String type = Router.opt(p, "type").isEmpty() ? "0" : Router.opt(p, "type");
        String q = Router.opt(p, "APPConditions");
        JsonObject days = st.settings().getAsJsonObject("remindDays");
        LocalDate today = Store.today();
        List<JsonObject> items = new ArrayList<>();
        if ("0".equals(type)) {
            int ahead = days != null && days.has("expire") ? days.get("expire").getAsInt() : 30;
            Workflow w = Workflow.of(st, "overall");
            for (JsonObject rec : Lists.scoped(st, CoverageApi.TABLE, s, rec -> w.isFinal(rec))) {
                LocalDate end = Store.date(Store.str(rec, "EndDate"));
                if (end == null || end.isBefore(today) || end.isAfter(today.plusDays(ahead))) continue;
                if (!Lists.search(rec, q, "VehicleNo", "OverallNo")) continue;
                items.add(reminder(rec, "0", end, end.minusDays(ahead)));
            }
        } else {
            int ahead = days != null && days.has("recovery") ? days.get("recovery").getAsInt() : 3;
            for (JsonObject rec : Lists.scoped(st, StopRunningApi.STOPS, s, stop -> StopRunningApi.stopped(st, stop))) {
                LocalDate end = Store.date(Store.str(rec, "StopEndDate"));
                if (end == null || end.isAfter(today.plusDays(ahead))) continue;
                if (!Lists.search(rec, q, "VehicleNo", "OverallNo")) continue;
                items.add(reminder(rec, "1", end, end.minusDays(ahead)));
            }
        }
        items.sort((a, b) -> Store.str(a, "EndDate").compareTo(Store.str(b, "EndDate")));
        return Envelope.ok("获取成功", Lists.array(Lists.page(items, p)));
    }

    private static JsonObject reminder(JsonObject rec, String type, LocalDate end, LocalDate remind) {
        JsonObject o = new JsonObject();
        o.addProperty("VehicleNo", Store.str(rec, "VehicleNo"));
        o.addProperty("OverallNo", Store.str(rec, "OverallNo"));
        o.addProperty("EndDate", end.format(Store.DATE));
        o.addProperty("Type", type);
        o.addProperty("RemindTime", remind.format(Store.DATE));
        return o;
    }

    /** The departments the user's scope covers. */
    private static List<JsonObject> departments(Store st, Session s) {
        String scope = Store.str(s.user, "DataScope");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.table("departments")) {
            String code = Store.str(d, "DepartmentCode");
            if ("1".equals(scope) || ("2".equals(scope) && code.startsWith(s.departmentCode())) || code.equals(s.departmentCode())) {
                out.add(d);
            }
        }
        return out;
    }

    /**
     * operation=depList: [{DeptFullName, classCode}]. operation=report: [{Time, value}] payout
     * ratio (%) per week (8), month (12) or year (5) for a branch (Seachtype 1, DepartmentCode)
     * or a salesman (Seachtype 2; the app puts the EmployeeID in DepartmentCode).
     */
    private static Envelope compensateRate(Map<String, String> p, Session s, Store st) {
        String op = Router.need(p, "operation");
        if ("depList".equals(op)) {
            JsonArray a = new JsonArray();
            for (JsonObject d : departments(st, s)) {
                JsonObject o = new JsonObject();
                o.addProperty("DeptFullName", Store.str(d, "DeptFullName"));
                o.addProperty("classCode", Store.str(d, "DepartmentCode"));
                a.add(o);
            }
            return Envelope.ok("获取成功", a);
        }
        if (!"report".equals(op)) throw new Envelope.Fail(Envelope.BAD_PARAM, "operation不正确：" + op);
        String type = Router.need(p, "type");
        String who = Router.opt(p, "EmployeeID").isEmpty() ? Router.need(p, "DepartmentCode") : Router.opt(p, "EmployeeID");
        boolean bySalesman = "2".equals(Router.opt(p, "Seachtype"));
        int count;
        switch (type) {
            case "week":
                count = 8;
                break;
            case "month":
                count = 12;
                break;
            case "year":
                count = 5;
                break;
            default:
                throw new Envelope.Fail(Envelope.BAD_PARAM, "type不正确：" + type);
        }
        List<JsonObject> overalls = Lists.scoped(st, CoverageApi.TABLE, s, rec -> owns(rec, who, bySalesman));
        List<JsonObject> cases = Lists.scoped(st, "cases", s, rec -> owns(rec, who, bySalesman));
        LocalDate today = Store.today();
        JsonArray a = new JsonArray();
        for (int i = count - 1; i >= 0; i--) {
            LocalDate from;
            LocalDate to;
            String label;
            if ("week".equals(type)) {
                from = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(i);
                to = from.plusDays(6);
                label = from.format(DateTimeFormatter.ofPattern("MM-dd"));
            } else if ("month".equals(type)) {
                from = today.withDayOfMonth(1).minusMonths(i);
                to = from.plusMonths(1).minusDays(1);
                label = from.format(DateTimeFormatter.ofPattern("yyyy-MM"));
            } else {
                from = today.withDayOfYear(1).minusYears(i);
                to = from.plusYears(1).minusDays(1);
                label = String.valueOf(from.getYear());
            }
            double premium = sum(overalls, "AfterFoldingAmount", from, to);
            double paid = sum(cases, "PayAmount", from, to);
            JsonObject o = new JsonObject();
            o.addProperty("Time", label);
            o.addProperty("value", premium == 0 ? "0.00" : Store.money(paid / premium * 100));
            a.add(o);
        }
        return Envelope.ok("获取成功", a);
    }

    private static boolean owns(JsonObject rec, String who, boolean bySalesman) {
        return bySalesman ? who.equals(Store.str(rec, "EmployeeID")) : Store.str(rec, "DepartmentCode").startsWith(who);
    }

    private static double sum(List<JsonObject> list, String field, LocalDate from, LocalDate to) {
        double total = 0;
        for (JsonObject o : list) {
            LocalDate d = Store.date(Store.str(o, "BillDate"));
            if (d != null && !d.isBefore(from) && !d.isAfter(to)) total += Store.num(o, field);
        }
        return total;
    }

    /** Employees in the user's scope, by name/number, optionally of one TitleID. */
    private static Envelope employeeList(Map<String, String> p, Session s, Store st) {
        String name = Router.opt(p, "name");
        String title = Router.opt(p, "TitleID");
        JsonArray list = new JsonArray();
        for (JsonObject e : st.table("employees")) {
            if (!Lists.visible(s, e) || !Lists.search(e, name, "EmpFullName", "EmployeeID")) continue;
            if (!title.isEmpty() && !title.equals(Store.str(e, "TitleID"))) continue;
            JsonObject d = st.department(Store.str(e, "DepartmentCode"));
            JsonObject o = Lists.pick(e, "EmployeeID", "EmpFullName", "DepartmentCode");
            o.addProperty("DeptFullName", Store.str(d, "DeptFullName"));
            o.addProperty("Province", Store.str(d, "Province"));
            o.addProperty("Cities", Store.str(d, "Cities"));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("EmployeeID", s.employeeId());
        out.addProperty("EmpFullName", s.name());
        out.addProperty("DepartmentCode", s.departmentCode());
        out.addProperty("DeptFullName", st.departmentName(s.departmentCode()));
        return Envelope.ok("获取成功", out);
    }
}
