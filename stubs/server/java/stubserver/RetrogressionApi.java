// Small replacement of the app's company backend, written from the app's calls: withdrawals.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Withdrawals from coverage (退统, table "retrogressions", workflow kind "retrogression"). A
 * withdrawal is on an order in force that has none yet; the refund is computed from the order's
 * period and fee and the withdrawal date (as CALCULATEREGRESSION does for endorsements), for
 * seed withdrawals without amounts at start.
 */
public final class RetrogressionApi {
    static final String TABLE = "retrogressions";
    private static final Bills BILLS = new Bills("retrogression", TABLE, "TT", "BillNo", "VehicleNo", "OverallNo",
            "StartDate", "EndDate", "RetrogressionDate", "RetrogressionAmount");

    private RetrogressionApi() {
    }

    static void register(Router r, Store st) {
        for (JsonObject rec : st.table(TABLE)) {
            JsonObject overall = st.find(CoverageApi.TABLE, Store.str(rec, "OverallID"));
            if (overall != null && Store.str(rec, "RetrogressionAmount").isEmpty()) {
                refund(st, rec, overall, Store.str(rec, "RetrogressionDate"));
            }
        }
        BILLS.register(r, "OVERALLRETROGRESSION",
                (x, s) -> Lists.scoped(x, CoverageApi.TABLE, s, o -> Bills.inForce(x, o) && !withdrawn(x, Store.str(o, "id"), "")),
                CoverageApi.TABLE,
                (x, s, overall) -> {
                    JsonObject o = Bills.header(x, s, overall);
                    o.addProperty("id", Store.str(overall, "id"));
                    return o;
                },
                RetrogressionApi::fill);
    }

    /** Whether the order has a withdrawal other than exceptId. */
    static boolean withdrawn(Store st, String overallId, String exceptId) {
        return Bills.other(st, TABLE, "OverallID", overallId, exceptId) != null;
    }

    private static void fill(Store st, JsonObject rec, Map<String, String> p) {
        JsonObject overall = Bills.source(st, rec, p, "OverallID", CoverageApi.TABLE);
        if (!Bills.inForce(st, overall) || withdrawn(st, Store.str(overall, "id"), Store.str(rec, "id"))) {
            throw new Envelope.Fail(Envelope.DUPLICATE, "该统筹单未生效、已到期或已有退统单");
        }
        Bills.copyOrder(overall, rec);
        refund(st, rec, overall, Router.need(p, "RetrogressionDate"));
    }

    /** Sets the withdrawal date and the refund amounts it gives on the order. */
    private static void refund(Store st, JsonObject rec, JsonObject overall, String date) {
        JsonObject refund = CorrectingApi.refund(st, "1", date, Store.str(overall, "StartDate"),
                Store.str(overall, "EndDate"), Store.str(overall, "AfterFoldingAmount"));
        rec.addProperty("RetrogressionDate", Store.date(date).format(Store.DATE));
        rec.addProperty("IsRetrogression", "1");
        for (String k : refund.keySet()) rec.addProperty(k, Store.str(refund, k));
    }
}
