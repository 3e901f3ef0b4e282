/*
 * Edits a PiDanBeanPost draft: a vehicle frame number plus the insuring employee, department and
 * region. The draft comes in the launching intent, is shown in the form and stored with
 * BaseApplication.savePostData2. Every later change reads it back with getPostData2, modifies it
 * and saves it again. A picked photo is uploaded, and the returned value is sent for driving
 * license recognition; both replies arrive in result(), which fills the form and the draft. The
 * next and no-check buttons validate the form and send a vehicle insurance query, and a successful
 * reply opens PiDanEditTwoActivity.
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
import com.bellavex.tcbd_app.bean.PiDanBeanPost;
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
 * 编辑批单第一页
 */
public class PiDanEditOneActivity extends BaseActivity implements IHttpResult {

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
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
    /**
     * Besides the employee name, this view carries the chosen employee ID as its tag; init and
     * onActivityResult set it, and onViewClicked hands it to the employee picker.
     */
    @BindView(R.id.tvTBUser)
    TextView tvTBUser;
    @BindView(R.id.tvTBJG)
    TextView tvTBJG;
    @BindView(R.id.tvAddress)
    TextView tvAddress;


    /**
     * Launches this screen with request code 1 and passes the draft as a serializable extra under
     * the key that init reads back.
     */
    public static final void startActivity(Activity mActivity, PiDanBeanPost postBean) {
        Intent intent = new Intent(mActivity, PiDanEditOneActivity.class);
        intent.putExtra("postBean", postBean);
        mActivity.startActivityForResult(intent, 1);
    }

