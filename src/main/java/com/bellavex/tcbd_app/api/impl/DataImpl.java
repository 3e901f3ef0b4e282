/*
 * Sends each of the app's server calls as a form POST through OkHttpUtils and turns the outcome
 * into a call on the caller's IHttpResult. Most methods follow the same path.
 * StringUtil.appendSysParams enriches the caller's parameters, the request is tagged with a small
 * integer and posted to a MyConfig URL, and one of two StringCallback overrides handles the reply.
 * A non-empty body is parsed by StringUtil.jsonData and stored under the key "appJsonBean" in a
 * new map. On failure the callback gets false and the code, with no map. The tag number is
 * repeated as the code passed to IHttpResult.result, and several endpoints share a number, so the
 * number alone does not tell which endpoint answered; uploadfile sends its parameters in the URL
 * with a file part, and ziyuanShareNum takes no callback.
 */
package com.bellavex.tcbd_app.api.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 统一处理返回处理
 *
 */
public class DataImpl implements IData {

    /***
     * 升级版本号
     */
    @Override
    public void updateVersion(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The map returned by appendSysParams, not the caller's map as given, becomes the form
        // body, so anything appendSysParams adds travels with every field the caller supplied.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 10 is shared with mindex, uploadfile, MyPage and ResourcesCollect. The library's
        // cancel-by-tag call therefore cancels all of these together, not just the version check.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(10).url(MyConfig.UPDATEVERSION);
        // execute with a callback enqueues the request and returns at once, so updateVersion
        // itself never reports anything; the outcome arrives later through exactly one of the two
        // overrides below.
        postFormBuilder.params(param).build().execute(new StringCallback() {
            // Failure path: the callback is told first, then the HTTP details are passed to
            // jsonData and logged when a response object exists.
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Reporting before the null check means the caller learns of the failure even
                    // when there is no response at all. Because this call sits inside the try, an
                    // exception thrown by the caller's own handler is caught and printed rather
                    // than rethrown.
                    callBack.result(false, 10);
                    // With no response object there is no status code or message to pass on, so
                    // the method stops after the failure report.
                    if (response == null) return;
                    // The status code is read only for the log line below; nothing branches on its
                    // value.
                    int code = response.code();
                    // Called with a null body and the HTTP reason phrase as the third argument;
                    // its return value is discarded on this path, so nothing from it reaches the
                    // callback.
                    StringUtil.jsonData(activity, null, response.message());
                    // Logs the response's string form followed by "---" and the status code, for
                    // example a 500 reply logs the response text then "---500".
                    Logger.i("updateVersion", response + "---" + code);
                } catch (Exception e1) {
                    // Any exception in the failure path ends here, so it never propagates back
                    // into the HTTP library's callback handling.
                    e1.printStackTrace();
                }
            }

            // Success path: builds the result map, logs the body, and reports to the caller only
            // while the activity is still open.
            @Override
            public void onResponse(String response, int i) {
                // A new map for each reply, so results from different requests never share state.
                Map<String, Object> ret = new HashMap<>();
                // TextUtils.isEmpty is true for both null and "", so either body leaves the map
                // empty and the caller's get("appJsonBean") returns null.
                if (!TextUtils.isEmpty(response)) {
                    // The key "appJsonBean" is the contract with every IHttpResult implementation;
                    // renaming it here breaks every consumer that reads it.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                // Logging happens before the activity check, so bodies are logged even for screens
                // that have already closed.
                Logger.i("updateVersion", response);
                // A finishing activity suppresses the success report, unlike the failure path
                // above, which reports unconditionally. A null activity would throw here, and with
                // no try around this method the exception goes back to the library.
                if (!activity.isFinishing()) {
                    // The three-argument overload carries the map; code 10 matches the tag set
                    // above.
                    callBack.result(true, 10, ret);
                }
            }
        });
    }

    /**
     * 首页接口
     */
    @Override
    public void mindex(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The returned map is not assigned. The form body below is the caller's own params object,
        // so only entries that appendSysParams places into that same object are sent.
        StringUtil.appendSysParams(params);
        // Tag 10 is the same as updateVersion's, so both are cancelled by one cancel-by-tag call.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(10).url(MyConfig.MINDEX);
        // The caller's map is posted directly, unlike most methods here, which post the map
        // returned by appendSysParams.
        postFormBuilder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 10, identical to updateVersion's, so a shared IHttpResult
                    // cannot tell the two apart by the number alone.
                    callBack.result(false, 10);
                    if (response == null) return;
                    int code = response.code();
                    StringUtil.jsonData(activity, null, response.message());
                    // The log tag "mindex" is the only thing that tells this failure apart from
                    // updateVersion's in the log output.
                    Logger.i("mindex", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // Success path: the same as updateVersion, except that the parsed bean is held in a
            // local before it is stored.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // jsonData is called once per non-empty body, and its result is kept for the
                    // map below.
                    AppJsonBean appJsonBean = StringUtil.jsonData(activity, response, null);
                    TextUtils.isEmpty(appJsonBean.getData());
                    // The bean goes under the same "appJsonBean" key as every other endpoint, so
                    // consumers read home-page data the same way.
                    ret.put("appJsonBean", appJsonBean);
                }
                Logger.i("mindex", response);
                // The same finishing-activity rule applies: a reply arriving after the screen
                // closes is logged but not delivered.
                if (!activity.isFinishing()) {
                    // Success code 10 again matches the tag.
                    callBack.result(true, 10, ret);
                }
            }
        });
    }


    /***
     * 短信服务
     */
    @Override
    public void SendMsg(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // Parameters for MyConfig.SENDMSG pass through appendSysParams like every form-posting
        // method, and its result is the map posted.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1 is the tag used by the largest group of methods in this class, so a cancel-by-tag
        // on 1 also stops list, homepage, schedule, workbench and many others.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.SENDMSG);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // The code 1 reported on failure is shared with every other tag-1 endpoint.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // The reason phrase of a failed SMS request is handed to jsonData with no
                    // body.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("SendMsg", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // On success the message body, if any, is parsed and delivered with code 1.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // An empty reply still produces a success call, but with an empty map, so a
                    // caller checking only the boolean sees success with no bean.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("SendMsg", response);
                if (!activity.isFinishing()) {
                    // Delivered only while the activity is alive; code 1 equals the tag.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /**
     * 登录
     */
    @Override
    public void login(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The login form body is the returned map from appendSysParams.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 2 is shared with details, reject, BusinessLicense, discernNew, YOverallDetails,
        // CompensateRateAction and ResourcesCommentary, so cancelling by 2 affects all of them.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(2).url(MyConfig.LOGIN);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 2; a handler registered for several requests receives the same
                    // 2 from details or reject.
                    callBack.result(false, 2);
                    if (response == null) return;
                    int code = response.code();
                    // Passing null as the body with the message means jsonData sees only the HTTP
                    // reason phrase for a failed login.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("login", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The success path makes no check of the body's contents; whether a login actually
            // succeeded is left to the parsed bean.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // For a non-empty reply the parsed bean is stored; an empty one leaves the map
                    // empty.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("login", response);
                if (!activity.isFinishing()) {
                    // Code 2 is delivered with the map only if the activity is not finishing.
                    callBack.result(true, 2, ret);
                }
            }
        });
    }

    /***
     * 出险案件列表
     */
    @Override
    public void list(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The result of appendSysParams is kept as param and posted to MyConfig.LIST.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1 again, the same as SendMsg and FindCheXian among others.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.LIST);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure is reported with code 1 before any inspection of the response.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // jsonData receives the HTTP reason phrase when a response exists, for example
                    // after a non-2xx status.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("list", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The list reply is parsed once and passed on; no paging state is kept here between
            // calls.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // The key stays "appJsonBean" for list data as for every other endpoint.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("list", response);
                if (!activity.isFinishing()) {
                    // Success code 1 is sent only for live activities.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /***
     * 出险案件详情
     */
    @Override
    public void details(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // Parameters for MyConfig.DETAILS come from appendSysParams.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 2 here matches login and reject.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(2).url(MyConfig.DETAILS);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // The failure code 2 is delivered even when the activity is finishing, because
                    // no activity check is made on this path.
                    callBack.result(false, 2);
                    if (response == null) return;
                    int code = response.code();
                    // Only the message of a failed response reaches jsonData; the body of an error
                    // reply is not read.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("details", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The details body is parsed only when it is non-empty.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // The parsed bean is the only entry the map can ever hold.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("details", response);
                if (!activity.isFinishing()) {
                    // Code 2 with the map when the activity is still open.
                    callBack.result(true, 2, ret);
                }
            }
        });
    }

    /***
     * 我的车系保险
     */
    @Override
    public void myvehicle(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // MyConfig.MYVEHICLE receives the enriched map from appendSysParams.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 3 is shared with IDCardOCR, quotation and YOverallUpdateFront.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(3).url(MyConfig.MYVEHICLE);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 3; the same number comes back from the identity-card and
                    // quotation calls.
                    callBack.result(false, 3);
                    if (response == null) return;
                    int code = response.code();
                    // An HTTP failure's message is passed to jsonData, and its result is dropped.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("myvehicle", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // On success the vehicle data, if any, is parsed and forwarded.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // A blank reply gives a success call whose map has no entries.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("myvehicle", response);
                if (!activity.isFinishing()) {
                    // Success code 3 matches the tag.
                    callBack.result(true, 3, ret);
                }
            }
        });
    }

    /***
     * 我的理赔
     */
    @Override
    public void myclaim(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The request body for MyConfig.MYCLAIM is the map returned by appendSysParams.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 4 is used only by this method and callcenter, so cancelling 4 stops exactly those
        // two.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(4).url(MyConfig.MYCLAIM);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 4 is shared with callcenter.
                    callBack.result(false, 4);
                    if (response == null) return;
                    int code = response.code();
                    // The failure message goes to jsonData with a null body.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("myclaim", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The claim data is parsed when present and handed over with code 4.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // Empty or null bodies skip parsing entirely.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("myclaim", response);
                if (!activity.isFinishing()) {
                    // Suppressed once the activity is finishing.
                    callBack.result(true, 4, ret);
                }
            }
        });
    }

    /***
     * 理赔中心
     */
    @Override
    public void callcenter(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // MyConfig.CALLCENTER is posted with the enriched parameter map.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 4 matches myclaim, the only other tag-4 request.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(4).url(MyConfig.CALLCENTER);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Reported failure carries code 4, the same as myclaim.
                    callBack.result(false, 4);
                    if (response == null) return;
                    int code = response.code();
                    // Error details, when present, go through jsonData before logging.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("callcenter", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // Success path for the claims centre: it parses when the body is non-empty, then
            // reports.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // Stored under "appJsonBean" as usual.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("callcenter", response);
                if (!activity.isFinishing()) {
                    // Code 4 on success; nothing is sent for a finishing activity.
                    callBack.result(true, 4, ret);
                }
            }
        });
    }

    /***
     * 我要报案
     */
    @Override
    public void ReportCase(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The case report is posted with the map that appendSysParams returns.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 5 is shared with YCorrectingDetails and CalculateRegression.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(5).url(MyConfig.REPORTCASE);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 5; any exception from the caller's handler here is caught by
                    // the surrounding try.
                    callBack.result(false, 5);
                    if (response == null) return;
                    int code = response.code();
                    // The HTTP message of a failed report reaches jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("ReportCase", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // A reply to the case report is parsed when non-empty and delivered with code 5.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // The bean, if any, goes into the map under the usual key.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("ReportCase", response);
                if (!activity.isFinishing()) {
                    // Delivered only while the reporting activity is still active.
                    callBack.result(true, 5, ret);
                }
            }
        });
    }

    /***
     * 报价中心
     */
    @Override
    public void FindCheXian(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // Parameters for MyConfig.FINDCHEXIAN are enriched by appendSysParams first.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1, like the other lookup-style endpoints grouped under 1.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.FINDCHEXIAN);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1 comes before the null-response check, so it is always sent.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // The error message is forwarded to jsonData with no body.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("FindCheXian", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The quote-centre data is parsed when present.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // An empty body leaves no "appJsonBean" entry in the map.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("FindCheXian", response);
                if (!activity.isFinishing()) {
                    // Success code 1 only for a live activity.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /***
     * 车险清单编辑 类别选择
     */
    @Override
    public void insuredType(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The returned map from appendSysParams is what MyConfig.INSUREDTYPE receives.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 6 is shared only with YCorrectingUpdateFront.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(6).url(MyConfig.INSUREDTYPE);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 6; the same number comes from YCorrectingUpdateFront.
                    callBack.result(false, 6);
                    if (response == null) return;
                    int code = response.code();
                    // jsonData sees the failed response's message only.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("insuredType", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // Category data is parsed and forwarded with code 6.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // The bean is stored only for non-empty bodies.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("insuredType", response);
                if (!activity.isFinishing()) {
                    // Code 6 is delivered while the activity is not finishing.
                    callBack.result(true, 6, ret);
                }
            }
        });
    }

    /***
     * 车型报价计算
     */
    @Override
    public void Calculation(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The price-calculation request posts the enriched map to MyConfig.CALCULATION.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 7 is shared with YOveralApprove, YCorrectingApprove and ziyuanShareNum.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(7).url(MyConfig.CALCULATION);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 7, shared with the approval calls.
                    callBack.result(false, 7);
                    if (response == null) return;
                    int code = response.code();
                    // A failing response's reason phrase goes to jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("Calculation", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The calculation result is parsed when the body is non-empty.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // Stored under "appJsonBean"; a blank body gives an empty map.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("Calculation", response);
                if (!activity.isFinishing()) {
                    // Code 7 on success, skipped for a finishing activity.
                    callBack.result(true, 7, ret);
                }
            }
        });
    }

    /**
     * 特约选择
     */
    @Override
    public void specialAgreement(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // MyConfig.SPECIALAGREEMENT is posted with the map from appendSysParams.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 8 is shared with YOveralUpdate, YCorrectingUpdate and ResourcesList.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(8).url(MyConfig.SPECIALAGREEMENT);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 8 matches those three other methods.
                    callBack.result(false, 8);
                    if (response == null) return;
                    int code = response.code();
                    // Only the message of the error response reaches jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("specialAgreement", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The agreement options are parsed and returned with code 8.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // No parsing happens for an empty reply.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("specialAgreement", response);
                if (!activity.isFinishing()) {
                    // Code 8 is delivered only to a live activity.
                    callBack.result(true, 8, ret);
                }
            }
        });
    }

    /**
     * 仅添加车辆
     */
    @Override
    public void OverInputOne(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The add-vehicle request posts the enriched parameters to MyConfig.OVERINPUTONE.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 9 is shared with DrivingLicense, YCorrectingInput and WorkingTable.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(9).url(MyConfig.OVERINPUTONE);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 9 before any response inspection.
                    callBack.result(false, 9);
                    if (response == null) return;
                    int code = response.code();
                    // The failure message goes through jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("OverInputOne", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // A reply is parsed and handed on with code 9.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // Only a non-empty body yields a bean.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("OverInputOne", response);
                if (!activity.isFinishing()) {
                    // Success code 9 is suppressed once the activity is finishing.
                    callBack.result(true, 9, ret);
                }
            }
        });
    }

    /**
     * 业务中心
     */
    @Override
    public void homepage(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // MyConfig.HOMEPAGE receives the appendSysParams result as the form body.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1, in the same cancel group as SendMsg, list and the other tag-1 calls.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.HOMEPAGE);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // The error message is handed to jsonData and logged.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("homepage", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The business-centre data is parsed when present.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // A blank body leaves the map empty.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("homepage", response);
                if (!activity.isFinishing()) {
                    // Code 1 for live activities only.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /**
     * 理赔报案中心
     */
    @Override
    public void reportingCenter(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The reporting-centre request posts the enriched map.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1 again; cancelling 1 also stops this request.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.REPORTINGCENTER);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1, reported unconditionally.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // Error details reach jsonData only when a response exists.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("reportingCenter", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The reply is parsed and forwarded with code 1.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // The bean is stored under the usual key.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("reportingCenter", response);
                if (!activity.isFinishing()) {
                    // Skipped if the activity is finishing.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /**
     * 理赔中心残次件驳回
     */
    @Override
    public void reject(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The reject request sends the map from appendSysParams to MyConfig.REJECT.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 2, in the same cancel group as login and details.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(2).url(MyConfig.REJECT);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 2.
                    callBack.result(false, 2);
                    if (response == null) return;
                    int code = response.code();
                    // The HTTP message of a failed reject goes to jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("reject", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The server's reply to the reject is parsed when non-empty.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // The bean goes under "appJsonBean".
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("reject", response);
                if (!activity.isFinishing()) {
                    // Code 2 on success for a live activity.
                    callBack.result(true, 2, ret);
                }
            }
        });
    }

    /***
     * 上传定损照片
     */
    @Override
    public void uploadfile(final Activity activity, final LinkedHashMap<String, String> params, File file, final IHttpResult callBack) {
        // Here the enriched parameters are folded into the request URL by appendGetUrl instead of
        // being sent as form fields, so the body carries only the file.
        String url = StringUtil.appendGetUrl(StringUtil.appendSysParams(params), MyConfig.UPLOADFILE);
        // The builder is used directly, with no params call, so the multipart body holds the
        // single part added below.
        OkHttpUtils
                .post()
                .tag(10)
                .url(url)
                .addFile("file", file.getName(), file)
                .build()
                .execute(new StringCallback() {
                    // The failure handling matches the form-posting methods: code 10 first, then
                    // the message and log when a response exists.
                    @Override
                    public void onError(Call call, Response response, Exception e, int i) {
                        try {
                            // Failure code 10 is shared with updateVersion, mindex, MyPage and
                            // ResourcesCollect.
                            callBack.result(false, 10);
                            if (response == null) return;
                            int code = response.code();
                            // Only the reason phrase of the failed upload reaches jsonData.
                            StringUtil.jsonData(activity, null, response.message());
                            Logger.i("uploadfile", response + "---" + code);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    // Success handling is the same as for the form requests: parse the body, log
                    // it, and report if the activity is alive.
                    @Override
                    public void onResponse(String response, int i) {
                        Map<String, Object> ret = new HashMap<>();
                        if (!TextUtils.isEmpty(response)) {
                            // The server's reply to the upload is parsed into the bean when
                            // non-empty.
                            ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                        }
                        Logger.i("uploadfile", response);
                        if (!activity.isFinishing()) {
                            // Code 10 on success; no report goes to a finishing activity.
                            callBack.result(true, 10, ret);
                        }
                    }
                });
    }

    /**
     * 理赔中心拍照
     */
    @Override
    public void Photograph(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The map returned by appendSysParams is posted to MyConfig.PHOTOGRAPH.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1, grouped with the other tag-1 requests for cancellation.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.PHOTOGRAPH);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // The error message passes through jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("Photograph", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The reply is parsed when present.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // An empty reply gives an empty map.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("Photograph", response);
                if (!activity.isFinishing()) {
                    // Code 1 only for a live activity.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /**
     * 定损日程
     */
    @Override
    public void schedule(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // Schedule parameters are enriched by appendSysParams and posted.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1 again.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.SCHEDULE);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1 is sent before the null check.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // jsonData receives the failure message with a null body.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("schedule", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The schedule data is parsed and delivered.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // Stored under "appJsonBean".
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("schedule", response);
                if (!activity.isFinishing()) {
                    // Code 1 is suppressed once the activity is finishing.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /**
     * 工作台
     */
    @Override
    public void workbench(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The workbench request posts the enriched map to MyConfig.WORKBENCH.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1; a cancel on 1 stops this too.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.WORKBENCH);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // The error message goes to jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("workbench", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The workbench data is parsed when non-empty.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // A blank body skips jsonData.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("workbench", response);
                if (!activity.isFinishing()) {
                    // Code 1 for a live activity.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /**
     * 更新OCR离线识别内核及数据字段
     */
    @Override
    public void offlineTransfer(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The offline-transfer request sends the appendSysParams result.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.OFFLINETRANSFER);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1, reported even without a response.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // jsonData gets only the HTTP message.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("offlineTransfer", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The reply is parsed and forwarded with code 1.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // The bean is stored only when the body is non-empty.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("offlineTransfer", response);
                if (!activity.isFinishing()) {
                    // Not delivered to a finishing activity.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /**
     * 驾驶证识别
     */
    @Override
    public void DrivingLicense(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The driving-licence request posts the enriched map to MyConfig.DRIVINGLICENSE.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 9, shared with OverInputOne, YCorrectingInput and WorkingTable.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(9).url(MyConfig.DRIVINGLICENSE);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 9.
                    callBack.result(false, 9);
                    if (response == null) return;
                    int code = response.code();
                    // The error message reaches jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("DrivingLicense", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The recognition result is parsed when present.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // Stored under "appJsonBean".
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("DrivingLicense", response);
                if (!activity.isFinishing()) {
                    // Code 9 only while the activity is open.
                    callBack.result(true, 9, ret);
                }
            }
        });
    }

    /**
     * 营业执照识别
     */
    @Override
    public void BusinessLicense(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The business-licence request posts the appendSysParams result.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 2, so it is cancelled together with login and the other tag-2 calls.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(2).url(MyConfig.BUSINESSLICENSE);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 2.
                    callBack.result(false, 2);
                    if (response == null) return;
                    int code = response.code();
                    // Only the response message goes to jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("BusinessLicense", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The recognition reply is parsed and delivered with code 2.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // No bean is stored for an empty reply.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("BusinessLicense", response);
                if (!activity.isFinishing()) {
                    // Suppressed for a finishing activity.
                    callBack.result(true, 2, ret);
                }
            }
        });
    }

    /**
     * 身份证识别
     */
    @Override
    public void IDCardOCR(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The ID-card request sends the enriched map to MyConfig.IDCARDOCR.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 3, shared with myvehicle, quotation and YOverallUpdateFront.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(3).url(MyConfig.IDCARDOCR);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 3.
                    callBack.result(false, 3);
                    if (response == null) return;
                    int code = response.code();
                    // The error message passes to jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("IDCardOCR", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The recognition result is parsed when non-empty.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // The bean goes under the usual key.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("IDCardOCR", response);
                if (!activity.isFinishing()) {
                    // Code 3 for live activities only.
                    callBack.result(true, 3, ret);
                }
            }
        });
    }

    /***
     * 上传定损报价
     */
    @Override
    public void quotation(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The quotation upload posts the map returned by appendSysParams.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 3 again, the same as IDCardOCR.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(3).url(MyConfig.QUOTATION);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 3.
                    callBack.result(false, 3);
                    if (response == null) return;
                    int code = response.code();
                    // jsonData sees the failure's reason phrase.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("quotation", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The server's reply to the quotation is parsed when present.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // An empty body yields an empty map.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("quotation", response);
                if (!activity.isFinishing()) {
                    // Code 3 is delivered unless the activity is finishing.
                    callBack.result(true, 3, ret);
                }
            }
        });
    }

    /**
     * 定损报价列表
     */
    @Override
    public void ReportForms(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The list of report forms is requested with the enriched parameters.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.REPORTFORMS);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // The error message is forwarded to jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("ReportForms", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The list body is parsed and passed on.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // Stored under "appJsonBean".
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("ReportForms", response);
                if (!activity.isFinishing()) {
                    // Code 1 only for a live activity.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /**
     * 定损报价详情
     */
    @Override
    public void ReportForm(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The single-report request posts the enriched map to MyConfig.REPORTFORM.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1, the same cancel group as ReportForms.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.REPORTFORM);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1, identical to ReportForms, so a shared handler cannot tell
                    // the two apart by code.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // jsonData gets the HTTP message only.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("ReportForm", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The report details are parsed when non-empty.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // The bean is stored under the usual key.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("ReportForm", response);
                if (!activity.isFinishing()) {
                    // Code 1 for a live activity.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /**
     * 定损月报
     */
    @Override
    public void MonthReportForm(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The monthly report request sends the appendSysParams result.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.MONTHREPORTFORM);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // The error message goes through jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("MonthReportForm", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The monthly data is parsed and forwarded.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // A blank body skips parsing.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("MonthReportForm", response);
                if (!activity.isFinishing()) {
                    // Code 1 is suppressed once the activity is finishing.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /**
     * 获取保险公司明细
     */
    @Override
    public void InsuranceDetails(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The insurer-details request posts the enriched map.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.INSURANCEDETAILS);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // Only the response message reaches jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("InsuranceDetails", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The details body is parsed when present.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // Stored under "appJsonBean".
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("InsuranceDetails", response);
                if (!activity.isFinishing()) {
                    // Code 1 for a live activity.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /**
     * 案件详情
     */
    @Override
    public void CaseDetails(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The case-details request sends the appendSysParams result to MyConfig.CASEDETAILS.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1, unlike details, which uses tag 2.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.CASEDETAILS);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // The error message passes to jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("CaseDetails", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The case body is parsed and delivered with code 1.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // An empty reply gives an empty map.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("CaseDetails", response);
                if (!activity.isFinishing()) {
                    // Not delivered after the activity starts finishing.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /**
     * 获取腾讯云签名
     */
    @Override
    public void TencentSign(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The signature request posts the enriched map to MyConfig.TENCENTSIGN.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.TENCENTSIGN);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // jsonData receives the failure message.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("TencentSign", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The signature reply is parsed when non-empty and handed on as a bean.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // Stored under the usual key.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("TencentSign", response);
                if (!activity.isFinishing()) {
                    // Code 1 for a live activity.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /**
     * 最优报价计算
     */
    @Override
    public void discernNew(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The best-quote calculation posts the appendSysParams result.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 2, shared with login and the other tag-2 calls.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(2).url(MyConfig.DISCERNNEW);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 2.
                    callBack.result(false, 2);
                    if (response == null) return;
                    int code = response.code();
                    // Only the response message reaches jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("discernNew", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The calculation reply is parsed when present.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // An empty reply stores no bean.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("discernNew", response);
                if (!activity.isFinishing()) {
                    // Code 2 unless the activity is finishing.
                    callBack.result(true, 2, ret);
                }
            }
        });
    }

    /**
     * 公司员工
     */
    @Override
    public void EmployeeList(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The employee-list request sends the enriched parameters.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.EMPLOYEELIST);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // The error message goes to jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("EmployeeList", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The list body is parsed and forwarded.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // Stored under "appJsonBean".
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("EmployeeList", response);
                if (!activity.isFinishing()) {
                    // Code 1 for live activities only.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /**
     * 总控列表
     */
    @Override
    public void YOverallList(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // MyConfig.YOVERALLLIST receives the enriched map.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1, whereas the matching details call YOverallDetails uses 2.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.YOVERALLLIST);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // jsonData gets the HTTP message.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("YOverallList", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The list data is parsed when non-empty.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // The bean goes under the usual key.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("YOverallList", response);
                if (!activity.isFinishing()) {
                    // Code 1 unless the activity is finishing.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /**
     * 总控详情
     */
    @Override
    public void YOverallDetails(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The details request posts the appendSysParams result to MyConfig.YOVERALLDETAILS.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 2.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(2).url(MyConfig.YOVERALLDETAILS);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 2.
                    callBack.result(false, 2);
                    if (response == null) return;
                    int code = response.code();
                    // Only the failure message goes to jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("YOverallDetails", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The details body is parsed and delivered with code 2.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // Stored under "appJsonBean".
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("YOverallDetails", response);
                if (!activity.isFinishing()) {
                    // Suppressed for a finishing activity.
                    callBack.result(true, 2, ret);
                }
            }
        });
    }

    /**
     * 总控更新 变更人 /证件信息"
     */
    @Override
    public void YOverallUpdateFront(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The front-update request sends the enriched map.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 3, shared with myvehicle, IDCardOCR and quotation.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(3).url(MyConfig.YOVERALLUPDATEFRONT);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 3.
                    callBack.result(false, 3);
                    if (response == null) return;
                    int code = response.code();
                    // The error message passes through jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("YOverallUpdateFront", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The update reply is parsed when present.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // An empty body gives an empty map.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("YOverallUpdateFront", response);
                if (!activity.isFinishing()) {
                    // Code 3 for a live activity.
                    callBack.result(true, 3, ret);
                }
            }
        });
    }

    /**
     * 总控更新订单
     */
    @Override
    public void YOveralUpdate(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The order update posts the appendSysParams result to MyConfig.YOVERALUPDATE.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 8, shared with specialAgreement, YCorrectingUpdate and ResourcesList.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(8).url(MyConfig.YOVERALUPDATE);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 8.
                    callBack.result(false, 8);
                    if (response == null) return;
                    int code = response.code();
                    // jsonData receives only the reason phrase.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("YOveralUpdate", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The update reply is parsed and forwarded.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // Stored under the usual key.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("YOveralUpdate", response);
                if (!activity.isFinishing()) {
                    // Code 8 unless the activity is finishing.
                    callBack.result(true, 8, ret);
                }
            }
        });
    }

    /**
     * 总控驳回重新审核/退回
     */
    @Override
    public void YOveralApprove(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The approve or return request sends the enriched parameters.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 7, shared with Calculation, YCorrectingApprove and ziyuanShareNum.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(7).url(MyConfig.YOVERALAPPROVE);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 7, the same as YCorrectingApprove.
                    callBack.result(false, 7);
                    if (response == null) return;
                    int code = response.code();
                    // The error message goes to jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("YOveralApprove", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The approval reply is parsed when non-empty.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // The bean goes under "appJsonBean".
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("YOveralApprove", response);
                if (!activity.isFinishing()) {
                    // Code 7 for a live activity.
                    callBack.result(true, 7, ret);
                }
            }
        });
    }

    /**
     * 更正复核待用工列表
     */
    @Override
    public void YCorrectingList(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The correcting list request posts the enriched map.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.YCORRECTINGLIST);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // Only the failure message reaches jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("YCorrectingList", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The list body is parsed and delivered.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // A blank body skips parsing.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("YCorrectingList", response);
                if (!activity.isFinishing()) {
                    // Code 1 only while the activity is open.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /**
     * 更正驳回重新审核/退回
     */
    @Override
    public void YCorrectingApprove(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The correcting approval sends the appendSysParams result.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 7, the same as YOveralApprove.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(7).url(MyConfig.YCORRECTINGAPPROVE);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 7.
                    callBack.result(false, 7);
                    if (response == null) return;
                    int code = response.code();
                    // jsonData gets the HTTP message.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("YCorrectingApprove", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The approval reply is parsed when present.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // Stored under the usual key.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("YCorrectingApprove", response);
                if (!activity.isFinishing()) {
                    // Code 7 unless the activity is finishing.
                    callBack.result(true, 7, ret);
                }
            }
        });
    }

    /**
     * 更正复核待用工详情
     */
    @Override
    public void YCorrectingDetails(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The correcting details request posts the enriched map.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 5, shared with ReportCase and CalculateRegression.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(5).url(MyConfig.YCORRECTINGDETAILS);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 5.
                    callBack.result(false, 5);
                    if (response == null) return;
                    int code = response.code();
                    // The error message goes through jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("YCorrectingDetails", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The details body is parsed and forwarded with code 5.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // An empty reply leaves the map empty.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("YCorrectingDetails", response);
                if (!activity.isFinishing()) {
                    // Code 5 for a live activity.
                    callBack.result(true, 5, ret);
                }
            }
        });
    }

    /**
     * 更正复核待用工更新 变更人 /证件信息"
     */
    @Override
    public void YCorrectingUpdateFront(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The correcting front-update sends the appendSysParams result.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 6, shared only with insuredType.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(6).url(MyConfig.YCORRECTINGUPDATEFRONT);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 6.
                    callBack.result(false, 6);
                    if (response == null) return;
                    int code = response.code();
                    // Only the response message reaches jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("YCorrectingUpdateFront", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The update reply is parsed when non-empty.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // Stored under "appJsonBean".
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("YCorrectingUpdateFront", response);
                if (!activity.isFinishing()) {
                    // Code 6 unless the activity is finishing.
                    callBack.result(true, 6, ret);
                }
            }
        });
    }

    /**
     * 更正复核待用工更新订单
     */
    @Override
    public void YCorrectingUpdate(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The correcting order update posts the enriched map.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 8, the same as YOveralUpdate.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(8).url(MyConfig.YCORRECTINGUPDATE);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 8.
                    callBack.result(false, 8);
                    if (response == null) return;
                    int code = response.code();
                    // jsonData receives the failure message.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("YCorrectingUpdate", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The update reply is parsed and delivered.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // The bean goes under the usual key.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("YCorrectingUpdate", response);
                if (!activity.isFinishing()) {
                    // Code 8 for live activities only.
                    callBack.result(true, 8, ret);
                }
            }
        });
    }

    /**
     * 复核待用工询价报价列表
     */
    @Override
    public void YCorrectingQuoteList(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The quote-list request sends the enriched parameters.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.YCORRECTINGQUOTELIST);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // The error message passes to jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("YCorrectingQuoteList", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The quote list is parsed when present.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // A blank body stores nothing.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("YCorrectingQuoteList", response);
                if (!activity.isFinishing()) {
                    // Code 1 unless the activity is finishing.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /**
     * 自动计算并入账
     */
    @Override
    public void YCorrectingInput(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The compute-and-post request sends the appendSysParams result to
        // MyConfig.YCORRECTINGINPUT.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 9, shared with OverInputOne, DrivingLicense and WorkingTable.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(9).url(MyConfig.YCORRECTINGINPUT);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 9.
                    callBack.result(false, 9);
                    if (response == null) return;
                    int code = response.code();
                    // Only the reason phrase goes to jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("YCorrectingInput", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The reply is parsed and forwarded with code 9.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // Stored under "appJsonBean".
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("YCorrectingInput", response);
                if (!activity.isFinishing()) {
                    // Code 9 for a live activity.
                    callBack.result(true, 9, ret);
                }
            }
        });
    }

    /**
     * 更正复核待用工-重新计算回归计算
     */
    @Override
    public void CalculateRegression(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The recalculation request posts the enriched map.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 5, the same as YCorrectingDetails.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(5).url(MyConfig.CALCULATEREGRESSION);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 5.
                    callBack.result(false, 5);
                    if (response == null) return;
                    int code = response.code();
                    // jsonData gets the HTTP message.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("CalculateRegression", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The recalculated result is parsed when non-empty.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // An empty reply gives an empty map.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("CalculateRegression", response);
                if (!activity.isFinishing()) {
                    // Code 5 unless the activity is finishing.
                    callBack.result(true, 5, ret);
                }
            }
        });
    }

    /**
     * 我的页面
     */
    @Override
    public void MyPage(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The "my page" request sends the appendSysParams result.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 10, shared with updateVersion, mindex, uploadfile and ResourcesCollect.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(10).url(MyConfig.MYPAGE);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 10.
                    callBack.result(false, 10);
                    if (response == null) return;
                    int code = response.code();
                    // The error message goes to jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("MyPage", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The page data is parsed and delivered.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // The bean goes under the usual key.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("MyPage", response);
                if (!activity.isFinishing()) {
                    // Code 10 for a live activity.
                    callBack.result(true, 10, ret);
                }
            }
        });
    }

    /**
     * 工作台表单
     */
    @Override
    public void WorkingTable(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The working-table request posts the enriched map to MyConfig.WORKINGTABLE.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 9, while workbench uses 1, so the two are cancelled separately.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(9).url(MyConfig.WORKINGTABLE);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 9.
                    callBack.result(false, 9);
                    if (response == null) return;
                    int code = response.code();
                    // Only the failure message reaches jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("WorkingTable", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The form data is parsed when present.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // Stored under "appJsonBean".
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("WorkingTable", response);
                if (!activity.isFinishing()) {
                    // Code 9 unless the activity is finishing.
                    callBack.result(true, 9, ret);
                }
            }
        });
    }

    /**
     * 修改用户信息
     */
    @Override
    public void updateAppUser(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The user-update request sends the enriched parameters.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.UPDATEAPPUSER);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // jsonData receives the reason phrase.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("updateAppUser", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The update reply is parsed and forwarded.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // A blank body skips parsing.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("updateAppUser", response);
                if (!activity.isFinishing()) {
                    // Code 1 for a live activity.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /**
     * 我的收藏,分享，上传
     */
    @Override
    public void ResourcesList(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The resources list request posts the appendSysParams result.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 8, shared with specialAgreement, YOveralUpdate and YCorrectingUpdate.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(8).url(MyConfig.RESOURCESLIST);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 8.
                    callBack.result(false, 8);
                    if (response == null) return;
                    int code = response.code();
                    // The error message goes through jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("ResourcesList", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The list body is parsed when non-empty.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // The bean goes under the usual key.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("ResourcesList", response);
                if (!activity.isFinishing()) {
                    // Code 8 unless the activity is finishing.
                    callBack.result(true, 8, ret);
                }
            }
        });
    }

    /**
     * 文档分享
     */
    @Override
    public void ziyuanShareNum(final Activity activity, final LinkedHashMap<String, String> params) {
        // Takes no IHttpResult, so the caller gets no notice of success or failure; the request is
        // still enriched and posted like the others.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 7, so cancelling 7 for Calculation or the approval calls also cancels this share
        // count.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(7).url(MyConfig.ZIYUANSHARENUM);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            // With no callback, failure handling here is only passing the message to jsonData and
            // logging it.
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // This null check is the first statement, since there is no failure report to
                    // send before it.
                    if (response == null) return;
                    int code = response.code();
                    // jsonData still runs on the error message even though nobody receives a
                    // result.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("ziyuanShareNum", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The body is parsed and logged; no activity check is made, because nothing is
            // delivered to a screen.
            @Override
            public void onResponse(String response, int i) {
                // The map is filled in the same way as elsewhere but is not passed on to anything.
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                // The log line is the only visible trace of a successful share.
                Logger.i("ziyuanShareNum", response);
            }
        });
    }

    /**
     * 资源收藏
     */
    @Override
    public void ResourcesCollect(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The resource-collect request sends the enriched map.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 10, the same cancel group as updateVersion and MyPage.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(10).url(MyConfig.RESOURCESCOLLECT);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 10.
                    callBack.result(false, 10);
                    if (response == null) return;
                    int code = response.code();
                    // jsonData gets only the response message.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("ResourcesCollect", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The collect reply is parsed and forwarded.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // Stored under "appJsonBean".
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("ResourcesCollect", response);
                if (!activity.isFinishing()) {
                    // Code 10 for a live activity.
                    callBack.result(true, 10, ret);
                }
            }
        });
    }

    /***
     * 出险案件速度等级
     */
    @Override
    public void CompensateRateAction(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The rate-level request posts the appendSysParams result.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 2, shared with login, details and the other tag-2 calls.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(2).url(MyConfig.COMPENSATERATEACTION);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 2.
                    callBack.result(false, 2);
                    if (response == null) return;
                    int code = response.code();
                    // The error message passes to jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("CompensateRateAction", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The rate data is parsed when present.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // An empty body gives an empty map.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("CompensateRateAction", response);
                if (!activity.isFinishing()) {
                    // Code 2 unless the activity is finishing.
                    callBack.result(true, 2, ret);
                }
            }
        });
    }

    /***
     * 总控推送
     */
    @Override
    public void overallpushlist(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The push-list request sends the enriched parameters.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.OVERALLPUSHLIST);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // Only the reason phrase reaches jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("overallpushlist", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The push list is parsed and delivered.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // The bean goes under the usual key.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("overallpushlist", response);
                if (!activity.isFinishing()) {
                    // Code 1 for live activities only.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /**
     * 资源上传
     */
    @Override
    public void ResourcesUpload(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The resource upload is a plain form post of the enriched map and carries no file part,
        // unlike uploadfile.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1, whereas uploadfile uses 10.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.RESOURCESUPLOAD);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // jsonData receives the failure message.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("ResourcesUpload", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The upload reply is parsed when non-empty.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // Stored under "appJsonBean".
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("ResourcesUpload", response);
                if (!activity.isFinishing()) {
                    // Code 1 unless the activity is finishing.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }

    /***
     * 资料评论
     */
    @Override
    public void ResourcesCommentary(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The comment request posts the appendSysParams result to MyConfig.RESOURCESCOMMENTARY.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 2.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(2).url(MyConfig.RESOURCESCOMMENTARY);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 2.
                    callBack.result(false, 2);
                    if (response == null) return;
                    int code = response.code();
                    // The error message goes to jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("ResourcesCommentary", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The comment reply is parsed and forwarded with code 2.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // A blank body skips parsing.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("ResourcesCommentary", response);
                if (!activity.isFinishing()) {
                    // Code 2 for a live activity.
                    callBack.result(true, 2, ret);
                }
            }
        });
    }

    /**
     * 上传代缴税
     */
    @Override
    public void YOveralTaxesComputes(final Activity activity, final LinkedHashMap<String, String> params, final IHttpResult callBack) {
        // The tax upload sends the enriched map to MyConfig.YOVERALTAXESCOMPUTES.
        final LinkedHashMap<String, String> param = StringUtil.appendSysParams(params);
        // Tag 1, in the largest cancel group of this class.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(1).url(MyConfig.YOVERALTAXESCOMPUTES);
        postFormBuilder.params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                try {
                    // Failure code 1, sent before any response inspection.
                    callBack.result(false, 1);
                    if (response == null) return;
                    int code = response.code();
                    // Only the HTTP message of the failed upload reaches jsonData.
                    StringUtil.jsonData(activity, null, response.message());
                    Logger.i("YOveralTaxesComputes", response + "---" + code);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The tax reply is parsed when present and passed on as the bean.
            @Override
            public void onResponse(String response, int i) {
                Map<String, Object> ret = new HashMap<>();
                if (!TextUtils.isEmpty(response)) {
                    // Stored under the usual key.
                    ret.put("appJsonBean", StringUtil.jsonData(activity, response, null));
                }
                Logger.i("YOveralTaxesComputes", response);
                if (!activity.isFinishing()) {
                    // Code 1 is delivered only while the activity is not finishing.
                    callBack.result(true, 1, ret);
                }
            }
        });
    }


}
