package com.bellavex.tcbd_app.utils;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Light status bar: dark status bar icons on a light background.
 */
public class StatusBarUtil {

    /**
     * Switches the window's status bar to light mode (dark icons); returns false where the system
     * (below Android 6) has no such mode.
     */
    public static boolean getStatusBarLightMode(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }
}
