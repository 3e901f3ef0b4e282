/*
 * Declares the requests for withdrawing a recommendation, from the push list through vehicle and
 * quote entry to submission for review and approval. Each method takes the calling Activity, an
 * insertion-ordered map of string parameters and an IHttpResult callback.
 */
package com.bellavex.tcbd_app.api;

import android.app.Activity;

import java.util.LinkedHashMap;

public interface ITuiTong {
    /*推送列表*/
    void OverallRetrogressionList(Activity activity, LinkedHashMap<String,String> params,IHttpResult ihr);

    /*推荐报价列表*/
    void OverallRetrogressionUpdateFront(Activity activity,LinkedHashMap<String,String> params,IHttpResult ihr);

    /*录入标的车*/
    void OverallRetrogressionAdd(Activity activity,LinkedHashMap<String,String> params,IHttpResult ihr);

    /*已录入报价列表*/
    void OverallRetrogressionQuoteList(Activity activity,LinkedHashMap<String,String> params,IHttpResult ihr);

    /*已录入报价详情*/
    void OverallRetrogressionQuoteDetails(Activity activity,LinkedHashMap<String,String> params,IHttpResult ihr);

    /*提交退推审核*/
    void OverallRetrogressionUpdate(Activity activity,LinkedHashMap<String,String> params,IHttpResult ihr);

    /*推荐审核*/
    void OverallRetrogressionApprove(Activity activity,LinkedHashMap<String,String> params,IHttpResult ihr);

}
