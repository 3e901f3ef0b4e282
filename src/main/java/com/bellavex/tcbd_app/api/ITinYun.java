package com.bellavex.tcbd_app.api;

import android.app.Activity;

import java.util.LinkedHashMap;

/*
  推荐
 */
public interface ITinYun {

    /*推送列表*/
     void OverallStopRunningList(Activity activity, LinkedHashMap<String,String> params,IHttpResult ihr);

    /*推荐报价列表*/
      void OverallStopRunningUpdateFront(Activity activity,LinkedHashMap<String,String> params,IHttpResult ihr);

    /*录入标的车*/
    void OverallStopRunningAdd(Activity activity,LinkedHashMap<String,String> params,IHttpResult ihr);

    /*已录入报价列表*/
    void OverallStopRunningQuoteList(Activity activity,LinkedHashMap<String,String> params,IHttpResult ihr);

    /*已录入报价详情*/
    void OverallStopRunningQuoteDetails(Activity activity,LinkedHashMap<String,String> params,IHttpResult ihr);

    /*提交推荐审核*/
    void OverallStopRunningUpdate(Activity activity,LinkedHashMap<String,String> params,IHttpResult ihr);

    /*推荐审核*/
    void OverallStopRunningApprove(Activity activity,LinkedHashMap<String,String> params,IHttpResult ihr);
}
