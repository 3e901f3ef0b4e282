/*
 * Declares the requests for the recovery stage of the recommendation flow, from the push list
 * through vehicle and quote entry to submission and approval. Every method has the same shape: the
 * calling Activity, an insertion-ordered map of string parameters and an IHttpResult callback.
 */
package com.bellavex.tcbd_app.api;

import android.app.Activity;

import java.util.LinkedHashMap;

public interface ITinYunHF {

    /*推送列表*/
    void OverallStopRunningRecoveryList(Activity activity, LinkedHashMap<String,String> params,IHttpResult ihr);

    /*推荐报价列表*/
    void OverallStopRunningRecoveryUpdateFront(Activity activity,LinkedHashMap<String,String> params,IHttpResult ihr);

    /*录入标的车*/
    void OverallStopRunningRecoveryAdd(Activity activity,LinkedHashMap<String,String> params,IHttpResult ihr);

    /*已录入报价列表*/
    void OverallStopRunningRecoveryQuoteList(Activity activity,LinkedHashMap<String,String> params,IHttpResult ihr);

    /*已录入报价详情*/
    void OverallStopRunningRecoveryQuoteDetails(Activity activity,LinkedHashMap<String,String> params,IHttpResult ihr);

    /*提交推荐审核*/
    void OverallStopRunningRecoveryUpdate(Activity activity,LinkedHashMap<String,String> params,IHttpResult ihr);

    /*推荐审核*/
    void OverallStopRunningRecoveryApprove(Activity activity,LinkedHashMap<String,String> params,IHttpResult ihr);
}
