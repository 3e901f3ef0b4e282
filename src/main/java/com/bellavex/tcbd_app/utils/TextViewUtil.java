/*
 * Builds a SpannableString from the given text and attaches one or two character styles to a range
 * of it. The range is given either by start and end indexes or by the first match of a regular
 * expression. Each method starts from a plain String and returns a new SpannableString, so two of
 * these styles cannot be stacked by chaining calls.
 */
package com.bellavex.tcbd_app.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewUtil {

    /**
     * 设置字体
     */
    public static SpannableString setTypeFaceSpan(String str, int start, int end, String fontFamily) {
        // start and end index the characters of str, with end exclusive; setSpan throws
        // IndexOutOfBoundsException if either lies outside 0..length or end is before start.
        SpannableString ss = new SpannableString(str);
        TypefaceSpan typefaceSpan = new TypefaceSpan(fontFamily);
        ss.setSpan(typefaceSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 粗体、斜体、正常体
     */
    public static SpannableString setStyleSpan(String str, int start, int end, int style) {
        SpannableString ss = new SpannableString(str);
        // style takes Typeface constants such as BOLD, ITALIC, BOLD_ITALIC or NORMAL.
        StyleSpan styleSpan = new StyleSpan(style);
        ss.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 下划线
     */
    public static SpannableString setUnderLineSpan(String str, int start, int end) {
        SpannableString ss = new SpannableString(str);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        ss.setSpan(underlineSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 删除线
     */
    public static SpannableString setDeleteLineSpan(String str, int start, int end) {
        SpannableString ss = new SpannableString(str);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        ss.setSpan(strikethroughSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 上标
     */
    public static SpannableString setSuperscriptSpan(String str, int start, int end) {
        SpannableString ss = new SpannableString(str);
        // SuperscriptSpan only raises the baseline; the text keeps its size unless a size span is
        // also applied.
        SuperscriptSpan superscriptSpan = new SuperscriptSpan();
        ss.setSpan(superscriptSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 按比例缩放大小
     */
    public static SpannableString setScaleSpan(String str, int start, int end,float proportion) {
        SpannableString ss = new SpannableString(str);
        // proportion multiplies the current text size, so 1.5f makes the range half again as large
        // and 0.5f halves it.
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(proportion);
        ss.setSpan(relativeSizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 设置背景颜色
     */
    public static SpannableString setBackGroundColorSpan(String str, int start, int end, int color) {
        SpannableString ss = new SpannableString(str);
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(color);
        ss.setSpan(backgroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
    public static SpannableString setBackGroundColorSpan(String str, int start, int end, String color) {
        SpannableString ss = new SpannableString(str);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and some color names,
        // and throws IllegalArgumentException for anything else.
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.parseColor(color));
        ss.setSpan(backgroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 设置文本颜色
     */
    public static SpannableString setForegroundColorSpan(String str, int start, int end, int color) {
        SpannableString ss = new SpannableString(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        ss.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
    public static SpannableString setForegroundColorSpan(String str, int start, int end, String color) {
        SpannableString ss = new SpannableString(str);
        // Same parsing and the same exception as the String background overload.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
        ss.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
    public static SpannableString setForegroundColorSpanAndSize(String str, int start, int end, String color, int size) {
        SpannableString ss = new SpannableString(str);
        // The second argument true makes size a dip value, so 16 means 16dp scaled by screen
        // density rather than 16 pixels.
        AbsoluteSizeSpan pixelSize = new AbsoluteSizeSpan(size,true);
        ss.setSpan(pixelSize, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both spans cover the same range, so that text is resized and recoloured together.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
        ss.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 通过正则表达式设置第一个匹配的文本颜色
     */
    public static SpannableString setForegroundColorSpan(String str, String regex, int color) {
        SpannableString ss = new SpannableString(str);
        //创建一个正则规则
        Pattern pattern = Pattern.compile(regex);
        // An invalid regex has already thrown PatternSyntaxException at compile.
        Matcher matcher = pattern.matcher(str);
        // Only the first match is coloured: regex \d+ on "abc123 45" colours "123" at 3..6, and
        // with no match the text comes back unstyled.
        if (matcher.find()) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            ss.setSpan(foregroundColorSpan,
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }
}
