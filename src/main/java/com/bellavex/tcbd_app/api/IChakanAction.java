/*
 * Declares the requests of the vehicle survey: the task list, a series of detail screens, then
 * submission and approval. Each method takes the calling Activity, an insertion-ordered map of
 * string parameters and an IHttpResult callback.
 */
package com.bellavex.tcbd_app.api;

import android.app.Activity;

import java.util.LinkedHashMap;

/**
 * The numbered YChakanDetails methods differ only by number; the comment above each one tells
 * which screen it serves, for example 5 for total-loss confirmation and 7 for compulsory
 * insurance.
 */
public interface IChakanAction {
//车辆查勘 接口
    /*查勘任务列表*/
    void YChakanList(Activity activity, LinkedHashMap<String,String>params,IHttpResult yif);

    /*查勘核实*/
    void YChakanDetails1(Activity activity,LinkedHashMap<String,String>params,IHttpResult yif);

    /*车辆照片查看*/
    void  YChakanDetails2(Activity activity,LinkedHashMap<String,String>params,IHttpResult yif);

    /*查勘提交*/
    void YChakanDetails3(Activity activity,LinkedHashMap<String,String>params,IHttpResult yif);

    /*报案信息*/
    void YChakanDetails4(Activity activity,LinkedHashMap<String,String>params,IHttpResult yif);

    /*整车损失情况确认*/
    void YChakanDetails5(Activity activity,LinkedHashMap<String,String>params,IHttpResult yif);

    /*废旧物资处理*/
    void YChakanDetails6(Activity activity,LinkedHashMap<String,String>params,IHttpResult yif);

    /*保险强制险信息*/
    void YChakanDetails7(Activity activity,LinkedHashMap<String,String>params,IHttpResult yif);

    /*保险商业险信息*/
    void YChakanDetails8(Activity activity,LinkedHashMap<String,String>params,IHttpResult yif);

    /*信息审核*/
    void YChakanApprove(Activity activity,LinkedHashMap<String,String>params,IHttpResult yif);

}
