/*
 * Receives an integer progress value through onProgress.
 */
package com.bellavex.tcbd_app.utils.glide;

public interface ProgressListener {
    void onProgress(int progress);
}
