/*
 * Drives the second step of entering or editing a record held in a draft PiDanBeanPost. init loads
 * the draft through getPostBean, shows its amounts and dates, sets which buttons and rows appear
 * from the edit flag and the authority strings, and fills a photo grid capped at MAXSIZE whose
 * last entry "" acts as the add button. Turning on the 是否退统 flag or picking a date sends
 * CalculateRegression, and result writes the three returned amounts back. Saving uploads each
 * local photo and collects the returned URLs in urls; once their count matches the grid,
 * OverInputOneOrEdit validates the draft, flattens it to a string map and calls submit. result
 * dispatches on the numeric type code, and a successful save either returns to listActivity or,
 * when isJustSave is false, chains to YCorrectingApprove using the type, deliverance and display
 * fields set by the submit popup.
 */
package com.bellavex.tcbd_app.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.ILocation;
import com.bellavex.tcbd_app.api.IPermissionsCallback;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.PiDanBeanPost;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.db.SystemPreferences;
import com.bellavex.tcbd_app.takephoto.CustomHelper;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.utils.glide.GlideUtils;
import com.bellavex.tcbd_app.view.ChoiceBaoAnTypePop;
import com.bellavex.tcbd_app.view.ChoicePhotoPopup;
import com.bellavex.tcbd_app.view.ChoiceTextListPop;
import com.bellavex.tcbd_app.view.MyGridView;
import com.bellavex.tcbd_app.view.NormalHintPopup;
import com.bellavex.tcbd_app.view.ZJTongChouTypePopup;
import com.bellavex.tcbd_app.view.zoompreview.PreviewImage;
import com.bellavex.tcbd_app.view.zoompreview.ZoomPreviewImageLoader;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*统筹单信息编辑填写2*/
public class PiDanEditLastActivity extends BaseActivity implements IHttpResult {
    @BindView(R.id.tvTitle)
    TextView tvTitle;//标题
    @BindView(R.id.tvLeft)
    TextView tvLeft;//返回键
    @BindView(R.id.tvNext)
    TextView tvNext;//下一步
    @BindView(R.id.gvPhoto)
    MyGridView gvPhoto;
    @BindView(R.id.tvTBCreateUser)
    TextView tvTBCreateUser;//录单人
    @BindView(R.id.tvTBCreateTime)
    TextView tvTBCreateTime;//录单时间
    @BindView(R.id.tvTBCWUser)
    TextView tvTBCWUser;//承保员
    @BindView(R.id.tvTBYWUser)
    TextView tvTBYWUser;//业务员
    @BindView(R.id.tvTBJG)
    TextView tvTBJG;//承保机构
    @BindView(R.id.etTB)
    EditText etTB;//特别约定
    @BindView(R.id.tvTBUser)
    TextView tvTBUser;//出单人
    @BindView(R.id.llayTuiTong)
    LinearLayout llayTuiTong;//是否有退统
    @BindView(R.id.tvIsTuiTong)
    TextView tvIsTuiTong;//是否退统
    @BindView(R.id.rlayTuiTongTime)
    RelativeLayout rlayTuiTongTime;//退统日期
    @BindView(R.id.tvChoiceTuiTongTime)
    TextView tvChoiceTuiTongTime;//退统时间
    @BindView(R.id.rlayTuiTongMoney)
    RelativeLayout rlayTuiTongMoney;//退统金额
    @BindView(R.id.etTuiTongMoney)
    EditText etTuiTongMoney;
    @BindView(R.id.rlayZongMoney)
    RelativeLayout rlayZongMoney;//统筹合计
    @BindView(R.id.etZongMoney)
    EditText etZongMoney;
    @BindView(R.id.rlayFenMoney)
    RelativeLayout rlayFenMoney;//分公司退统金额
    @BindView(R.id.etFenMoney)
    EditText etFenMoney;
    @BindView(R.id.llayEdit)
    LinearLayout llayEdit;
    @BindView(R.id.tvSave)
    TextView tvSave;//暂存
    @BindView(R.id.tvSaveSubmit)
    TextView tvSaveSubmit;//暂存并提交
    @BindView(R.id.tvTBAdd)
    TextView tvTBAdd;//特约条款库
    @BindView(R.id.tvTBBZHFree)
    TextView tvTBBZHFree;//保险费
    @BindView(R.id.tvTBDis)
    TextView tvTBDis;//折扣
    @BindView(R.id.tvTBETime)
    TextView tvTBETime;//结束时间
    @BindView(R.id.tvTBSTime)
    TextView tvTBSTime;//开始时间
    @BindView(R.id.tvTBYJFree)
    TextView tvTBYJFree;//险别合计
    @BindView(R.id.tvDeductiblePercent)
    TextView tvDeductiblePercent;//解除免赔率
    @BindView(R.id.etTBNo)
    EditText etTBNo;//保单号
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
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

    /**
     * The draft shared with the application object through getPostBean and savePostBean. It is
     * null until init runs, and nearly every method dereferences it without checking.
     */
    PiDanBeanPost postBean = null;

    /**
     * Its mList holds one entry per grid cell: a remote URL containing "http", a local file path
     * for a newly picked image, or "" as the add-photo cell, which is kept last and only while
     * there are fewer than MAXSIZE photos.
     */
    BaseRecyclerAdapter<String> mAdapter = null;
    /**
     * URLs gathered during one save; remote entries are added up front and each upload result
     * appends one more, including "" on failure, so its size can be compared with the photo count
     * to tell when every upload has reported.
     */
    ArrayList<String> urls = new ArrayList<>();

