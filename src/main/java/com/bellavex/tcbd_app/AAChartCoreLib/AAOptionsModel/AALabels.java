// Small stand-in for the AAChartCore chart renderer: only the members this app calls.
package com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel;

/**
 * Axis labels. format is the label text with "{value}" standing for the value, e.g. "{value} %";
 * null shows the plain value.
 */
public class AALabels {
    /**
     * Every "{value}" in the format is replaced, not only the first.
     */
    public String format;
}
