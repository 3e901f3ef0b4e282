/*
 * Implements the update library's HttpManager on top of OkHttpUtils, so update checks and the
 * package download go through that client. Each method starts an asynchronous request and maps
 * OkHttpUtils callbacks onto the library's callback. Response strings and files pass through
 * unchanged, and each error is first given to validateError with the call's exception and
 * response, whose result goes to onError.
 */
package com.bellavex.tcbd_app.utils;

import androidx.annotation.NonNull;

import com.vector.update_app.HttpManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateAppHttpUtil implements HttpManager {

    /**
     * 异步get
     *
     * @param url      Get请求地址
     * @param params   请求参数
     * @param callBack 返回
     */
    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull final Callback callBack) {
        OkHttpUtils.get().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                callBack.onError(validateError(e, response));
            }

            @Override
            public void onResponse(String response, int id) {
                callBack.onResponse(response);
            }
        });
    }

    /**
     * 异步post
     *
     * @param url      Post请求路径
     * @param params   请求参数
     * @param callBack 返回
     */
    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull final Callback callBack) {
        // Same flow as asyncGet, but the params are sent with a POST request.
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                callBack.onError(validateError(e, response));
            }

            @Override
            public void onResponse(String response, int id) {
                callBack.onResponse(response);
            }
        });
    }


    /**
     * 下载文件，并实时回调下载进度。
     *
     * @param url      文件链接
     * @param path     文件下载路径
     * @param fileName 文件名称
     * @param callback 下载回调
     */
    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final FileCallback callback) {
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(path, fileName) {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        callback.onProgress(progress, total);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        callback.onError(validateError(e, response));
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        // super.onBefore runs first, then the library is told the download is
                        // starting.
                        super.onBefore(request, id);
                        callback.onBefore();
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        // The File here is the one FileCallBack wrote under path with fileName.
                        callback.onResponse(response);
                    }
                });

    }
}
