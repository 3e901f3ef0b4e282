package com.bellavex.tcbd_app.utils.share;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Uris for handing app files to other apps (share sheet, installer). From Android 7 a file://
 * uri may not leave the app, so a content:// uri of the "<package>.fileprovider" FileProvider
 * (paths in res/xml/file_paths.xml) is used instead.
 */
public class DealFileClass {

    /**
     * mimeType is one of ShareContentType's types (or an exact type); the uri does not depend on it.
     */
    public static Uri getFileUri(Context context, String mimeType, File file) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(file);
        }
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
