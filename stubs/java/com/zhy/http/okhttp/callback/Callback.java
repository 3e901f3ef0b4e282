// Small stand-in for okhttputils (com.zhy.http.okhttp): only the members this app calls.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Result callback of a RequestCall. parseNetworkResponse runs on the network thread; the other
 * methods run on the main thread. id is the request's tag.
 */
public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    /** Download progress: progress is the fraction done (0..1), total the byte length. */
    public void inProgress(float progress, long total, int id) {
    }

    /** One line describing a failure, from the exception and, when there is one, the response. */
    public String validateError(Exception e, Response response) {
        String msg = String.valueOf(e);
        if (response != null) {
            msg += " (" + response.code() + " " + response.message() + ")";
        }
        return msg;
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** response is null when no HTTP response arrived (no network, timeout). */
    public abstract void onError(Call call, Response response, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
