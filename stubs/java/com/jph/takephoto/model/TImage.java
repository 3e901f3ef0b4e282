// Small stand-in for TakePhoto (com.jph.takephoto): only the members this app calls.
package com.jph.takephoto.model;

import java.io.Serializable;

/**
 * One picked or taken picture as a local file path. Nothing is compressed, so the compress path
 * is the original path.
 */
public class TImage implements Serializable {
    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return originalPath;
    }
}
