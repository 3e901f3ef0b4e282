// Small stand-in for the AAChartCore chart renderer: only the members this app calls.
package com.bellavex.tcbd_app.AAChartCoreLib.AATools;

import java.util.HashMap;
import java.util.Map;

/**
 * Gradient fills for a series. The value is a map: "linearGradient" -> the direction,
 * "stops" -> String[]{startColor, endColor} (CSS colours "#rrggbb" or "rgba(r,g,b,a)").
 */
public class AAGradientColor {

    /**
     * Each call returns a new map with a fresh two-element stops array. AAChartView reads only
     * stops[0] and stops[1].
     */
    public static Map<String, Object> linearGradient(AALinearGradientDirection direction, String startColor, String endColor) {
        Map<String, Object> gradient = new HashMap<>();
        gradient.put("linearGradient", direction);
        gradient.put("stops", new String[]{startColor, endColor});
        return gradient;
    }
}
