// Small replacement of the app's company backend, written from the app's calls: the car owner's screens.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The car owner's coverage orders (LIST, DETAILS) and the offline transfer receipt
 * (OFFLINETRANSFER). An order's Status: "0" unpaid, "1" paid, "2" transfer receipt submitted
 * (TransferPicture, TransferTime).
 */
public final class OwnerApi {
    private OwnerApi() {
    }

    static void register(Router r, Store st) {
        r.register("LIST", OwnerApi::list);
        r.register("DETAILS", OwnerApi::details);
        r.register("OFFLINETRANSFER", OwnerApi::offlineTransfer);
    }

    private static JsonObject visible(Store st, Session s, Map<String, String> p) {
        JsonObject rec = st.need(CoverageApi.TABLE, Router.need(p, "id"));
        if (!Lists.visible(s, rec)) throw new Envelope.Fail(Envelope.NO_RIGHT, "无权查看该统筹单");
        return rec;
    }

    /** The order as TongChouInfo, with the submitted transfer receipt (URLs) and its time. */
    private static Envelope details(Map<String, String> p, Session s, Store st) {
        JsonObject rec = visible(st, s, p);
        JsonObject o = CoverageApi.info(st, s, rec);
        o.addProperty("TransferPicture", st.urls(Store.str(rec, "TransferPicture")));
        o.addProperty("TransferTime", Store.str(rec, "TransferTime"));
        return Envelope.ok("获取成功", o);
    }

    private static Envelope list(Map<String, String> p, Session s, Store st) {
        JsonArray a = new JsonArray();
        for (JsonObject rec : Lists.page(Lists.scoped(st, CoverageApi.TABLE, s, null), p)) {
            JsonObject o = Lists.pick(rec, "id", "OverallNo", "VehicleNo", "InsureNo", "StartDate", "EndDate");
            o.addProperty("keyId", Store.str(rec, "id"));
            o.addProperty("Status", Store.str(rec, "Status").isEmpty() ? "0" : Store.str(rec, "Status"));
            a.add(o);
        }
        return Envelope.ok("获取成功", a);
    }

    /** Records the transfer receipt photos (pic, ";"-joined URLs) against an unpaid order. */
    private static Envelope offlineTransfer(Map<String, String> p, Session s, Store st) {
        JsonObject rec = visible(st, s, p);
        String pics = CorrectingApi.names(st, Router.need(p, "pic"));
        if (pics.isEmpty()) throw new Envelope.Fail(Envelope.BAD_PARAM, "请上传转账凭证");
        if (!"0".equals(Store.str(rec, "Status")) && !Store.str(rec, "Status").isEmpty()) {
            throw new Envelope.Fail(Envelope.STATE_CHANGED, "该统筹单已缴费或已提交转账凭证");
        }
        rec.addProperty("Status", "2");
        rec.addProperty("TransferPicture", pics);
        rec.addProperty("TransferTime", Store.now());
        rec.addProperty("lastUpdateTime", Store.now());
        rec.addProperty("lastUpdateBy", s.employeeId());
        return Envelope.ok("转账凭证已提交");
    }
}
