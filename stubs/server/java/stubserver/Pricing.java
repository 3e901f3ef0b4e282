// Small replacement of the app's company backend, written from the app's calls: coverage pricing.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The coverage items (table "insuredTypes") and the fee computation behind INSUREDTYPE and
 * CALCULATION. Settings "pricing": minDiscount (percent), noDeductibleRate, deductiblePercent,
 * depreciationPerMonth, minValueRatio, claimFactors (by claims count, last one for more),
 * vehicleFactors (by VehicleType code). An item is priced either from its amount options
 * (list[{describe, money, cost}], perSeat for passengers) or as rate x vehicle value + baseCost.
 */
public final class Pricing {
    private Pricing() {
    }

    private static JsonObject cfg(Store st) {
        JsonObject c = st.settings().getAsJsonObject("pricing");
        return c == null ? new JsonObject() : c;
    }

    private static double d(JsonObject o, String key, double dflt) {
        return o.has(key) ? o.get(key).getAsDouble() : dflt;
    }

    /** The claims-count factor, sent back as CompensationRecord. */
    public static String claimFactor(Store st, String chuxianCIShu) {
        JsonArray f = cfg(st).getAsJsonArray("claimFactors");
        if (f == null || f.size() == 0) return "1.00";
        int n = (int) Math.max(0, Store.num(chuxianCIShu));
        return f.get(Math.min(n, f.size() - 1)).getAsString();
    }

    /** New-car price depreciated by the vehicle's age at StartDate. */
    public static double actualValue(Store st, Map<String, String> p) {
        double amount = Store.num(Router.opt(p, "Amount"));
        LocalDate reg = Store.date(Router.opt(p, "RegisterDate"));
        LocalDate start = Store.date(Router.opt(p, "StartDate"));
        if (start == null) start = Store.today();
        long months = reg == null ? 0 : Math.max(0, ChronoUnit.MONTHS.between(reg, start));
        double ratio = Math.max(d(cfg(st), "minValueRatio", 0.2), 1 - d(cfg(st), "depreciationPerMonth", 0.006) * months);
        return Math.round(amount * ratio);
    }

    private static boolean applies(JsonObject item, String vehicleType) {
        return !item.has("vehicleTypes") || Store.strings(item, "vehicleTypes").contains(vehicleType);
    }

