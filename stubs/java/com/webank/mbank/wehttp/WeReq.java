// Small stand-in for WeBank's wehttp (com.webank.mbank.wehttp): only the members this app calls.
package com.webank.mbank.wehttp;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One JSON POST. execute() runs it asynchronously; on the main thread the callback gets onStart,
 * then onSuccess with the parsed reply or onFailed, then onFinish. onFailed's type is
 * 1 (no reply; code -1, connException set), 2 (HTTP error; code = HTTP status) or
 * 3 (reply not the expected JSON; code = HTTP status).
 */
public class WeReq {
    private static final int ERROR_NETWORK = 1;
    private static final int ERROR_HTTP = 2;
    private static final int ERROR_PARSE = 3;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final WeOkHttp weOkHttp;
    private final String url;
    private String body = "{}";

    WeReq(WeOkHttp weOkHttp, String url) {
        this.weOkHttp = weOkHttp;
        this.url = url;
    }

    /** The request body: obj as JSON (Gson). */
    public WeReq bodyJson(Object obj) {
        this.body = new Gson().toJson(obj);
        return this;
    }

    public <T> void execute(final Class<T> type, final WeCallback<T> callback) {
        final WeReq req = this;
        callback.onStart(req);
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, body)).build();
        weOkHttp.client().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, ERROR_NETWORK, -1, e.getMessage(), e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final int code = response.code();
                    String text = response.body().string();
                    if (!response.isSuccessful()) {
                        fail(callback, ERROR_HTTP, code, response.message(), null);
                        return;
                    }
                    final T result;
                    try {
                        result = new Gson().fromJson(text, type);
                    } catch (RuntimeException e) {
                        fail(callback, ERROR_PARSE, code, e.getMessage(), null);
                        return;
                    }
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(req, result);
                            callback.onFinish();
                        }
                    });
                } catch (IOException e) {
                    fail(callback, ERROR_NETWORK, -1, e.getMessage(), e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void fail(final WeCallback<?> callback, final int type, final int code, final String msg, final IOException e) {
        final WeReq req = this;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(req, type, code, msg, e);
                callback.onFinish();
            }
        });
    }

    public interface WeCallback<T> {

        void onStart(WeReq req);

        void onFinish();

        void onFailed(WeReq req, int type, int code, String msg, IOException connException);

        void onSuccess(WeReq req, T obj);
    }
}