    /**
     * Launches for a result under request code 1, so the caller is notified when this screen
     * finishes.
     */
    public static final void startActivity(Activity mContext) {
        Intent intent = new Intent(mContext, PiDanEditLastActivity.class);
        mContext.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and the preview loader must be set
        // before any GPreviewBuilder call in the grid click handler.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tong_add_last);
        ButterKnife.bind(this);
        ZoomMediaLoader.getInstance().init(new ZoomPreviewImageLoader());//图片预览初始化
        // Location permissions are requested and, when granted, location updates are started. init
        // does not depend on the outcome of this request.
        requestPermission(PiDanEditLastActivity.this, new IPermissionsCallback() {
            @Override
            public void permissionsCallBackSuc() {
                startLocation(new ILocation() {
                    @Override
                    public void getLocation(AMapLocation aMapLocation) {

                    }
                });
            }

            @Override
            public void permissionsCallBackFaile() {

            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        init();
    }

    /*是否退统*/
    /*切换是否退统，注意是否是编辑状态->先后流程顺序*/
    boolean isTuiTong() {
        String isPrint = (String) tvIsTuiTong.getTag();
        if (postBean.isEdit()) {
            if ("1".equals(isPrint)) {
                rlayTuiTongTime.setVisibility(View.VISIBLE);
                rlayTuiTongMoney.setVisibility(View.VISIBLE);
                rlayZongMoney.setVisibility(View.VISIBLE);
                rlayFenMoney.setVisibility(View.VISIBLE);

                /*开始，退统时间可编辑，退统金额不可编辑，合计不可编辑*/
                /*财务审核，退统金额不可编辑*/
                String status = postBean.getWorkFlowStatus();
                // In edit mode with tag "1", getWorkFlowStatus must not return null, because a
                // switch on a null String throws NullPointerException.
                switch (status) {
                    case "开始":
                        rlayZongMoney.setVisibility(View.GONE);
                        rlayFenMoney.setVisibility(View.GONE);
                        etTuiTongMoney.setEnabled(false);
                        break;
                    case "财务审核":
                        break;
                    // Any status other than the two named ones locks the flag, the date and the
                    // amount, so the retrogression fields become read-only.
                    default:
                        /*其他情况编辑，退统时间不可编辑，退统金额不可编辑，合计不可编辑*/
                        rlayZongMoney.setVisibility(View.GONE);
                        rlayFenMoney.setVisibility(View.GONE);
                        etTuiTongMoney.setEnabled(false);
                        tvChoiceTuiTongTime.setEnabled(false);
                        tvIsTuiTong.setEnabled(false);
                        break;
                }
            } else {
                rlayTuiTongTime.setVisibility(View.GONE);
                rlayTuiTongMoney.setVisibility(View.GONE);
                rlayZongMoney.setVisibility(View.GONE);
                rlayFenMoney.setVisibility(View.GONE);
            }
        } else {
            /*新建统筹单*/
            rlayTuiTongMoney.setVisibility(View.GONE);
            rlayZongMoney.setVisibility(View.GONE);
            rlayFenMoney.setVisibility(View.GONE);
            if ("1".equals(isPrint)) {
                rlayTuiTongTime.setVisibility(View.VISIBLE);
            } else {
                rlayTuiTongTime.setVisibility(View.GONE);
            }
        }
        return "1".equals(isPrint);
    }

    /**
     * Options for the 是否退统 popup, each a label and a tag value separated by a comma. init appends
     * to this list, so a second init call would duplicate the entries.
     */
    ArrayList<String> isList = new ArrayList<>();

    /**
     * Must run once, after ButterKnife.bind. The draft is loaded first because the authority
     * checks, isTuiTong and the grid binder all read it. The defaults (flag "否"/"2", today's date)
     * are written before the edit branch so stored values can overwrite them.
     */
    void init() {
        postBean = getPostBean();
        //初始化沉浸式
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        llayTuiTong.setVisibility(View.VISIBLE);
        isList.add("是,1");
        isList.add("否,2");
        tvIsTuiTong.setText("否");
        tvIsTuiTong.setTag("2");
        // Default retrogression date is today; in edit mode a stored RetrogressionDate replaces
        // it, and CalculateRegression reads this view's text rather than the draft.
        String dateTime = StringUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
        tvChoiceTuiTongTime.setText(dateTime);

        String authority;
        boolean isEdit = postBean.isEdit();
        // Button layout follows two authority strings, where "1" means granted. Update plus audit
        // shows both save and save-and-submit. Update alone shows only save, stretched to full
        // width. Without update the screen is read-only, and save-and-submit shows full width only
        // if audit is "1".
        if (isEdit) {
            authority = postBean.getIsUpdateAuthority();
            //无保单编辑权限，全部按照可以查看信息走逻辑,不可修改，可提交
            //修改权限是否可以提交
            String isCommitAuthority = postBean.getIsAuditAuthority();

            if ("1".equals(authority)) {
                tvTitle.setText("统筹单修改");
                llayEdit.setVisibility(View.VISIBLE);
                tvTBAdd.setVisibility(View.VISIBLE);
                tvSave.setVisibility(View.VISIBLE);
                if ("1".equals(isCommitAuthority)) {
                    tvSaveSubmit.setVisibility(View.VISIBLE);
                } else {
                    tvSaveSubmit.setVisibility(View.GONE);
                    // With only one of the two buttons visible, that button is given MATCH_PARENT
                    // so it fills the bottom bar instead of leaving a gap.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    tvSave.setLayoutParams(layoutParams);//修改布局参数
                }
            } else {
                tvTitle.setText("统筹单信息");
                llayEdit.setVisibility(View.VISIBLE);
                tvSave.setVisibility(View.GONE);
                tvIsTuiTong.setEnabled(false);
                // Removing the compound drawables hides the dropdown hint, matching the disabled
                // state set just above.
                tvIsTuiTong.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if ("1".equals(isCommitAuthority)) {
                    tvSaveSubmit.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    tvSaveSubmit.setLayoutParams(layoutParams);//修改布局参数
                } else {
                    tvSaveSubmit.setVisibility(View.GONE);
                }
                tvTBAdd.setVisibility(View.GONE);
                etTB.setEnabled(false);
            }
            // In edit mode the bottom save bar replaces the top next button; a new record uses
            // tvNext only.
            tvNext.setVisibility(View.GONE);


            // Stored values only overwrite the defaults when non-empty; an empty IsRetrogression
            // keeps the "否"/"2" default.
            String isRetrogression = postBean.getIsRetrogression();
            if (!TextUtils.isEmpty(isRetrogression)) {
                tvIsTuiTong.setText("1".equals(isRetrogression) ? "是" : "否");
                tvIsTuiTong.setTag(isRetrogression);
            }
            String retrogressionDate = postBean.getRetrogressionDate();
            if (!TextUtils.isEmpty(retrogressionDate)) {
                // Keeps only the text before the first space, so a stored value carrying a time
                // part shows as the date alone.
                if (retrogressionDate.contains(" ")) {
                    retrogressionDate = retrogressionDate.split(" ")[0];
                }
                tvChoiceTuiTongTime.setText(retrogressionDate);
            }
            String retrogressionAmount = postBean.getRetrogressionAmount();
            if (!TextUtils.isEmpty(retrogressionAmount)) {
                etTuiTongMoney.setText(retrogressionAmount);
            }
            String totalRetrogressionAmount = postBean.getTotalRetrogressionAmount();
            if (!TextUtils.isEmpty(totalRetrogressionAmount)) {
                etZongMoney.setText(totalRetrogressionAmount);
            }
            String branchRetrogressionAmount = postBean.getBranchRetrogressionAmount();
            if (!TextUtils.isEmpty(branchRetrogressionAmount)) {
                etFenMoney.setText(branchRetrogressionAmount);
            }
        } else {
            tvTitle.setText("统筹批单录入");
            llayEdit.setVisibility(View.GONE);
            tvNext.setVisibility(View.VISIBLE);
        }
        // isTuiTong must run after the tag is restored above, otherwise the rows would follow the
        // default "2". When the flag is on, the amounts are recalculated at once and arrive in
        // result case 5.
        boolean isTk = isTuiTong();//初始化显示状态
        if (isTk) {
            CalculateRegression();
        }

        // The binder loads remote entries with a gray placeholder drawable and local paths without
        // one. The "" cell shows the upload icon and never a delete button.
        gvPhoto.setAdapter(mAdapter = new BaseRecyclerAdapter<String>(R.layout.item_ck_photo) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
                ImageView iv = holder.findViewById(R.id.iv);
                ImageView ivDel = holder.findViewById(R.id.ivDel);
                if (!TextUtils.isEmpty(model)) {
                    if (model.contains("http")) {
                        GlideUtils.getGlideUtils().loadGlide(PiDanEditLastActivity.this.getApplicationContext(), model, R.drawable.shape_default_bg_gray, iv);
                    } else {
                        GlideUtils.getGlideUtils().loadGlide(PiDanEditLastActivity.this.getApplicationContext(), model, iv);
                    }
                    boolean edit1 = postBean.isEdit();

                    String authority1 = postBean.getIsUpdateAuthority();
                    // Delete is hidden only when editing without update authority; new records and
                    // editors with authority can always remove photos.
                    if (!"1".equals(authority1) && edit1) {//编辑状态下无修改权限，删除图标需要隐藏
                        ivDel.setVisibility(View.GONE);
                        ivDel.setEnabled(false);
                    } else {
                        ivDel.setVisibility(View.VISIBLE);
                        ivDel.setEnabled(true);
                    }
                } else {
                    GlideUtils.getGlideUtils().loadGlide(PiDanEditLastActivity.this.getApplicationContext(), R.mipmap.icon_shangchuan, iv);
                    ivDel.setVisibility(View.GONE);
                    ivDel.setEnabled(false);
                }
                ivDel.setTag(model);
                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the first entry equal to this path, then restores the add cell
                        // if it is missing. For example, deleting one of 8 photos leaves 7 photos
                        // plus "", because the add cell only disappears once the cap is reached.
                        if (!TextUtils.isEmpty(model)) {
                            mAdapter.mList.remove(model);
                            if (!mAdapter.mList.contains("")) {
                                mAdapter.mList.add("");
                            }
                            mAdapter.notifyListDataSetChanged();
                            mAdapter.notifyDataSetInvalidated();
                        }
                    }
                });
                Logger.i("position--", position);
            }
        });

        // Tapping the "" cell opens the camera/album chooser, and tapping a photo opens the
        // preview. Because "" is always last, a photo's grid position equals its index in
        // previewImageList.
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String url = mAdapter.mList.get(position);
                if (TextUtils.isEmpty(url)) {
                    String authority = postBean.getIsUpdateAuthority();
                    boolean edit1 = postBean.isEdit();
                    //编辑状态而且有权限修改,可以进行选择图片
                    if (!"1".equals(authority) && edit1) {
                        return;
                    }
                    new ChoicePhotoPopup(PiDanEditLastActivity.this, new ChoicePhotoPopup.IChoicePhotoPopCallBack() {
                        @Override
                        public void popupCallBack(String text) {
                            switch (text) {
                                case "拍照":
                                    requestPermission(PiDanEditLastActivity.this, new IPermissionsCallback() {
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
                                    requestPermission(PiDanEditLastActivity.this, new IPermissionsCallback() {
                                        @Override
                                        public void permissionsCallBackSuc() {
                                            // Remaining free slots for the album picker. For
                                            // example, 3 photos plus "" gives 8 - 4 + 1 = 5. With
                                            // 8 photos and no "", it gives 8 - 8 = 0.
                                            int size = MAXSIZE;
                                            if (mAdapter.mList.contains("")) {
                                                size = size - mAdapter.mList.size() + 1;
                                            } else {
                                                size = size - mAdapter.mList.size();
                                            }
                                            CustomHelper.of().getAlbum(getTakePhoto(), true, false, size);
                                        }

                                        @Override
                                        public void permissionsCallBackFaile() {

                                        }
                                    }, Manifest.permission.READ_EXTERNAL_STORAGE);
                                    break;
                            }
                        }
                    }, "拍照", "相册").showPopupWindow();
                } else {
                    List<PreviewImage> previewImageList = new ArrayList<>();
                    for (int j = 0; j < mAdapter.mList.size(); j++) {
                        String urlReal = mAdapter.mList.get(j);
                        // Empty entries are skipped so the add cell never appears in the preview.
                        // Every preview item receives the tapped view's bounds as its start
                        // rectangle.
                        if (!TextUtils.isEmpty(urlReal)) {
                            Rect bounds = new Rect();
                            view.getGlobalVisibleRect(bounds);
                            PreviewImage rectImage = new PreviewImage(urlReal, bounds);
                            previewImageList.add(rectImage);
                        }
                    }
                    GPreviewBuilder.from(PiDanEditLastActivity.this)
                            .setData(previewImageList)//图片集合
                            .setCurrentIndex(position)//图片预览打开时首先定位到哪张图
                            .setSingleFling(true)//设置是否单一甩动图片而退出
                            .setDrag(false)//设置是否可以拖动关闭
                            .setType(GPreviewBuilder.IndicatorType.Number)//设置指示器样式
                            .start();//启动
                }
            }
        });
        // Copies the draft's read-only figures, dates, department and staff names into their
        // views; the values are shown as given, with no formatting.
        if (postBean != null) {
            String str1 = postBean.getOverallAmount();
            tvTBBZHFree.setText(str1);
            String str2 = postBean.getDiscount();
            tvTBDis.setText(str2);
            String str3 = postBean.getAfterFoldingAmount();
            tvTBYJFree.setText(str3);

            String str4 = postBean.getStartDate();
            tvTBSTime.setText(str4);
            String str5 = postBean.getEndDate();
            tvTBETime.setText(str5);
            String str6 = postBean.getDeptFullName();
            tvTBJG.setText(str6);
            String str7 = postBean.getEmpFullName();
            tvTBUser.setText(str7);

            // The creation time defaults to now and is replaced below by the stored createTime
            // when one exists.
            String str8 = StringUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
            tvTBCreateTime.setText(str8);

            String str9 = postBean.getAppointment();
            if (!TextUtils.isEmpty(str9)) {
                etTB.setText(str9);
            }
            String insureNo = postBean.getInsureNo();
            if (!TextUtils.isEmpty(insureNo)) {
                etTBNo.setText(insureNo);
            }
            String str10 = postBean.getCreateTime();
            if (!TextUtils.isEmpty(str10)) {
                tvTBCreateTime.setText(str10);
            }

            //有时间之前已经上传了部分照片
            String picture = postBean.getPicture();
            ArrayList<String> lists = new ArrayList<>();
            if (!TextUtils.isEmpty(picture)) {
                if (picture.contains(";")) {
                    String[] strings = picture.split(";");
                    for (String s : strings) {
                        lists.add(s);
                    }
                } else {
                    lists.add(picture);
                }
            }
            // The add cell is appended only when there are fewer than MAXSIZE photos, and only for
            // a new record or an editor with update authority, which is the same rule the binder
            // uses for delete.
            if (lists.size() < MAXSIZE) {
                //根据编辑状态,编辑状态看权限，非编辑状态可以继续添加
                authority = postBean.getIsUpdateAuthority();
                if (!isEdit || "1".equals(authority)) {
                    lists.add("");
                }
            }
            mAdapter.refresh(lists);
            String str11 = postBean.getDeductiblePercent();
            tvDeductiblePercent.setText(str11);
        }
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
        for (TImage image : images) {
            String compressPath = image.getCompressPath();
            mAdapter.mList.remove("");
            mAdapter.mList.add(compressPath);
            if (mAdapter.mList.size() < MAXSIZE) {
                mAdapter.mList.add("");
            }
        }
        mAdapter.notifyListDataSetChanged();
        mAdapter.notifyDataSetInvalidated();
    }

    /**
     * Joins the non-empty entries with ';' into the draft's picture field and saves the draft, so
     * the next getPostBean restores the grid. For example, [u1, p2, ""] becomes "u1;p2". Local
     * paths are stored as they are, without uploading.
     */
    @Override
    public void onBackPressed() {
        /*activity返回,保存数据到application，再次进入统筹单还会用到*/
        if (mAdapter.mList != null) {
            StringBuffer stringBuffer = new StringBuffer();
            mAdapter.mList.remove("");
            for (String mListItem : mAdapter.mList) {
                if (!TextUtils.isEmpty(mListItem)) {
                    stringBuffer.append(mListItem).append(";");
                }
            }
            String url = stringBuffer.toString();
            if (!TextUtils.isEmpty(url)) {
                // Drops the final ';' left by the loop. It is guarded because an empty buffer has
                // nothing to cut.
                url = url.substring(0, url.length() - 1);
            }
            postBean.setPicture(url);
        }
        savePostBean(postBean);
        super.onBackPressed();

    }

    @OnClick({R.id.tvChoiceTuiTongTime, R.id.tvTBAdd, R.id.tvNext,
            R.id.tvLeft, R.id.tvIsTuiTong, R.id.tvSave, R.id.tvSaveSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The current label is passed in as the preselected choice. The chosen tag goes to
            // both the view and the draft before isTuiTong rereads it. The progress toast shown
            // here is hidden in result case 5.
            case R.id.tvIsTuiTong:
                String isTk = tvIsTuiTong.getText().toString();
                new ChoiceBaoAnTypePop(PiDanEditLastActivity.this, "是否退统", isList, isTk, new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String text, String isPrint) {
                        tvIsTuiTong.setText(text);
                        tvIsTuiTong.setTag(isPrint);
                        postBean.setIsRetrogression(isPrint);
                        //切换退统状态，处理对应视图

                        boolean typeIsPrint = isTuiTong();//初始化显示状态
                        if (typeIsPrint) {
                            showProgressToast(PiDanEditLastActivity.this);
                            CalculateRegression();
                        }
                    }
                }).showPopupWindow();
                break;
            // The boolean array enables only year, month and day, so the formatted value has no
            // time part. Each pick writes the date to the view and the draft, then recalculates.
            // This row is only visible when the flag tag is "1".
            case R.id.tvChoiceTuiTongTime:
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String str = StringUtil.formatTime(date.getTime(), "yyyy-MM-dd");
                        tvChoiceTuiTongTime.setText(str);
                        postBean.setRetrogressionDate(str);
                        showProgressToast(PiDanEditLastActivity.this);
                        CalculateRegression();
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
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
                        .isAlphaGradient(true)
                        .build();
                // Turns the picker dialog into a full-width sheet at the bottom of the screen with
                // a light dim. The container layout params are changed before show so they take
                // effect on first display.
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

            // The chosen clause text comes back through onActivityResult and replaces etTB.
            case R.id.tvTBAdd:/*特别约定*/
                TBYDListActivity.startActivity(this);
                break;
            // Every non-empty grid entry is uploaded. With nothing to upload, OverInputOneOrEdit
            // runs at once; otherwise it runs from result when the last upload reports. isJustSave
            // is left at its current value, which starts as true.
            case R.id.tvNext:
                urls.clear();
                boolean isFirst;/*有没有图片需要上传到服务器*/
                isFirst = false;
                if (mAdapter.mList != null && mAdapter.mList.size() != 0) {
                    for (String str : mAdapter.mList) {
                        if (!TextUtils.isEmpty(str)) {
                            isFirst = true;
                            uploadfile(new File(str));
                        }
                    }
                }
                if (!isFirst) {
                    showProgressToast(this);
                    OverInputOneOrEdit();
                } else {
                    showProgressToast(this);
                }
                break;
            case R.id.tvLeft:
                onBackPressed();
                break;
            // Remote entries go straight into urls and only local paths are uploaded. For example,
            // 2 remote, 1 local and "": urls holds 2, the upload success adds a third, and the 3
            // photos left after removing "" match, so the submit proceeds.
            case R.id.tvSave:
                isJustSave = true;
                urls.clear();
                isFirst = false;/*有没有图片需要上传到服务器*/
                if (mAdapter.mList != null && mAdapter.mList.size() != 0) {
                    for (String str : mAdapter.mList) {
                        if (!TextUtils.isEmpty(str)) {
                            if (str.contains("http")) {
                                urls.add(str);
                            } else {
                                isFirst = true;
                                uploadfile(new File(str));
                            }
                        }
                    }
                }
                if (!isFirst) {
                    showProgressToast(this);
                    OverInputOneOrEdit();
                } else {
                    showProgressToast(this);
                }
                break;
            case R.id.tvSaveSubmit:
                // curNode is a comma-separated list of nodes that can be returned to. The popup
                // reports type "1" for a forward approval, which uses its display value directly;
                // any other type asks the user to pick a node from curNode and confirm.
                String curNode = postBean.getCurNode();
                String display1 = postBean.getDisplay();
                new ZJTongChouTypePopup(PiDanEditLastActivity.this, "", display1, curNode, new ZJTongChouTypePopup.ITextPopCallBack() {
                    @Override
                    public void popupCallBack(String type1, String deliverance1, String display1) {
                        type = type1;
                        deliverance = deliverance1;
                        if ("1".equals(type)) {
                            display = display1;
                            String authority = postBean.getIsUpdateAuthority();
                            // With update authority the draft is saved first and isJustSave=false
                            // makes result case 8 chain to YCorrectingApprove. Without it,
                            // approval is sent directly and nothing is saved.
                            if ("1".equals(authority)) {//统筹单编辑权限
                                isJustSave = false;
                                urls.clear();
                                boolean isFirst;/*有没有图片需要上传到服务器*/
                                isFirst = false;
                                if (mAdapter.mList != null && mAdapter.mList.size() != 0) {
                                    for (String str : mAdapter.mList) {
                                        if (!TextUtils.isEmpty(str)) {
                                            if (str.contains("http")) {
                                                urls.add(str);
                                            } else {
                                                isFirst = true;
                                                uploadfile(new File(str));
                                            }
                                        }
                                    }
                                }
                                if (!isFirst) {
                                    showProgressToast(PiDanEditLastActivity.this);
                                    OverInputOneOrEdit();
                                } else {
                                    showProgressToast(PiDanEditLastActivity.this);
                                }
                            } else {
                                showProgressToast(PiDanEditLastActivity.this);
                                YCorrectingApprove();
                            }
                        } else {
                            List<String> strings = new ArrayList<>();
                            if (!TextUtils.isEmpty(curNode)) {
                                if (curNode.contains(",")) {
                                    // Arrays.asList gives a fixed-size list; the single-node
                                    // branch instead adds to the ArrayList created above.
                                    strings = Arrays.asList(curNode.split(","));
                                } else {
                                    strings.add(curNode);
                                }
                            }
                            new ChoiceTextListPop(PiDanEditLastActivity.this, "回退", strings, new ChoiceTextListPop.IChoiceBanAnTypeCallBack() {
                                @Override
                                public void popupCallBack(String text, String key) {
                                    // The picked node name becomes display, which
                                    // YCorrectingApprove sends along with the type and deliverance
                                    // set by the outer popup.
                                    display = text;
                                    new NormalHintPopup(PiDanEditLastActivity.this, "提示", "确认回退至“" + display + "”吗", new NormalHintPopup.ITextPopCallBack() {
                                        @Override
                                        public void popupCallBack(String string) {
                                            String authority = postBean.getIsUpdateAuthority();
                                            if ("1".equals(authority)) {//统筹单编辑权限
                                                isJustSave = false;
                                                urls.clear();
                                                boolean isFirst;/*有没有图片需要上传到服务器*/
                                                isFirst = false;
                                                if (mAdapter.mList != null && mAdapter.mList.size() != 0) {
                                                    for (String str : mAdapter.mList) {
                                                        if (!TextUtils.isEmpty(str)) {
                                                            if (str.contains("http")) {
                                                                urls.add(str);
                                                            } else {
                                                                isFirst = true;
                                                                uploadfile(new File(str));
                                                            }
                                                        }
                                                    }
                                                }
                                                if (!isFirst) {
                                                    showProgressToast(PiDanEditLastActivity.this);
                                                    OverInputOneOrEdit();
                                                } else {
                                                    showProgressToast(PiDanEditLastActivity.this);
                                                }
                                            } else {
                                                showProgressToast(PiDanEditLastActivity.this);
                                                YCorrectingApprove();
                                            }
                                        }
                                    }).showPopupWindow();
                                }
                            }).showPopupWindow();
                        }
                    }
                }).showPopupWindow();
                break;
        }
    }

    /**
     * Maximum number of photos. The "" add cell is only present while the photo count is below
     * this.
     */
    final int MAXSIZE = 8;
    /**
     * Decides what a successful save in result case 8 does: true returns to the list, false goes
     * on to YCorrectingApprove. Only the submit popup paths set it to false.
     */
    boolean isJustSave = true;

    /*暂存以及一键编辑操作*/
    void OverInputOneOrEdit() {

        StringBuffer stringBuffer = new StringBuffer();
        if (urls.size() != 0) {
            for (String url : urls) {
                if (!TextUtils.isEmpty(url)) {
                    stringBuffer.append(url).append(";");
                }
            }
        }
        // This local String shadows the urls field for the rest of the method.
        String urls = stringBuffer.toString();
        if (!TextUtils.isEmpty(urls)) {
            urls = urls.substring(0, urls.length() - 1);
        }
        postBean.setPicture(urls);

        String bFullName = postBean.getOwner();
        if (TextUtils.isEmpty(bFullName)) {
            ToastUtil.getToastUtil().showToast(getApplicationContext(), "请输入车主姓名");
            return;
        }
        String bPapersNo = postBean.getOwnerCertificatesNo();
        if (TextUtils.isEmpty(bPapersNo)) {
            ToastUtil.getToastUtil().showToast(getApplicationContext(), "请输入车主证件号码");
            return;
        }
        String bContactType = postBean.getOwnerTelephone();
        if (TextUtils.isEmpty(bContactType)) {
            ToastUtil.getToastUtil().showToast(getApplicationContext(), "请输入车主联系方式");
            return;
        }
        String bAddress = postBean.getOwnerAddress();
        if (TextUtils.isEmpty(bAddress)) {
            ToastUtil.getToastUtil().showToast(getApplicationContext(), "请输入车主联系地址");
            return;
        }
        String cFullName = postBean.getCoordinator();
        if (TextUtils.isEmpty(cFullName)) {
            ToastUtil.getToastUtil().showToast(getApplicationContext(), "请输入参统人姓名");
            return;
        }
        String cPapersNo = postBean.getCCertificatesNo();
        if (TextUtils.isEmpty(cPapersNo)) {
            ToastUtil.getToastUtil().showToast(getApplicationContext(), "请输入参统人证件号码");
            return;
        }
        String cContactType = postBean.getCTelephone();
        if (TextUtils.isEmpty(cContactType)) {
            ToastUtil.getToastUtil().showToast(getApplicationContext(), "请输入参统人联系方式");
            return;
        }
        String cAddress = postBean.getCAddress();
        if (TextUtils.isEmpty(cAddress)) {
            ToastUtil.getToastUtil().showToast(getApplicationContext(), "请输入参统人联系地址");
            return;
        }


        String dFullName = postBean.getBCoordinator();
        if (TextUtils.isEmpty(dFullName)) {
            ToastUtil.getToastUtil().showToast(getApplicationContext(), "请输入被参统人姓名");
            return;
        }
        String dPapersNo = postBean.getBCCertificatesNo();
        if (TextUtils.isEmpty(dPapersNo)) {
            ToastUtil.getToastUtil().showToast(getApplicationContext(), "请输入被参统人证件号码");
            return;
        }
        String dContactType = postBean.getBCTelephone();
        if (TextUtils.isEmpty(dContactType)) {
            ToastUtil.getToastUtil().showToast(getApplicationContext(), "请输入被参统人联系方式");
            return;
        }
        String dAddress = postBean.getBCAddress();
        if (TextUtils.isEmpty(dAddress)) {
            ToastUtil.getToastUtil().showToast(getApplicationContext(), "请输入被参统人联系地址");
            return;
        }


        /*获取地理位置信息*/
        String place = SystemPreferences.getString(MyConfig.KEY_LOC_ADDRESS);
        String carNumber = etTBNo.getText().toString();
        postBean.setInsureNo(carNumber);
        postBean.setAppointment(etTB.getText().toString());


        showProgressToast(PiDanEditLastActivity.this);
        // Serializing and reparsing as LinkedHashMap<String, Object> keeps field order. Gson omits
        // null fields by default, so no value here is null. Numbers reparse as Double, so an int
        // field of 3 is sent as "3.0", and booleans become "true" or "false".
        Gson gson = new Gson();
        String toJson = gson.toJson(postData());
        LinkedHashMap<String, Object> map = gson.fromJson(toJson, new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType());
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        Set<String> strings = map.keySet();
        for (String s : strings) {
            String name = map.get(s).toString();//名字
            maps.put(s, name);
        }
        maps.put("place", place);
        submit(maps);

    }

    /**
     * The draft, the submit and approve calls and the list to return to. MyTongAddLastActivity
     * overrides these hooks for the coverage order.
     */
    protected PiDanBeanPost getPostBean() {
        return BaseApplication.getInstance().getPostData2();
    }

    /**
     * result passes null after a successful save, and onBackPressed passes the current draft.
     */
    protected void savePostBean(PiDanBeanPost postBean) {
        BaseApplication.getInstance().savePostData2(postBean);
    }

    /**
     * The object whose fields are sent by OverInputOneOrEdit.
     */
    protected Object postData() {
        return postBean;
    }

    /**
     * Destination of topIntentTo after a successful save or approval.
     */
    protected Class<?> listActivity() {
        return PiDanListActivity.class;
    }

    /**
     * The edit flag picks the endpoint: a new record is created with YCorrectingInput, an existing
     * one is changed with YCorrectingUpdate. Both report back through result with this activity as
     * the listener.
     */
    protected void submit(LinkedHashMap<String, String> maps) {
        IData iData = new DataImpl();

        boolean b = postBean.isEdit();
        if (!b) {/*新建统筹单*/
            iData.YCorrectingInput(this, maps, this);
        } else {//其他情况
            iData.YCorrectingUpdate(this, maps, this);
        }
    }

    /**
     * Approval parameters written by the submit popup callbacks and read only by
     * YCorrectingApprove, so they must be set before it runs. Both call paths set them first.
     */
    String display;
    String type;
    String deliverance;

    /*统筹审批*/
    protected void YCorrectingApprove() {
        IData iData = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", postBean.getId());
        map.put("deliverance", deliverance);
        map.put("display", display);
        map.put("type", type);
        map.put("workFlowStatus", postBean.getWorkFlowStatus());
        iData.YCorrectingApprove(this, map, this);
    }

    /*输入退统信息，实时计算退统金额*/
    private void CalculateRegression() {
        String IsRetrogression = (String) tvIsTuiTong.getTag();//1退统2不退统
        //RetrogressionDate退统日期EndDate到期日期
        String RetrogressionDate = tvChoiceTuiTongTime.getText().toString();
        String EndDate = postBean.getEndDate();
        String StartDate = postBean.getStartDate();
        String AfterFoldingAmount = postBean.getAfterFoldingAmount();
        IData iData = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("IsRetrogression", IsRetrogression);
        map.put("RetrogressionDate", RetrogressionDate);
        map.put("EndDate", EndDate);
        map.put("StartDate", StartDate);
        map.put("AfterFoldingAmount", AfterFoldingAmount);
        iData.CalculateRegression(this, map, this);
    }

    /**
     * Sends one request per file with fixed metadata. Each upload reports separately through
     * result as type 10, so a save with n local photos produces n callbacks.
     */
    private void uploadfile(File file) {
        IData iData = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("operation", "uploadfile");
        map.put("filetype", "img");
        map.put("filename", "timg");
        map.put("format", "jpg");
        iData.uploadfile(this, map, file, this);
    }

    @Override
    public void result(Object... objects) {
        boolean isSuc = (boolean) objects[0];
        Integer type = (Integer) objects[1];

        if (isSuc) {
            Map<String, Object> map = (Map<String, Object>) objects[2];
            switch (type) {
                // A code other than "0" shows the message and stops, so OverInputOneOrEdit is not
                // called from this callback. On success the returned URL is appended and the count
                // checked: with 3 local photos, the third success makes urls 3 and, after "" is
                // removed, the list 3, which triggers the save.
                case 10:/*上传图片文件*/
                    if (map != null && map.size() != 0) {
                        AppJsonBean appBean = (AppJsonBean) map.get("appJsonBean");
                        if (!"0".equals(appBean.getCode())) {
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), appBean.getMsg() + "");
                            hideProgressToast();
                            return;
                        } else {/*上传图片成功*/
                            String data = appBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                /*上传的成功的图片*/
                                urls.add(data);
                                List<String> mList = mAdapter.mList;
                                /*最后会加一个空的字符串，表示添加照片按钮*/
                                mList.remove("");
                                /*统计所有选中的本地照片是否上传完毕*/
                                if (urls.size() == mList.size()) {/*可以进行下步操作*/
                                    OverInputOneOrEdit();
                                }
                            }
                        }
                    }
                    break;
                // data is a JSON object whose three string values fill both the views and the
                // draft. The progress toast is hidden even when the code is not "0".
                case 5:/*统筹单退统信息计算*/
                    if (map != null && map.size() != 0) {
                        AppJsonBean appBean = (AppJsonBean) map.get("appJsonBean");
                        if (appBean != null && "0".equals(appBean.getCode())) {
                            String data = appBean.getData();
                            Map<String, String> maps = new Gson().fromJson(data, new TypeToken<Map<String, String>>() {
                            }.getType());
                            String RetrogressionAmount = maps.get("RetrogressionAmount");
                            String TotalRetrogressionAmount = maps.get("TotalRetrogressionAmount");
                            String BranchRetrogressionAmount = maps.get("BranchRetrogressionAmount");
                            etTuiTongMoney.setText(RetrogressionAmount);
                            etZongMoney.setText(TotalRetrogressionAmount);
                            etFenMoney.setText(BranchRetrogressionAmount);

                            postBean.setRetrogressionAmount(RetrogressionAmount);
                            postBean.setTotalRetrogressionAmount(TotalRetrogressionAmount);
                            postBean.setBranchRetrogressionAmount(BranchRetrogressionAmount);
                        }
                    }
                    hideProgressToast();
                    break;
                // The server message is shown on success and on failure. Only code "0" navigates
                // back to the list and closes this screen.
                case 7:/*统筹单统筹审批*/
                    if (map != null && map.size() != 0) {
                        AppJsonBean appBean = (AppJsonBean) map.get("appJsonBean");
                        if (appBean != null) {
                            if ("0".equals(appBean.getCode())) {
                                topIntentTo(this, listActivity());
                                finish();
                            }
                            String msg = appBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }
                    hideProgressToast();
                    break;
                case 8:/*暂存或者暂存并提交*/
                    if (map != null && map.size() != 0) {
                        AppJsonBean appBean = (AppJsonBean) map.get("appJsonBean");
                        if (appBean != null) {
                            if ("0".equals(appBean.getCode())) {
                                // The draft is cleared before leaving or chaining, so the
                                // application no longer holds it once the save has succeeded.
                                savePostBean(null);
                                if (isJustSave) {
                                    topIntentTo(this, listActivity());
                                    finish();
                                } else {
                                    showProgressToast(this);
                                    YCorrectingApprove();
                                }
                            } else {
                                // On a rejected save, urls is cleared so the next attempt rebuilds
                                // it from scratch, and the add button comes back.
                                urls.clear();
                                // Uploads removed the add cell, so after a rejected save it is put
                                // back under the same rules as init: fewer than MAXSIZE photos, no
                                // "" already present, and either a new record or update authority.
                                if (mAdapter.mList.size() < MAXSIZE && !mAdapter.mList.contains("") && (!postBean.isEdit() || "1".equals(postBean.getIsUpdateAuthority()))) {
                                    mAdapter.mList.add("");
                                    mAdapter.notifyListDataSetChanged();
                                }
                            }
                            String msg = appBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }
                    hideProgressToast();
                    break;
                // Handled like case 8 except that success always returns to the list and never
                // chains to approval.
                case 9:/*一键编辑*/
                    if (map != null && map.size() != 0) {
                        AppJsonBean appBean = (AppJsonBean) map.get("appJsonBean");
                        if (appBean != null) {
                            if ("0".equals(appBean.getCode())) {
                                savePostBean(null);
                                topIntentTo(this, listActivity());
                                finish();
                            } else {
                                urls.clear();
                                if (mAdapter.mList.size() < MAXSIZE && !mAdapter.mList.contains("") && (!postBean.isEdit() || "1".equals(postBean.getIsUpdateAuthority()))) {
                                    mAdapter.mList.add("");
                                    mAdapter.notifyListDataSetChanged();
                                }
                            }
                            String msg = appBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }
                    hideProgressToast();
                    break;
            }
        } else {
            // A failed upload still counts: "" is appended so urls keeps pace with the photo list,
            // and OverInputOneOrEdit skips it when joining. For example, with 2 local photos and
            // one failure, urls is [u1, ""], the sizes match, and picture is saved as "u1".
            if (type == 10) {
                /*上传失败，统计所有选中的本地照片是否上传完毕*/
                urls.add("");
                List<String> mList = mAdapter.mList;
                /*最后会加一个空的字符串，表示添加照片按钮*/
                mList.remove("");
                if (urls.size() == mList.size()) {/*可以进行下步操作*/
                    OverInputOneOrEdit();
                }
            } else {
                hideProgressToast();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with result code 11 is handled. Its "strs" extra replaces the
        // special-terms text in both the view and the draft, and an empty extra leaves them
        // unchanged.
        if (requestCode == 1) {
            if (resultCode == 11) {
                if (data != null) {
                    String strs = data.getStringExtra("strs");
                    if (!TextUtils.isEmpty(strs)) {
                        etTB.setText(strs);
                        postBean.setAppointment(strs);
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
