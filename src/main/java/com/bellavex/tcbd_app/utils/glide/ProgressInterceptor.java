/*
 * OkHttp interceptor that lets every request proceed, then swaps the response body for a
 * ProgressResponseBody built from the decoded request URL and the original body. Listeners are
 * registered and removed per URL in a shared static map.
 */
package com.bellavex.tcbd_app.utils.glide;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ProgressInterceptor implements Interceptor {

    static final Map<String, ProgressListener> LISTENER_MAP = new HashMap<String, ProgressListener>();

    public static void addListener(String url, ProgressListener listener) {
        LISTENER_MAP.put(url, listener);
    }

    public static void removeListener(String url) {
        LISTENER_MAP.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String resultUrl = request.url().toString();
        // Percent-escapes are decoded as UTF-8, e.g. %20 becomes a space, so the URL passed on is
        // in decoded form.
        String url= URLDecoder.decode(resultUrl,"UTF-8");
        ResponseBody body = response.body();
        return response.newBuilder()
                .body(new ProgressResponseBody(url, body))
                .build();
    }
}
