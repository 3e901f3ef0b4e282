// Small stand-in for TakePhoto (com.jph.takephoto): only the members this app calls.
package com.jph.takephoto.app;

import android.content.Intent;
import android.os.Bundle;

import com.jph.takephoto.model.TResult;

/**
 * Takes a picture with the camera or picks pictures from the gallery for an activity; the host
 * forwards its lifecycle and results, and hears back through TakeResultListener.
 */
public interface TakePhoto {

    /** Camera picture, saved to a new file in the app's cache folder. */
    void onPickFromCapture();

    /** Up to limit pictures from the gallery (one when limit is 1). */
    void onPickMultiple(int limit);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
