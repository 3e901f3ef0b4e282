/*
 * Runs the first step of entering or editing a vehicle frame number (VIN), and fills the draft
 * record either by typing or from a photographed licence. A TongChouPost draft is cached in
 * BaseApplication during init; every later step reads it back, updates it and saves it again. A
 * picked photo goes through a chain of calls: uploadfile, then DrivingLicense with the upload
 * result, then the parsed fields are written into the view and the draft. The two check buttons
 * call FindCheXian, and its reply opens either the second step or a history screen. All server
 * replies arrive in result(), which branches on the request code.
 */
package com.bellavex.tcbd_app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.IPermissionsCallback;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.DrivingLicenseBean;
import com.bellavex.tcbd_app.bean.EmployeeList;
import com.bellavex.tcbd_app.bean.FindCheXian;
import com.bellavex.tcbd_app.bean.TongChouPost;
import com.bellavex.tcbd_app.takephoto.CustomHelper;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.view.ChoicePhotoPopup;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 车架号录入步骤1
 */
public class MyTongAddOneActivity extends BaseActivity implements IHttpResult {

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tvCarNo)
    EditText tvCarNo;
    @BindView(R.id.rlay11)
    RelativeLayout rlay11;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvTBUser)
    TextView tvTBUser;
    @BindView(R.id.tvTBJG)
    TextView tvTBJG;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    /**
     * Draft record for this flow. It comes from the launching intent when editing, or is created
     * empty for a new entry, and it is the object cached in BaseApplication.
     */
    TongChouPost postBean = null;

    /**
     * True when a record was passed in. It is forwarded to MyTongAddTwoActivity, so the next step
     * knows it is editing.
     */
    boolean isEdit = false;

    /**
     * Server id of the record being edited, sent as "id" in FindCheXian. It stays empty for a new
     * entry.
     */
    String id = "";

    /**
     * Starts this screen with request code 1. Passing a null postBean opens it in new-entry mode
     * instead of edit mode.
     */
    public static final void startActivity(Activity context, TongChouPost postBean) {
        Intent intent = new Intent(context, MyTongAddOneActivity.class);
        intent.putExtra("postBean", postBean);
        context.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tongchou_add);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        // Null when started without the "postBean" extra. That null decides the mode below.
        postBean = (TongChouPost) getIntent().getSerializableExtra("postBean");
        ImmersionBarUtil.getInstance().initImmersionBar(this,R.color.bg_white,true,true);
        tvLeft.setVisibility(View.VISIBLE);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lr_xiangji, 0, 0, 0);
        tvRight.setVisibility(View.VISIBLE);
        // In edit mode, the fields are pre-filled from the existing record. The employee ID is
        // kept as the tag of tvTBUser rather than shown.
        if (postBean == null) {
            postBean = new TongChouPost();
            tvTitle.setText("车架号录入");
            isEdit = false;
        } else {
            tvTitle.setText("车架号修改");
            isEdit = true;

            id = postBean.getId();

            String frameNo = postBean.getFrameNo();//车架号
            tvCarNo.setText(frameNo);

            String empFullName = postBean.getEmpFullName();//员工姓名
            tvTBUser.setText(empFullName);

            String employeeID = postBean.getEmployeeID();//员工ID
            // This tag is the current employee ID. It is handed to ChoiceEmployeeListActivity when
            // tvTBUser is tapped, and it is replaced when a new employee is picked.
            tvTBUser.setTag(employeeID);

            String deptFullName = postBean.getDeptFullName();//部门名称
            tvTBJG.setText(deptFullName);

            // Province and city are joined with no separator, e.g. a province "A" and a city "B"
            // show as "AB".
            String address = postBean.getProvince() + postBean.getCities();
            tvAddress.setText(address);
        }

