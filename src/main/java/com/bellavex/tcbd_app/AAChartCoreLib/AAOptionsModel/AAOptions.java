// Small stand-in for the AAChartCore chart renderer: only the members this app calls.
package com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel;

import com.bellavex.tcbd_app.AAChartCoreLib.AAChartCreator.AASeriesElement;

/**
 * Everything AAChartView draws: chart type, subtitle, x categories, the series, the y axis
 * (never null, with labels) and the tooltip.
 */
public class AAOptions {
    public String chartType;
    public String subtitle;
    public String subtitleAlign;
    public String[] categories;
    public Boolean xAxisVisible;
    public AASeriesElement[] series;
    /**
     * Must be set: onDraw reads yAxis.visible with no null check. aa_toAAOptions always sets it.
     */
    public AAYAxis yAxis;
    public AATooltip tooltip;

    public AAOptions tooltip(AATooltip prop) {
        this.tooltip = prop;
        return this;
    }
}
