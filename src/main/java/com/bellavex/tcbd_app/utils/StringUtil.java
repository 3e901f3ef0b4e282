package com.bellavex.tcbd_app.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.core.text.HtmlCompat;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.db.SystemPreferences;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Request parameters, reply parsing and small text helpers.
 */
public class StringUtil {

    /**
     * Code given to a reply that never arrived or could not be read.
     */
    private static final String ERROR_CODE = "-1";

    /**
     * Adds the session token and the device id to the caller's map and returns that same map.
     */
    public static LinkedHashMap<String, String> appendSysParams(LinkedHashMap<String, String> params) {
        params.put("token", SystemPreferences.getString(MyConfig.KEY_TOKEN));
        params.put("deviceId", SystemPreferences.getString(MyConfig.KEY_DEVICES_ID));
        return params;
    }

    /**
     * Turns a reply body {"code", "msg", "data"} into an AppJsonBean. data becomes the raw JSON
     * text of the reply's data (the plain value for a JSON string, "" when absent or null). With
     * an errorMsg (the request failed) or a body that is not such an object, the server error is
     * shown and the bean gets a non-zero code.
     */
    public static AppJsonBean jsonData(Activity activity, String response, String errorMsg) {
        if (errorMsg == null && response != null) {
            try {
                JsonObject obj = JsonParser.parseString(response).getAsJsonObject();
                JsonElement code = obj.get("code");
                JsonElement msg = obj.get("msg");
                return new AppJsonBean(code == null || code.isJsonNull() ? ERROR_CODE : code.getAsString(),
                        msg == null || msg.isJsonNull() ? "" : msg.getAsString(),
                        dataText(obj.get("data")));
            } catch (RuntimeException e) {
                Logger.i("jsonData", e);
            }
        }
        String serverError = activity.getString(R.string.str_server_error);
        ToastUtil.getToastUtil().showToast(activity, serverError);
        return new AppJsonBean(ERROR_CODE, errorMsg != null ? errorMsg : serverError, "");
    }

    private static String dataText(JsonElement data) {
        if (data == null || data.isJsonNull()) {
            return "";
        }
        if (data.isJsonPrimitive()) {
            return data.getAsString();
        }
        return data.toString();
    }

    /**
     * url?k1=v1&k2=v2 with the values URL-encoded.
     */
    public static String appendGetUrl(LinkedHashMap<String, String> params, String url) {
        StringBuilder sb = new StringBuilder(url);
        String sep = url.contains("?") ? "&" : "?";
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = entry.getValue() == null ? "" : entry.getValue();
            try {
                sb.append(sep).append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            sep = "&";
        }
        return sb.toString();
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Tomorrow's day of month; past the month's end it is left for Calendar.set to roll over.
     */
    public static int tomorrowDate() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + 1;
    }

    /**
     * The day of month ("dd") of the given yyyy-MM-dd date one year later (29 Feb gives 28).
     */
    public static String afterDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.add(Calendar.YEAR, 1);
            return String.format(Locale.CHINA, "%02d", calendar.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            return date.substring(date.lastIndexOf('-') + 1);
        }
    }

    /**
     * Copies text to the clipboard and toasts "已复制".
     */
    public static boolean copy(Context context, String text) {
        return copy(context, text, true);
    }

    /**
     * Copies text to the clipboard; returns whether it was copied.
     */
    public static boolean copy(Context context, String text, boolean showToast) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return false;
        }
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        if (showToast) {
            ToastUtil.getToastUtil().showToast(context, "已复制");
        }
        return true;
    }

    /**
     * HTML text for a TextView; null gives empty text.
     */
    public static CharSequence fromHtml(String html) {
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * The decoded value of a query parameter of url, or "" when it is not there.
     */
    public static String getUrlValueByName(String url, String name) {
        int q = url.indexOf('?');
        if (q < 0) {
            return "";
        }
        for (String pair : url.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (key.equals(name)) {
                try {
                    return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return "";
    }
}
