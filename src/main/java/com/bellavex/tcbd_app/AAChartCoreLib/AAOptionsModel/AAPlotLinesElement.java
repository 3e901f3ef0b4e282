// Small stand-in for the AAChartCore chart renderer: only the members this app calls.
package com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel;

/**
 * Only a field type of AAYAxis here; the renderer reads nothing from it.
 */
public class AAPlotLinesElement {
}
