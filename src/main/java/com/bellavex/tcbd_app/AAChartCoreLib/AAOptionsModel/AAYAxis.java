/*
 * Holds y-axis options for a chart as public fields. Each field is a boxed type, an object or an
 * array, so any of them can be left null when not set. Every setter stores its argument and
 * returns the same object, so options are built by chaining calls such as new
 * AAYAxis().min(0f).max(100f).visible(true). No setter checks its argument, so the caller decides
 * which values are valid.
 */
package com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel;

public class AAYAxis {
    public AATitle title;
    public AAPlotBandsElement[] plotBands;
    public AAPlotLinesElement[] plotLines;
    public String[] categories;
    public Boolean reversed;
    public Float gridLineWidth;
    public String gridLineColor;
    public String gridLineDashStyle;
    public String alternateGridColor;
    public String gridLineInterpolation;
    public AALabels labels;
    public Float lineWidth;
    public String lineColor;
    public Float off;
    public Boolean allowDecimals;
    public Float max;
    public Float min;
    /**
     * Declared as Object[], so positions of any element type can be given, and nothing here checks
     * them.
     */
    public Object[] tickPositions;
    public Boolean visible;
    public Boolean opposite;
    /**
     * tickInterval is an Integer while min and max are Float, so an interval set here can only be
     * a whole number.
     */
    public Integer tickInterval;
    public AACrosshair crosshair;
    /**
     * stackLabels is held as a plain String, unlike labels and crosshair, which are option
     * objects.
     */
    public String stackLabels;
    public Float tickWidth;
    public Float tickLength;
    public String tickPosition;


    public AAYAxis title(AATitle title) {
        this.title = title;
        return this;
    }

    /**
     * The array is stored by reference, so changing its elements after this call also changes what
     * the axis holds; the same holds for every array setter.
     */
    public AAYAxis plotBands(AAPlotBandsElement[] prop) {
        this.plotBands = prop;
        return this;
    }

    public AAYAxis plotLines(AAPlotLinesElement[] prop) {
        this.plotLines = prop;
        return this;
    }

    public AAYAxis categories(String[] prop) {
        this.categories = prop;
        return this;
    }

    public AAYAxis reversed(Boolean prop) {
        this.reversed = prop;
        return this;
    }

    public AAYAxis gridLineWidth(Float prop) {
        this.gridLineWidth = prop;
        return this;
    }

    public AAYAxis gridLineColor(String prop) {
        this.gridLineColor = prop;
        return this;
    }

    public AAYAxis gridLineDashStyle(String prop) {
        this.gridLineDashStyle = prop;
        return this;
    }

    public AAYAxis alternateGridColor(String prop) {
        this.alternateGridColor = prop;
        return this;
    }

    public AAYAxis gridLineInterpolation(String prop) {
        this.gridLineInterpolation = prop;
        return this;
    }

    public AAYAxis labels(AALabels prop) {
        this.labels = prop;
        return this;
    }

    public AAYAxis lineWidth(Float prop) {
        this.lineWidth = prop;
        return this;
    }

    public AAYAxis lineColor(String prop) {
        this.lineColor = prop;
        return this;
    }

    public AAYAxis off(Float prop) {
        this.off = prop;
        return this;
    }

    public AAYAxis allowDecimals(Boolean prop) {
        this.allowDecimals = prop;
        return this;
    }

    /**
     * max and min are set separately, and nothing here checks that min is below max.
     */
    public AAYAxis max(Float prop) {
        this.max = prop;
        return this;
    }

    public AAYAxis min(Float prop) {
        this.min = prop;
        return this;
    }

    public AAYAxis tickPositions(Object[] prop) {
        this.tickPositions = prop;
        return this;
    }

    public AAYAxis visible(Boolean prop) {
        this.visible = prop;
        return this;
    }

    public AAYAxis opposite(Boolean prop) {
        this.opposite = prop;
        return this;
    }

    public AAYAxis tickInterval(Integer prop) {
        this.tickInterval = prop;
        return this;
    }

    public AAYAxis crosshair(AACrosshair prop) {
        this.crosshair = prop;
        return this;
    }

    public AAYAxis stackLabels(String prop) {
        this.stackLabels = prop;
        return this;
    }
    public AAYAxis tickWidth(Float prop) {
        this.tickWidth = prop;
        return this;
    }
    public AAYAxis tickLength(Float prop) {
        this.tickLength = prop;
        return this;
    }
    public AAYAxis tickPosition(String prop) {
        this.tickPosition = prop;
        return this;
    }
}
