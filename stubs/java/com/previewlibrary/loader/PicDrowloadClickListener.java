// Small stand-in for ZoomPreviewPicture (com.previewlibrary): only the members this app calls.
package com.previewlibrary.loader;

/**
 * Called with the shown picture's url when the preview's download button is tapped.
 */
public interface PicDrowloadClickListener {

    void drowload(String url);
}
