// Small replacement of the app's company backend, written from the app's calls: stop running and recovery.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.Map;

/**
 * Stop running (停运, table "stopRunnings", kind "stopRunning") and recovery from it (恢复停运,
 * table "stopRunningRecoveries", kind "stopRunningRecovery"). A stop is on an order in force
 * that is not withdrawn and has no stop still open; it holds StopStartDate/StopEndDate. Once its
 * flow is through and no recovery is on it (StopID), the order is stopped: recovery may pick it
 * and the reminders (OVERALLPUSHLIST type 1) list it. A stop stays open until its recovery is
 * through. A recovery holds the stop's dates and StopBackStartDate/StopBackEndDate, the stop as
 * it really ran (from the stop's start to the recovery, within the planned end).
 */
public final class StopRunningApi {
    static final String STOPS = "stopRunnings";
    static final String RECOVERIES = "stopRunningRecoveries";
    private static final String[] LIST_FIELDS = {"BillNo", "VehicleNo", "OverallNo", "StartDate", "EndDate",
            "StopStartDate", "StopEndDate", "isVehicleDamage"};
    private static final Bills STOP_BILLS = new Bills("stopRunning", STOPS, "TY", LIST_FIELDS);
    private static final Bills RECOVERY_BILLS = new Bills("stopRunningRecovery", RECOVERIES, "HF", LIST_FIELDS);

    private StopRunningApi() {
    }

    static void register(Router r, Store st) {
        STOP_BILLS.register(r, "OVERALLSTOPRUNNING",
                (x, s) -> Lists.scoped(x, CoverageApi.TABLE, s, o -> canStop(x, o, "")),
                CoverageApi.TABLE,
                (x, s, overall) -> {
                    JsonObject o = Bills.header(x, s, overall);
                    o.addProperty("id", Store.str(overall, "id"));
                    for (String k : new String[]{"StopStartDate", "StopEndDate", "StopBackStartDate", "StopBackEndDate"}) {
                        o.addProperty(k, "");
                    }
                    o.addProperty("isVehicleDamage", "2");
                    return o;
                },
                StopRunningApi::fillStop);
        RECOVERY_BILLS.register(r, "OVERALLSTOPRUNNINGRECOVERY",
                (x, s) -> Lists.scoped(x, STOPS, s, stop -> stopped(x, stop)),
                STOPS,
                (x, s, stop) -> {
                    JsonObject o = Bills.header(x, s, x.find(CoverageApi.TABLE, Store.str(stop, "OverallID")));
                    o.addProperty("id", Store.str(stop, "id"));
                    o.addProperty("StopID", Store.str(stop, "id"));
                    for (String k : new String[]{"OverallID", "OverallNo", "VehicleNo", "StartDate", "EndDate",
                            "StopStartDate", "StopEndDate", "isVehicleDamage"}) {
                        o.addProperty(k, Store.str(stop, k));
                    }
                    o.addProperty("StopBackStartDate", Store.str(stop, "StopStartDate"));
                    o.addProperty("StopBackEndDate", backEnd(stop));
                    return o;
                },
                StopRunningApi::fillRecovery);
    }

    /** A stop through its flow with no recovery on it yet. */
    static boolean stopped(Store st, JsonObject stop) {
        return STOP_BILLS.wf(st).isFinal(stop) && Bills.other(st, RECOVERIES, "StopID", Store.str(stop, "id"), "") == null;
    }

    /** An order in force, not withdrawn, with no stop other than exceptId still open. */
    private static boolean canStop(Store st, JsonObject overall, String exceptId) {
        String id = Store.str(overall, "id");
        if (!Bills.inForce(st, overall) || RetrogressionApi.withdrawn(st, id, "")) return false;
        for (JsonObject stop : st.table(STOPS)) {
            if (!id.equals(Store.str(stop, "OverallID")) || Store.str(stop, "id").equals(exceptId)) continue;
            JsonObject recovery = Bills.other(st, RECOVERIES, "StopID", Store.str(stop, "id"), "");
            if (recovery == null || !RECOVERY_BILLS.wf(st).isFinal(recovery)) return false;
        }
        return true;
    }

    private static void fillStop(Store st, JsonObject rec, Map<String, String> p) {
        JsonObject overall = Bills.source(st, rec, p, "OverallID", CoverageApi.TABLE);
        if (!canStop(st, overall, Store.str(rec, "id"))) {
            throw new Envelope.Fail(Envelope.DUPLICATE, "该统筹单未生效、已到期、已退统或正在停运");
        }
        Bills.copyOrder(overall, rec);
        LocalDateTime from = time(Router.need(p, "StopStartDate"));
        LocalDateTime to = time(Router.need(p, "StopEndDate"));
        if (from == null || to == null || to.isBefore(from)) throw new Envelope.Fail(Envelope.BAD_PARAM, "停运时间不正确");
        rec.addProperty("StopStartDate", from.format(Store.TIME));
        rec.addProperty("StopEndDate", to.format(Store.TIME));
        rec.addProperty("isVehicleDamage", Router.opt(p, "isVehicleDamage").isEmpty() ? "2" : Router.opt(p, "isVehicleDamage"));
    }

    private static void fillRecovery(Store st, JsonObject rec, Map<String, String> p) {
        JsonObject stop = Bills.source(st, rec, p, "StopID", STOPS);
        if (!STOP_BILLS.wf(st).isFinal(stop) || Bills.other(st, RECOVERIES, "StopID", Store.str(stop, "id"), Store.str(rec, "id")) != null) {
            throw new Envelope.Fail(Envelope.DUPLICATE, "该停运单未审批完成或已有恢复单");
        }
        JsonObject overall = st.find(CoverageApi.TABLE, Store.str(stop, "OverallID"));
        if (overall != null) Bills.copyOrder(overall, rec);
        for (String k : new String[]{"OverallID", "OverallNo", "VehicleNo", "StartDate", "EndDate", "StopStartDate",
                "StopEndDate", "isVehicleDamage"}) {
            rec.addProperty(k, Store.str(stop, k));
        }
        rec.addProperty("StopID", Store.str(stop, "id"));
        String backStart = Router.opt(p, "StopBackStartDate");
        String backEnd = Router.opt(p, "StopBackEndDate");
        LocalDateTime from = time(backStart.isEmpty() ? Store.str(stop, "StopStartDate") : backStart);
        LocalDateTime to = time(backEnd.isEmpty() ? backEnd(stop) : backEnd);
        if (from == null || to == null || to.isBefore(from)) throw new Envelope.Fail(Envelope.BAD_PARAM, "恢复时间不正确");
        rec.addProperty("StopBackStartDate", from.format(Store.TIME));
        rec.addProperty("StopBackEndDate", to.format(Store.TIME));
    }

    /** Now, kept within the stop's start and planned end. */
    private static String backEnd(JsonObject stop) {
        LocalDateTime start = time(Store.str(stop, "StopStartDate"));
        LocalDateTime end = time(Store.str(stop, "StopEndDate"));
        LocalDateTime t = LocalDateTime.now().withNano(0);
        if (end != null && end.isBefore(t)) t = end;
        if (start != null && start.isAfter(t)) t = start;
        return t.format(Store.TIME);
    }

    /** "yyyy-MM-dd HH:mm:ss", or a bare date as its start; null if neither. */
    private static LocalDateTime time(String s) {
        if (s.length() == 10) {
            LocalDate d = Store.date(s);
            return d == null ? null : d.atStartOfDay();
        }
        try {
            return LocalDateTime.parse(s, Store.TIME);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
