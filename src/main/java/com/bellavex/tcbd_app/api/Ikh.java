package com.bellavex.tcbd_app.api;

import android.app.Activity;

import java.util.LinkedHashMap;

/*
 * 客户接口
 */
public interface Ikh {
    /*客户列表*/
    void ClientsList(Activity activity,LinkedHashMap<String, String> params,IHttpResult ihr);

    /*客户详情*/
    void ClientsDetails(Activity activity,LinkedHashMap<String, String> params,IHttpResult ihr);

    /*客户新增*/
    void ClientsAdd(Activity activity,LinkedHashMap<String, String> params,IHttpResult ihr);

    /*客户新增预备页面*/
    void ClientsAddForward(Activity activity,LinkedHashMap<String, String> params,IHttpResult ihr);

    /*客户修改*/
    void ClientsUpdate(Activity activity,LinkedHashMap<String, String> params,IHttpResult ihr);

    //待报价人机修车合作
    void ClientsQuoteList(Activity activity,LinkedHashMap<String, String> params,IHttpResult ihr);

    /*拜访记录新增*/
    void ClientsVisitingRecordsAdd(Activity activity,LinkedHashMap<String, String> params,IHttpResult ihr);

}
