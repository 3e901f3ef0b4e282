/*
 * Screen for creating or editing a stop-running-recovery record, and for pushing it through an
 * approval workflow. init() wires a photo grid and a list of expandable detail rows, then asks
 * service() for the record's details; result() parses the reply into the String fields and the
 * widgets. Saving first uploads each local photo one by one, gathering the returned and remote
 * URLs in urls, and the last upload reply triggers OverallStopRunningRecoveryAdd_Edit().
 * isJustSave decides whether a successful save returns to listActivity() or goes on to
 * OverallStopRunningRecoveryApprove(). The detail reply must arrive before any save, because the
 * save and the approve dialogs read tuiTongYinDanInfo.
 */
package com.bellavex.tcbd_app.activity.hf_tingyun;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.activity.ChoiceEmployeeListActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.IPermissionsCallback;
import com.bellavex.tcbd_app.api.ITinYunHF;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.api.impl.TinYunHFImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.EmployeeList;
import com.bellavex.tcbd_app.bean.TinYunYinDanInfo;
import com.bellavex.tcbd_app.takephoto.CustomHelper;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.utils.glide.GlideUtils;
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
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TinYunHFInfoActivity extends BaseActivity implements IHttpResult {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.etDjNo)
    EditText etDjNo;
    @BindView(R.id.tvTcNo)
    TextView tvTcNo;
    @BindView(R.id.tvCartNo)
    TextView tvCartNo;
    @BindView(R.id.tvStopSDate)
    TextView tvStopSDate;
    @BindView(R.id.tvStopEDate)
    TextView tvStopEDate;
    @BindView(R.id.tvTcSTime)
    TextView tvTcSTime;
    @BindView(R.id.tvTcETime)
    TextView tvTcETime;
    @BindView(R.id.tvStopSTime)
    TextView tvStopSTime;
    @BindView(R.id.tvStopETime)
    TextView tvStopETime;
    @BindView(R.id.tvDepName)
    TextView tvDepName;
    @BindView(R.id.tvDepPerson)
    TextView tvDepPerson;
    @BindView(R.id.tvIsBuy)
    TextView tvIsBuy;
    @BindView(R.id.gvPhoto)
    MyGridView gvPhoto;
    @BindView(R.id.rvDetails)
    RecyclerView rvDetails;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.llayEdit)
    LinearLayout llayEdit;
    @BindView(R.id.tvSaveSubmit)
    TextView tvSaveSubmit;
    @BindView(R.id.tvNext)
    TextView tvNext;

    /**
     * Starts this screen for a result with request code 1, passing the mode flag and the record id
     * that init() reads back under the same "isAdd" and "ids" keys.
     */
    public static void startActivity(Activity activity, boolean isAdd, String id) {
        Intent intent = new Intent(activity, TinYunHFInfoActivity.class);
        intent.putExtra("isAdd", isAdd);
        intent.putExtra("ids", id);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Both values are overwritten in init() from the intent extras; ids stays null if the caller
     * passed no "ids" extra.
     */
    boolean isAdd = false;
    String ids = "";
    /**
     * Collects the photo URLs for the next save: remote URLs kept as they are, plus one entry per
     * upload reply. It is cleared at the start of every save attempt and after a failed save, so
     * entries from an earlier attempt are never counted twice.
     */
    ArrayList<String> urls = new ArrayList<>();

    /**
     * The photo grid adapter's list holds remote URLs, local compressed paths and at most one ""
     * entry. The "" entry is the add-photo tile and is kept last whenever fewer than MAXSIZE
     * photos are present.
     */
    BaseRecyclerAdapter<String> mAdapter = null;
    BaseRecyclerAdapter<TinYunYinDanInfo.TuiTongYinDanInfo_tcInfo> mAdapter2 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView so that the @BindView fields exist before
        // init() touches them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tin_yun_hf_info);
        ButterKnife.bind(this);

        init();
    }

    void init() {
        // A missing "isAdd" extra falls back to false, so the screen opens in edit mode.
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        ids = getIntent().getStringExtra("ids");

        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(isAdd ? "新增停运恢复" : "停运恢复详情");

        // The zoom preview loader is set up here, before any grid tap can open GPreviewBuilder.
        ZoomMediaLoader.getInstance().init(new ZoomPreviewImageLoader());
        gvPhoto.setAdapter(mAdapter = new BaseRecyclerAdapter<String>(R.layout.item_ck_photo) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final String model, int position) {
                // One cell serves three roles: a remote photo, a local photo picked in this
                // session, or the "" add tile.
                ImageView ivPhoto = holder.findViewById(R.id.iv);
                ImageView ivDel = holder.findViewById(R.id.ivDel);
                if (!TextUtils.isEmpty(model)) {
                    // Any path containing "http" is treated as remote and loads with a grey
                    // placeholder drawable; anything else is a local file path loaded without one.
                    if (model.contains("http")) {
                        GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), model, R.drawable.shape_default_bg_gray, ivPhoto);
                    } else {
                        GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), model, ivPhoto);
                    }
                    // Photos can be deleted only in add mode; in edit mode the delete icon is
                    // hidden and disabled even for photos added in this session.
                    if (isAdd) {//新增
                        ivDel.setVisibility(View.VISIBLE);
                        ivDel.setEnabled(true);
                    } else {
                        ivDel.setVisibility(View.GONE);
                        ivDel.setEnabled(false);
                    }
                } else {//点击添加图片
                    GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), R.mipmap.icon_shangchuan, ivPhoto);
                    ivDel.setVisibility(View.GONE);
                    ivDel.setEnabled(false);
                }
                ivDel.setTag(model);
                // The model is captured by the listener, so the tap removes the first list entry
                // equal to that path.
                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing a photo leaves room for one more, so the add tile is restored
                        // if it had been dropped at the MAXSIZE limit.
                        if (!TextUtils.isEmpty(model)) {
                            mAdapter.mList.remove(model);
                            //最后一张为""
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
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the "" tile opens the camera or album chooser; a tap on a real photo
                // opens the full-screen preview.
                if (TextUtils.isEmpty(mAdapter.mList.get(position))) {
                    // tuiTongYinDanInfo is set only after the detail request succeeds. Before that,
                    // only add mode may add photos.
                    if (isAdd || (tuiTongYinDanInfo != null && "1".equals(tuiTongYinDanInfo.getIsUpdateAuthority()))) {//新增或有权限的 可以新增图片
                        // The popup reports the label of the chosen option, so the switch below
                        // must use exactly the two strings passed at the end of this constructor.
                        new ChoicePhotoPopup(TinYunHFInfoActivity.this, new ChoicePhotoPopup.IChoicePhotoPopCallBack() {
                            @Override
                            public void popupCallBack(String str) {
                                switch (str) {
                                    case "拍照":
                                        // The camera path asks for camera and storage permissions
                                        // first; picked images arrive in takeSuccess.
                                        requestPermission(TinYunHFInfoActivity.this, new IPermissionsCallback() {
                                            @Override
                                            public void permissionsCallBackSuc() {
                                                CustomHelper.of().takePhoto(getTakePhoto(), true, false);
                                            }

                                            @Override
                                            public void permissionsCallBackFaile() {

                                            }
                                        }, Manifest.permission.CAMERA,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                        break;
                                    case "相册":
                                        requestPermission(TinYunHFInfoActivity.this, new IPermissionsCallback() {
                                            @Override
                                            public void permissionsCallBackSuc() {
                                                // Works out how many photos the album may still
                                                // return. The "" tile is not a photo, so it is added
                                                // back into the count. For example, 3 photos plus ""
                                                // gives a size of 4, so 8 - 4 + 1 = 5 slots; a full
                                                // list of 8 with no tile gives 0.
                                                int canUsePicSize = MAXSIZE;
                                                //mList 中可能包含占位的""
                                                if (!mAdapter.mList.contains("")) {
                                                    canUsePicSize = MAXSIZE - mAdapter.mList.size();
                                                } else {
                                                    canUsePicSize = MAXSIZE - mAdapter.mList.size() + 1;
                                                }
                                                CustomHelper.of().getAlbum(getTakePhoto(), true, false, canUsePicSize);
                                            }

                                            @Override
                                            public void permissionsCallBackFaile() {

                                            }
                                        }, Manifest.permission.READ_EXTERNAL_STORAGE);
                                        break;
                                }
                            }
                        }, "拍照", "相册").showPopupWindow();
                    }
                } else {
                    // Only non-empty entries become preview items. Because the "" tile is always
                    // last, dropping it does not shift any index, and the tapped position still
                    // points at the same photo.
                    List<PreviewImage> datas = new ArrayList<>();
                    for (int i = 0; i < mAdapter.mList.size(); i++) {
                        String url = mAdapter.mList.get(i);
                        if (!TextUtils.isEmpty(url)) {
                            // Each preview entry gets the on-screen rectangle of the tapped cell
                            // as its origin bounds.
                            Rect bounds = new Rect();
                            view.getGlobalVisibleRect(bounds);
                            datas.add(new PreviewImage(url, bounds));
                        }
                    }
                    GPreviewBuilder.from(TinYunHFInfoActivity.this)
                            .setData(datas)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(false)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            }
        });

        // The detail list shows the table rows from the detail reply, with a 10dp divider between
        // rows.
        rvDetails.setHasFixedSize(true);
        rvDetails.setLayoutManager(new LinearLayoutManager(this));
        rvDetails.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.dimen_10dp)
                .color(getResources().getColor(R.color.color_main_bg)).build());
        rvDetails.setAdapter(mAdapter2 = new BaseRecyclerAdapter<TinYunYinDanInfo.TuiTongYinDanInfo_tcInfo>(R.layout.item_tuitong_tcinfo) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, TinYunYinDanInfo.TuiTongYinDanInfo_tcInfo model, final int position) {
                TextView tvType = holder.findViewById(R.id.tvTcType);
                final TextView tvOpen = holder.findViewById(R.id.tvOpen);
                final LinearLayout llayBody = holder.findViewById(R.id.llayBody);
                TextView tvZRMoney = holder.findViewById(R.id.tvZRMoney);
                TextView tvPersonNum = holder.findViewById(R.id.tvPersonNum);
                TextView tvShengFen = holder.findViewById(R.id.tvShengFen);
                TextView tvBJMP = holder.findViewById(R.id.tvBJMP);
                TextView tvTCMoney = holder.findViewById(R.id.tvTCMoney);
                TextView tvBZHMoney = holder.findViewById(R.id.tvBZHMoney);
                TextView tvYJMoney = holder.findViewById(R.id.tvYJMoney);
                RelativeLayout rlayZRMoney = holder.findViewById(R.id.rlayZRMoney);
                RelativeLayout rlayPersonNum = holder.findViewById(R.id.rlayPersonNum);

                // The expanded state is stored on the row model, so a recycled view shows the same
                // open or closed state when it is bound again.
                if (model.isOpen()) {
                    llayBody.setVisibility(View.VISIBLE);
                    tvOpen.setText("明细");
                } else {
                    llayBody.setVisibility(View.GONE);
                    tvOpen.setText("展开");
                }
                tvOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle reads the current visibility rather than the model, then
                        // writes the new state back into the model at the captured position so
                        // that the next bind agrees with it.
                        if (llayBody.getVisibility() == View.VISIBLE) {
                            llayBody.setVisibility(View.GONE);
                            tvOpen.setText("展开");
                            mAdapter2.mList.get(position).setOpen(false);
                        } else {
                            llayBody.setVisibility(View.VISIBLE);
                            tvOpen.setText("明细");
                            mAdapter2.mList.get(position).setOpen(true);
                        }
                    }
                });

                // The row values are shown exactly as the server sent them; nothing is formatted
                // or computed here.
                tvType.setText(model.getOverallType());
                tvZRMoney.setText(model.getPersonnelLiability());
                tvPersonNum.setText(model.getQty());
                tvShengFen.setText(model.getProvince());
                tvBJMP.setText(model.getDeductiblePercent());
                tvTCMoney.setText(model.getOverallAmount());
                tvBZHMoney.setText(model.getOverallCost());
                tvYJMoney.setText(model.getAfterFoldingAmount());
                //自定义隐藏
                if ("1".equals(tuiTongYinDanInfo.getIsHiding())) {
                    rlayZRMoney.setVisibility(View.VISIBLE);
                    rlayPersonNum.setVisibility(View.VISIBLE);
                } else {
                    rlayZRMoney.setVisibility(View.GONE);
                    rlayPersonNum.setVisibility(View.GONE);
                }
            }
        });

        // The progress indicator stays up until result() handles the detail reply or the failure
        // branch hides it.
        showProgressToast(this);
        // Add mode hides the save/submit bar and shows only the next button. The grid starts with
        // just the add tile, and the photos, department and employee are filled in by the user
        // rather than loaded from the record.
        if (isAdd) {//新增
            llayEdit.setVisibility(View.GONE);
            tvNext.setVisibility(View.VISIBLE);
            //最后一张为""
            ArrayList<String> strings = new ArrayList<>();
            strings.add("");
            mAdapter.refresh(strings);
            OverallStopRunningRecoveryQuoteDetails();
        } else {
            llayEdit.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.GONE);
            OverallStopRunningRecoveryUpdateFront();
        }
    }

    //新增停运恢复查询详情
    private void OverallStopRunningRecoveryQuoteDetails() {
        // Both detail requests send only the intent's id. Their replies are parsed by the same
        // branch of result(), where the isAdd flag decides how much of the reply is applied.
        ITinYunHF tinYunHF = service();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("id", ids);
        tinYunHF.OverallStopRunningRecoveryQuoteDetails(this, hashMap, this);
    }

    //编辑停运恢复查询详情
    private void OverallStopRunningRecoveryUpdateFront() {
        ITinYunHF tinYunHF = service();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("id", ids);
        tinYunHF.OverallStopRunningRecoveryUpdateFront(this, hashMap, this);
    }

    /**
     * The file argument is a local path taken from the grid. Each upload sends the same fixed
     * metadata, and the reply is handled by the key 10 branch of result(), which counts replies to
     * decide when every upload has finished.
     */
    private void uploadfile(final File file) {
        IData dataImpl = new DataImpl();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("operation", "uploadfile");
        hashMap.put("filetype", "img");
        hashMap.put("filename", "timg");
        hashMap.put("format", "jpg");
        dataImpl.uploadfile(this, hashMap, file, this);
    }

    //保存新增 编辑
    void OverallStopRunningRecoveryAdd_Edit() {
        // Joins the non-empty URLs with ";" and then drops the trailing separator. For example,
        // urls of "a", "" and "b" build "a;b;", which becomes "a;b". An empty list gives an empty
        // Picture. Entries added as "" by failed uploads are dropped here.
        StringBuffer stringBuffer = new StringBuffer();
        if (urls.size() != 0) {
            for (String url : urls) {
                if (!TextUtils.isEmpty(url)) {
                    stringBuffer.append(url);
                    stringBuffer.append(";");
                }
            }
        }
        Picture = stringBuffer.toString();
        if (!TextUtils.isEmpty(Picture)) {
            Picture = Picture.substring(0, Picture.length() - 1);
        }
        // The tags hold the department code and employee id, not the display names. The click
        // handlers refuse to start a save while either tag is null, so these reads rely on that
        // check.
        DepartmentCode = tvDepName.getTag().toString();
        EmployeeID = tvDepPerson.getTag().toString();

        // Most values come from the detail reply stored in result(). The stop times may have been
        // changed through choiceDate(), and the table rows go back as the JSON that was serialized
        // from the reply.
        ITinYunHF tinYunHF = service();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("OverallID", OverallID);
        hashMap.put("BillNo", BillNo);
        hashMap.put("OverallNo", OverallNo);
        hashMap.put("VehicleNo", VehicleNo);
        hashMap.put("StartDate", StartDate);
        hashMap.put("EndDate", EndDate);
        hashMap.put("StopStartDate", StopStartDate);
        hashMap.put("StopEndDate", StopEndDate);
        hashMap.put("StopBackStartDate", StopBackStartDate);
        hashMap.put("StopBackEndDate", StopBackEndDate);
        hashMap.put("isVehicleDamage", isVehicleDamage);
        hashMap.put("EmployeeID", EmployeeID);
        hashMap.put("DepartmentCode", DepartmentCode);
        hashMap.put("tblOverallStopRunningRecoveryDet1", tblOverallRetrogressionDet1);
        hashMap.put("Picture", Picture);
        // Add mode sends the loaded record's id under StopID. Edit mode sends it under id and
        // forwards the record's own StopID, or "" when that is missing. Both branches read
        // tuiTongYinDanInfo, so the detail reply must have been handled first.
        if (isAdd) {//新增
            hashMap.put("StopID", tuiTongYinDanInfo.getId());
            tinYunHF.OverallStopRunningRecoveryAdd(this, hashMap, this);
        } else {//编辑
            hashMap.put("id", tuiTongYinDanInfo.getId());
            String id = tuiTongYinDanInfo.getStopID();
            hashMap.put("StopID", TextUtils.isEmpty(id) ? "" : id);
            tinYunHF.OverallStopRunningRecoveryUpdate(this, hashMap, this);
        }
    }

    //停运恢复流程接口
    void OverallStopRunningRecoveryApprove() {
        // The approval request uses the intent's ids, while the save uses the loaded record's id.
        // deliverance, display and type are set by the workflow popups, and workFlowStatus comes
        // from the detail reply.
        ITinYunHF tinYunHF = service();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("id", ids);
        hashMap.put("deliverance", deliverance);//审批意见
        hashMap.put("display", display);//回退的节点
        hashMap.put("type", type);//流程类型
        hashMap.put("workFlowStatus", workFlowStatus);
        tinYunHF.OverallStopRunningRecoveryApprove(this, hashMap, this);
    }

    /**
     * Set before each save starts, so that the key 4 branch of result() knows whether to return to
     * the list or to chain into the approval request.
     */
    boolean isJustSave = true;//true---保存  false---提交流程

    @OnClick({R.id.tvLeft, R.id.tvStopETime, R.id.tvStopSTime, R.id.tvSave, R.id.tvSaveSubmit, R.id.tvNext, R.id.tvDepName, R.id.tvDepPerson})
    public void onViewClicked(View view) {
        // Clicking the department or employee field opens the employee chooser, whose result is
        // applied in onActivityResult.
        switch (view.getId()) {
            case R.id.tvStopETime:
                choiceDate(tvStopETime);
                break;
            case R.id.tvStopSTime:
                choiceDate(tvStopSTime);
                break;
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvSave://保存
            case R.id.tvNext:
                // The department and employee tags are set either from the edit-mode detail reply
                // or from the chooser. The field hint is shown as the prompt while one is missing.
                if (tvDepName.getTag() == null) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvDepName.getHint().toString());
                    return;
                }
                if (tvDepPerson.getTag() == null) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvDepPerson.getHint().toString());
                    return;
                }
                isJustSave = true;
                urls.clear();
                boolean isNeedUploadImg = false;
                // Remote URLs go straight into urls, while each local path starts its own upload.
                // The save itself waits until the key 10 branch has counted a reply for every
                // upload.
                if (mAdapter.mList != null && mAdapter.mList.size() != 0) {
                    for (String url : mAdapter.mList) {
                        if (!TextUtils.isEmpty(url)) {
                            if (url.contains("http")) {
                                // urls is cleared before this loop, so each tap starts
                                // afresh.
                                urls.add(url);
                            } else {
                                isNeedUploadImg = true;
                                uploadfile(new File(url));
                            }
                        }
                    }
                }
                // When nothing needs uploading the save is sent at once; otherwise the last upload
                // reply starts it.
                showProgressToast(this);
                if (!isNeedUploadImg) {
                    OverallStopRunningRecoveryAdd_Edit();
                }
                break;
            case R.id.tvSaveSubmit://保存&提交
                if (tvDepName.getTag() == null) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvDepName.getHint().toString());
                    return;
                }
                if (tvDepPerson.getTag() == null) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvDepPerson.getHint().toString());
                    return;
                }

                // The popup gets the current node and the rollback list. Its callback gives the
                // flow type, the approval opinion and a node; a type of "1" submits, and any other
                // value starts a rollback.
                new ZJTongChouTypePopup(TinYunHFInfoActivity.this, "", display, curNode, new ZJTongChouTypePopup.ITextPopCallBack() {
                    @Override
                    public void popupCallBack(String str1, String str2, String str3) {
                        type = str1;
                        deliverance = str2;//审批意见
                        if ("1".equals(str1)) {//提交流程
                            display = str3;

                            // A user with edit rights saves the form first, with isJustSave set to
                            // false so that a successful save goes on to approval. Without edit
                            // rights the approval is sent directly and the form is not saved.
                            if ("1".equals(tuiTongYinDanInfo.getIsUpdateAuthority())) {//修改
                                isJustSave = false;
                                urls.clear();
                                boolean isNeedUploadImg = false;
                                if (mAdapter.mList != null && mAdapter.mList.size() != 0) {
                                    for (String url : mAdapter.mList) {
                                        if (!TextUtils.isEmpty(url)) {
                                            if (url.contains("http")) {
                                                urls.add(url);
                                            } else {
                                                isNeedUploadImg = true;
                                                uploadfile(new File(url));
                                            }
                                        }
                                    }
                                }
                                if (!isNeedUploadImg) {
                                    OverallStopRunningRecoveryAdd_Edit();
                                } else {
                                    showProgressToast(TinYunHFInfoActivity.this);
                                }
                            } else {//不修改
                                showProgressToast(TinYunHFInfoActivity.this);
                                OverallStopRunningRecoveryApprove();
                            }
                        } else {//回退
                            // curNode may list several rollback targets separated by commas; an
                            // empty curNode gives the chooser an empty list.
                            List<String> data = new ArrayList<>();
                            if (!TextUtils.isEmpty(curNode)) {
                                if (curNode.contains(",")) {
                                    data = Arrays.asList(curNode.split(","));
                                } else {
                                    data.add(curNode);
                                }
                            }
                            new ChoiceTextListPop(TinYunHFInfoActivity.this, "回退", data, new ChoiceTextListPop.IChoiceBanAnTypeCallBack() {
                                @Override
                                public void popupCallBack(String str1, final String str2) {
                                    // The chosen node is both the rollback target sent as display
                                    // and the name shown in the confirmation text.
                                    Hthint = str1;
                                    display = str1;
                                    new NormalHintPopup(TinYunHFInfoActivity.this, "提示", "确认回退至“" + Hthint + "”吗", new NormalHintPopup.ITextPopCallBack() {
                                        @Override
                                        public void popupCallBack(String str) {
                                            // After confirmation this follows the same
                                            // save-then-approve or approve-only split as the
                                            // submit branch.
                                            if ("1".equals(tuiTongYinDanInfo.getIsUpdateAuthority())) {//修改
                                                isJustSave = false;
                                                urls.clear();
                                                boolean isNeedUploadImg = false;
                                                if (mAdapter.mList != null && mAdapter.mList.size() != 0) {
                                                    for (String url : mAdapter.mList) {
                                                        if (!TextUtils.isEmpty(url)) {
                                                            if (url.contains("http")) {
                                                                urls.add(url);
                                                            } else {
                                                                isNeedUploadImg = true;
                                                                uploadfile(new File(url));
                                                            }
                                                        }
                                                    }
                                                }
                                                if (!isNeedUploadImg) {
                                                    OverallStopRunningRecoveryAdd_Edit();
                                                } else {
                                                    showProgressToast(TinYunHFInfoActivity.this);
                                                }
                                            } else {//不修改
                                                showProgressToast(TinYunHFInfoActivity.this);
                                                OverallStopRunningRecoveryApprove();
                                            }
                                        }
                                    }).showPopupWindow();
                                }
                            }).showPopupWindow();
                        }
                    }

                }).showPopupWindow();
                break;
            case R.id.tvDepName:
            case R.id.tvDepPerson://点击选择部门人员
                // The current department code, or "" when none has been picked, is handed to the
                // chooser.
                ChoiceEmployeeListActivity.startActivity(this, tvDepName.getTag() != null ? (String) tvDepName.getTag() : "");
                break;
        }
    }

    //接收结果参数
    String BillNo, OverallID, OverallNo, VehicleNo, StartDate, EndDate, StopStartDate = "", StopEndDate = "", StopBackStartDate = "", StopBackEndDate = "",
            isVehicleDamage = "", EmployeeID, DepartmentCode, tblOverallRetrogressionDet1 = "", Picture, workFlowStatus = "", display = "", curNode = "";
    /**
     * type and deliverance hold the flow type and approval opinion from the workflow popup, and
     * Hthint holds the rollback node name shown in the confirmation. The fields declared just
     * above carry the record values between the detail reply and the save; those without a ""
     * default stay null until the detail reply, the tags or the save fill them.
     */
    String deliverance = "", type = "", Hthint = "";
    /**
     * Set only by a successful detail reply; the save, the photo tile permission check and the row
     * binding all read it.
     */
    TinYunYinDanInfo tuiTongYinDanInfo = null;

    /**
     * The service behind the detail, save and approve calls, and the list a save or approval
     * returns to. TinYunInfoActivity (stop running) overrides both.
     */
    protected ITinYunHF service() {
        return new TinYunHFImpl();
    }

    /**
     * After a successful save or approval, result() passes this class to topIntentTo and then
     * finishes the screen.
     */
    protected Class<?> listActivity() {
        return TinYunHFListActivity.class;
    }

    //选择日期
    void choiceDate(final TextView tvDate) {
        // The picker opens at the current time unless the field already holds text of the form
        // yyyy-MM-dd HH:mm:ss. That text is split at the space, then at "-" and ":"; the month is
        // lowered by one because Calendar months start at zero, so "03" becomes 2.
        Calendar selectedDate = Calendar.getInstance();
        String tip = tvDate.getText().toString();
        if (!TextUtils.isEmpty(tip) && tip.contains(" ")) {//解析已选时间
            String yearStr = tip.split(" ")[0];
            String timeStr = tip.split(" ")[1];
            String[] yearStrs = yearStr.split("-");
            String[] timeStrs = timeStr.split(":");
            selectedDate.set(Integer.parseInt(yearStrs[0]), Integer.parseInt(yearStrs[1]) - 1, Integer.parseInt(yearStrs[2]),
                    Integer.parseInt(timeStrs[0]), Integer.parseInt(timeStrs[1]), Integer.parseInt(timeStrs[2]));
        }

        // The chosen time is written back in the same yyyy-MM-dd HH:mm:ss format that the parser
        // above expects.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String timeTag = StringUtil.formatTime(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                tvDate.setText(timeTag);
                // Only the stop start and stop end views update the fields sent on save; for any
                // other view only the text changes.
                if (tvDate == tvStopSTime) {
                    StopStartDate = timeTag;
                } else if (tvDate == tvStopETime) {
                    StopEndDate = timeTag;
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, true})
                .setDate(selectedDate)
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
        // In dialog mode the picker content is stretched to full width and pinned to the bottom,
        // with a slide animation and a light dim behind it.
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
    }

    /**
     * Upper limit on photos in the grid, the add tile not included; takeSuccess, the album count
     * and the edit-mode loader all check against it.
     */
    final int MAXSIZE = 8;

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
        // Each returned image uses its compressed path. The tile is removed before the photo is
        // appended and put back only while the list holds fewer than MAXSIZE entries, so it stays
        // last. For example, 7 photos plus the tile become 8 photos with no tile.
        for (TImage mTImage : result.getImages()) {
            String originalPath = mTImage.getCompressPath();//返回选择的图片
            mAdapter.mList.remove("");//去除""
            mAdapter.mList.add(originalPath);//添加返回的图片
            if (mAdapter.mList.size() < MAXSIZE) {
                mAdapter.mList.add("");
            }
        }
        mAdapter.notifyListDataSetChanged();
        mAdapter.notifyDataSetInvalidated();
    }

    @Override
    public void result(Object... obj) {
        // obj[0] is the success flag, obj[1] the request key and obj[2] a map holding the parsed
        // reply under "appJsonBean". A reply code of "0" is treated as success in every branch.
        boolean isSuc = (boolean) obj[0];
        int key = (int) obj[1];
        if (isSuc) {
            Map<String, Object> map = null;
            AppJsonBean appJsonBean = null;
            switch (key) {
                // Keys 3 and 5 are both detail replies and share the parsing below.
                case 3:
                case 5://查询详情
                    map = (Map<String, Object>) obj[2];
                    if (map != null && map.size() != 0) {
                        appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        if (appJsonBean != null) {
                            String code = appJsonBean.getCode();
                            if ("0".equals(code)) {
                                String data = appJsonBean.getData();
                                if (!TextUtils.isEmpty(data)) {
                                    tuiTongYinDanInfo = new Gson().fromJson(data, TinYunYinDanInfo.class);
                                    if (tuiTongYinDanInfo != null) {
                                        OverallID = tuiTongYinDanInfo.getOverallID();
                                        OverallNo = tuiTongYinDanInfo.getOverallNo();
                                        VehicleNo = tuiTongYinDanInfo.getVehicleNo();
                                        StartDate = tuiTongYinDanInfo.getStartDate();
                                        EndDate = tuiTongYinDanInfo.getEndDate();
                                        BillNo = tuiTongYinDanInfo.getBillNo();
                                        // The table rows are shown in the detail list and also
                                        // serialized back to JSON, and that JSON is what the save
                                        // sends as the detail table. If the rows are null, the
                                        // previous JSON value, initially "", is kept.
                                        ArrayList<TinYunYinDanInfo.TuiTongYinDanInfo_tcInfo> tableDatas = tuiTongYinDanInfo.getTABLENAME_tblOverallPlanningDet1();
                                        if (tableDatas != null) {
                                            tblOverallRetrogressionDet1 = new Gson().toJson(tableDatas);
                                        }
                                        etDjNo.setText(BillNo);
                                        tvTcNo.setText(OverallNo);
                                        tvCartNo.setText(VehicleNo);
                                        tvTcSTime.setText(StartDate);
                                        tvTcETime.setText(EndDate);
                                        if (tuiTongYinDanInfo.getTABLENAME_tblOverallPlanningDet1() != null) {
                                            mAdapter2.refresh(tuiTongYinDanInfo.getTABLENAME_tblOverallPlanningDet1());
                                        }

                                        isVehicleDamage = tuiTongYinDanInfo.getIsVehicleDamage();
                                        // "1" shows as yes and any other non-empty value as no; an
                                        // empty value leaves the text as it is.
                                        if (!TextUtils.isEmpty(isVehicleDamage)) {
                                            tvIsBuy.setText("1".equals(isVehicleDamage) ? "是" : "否");
                                        }

                                        // An empty back date is stored as "" rather than null, so
                                        // the save map gets an empty string.
                                        StopBackStartDate = tuiTongYinDanInfo.getStopBackStartDate();
                                        if (!TextUtils.isEmpty(StopBackStartDate)) {
                                            tvStopSDate.setText(StopBackStartDate);
                                        } else {
                                            StopBackStartDate = "";
                                        }
                                        StopBackEndDate = tuiTongYinDanInfo.getStopBackEndDate();
                                        if (!TextUtils.isEmpty(StopBackEndDate)) {
                                            tvStopEDate.setText(StopBackEndDate);
                                        } else {
                                            StopBackEndDate = "";
                                        }
                                        //停运开始结束时间
                                        StopStartDate = tuiTongYinDanInfo.getStopStartDate();
                                        if (!TextUtils.isEmpty(StopStartDate)) {
                                            tvStopSTime.setText(StopStartDate);
                                        } else {
                                            String tip = StringUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd") + " 00:00:00";
                                            tvStopSTime.setText(tip);
                                            StopStartDate = tip;
                                        }
                                        StopEndDate = tuiTongYinDanInfo.getStopEndDate();
                                        if (!TextUtils.isEmpty(StopEndDate)) {
                                            tvStopETime.setText(StopEndDate);
                                        } else {
                                            String tip = StringUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd") + " 23:59:59";
                                            tvStopETime.setText(tip);
                                            StopEndDate = tip;
                                        }

                                        // Only edit mode applies the permissions, photos,
                                        // department and employee from the record. In add mode
                                        // these stay unset until the user picks them.
                                        if (!isAdd) {
                                            String picture = tuiTongYinDanInfo.getPicture();
                                            String isAuditAuthority = tuiTongYinDanInfo.getIsAuditAuthority();//审批流程
                                            String isUpdateAuthority = tuiTongYinDanInfo.getIsUpdateAuthority();//编辑权限
                                            workFlowStatus = tuiTongYinDanInfo.getWorkFlowStatus();
                                            display = tuiTongYinDanInfo.getDisplay();
                                            curNode = tuiTongYinDanInfo.getCurNode();

                                            // Edit rights show the save button, and audit rights
                                            // show save-and-submit. When only one of the two is
                                            // visible it is given MATCH_PARENT (-1) width and
                                            // height so that it fills the bar. Without edit
                                            // rights, the department, employee and stop-time
                                            // fields are disabled and lose their arrow drawables.
                                            if ("1".equals(isUpdateAuthority)) {
                                                tvSave.setVisibility(View.VISIBLE);
                                                if ("1".equals(isAuditAuthority)) {
                                                    tvSaveSubmit.setVisibility(View.VISIBLE);
                                                } else {
                                                    tvSaveSubmit.setVisibility(View.GONE);
                                                    tvSave.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                                                }
                                            } else {
                                                //不可编辑
                                                tvDepPerson.setEnabled(false);
                                                tvDepName.setEnabled(false);
                                                tvDepPerson.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                                tvDepName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                                tvStopSTime.setEnabled(false);
                                                tvStopETime.setEnabled(false);
                                                tvStopSTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                                tvStopETime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                                tvSave.setVisibility(View.GONE);
                                                if ("1".equals(isAuditAuthority)) {
                                                    tvSaveSubmit.setVisibility(View.VISIBLE);
                                                    tvSaveSubmit.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                                                } else {
                                                    tvSaveSubmit.setVisibility(View.GONE);
                                                }
                                            }

                                            // The stored Picture string is split on ";", which
                                            // reverses the join done in
                                            // OverallStopRunningRecoveryAdd_Edit().
                                            ArrayList<String> mlist = new ArrayList<>();
                                            if (!TextUtils.isEmpty(picture) && !TextUtils.isEmpty(picture)) {
                                                if (picture.contains(";")) {
                                                    for (String strTemp : picture.split(";")) {
                                                        mlist.add(strTemp);
                                                    }
                                                } else {
                                                    mlist.add(picture);
                                                }
                                            }
                                            // The add tile is appended only when there is room and
                                            // the user has edit rights; without edit rights the
                                            // grid shows photos only.
                                            if (mlist.size() < MAXSIZE) {
                                                if ("1".equals(isUpdateAuthority)) {//修改
                                                    mlist.add("");
                                                }
                                            }
                                            mAdapter.refresh(mlist);

                                            // The tags get the codes and the texts get the full
                                            // names, matching what onActivityResult sets after a
                                            // pick.
                                            String DepartmentCodeName = tuiTongYinDanInfo.getDeptFullName();
                                            if (!TextUtils.isEmpty(DepartmentCodeName)) {//DepartmentCode
                                                tvDepName.setText(DepartmentCodeName);
                                                tvDepName.setTag(tuiTongYinDanInfo.getDepartmentCode());
                                            }
                                            String empName = tuiTongYinDanInfo.getEmpFullName();
                                            if (!TextUtils.isEmpty(empName)) {
                                                tvDepPerson.setText(empName);
                                                tvDepPerson.setTag(tuiTongYinDanInfo.getEmployeeID());
                                            }
                                        }
                                    }
                                }
                            } else {
                                String msg = appJsonBean.getMsg();
                                ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                            }
                        }
                    }
                    // The progress indicator is hidden whatever the reply held.
                    hideProgressToast();
                    break;
                case 4://新增&编辑
                    map = (Map<String, Object>) obj[2];
                    if (map != null && map.size() != 0) {
                        appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        if (appJsonBean != null) {
                            String code = appJsonBean.getCode();
                            if ("0".equals(code)) {
                                // After a plain save the screen returns to the list. After a save
                                // that is part of a submit or rollback, the approval request
                                // follows, and its reply arrives under key 7.
                                if (isJustSave) {
                                    topIntentTo(TinYunHFInfoActivity.this, listActivity());
                                    finish();
                                } else {
                                    showProgressToast(TinYunHFInfoActivity.this);
                                    OverallStopRunningRecoveryApprove();//流程--审批流程开始
                                }
                            } else {
                                // A rejected save clears the collected URLs so that the next
                                // attempt rebuilds them from the grid.
                                urls.clear();
                            }
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }
                    hideProgressToast();
                    break;
                case 7://流程审批
                    map = (Map<String, Object>) obj[2];
                    if (map != null && map.size() != 0) {
                        appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        if (appJsonBean != null) {
                            String code = appJsonBean.getCode();
                            if ("0".equals(code)) {
                                topIntentTo(TinYunHFInfoActivity.this, listActivity());
                                finish();
                            }
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }
                    hideProgressToast();
                    break;
                // Key 10 is one upload reply; several can arrive for one save, one for each local
                // photo.
                case 10://uploadfile
                    map = (Map<String, Object>) obj[2];
                    if (map == null || map.size() == 0) {
                        return;
                    }
                    appJsonBean = (AppJsonBean) map.get("appJsonBean");
                    if ("0".equals(appJsonBean.getCode())) {
                        String url = appJsonBean.getData();
                        if (!TextUtils.isEmpty(url)) {
                            urls.add(url);
                            // temp is the adapter's own list, so this removes the add tile from
                            // the grid data as well. The save fires when urls, holding remote plus
                            // uploaded URLs, is as long as the list of real photos. For example, 1
                            // remote and 2 local photos: urls starts at 1, reaches 2 after the
                            // first reply and 3 after the second, which matches the 3 photos.
                            List<String> temp = mAdapter.mList;
                            temp.remove("");
                            if (urls.size() == temp.size()) {
                                OverallStopRunningRecoveryAdd_Edit();
                            }
                        }
                    } else {
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + appJsonBean.getMsg());
                        hideProgressToast();
                    }
                    break;
            }
        } else {
            //图片上传
            if (key == 10) {
                urls.add("");
                List<String> temp = mAdapter.mList;
                temp.remove("");
                if (urls.size() == temp.size()) {
                    OverallStopRunningRecoveryAdd_Edit();
                }
            } else {
                hideProgressToast();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 11 and a non-null intent is handled here; the
        // picked employee is read from the "data" extra.
        if (requestCode == 1 && resultCode == 11 && data != null) {//选择员工
            EmployeeList.EmployeeItem selectEmployeeItem = (EmployeeList.EmployeeItem) data.getSerializableExtra("data");
            if (selectEmployeeItem != null) {
                //记录选择的人员---
                selectEmployeeItem.getProvince();
                selectEmployeeItem.getCities();
                String empName = selectEmployeeItem.getEmpFullName();
                String departmentName = selectEmployeeItem.getDeptFullName();
                // The texts show the full names, while the tags hold the department code and
                // employee id that OverallStopRunningRecoveryAdd_Edit() reads when saving.
                tvDepName.setText(departmentName);
                tvDepPerson.setText(empName);
                //tag用于发送
                tvDepName.setTag(selectEmployeeItem.getDepartmentCode());
                tvDepPerson.setTag(selectEmployeeItem.getEmployeeID());
            }
        }
    }

}
