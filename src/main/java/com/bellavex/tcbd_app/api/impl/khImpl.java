/*
 * Posts client-module requests through OkHttpUtils and reports each outcome to an IHttpResult.
 * Each of the seven methods adds system parameters with StringUtil.appendSysParams and posts them
 * to its own MyConfig URL. The tag on each request equals its request code, from 1 through 7. A
 * non-empty reply is parsed with StringUtil.jsonData into a map keyed appJsonBean. Success is
 * delivered only while the activity is not finishing; failure is delivered straight away inside a
 * try that swallows exceptions. No state is kept between calls.
 */
package com.bellavex.tcbd_app.api.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.Ikh;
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
 * 客户模块
 */
public class khImpl implements Ikh {
    /**
     * 客户模块--获取列表
     */
    @Override
    public void ClientsList(final Activity activity, LinkedHashMap<String,String> params, final IHttpResult callback) {
        // System parameters are appended before posting; the returned map is what the request
        // carries.
        LinkedHashMap<String, String> stringStringLinkedHashMap = StringUtil.appendSysParams(params);
        // Tag 1 equals the request code given to the callback, so the HTTP client and the caller
        // can identify this call by the same number.
        OkHttpUtils.post()
                .url(MyConfig.CLIENTSLIST)
                .params(stringStringLinkedHashMap)
                .tag(1)
                .build().execute(new StringCallback() {
            // The parsed body goes under appJsonBean. A null or empty body leaves the map empty,
            // so for a body of "" the caller gets result(true, 1, {}).
            @Override
            public void onResponse(String response, int id) {
                Map<String,Object> param = new HashMap<>();
                if(!TextUtils.isEmpty(response)){
                    param.put("appJsonBean",StringUtil.jsonData(activity, response, null));
                }
                Logger.i("ClientsList", response);
                // Results for a finishing activity are dropped so a closing screen is not updated.
                // Nothing here catches exceptions from jsonData or the callback.
                if(!activity.isFinishing()){
                    callback.result(true,1,param);
                }
            }

            // The failure flag goes out first and ignores isFinishing, so the caller hears about a
            // failed request even while the screen is closing.
            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                // An exception from the callback or from jsonData is printed and swallowed by this
                // try.
                try {
                    callback.result(false,1);
                    // Without a response object only the flag is sent. With one, its status
                    // message is passed to jsonData and the status code is only logged.
                    if(response!=null){
                        int code = response.code();
                        StringUtil.jsonData(activity, null, response.message());
                        Logger.i("ClientsList", response+"---"+code);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });




    }
    /**
     *客户详情
     */
    @Override
    public void ClientsDetails(final Activity activity, LinkedHashMap<String,String> params, IHttpResult callback) {
        // The callback parameter is not final but is effectively final, which lets the anonymous
        // StringCallback use it; the same holds in the methods below.
        LinkedHashMap<String, String> stringStringLinkedHashMap = StringUtil.appendSysParams(params);
        OkHttpUtils.post()
                .url(MyConfig.CLIENTSDETAILS)
                .params(stringStringLinkedHashMap)
                .tag(2)
                .build()
                .execute(new StringCallback() {
                    // Same parsing as ClientsList, reported with request code 2.
                    @Override
                    public void onResponse(String response, int id) {
                        Map<String,Object> param = new HashMap<>();
                        if(!TextUtils.isEmpty(response)){
                            param.put("appJsonBean",StringUtil.jsonData(activity, response, null));
                        }
                        Logger.i("ClientsDetails", response);
                        if(!activity.isFinishing()){
                            callback.result(true,2,param);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        try {
                            // The failure is reported with code 2 before the reply, if any, is
                            // examined.
                            callback.result(false,2);
                            if(response!=null){
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("ClientsDetails", response+"---"+code);
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     *客户模块 新建预备客户
     */
    @Override
    public void ClientsAddForward(final Activity activity,LinkedHashMap<String,String> params, IHttpResult callback) {
        LinkedHashMap<String, String> stringStringLinkedHashMap = StringUtil.appendSysParams(params);
        // Posts to MyConfig.CLIENTSADDFORWARD under tag and request code 3, following the same
        // parse-and-report path.
        OkHttpUtils.post()
                .url(MyConfig.CLIENTSADDFORWARD)
                .tag(3)
                .params(stringStringLinkedHashMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Map<String,Object> param = new HashMap<>();
                        if(!TextUtils.isEmpty(response)){
                            param.put("appJsonBean",StringUtil.jsonData(activity, response, null));
                        }
                        Logger.i("ClientsAddForward", response);
                        if(!activity.isFinishing()){
                            callback.result(true,3,param);
                        }
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        try {
                            callback.result(false,3);
                            if(response!=null){
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("ClientsAddForward", response+"---"+code);
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void ClientsAdd(final Activity activity,LinkedHashMap<String,String> params, IHttpResult callback) {
        LinkedHashMap<String, String> stringStringLinkedHashMap = StringUtil.appendSysParams(params);
        // Posts to MyConfig.CLIENTSADD with tag and request code 4, following the same
        // parse-and-report path as the other methods.
        OkHttpUtils.post()
                .url(MyConfig.CLIENTSADD)
                .tag(4)
                .params(stringStringLinkedHashMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Map<String,Object> param = new HashMap<>();
                        if(!TextUtils.isEmpty(response)){
                            param.put("appJsonBean",StringUtil.jsonData(activity, response, null));
                        }
                        Logger.i("ClientsAdd", response);
                        if(!activity.isFinishing()){
                            // Code 4 keeps this result apart from the CLIENTSADDFORWARD result,
                            // which uses 3, when one callback serves both.
                            callback.result(true,4,param);
                        }
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        try {
                            callback.result(false,4);
                            if(response!=null){
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("ClientsAdd", response+"---"+code);
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 更新客户接口
     */
    @Override
    public void ClientsUpdate(final Activity activity, LinkedHashMap<String, String> params, IHttpResult callback) {

        LinkedHashMap<String, String> stringStringLinkedHashMap = StringUtil.appendSysParams(params);
        // Posts to MyConfig.CLIENTSUPDATE with tag and request code 5.
        OkHttpUtils.post()
                .url(MyConfig.CLIENTSUPDATE)
                .tag(5)
                .params(stringStringLinkedHashMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Map<String,Object> param = new HashMap<>();
                        if(!TextUtils.isEmpty(response)){
                            param.put("appJsonBean",StringUtil.jsonData(activity, response, null));
                        }
                        Logger.i("ClientsUpdate", response);
                        // An empty reply still counts as success here, with an empty map.
                        if(!activity.isFinishing()){
                            callback.result(true,5,param);
                        }
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        try {
                            callback.result(false,5);
                            if(response!=null){
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("ClientsUpdate", response+"---"+code);
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     *  客户下的报价列表
     */
    @Override
    public void ClientsQuoteList(final Activity activity, LinkedHashMap<String, String> paramsMap, IHttpResult callback) {
        // This method names its input paramsMap, but it is handled the same way as params in the
        // others.
        LinkedHashMap<String, String> stringStringLinkedHashMap = StringUtil.appendSysParams(paramsMap);
        OkHttpUtils.post()
                .url(MyConfig.CLIENTSQUOTELIST)
                .params(stringStringLinkedHashMap)
                .tag(6)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Map<String,Object> param = new HashMap<>();
                        if(!TextUtils.isEmpty(response)){
                            param.put("appJsonBean",StringUtil.jsonData(activity, response, null));
                        }
                        Logger.i("ClientsQuoteList", response);
                        if(!activity.isFinishing()){
                            // Request code 6 reaches the callback only while the activity is
                            // active.
                            callback.result(true,6,param);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        try {
                            callback.result(false,6);
                            if(response!=null){
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("ClientsQuoteList", response+"---"+code);
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     *   客户下的拜访记录增加
     */
    @Override
    public void ClientsVisitingRecordsAdd(final Activity activity, LinkedHashMap<String, String> params, IHttpResult callback) {
        LinkedHashMap<String, String> stringStringLinkedHashMap = StringUtil.appendSysParams(params);
        // Tag and request code 7 are the last in the sequence. Each method in this class uses a
        // different code, so one IHttpResult can serve them all.
        OkHttpUtils.post()
                .url(MyConfig.CLIENTSVISITINGRECORDSADD)
                .params(stringStringLinkedHashMap)
                .tag(7)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Map<String,Object> param = new HashMap<>();
                        if(!TextUtils.isEmpty(response)){
                            param.put("appJsonBean",StringUtil.jsonData(activity, response, null));
                        }
                        Logger.i("ClientsVisitingRecordsAdd", response);
                        if(!activity.isFinishing()){
                            callback.result(true,7,param);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        try {
                            // As elsewhere, failure carries the same code 7 used on success, so
                            // the caller branches on the boolean, not the code.
                            callback.result(false,7);
                            if(response!=null){
                                int code = response.code();
                                StringUtil.jsonData(activity, null, response.message());
                                Logger.i("ClientsVisitingRecordsAdd", response+"---"+code);
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                });
    }
}
