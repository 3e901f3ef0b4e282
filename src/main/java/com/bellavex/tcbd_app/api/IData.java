package com.bellavex.tcbd_app.api;

import android.app.Activity;

import java.io.File;
import java.util.LinkedHashMap;

/*
* 数据接口
*/
public interface IData {


    /*提交拍照信息*/
    void Photograph(Activity activity, LinkedHashMap<String, String> params, IHttpResult i);


    /*登陆*/
    void login(Activity activity, LinkedHashMap<String, String> params, IHttpResult i);

    /*修改头像*/
    void updateAppUser(Activity activity, LinkedHashMap<String, String> params, IHttpResult i);

    //上传文件
    void uploadfile(Activity activity, LinkedHashMap<String, String> params, File file, IHttpResult ihr);


    //查询标的车信息
    void FindCheXian(Activity activity, LinkedHashMap<String, String> params, IHttpResult i);

    //查勘调度信息
    void schedule(Activity activity, LinkedHashMap<String, String> params, IHttpResult i);

    //查勘调度待办报案列表
    void details(Activity activity, LinkedHashMap<String, String> params, IHttpResult i);

    //报案详情页
    void list(Activity activity, LinkedHashMap<String, String> params, IHttpResult i);

    //个人中心(首页)
    void homepage(Activity activity, LinkedHashMap<String, String> params, IHttpResult i);

    //比对获取标的类型信息
    void insuredType(Activity activity, LinkedHashMap<String, String> params, IHttpResult i);

    //标的车定型信息页面
    void quotation(Activity activity, LinkedHashMap<String, String> params, IHttpResult i);

    //标的车详情（包含标的车，估损单）
    void myvehicle(Activity activity, LinkedHashMap<String, String> params, IHttpResult i);

    //我的员工列表
    void  EmployeeList(Activity activity,LinkedHashMap<String,String> params, IHttpResult i);

    //工作台
    void workbench(Activity activity,LinkedHashMap<String,String> params, IHttpResult i);

    //工作台数据
    void WorkingTable(Activity activity,LinkedHashMap<String,String> params, IHttpResult i);

    //我的报案（工作台统计）
    void myclaim(Activity activity,LinkedHashMap<String,String> params, IHttpResult i);

     /*估损列表拒绝原因*/
    void reject(Activity activity,LinkedHashMap<String,String> params, IHttpResult i);

    /*上传报案信息*/
    void ReportCase(Activity activity, LinkedHashMap<String, String> params,IHttpResult i);

    /*案件详情*/
    void CaseDetails(Activity activity,LinkedHashMap<String, String> params,IHttpResult i);

    /*识别新标的类型*/
    void discernNew(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*报案预判定*/
    void CalculateRegression(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*整体报案录入*/
    void OverInputOne(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*保险详情*/
    void InsuranceDetails(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*驾驶证OCR*/
    void DrivingLicense(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*行驶证OCR*/
    void BusinessLicense(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*身份证OCR*/
    void IDCardOCR(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*健身意外险计算*/
    void Calculation(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*我的页面*/
    void MyPage(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*整体报案待办列表列表*/
    void  YOverallList(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*整体报案报价列表*/
    void YOverallUpdateFront(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);
    
    /*整体报案相信信息*/
    void YOverallDetails(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*整体报案提交*/
    void YOveralUpdate(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*整体报案税费计算*/
    void YOveralTaxesComputes(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*整体审核*/
    void YOveralApprove(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*更正待办列表*/
    void YCorrectingList(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*更正任务提交前*/
    void YCorrectingUpdateFront(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*更正任务录入*/
    void YCorrectingInput(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*更正任务提交*/
    void YCorrectingUpdate(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*更正任务详情*/
    void YCorrectingDetails(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*更正报价列表*/
    void YCorrectingQuoteList(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*更正审核*/
    void YCorrectingApprove(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*报案推送详情*/
    void overallpushlist(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*汇总表*/
    void ReportForm(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*报案汇总*/
    void callcenter(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*汇总表更正*/
    void reportingCenter(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*汇总表*/
    void ReportForms(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*线下拖车呼叫*/
    void offlineTransfer(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*待办修车金额确认列表*/
    void CompensateRateAction(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*查询特约*/
    void specialAgreement(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*首页数据*/
    void mindex(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*月报表*/
    void MonthReportForm(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*资源整合中心*/
    void ResourcesList(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*资源整合共享*/
    void ResourcesCollect(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*资源整合点赞*/
    void ResourcesCommentary(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*资源整合分享*/
    void ResourcesUpload(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*版本更新接口*/
    void updateVersion(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*获取腾讯签名*/
    void TencentSign(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*发送短信*/
    void  SendMsg(Activity activity,LinkedHashMap<String,String> params,IHttpResult i);

    /*资源整合分享*/
    void ziyuanShareNum(Activity activity,LinkedHashMap<String,String> params);
}
