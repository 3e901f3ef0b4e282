// Small stand-in for the AAChartCore chart renderer: only the members this app calls.
package com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel;

/**
 * Point marker: radius and line width in dp, fill and outline colours (an empty or null outline
 * colour uses the series colour). Every marker is drawn as a circle.
 */
public class AAMarker {
    /**
     * A null radius gives 4 dp, and a null lineWidth gives 1 dp.
     */
    public Float radius;
    public String symbol;
    /**
     * An empty, null or unreadable fill colour also falls back to the series colour.
     */
    public String fillColor;
    public Float lineWidth;
    public String lineColor;

    public AAMarker radius(Float prop) {
        this.radius = prop;
        return this;
    }

    public AAMarker symbol(String prop) {
        this.symbol = prop;
        return this;
    }

    public AAMarker fillColor(String prop) {
        this.fillColor = prop;
        return this;
    }

    public AAMarker lineWidth(Float prop) {
        this.lineWidth = prop;
        return this;
    }

    public AAMarker lineColor(String prop) {
        this.lineColor = prop;
        return this;
    }
}
