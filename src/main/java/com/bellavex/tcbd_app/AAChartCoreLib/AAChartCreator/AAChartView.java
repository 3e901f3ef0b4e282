// Small stand-in for the AAChartCore chart renderer: only the members this app calls.
package com.bellavex.tcbd_app.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel.AADataElement;
import com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel.AAMarker;
import com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.bellavex.tcbd_app.AAChartCoreLib.AATools.AALinearGradientDirection;

import java.util.Map;

/**
 * Draws a line/area chart on a Canvas: the categories along x, the values on a y axis with grid
 * lines and labels (in the y axis label format), each series as a line in its colour ("spline"
 * types smoothed, "area" types filled with the series fill down to the axis) with its markers,
 * and the subtitle above the plot.
 */
public class AAChartView extends View {
    /**
     * Line and marker colour of any series whose color is null, empty or unreadable by color().
     */
    private static final int DEFAULT_COLOR = 0xFF368ACB;

    /**
     * One Paint is reused for every shape, so each drawing step sets its own style, colour and
     * stroke width. setFill leaves a shader on it, which the area step clears right after drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp, read once from the display metrics. Every size below is given in dp and
     * multiplied by this.
     */
    private final float dp;
    /**
     * Last options handed in. It is null until the first draw or refresh call, and onDraw draws
     * nothing while it is null.
     */
    private AAOptions options;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
    }

    /**
     * The draw and refresh calls both convert the model anew, so neither one draws at once; they
     * only store the options and schedule a redraw.
     */
    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        aa_drawChartWithChartOptions(chartModel.aa_toAAOptions());
    }

    public void aa_refreshChartWithChartModel(AAChartModel chartModel) {
        aa_drawChartWithChartOptions(chartModel.aa_toAAOptions());
    }

    /**
     * Keeps the options by reference and invalidates, so drawing happens later in onDraw. onDraw
     * reads yAxis without a null check, so the options must carry one.
     */
    public void aa_drawChartWithChartOptions(AAOptions options) {
        this.options = options;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (options == null) {
            return;
        }
        // Null visibility flags count as visible. The plot box leaves 48 dp on the left for y
        // labels (12 dp without them), 28 dp on top for the subtitle, and 28 dp below for x labels
        // (12 dp without them).
        boolean yVisible = options.yAxis.visible == null || options.yAxis.visible;
        boolean xVisible = options.xAxisVisible == null || options.xAxisVisible;
        float left = yVisible ? 48 * dp : 12 * dp;
        float top = 28 * dp;
        float right = getWidth() - 12 * dp;
        float bottom = getHeight() - (xVisible ? 28 * dp : 12 * dp);
        // A view too small for the plot box draws nothing; this includes a view not yet laid out,
        // whose size is 0.
        if (right <= left || bottom <= top) {
            return;
        }

        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(12 * dp);
        if (options.subtitle != null) {
            paint.setColor(0xFF666666);
            float width = paint.measureText(options.subtitle);
            // Any subtitleAlign other than "right" or "left", null included, centres the text on
            // the whole view width rather than on the plot box.
            float x = "right".equals(options.subtitleAlign) ? right - width
                    : "left".equals(options.subtitleAlign) ? left : (getWidth() - width) / 2;
            canvas.drawText(options.subtitle, x, 16 * dp, paint);
        }

        // value range, widened to nice steps and including 0
        float min = 0, max = 0;
        // Number of x slots: the larger of the category count and every series' data length. A
        // series longer than the categories therefore still gets its own slots.
        int count = options.categories != null ? options.categories.length : 0;
        if (options.series != null) {
            for (AASeriesElement series : options.series) {
                if (series.data == null) {
                    continue;
                }
                count = Math.max(count, series.data.length);
                for (Object point : series.data) {
                    Float v = value(point);
                    if (v != null) {
                        min = Math.min(min, v);
                        max = Math.max(max, v);
                    }
                }
            }
        }
        // Example: values 0..83 give a raw step of 20.75, which niceStep turns into 25. min stays
        // 0 and max rounds up to 100, so grid lines fall at 0, 25, 50, 75 and 100.
        float step = niceStep((max - min) / 4);
        min = (float) Math.floor(min / step) * step;
        // max is kept at least one step above min, so the divisor max - min used below is never 0.
        // With no values at all the range becomes 0..1.
        max = Math.max((float) Math.ceil(max / step) * step, min + step);

        // grid lines and y labels
        float gridWidth = options.yAxis.gridLineWidth != null ? options.yAxis.gridLineWidth : 1f;
        String format = options.yAxis.labels != null ? options.yAxis.labels.format : null;
        // The half-step slack still draws the line at max when repeatedly adding step leaves a
        // small float error.
        for (float v = min; v <= max + step / 2; v += step) {
            // Maps a value to screen y: min sits on bottom and max on top, because screen y grows
            // downward.
            float y = bottom - (v - min) / (max - min) * (bottom - top);
            if (gridWidth > 0) {
                paint.setColor(0xFFE6E6E6);
                paint.setStrokeWidth(gridWidth);
                canvas.drawLine(left, y, right, y, paint);
            }
            if (yVisible) {
                String text = label(v);
                if (format != null) {
                    // All occurrences of "{value}" are replaced, so a format without it shows the
                    // same text on every line.
                    text = format.replace("{value}", text);
                }
                paint.setColor(0xFF666666);
                // Labels end 6 dp left of the plot, and their baseline sits 4 dp below the grid
                // line so the 12 dp text is roughly centred on it.
                canvas.drawText(text, left - 6 * dp - paint.measureText(text), y + 4 * dp, paint);
            }
        }
        // With no categories and no data points, only the y grid and labels are drawn.
        if (count == 0) {
            return;
        }
        // The plot width is split into equal bands, one per slot. A point or label sits in the
        // middle of its band, at left + (i + 0.5) * band.
        float band = (right - left) / count;

        // x labels, thinned out so they do not overlap
        if (xVisible && options.categories != null) {
            paint.setColor(0xFF666666);
            float widest = 0;
            for (String c : options.categories) {
                widest = Math.max(widest, c == null ? 0 : paint.measureText(c));
            }
            // Only every n-th label is drawn, where n is how many bands the widest label plus 6 dp
            // needs. Example: with dp 1, 70 px labels in 30 px bands give n = ceil(76 / 30) = 3.
            int every = Math.max(1, (int) Math.ceil((widest + 6 * dp) / band));
            for (int i = 0; i < options.categories.length; i += every) {
                String c = options.categories[i] == null ? "" : options.categories[i];
                canvas.drawText(c, left + (i + 0.5f) * band - paint.measureText(c) / 2, bottom + 18 * dp, paint);
            }
        }

        if (options.series == null) {
            return;
        }
        boolean area = options.chartType != null && options.chartType.contains("area");
        boolean spline = options.chartType != null && options.chartType.contains("spline");
        // Screen y of value 0, the base the area fill closes down to. It always lies inside the
        // plot because the range includes 0.
        float zeroY = bottom - (0 - min) / (max - min) * (bottom - top);
        for (AASeriesElement series : options.series) {
            if (series.data == null) {
                continue;
            }
            int color = color(series.color, DEFAULT_COLOR);
            Path line = new Path();
            float firstX = 0, lastX = 0, prevX = 0, prevY = 0;
            boolean started = false;
            // Null or non-numeric points are skipped but keep their slot, so the path joins the
            // nearest drawn points on either side of a gap.
            for (int i = 0; i < series.data.length; i++) {
                Float v = value(series.data[i]);
                if (v == null) {
                    continue;
                }
                float x = left + (i + 0.5f) * band;
                float y = bottom - (v - min) / (max - min) * (bottom - top);
                if (!started) {
                    line.moveTo(x, y);
                    firstX = x;
                    started = true;
                } else if (spline) {
                    // Both control points sit at the horizontal midpoint, one at the previous
                    // height and one at the new height. Each point is therefore left and reached
                    // level.
                    float mid = (prevX + x) / 2;
                    line.cubicTo(mid, prevY, mid, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
                lastX = x;
            }
            if (!started) {
                continue;
            }
            // The fill copies the line and closes it along the zero line from the last drawn point
            // back to the first. It is drawn before the stroke, so the line stays on top.
            if (area) {
                Path fill = new Path(line);
                fill.lineTo(lastX, zeroY);
                fill.lineTo(firstX, zeroY);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                setFill(series.fillColor, color, left, top, right, zeroY);
                canvas.drawPath(fill, paint);
                // Clearing the shader keeps a gradient from tinting the stroke and markers drawn
                // next.
                paint.setShader(null);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color);
            paint.setStrokeWidth(2 * dp);
            canvas.drawPath(line, paint);

            AAMarker marker = series.marker;
            float radius = (marker != null && marker.radius != null ? marker.radius : 4f) * dp;
            // Markers are drawn after the line, over each point, as a filled circle and then an
            // outline of the same radius. Marker colours that are null, empty or unreadable fall
            // back to the series colour.
            for (int i = 0; i < series.data.length; i++) {
                Float v = value(series.data[i]);
                if (v == null) {
                    continue;
                }
                float x = left + (i + 0.5f) * band;
                float y = bottom - (v - min) / (max - min) * (bottom - top);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(marker != null ? color(marker.fillColor, color) : color);
                canvas.drawCircle(x, y, radius, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(marker != null ? color(marker.lineColor, color) : color);
                paint.setStrokeWidth((marker != null && marker.lineWidth != null ? marker.lineWidth : 1f) * dp);
                canvas.drawCircle(x, y, radius, paint);
            }
        }
        // Leaves the shared Paint in fill style for the next draw, which begins with text.
        paint.setStyle(Paint.Style.FILL);
    }

    /** Area fill: an AAGradientColor map, a colour String, or else the series colour faded. */
    private void setFill(Object fillColor, int seriesColor, float left, float top, float right, float bottom) {
        if (fillColor instanceof Map) {
            Map<?, ?> gradient = (Map<?, ?>) fillColor;
            // Expects the map built by AAGradientColor.linearGradient, holding a stops array of at
            // least two colours and a direction. Switching on a null enum throws, so the direction
            // must be set.
            String[] stops = (String[]) gradient.get("stops");
            AALinearGradientDirection direction = (AALinearGradientDirection) gradient.get("linearGradient");
            // These defaults run from top to bottom at the left edge, and they are kept for any
            // direction handled by the default case.
            float x0 = left, y0 = top, x1 = left, y1 = bottom;
            switch (direction) {
                case ToTop: y0 = bottom; y1 = top; break;
                case ToLeft: x0 = right; y0 = top; x1 = left; y1 = top; break;
                case ToRight: x0 = left; y0 = top; x1 = right; y1 = top; break;
                case ToTopLeft: x0 = right; y0 = bottom; x1 = left; y1 = top; break;
                case ToTopRight: x0 = left; y0 = bottom; x1 = right; y1 = top; break;
                case ToBottomLeft: x0 = right; y0 = top; x1 = left; y1 = bottom; break;
                case ToBottomRight: x0 = left; y0 = top; x1 = right; y1 = bottom; break;
                default: break;
            }
            // Opaque black keeps the gradient at full alpha, because the Paint's colour alpha
            // applies on top of a shader.
            paint.setColor(Color.BLACK);
            paint.setShader(new LinearGradient(x0, y0, x1, y1, color(stops[0], seriesColor), color(stops[1], seriesColor), Shader.TileMode.CLAMP));
        } else {
            // Without a gradient map, the fill is a colour String read by color() or else the
            // series colour at alpha 0x4D, about 30 %. A String that cannot be read falls back to
            // the series colour at full alpha.
            paint.setColor(fillColor instanceof String ? color((String) fillColor, seriesColor) : (seriesColor & 0x00FFFFFF) | 0x4D000000);
        }
    }

    /**
     * A point is an AADataElement, whose y may be null, or a Number; anything else counts as no
     * value.
     */
    private static Float value(Object point) {
        if (point instanceof AADataElement) {
            return ((AADataElement) point).y;
        }
        return point instanceof Number ? ((Number) point).floatValue() : null;
    }

    /** 1, 2, 2.5 or 5 times a power of ten, at least raw. */
    private static float niceStep(float raw) {
        // Covers the case where all values and 0 coincide, so max - min is 0.
        if (raw <= 0) {
            return 1;
        }
        double pow = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / pow;
        // Example: raw 0.3 gives pow 0.1 and f 3, so nice is 5 and the step is 0.5. An f above 5
        // moves up to 10, the next power.
        double nice = f <= 1 ? 1 : f <= 2 ? 2 : f <= 2.5 ? 2.5 : f <= 5 ? 5 : 10;
        return (float) (nice * pow);
    }

    private static String label(float v) {
        // Values within 0.0001 of a whole number print without decimals, so 25.00002 gives "25".
        // Others get at most two decimals with trailing zeros cut, so 2.5 gives "2.5". The US
        // locale keeps the dot that the regexes expect.
        if (Math.abs(v - Math.round(v)) < 1e-4) {
            return String.valueOf(Math.round(v));
        }
        String s = String.format(java.util.Locale.US, "%.2f", v);
        return s.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    /** "#rrggbb", "#aarrggbb", a colour name or "rgba(r,g,b,a)"; empty or unreadable gives fallback. */
    private static int color(String css, int fallback) {
        if (css == null || css.trim().isEmpty()) {
            return fallback;
        }
        String s = css.trim();
        try {
            // rgb() and rgba() are parsed by hand. The text between the brackets is split on
            // commas, and alpha is read as 0..1 and scaled to 255, so "rgba(255,0,0,0.5)" gives
            // alpha 128.
            if (s.startsWith("rgb")) {
                String[] parts = s.substring(s.indexOf('(') + 1, s.indexOf(')')).split(",");
                int alpha = parts.length > 3 ? Math.round(Float.parseFloat(parts[3].trim()) * 255) : 255;
                return Color.argb(alpha, Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
            }
            // Any other text goes to Color.parseColor. A parse failure here or above, such as a
            // missing bracket, a non-number or an unknown name, returns the fallback.
            return Color.parseColor(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
