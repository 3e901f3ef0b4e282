/*
 * Declares the requests for part inquiries: listing, data needed before entry, entry, quote
 * records and part details. Each takes the calling Activity, an insertion-ordered string parameter
 * map and an IHttpResult callback.
 */
package com.bellavex.tcbd_app.api;

import android.app.Activity;

import java.util.LinkedHashMap;

public interface ICaseAction {
//配件询价（零配询价）
    /*询价列表*/
    void  YCaseList(Activity activity, LinkedHashMap<String, String> params, IHttpResult yf);

    /*询价录入前*/
    void  YCaseInputFront(Activity activity,LinkedHashMap<String,String> params,IHttpResult yf1);

    /*询价录入*/
    void YCaseInput(Activity activity,LinkedHashMap<String,String> params,IHttpResult ip);

    /*报价记录列表*/
    void YCaseQuoteList(Activity activity,LinkedHashMap<String,String> params,IHttpResult yif);

    /*配件详情*/
    void YCaseDetails(Activity activity,LinkedHashMap<String,String> params,IHttpResult bif);

}
