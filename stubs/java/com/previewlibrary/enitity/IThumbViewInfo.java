// Small stand-in for ZoomPreviewPicture (com.previewlibrary): only the members this app calls.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/**
 * One picture handed to GPreviewBuilder: its url and the on-screen bounds of its thumbnail.
 */
public interface IThumbViewInfo extends Parcelable {

    String getUrl();

    Rect getBounds();

    /** Video entries are not shown by this stand-in; a picture has none. */
    default String getVideoUrl() {
        return null;
    }
}
