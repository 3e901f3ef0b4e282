// Small stand-in for OkGo 3.x (com.lzy.okgo): only the members this app calls.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;

/**
 * A GET through OkGo's OkHttpClient, run asynchronously; a connection failure is tried again
 * up to OkGo's retry count. The result goes to the callback on the main thread.
 */
public class GetRequest<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public void execute(final Callback<T> callback) {
        final Request request = new Request.Builder().url(url).get().build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            private int tries;

            @Override
            public void onFailure(Call call, IOException e) {
                if (tries++ < OkGo.getInstance().getRetryCount() && !call.isCanceled()) {
                    call.clone().enqueue(this);
                    return;
                }
                fail(callback, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        fail(callback, new IOException("HTTP " + response.code() + " " + response.message()));
                        return;
                    }
                    final T body = callback.convertResponse(response);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(new Response<>(body));
                        }
                    });
                } catch (Exception e) {
                    fail(callback, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void fail(final Callback<T> callback, Exception e) {
        Log.w("OkGo", "GET " + url + " failed", e);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // Only a null body reaches onError here; the exception is just logged. OkGo's own
                // error Response carries the exception, readable through getException().
                callback.onError(new Response<T>(null));
            }
        });
    }
}
