/*
 * Collects vehicle and owner details into a shared draft held by the application. It fills the
 * form from that draft, lets the user pick coded values from popups, and sends document photos to
 * the server for recognition that fills the form. On "next" it writes the form back into the draft
 * and opens the following step. init loads the draft through getPostBean, and onViewClicked
 * dispatches every tap. A photo tap goes popup, permission, capture, takeSuccess, uploadfile, then
 * result for the upload, a recognition request chosen by photoFlag and the certificate-type tag,
 * and result again to fill the fields and save. Each selector keeps its display text in its text
 * and the code that is submitted in its tag.
 */
package com.bellavex.tcbd_app.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.adapter.AuthViewPagerAdapter;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.IPermissionsCallback;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.BusinessLicense;
import com.bellavex.tcbd_app.bean.DrivingLicenseBean;
import com.bellavex.tcbd_app.bean.IDCardOCR;
import com.bellavex.tcbd_app.bean.TongChouPost;
import com.bellavex.tcbd_app.takephoto.CustomHelper;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.utils.glide.GlideUtils;
import com.bellavex.tcbd_app.view.ChoiceBaoAnTypePop;
import com.bellavex.tcbd_app.view.ChoicePhotoPopup;
import com.imuxuan.floatingview.FloatingMagnetView;
import com.imuxuan.floatingview.FloatingView;
import com.imuxuan.floatingview.MagnetViewListener;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IHttpResult so that the upload and every recognition request report back through
 * result(). Each call site passes this both as the context and as the callback.
 */
