package com.bellavex.tcbd_app.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a downloaded file into the shared gallery (Pictures or Movies) so other apps can pick it
 * up, for example to share it.
 */
public class FileUtils {

    public static void saveImage(Context context, File file) {
        save(context, file, "image/jpeg", Environment.DIRECTORY_PICTURES, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public static void saveVideo(Context context, File file) {
        save(context, file, "video/mp4", Environment.DIRECTORY_MOVIES, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }

    private static void save(Context context, File file, String defaultMime, String publicDir, Uri collection) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime == null) {
            mime = defaultMime;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, publicDir);
                Uri uri = resolver.insert(collection, values);
                if (uri == null) {
                    return;
                }
                OutputStream out = resolver.openOutputStream(uri);
                if (out != null) {
                    copy(file, out);
                }
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(publicDir);
                dir.mkdirs();
                File target = new File(dir, file.getName());
                copy(file, new FileOutputStream(target));
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
            }
        } catch (IOException e) {
            Logger.i("FileUtils", e);
        }
    }

    private static void copy(File file, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(file); OutputStream o = out) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                o.write(buf, 0, n);
            }
        }
    }
}
