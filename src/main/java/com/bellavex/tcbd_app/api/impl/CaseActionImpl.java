/*
 * Posts the case forms (YCaseList, YCaseQuoteList, YCaseDetails, YCaseInput and YCaseInputFront)
 * to their MyConfig URLs and reports each reply to an IHttpResult. Each method builds its params
 * through StringUtil.appendSysParams, tags the request, and on success puts StringUtil.jsonData's
 * output under "appJsonBean" before calling result(true, code, map), provided the activity is not
 * finishing. Failures call result(false, code) with no map. The result codes are 1, 2, 3 and 10.
 * Code 1 is shared by YCaseList and YCaseQuoteList, so a listener that serves both cannot tell
 * them apart by code alone.
 */
package com.bellavex.tcbd_app.api.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.bellavex.tcbd_app.api.ICaseAction;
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
 * The class has no fields: every call makes its own builder and callback, so one instance can
 * serve any number of screens and calls may overlap.
 */
public class CaseActionImpl implements ICaseAction {
    @Override
    public void YCaseList(final Activity activity, LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The posted map is the one appendSysParams returns, not the caller's map.
        final LinkedHashMap<String, String> newParams = StringUtil.appendSysParams(params);
        // The tag equals the result code this method reports, 1 here.
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(1)
                .url(MyConfig.YCASELIST);
        // The POST is sent asynchronously, so YCaseList returns at once and the reply arrives
        // later through the StringCallback.
        builder.params(newParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String listResult, int id) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        // A null or "" body skips parsing and still succeeds, producing
                        // result(true, 1, {}) with no "appJsonBean" key.
                        if (!TextUtils.isEmpty(listResult)) {
                            map.put("appJsonBean", StringUtil.jsonData(activity, listResult, null));
                        }
                        Logger.i("YCaseList", listResult);
                        // If the user has left the screen, the parsed reply is dropped and the
                        // callback never hears about this success.
                        if (!activity.isFinishing()) {
                            callBack.result(true, 1, map);
                        }
                    }

                    public void onError(Call request, Response response, Exception e, int id) {
                        try {
                            // Failure is reported before the response is examined, so the listener
                            // learns of it even if the later steps throw.
                            callBack.result(false, 1);
                            // When no HTTP reply exists, for example on a connection failure,
                            // response is null and only the line above runs.
                            if (response != null) {
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("YCaseList", response + "---" + code);
                            }
                        } catch (Exception e1) {
                            // Exceptions from the listener or from jsonData stop here and are only
                            // printed.
                            e1.printStackTrace();
                        }
                    }

                });
    }

    /**
     * YCaseInputFront answers with code 10, the only two-digit code in this class, so its replies
     * cannot be confused with list, details or input replies.
     */
    @Override
    public void YCaseInputFront(final Activity activity, LinkedHashMap<String, String> params, final IHttpResult callBack) {
        final LinkedHashMap<String, String> newParams = StringUtil.appendSysParams(params);
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(10)
                .url(MyConfig.YCASEINPUTFRONT);
        builder.params(newParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String listResult, int id) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        if (!TextUtils.isEmpty(listResult)) {
                            // The parsed body is stored under the same "appJsonBean" key as in the
                            // other methods, so one listener can read every reply the same way.
                            map.put("appJsonBean", StringUtil.jsonData(activity, listResult, null));
                        }
                        Logger.i("YCaseInputFront", listResult);
                        if (!activity.isFinishing()) {
                            // The success result is sent only while the activity is not finishing;
                            // otherwise nothing reaches the caller.
                            callBack.result(true, 10, map);
                        }
                    }

                    public void onError(Call request, Response response, Exception e, int id) {
                        try {
                            // The failure uses code 10 as well, with no map.
                            callBack.result(false, 10);
                            if (response != null) {
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("YCaseInputFront", response + "---" + code);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                });
    }

    /**
     * YCaseDetails reports code 2 for both outcomes.
     */
    @Override
    public void YCaseDetails(final Activity activity, LinkedHashMap<String, String> params, final IHttpResult callBack) {
        final LinkedHashMap<String, String> newParams = StringUtil.appendSysParams(params);
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(2)
                .url(MyConfig.YCASEDETAILS);
        builder.params(newParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String listResult, int id) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        if (!TextUtils.isEmpty(listResult)) {
                            map.put("appJsonBean", StringUtil.jsonData(activity, listResult, null));
                        }
                        Logger.i("YCaseDetails", listResult);
                        if (!activity.isFinishing()) {
                            // The map is empty when the body was empty and holds the jsonData
                            // result otherwise.
                            callBack.result(true, 2, map);
                        }
                    }

                    public void onError(Call request, Response response, Exception e, int id) {
                        try {
                            callBack.result(false, 2);
                            if (response != null) {
                                int code = response.code();
                                // The HTTP status message is handed to jsonData in the slot the
                                // body uses on success, and the result is ignored.
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("YCaseDetails", response + "---" + code);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                });
    }

    /**
     * YCaseInput reports code 3. A screen sending both YCaseInputFront and YCaseInput tells the
     * replies apart as 10 versus 3.
     */
    @Override
    public void YCaseInput(final Activity activity, LinkedHashMap<String, String> params, final IHttpResult callBack) {
        final LinkedHashMap<String, String> newParams = StringUtil.appendSysParams(params);
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(3)
                .url(MyConfig.YCASEINPUT);
        builder.params(newParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String listResult, int id) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        if (!TextUtils.isEmpty(listResult)) {
                            map.put("appJsonBean", StringUtil.jsonData(activity, listResult, null));
                        }
                        Logger.i("YCaseInput", listResult);
                        if (!activity.isFinishing()) {
                            // An input reply that arrives after the activity started finishing is
                            // silently discarded.
                            callBack.result(true, 3, map);
                        }
                    }

                    public void onError(Call request, Response response, Exception e, int id) {
                        try {
                            // The failure carries no map, so the listener must not expect
                            // "appJsonBean" when the flag is false.
                            callBack.result(false, 3);
                            if (response != null) {
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("YCaseInput", response + "---" + code);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                });
    }

    /**
     * YCaseQuoteList reuses tag and code 1 from YCaseList. With one shared listener, a reply
     * result(true, 1, map) could come from either request, and only the map's content separates
     * them.
     */
    @Override
    public void YCaseQuoteList(final Activity activity, LinkedHashMap<String, String> params, final IHttpResult callBack) {
        final LinkedHashMap<String, String> newParams = StringUtil.appendSysParams(params);
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(1)
                .url(MyConfig.YCASEQUOTELIST);
        builder.params(newParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String listResult, int id) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        if (!TextUtils.isEmpty(listResult)) {
                            map.put("appJsonBean", StringUtil.jsonData(activity, listResult, null));
                        }
                        Logger.i("YCaseQuoteList", listResult);
                        if (!activity.isFinishing()) {
                            // The success result keeps code 1, the same as YCaseList.
                            callBack.result(true, 1, map);
                        }
                    }

                    public void onError(Call request, Response response, Exception e, int id) {
                        try {
                            // The failure is reported with the same shared code 1.
                            callBack.result(false, 1);
                            if (response != null) {
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("YCaseQuoteList", response + "---" + code);
                            }
                        } catch (Exception e1) {
                            // Errors thrown while handling the failure are caught here and
                            // printed, not rethrown.
                            e1.printStackTrace();
                        }
                    }

                });
    }
}
