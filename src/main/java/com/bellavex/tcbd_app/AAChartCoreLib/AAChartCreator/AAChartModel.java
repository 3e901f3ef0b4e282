// Small stand-in for the AAChartCore chart renderer: only the members this app calls.
package com.bellavex.tcbd_app.AAChartCoreLib.AAChartCreator;

import com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel.AALabels;
import com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel.AAYAxis;

/**
 * Fluent chart description. aa_toAAOptions() turns it into the AAOptions AAChartView draws; the
 * title, y axis title, gradient switch, crosshair, legend and scrollable area settings are kept
 * here only.
 */
public class AAChartModel {
    /**
     * AAChartView treats this as a substring test: any value containing "area" fills under the
     * line, and any value containing "spline" curves the segments. So "areaspline" does both, and
     * null draws straight, unfilled lines.
     */
    public String chartType;
    public String title;
    public String yAxisTitle;
    /**
     * AAChartView treats null as visible. Only an explicit false hides the axis labels and shrinks
     * that margin from 28 dp to 12 dp.
     */
    public Boolean xAxisVisible;
    public Boolean yAxisVisible;
    public Boolean gradientColorEnable;
    public Boolean tooltipCrosshairs;
    public String subtitle;
    public String subtitleAlign;
    public String[] categories;
    public Boolean legendEnabled;
    public Float yAxisGridLineWidth;
    public AAScrollablePlotArea scrollablePlotArea;
    /**
     * Stored by reference, so the options built from this model share this array and its elements.
     */
    public AASeriesElement[] series;

    /**
     * Each setter stores its argument as given, null included, and returns this so calls can be
     * chained.
     */
    public AAChartModel chartType(String prop) {
        this.chartType = prop;
        return this;
    }

    public AAChartModel title(String prop) {
        this.title = prop;
        return this;
    }

    public AAChartModel yAxisTitle(String prop) {
        this.yAxisTitle = prop;
        return this;
    }

    public AAChartModel xAxisVisible(Boolean prop) {
        this.xAxisVisible = prop;
        return this;
    }

    public AAChartModel yAxisVisible(Boolean prop) {
        this.yAxisVisible = prop;
        return this;
    }

    public AAChartModel gradientColorEnable(Boolean prop) {
        this.gradientColorEnable = prop;
        return this;
    }

    public AAChartModel tooltipCrosshairs(Boolean prop) {
        this.tooltipCrosshairs = prop;
        return this;
    }

    public AAChartModel subtitle(String prop) {
        this.subtitle = prop;
        return this;
    }

    public AAChartModel subtitleAlign(String prop) {
        this.subtitleAlign = prop;
        return this;
    }

    public AAChartModel categories(String[] prop) {
        this.categories = prop;
        return this;
    }

    public AAChartModel legendEnabled(Boolean prop) {
        this.legendEnabled = prop;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Float prop) {
        this.yAxisGridLineWidth = prop;
        return this;
    }

    public AAChartModel scrollablePlotArea(AAScrollablePlotArea prop) {
        this.scrollablePlotArea = prop;
        return this;
    }

    public AAChartModel series(AASeriesElement[] prop) {
        this.series = prop;
        return this;
    }

    /**
     * Builds a new AAOptions on every call and copies only the references of the settings that get
     * drawn. The y axis always gets a fresh AALabels with no format, so y labels show plain values
     * unless the caller sets a format on the returned options.
     */
    public AAOptions aa_toAAOptions() {
        AAOptions options = new AAOptions();
        options.chartType = chartType;
        options.subtitle = subtitle;
        options.subtitleAlign = subtitleAlign;
        options.categories = categories;
        options.xAxisVisible = xAxisVisible;
        options.series = series;
        options.yAxis = new AAYAxis()
                .visible(yAxisVisible)
                .gridLineWidth(yAxisGridLineWidth)
                .labels(new AALabels());
        return options;
    }
}
