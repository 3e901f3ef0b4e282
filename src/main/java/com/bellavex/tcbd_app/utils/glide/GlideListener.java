/*
 * Callback that GlideUtils.loadGlide invokes after an image loads successfully.
 */
package com.bellavex.tcbd_app.utils.glide;

public interface GlideListener {
    void onComplete();
}
