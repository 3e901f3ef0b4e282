// Small stand-in for update-app (com.vector.update_app): only the members this app calls.
package com.vector.update_app;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Map;

/**
 * The network layer an app gives the update library: GET, POST and file download.
 */
public interface HttpManager {

    void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack);

    void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack);

    void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull FileCallback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        /** progress: the fraction done (0..1); total: the byte length. */
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }
}
