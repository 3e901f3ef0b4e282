package com.bellavex.tcbd_app.utils;

import java.math.BigDecimal;

/**
 * Money arithmetic without binary rounding errors (0.1 + 0.2 gives 0.3).
 */
public class Arithmetic {

    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
