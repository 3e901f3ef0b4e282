/*
 * Keeps one Toast in a lazily created singleton, so each showToast call updates and reshows it
 * instead of building a new one.
 */
package com.bellavex.tcbd_app.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private Toast mToast;
    private static ToastUtil instance;

    private ToastUtil() {
    }

    public static ToastUtil getToastUtil() {
        if (instance == null) {
            instance = new ToastUtil();
        }
        return instance;
    }

    /**
     * 自定义的显示toast
     */
    public void showToast(Context context, String text) {
        // Only the first call's context is used; later contexts are ignored.
        if (mToast == null) {
            mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

}