public class MyTongAddBaseInfoActivity extends BaseActivity implements IHttpResult {
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvGetPhoto)
    TextView tvGetPhoto;
    @BindView(R.id.etCJNo)
    EditText etCJNo;
    @BindView(R.id.etInputCarNo)
    EditText etInputCarNo;
    @BindView(R.id.etFDJNo)
    EditText etFDJNo;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.etCarUserName)
    EditText etCarUserName;
    @BindView(R.id.tvPersonGX)
    TextView tvPersonGX;
    @BindView(R.id.tvCarType)
    TextView tvCarType;
    @BindView(R.id.tvZJType)
    TextView tvZJType;
    @BindView(R.id.etZJNo)
    EditText etZJNo;
    @BindView(R.id.etPhoneNo)
    EditText etPhoneNo;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.tvGetCarUserPhoto)
    TextView tvGetCarUserPhoto;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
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
    @BindView(R.id.tvNext)
    TextView tvNext;
    /**
     * Option lists given to ChoiceBaoAnTypePop, each entry written as "label,code"; the popup
     * callback hands back a name and code that become the selector's text and tag.
     */
    ArrayList<String> carUserTypes = new ArrayList<>();
    ArrayList<String> zjTypes = new ArrayList<>();
    ArrayList<String> gxList = new ArrayList<>();
    /**
     * The working draft; init loads it, tvNext replaces it with a fresh copy from getPostBean, and
     * the recognition branches of result write into it and save it at once.
     */
    TongChouPost postBean = null;
    /**
     * Read from the launching intent; it picks edit or entry mode in init and is passed on to the
     * next step by startNext.
     */
    boolean isEdit = false;
    /**
     * Records which photo button started the current capture, so that result() can choose
     * driving-license recognition or owner-certificate recognition once the upload returns.
     */
    int photoFlag = PHOTO_FLAG_CAR;

    /**
     * Starts this screen for a result with request code 1, so the caller's onActivityResult gets
     * control back when it finishes.
     */
    public static final void startActivity(Activity context, boolean isEdit) {
        Intent intent = new Intent(context, MyTongAddBaseInfoActivity.class);
        intent.putExtra("isEdit", isEdit);
        context.startActivityForResult(intent, 1);
    }

    /**
     * ButterKnife must bind before init runs because init writes to the bound views. FloatingView
     * is attached here so that showFloating can add its view later, and onDestroy removes it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tong_add_two_base_info);
        ButterKnife.bind(this);
        FloatingView.get().attach(this);
        init();
    }

    /**
     * Sets fixed defaults for the selectors and date, then overwrites each field with the draft's
     * value only where that value is non-empty. The draft's values therefore win over the
     * defaults.
     */
    void init() {
        isEdit = getIntent().getBooleanExtra("isEdit", isEdit);
        postBean = getPostBean();
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        // In edit mode, editing is allowed only when the draft reports update authority "1" and
        // workflow status "开始". Any other pair disables every input and removes the arrow
        // drawables, so the form becomes read-only.
        if (isEdit) {
            String isUpdateAuthority = postBean.getIsUpdateAuthority(); //   1 代表可以修改  0 不能修改
            String workFlowStatus = postBean.getWorkFlowStatus();//工作流状态  开始  -编辑开启
            if ("1".equals(isUpdateAuthority) && "开始".equals(workFlowStatus)) {
                tvTitle.setText("统筹单修改");
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("校对");
                tvRight.setTextColor(Color.parseColor("#248BE3"));
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.tcdxg_icon_jiaodui, 0, 0, 0);
                // The draft's picture string is parked in tvRight's tag, and the tvRight branch of
                // onViewClicked reads it back to show the floating viewer.
                String picture = postBean.getPicture();
                tvRight.setTag(picture);
            } else {
                tvTitle.setText("统筹单信息");
                etInputCarNo.setEnabled(false);
                etCJNo.setEnabled(false);
                etFDJNo.setEnabled(false);

                tvDate.setEnabled(false);
                etCarUserName.setEnabled(false);
                tvPersonGX.setEnabled(false);
                tvCarType.setEnabled(false);
                tvZJType.setEnabled(false);
                etZJNo.setEnabled(false);
                etPhoneNo.setEnabled(false);
                etAddress.setEnabled(false);
                tvGetPhoto.setEnabled(false);
                tvGetCarUserPhoto.setEnabled(false);
                tvGetPhoto.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvGetCarUserPhoto.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvPersonGX.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvCarType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvZJType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            tvTitle.setText("统筹单录入");
        }
        // The default owner type is individual (code 1) and the default certificate is the ID card
        // (code 2), matching the pairing that the tvCarType callback applies.
        carUserTypes.add("个人,1");
        carUserTypes.add("单位,2");
        tvCarType.setText("个人");
        tvCarType.setTag("1");

        zjTypes.add("户口本,1");
        zjTypes.add("身份证,2");
        zjTypes.add("护照,3");
        zjTypes.add("军官证,4");
        zjTypes.add("组织机构代码证,5");
        zjTypes.add("工商注册号,6");
        zjTypes.add("统一社会信用代码,7");
        tvZJType.setText("身份证");
        tvZJType.setTag("2");


//        1.所有    2.使用    3.管理
        gxList.add("所有,1");
        gxList.add("使用,2");
        gxList.add("管理,3");
        tvPersonGX.setText("所有");
        tvPersonGX.setTag("1");
        // Unlike the fields below, the frame number is applied without an emptiness check, so an
        // empty draft value leaves the field blank.
        if (postBean != null) {
            String frameNo = postBean.getFrameNo();//车架号
            etCJNo.setText(frameNo);
        }
        // Registration date defaults to today in yyyy-MM-dd and is replaced below only if the
        // draft has one.
        String s = StringUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
        tvDate.setText(s);

        String vehicleNo = postBean.getVehicleNo();
        if (!TextUtils.isEmpty(vehicleNo)) {
            etInputCarNo.setText(vehicleNo);//车牌号
        }
        String engineNo = postBean.getEngineNo();
        if (!TextUtils.isEmpty(engineNo)) {
            etFDJNo.setText(engineNo);//发动号
        }
        String registerDate = postBean.getRegisterDate();//注册日期
        if (!TextUtils.isEmpty(registerDate)) {
            tvDate.setText(registerDate);
        }
        String owner = postBean.getOwner();//车主姓名
        if (!TextUtils.isEmpty(owner)) {
            etCarUserName.setText(owner);
        }
        // The tag keeps the raw code and the text shows the label. A code outside 1 to 3, for
        // example "9", matches no case and is shown as "9" itself.
        String relationship = postBean.getRelationship();//车主与统筹关系
        if (!TextUtils.isEmpty(relationship)) {
            tvPersonGX.setTag(relationship);
            switch (relationship) {
                case "1":
                    relationship = "所有";
                    break;
                case "2":
                    relationship = "使用";
                    break;
                case "3":
                    relationship = "管理";
                    break;
            }
            tvPersonGX.setText(relationship);
        }
        // Same pattern as the relationship: ownerType "2" gives tag "2" and text "单位", and an
        // unlisted code is displayed unchanged.
        String ownerType = postBean.getOwnerType();//车主类型
        if (!TextUtils.isEmpty(ownerType)) {
            tvCarType.setTag(ownerType);
            switch (ownerType) {
//                车主类型（1：个人，2：单位）
                case "1":
                    ownerType = "个人";
                    break;
                case "2":
                    ownerType = "单位";
                    break;
            }
            tvCarType.setText(ownerType);
        }
        // The tag keeps the certificate code, which result() later compares with "2" to choose
        // ID-card or business-license recognition.
        String ownerCertificatesType = postBean.getOwnerCertificatesType();//车主证件类型
        if (!TextUtils.isEmpty(ownerCertificatesType)) {
            tvZJType.setTag(ownerCertificatesType);
            switch (ownerCertificatesType) {
/*
                    1.户口本    2.身份证    3.护照   4.军官证
                    5.组织机构代码证    6.工商注册号    7.统一社会信用代码
*/
                case "1":
                    ownerCertificatesType = "户口本";
                    break;
                case "2":
                    ownerCertificatesType = "身份证";
                    break;
                case "3":
                    ownerCertificatesType = "护照";
                    break;
                case "4":
                    ownerCertificatesType = "军官证";
                    break;
                case "5":
                    ownerCertificatesType = "组织机构代码证";
                    break;
                case "6":
                    ownerCertificatesType = "工商注册号";
                    break;
                case "7":
                    ownerCertificatesType = "统一社会信用代码";
                    break;
            }
            tvZJType.setText(ownerCertificatesType);
        }
        String ownerCertificatesNo = postBean.getOwnerCertificatesNo();//车主证件号码
        if (!TextUtils.isEmpty(ownerCertificatesNo)) {
            etZJNo.setText(ownerCertificatesNo);
        }
        String ownerTelephone = postBean.getOwnerTelephone();//车主联系电话
        if (!TextUtils.isEmpty(ownerTelephone)) {
            etPhoneNo.setText(ownerTelephone);
        }
        String ownerAddress = postBean.getOwnerAddress();//车主地址
        if (!TextUtils.isEmpty(ownerAddress)) {
            etAddress.setText(ownerAddress);
        }

    }


    /**
     * Single handler for every clickable view; each case either opens a picker whose callback
     * updates a view, or validates and moves on.
     */
    @OnClick({R.id.tvLeft, R.id.tvGetPhoto, R.id.tvPersonGX, R.id.tvDate, R.id.tvCarType, R.id.tvZJType, R.id.tvGetCarUserPhoto, R.id.tvNext, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                // The tag is set only in edit mode with update authority, so otherwise it is null
                // and nothing happens. A value such as "a.jpg;b.jpg" splits into two viewer pages,
                // and a value without ";" gives one page.
                Object o = tvRight.getTag();
                if (o != null) {
                    String obj = (String) o;

                    if (!TextUtils.isEmpty(obj)) {
                        List<String> list = new ArrayList<>();
                        if (obj.contains(";")) {
                            list = Arrays.asList(obj.split(";"));
                        } else {
                            list.add(obj);
                        }
                        showFloating(list);
                    }
                }
                break;
            case R.id.tvLeft:
                onBackPressed();
                break;
            // Both photo buttons share one capture flow, and photoFlag is set before the popup so
            // that the later upload result knows which document the photo shows.
            case R.id.tvGetPhoto:
            case R.id.tvGetCarUserPhoto:
                if (view.getId() == R.id.tvGetPhoto) {
                    photoFlag = PHOTO_FLAG_CAR;
                } else {
                    photoFlag = PHOTO_FLAG_CARUSER;
                }
                ChoicePhotoPopup popup = new ChoicePhotoPopup(this, new ChoicePhotoPopup.IChoicePhotoPopCallBack() {
                    @Override
                    public void popupCallBack(String name) {
                        switch (name) {
                            case "拍照":
                                //权限回调
                                requestPermission(MyTongAddBaseInfoActivity.this, new IPermissionsCallback() {
                                    @Override
                                    public void permissionsCallBackSuc() {
                                        CustomHelper.of().takePhoto(getTakePhoto(), true, false);
                                    }

                                    @Override
                                    public void permissionsCallBackFaile() {

                                    }
                                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                                break;
                            case "相册":
                                //权限回调
                                requestPermission(MyTongAddBaseInfoActivity.this, new IPermissionsCallback() {
                                    @Override
                                    public void permissionsCallBackSuc() {
                                        CustomHelper.of().getAlbum(getTakePhoto(), true, false, 1);
                                    }

                                    @Override
                                    public void permissionsCallBackFaile() {

                                    }
                                }, Manifest.permission.READ_EXTERNAL_STORAGE);
                                break;
                        }

                    }
                }, "拍照", "相册");
                popup.showPopupWindow();
                break;
            case R.id.tvDate:
                // The picker is limited to year, month and day by the first three true flags of
                // setType. Its result uses the same yyyy-MM-dd format as init, so both ways of
                // filling tvDate give the same shape of text.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String s = StringUtil.formatTime(date.getTime(), "yyyy-MM-dd");
                        tvDate.setText(s);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                        .addOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.i("pvTime", "onCancelClickListener");
                            }
                        })
                        .setCancelColor(Color.parseColor("#999999"))
                        .setSubmitColor(Color.parseColor("#F08418"))
                        .setItemVisibleCount(5)
                        .setLineSpacingMultiplier(2.0f)
                        .isAlphaGradient(true)
                        .build();

                // In dialog mode the picker's container is reset to full width at the bottom with
                // zero side margins, and the dialog window is given a bottom slide animation and a
                // 0.3 dim. Each step is guarded against a null dialog or window.
                Dialog mDialog = pvTime.getDialog();
                if (mDialog != null) {

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM);

                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    pvTime.getDialogContainerLayout().setLayoutParams(params);

                    Window dialogWindow = mDialog.getWindow();
                    if (dialogWindow != null) {
                        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                        dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                        dialogWindow.setDimAmount(0.3f);
                    }
                }
                pvTime.show();
                break;
            case R.id.tvPersonGX:
                // The current label is passed in as the preselected item, and the callback
                // replaces both the label and the code tag.
                String gx = tvPersonGX.getText().toString();
                ChoiceBaoAnTypePop popup1 = new ChoiceBaoAnTypePop(this, "与统筹人关系", gxList, gx, new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String typeName, String typeCode) {
                        tvPersonGX.setText(typeName);
                        tvPersonGX.setTag(typeCode);
                    }
                });
                popup1.showPopupWindow();
                break;
            case R.id.tvCarType:
                String s1 = tvCarType.getText().toString();
                // Picking an owner type also resets the certificate type: code "1" selects ID card
                // (tag "2"), and any other code selects unified social credit code (tag "7"). A
                // certificate chosen earlier is overwritten.
                ChoiceBaoAnTypePop carTypePop = new ChoiceBaoAnTypePop(this, "车主类型", carUserTypes, s1, new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String typeName, String typeCode) {
                        tvCarType.setText(typeName);
                        tvCarType.setTag(typeCode);
                        if ("1".equals(typeCode)) {
                            tvZJType.setText("身份证");
                            tvZJType.setTag("2");
                        } else {
                            tvZJType.setText("统一社会信用代码");
                            tvZJType.setTag("7");
                        }
                    }
                });
                carTypePop.showPopupWindow();
                break;
            case R.id.tvZJType:
                String s2 = tvZJType.getText().toString();
                ChoiceBaoAnTypePop zjPop = new ChoiceBaoAnTypePop(this, "证件类型", zjTypes, s2, new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String typeName, String typeCode) {
                        tvZJType.setText(typeName);
                        tvZJType.setTag(typeCode);
                    }
                });
                zjPop.showPopupWindow();
                break;
            // Only plate, frame number, engine number and date are required, checked in that
            // order; the first empty one shows its hint as a toast and stops the submit. The owner
            // fields may be left empty.
            case R.id.tvNext:
                String carNo = etInputCarNo.getText().toString();
                if (TextUtils.isEmpty(carNo)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), etInputCarNo.getHint().toString());
                    return;
                }
                String carCJ = etCJNo.getText().toString();
                if (TextUtils.isEmpty(carCJ)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), etCJNo.getHint().toString());
                    return;
                }
                String carFDJ = etFDJNo.getText().toString();
                if (TextUtils.isEmpty(carFDJ)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), etFDJNo.getHint().toString());
                    return;
                }
                String zcDate = tvDate.getText().toString();
                if (TextUtils.isEmpty(zcDate)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvDate.getHint().toString());
                    return;
                }
                String carUserName = etCarUserName.getText().toString();

                // Tags are read with toString(); init gives all three selectors a tag, and the
                // popup callbacks replace it with the chosen code.
                String gxTag = tvPersonGX.getTag().toString();
                String typeTag = tvCarType.getTag().toString();
                String zjTag = tvZJType.getTag().toString();
                String zjNo = etZJNo.getText().toString();
                String carUserPhoneNo = etPhoneNo.getText().toString();
                String carUserAddress = etAddress.getText().toString();
                // Reloaded from the application so fields written there by recognition, such as
                // brand model, are kept when the form values are applied.
                postBean = getPostBean();
                // Every form value overwrites the reloaded draft. Anything recognition stored for
                // fields that exist on this form is replaced by what the form shows now.
                postBean.setVehicleNo(carNo);//车牌号
                postBean.setFrameNo(carCJ);//车架号
                postBean.setEngineNo(carFDJ);//车辆发动号
                postBean.setRegisterDate(zcDate);//注册日期
                postBean.setOwner(carUserName);//车主名称
                postBean.setRelationship(gxTag);//车主与统筹关系
                postBean.setOwnerType(typeTag);//车主类型
                postBean.setOwnerCertificatesType(zjTag);//证件类型
                postBean.setOwnerCertificatesNo(zjNo);//证件号
                postBean.setOwnerTelephone(carUserPhoneNo);//电话号

                postBean.setOwnerAddress(carUserAddress);//地址
                // The draft is saved before the next screen opens, and that screen reads the same
                // shared draft.
                savePostBean(postBean);
                //开启下一页面
                startNext();
                break;
        }

    }

    /**
     * The draft this screen edits. PiDanEditBaseInfoActivity overrides these three hooks for the
     * endorsement draft and its next step.
     */
    protected TongChouPost getPostBean() {
        // Returns the application-wide draft, so this screen and the following steps work on the
        // same data.
        return BaseApplication.getInstance().getPostData();
    }

    protected void savePostBean(TongChouPost postBean) {
        BaseApplication.getInstance().savePostData(postBean);
    }

    /**
     * Passes isEdit on so that the next step opens in the same mode as this one.
     */
    protected void startNext() {
        MyTongAddMoreInfoActivity.startActivity(this, isEdit);
    }

    @Override
    protected void onDestroy() {
        // Removes the floating viewer set up through the attach in onCreate before the activity
        // goes away.
        FloatingView.get().remove();
        super.onDestroy();
    }

    /**
     * Values held in photoFlag: 0 marks the vehicle license photo button and 1 marks the owner
     * certificate button.
     */
    private static final int PHOTO_FLAG_CAR = 0;
    private static final int PHOTO_FLAG_CARUSER = 1;

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult resultList) {
        // Only the first image's compressed file is uploaded. An empty result returns before the
        // progress toast appears, so nothing is left spinning.
        super.takeSuccess(resultList);
        ArrayList<TImage> images = resultList.getImages();
        if (images == null || images.size() == 0) {
            return;
        }
        String compressPath = images.get(0).getCompressPath();
        // The progress toast shown here stays up through the upload and the recognition call that
        // follows; the later branches of result() hide it.
        showProgressToast(this);
        uploadfile(new File(compressPath));
    }

    /**
     * 图片上传
     *
     * @param file
     */
    private void uploadfile(File file) {
        // Sends the image with fixed form fields naming it as a jpg image. The server's answer
        // arrives in result(), where the upload case passes the returned data string on to
        // recognition.
        IData data = new DataImpl();
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("operation", "uploadfile");
        param.put("filetype", "img");
        param.put("filename", "timg");
        param.put("format", "jpg");
        data.uploadfile(this, param, file, this);
    }

    /**
     * 行驶证图片识别
     *
     * @param base
     */
    private void DrivingLicense(String base) {
        // Sends the data string returned by the upload under "pic"; the parsed license comes back
        // through result().
        IData data = new DataImpl();
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("pic", base);
        data.DrivingLicense(this, param, this);
    }

    /**
     * 营业执照识别
     *
     * @param base
     */
    private void BusinessLicense(String base) {
        // Same request shape as DrivingLicense but for a business license, chosen when the owner
        // certificate type is anything other than ID card.
        IData data = new DataImpl();
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("pic", base);
        data.BusinessLicense(this, param, this);
    }

    /**
     * 身份证识别
     */
    private void IDCardOCR(String base) {
        // Same request shape for an ID card, chosen when the certificate type tag is "2".
        IData data = new DataImpl();
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("pic", base);
        data.IDCardOCR(this, param, this);
    }

    @Override
    public void onBackPressed() {
        // Saves the current draft object, not the form's contents. Typed values that were never
        // submitted with tvNext are not written, while recognition results are already in the
        // draft.
        savePostBean(postBean);
        super.onBackPressed();
    }

    @Override
    public void result(Object... os) {
        // The first element is the success flag and the second is the request code. The payload
        // map in the third element is cast only inside the success branch, and a failure simply
        // hides the progress toast.
        boolean isSuc = (boolean) os[0];
        int requestCode = (int) os[1];
        if (isSuc) {
            switch (requestCode) {
                case 10://图片上传
                    Map<String, Object> strMap = (Map<String, Object>) os[2];
                    if (strMap == null || strMap.size() == 0) {
                        return;
                    }
                    // Server code "0" means success, and the data string is then handed to
                    // recognition while the progress toast stays up. Any other code shows the
                    // server message and hides the progress.
                    AppJsonBean bean = (AppJsonBean) strMap.get("appJsonBean");
                    if ("0".equals(bean.getCode())) {
                        String base = bean.getData();
                        if (!TextUtils.isEmpty(base)) {
                            // Routing example: the vehicle button goes to driving-license
                            // recognition; the owner button with tag "2" goes to ID-card
                            // recognition; the owner button with tag "7" or "1" goes to
                            // business-license recognition.
                            if (photoFlag == PHOTO_FLAG_CAR) {
                                //行驶证照片
                                DrivingLicense(base);
                            } else {
                                //车主证件照片
                                String zjTag = (String) tvZJType.getTag();
                                if ("2".equals(zjTag)) {//身份证
                                    IDCardOCR(base);
                                } else {
                                    BusinessLicense(base);
                                }
                            }
                        }
                    } else {
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), bean.getMsg() + "");
                        hideProgressToast();
                    }
                    break;
                case 9://行驶证
                    // An empty or missing map hides the progress and returns. A non-empty one is
                    // then unpacked into its appJsonBean.
                    Map<String, Object> drivingMap = (Map<String, Object>) os[2];
                    if (drivingMap == null || drivingMap.size() == 0) {
                        hideProgressToast();
                        return;
                    }
                    AppJsonBean drivingBean = (AppJsonBean) drivingMap.get("appJsonBean");
                    if ("0".equals(drivingBean.getCode())) {
                        String drivingData = drivingBean.getData();
                        if (!TextUtils.isEmpty(drivingData)) {
                            DrivingLicenseBean licenseBean = new Gson().fromJson(drivingData, DrivingLicenseBean.class);
                            if (licenseBean != null) {
//                                1. 行驶证面识别返回数据方便填充到表单
                                String plateNo = licenseBean.getFrontInfo().getPlateNo();//     车牌号码
                                String vahicleNo = licenseBean.getFrontInfo().getVin();//      车辆识别代码
                                String engineNo = licenseBean.getFrontInfo().getEngineNo();//     发动机号
                                String registerDate = licenseBean.getFrontInfo().getRegisterDate();//    注册日期
                                String owner = licenseBean.getFrontInfo().getOwner();//      车主
                                String licenseAddress = licenseBean.getFrontInfo().getAddress();//    地址
                                String model = licenseBean.getFrontInfo().getModel();//      品牌型号
                                etInputCarNo.setText(plateNo);
                                etCJNo.setText(vahicleNo);
                                etFDJNo.setText(engineNo);
                                tvDate.setText(registerDate);
                                etCarUserName.setText(owner);
                                etAddress.setText(licenseAddress);

                                // Brand model and frame number are saved into the shared post data
                                // directly, since this screen has no field for the model.
                                postBean.setBrandTye(model);//品牌型号
                                postBean.setFrameNo(vahicleNo);//车架号

                                savePostBean(postBean);
                            }

                        }
                    }
                    // The server message is shown whether recognition succeeded or not, and the
                    // progress toast is hidden in either case.
                    String msg = drivingBean.getMsg();
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), msg + "");
                    hideProgressToast();
                    break;
                case 2://营业执照
                    Map<String, Object> businessMap = (Map<String, Object>) os[2];
                    if (businessMap == null || businessMap.size() == 0) {
                        hideProgressToast();
                        return;
                    }
                    AppJsonBean businessBean = (AppJsonBean) businessMap.get("appJsonBean");
                    if ("0".equals(businessBean.getCode())) {
                        String businessData = businessBean.getData();

                        if (!TextUtils.isEmpty(businessData)) {
//                            2. 营业执照
                            BusinessLicense businessLicense = new Gson().fromJson(businessData, BusinessLicense.class);
                            if (businessLicense != null) {
                                String Bname = businessLicense.getName();//名称
                                etCarUserName.setText(Bname);
                                String bLicenseNo = businessLicense.getRegNum();//信用代码

                                etZJNo.setText(bLicenseNo);
                                String bAddress = businessLicense.getAddress();//地址
                                etAddress.setText(bAddress);

                                postBean.setOwner(Bname);
                                postBean.setOwnerCertificatesNo(bLicenseNo);//信用代码
                                postBean.setOwnerAddress(bAddress);
                                savePostBean(postBean);
                            }
                        }
                    }
                    // As in the driving-license case, the message toast and the progress hide run
                    // even when the server code is not "0".
                    String bMsg = businessBean.getMsg();
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), bMsg + "");
                    hideProgressToast();
                    break;
                case 3://身份证
                    Map<String, Object> IDCardOCRMap = (Map<String, Object>) os[2];
                    if (IDCardOCRMap == null || IDCardOCRMap.size() == 0) {
                        hideProgressToast();
                        return;
                    }
                    AppJsonBean IDCardOCRBean = (AppJsonBean) IDCardOCRMap.get("appJsonBean");
                    if ("0".equals(IDCardOCRBean.getCode())) {
                        String IDCardOCRData = IDCardOCRBean.getData();
                        if (!TextUtils.isEmpty(IDCardOCRData)) {
//                            3. 身份证
                            IDCardOCR idCardOCR = new Gson().fromJson(IDCardOCRData, IDCardOCR.class);
                            if (idCardOCR != null) {
                                String cardName = idCardOCR.getName();
                                etCarUserName.setText(cardName);
                                String idNum = idCardOCR.getIdNum();
                                etZJNo.setText(idNum);
                                String cardAddress = idCardOCR.getAddress();
                                etAddress.setText(cardAddress);

                                postBean.setOwner(cardName);
                                postBean.setOwnerCertificatesNo(idNum);//证件号
                                postBean.setOwnerAddress(cardAddress);
                                savePostBean(postBean);
                            }
                        }
                    }
                    String idMsg = IDCardOCRBean.getMsg();
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), idMsg + "");
                    hideProgressToast();
                    break;
            }

        } else {
            hideProgressToast();
        }

    }

    /**
     * State for the floating image viewer: lists holds one page view per image and rotList the
     * matching rotation in degrees. selectIndex is the page the rotate and arrow buttons act on.
     */
    ArrayList<Float> rotList = null;
    List<View> lists = null;
    int selectIndex = 0;

    /**
     * Builds the floating viewer each time it is called, replacing lists and rotList. Tapping the
     * floating view or the close icon removes it.
     */
    void showFloating(List<String> strs) {
        FloatingView.get().customView(R.layout.view_floating);
        FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {

            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                FloatingView.get().remove();
            }
        });
        FloatingView.get().add();
        ViewPager vPager = FloatingView.get().getView().findViewById(R.id.vPager);
        ImageView iv1 = FloatingView.get().getView().findViewById(R.id.ivXuan);
        ImageView iv2 = FloatingView.get().getView().findViewById(R.id.ivClose);
        ImageView iv3 = FloatingView.get().getView().findViewById(R.id.ivTopPage);
        ImageView iv4 = FloatingView.get().getView().findViewById(R.id.ivNextPage);
        lists = new ArrayList<>();
        rotList = new ArrayList<>();
        // One page per string, each loaded into an image view and starting at rotation 0, so
        // rotList and lists stay the same length and index for index.
        for (int i = 0; i < strs.size(); i++) {
            View view = LinearLayout.inflate(this, R.layout.item_auth_pic, null);
            GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), strs.get(i), R.drawable.shape_default_bg_gray, (ImageView) view);
            lists.add(view);
            rotList.add(0f);
        }
        vPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled reports the leftmost visible page; once scrolling settles that
                // equals the current page, and the buttons read it through selectIndex.
                selectIndex = position;
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        vPager.setAdapter(new AuthViewPagerAdapter(lists));
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rotation builds up in steps of 90: taps give 90, 180, 270 and then 360. The
                // view animates to that absolute angle, so each page keeps its own rotation.
                float aFloat = rotList.get(selectIndex);
                aFloat = aFloat + 90;
                rotList.set(selectIndex, aFloat);
                lists.get(selectIndex).animate().rotation(aFloat);
            }
        });
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FloatingView.get().remove();
            }
        });

        iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The previous arrow does nothing on the first page, and the next arrow below does
                // nothing on the last page, so neither moves outside 0 to size minus 1.
                if (selectIndex > 0) {
                    vPager.setCurrentItem(selectIndex - 1, true);
                }
            }
        });
        iv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectIndex < lists.size() - 1) {
                    vPager.setCurrentItem(selectIndex + 1, true);
                }
            }
        });
    }

}
