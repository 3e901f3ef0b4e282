// Small stand-in for the AAChartCore chart renderer: only the members this app calls.
package com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel;

/**
 * Text style: colour and font size.
 */
public class AAStyle {
    public String color;
    /**
     * Stored as given. No unit or range is applied here.
     */
    public Float fontSize;

    public AAStyle color(String prop) {
        this.color = prop;
        return this;
    }

    public AAStyle fontSize(Float prop) {
        this.fontSize = prop;
        return this;
    }
}
