package com.bellavex.tcbd_app.takephoto;

import com.jph.takephoto.app.TakePhoto;

/**
 * Starts a camera shot or a gallery pick on a TakePhoto. Pictures come back as taken or picked:
 * there is no crop step and no compression, so a TImage's compress path is its original path.
 */
public class CustomHelper {

    public static CustomHelper of() {
        return new CustomHelper();
    }

    public void takePhoto(TakePhoto takePhoto, boolean crop, boolean compress) {
        takePhoto.onPickFromCapture();
    }

    public void getAlbum(TakePhoto takePhoto, boolean crop, boolean compress, int limit) {
        takePhoto.onPickMultiple(limit);
    }
}
