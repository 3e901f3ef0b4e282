package com.bellavex.tcbd_app.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The device id sent with every request (as "deviceId"). It is kept in a file in the app's files
 * directory besides the preferences, so either copy can restore the other.
 */
public class GetDeviceId {
    private static final String FILE_NAME = "device_id";

    /**
     * The stored id, or "" when there is none.
     */
    public static String readDeviceID(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (!file.exists()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < buf.length && (n = in.read(buf, off, buf.length - off)) != -1) {
                off += n;
            }
            return new String(buf, 0, off, StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            Logger.i("readDeviceID", e);
            return "";
        }
    }

    public static void saveDeviceID(String deviceId, Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(deviceId.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.i("saveDeviceID", e);
        }
    }

    /**
     * A new id: from ANDROID_ID when there is one, else random.
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        UUID uuid = TextUtils.isEmpty(androidId)
                ? UUID.randomUUID()
                : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
        return uuid.toString().replace("-", "");
    }
}
