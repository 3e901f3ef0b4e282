// Small stand-in for TakePhoto (com.jph.takephoto): only the members this app calls.
package com.jph.takephoto.model;

import java.util.ArrayList;

/**
 * The pictures one take or pick produced (empty on failure).
 */
public class TResult {
    private final ArrayList<TImage> images;

    public TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
