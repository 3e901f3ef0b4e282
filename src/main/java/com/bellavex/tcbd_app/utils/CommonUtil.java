package com.bellavex.tcbd_app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class CommonUtil {

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Activity activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
