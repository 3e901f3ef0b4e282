// Small stand-in for the AAChartCore chart renderer: only the members this app calls.
package com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel;

/**
 * Scrollable plot area settings. Kept with the model; this renderer always fits the view.
 */
public class AAScrollablePlotArea {
    /**
     * Neither value is read while drawing, so crowded x labels are thinned out instead of
     * scrolled.
     */
    public Integer minWidth;
    public Float scrollPositionX;

    public AAScrollablePlotArea minWidth(Integer prop) {
        this.minWidth = prop;
        return this;
    }

    public AAScrollablePlotArea scrollPositionX(Float prop) {
        this.scrollPositionX = prop;
        return this;
    }
}
