// Small stand-in for the AAChartCore chart renderer: only the members this app calls.
package com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel;

/**
 * One data point of a series.
 */
public class AADataElement {
    /**
     * A null y skips the marker, and the line joins across the gap.
     */
    public Float y;

    public AADataElement y(Float prop) {
        this.y = prop;
        return this;
    }
}
