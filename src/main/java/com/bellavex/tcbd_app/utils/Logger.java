package com.bellavex.tcbd_app.utils;

import android.util.Log;

import com.bellavex.tcbd_app.config.MyConfig;

/**
 * Info logging that is on only when MyConfig.IS_PRINT_LOG is set. msg may be any object; an
 * exception is logged with its stack trace.
 */
public class Logger {

    public static void i(String tag, Object msg) {
        if (!MyConfig.IS_PRINT_LOG) {
            return;
        }
        if (msg instanceof Throwable) {
            Log.i(tag, "", (Throwable) msg);
        } else {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
