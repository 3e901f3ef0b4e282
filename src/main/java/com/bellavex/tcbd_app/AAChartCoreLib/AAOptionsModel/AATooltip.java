// Small stand-in for the AAChartCore chart renderer: only the members this app calls.
package com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel;

/**
 * Tooltip settings. They are kept with the options; this renderer shows no tooltips.
 */
public class AATooltip {
    public Boolean useHTML;
    /**
     * Kept as a plain String. Nothing here evaluates or checks it.
     */
    public String formatter;
    /**
     * Stored only. The y axis labels follow their own two-decimal rule.
     */
    public Integer valueDecimals;
    public String backgroundColor;
    public String borderColor;
    public AAStyle style;

    public AATooltip useHTML(Boolean prop) {
        this.useHTML = prop;
        return this;
    }

    public AATooltip formatter(String prop) {
        this.formatter = prop;
        return this;
    }

    public AATooltip valueDecimals(Integer prop) {
        this.valueDecimals = prop;
        return this;
    }

    public AATooltip backgroundColor(String prop) {
        this.backgroundColor = prop;
        return this;
    }

    public AATooltip borderColor(String prop) {
        this.borderColor = prop;
        return this;
    }

    public AATooltip style(AAStyle prop) {
        this.style = prop;
        return this;
    }
}
