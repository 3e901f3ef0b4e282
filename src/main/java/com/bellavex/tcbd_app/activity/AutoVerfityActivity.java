/*
 * Runs a real-name check: the user enters a name and ID number, the app requests a faceId, runs
 * face verification through the SDK, and then reports the outcome to the server. Control goes from
 * init, which fetches signing data at once, to a tap on next, which validates input, requests a
 * faceId and calls openCloudFaceService; SDK success then calls discernNew. Server replies for the
 * sign and discern requests both arrive in result, told apart by an integer case. The tencentSign
 * field is shared by every later step, so none of them runs until the sign reply has been stored.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.TencentSign;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.utils.GetFaceId;
import com.bellavex.tcbd_app.utils.IDCardUtil;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.mbank.wehttp.WeLog;
import com.webank.mbank.wehttp.WeOkHttp;
import com.webank.mbank.wehttp.WeReq;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 实名认证
 */
public class AutoVerfityActivity extends BaseActivity implements IHttpResult {
    @BindView(R.id.tvLeft)
    TextView tvLeft;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.etName)
    EditText etName;

    @BindView(R.id.etIdNum)
    EditText etIdNum;

    @BindView(R.id.tvNext)
    TextView tvNext;
    /**
     * True when opened from the login flow. It shows a re-login button and, after success, also
     * opens MainActivity.
     */
    boolean isLoginInto=false;
    @BindView(R.id.tvRight)
    TextView tvRight;
    /**
     * HTTP client used only for the faceId request. initHttp sets its timeouts and logging before
     * the first use.
     */
    private WeOkHttp myOkHttp = new WeOkHttp();

    /**
     * The context is cast to Activity, so any other Context fails with a ClassCastException. The
     * screen starts with request code 2.
     */
    public static final void startActivity(Context context,boolean isLoginInto){
        Intent intent=new Intent(context,AutoVerfityActivity.class);
        intent.putExtra("isLoginInto",isLoginInto);
        ((Activity)context).startActivityForResult(intent,2);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_verfity);
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        // Defaults to false when the caller gives no extra.
        isLoginInto=getIntent().getBooleanExtra("isLoginInto",false);
        ImmersionBarUtil.getInstance().initImmersionBar(this,R.color.bg_white,true,true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("实名认证");
        if(isLoginInto){
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("重新登录");
        }else {
            tvRight.setVisibility(View.GONE);
        }
        // The client is configured before any request. The progress indicator shown here is hidden
        // in result once the sign reply comes back.
        initHttp();
        showProgressToast(this);
        TencentSign();
    }


    private void initHttp(){
        // Sets three timeouts of 20 each and turns request logging off.
        myOkHttp.config()
                .timeout(20, 20, 20)
                .log(WeLog.Level.NONE);
    }

    /**
     * Handles the back, next and re-login views, which the generated binding wires to this method.
     */
    @OnClick({R.id.tvLeft, R.id.tvNext,R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvRight:
                // Re-login opens LoginActivity through topIntentTo and closes this screen.
                topIntentTo(this,LoginActivity.class);
                finish();
                break;
            case R.id.tvNext://下一步
                String name=etName.getText().toString();
                String idNum=etIdNum.getText().toString();
                // Checks run in order and stop at the first failure: an empty name, then an empty
                // ID number, then a number that IDCardUtil.isIDCard rejects.
                if(TextUtils.isEmpty(name)){
                    ToastUtil.getToastUtil().showToast(this,"请输入您的姓名");
                    return;
                }
                if(TextUtils.isEmpty(idNum)){
                    ToastUtil.getToastUtil().showToast(this,"请输入您的身份证号码");
                    return;
                }
                if(!IDCardUtil.isIDCard(idNum)){
                    ToastUtil.getToastUtil().showToast(this,"请输入正确的身份证号码");
                    return;
                }
                // tencentSign stays null until a sign reply has been parsed, for example if the
                // first request failed or is still pending. In that case the sign is fetched again
                // instead of starting verification, and the user must tap next once more.
                if(tencentSign!=null){
                    showProgressToast(this);
                    // Declared final so the callback below can read webankAppId from it.
                    final GetFaceId.GetFaceIdParam params= new GetFaceId.GetFaceIdParam();
                    params.orderNo = tencentSign.getOrder_no();                              // 业务流水号
                    params.webankAppId = MyConfig.APP_HY_ID;                                  // 业务接入的唯一编号
                    params.version = "1.0.0";                                                // 调用版本号
                    params.userId = tencentSign.getUserId();                                           // 用户唯一标识
                    params.sign = tencentSign.getSign();                                              // 签名信息，从服务器端获取

                    params.name = name;                                            // 姓名
                    params.idNo = idNum;
                    String url = MyConfig.GET_FACE_ID;
                    // onStart and onFinish do nothing. Each failure branch hides the progress
                    // indicator and shows a toast, while the branch with a faceId keeps the
                    // indicator until the SDK login reports back.
                    GetFaceId.requestExec(myOkHttp, url, params, new WeReq.WeCallback<GetFaceId.GetFaceIdResponse>() {
                        @Override
                        public void onStart(WeReq req) {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onFailed(WeReq req, int wy_status, int code, String msg, IOException connException) {
                            hideProgressToast();
                            Toast.makeText(AutoVerfityActivity.this, "faceId请求失败:" + "code=" + code + "," + "message=" + msg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(WeReq req, GetFaceId.GetFaceIdResponse obj) {
                            //成功获取到faceId
                            if (null != obj) {
                                String code = obj.code;
                                // A response code of "0" is the only one treated as success here.
                                if (code.equals("0")) {
                                    GetFaceId.Result result = obj.result;
                                    if (null != result) {
                                        String faceId = result.faceId;
                                        if (!TextUtils.isEmpty(faceId)) {
                                            // The order number and sign come from the same
                                            // tencentSign that built the request, so the SDK gets
                                            // matching values.
                                            openCloudFaceService(params.webankAppId,  // 业务接入的唯一编号
                                                    tencentSign.getOrder_no(),                              // 业务流水号
                                                    tencentSign.getSign(),
                                                    faceId
                                            );
                                        } else {
                                            hideProgressToast();
                                            Toast.makeText(AutoVerfityActivity.this, "faceId为空", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        hideProgressToast();
                                        Toast.makeText(AutoVerfityActivity.this, "faceId请求失败:getFaceIdResponse" +
                                                " result is null.", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    hideProgressToast();
                                    Toast.makeText(AutoVerfityActivity.this, "faceId请求失败:" + "code=" + code + "msg=" + obj.msg, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                hideProgressToast();
                                Toast.makeText(AutoVerfityActivity.this, "faceId请求失败:getFaceIdResponse is null.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }else {
                    showProgressToast(this);
                    TencentSign();
                }
                break;
        }
    }

    /**
     * Set only in result case 1, and read by the faceId request, openCloudFaceService and
     * discernNew.
     */
    TencentSign tencentSign=null;
    /**
     * Sends an empty parameter map. The reply comes back through result because this activity is
     * passed as the IHttpResult listener.
     */
    private void TencentSign(){
        IData data=new DataImpl();
        LinkedHashMap<String,String>m=new LinkedHashMap<>();
        data.TencentSign(this,m,this);
    }

    //识别接口
    private void discernNew(){
        // Sends the order number and nonce from the stored sign, tying this call to the face check
        // just done. tencentSign is set here because this runs only after SDK success.
        IData data=new DataImpl();
        LinkedHashMap<String,String>m=new LinkedHashMap<>();
        m.put("order_no",tencentSign.getOrder_no());
        m.put("nonceStr",tencentSign.getNonceStr());
        data.discernNew(this,m,this);
    }


    /**
     * 调用刷脸sdk
     * @param appId  业务接入的唯一编号
     * @param orderNo 业务流水号
     * @param sign 签名信息，从服务器端获取
     * @param faceId 服务器返回的faceId
     */
    public void openCloudFaceService(String appId,String orderNo,String sign,String faceId) {
        // Builds the SDK settings bundle. The keys set below turn off the SDK's own result pages
        // and video handling and choose ID-card comparison.
        Bundle param = new Bundle();
                   //传入界面的数据
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                faceId,                                                             //faceId
                orderNo,                                                            //订单号
                "ip",                                                               //ip
                "gps",                                                              //gps
                appId,                                                              //appid
                "1.0.0",                                                            //版本号
                tencentSign.getNonceStr(),                                                                 //随机字符串
                tencentSign.getUserId(),                                                         //用户唯一标识
                sign,                                                               //签名
                FaceVerifyStatus.Mode.REFLECTION,                                                        //模式
                MyConfig.APP_HY_ID_LICENSE                                                               //license
                );
        param.putSerializable("inputData", inputData);
        param.putBoolean("showSuccessPage", false);//成功界面自己处理
        param.putBoolean("showFailPage", false);//失败界面自己处理
        param.putString("colorMode","black");//界面模式
        param.putBoolean("videoUpload",false);//不上传视频
        param.putBoolean("videoCheck",false);//不检测视频
        param.putBoolean("enableCloseEyes", false);//不开启闭眼功能
        param.putString("compareType", "idCard");//faceid的对比类型为身份证对比
        //调用刷脸sdk

        WbCloudFaceVerifySdk.getInstance().initSdk(this, param, new WbCloudFaceVeirfyLoginListner() {
            @Override
            public void onLoginSuccess() {
                hideProgressToast();
                //登录刷脸sdk成功，拉起刷脸页面，开始人脸识别
                WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(AutoVerfityActivity.this, new WbCloudFaceVeirfyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        // A null result does nothing, since the progress indicator was already
                        // hidden after login.
                        if (result != null) {
                            if (result.isSuccess()) {
                                showProgressToast(AutoVerfityActivity.this);
                              //刷脸成功
                                discernNew();
                            } else {

                                WbFaceError error = result.getError();
                                if (error != null) {
                                    //刷脸失败
                                    if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                    }
                                    Toast.makeText(AutoVerfityActivity.this, "刷脸失败!" + error.getDesc(), Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                });
            }

            // Parameter errors show the reason and other errors show the description. A null error
            // only hides the progress indicator.
            @Override
            public void onLoginFailed(WbFaceError error) {
                hideProgressToast();
             //登录刷脸sdk失败
                if (error != null) {
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        Toast.makeText(AutoVerfityActivity.this, "传入参数有误！" + error.getReason(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(AutoVerfityActivity.this, "登录刷脸sdk失败！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * obj[0] is the success flag, obj[1] the case number, and obj[2] a map holding the parsed
     * AppJsonBean under "appJsonBean".
     */
    @Override
    public void result(Object... obj) {
        if((Boolean)obj[0]) {//操作成功
            int p = (Integer) obj[1];
            Map m = null;
            AppJsonBean appJsonBean=null;
            switch (p) {
                case 1:
                    m = (Map) obj[2];
                    appJsonBean=(AppJsonBean)m.get("appJsonBean");
                    // Comparing against the literal first sends a null code to the error branch.
                    if("0".equals(appJsonBean.getCode())){
                        String data=appJsonBean.getData();
                        // Empty data leaves tencentSign as it was, which is null on first load.
                        if(!TextUtils.isEmpty(data)){
                            Gson gson=new Gson();
                            tencentSign=gson.fromJson(data,TencentSign.class);
                        }
                    }else {
                        String msg=appJsonBean.getMsg();
                        ToastUtil.getToastUtil().showToast(getApplicationContext(),""+msg);
                    }
                    break;
                case 2:
                    m = (Map) obj[2];
                    // A null or empty map skips straight to hiding the progress indicator.
                    if(null!=m&&m.size()!=0){
                        appJsonBean=(AppJsonBean)m.get("appJsonBean");
                        if("0".equals(appJsonBean.getCode())){
                            // Marks the user as authenticated with "1" and saves the updated user
                            // info before leaving.
                            BaseApplication.getInstance().userInfo.setIsAuthentication("1");
                            BaseApplication.getInstance().saveInfo(BaseApplication.getInstance().userInfo);
                            if(isLoginInto){
                                topIntentTo(this, MainActivity.class);
                            }
                            // Result code 222 tells the caller that the check succeeded.
                            setResult(222);
                            finish();
                        }
                        // The server message is shown whether or not the code was "0".
                        String msg=appJsonBean.getMsg();
                        ToastUtil.getToastUtil().showToast(getApplicationContext(),""+msg);
                    }
                    hideProgressToast();
                    break;
            }
        }
        // Runs for every reply, failed ones included, so the indicator shown before each request
        // is cleared.
        hideProgressToast();
    }
    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent i){
           // When a screen started with request code 4 returns 44, this screen passes result 22 on
           // to its own caller and closes.
           if(requestCode==4&&resultCode==44){
               setResult(22);
               finish();
           }
           super.onActivityResult(requestCode,resultCode,i);
    }

}
