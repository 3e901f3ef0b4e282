/*
 * Glide-backed image loader for the zoom preview library: it loads a path into an ImageView and
 * frees Glide's memory cache on request.
 */
package com.bellavex.tcbd_app.view.zoompreview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * Loads the zoom preview's pictures with Glide.
 */
public class ZoomPreviewImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    @Override
    public void clearMemory(Context context) {
        // Only the memory cache is cleared; Glide's disk cache is left as it is.
        Glide.get(context).clearMemory();
    }
}
