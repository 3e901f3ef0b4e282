// Small stand-in for the Tencent push SDK (com.tencent.android.tpush): only the members this app calls.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.UUID;

/**
 * No push service is reached. Registering hands out a device token made from ANDROID_ID (a random
 * UUID when there is none) and kept in SharedPreferences, reports it to the callback on the main
 * thread and sends the register event to the app's XGPushBaseReceiver.
 */
public class XGPushManager {

    public static void registerPush(Context context, final XGIOperateCallback callback) {
        final Context app = context.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences("xg_push", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
            UUID uuid = androidId == null ? UUID.randomUUID() : UUID.nameUUIDFromBytes(androidId.getBytes());
            token = uuid.toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        final String deviceToken = token;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(deviceToken, 0);
                app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_EVENT)
                        .setPackage(app.getPackageName())
                        .putExtra(XGPushBaseReceiver.EXTRA_EVENT, XGPushBaseReceiver.EVENT_REGISTER)
                        .putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, 0)
                        .putExtra(XGPushBaseReceiver.EXTRA_TOKEN, deviceToken));
            }
        });
    }
}
