/*
 * Posts forms for the Chakan screens (a list, eight numbered detail requests and an approval),
 * each to its own MyConfig URL, and reports replies to an IHttpResult. The flow is the same in
 * every method: the caller's params pass through StringUtil.appendSysParams, the POST runs
 * asynchronously, and a StringCallback turns the body into a map holding jsonData's output under
 * "appJsonBean". Success is delivered only while the activity is not finishing; failure is
 * delivered with the same code and no map. Codes mostly follow the detail number, but YChakanList
 * and YChakanDetails1 both use 1, and YChakanApprove reuses 3 from YChakanDetails3.
 */
package com.bellavex.tcbd_app.api.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.bellavex.tcbd_app.api.IChakanAction;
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
 * The class keeps no fields: each call builds its own request and anonymous callback, so
 * concurrent calls do not share state.
 */
public class ChakanActionImpl implements IChakanAction {
    @Override
    public void YChakanList(final Activity activity, LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The posted map is the one returned by appendSysParams; the caller's params are only its
        // input.
        final LinkedHashMap<String, String> newParams = StringUtil.appendSysParams(params);
        // The tag matches the code reported back, 1 for the list.
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(1)
                .url(MyConfig.YCHAKANLIST);
        // execute() enqueues the request and returns immediately, so the caller must act in
        // IHttpResult, not after this method returns.
        builder.params(newParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String listResult, int id) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        // A null or "" body passes this check as empty: no key is added, and the
                        // caller still gets success with an empty map.
                        if (!TextUtils.isEmpty(listResult)) {
                            map.put("appJsonBean", StringUtil.jsonData(activity, listResult, null));
                        }
                        Logger.i("YChakanList", listResult);
                        // If the activity is finishing, the list reply is dropped and no callback
                        // fires for it.
                        if (!activity.isFinishing()) {
                            callBack.result(true, 1, map);
                        }
                    }

