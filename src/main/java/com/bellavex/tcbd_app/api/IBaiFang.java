package com.bellavex.tcbd_app.api;

import android.app.Activity;

import java.util.LinkedHashMap;

/*
 * 拜访接口
 */
public interface IBaiFang {

    /*客户拜访记录列表*/
    void ClientsVisitingRecordsList(Activity activity,LinkedHashMap<String, String> params,IHttpResult ihr);

    /*拜访记录详情*/
    void ClientsVisitingRecordsDetails(Activity activity,LinkedHashMap<String, String> params,IHttpResult ihr);

    /*拜访记录修改*/
    void ClientsVisitingRecordsUpdate(Activity activity,LinkedHashMap<String, String> params,IHttpResult ihr);

    /*打卡*/
    void Clock(Activity activity,LinkedHashMap<String, String> params,IHttpResult ihr);
}
