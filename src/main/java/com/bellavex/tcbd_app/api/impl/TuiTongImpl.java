/*
 * Sends each return-and-exchange request as a form POST through OkHttpUtils and hands the outcome
 * to an IHttpResult. Every method follows the same path: StringUtil.appendSysParams adds system
 * parameters to the caller's map, the request goes to a fixed MyConfig URL with an integer tag,
 * and a StringCallback reports back using that integer as the request code. On success the body is
 * parsed with StringUtil.jsonData into a map under appJsonBean, and the result is delivered only
 * while the activity is not finishing. On failure, false is reported at once. The class holds no
 * fields, so calls are independent and can run in any order.
 */
package com.bellavex.tcbd_app.api.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.ITuiTong;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 退换业务
 */
public class TuiTongImpl implements ITuiTong{

    /**
     * 退换货列表
     */
    @Override
    public void OverallRetrogressionList(final Activity activity, LinkedHashMap<String, String> param, final IHttpResult callBack){
        // The map returned by appendSysParams is the one this request carries.
        LinkedHashMap<String,String> paramsMap = StringUtil.appendSysParams(param);
        // Tag 1 is also the request code given to the callback, so one number identifies this call
        // both to the HTTP client and to the caller.
        OkHttpUtils
                .post()
                .tag(1)
                .url(MyConfig.OVERALLRETROGRESSIONLIST)
                .params(paramsMap)
                .build()
                .execute(new StringCallback() {
                    // Failure is reported first and without the isFinishing check used on success,
                    // so the caller gets result(false, 1) even while the activity is closing. This
                    // two-argument overload carries no data map.
                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        // The try also covers the callback, so an exception thrown inside
                        // callBack.result is printed and dropped here instead of leaving onError.
                        try {
                            callBack.result(false,1);
                            // With no response object only the failure flag is delivered. With
                            // one, its status message goes to StringUtil.jsonData as the third
                            // argument and the status code is only logged.
                            if(response!=null){
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("OverallRetrogressionList", response+"---"+code);
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    // The body is stored under the single key appJsonBean. A null or empty body
                    // skips parsing, so for a body of "" the caller receives result(true, 1, {})
                    // and must check that the key exists.
                    @Override
                    public void onResponse(String response, int id) {
                        Map<String,Object> param = new HashMap<>();
                        if(!TextUtils.isEmpty(response)){
                            param.put("appJsonBean",StringUtil.jsonData(activity, response, null));
                        }
                        Logger.i("OverallRetrogressionList",response);
                        // No result is delivered once the activity is finishing. Unlike onError,
                        // this path has no try/catch, so an exception from jsonData or the
                        // callback is not caught in this method.
                        if(!activity.isFinishing()){
                            callBack.result(true,1,param);
                        }
                    }
                });
    }

    /**
     * 退换货报价列表
     */
    @Override
    public void OverallRetrogressionQuoteList(final Activity activity, LinkedHashMap<String, String> param, final IHttpResult callBack){
        LinkedHashMap<String,String> paramsMap = StringUtil.appendSysParams(param);
        // Same flow as OverallRetrogressionList, posting to the quote-list URL with tag and
        // request code 2.
        OkHttpUtils
                .post()
                .tag(2)
                .url(MyConfig.OVERALLRETROGRESSIONQUOTELIST)
                .params(paramsMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        try {
                            // As in each onError here, the failure is sent before the response is
                            // inspected, so the caller learns of it even if the logging below
                            // throws.
                            callBack.result(false,2);
                            if(response!=null){
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("OverallRetrogressionQuoteList", response+"---"+code);
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String,Object> param = new HashMap<>();
                        if(!TextUtils.isEmpty(response)){
                            param.put("appJsonBean",StringUtil.jsonData(activity, response, null));
                        }
                        Logger.i("OverallRetrogressionQuoteList",response);
                        // Request code 2 lets a shared IHttpResult route this result apart from
                        // the other calls.
                        if(!activity.isFinishing()){
                            callBack.result(true,2,param);
                        }
                    }
                });
    }

    /**
     * 退换货报价详情
     */
    @Override
    public void OverallRetrogressionQuoteDetails(final Activity activity, LinkedHashMap<String, String> param, final IHttpResult callBack){
        LinkedHashMap<String,String> paramsMap = StringUtil.appendSysParams(param);
        // Posts the quote-details request with tag and request code 3. Body parsing and the
        // finishing check match the methods above.
        OkHttpUtils
                .post()
                .tag(3)
                .url(MyConfig.OVERALLRETROGRESSIONQUOTEDETAILS)
                .params(paramsMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        try {
                            callBack.result(false,3);
                            if(response!=null){
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("OverallRetrogressionQuoteDetails", response+"---"+code);
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String,Object> param = new HashMap<>();
                        if(!TextUtils.isEmpty(response)){
                            param.put("appJsonBean",StringUtil.jsonData(activity, response, null));
                        }
                        Logger.i("OverallRetrogressionQuoteDetails",response);
                        if(!activity.isFinishing()){
                            callBack.result(true,3,param);
                        }
                    }
                });
    }

    /**
     * 新建退换货
     */
    @Override
    public void OverallRetrogressionAdd(final Activity activity, LinkedHashMap<String, String> param, final IHttpResult callBack){
        LinkedHashMap<String,String> paramsMap = StringUtil.appendSysParams(param);
        // Tag and request code 4 mark this request; OverallRetrogressionUpdate below uses 4 as
        // well.
        OkHttpUtils
                .post()
                .tag(4)
                .url(MyConfig.OVERALLRETROGRESSIONADD)
                .params(paramsMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        try {
                            callBack.result(false,4);
                            if(response!=null){
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("OverallRetrogressionAdd", response+"---"+code);
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String,Object> param = new HashMap<>();
                        if(!TextUtils.isEmpty(response)){
                            param.put("appJsonBean",StringUtil.jsonData(activity, response, null));
                        }
                        Logger.i("OverallRetrogressionAdd",response);
                        if(!activity.isFinishing()){
                            // A null or empty reply still reaches the caller as result(true, 4,
                            // {}), so success here means only that the HTTP call completed.
                            callBack.result(true,4,param);
                        }
                    }
                });
    }

    /**
     *退换货--更新前台数据
     */
    @Override
    public void OverallRetrogressionUpdateFront(final Activity activity, LinkedHashMap<String,String> params,IHttpResult callback){

        // The callback parameter is not declared final, but it is never reassigned, so it is
        // effectively final and the anonymous StringCallback can use it.
        LinkedHashMap<String, String> stringStringLinkedHashMap = StringUtil.appendSysParams(params);
        // Here tag 5 is set after params and onResponse is declared before onError. The HTTP
        // client picks which callback method to run, so declaration order has no effect.
        OkHttpUtils.post()
                .url(MyConfig.OVERALLRETROGRESSIONUPDATEFRONT)
                .params(stringStringLinkedHashMap)
                .tag(5)
                .build().execute(new StringCallback() {
                                     @Override
                                     public void onResponse(String response, int id) {
                                         Map<String,Object> param = new HashMap<>();
                                         if(!TextUtils.isEmpty(response)){
                                             param.put("appJsonBean",StringUtil.jsonData(activity, response, null));
                                         }
                                          Logger.i("OverallRetrogressionUpdateFront", response);
                                         if(!activity.isFinishing()){
                                             // Request code 5 is used for both outcomes of this
                                             // call.
                                             callback.result(true, 5,param);
                                         }
                                     }

                                     @Override
                                     public void onError(Call call, Response response, Exception e, int id) {
                                         try {
                                             callback.result(false,5);
                                             if(response!=null){
                                                 int code = response.code();
                                                 StringUtil.jsonData(activity, null, response.message());
                                                 Logger.i("OverallRetrogressionUpdateFront", response+"---"+code);
                                             }
                                         }catch (Exception ex){
                                             ex.printStackTrace();
                                         }
                                     }
                                 }
                );
    }

    /**
     * 更新退换货
     */
    @Override
    public void OverallRetrogressionUpdate(final Activity activity, LinkedHashMap<String, String> param, final IHttpResult callBack){
        LinkedHashMap<String,String> paramsMap = StringUtil.appendSysParams(param);
        // Posts the update with tag and request code 4, the same pair OverallRetrogressionAdd
        // uses, so a callback handling both sees them under one code.
        OkHttpUtils
                .post()
                .tag(4)
                .url(MyConfig.OVERALLRETROGRESSIONUPDATE)
                .params(paramsMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        try {
                            callBack.result(false,4);
                            if(response!=null){
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("OverallRetrogressionUpdate", response+"---"+code);
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String,Object> param = new HashMap<>();
                        if(!TextUtils.isEmpty(response)){
                            param.put("appJsonBean",StringUtil.jsonData(activity, response, null));
                        }
                        Logger.i("OverallRetrogressionUpdate",response);
                        // As in every success path, the map may be empty when the server sent no
                        // body.
                        if(!activity.isFinishing()){
                            callBack.result(true,4,param);
                        }
                    }
                });
    }

    /**
     * 客户退换同意报价
     */
    @Override
    public void OverallRetrogressionApprove(final Activity activity, LinkedHashMap<String, String> param, final IHttpResult callBack){
        LinkedHashMap<String,String> paramsMap = StringUtil.appendSysParams(param);
        // Request code 7 marks this call; no method in this class uses 6.
        OkHttpUtils
                .post()
                .tag(7)
                .url(MyConfig.OVERALLRETROGRESSIONAPPROVE)
                .params(paramsMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        try {
                            // The failure flag carries code 7, the same code used on success, so
                            // the caller branches on the boolean rather than on the code.
                            callBack.result(false,7);
                            if(response!=null){
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("OverallRetrogressionApprove", response+"---"+code);
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map<String,Object> param = new HashMap<>();
                        if(!TextUtils.isEmpty(response)){
                            param.put("appJsonBean",StringUtil.jsonData(activity, response, null));
                        }
                        Logger.i("OverallRetrogressionApprove",response);
                        if(!activity.isFinishing()){
                            // Delivered with code 7 only while the activity is still active.
                            callBack.result(true,7,param);
                        }
                    }
                });
    }

}