                    public void onError(Call request, Response response, Exception e, int id) {
                        try {
                            // The caller hears about the failure before any inspection of the
                            // response, so the notice is sent even if the logging below throws.
                            callBack.result(false, 1);
                            // No Response exists when the request failed before an HTTP reply, and
                            // then logging is skipped.
                            if (response != null) {
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("YChakanList", response + "---" + code);
                            }
                        } catch (Exception e1) {
                            // Exceptions from the listener land here and are printed, which keeps
                            // them out of the HTTP library's callback.
                            e1.printStackTrace();
                        }
                    }

                });
    }

    /**
     * YChakanDetails1 shares code 1 with YChakanList. A screen that issues both with one listener
     * receives result(true, 1, map) twice, and only arrival order or map content separates them.
     */
    @Override
    public void YChakanDetails1(final Activity activity, LinkedHashMap<String, String> params, final IHttpResult callBack) {
        final LinkedHashMap<String, String> newParams = StringUtil.appendSysParams(params);
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(1)
                .url(MyConfig.YCHAKANDETAILS1);
        builder.params(newParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String listResult, int id) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        if (!TextUtils.isEmpty(listResult)) {
                            // The jsonData output is keyed exactly as in the list reply.
                            map.put("appJsonBean", StringUtil.jsonData(activity, listResult, null));
                        }
                        Logger.i("YChakanDetails1", listResult);
                        if (!activity.isFinishing()) {
                            // The finishing check guards this reply just as it guards the list
                            // reply.
                            callBack.result(true, 1, map);
                        }
                    }

                    public void onError(Call request, Response response, Exception e, int id) {
                        try {
                            // A failed Details1 request reports false with code 1, the same as a
                            // failed list request.
                            callBack.result(false, 1);
                            if (response != null) {
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("YChakanDetails1", response + "---" + code);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                });
    }

    /**
     * YChakanDetails2 uses code 2, which no other method in this class uses.
     */
    @Override
    public void YChakanDetails2(final Activity activity, LinkedHashMap<String, String> params, final IHttpResult callBack) {
        final LinkedHashMap<String, String> newParams = StringUtil.appendSysParams(params);
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(2)
                .url(MyConfig.YCHAKANDETAILS2);
        builder.params(newParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String listResult, int id) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        if (!TextUtils.isEmpty(listResult)) {
                            // The stored value is whatever jsonData returns for the body, with
                            // null as its third argument.
                            map.put("appJsonBean", StringUtil.jsonData(activity, listResult, null));
                        }
                        Logger.i("YChakanDetails2", listResult);
                        if (!activity.isFinishing()) {
                            // The success result is sent only while the activity lives.
                            callBack.result(true, 2, map);
                        }
                    }

                    public void onError(Call request, Response response, Exception e, int id) {
                        try {
                            // Failure delivery does not check isFinishing, so it can reach a
                            // listener whose activity is closing.
                            callBack.result(false, 2);
                            if (response != null) {
                                int code = response.code();
                                // The status message is passed to jsonData in place of a body, and
                                // the return value is discarded.
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("YChakanDetails2", response + "---" + code);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                });
    }

    /**
     * YChakanDetails3 uses code 3, which YChakanApprove also uses; a shared listener cannot tell
     * their replies apart by code.
     */
    @Override
    public void YChakanDetails3(final Activity activity, LinkedHashMap<String, String> params, final IHttpResult callBack) {
        final LinkedHashMap<String, String> newParams = StringUtil.appendSysParams(params);
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(3)
                .url(MyConfig.YCHAKANDETAILS3);
        builder.params(newParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String listResult, int id) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        if (!TextUtils.isEmpty(listResult)) {
                            map.put("appJsonBean", StringUtil.jsonData(activity, listResult, null));
                        }
                        Logger.i("YChakanDetails3", listResult);
                        if (!activity.isFinishing()) {
                            // The success result arrives with code 3.
                            callBack.result(true, 3, map);
                        }
                    }

                    public void onError(Call request, Response response, Exception e, int id) {
                        try {
                            // Failure is reported with code 3 and without a map.
                            callBack.result(false, 3);
                            if (response != null) {
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("YChakanDetails3", response + "---" + code);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                });
    }

    /**
     * YChakanDetails4 uses code 4, matching its tag.
     */
    @Override
    public void YChakanDetails4(final Activity activity, LinkedHashMap<String, String> params, final IHttpResult callBack) {
        final LinkedHashMap<String, String> newParams = StringUtil.appendSysParams(params);
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(4)
                .url(MyConfig.YCHAKANDETAILS4);
        builder.params(newParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String listResult, int id) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        // An empty body yields result(true, 4, {}), so the key must be checked
                        // before use.
                        if (!TextUtils.isEmpty(listResult)) {
                            map.put("appJsonBean", StringUtil.jsonData(activity, listResult, null));
                        }
                        Logger.i("YChakanDetails4", listResult);
                        if (!activity.isFinishing()) {
                            // Nothing is delivered if the activity is already finishing.
                            callBack.result(true, 4, map);
                        }
                    }

                    public void onError(Call request, Response response, Exception e, int id) {
                        try {
                            // The failure path sends the two-argument form, so no map is available
                            // on false.
                            callBack.result(false, 4);
                            if (response != null) {
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("YChakanDetails4", response + "---" + code);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                });
    }

    /**
     * YChakanDetails5 reports code 5 for both outcomes.
     */
    @Override
    public void YChakanDetails5(final Activity activity, LinkedHashMap<String, String> params, final IHttpResult callBack) {
        final LinkedHashMap<String, String> newParams = StringUtil.appendSysParams(params);
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(5)
                .url(MyConfig.YCHAKANDETAILS5);
        builder.params(newParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String listResult, int id) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        if (!TextUtils.isEmpty(listResult)) {
                            map.put("appJsonBean", StringUtil.jsonData(activity, listResult, null));
                        }
                        // The raw body is logged even if it is null or the reply is later dropped.
                        Logger.i("YChakanDetails5", listResult);
                        if (!activity.isFinishing()) {
                            callBack.result(true, 5, map);
                        }
                    }

                    public void onError(Call request, Response response, Exception e, int id) {
                        try {
                            // Reporting failure comes first; the response is only inspected
                            // afterwards.
                            callBack.result(false, 5);
                            if (response != null) {
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("YChakanDetails5", response + "---" + code);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                });
    }

    /**
     * YChakanDetails6 reports code 6.
     */
    @Override
    public void YChakanDetails6(final Activity activity, LinkedHashMap<String, String> params, final IHttpResult callBack) {
        final LinkedHashMap<String, String> newParams = StringUtil.appendSysParams(params);
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(6)
                .url(MyConfig.YCHAKANDETAILS6);
        builder.params(newParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String listResult, int id) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        if (!TextUtils.isEmpty(listResult)) {
                            map.put("appJsonBean", StringUtil.jsonData(activity, listResult, null));
                        }
                        Logger.i("YChakanDetails6", listResult);
                        // The success result carries code 6 only while the activity is not
                        // finishing.
                        if (!activity.isFinishing()) {
                            callBack.result(true, 6, map);
                        }
                    }

                    public void onError(Call request, Response response, Exception e, int id) {
                        try {
                            callBack.result(false, 6);
                            if (response != null) {
                                int code = response.code();
                                // The log shows the Response and its status code joined by "---",
                                // e.g. "...---404".
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("YChakanDetails6", response + "---" + code);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                });
    }

    /**
     * YChakanDetails7 reports code 7.
     */
    @Override
    public void YChakanDetails7(final Activity activity, LinkedHashMap<String, String> params, final IHttpResult callBack) {
        final LinkedHashMap<String, String> newParams = StringUtil.appendSysParams(params);
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(7)
                .url(MyConfig.YCHAKANDETAILS7);
        builder.params(newParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String listResult, int id) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        if (!TextUtils.isEmpty(listResult)) {
                            map.put("appJsonBean", StringUtil.jsonData(activity, listResult, null));
                        }
                        Logger.i("YChakanDetails7", listResult);
                        // The parsed map reaches the caller with code 7 unless the activity is
                        // finishing.
                        if (!activity.isFinishing()) {
                            callBack.result(true, 7, map);
                        }
                    }

                    public void onError(Call request, Response response, Exception e, int id) {
                        try {
                            callBack.result(false, 7);
                            if (response != null) {
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("YChakanDetails7", response + "---" + code);
                            }
                        } catch (Exception e1) {
                            // Throwables that are not Exceptions are not caught here; any
                            // Exception is printed and swallowed.
                            e1.printStackTrace();
                        }
                    }

                });
    }

    /**
     * YChakanDetails8 uses code 8, the highest code in this class.
     */
    @Override
    public void YChakanDetails8(final Activity activity, LinkedHashMap<String, String> params, final IHttpResult callBack) {
        final LinkedHashMap<String, String> newParams = StringUtil.appendSysParams(params);
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(8)
                .url(MyConfig.YCHAKANDETAILS8);
        builder.params(newParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String listResult, int id) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        if (!TextUtils.isEmpty(listResult)) {
                            map.put("appJsonBean", StringUtil.jsonData(activity, listResult, null));
                        }
                        Logger.i("YChakanDetails8", listResult);
                        if (!activity.isFinishing()) {
                            // The success result carries code 8.
                            callBack.result(true, 8, map);
                        }
                    }

                    public void onError(Call request, Response response, Exception e, int id) {
                        try {
                            callBack.result(false, 8);
                            if (response != null) {
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("YChakanDetails8", response + "---" + code);
                            }
                        } catch (Exception e1) {
                            // A listener failure during error handling ends here, after the
                            // failure has already been reported.
                            e1.printStackTrace();
                        }
                    }

                });
    }

    /**
     * YChakanApprove posts to its own URL but reports code 3, the same as YChakanDetails3, so
     * screens using both must not rely on the code alone.
     */
    @Override
    public void YChakanApprove(final Activity activity, LinkedHashMap<String, String> params, final IHttpResult callBack) {
        final LinkedHashMap<String, String> newParams = StringUtil.appendSysParams(params);
        PostFormBuilder builder = OkHttpUtils.post()
                .tag(3)
                .url(MyConfig.YCHAKANAPPROVE);
        builder.params(newParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String listResult, int id) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        if (!TextUtils.isEmpty(listResult)) {
                            map.put("appJsonBean", StringUtil.jsonData(activity, listResult, null));
                        }
                        Logger.i("YChakanApprove", listResult);
                        if (!activity.isFinishing()) {
                            // The approval reply is delivered with code 3 only while the activity
                            // is alive.
                            callBack.result(true, 3, map);
                        }
                    }

                    public void onError(Call request, Response response, Exception e, int id) {
                        try {
                            // A failed approval arrives as result(false, 3), the same as a failed
                            // Details3 request.
                            callBack.result(false, 3);
                            if (response != null) {
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                // The log tag names the approval request, which is the only place
                                // its outcome is distinguished from Details3.
                                Logger.i("YChakanApprove", response + "---" + code);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                });
    }
}
