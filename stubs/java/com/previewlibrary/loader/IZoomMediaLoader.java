// Small stand-in for ZoomPreviewPicture (com.previewlibrary): only the members this app calls.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image loader the preview screen uses (the app registers one through ZoomMediaLoader).
 */
public interface IZoomMediaLoader {

    void displayImage(Context context, String path, ImageView imageView);

    void clearMemory(Context context);
}