//缓存数据
        BaseApplication.getInstance().savePostData(postBean);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the first returned image is used, via its compressed path. The progress indicator
        // started here is hidden in result().
        super.takeSuccess(result);
        ArrayList<TImage> images = result.getImages();
        if (images != null && images.size() != 0) {
            String path = images.get(0).getCompressPath();
            showProgressToast(this);
            File file = new File(path);
            uploadfile(file);
        }
    }

    /**
     * Uploads the picked image with fixed metadata. The reply is handled in the result() branch
     * for code 10, which passes the returned data on to DrivingLicense.
     */
    private void uploadfile(File file) {
        IData impl = new DataImpl();
        LinkedHashMap<String, String> mapParams = new LinkedHashMap<>();
        mapParams.put("operation", "uploadfile");
        mapParams.put("filetype", "img");
        mapParams.put("filename", "timg");
        mapParams.put("format", "jpg");
        impl.uploadfile(this, mapParams, file, this);
    }

    /**
     * Sends the upload result as "pic" for licence recognition. The parsed reply is handled in the
     * result() branch for code 9.
     */
    private void DrivingLicense(String pic) {
        IData impl = new DataImpl();
        LinkedHashMap<String, String> mapParams = new LinkedHashMap<>();
        mapParams.put("pic", pic);
        impl.DrivingLicense(this, mapParams, this);
    }


    /**
     * Looks up the frame number. The reply is handled in the result() branch for code 1. For a new
     * entry, id is sent as an empty string.
     */
    private void FindCheXian(String frameNo, String type) {
        IData impl = new DataImpl();
        LinkedHashMap<String, String> mapParams = new LinkedHashMap<>();
        mapParams.put("vin", frameNo);//车架号
        mapParams.put("type", type);//1无需验车;2:需要验车
        mapParams.put("id", id);
        impl.FindCheXian(this, mapParams, this);
    }


    /**
     * objects[0] is the success flag and objects[1] is the request code. On success, objects[2] is
     * a map whose "appJsonBean" entry holds the reply, and a code of "0" means the server accepted
     * it.
     */
    @Override
    public void result(Object... objects) {
        boolean isSuccess = (boolean) objects[0];
        int requestCode = (int) objects[1];
        if (isSuccess) {
            Map<String, Object> mapData = (Map<String, Object>) objects[2];
            switch (requestCode) {
                case 1: {
                    if (mapData != null && mapData.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) mapData.get("appJsonBean");
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                Gson gson = new Gson();
                                FindCheXian findCheXian = gson.fromJson(data, FindCheXian.class);
                                ArrayList<FindCheXian.HisItem> list1 = findCheXian.getList1();
                                // An empty or missing list1 means no earlier records were found.
                                // The VIN from the field and the returned amount are then stored
                                // in the draft before moving to step two. Any entries in list1
                                // send the user to MyTongChouHisActivity instead.
                                if (list1 == null || list1.size() == 0) {
                                    TongChouPost postData = BaseApplication.getInstance().getPostData();
                                    postData.setFrameNo(tvCarNo.getText().toString());
                                    postData.setAmount(findCheXian.getAmount());
                                    BaseApplication.getInstance().savePostData(postData);
                                    MyTongAddTwoActivity.startActivity(MyTongAddOneActivity.this, findCheXian,isEdit);
                                } else {
                                    MyTongChouHisActivity.startActivity(MyTongAddOneActivity.this, findCheXian);
                                }
                            }
                        } else {
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }
                    break;
                }
                case 9: {
                    if (mapData != null && mapData.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) mapData.get("appJsonBean");
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                Gson gson = new Gson();
                                DrivingLicenseBean licenseBean = gson.fromJson(data, DrivingLicenseBean.class);
                                if (licenseBean != null) {
                                    // Only the VIN is shown on this screen. The plate, engine
                                    // number, registration date, owner, address and model go only
                                    // into the cached draft.
                                    String plateNo = licenseBean.getFrontInfo().getPlateNo();
                                    String vin = licenseBean.getFrontInfo().getVin();
                                    String engineNo = licenseBean.getFrontInfo().getEngineNo();
                                    String registerDate = licenseBean.getFrontInfo().getRegisterDate();
                                    String owner = licenseBean.getFrontInfo().getOwner();
                                    String address = licenseBean.getFrontInfo().getAddress();
                                    String model = licenseBean.getFrontInfo().getModel();
                                    tvCarNo.setText(vin);

                                    TongChouPost postData = BaseApplication.getInstance().getPostData();
                                    postData.setVehicleNo(plateNo);//车牌号
                                    postData.setEngineNo(engineNo);//发动机号
                                    postData.setRegisterDate(registerDate);//注册日期
                                    postData.setOwner(owner);//所有人
                                    postData.setBrandTye(model);//品牌型号
                                    postData.setOwnerAddress(address);//户籍地址
                                    BaseApplication.getInstance().savePostData(postData);
                                }
                            }
                        }
                        // In this branch the server message is shown whether or not the code was
                        // "0".
                        String msg = appJsonBean.getMsg();
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                    }
                    hideProgressToast();
                    break;
                }
                case 10: {
                    if (mapData != null && mapData.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) mapData.get("appJsonBean");
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                // Continues the photo chain: the upload reply data becomes the
                                // picture reference for recognition.
                                DrivingLicense(data);
                            }
                        } else {
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + appJsonBean.getMsg());
                            hideProgressToast();
                        }
                    }
                    break;
                }
            }
        }
        // Runs for every reply, including failures and unmatched request codes, so the indicator
        // never stays visible after a callback.
        hideProgressToast();
    }

    /**
     * Handles all five bound views. The two check buttons differ only in the type they send.
     */
    @OnClick({R.id.tvLeft, R.id.tvRight, R.id.tvNext, R.id.tvTBUser, R.id.tvNoCheck})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvRight: {
                // The popup offers the two labels given as its last arguments. The callback
                // receives the chosen label and matches it against the same strings.
                ChoicePhotoPopup popup = new ChoicePhotoPopup(MyTongAddOneActivity.this, new ChoicePhotoPopup.IChoicePhotoPopCallBack() {
                    @Override
                    public void popupCallBack(String choiceMsg) {
                        switch (choiceMsg) {
                            case "相册": {
                                // The album opens only after permission is granted. The failure
                                // callback is empty, so a denial leaves the screen unchanged.
                                requestPermission(MyTongAddOneActivity.this, new IPermissionsCallback() {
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
                            case "拍照":
                                // Taking a photo asks for camera and both storage permissions at
                                // once.
                                requestPermission(MyTongAddOneActivity.this, new IPermissionsCallback() {
                                    @Override
                                    public void permissionsCallBackSuc() {
                                        CustomHelper.of().takePhoto(getTakePhoto(), true, false);
                                    }

                                    @Override
                                    public void permissionsCallBackFaile() {

                                    }
                                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                break;
                        }
                    }
                }, "拍照", "相册");
                popup.showPopupWindow();
                break;
            }
            // An empty frame number stops here, and the field's hint text is shown as the message.
            case R.id.tvNext: {
                String carNo = tvCarNo.getText().toString();
                if (TextUtils.isEmpty(carNo)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvCarNo.getHint().toString());
                    return;
                }
                showProgressToast(this);
                FindCheXian(carNo, "2");
                break;
            }
            case R.id.tvTBUser: {
                // An empty string is passed when no employee has been chosen yet.
                ChoiceEmployeeListActivity.startActivity(this, tvTBUser.getTag() != null ? (String) tvTBUser.getTag() : "");
                break;
            }
            // Same validation as tvNext, but it sends type "1".
            case R.id.tvNoCheck:
                String carNo = tvCarNo.getText().toString();
                if (TextUtils.isEmpty(carNo)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvCarNo.getHint().toString());
                    return;
                }
                showProgressToast(this);
                FindCheXian(carNo, "1");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 11 and a non-null intent is applied. Any other
        // result is ignored.
        if (requestCode == 1 && resultCode == 11 && data != null) {
            EmployeeList.EmployeeItem employeeItem = (EmployeeList.EmployeeItem) data.getSerializableExtra("data");
            if (employeeItem != null) {
                String province = employeeItem.getProvince();
                String cities = employeeItem.getCities();
                String address = province + cities;
                String empFullName = employeeItem.getEmpFullName();//员工姓名
                String deptFullName = employeeItem.getDeptFullName();//部门名称
                tvAddress.setText(address);
                tvTBUser.setText(empFullName);
                tvTBJG.setText(deptFullName);
                tvTBUser.setTag(employeeItem.getEmployeeID());

                // The department code is saved to the draft even though it is not displayed here.
                TongChouPost postData = BaseApplication.getInstance().getPostData();
                postData.setDeptFullName(deptFullName);
                postData.setEmpFullName(empFullName);
                postData.setProvince(province);
                postData.setCities(cities);
                postData.setEmployeeID(employeeItem.getEmployeeID());
                postData.setDepartmentCode(employeeItem.getDepartmentCode());
                BaseApplication.getInstance().savePostData(postData);
            }
        }
    }
}
