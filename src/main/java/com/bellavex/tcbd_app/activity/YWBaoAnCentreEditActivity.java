/*
 * Runs one screen for entering a new accident report case or editing an existing one. A non-empty
 * keyId extra selects edit mode: the case details are requested and copied into the form.
 * Otherwise a front-entry request is made, and its reply supplies the bill number. The vehicle
 * comes from a picker activity, the two times from wheel picker dialogs, and the casualty flag
 * from a popup. Submitting checks the required fields and sends one input request. Every network
 * reply arrives in result(). View tags carry the hidden ids: the vehicle record id, the casualty
 * code, and the case id in edit mode.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.api.ICaseAction;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.CaseActionImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.YCaseListBean;
import com.bellavex.tcbd_app.bean.YCaseQuoteListBean;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.view.ChoiceBaoAnTypePop;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Passes itself as the IHttpResult callback to each CaseActionImpl call, so the replies to the
 * front-entry, detail and input requests all land in result() and are told apart by the action
 * code.
 */
public class YWBaoAnCentreEditActivity extends BaseActivity implements IHttpResult {
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvBanAnCarNo)
    TextView tvBanAnCarNo;//车牌号
    @BindView(R.id.tvBaoAnTime)
    TextView tvBaoAnTime;//报案时间
    @BindView(R.id.tvBaoAnTCHNo)
    TextView tvBaoAnTCHNo;//理赔专员
    @BindView(R.id.tvBaoAnBTCh)
    TextView tvBaoAnBTCh;//经纪公司
    @BindView(R.id.tvBaoAnNo)
    TextView tvBaoAnNo;//案件账单号
    @BindView(R.id.etBanAnPhone)
    EditText etBanAnPhone;//经纪人联系方式
    @BindView(R.id.tvBaoAnCXTime)
    TextView tvBaoAnCXTime;//出险时间
    @BindView(R.id.tvBaoAnIsDie)
    TextView tvBaoAnIsDie;//是否有人员伤亡
    @BindView(R.id.etBaoAnAddress)
    EditText etBaoAnAddress;//出险地点
    @BindView(R.id.etBanAnPersonTel)
    EditText etBanAnPersonTel;//报案人电话
    @BindView(R.id.tvGoBaoAn)
    TextView tvGoBaoAn;


    /**
     * Each entry pairs a display label and a code, joined by a comma.
     */
    ArrayList<String> baoanAreas = new ArrayList<>();

    ArrayList<String> baoanRoads = new ArrayList<>();

    /**
     * Handed to ChoiceBaoAnTypePop for the casualty choice. Its callback returns a label and an
     * id, which become the text and tag of tvBaoAnIsDie.
     */
    ArrayList<String> dieList = new ArrayList<>();

    /**
     * An empty value means a new case; otherwise it is the id of the case being edited.
     * getStringExtra returns null when the extra is absent, and TextUtils.isEmpty treats null as
     * empty, so that case also means new mode.
     */
    String keyId = "";


    /**
     * Opens this screen with request code 1. After a successful save the screen sets result code
     * 11 and finishes, so the caller can watch for 11.
     */
    public static final void startActivity(Activity mActivity,String keyId){
        Intent intent = new Intent(mActivity,YWBaoAnCentreEditActivity.class);
        intent.putExtra("keyId",keyId);
        mActivity.startActivityForResult(intent,1);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tongchou_baoan_centre);
        // Binding has to happen after setContentView and before init(), because init() touches the
        // bound views straight away.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("事故中心");

        tvBanAnCarNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.lr_sousuo2, 0);
        tvBaoAnTime.setHint("请选择报案时间");
        tvBaoAnTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ba_xiala, 0);
        //初始化无法编辑
        etBanAnPhone.setEnabled(false);
        // The broker phone is not typed in. It is filled only by the vehicle picker result in
        // replaceInfo or by the case detail reply.
        etBanAnPhone.setHint("");


        baoanAreas.add("市内,1");
        baoanAreas.add("省内,2");
        baoanAreas.add("省外,3");
        baoanAreas.add("境外,4");

        baoanRoads.add("高速公路,1");
        baoanRoads.add("普通公路,2");
        baoanRoads.add("庭院车场,3");
        baoanRoads.add("矿山地带,4");
        baoanRoads.add("其它,5");

        dieList.add("有,1");
        dieList.add("无,2");


        // The default casualty choice is the first dieList entry. Its tag is the Integer 1, and
        // submit reads the tag with toString(), so it is sent as "1", the same form as the String
        // codes set later by the popup or the detail reply.
        tvBaoAnIsDie.setText("有");
        tvBaoAnIsDie.setTag(1);


        // The mode is decided here, after the default values are set, so both modes start from the
        // same defaults.
        keyId = getIntent().getStringExtra("keyId");

        // Minute precision matches the format that the picker parsing below and the ":00" suffix
        // in YCaseInput expect.
        String time = StringUtil.formatTime(System.currentTimeMillis(),"yyyy-MM-dd HH:mm");
        //1.编辑
        if(!TextUtils.isEmpty(keyId)){
            // Both branches show the progress toast before the request, and result() hides it when
            // the reply comes back.
            showProgressToast(this);
            YCaseDetails();
            tvGoBaoAn.setText("保存");
        }else{//2.新增
            tvGoBaoAn.setText("报案");
            showProgressToast(this);
            YCaseInputFront();
        }
        // Both time fields start at the current minute. In edit mode the detail reply writes its
        // own values over these when it is handled.
        tvBaoAnCXTime.setText(time);
        tvBaoAnTime.setText(time);

        // Keeps the remark counter up to date. Typing 37 characters shows "37/500". Null or empty
        // text counts as 0.
        etBZ.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = 0;
                if(!TextUtils.isEmpty(s )){
                    len = s.length();
                }
                tvCharNum.setText(len+"/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 案件录入前端
     */
    private void YCaseInputFront() {
        // Sends an empty parameter map. The reply is handled under action 10 in result(), which
        // writes the returned BillNo into the bill number field.
        ICaseAction caseAction = new CaseActionImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        caseAction.YCaseInputFront(this, params, this);
    }

    /**
     * 案件详情
     */
    private void YCaseDetails() {
        // Requests one case by keyId. The reply is handled under action 2 in result(), which fills
        // every form field and stores the case id on the submit button.
        ICaseAction caseAction = new CaseActionImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("id", keyId);
        caseAction.YCaseDetails(this, params, this);
    }


    /**
     * 案件录入
     * BillDate
     *
     * VehicleNo
     *
     * OverallNo
     *
     * Coordinator
     *
     * BillNo
     *
     * CTelephone
     *
     * DangerDate
     *
     * Casualties
     *
     * DangerAddress
     *
     * Remark
     *
     * Driver
     *
     * Reporter
     *
     * id
     *
     * DangerDetails
     *
     * ReporterPhone
     */
    private void YCaseInput(String BillDate,String VehicleNo,String OverallNo,String Coordinator,String BillNo,
                            String CTelephone,String DangerDate,String Casualties,String DangerAddress,String Remark,
                            String Driver,String Reporter,String id,String DangerDetails,String ReporterPhone) {
        // Builds the input request from the submitted values. The id is empty for a new case and
        // holds the stored case id when editing. The reply is handled under action 3 in result().
        ICaseAction caseAction = new CaseActionImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        // The form holds times as "yyyy-MM-dd HH:mm", so ":00" adds zero seconds. "yyyy-MM-dd
        // HH:mm" becomes "yyyy-MM-dd HH:mm:00". The detail reply removes the last ":ss" part
        // again.
        params.put("BillDate",BillDate+":00");
        params.put("VehicleNo",VehicleNo);
        params.put("OverallNo",OverallNo);
        params.put("Coordinator",Coordinator);
        params.put("BillNo",BillNo);
        params.put("CTelephone",CTelephone);
        params.put("DangerDate",DangerDate+":00");
        params.put("Casualties",Casualties);
        params.put("DangerAddress",DangerAddress);
        params.put("Remark",Remark);
        params.put("Driver",Driver);
        params.put("Reporter",Reporter);
        params.put("id",id);
        params.put("DangerDetails",""+DangerDetails);
        params.put("ReporterPhone",""+ReporterPhone);
        caseAction.YCaseInput(this, params, this);
    }


    @BindView(R.id.rlay111)
    RelativeLayout rlay111;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.etBanAnPerson)
    EditText etBanAnPerson;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.etBZ)
    EditText etBZ;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.etShiGuDes)
    EditText etShiGuDes;
    @BindView(R.id.etBanAnJShYuan)
    EditText etBanAnJShYuan;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tvCharNum)
    TextView tvCharNum;
    /**
     * One handler serves every clickable view and branches on the view id.
     */
    @OnClick({R.id.tvBaoAnIsDie,R.id.tvBanAnCarNo, R.id.tvBaoAnTime, R.id.tvBaoAnCXTime,R.id.tvGoBaoAn
    ,R.id.tvLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvBanAnCarNo:
                // Passes the id of the currently chosen vehicle record, or "" if none has been
                // chosen yet. The choice comes back through onActivityResult.
                YWCarNoChoiceListActivity.startActivity(this,
                        (tvBanAnCarNo.getTag()!=null)?(String)tvBanAnCarNo.getTag():"");
                break;
            case R.id.tvGoBaoAn:
                // Values are read and checked in a fixed order. The first required field that is
                // empty stops the submit and shows that field's hint as a toast. The bill date,
                // vehicle, claim and broker fields, description and reporter phone are not
                // checked.
                String BillDate = tvBaoAnTime.getText().toString();

                String VehicleNo = tvBanAnCarNo.getText().toString();

                String OverallNo = tvBaoAnTCHNo.getText().toString();
                String Coordinator = tvBaoAnBTCh.getText().toString();
                String BillNo = tvBaoAnNo.getText().toString();
                String CTelephone = etBanAnPhone.getText().toString();
                if(TextUtils.isEmpty(CTelephone)){
                    ToastUtil.getToastUtil().showToast(getApplicationContext(),
                            etBanAnPhone.getHint().toString());
                    return;
                }
                String DangerDate =tvBaoAnCXTime.getText().toString();
                if(TextUtils.isEmpty(DangerDate)){
                    ToastUtil.getToastUtil().showToast(getApplicationContext(),
                            tvBaoAnCXTime.getHint().toString());
                    return;
                }
                String strCasualties = tvBaoAnIsDie.getText().toString();
                if(TextUtils.isEmpty(strCasualties)){
                    ToastUtil.getToastUtil().showToast(getApplicationContext(),
                            tvBaoAnIsDie.getHint().toString());
                    return;
                }

                // The code in the tag is sent, not the visible label, so the server gets "1" or
                // "2" rather than the text.
                String Casualties =   tvBaoAnIsDie.getTag().toString();

                String DangerAddress =etBaoAnAddress.getText().toString();
                if(TextUtils.isEmpty(DangerAddress)){
                    ToastUtil.getToastUtil().showToast(getApplicationContext(),
                            etBaoAnAddress.getHint().toString());
                    return;
                }
                String DangerDetails = etShiGuDes.getText().toString();

                String Remark = etBZ.getText().toString();
                if(TextUtils.isEmpty(Remark)){
                    Remark = "";
                }
                String Driver = etBanAnJShYuan.getText().toString();
                if(TextUtils.isEmpty(Driver)){
                    ToastUtil.getToastUtil().showToast(getApplicationContext(),
                            etBanAnJShYuan.getHint().toString());
                    return;
                }
                String Reporter = etBanAnPerson.getText().toString();
                if(TextUtils.isEmpty(Reporter)){
                    ToastUtil.getToastUtil().showToast(getApplicationContext(),
                            etBanAnPerson.getHint().toString());
                    return;
                }
                String ReporterPhone = etBanAnPersonTel.getText().toString();
                // The submit button's tag is set only by the detail reply. For a new case it stays
                // null, and an empty id is sent.
                String id = "";
                if(tvGoBaoAn.getTag()!=null){
                     id = (String)tvGoBaoAn.getTag();
                }
                // The progress toast stays up until result() handles the input reply.
                showProgressToast(this);
                YCaseInput(BillDate,VehicleNo,OverallNo,Coordinator,BillNo,CTelephone,DangerDate,Casualties,
                        DangerAddress,Remark,Driver,Reporter,id,DangerDetails,ReporterPhone);
                break;
            case R.id.tvBaoAnCXTime:
                // The picker opens on the current time unless the field already holds a
                // "yyyy-MM-dd HH:mm" value. In that case the value is split on the space, the
                // dashes and the colon. The month is reduced by one because Calendar months start
                // at zero, so "03" becomes 2, which is March. Seconds are left as they were, but
                // the picker does not show them.
                Calendar selectedDate2 = Calendar.getInstance();//系统当前时间
                String dateStr = tvBaoAnCXTime.getText().toString();
                if(!TextUtils.isEmpty(dateStr)){
                    String [] dateTime = dateStr.split(" ");
                    String[] dateStrs = dateTime[0].split("-");
                    String [] timeStrs = dateTime[1].split(":");
                    int year = Integer.parseInt(dateStrs[0]);
                    int month = Integer.parseInt(dateStrs[1])-1;
                    int day = Integer.parseInt(dateStrs[2]);
                    int hour = Integer.parseInt(timeStrs[0]);
                    int minute = Integer.parseInt(timeStrs[1]);
                    selectedDate2.set(year,month,day,hour,minute);
                }

                // Picking a time writes it back in the same minute-precision format, so the
                // parsing above keeps working on the next click.
                TimePickerView pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time2 = StringUtil.formatTime(date.getTime(), "yyyy-MM-dd HH:mm");
                        tvBaoAnCXTime.setText(time2);
                    }
                })

                        .setType(new boolean[]{true, true, true, true, true, false})
                        .isDialog(true)
                        .addOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.i("pvTime", "onCancelClickListener");
                            }
                        })
                        .setCancelColor(Color.parseColor("#999999"))
                        .setSubmitColor(Color.parseColor("#F08418"))
                        .setItemVisibleCount(5)
                        .setLineSpacingMultiplier(2.0f)
                        .setDate(selectedDate2)
                        .isAlphaGradient(true)
                        .build();

                // The picker content is stretched across the full width (-1) with its natural
                // height (-2) at the bottom. The dialog window slides in from the bottom and dims
                // the screen behind it to 30%.
                Dialog mDialog2 = pvTime2.getDialog();
                if (mDialog2 != null) {

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1,
                            -2,
                            Gravity.BOTTOM);

                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    pvTime2.getDialogContainerLayout().setLayoutParams(params);

                    Window dialogWindow2 = mDialog2.getWindow();
                    if (dialogWindow2 != null) {
                        dialogWindow2.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                        dialogWindow2.setGravity(Gravity.BOTTOM);//改成Bottom
                        dialogWindow2.setDimAmount(0.3f);
                    }
                }
                pvTime2.show();
                break;
            // The current label is passed in as the selected entry. The callback writes the chosen
            // label as the text and its code as the tag, which the submit step reads.
            case R.id.tvBaoAnIsDie:
                String strDie = tvBaoAnIsDie.getText().toString();
                ChoiceBaoAnTypePop choiceDiePop = new ChoiceBaoAnTypePop(this, "有无伤亡",  dieList,strDie,
                        new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                            @Override
                            public void popupCallBack(String type, String id) {
                                tvBaoAnIsDie.setText(type);
                                tvBaoAnIsDie.setTag(id);
                            }
                        });
                choiceDiePop.showPopupWindow();
                break;
            case R.id.tvBaoAnTime:
                // Same parsing and picker setup as the time of the accident above, but here it
                // reads and writes the report time field.
                Calendar selectedDate = Calendar.getInstance();//系统当前时间
                String sdateStr = tvBaoAnTime.getText().toString();
                if(!TextUtils.isEmpty(sdateStr)){
                    String [] dateTime = sdateStr.split(" ");
                    String[] dateStrs = dateTime[0].split("-");
                    String [] timeStrs = dateTime[1].split(":");
                    int year = Integer.parseInt(dateStrs[0]);
                    int month = Integer.parseInt(dateStrs[1])-1;
                    int day = Integer.parseInt(dateStrs[2]);
                    int hour = Integer.parseInt(timeStrs[0]);
                    int minute = Integer.parseInt(timeStrs[1]);
                    selectedDate.set(year,month,day,hour,minute);
                }
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = StringUtil.formatTime(date.getTime(), "yyyy-MM-dd HH:mm");
                        tvBaoAnTime.setText(time);
                    }
                })

                        .setType(new boolean[]{true, true, true, true, true, false})
                        .isDialog(true)
                        .addOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.i("pvTime", "onCancelClickListener");
                            }
                        })
                        .setCancelColor(Color.parseColor("#999999"))
                        .setSubmitColor(Color.parseColor("#F08418"))
                        .setItemVisibleCount(5)
                        .setLineSpacingMultiplier(2.0f)
                        .setDate(selectedDate)
                        .isAlphaGradient(true)
                        .build();

                Dialog mDialog = pvTime.getDialog();
                if (mDialog != null) {

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1,
                            -2,
                            Gravity.BOTTOM);

                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    pvTime.getDialogContainerLayout().setLayoutParams(params);

                    Window dialogWindow = mDialog.getWindow();
                    if (dialogWindow != null) {
                        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                        dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom
                        dialogWindow.setDimAmount(0.3f);
                    }
                }
                mDialog.show();
                break;

        }
    }

    @Override
    public void result(Object... args) {
        Boolean isSuc = (Boolean) args[0];
        int action = (int) args[1];
        if (isSuc) {
            Map<String, Object> resultMap = (Map<String, Object>) args[2];
            switch (action) {
                case 10://案件录入前端
                    // A reply code of "0" counts as success. Any other code shows the server
                    // message as a toast.
                    if (resultMap != null && resultMap.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) resultMap.get("appJsonBean");
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if(!TextUtils.isEmpty(data)){
                                Gson gson = new Gson();
                                // The data is read as a flat JSON object of string values, and
                                // only its BillNo is used.
                                Map<String,String> map = gson.fromJson(data,
                                        new TypeToken<Map<String, String>>() {
                                        }.getType());
                                String BillNo = map.get("BillNo");
                                tvBaoAnNo.setText(BillNo);
                            }
                        } else {
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(this.getApplicationContext(), "" + msg);
                        }
                    }
                    break;
                case 2://案件详情
                    if (resultMap != null && resultMap.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) resultMap.get("appJsonBean");

                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if(!TextUtils.isEmpty(data)){
                                Gson gson = new Gson();
                                YCaseListBean.YCaseListItemBean itembean =
                                        gson.fromJson(data,YCaseListBean.YCaseListItemBean.class);
                                if(itembean!=null) {

                                    // Removes the seconds by cutting at the last colon, so
                                    // "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd HH:mm". That is
                                    // the form the picker parsing and the ":00" suffix on submit
                                    // expect.
                                    String BillDate =   itembean.getBillDate();
                                    if(!TextUtils.isEmpty(BillDate) && BillDate.contains(":")){
                                        BillDate = BillDate.substring(0,BillDate.lastIndexOf(":"));
                                    }
                                    String VehicleNo = itembean.getVehicleNo();//车牌号
                                    String OverallNo = itembean.getOverallNo();//理赔专员
                                    String Coordinator = itembean.getCoordinator();//经纪公司
                                    String BillNo = itembean.getBillNo();//案件账单号
                                    String CaseType = itembean.getCaseType();
                                    String CTelephone = itembean.getCTelephone();//经纪人联系号码

                                    String DangerDate = itembean.getDangerDate();//出险时间
                                    if(!TextUtils.isEmpty(DangerDate) && DangerDate.contains(":")){
                                        DangerDate = DangerDate.substring(0,DangerDate.lastIndexOf(":"));
                                    }
                                    String DangerRegion = itembean.getDangerRegion();//出险区域
                                    String RoadType = itembean.getRoadType();//出险路段
                                    String Casualties = itembean.getCasualties();//是否有人伤亡
                                    String DangerAddress = itembean.getDangerAddress();//出险详细地址
                                    String Remark = itembean.getRemark();//备注
                                    String Driver =    itembean.getDriver();//驾驶员
                                    String Reporter =  itembean.getReporter();//报案人
                                    String ReporterPhone =  itembean.getReporterPhone();//报案人电话

                                    String DangerDetails =  itembean.getDangerDetails();//事故描述

                                    // Adding to "" turns a null bill date into text before it is
                                    // shown.
                                    tvBaoAnTime.setText(""+BillDate);
                                    tvBanAnCarNo.setText(VehicleNo);
                                    tvBaoAnTCHNo.setText(OverallNo);
                                    tvBaoAnBTCh.setText(Coordinator);
                                    tvBaoAnNo.setText(BillNo);
                                    etBanAnPhone.setText(CTelephone);

                                    tvBaoAnCXTime.setText(DangerDate);
                                    // The tag gets the raw code before the switch below replaces
                                    // the variable with its label, so submit sends the code back
                                    // unchanged.
                                    tvBaoAnIsDie.setTag(Casualties);

                                    // This maps the server code to the label used in dieList. A
                                    // missing Casualties value matches no case and stays empty.
                                    switch (Casualties == null ? "" : Casualties){
                                        case "1":
                                            Casualties = "有";
                                            break;
                                        case "2":
                                            Casualties = "无";
                                            break;
                                    }

                                    tvBaoAnIsDie.setText(Casualties);
                                    etBaoAnAddress.setText(DangerAddress);
                                    etBanAnPersonTel.setText(""+ReporterPhone);
                                    etShiGuDes.setText(""+DangerDetails);
                                    etBZ.setText(Remark);
                                    etBanAnJShYuan.setText(Driver);
                                    etBanAnPerson.setText(Reporter);
                                    String id = itembean.getId();
                                    // Storing the case id on the submit button lets the submit
                                    // step send it, so saving updates this case.
                                    tvGoBaoAn.setTag(id);
                                }
                            }
                        } else {
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(this.getApplicationContext(), "" + msg);
                        }
                    }
                    break;
                case 3://案件录入
                    if (resultMap != null && resultMap.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) resultMap.get("appJsonBean");
                        // A successful save returns result code 11 to the screen that opened this
                        // one and closes it. The server message is shown as a toast whether or not
                        // the save succeeded.
                        if ("0".equals(appJsonBean.getCode())) {
                            setResult(11);
                            finish();
                        }
                        String msg = appJsonBean.getMsg();
                        ToastUtil.getToastUtil().showToast(this.getApplicationContext(), "" + msg);
                    }
                    break;
            }
        }
        // Runs for every reply, successful or not, so the progress toast shown before each request
        // is always dismissed.
        hideProgressToast();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a vehicle picker reply that carries data is applied: request code 1 together with
        // result code 11.
        if(requestCode == 1 && resultCode == 11 && null != data ){
            replaceInfo(data);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }
    /**
     * Reads the chosen record from the "data" extra. Its id becomes the vehicle field's tag, so
     * opening the picker again passes it back. The record's phone, broker company, claim handler
     * and vehicle number go into the form.
     */
    private void replaceInfo(Intent data) {
        //车牌号
        YCaseQuoteListBean itembean = (YCaseQuoteListBean)data.getSerializableExtra("data");
        String id = itembean.getId();
        tvBanAnCarNo.setTag(id);
        String bcTelephone = itembean.getBCTelephone();//联系电话
        String bCoordinator = itembean.getBCoordinator();//经纪公司
        String overallNo = itembean.getOverallNo();//理赔专员
        String vehicleNo = itembean.getVehicleNo();//车牌号
        etBanAnPhone.setText(bcTelephone);
        tvBaoAnBTCh.setText(bCoordinator);
        tvBaoAnTCHNo.setText(overallNo);
        tvBanAnCarNo.setText(vehicleNo);
    }
}