    /** INSUREDTYPE: {CompensationRecord, list:[{id, OveralName, list:[{describe, money}]}]}. */
    public static JsonObject insuredTypes(Store st, Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonObject item : st.table("insuredTypes")) {
            if (!applies(item, Router.opt(p, "VehicleType"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.str(item, "id"));
            o.addProperty("OveralName", Store.str(item, "OveralName"));
            JsonArray options = new JsonArray();
            if (item.has("list")) {
                for (JsonElement e : item.getAsJsonArray("list")) {
                    JsonObject opt = new JsonObject();
                    opt.addProperty("describe", Store.str(e.getAsJsonObject(), "describe"));
                    opt.addProperty("money", e.getAsJsonObject().get("money").getAsDouble());
                    options.add(opt);
                }
            }
            o.add("list", options);
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("CompensationRecord", claimFactor(st, Router.opt(p, "chuxianCIShu")));
        out.add("list", list);
        return out;
    }

    /** Discount as a percent: "85", "0.85" and "" (100) are accepted. */
    public static double discount(Store st, String s) {
        double v = s.isEmpty() ? 100 : Store.num(s);
        if (v > 0 && v <= 1) v = v * 100;
        double min = d(cfg(st), "minDiscount", 60);
        if (v < min || v > 100) throw new Envelope.Fail(Envelope.BAD_PARAM, "折扣须在" + (int) min + "到100之间");
        return v;
    }

    /**
     * CALCULATION: prices each chosen item of Overalls (JSON [{OveralName, isNoDeductibles,
     * isInsure, OverallAmount}]) and answers the Calculation bean (without numbers).
     */
    public static JsonObject calculate(Store st, Map<String, String> p) {
        JsonObject c = cfg(st);
        double disc = discount(st, Router.opt(p, "Discount"));
        JsonArray chosen;
        try {
            chosen = JsonParser.parseString(Router.need(p, "Overalls")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Envelope.Fail(Envelope.BAD_PARAM, "险种数据格式错误");
        }
        double actual = actualValue(st, p);
        JsonObject vf = c.getAsJsonObject("vehicleFactors");
        String vt = Router.opt(p, "VehicleType");
        double factor = (vf != null && vf.has(vt) ? vf.get(vt).getAsDouble() : 1.0)
                * Store.num(claimFactor(st, Router.opt(p, "chuxianCIShu")));
        LocalDate start = Store.date(Router.opt(p, "StartDate"));
        LocalDate end = Store.date(Router.opt(p, "EndDate"));
        double period = 1.0;
        if (start != null && end != null) {
            if (end.isBefore(start)) throw new Envelope.Fail(Envelope.BAD_PARAM, "结束日期不能早于开始日期");
            period = (ChronoUnit.DAYS.between(start, end) + 1) / 365.0;
        }
        int seats = (int) Math.max(1, Store.num(Router.opt(p, "RealNumber")) - 1);
        String dedPercent = Store.str(c, "deductiblePercent").isEmpty() ? "10" : Store.str(c, "deductiblePercent");
        JsonArray details = new JsonArray();
        JsonArray details2 = new JsonArray();
        double total = 0, after = 0;
        boolean allNoDeductible = true;
        for (JsonElement e : chosen) {
            JsonObject ch = e.getAsJsonObject();
            if (!"1".equals(Store.str(ch, "isInsure"))) continue;
            String name = Store.str(ch, "OveralName");
            JsonObject item = st.findBy("insuredTypes", "OveralName", name);
            if (item == null || !applies(item, vt)) throw new Envelope.Fail(Envelope.BAD_PARAM, "该车型不能投保：" + name);
            double insured, cost, qty = 1, liability = 0;
            JsonArray options = item.has("list") ? item.getAsJsonArray("list") : new JsonArray();
            if (options.size() > 0) {
                JsonObject option = null;
                double money = Store.num(Store.str(ch, "OverallAmount"));
                for (JsonElement o : options) {
                    if (o.getAsJsonObject().get("money").getAsDouble() == money) option = o.getAsJsonObject();
                }
                if (option == null) throw new Envelope.Fail(Envelope.BAD_PARAM, name + "的保额不在可选范围内");
                cost = option.get("cost").getAsDouble();
                insured = money;
                if (item.has("perSeat") && item.get("perSeat").getAsBoolean()) {
                    qty = seats;
                    liability = money;
                    insured = money * seats;
                    cost = cost * seats;
                }
            } else {
                insured = actual;
                cost = d(item, "baseCost", 0) + actual * d(item, "rate", 0);
            }
            cost = cost * factor * period;
            boolean noDed = "1".equals(Store.str(ch, "isNoDeductibles")) && (!item.has("noDeductible") || item.get("noDeductible").getAsBoolean());
            if (noDed) cost = cost * (1 + d(c, "noDeductibleRate", 0.15));
            else allNoDeductible = false;
            cost = Math.round(cost * 100) / 100.0;
            double itemAfter = Math.round(cost * disc) / 100.0;
            total += cost;
            after += itemAfter;
            JsonObject line = new JsonObject();
            line.addProperty("OverallType", name);
            line.addProperty("Amount", Store.money(insured));
            line.addProperty("OverallAmount", Store.money(insured));
            line.addProperty("OverallCost", Store.money(cost));
            line.addProperty("Discount", Store.money(disc));
            line.addProperty("AfterFoldingAmount", Store.money(itemAfter));
            line.addProperty("Deductible", noDed ? "1" : "2");
            line.addProperty("DeductiblePercent", noDed ? "0" : dedPercent);
            line.addProperty("PersonnelLiability", liability > 0 ? Store.money(liability) : "");
            line.addProperty("Qty", String.valueOf((int) qty));
            line.addProperty("Province", Router.opt(p, "Province"));
            details.add(line);
            JsonObject l2 = new JsonObject();
            l2.addProperty("OveralName", name);
            l2.addProperty("AfterFoldingAmount", Store.money(itemAfter));
            details2.add(l2);
        }
        if (details.size() == 0) throw new Envelope.Fail(Envelope.BAD_PARAM, "请选择投保种类");
        JsonObject out = new JsonObject();
        out.addProperty("OverallAmount", Store.money(total));
        out.addProperty("AfterFoldingAmount", Store.money(after));
        out.addProperty("SaveAmount", Store.money(total - after));
        out.addProperty("Discount", disc == Math.rint(disc) ? String.valueOf((int) disc) : Store.money(disc));
        out.addProperty("DeductiblePercent", allNoDeductible ? "0" : dedPercent);
        out.addProperty("StartDate", Router.opt(p, "StartDate"));
        out.addProperty("EndDate", Router.opt(p, "EndDate"));
        out.add("Details", details);
        out.add("Details2", details2);
        return out;
    }

    /** The calculation params a stored coverage order implies. */
    public static Map<String, String> params(JsonObject rec) {
        Map<String, String> p = new LinkedHashMap<>();
        for (String k : new String[]{"VehicleType", "VehicleNature", "Weight2", "RegisterDate", "Amount", "Discount",
                "chuxianCIShu", "StartDate", "EndDate", "RealNumber", "Province", "Cities", "AdminVehicleType", "VehicleNo"}) {
            p.put(k, Store.str(rec, k));
        }
        p.put("Overalls", rec.has("Overalls") ? rec.get("Overalls").toString() : "[]");
        return p;
    }
}