    /**
     * Draft from the intent, used only by init; result() and onActivityResult work on the draft
     * returned by getPostData2 instead.
     */
    PiDanBeanPost postBean = null;
    /**
     * Draft ID, set in init and sent with every vehicle insurance query as the id parameter.
     */
    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tongchou_add);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view; init then fills those views.
        ButterKnife.bind(this);
        init();
    }


    private void init() {
        // The caller must supply this extra, because init reads its fields straight away.
        postBean = (PiDanBeanPost) getIntent().getSerializableExtra("postBean");
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lr_xiangji, 0, 0, 0);
        tvRight.setVisibility(View.VISIBLE);
        // isEdit only picks the title: edit mode shows the modify title, otherwise the entry
        // title.
        if (postBean.isEdit()) {
            tvTitle.setText("车架号修改");
        } else {
            tvTitle.setText("车架号录入");
        }

        id = postBean.getId();
        String vin = postBean.getFrameNo();
        tvCarNo.setText(vin);
        String emname = postBean.getEmpFullName();
        tvTBUser.setText(emname);
        String emid = postBean.getEmployeeID();
        tvTBUser.setTag(emid);
        String deptname = postBean.getDeptFullName();
        tvTBJG.setText(deptname);
        // Region text is the province followed directly by the city, with no separator;
        // onActivityResult builds it the same way.
        String address = postBean.getProvince() + postBean.getCities();
        tvAddress.setText(address);


        // Seeds the shared draft that result() and onActivityResult later fetch, update and save
        // again.
        BaseApplication.getInstance().savePostData2(postBean);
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
        super.takeSuccess(result);
        ArrayList<TImage> images = result.getImages();
        // A null or empty list returns before any progress is shown; otherwise only the first
        // image's compressed file is uploaded.
        if (images == null || images.size() == 0) return;
        String originalPath = images.get(0).getCompressPath();
        showProgressToast(this);
        uploadfile(new File(originalPath));
    }

    /**
     * Sends the picked image with fixed operation, file type, name and format parameters;
     * LinkedHashMap keeps them in insertion order, and this activity serves as both context and
     * result callback.
     */
    private void uploadfile(File file) {
        IData iData = new DataImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("operation", "uploadfile");
        params.put("filetype", "img");
        params.put("filename", "timg");
        params.put("format", "jpg");
        iData.uploadfile(this, params, file, this);
    }


    /**
     * Takes the data string from a successful upload as the pic parameter, so recognition always
     * runs second; its reply lands in the driving license branch of result().
     */
    private void DrivingLicense(String pic) {
        IData iData = new DataImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pic", pic);
        iData.DrivingLicense(this, params, this);
    }

    /**
     * type is "2" from the next button and "1" from the no-check button; the field id ties the
     * query to the draft.
     */
    private void FindCheXian(String vin, String type) {
        IData iData = new DataImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("vin", vin);
        params.put("type", type);
        params.put("id", id);
        iData.FindCheXian(this, params, this);
    }

    @Override
    public void result(Object... objects) {
        // objects[0] is the success flag and objects[1] the request type; only on success is
        // objects[2] read, as a map whose appJsonBean entry holds code, msg and data.
        boolean isSuccess = (boolean) objects[0];
        int RequestType = (int) objects[1];
        if (isSuccess) {
            Map<String, Object> map = (Map<String, Object>) objects[2];
            switch (RequestType) {
                case 9: // 行驶证识别
                    if (map != null && map.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        // Only code "0" leads to parsing data as a DrivingLicenseBean and reading
                        // its front-side fields.
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                DrivingLicenseBean date = new Gson().fromJson(data, DrivingLicenseBean.class);
                                if (date != null) {
                                    String vehicleNo = date.getFrontInfo().getPlateNo();//号牌号码
                                    String vin = date.getFrontInfo().getVin();//车辆识别代号
                                    String engineNo = date.getFrontInfo().getEngineNo();//发动机号
                                    String registerDate = date.getFrontInfo().getRegisterDate();//注册日期
                                    String owner = date.getFrontInfo().getOwner();//所有人
                                    String address = date.getFrontInfo().getAddress();//地址
                                    String brandTye = date.getFrontInfo().getModel();//品牌型号

                                    //车架号
                                    tvCarNo.setText(vin);

                                    PiDanBeanPost postBean = BaseApplication.getInstance().getPostData2();
                                    postBean.setVehicleNo(vehicleNo);
                                    postBean.setEngineNo(engineNo);
                                    postBean.setRegisterDate(registerDate);
                                    postBean.setOwner(owner);
                                    postBean.setBrandTye(brandTye);
                                    postBean.setOwnerAddress(address);
                                    BaseApplication.getInstance().savePostData2(postBean);


                                }
                            }
                        }
                        // The server message is shown whether or not the code was "0".
                        String msg = appJsonBean.getMsg();
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                    }
                    hideProgressToast();
                    break;
                case 10: // 上传图片
                    if (map != null && map.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        // On code "0" with non-empty data, the upload result starts recognition;
                        // any other code shows the server message.
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                DrivingLicense(data);
                            }
                        } else {
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + appJsonBean.getMsg());
                            hideProgressToast();
                        }
                    }
                    break;
                case 1: // 车险查询
                    if (map != null && map.size() != 0) {
                        AppJsonBean appJsonBean1 = (AppJsonBean) map.get("appJsonBean");
                        if ("0".equals(appJsonBean1.getCode())) {
                            String data1 = appJsonBean1.getData();
                            if (!TextUtils.isEmpty(data1)) {
                                FindCheXian findCheXian = new Gson().fromJson(data1, FindCheXian.class);
                                findCheXian.getList1();
                                // The text now in the frame number field is saved into the draft
                                // before moving on, so a number typed or corrected by hand after
                                // recognition is what the draft keeps.
                                PiDanBeanPost postBean = BaseApplication.getInstance().getPostData2();
                                postBean.setFrameNo(tvCarNo.getText().toString());
                                BaseApplication.getInstance().savePostData2(postBean);
                                PiDanEditTwoActivity.startActivity(PiDanEditOneActivity.this, findCheXian);
                            }
                        } else {
                            String msg = appJsonBean1.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }
                    break;
            }
        }
        // Runs after every branch and after any failed call, so the progress indicator is always
        // hidden once a reply is handled.
        hideProgressToast();
    }

    /**
     * Five views route here; tvNoCheck has no field and acts only as a button.
     */
    @OnClick({R.id.tvLeft, R.id.tvRight, R.id.tvTBUser, R.id.tvNext, R.id.tvNoCheck})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvRight:
                // The popup offers camera or album; each choice first requests runtime permissions
                // and opens the picker only when they are granted. A refusal does nothing, and a
                // picked image comes back through takeSuccess.
                new ChoicePhotoPopup(this, new ChoicePhotoPopup.IChoicePhotoPopCallBack() {
                    @Override
                    public void popupCallBack(String content) {
                        switch (content) {
                            case "拍照":
                                //打开相机
                                requestPermission(PiDanEditOneActivity.this, new IPermissionsCallback() {
                                    @Override
                                    public void permissionsCallBackSuc() {
                                        CustomHelper customHelper = CustomHelper.of();
                                        customHelper.takePhoto(getTakePhoto(), true, false);
                                    }

                                    @Override
                                    public void permissionsCallBackFaile() {
                                    }
                                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                break;
                            case "相册":
                                //打开相册
                                requestPermission(PiDanEditOneActivity.this, new IPermissionsCallback() {
                                    @Override
                                    public void permissionsCallBackSuc() {
                                        CustomHelper customHelper = CustomHelper.of();
                                        customHelper.getAlbum(getTakePhoto(), true, false, 1);
                                    }

                                    @Override
                                    public void permissionsCallBackFaile() {
                                    }
                                }, Manifest.permission.READ_EXTERNAL_STORAGE);
                                break;
                        }
                    }
                }, "拍照", "相册").showPopupWindow();
                break;
            case R.id.tvTBUser:
                // Sends the current employee ID from the tag, or an empty string when none has
                // been set; this local id hides the draft ID field.
                String id = tvTBUser.getTag()!=null?(String) tvTBUser.getTag() : "";
                //选择员工
                ChoiceEmployeeListActivity.startActivity(this,id);
                break;
            case R.id.tvNext:
                // Both query buttons require a non-empty frame number and employee name, and each
                // field's hint is the message when it is blank; the two buttons differ only in the
                // type they send.
                String vin=tvCarNo.getText().toString();
                if (TextUtils.isEmpty(vin)){
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvCarNo.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(tvTBUser.getText().toString())){
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvTBUser.getHint().toString());
                    return;
                }
                // Progress stays up until result() handles the query reply.
                showProgressToast(this);
                FindCheXian(vin, "2");
                break;
            case R.id.tvNoCheck:
                String vin1=tvCarNo.getText().toString();
                if (TextUtils.isEmpty(vin1)){
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvCarNo.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(tvTBUser.getText().toString())){
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvTBUser.getHint().toString());
                    return;
                }
                showProgressToast(this);
                FindCheXian(vin1, "1");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 with result code 11 and a data intent is handled; anything else is
        // ignored.
        if (requestCode == 1 && resultCode == 11 && intent != null) {
            EmployeeList.EmployeeItem user = (EmployeeList.EmployeeItem) intent.getSerializableExtra("data");
            if (user != null) {
                String province = user.getProvince();
                String cities = user.getCities();
                // For example, province "P" and city "C" give the region text "PC", the same form
                // that init uses.
                String address = province + cities;
                String empName = user.getEmpFullName();
                String deptName = user.getDeptFullName();
                tvAddress.setText(address);
                tvTBUser.setText(empName);
                tvTBJG.setText(deptName);
                tvTBUser.setTag(user.getEmployeeID());

                // Updates the shared draft as well as the form, including the department code,
                // which is not shown on screen.
                PiDanBeanPost postBean = BaseApplication.getInstance().getPostData2();
                postBean.setDeptFullName(deptName);
                postBean.setEmpFullName(empName);
                postBean.setProvince(province);
                postBean.setCities(cities);
                postBean.setEmployeeID(user.getEmployeeID());
                postBean.setDepartmentCode(user.getDepartmentCode());
                BaseApplication.getInstance().savePostData2(postBean);
            }
        }
    }


}
