// Small stand-in for the AAChartCore chart renderer: only the members this app calls.
package com.bellavex.tcbd_app.AAChartCoreLib.AAChartCreator;

import com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel.AAMarker;

/**
 * One series: its points (AADataElement or Number), line colour, area border width, area fill
 * (a colour String or an AAGradientColor map) and point marker.
 */
public class AASeriesElement {
    public Object[] data;
    public String color;
    /**
     * Stored only. Every line is drawn at 2 dp.
     */
    public Float borderWidth;
    /**
     * A String or an AAGradientColor map. Null gives the line colour at about 30 % alpha, and only
     * area charts use it.
     */
    public Object fillColor;
    public AAMarker marker;

    public AASeriesElement data(Object[] prop) {
        this.data = prop;
        return this;
    }

    public AASeriesElement color(String prop) {
        this.color = prop;
        return this;
    }

    public AASeriesElement borderWidth(Float prop) {
        this.borderWidth = prop;
        return this;
    }

    public AASeriesElement fillColor(Object prop) {
        this.fillColor = prop;
        return this;
    }

    public AASeriesElement marker(AAMarker prop) {
        this.marker = prop;
        return this;
    }
}
