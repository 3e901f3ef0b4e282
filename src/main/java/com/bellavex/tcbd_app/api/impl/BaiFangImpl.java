/*
 * Sends form POST requests for client visit records and clock-in, each to its own MyConfig URL,
 * and hands each reply to an IHttpResult callback. Every method follows the same path:
 * StringUtil.appendSysParams extends the caller's params, the request is posted with a numeric
 * tag, and the body comes back asynchronously through a StringCallback. On success the body, run
 * through StringUtil.jsonData, goes into a map under "appJsonBean" and is delivered with a result
 * code of 1, 2, 3 or 5, but only while the activity is not finishing. On failure the same code is
 * delivered with false and no map. No state is kept between calls.
 */
package com.bellavex.tcbd_app.api.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.bellavex.tcbd_app.api.IBaiFang;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 接口实现类
 */
public class BaiFangImpl implements IBaiFang{
    //客户拜访记录列表
    @Override
    public void ClientsVisitingRecordsList(final Activity activity, LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The map returned by appendSysParams, not params itself, is the one posted below, so any
        // fields it adds travel with this request.
        final LinkedHashMap<String, String> newParams = StringUtil.appendSysParams(params);
        // The tag 1 is the same value that is handed back to the caller as the result code.
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(1)
                .url(MyConfig.CLIENTSVISITINGRECORDSLIST);
        // execute() sends the request asynchronously and the method returns before either callback
        // runs; callers get nothing on return and must wait for IHttpResult.
        builder.params(newParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String listResult, int id) {
                        // A fresh map is made per reply, and it is the only payload the caller
                        // receives on success.
                        Map<String, Object> map = new HashMap<String, Object>();
                        // TextUtils.isEmpty is true for both null and "". An empty body therefore
                        // still counts as success, but the map has no "appJsonBean" key: a reply
                        // of "" yields result(true, 1, {}), so callers must check for the key
                        // before reading it.
                        if (!TextUtils.isEmpty(listResult)) {
                            // Whatever jsonData returns for the raw body, with null as its third
                            // argument, is stored as is. The value's type is whatever jsonData
                            // produces.
                            map.put("appJsonBean", StringUtil.jsonData(activity, listResult, null));
                        }
                        // The body is logged before the finishing check, so it is recorded even
                        // when the reply is then dropped.
                        Logger.i("ClientsVisitingRecordsList", listResult);
                        // If the activity is finishing when the reply arrives, the success result
                        // is discarded and the callback is never called for this request, so no
                        // screen update runs against a closing activity.
                        if (!activity.isFinishing()) {
                            callBack.result(true, 1, map);
                        }
                    }

                    // This failure path tells the caller first and only then looks at the HTTP
                    // details.
                    public void onError(Call request, Response response, Exception e, int id) {
                        try {
                            // The two-argument result carries the same code as success, so a
                            // listener separates the outcomes of this request by the boolean, not
                            // the code. Unlike the success path, it runs whether or not the
                            // activity is finishing.
                            callBack.result(false, 1);
                            // response is null when no HTTP reply was received. In that case only
                            // the callback above runs.
                            if (response != null) {
                                int code = response.code();
                                // The HTTP status message goes where the body goes in the success
                                // call, and the return value is not kept.
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("ClientsVisitingRecordsList", response + "---" + code);
                            }
                        } catch (Exception e1) {
                            // Anything thrown by the callback, jsonData or logging ends here, so a
                            // failing listener does not escape the network callback.
                            e1.printStackTrace();
                        }
                    }

                });
    }

    //客户拜访记录详情
    @Override
    public void ClientsVisitingRecordsDetails(final Activity activity, LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // This is the same flow as the list request, but with the details URL and code 2 for both
        // outcomes.
        final LinkedHashMap<String, String> newParams = StringUtil.appendSysParams(params);
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(2)
                .url(MyConfig.CLIENTSVISITINGRECORDSDETAILS);
        builder.params(newParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String listResult, int id) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        if (!TextUtils.isEmpty(listResult)) {
                            map.put("appJsonBean", StringUtil.jsonData(activity, listResult, null));
                        }
                        Logger.i("ClientsVisitingRecordsDetails", listResult);
                        if (!activity.isFinishing()) {
                            // The map holds the parsed details under "appJsonBean", or nothing
                            // when the body was empty.
                            callBack.result(true, 2, map);
                        }
                    }

                    public void onError(Call request, Response response, Exception e, int id) {
                        try {
                            callBack.result(false, 2);
                            if (response != null) {
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("ClientsVisitingRecordsDetails", response + "---" + code);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                });
    }

    //打卡
    @Override
    public void Clock(final Activity activity, LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The clock-in request posts to MyConfig.CLOCK, and both outcomes come back under code 3.
        final LinkedHashMap<String, String> newParams = StringUtil.appendSysParams(params);
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(3)
                .url(MyConfig.CLOCK);
        builder.params(newParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String listResult, int id) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        if (!TextUtils.isEmpty(listResult)) {
                            map.put("appJsonBean", StringUtil.jsonData(activity, listResult, null));
                        } 
                        Logger.i("Clock", listResult);
                        if (!activity.isFinishing()) {
                            callBack.result(true, 3, map);
                        }
                    }

                    public void onError(Call request, Response response, Exception e, int id) {
                        try {
                            // The failure code 3 matches the success code, so only the boolean
                            // tells a failed clock-in from a successful one.
                            callBack.result(false, 3);
                            if (response != null) {
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("Clock", response + "---" + code);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                });
    }

    //拜访记录修改
    @Override
    public void ClientsVisitingRecordsUpdate(final Activity activity, LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The update request uses code 5. No method in this class uses 4, so a listener switching
        // on codes sees only 1, 2, 3 and 5 from here.
        final LinkedHashMap<String, String> newParams = StringUtil.appendSysParams(params);
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(5)
                .url(MyConfig.CLIENTSVISITINGRECORDSUPDATE);
        builder.params(newParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String listResult, int id) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        if (!TextUtils.isEmpty(listResult)) {
                            map.put("appJsonBean", StringUtil.jsonData(activity, listResult, null));
                        }
                        Logger.i("ClientsVisitingRecordsUpdate", listResult);
                        if (!activity.isFinishing()) {
                            // The update reply reaches the caller only while the activity is
                            // alive, just as in the other three methods.
                            callBack.result(true, 5, map);
                        }
                    }

                    public void onError(Call request, Response response, Exception e, int id) {
                        try {
                            callBack.result(false, 5);
                            if (response != null) {
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                // The log line joins the Response's string form with its status
                                // code, e.g. "...---500" for a server error.
                                Logger.i("ClientsVisitingRecordsUpdate", response + "---" + code);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                });
    }
}
