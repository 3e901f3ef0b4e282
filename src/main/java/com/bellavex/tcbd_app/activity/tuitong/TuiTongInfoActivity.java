/*
 * Drives a screen that either creates a new retrogression record or shows an existing one for
 * editing and workflow approval, with `isAdd` and `ids` from the launching intent choosing the
 * mode. `init()` wires a photo grid and a collapsible detail list, then asks `TuiTongImpl` for
 * either the prefilled new-record data or the saved record. Every server reply comes back through
 * `result()` keyed by an int: it fills the fields, drives the save chain and closes the screen on
 * success. Saving first uploads local photos one by one through `DataImpl`, gathering server URLs
 * in `urls`, and only when that count matches the image count sends the form through
 * `OverallRetrogressionAdd_Edit()`. For submit or rollback, a successful save is followed by
 * `OverallRetrogressionApprove()`.
 */
package com.bellavex.tcbd_app.activity.tuitong;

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
import com.bellavex.tcbd_app.api.ITuiTong;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.api.impl.TuiTongImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.EmployeeList;
import com.bellavex.tcbd_app.bean.TuiTongYinDanInfo;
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

/**
 * @类描述： 退统 新增、详情页面
 */
public class TuiTongInfoActivity extends BaseActivity implements IHttpResult {

    /**
     * Set from the loaded record's `getId()` in both modes, then replaced by `getOverallID()` in
     * detail mode, and sent as "OverallID" on save.
     */
    String OverallID;//总体赔偿方案ID，新增时无
    String BillNo;//单据 新增时无
    /**
     * This and the scheme values below it up to `BranchAmount` are copied from the loaded record
     * in `result()` and posted back unchanged by `OverallRetrogressionAdd_Edit()`.
     */
    String OverallNo;//核定(计)编号
    String VehicleNo;//车牌编号
    String StartDate;//起保日期
    String EndDate;//终保日期
    String AfterFoldingAmount;//折后保额
    String TotalAmount;//非死亡残疾保额
    String BranchAmount;//分理非死亡残疾保额
    /**
     * The three amounts start as "" because `result()` only assigns them in detail mode, so in add
     * mode the save map still carries a non-null empty value for each.
     */
    String RetrogressionAmount = "";//退统金额
    String TotalRetrogressionAmount = "";//总非死亡金额
    String BranchRetrogressionAmount = "";//分理非死亡费金额
    /**
     * Taken from `tvTtDate`'s text at save time, in yyyy-MM-dd form as written by `choiceDate()`.
     */
    String RetrogressionDate;//退统日期
    /**
     * This and `DepartmentCode` are read from the tags of `tvDepPerson` and `tvDepName` at save
     * time, not from their displayed text.
     */
    String EmployeeID;//跟进人员Code
    String DepartmentCode;//跟进部门Code
    /**
     * Gson JSON of the loaded record's detail rows; it stays "" if the record has no row list.
     */
    String tblOverallRetrogressionDet1 = "";//数组
    /**
     * Normalised to "" in `result()` when the record leaves it empty.
     */
    String BCoordinator;//创建人 新增时无
    /**
     * Built in `OverallRetrogressionAdd_Edit()` by joining the non-empty entries of `urls` with
     * semicolons.
     */
    String Picture;//url列表，以分号";"分隔
    String workFlowStatus = "";//审批时需要用到
    /**
     * Starts as the record's current node, then is overwritten by the node chosen in the submit
     * popup or in the rollback list before `OverallRetrogressionApprove()` sends it.
     */
    String display = ""; //节点，回退时需要用到
    /**
     * Split on commas to list the nodes offered when rolling back. A value with no comma yields
     * one choice, and an empty value yields none.
     */
    String curNode = "";//节点，回退时可选的节点，多个以逗号","分隔
    String deliverance = "";//流程中的节点
    /**
     * Set from the submit popup's first callback value. "1" takes the submit branch; any other
     * value takes the rollback branch.
     */
    String type = "";//流程中的类型，1为提交
    String Hthint = "";//回退确认提示中的节点
    boolean isAdd;//是否新增
    String ids = "";//列表传过来的ID
    /**
     * Null until a type-3 or type-5 reply parses. The detail rows' binder and the photo tile's
     * permission check read it.
     */
    TuiTongYinDanInfo tuiTongYinDanInfo = null;


    @BindView(R.id.etDjNo)
    EditText etDjNo;
    @BindView(R.id.tvCartNo)
    TextView tvCartNo;
    @BindView(R.id.tvTcNo)
    TextView tvTcNo;
    @BindView(R.id.tvTcSTime)
    TextView tvTcSTime;
    @BindView(R.id.tvTcETime)
    TextView tvTcETime;
    @BindView(R.id.tvYJFree)
    TextView tvYJFree;
    @BindView(R.id.rvDetails)
    RecyclerView rvDetails;

    /**
     * The displayed text doubles as the chosen date; an empty text fails the save check, and a
     * non-empty one is parsed back by `choiceDate()`.
     */
    @BindView(R.id.tvTtDate)
    TextView tvTtDate;
    @BindView(R.id.tvTotalTtMoney)
    TextView tvTotalTtMoney;
    @BindView(R.id.tvZongMoney)
    TextView tvZongMoney;
    @BindView(R.id.tvFenMoney)
    TextView tvFenMoney;
    /**
     * Its tag holds the department code. A null tag means no department is chosen, which blocks
     * every save path.
     */
    @BindView(R.id.tvDepName)
    TextView tvDepName;
    /**
     * Its tag holds the employee ID, set together with the department by `onActivityResult()` or
     * by the loaded record.
     */
    @BindView(R.id.tvDepPerson)
    TextView tvDepPerson;
    @BindView(R.id.gvPhoto)
    MyGridView gvPhoto;

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Row holding Save and Save-and-Submit. It is shown only in detail mode, where authority flags
     * then hide or stretch each button.
     */
    @BindView(R.id.llayEdit)
    LinearLayout llayEdit;
    /**
     * Single Next button used only in add mode; it runs the same save path as Save.
     */
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvSaveSubmit)
    TextView tvSaveSubmit;

    /**
     * This row and `rlayFenMoney` are shown only when the record's net-fee flag is "1".
     */
    @BindView(R.id.rlayZongMoney)
    RelativeLayout rlayZongMoney;
    @BindView(R.id.rlayFenMoney)
    RelativeLayout rlayFenMoney;


    /**
     * 启动本页面，requestCode 为 1
     */
    public final static void startActivity(Activity act, boolean isAdd, String ids) {
        // `init()` reads back the extras "isAdd" and "ids". The caller gets this screen's result
        // under request code 1.
        Intent intent = new Intent(act, TuiTongInfoActivity.class);
        intent.putExtra("isAdd", isAdd);
        intent.putExtra("ids", ids);
        act.startActivityForResult(intent, 1);
    }

    /**
     * Remote URLs gathered for one save. It is rebuilt from the grid's http entries, then grows by
     * one per upload reply, and a full count triggers the save.
     */
    ArrayList<String> urls = new ArrayList<>();//所有图片URL
    /**
     * Photo grid adapter. Its `mList` mixes local file paths, http URLs and an empty-string entry
     * that draws the add-photo tile, which is kept last.
     */
    BaseRecyclerAdapter<String> mAdapter = null;
    BaseRecyclerAdapter<TuiTongYinDanInfo.TuiTongYinDanInfo_tcInfo> mAdapter2 = null;
    /**
     * Caps images in the grid. The add tile is not counted, so at eight images no tile is shown.
     */
    final int MAXSIZE = 8;//最多只能添加8张图片
    /**
     * True for Save and Next, so a successful save closes the screen. False for submit and
     * rollback, so a successful save is followed by an approve call.
     */
    boolean isJustSave = true;//逻辑控制是点击的哪个按键

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tui_t_info);
        // Binding must happen before `init()`, because `init()` touches the bound views straight
        // away.
        ButterKnife.bind(this);
        init();
    }

    void init() {

        // A missing extra means detail mode.
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        ids = getIntent().getStringExtra("ids");
        ImmersionBarUtil.getInstance().initImmersionBar(this,R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(isAdd ? "新增退统" : "退统详情");

        //设置预览图片加载
        ZoomMediaLoader.getInstance().init(new ZoomPreviewImageLoader());

        gvPhoto.setAdapter(mAdapter = new BaseRecyclerAdapter<String>(R.layout.item_ck_photo) {
            @Override
            protected void onBindViewHolder(final SmartViewHolder holder, final String model, final int position) {
                ImageView iv = holder.findViewById(R.id.iv);
                ImageView ivDel = holder.findViewById(R.id.ivDel);

                // Non-empty entries are images. http URLs load with a grey placeholder, and local
                // compressed paths load directly.
                if (!TextUtils.isEmpty(model)) {
                    if (model.contains("http")) {
                        GlideUtils.getGlideUtils()
                                .loadGlide(getApplicationContext(), model, R.drawable.shape_default_bg_gray, iv);
                    } else {
                        GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), model, iv);
                    }
                    // Deleting is only offered in add mode; in detail mode the delete icon is
                    // hidden and disabled.
                    if (isAdd) {
                        ivDel.setVisibility(View.VISIBLE);
                        ivDel.setEnabled(true);
                    } else {
                        ivDel.setVisibility(View.GONE);
                        ivDel.setEnabled(false);
                    }
                } else {
                    // The empty entry draws the upload icon and never offers delete.
                    GlideUtils.getGlideUtils().loadGlide(getApplicationContext(), R.mipmap.icon_shangchuan, iv);
                    ivDel.setVisibility(View.GONE);
                    ivDel.setEnabled(false);
                }

                ivDel.setTag(model);
                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the first equal string, then appends the add tile if it was
                        // missing. Example: a full grid of 8 images with no tile becomes 7 images
                        // plus the tile after one delete.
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
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Tapping the empty tile opens the camera/album chooser; tapping an image opens
                // the zoom preview.
                if (TextUtils.isEmpty(mAdapter.mList.get(position))) {
                    // In detail mode the chooser opens only when the record grants update
                    // authority ("1").
                    if (isAdd || "1".equals(tuiTongYinDanInfo.getIsUpdateAuthority())) {//如果是详情查看为0时，不允许更改
                        new ChoicePhotoPopup(TuiTongInfoActivity.this, new ChoicePhotoPopup.IChoicePhotoPopCallBack() {
                            @Override
                            public void popupCallBack(String text) {
                                switch (text) {
                                    case "拍照":
                                        requestPermission(TuiTongInfoActivity.this, new IPermissionsCallback() {
                                            @Override
                                            public void permissionsCallBackSuc() {
                                                // Camera capture; the compressed result comes back
                                                // through `takeSuccess()`.
                                                CustomHelper.of().takePhoto(getTakePhoto(), true, false);//拍完照处理图片
                                            }

                                            @Override
                                            public void permissionsCallBackFaile() {
                                            }
                                        }, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                                                "android.permission.WRITE_EXTERNAL_STORAGE");
                                        break;
                                    case "相册":
                                        requestPermission(TuiTongInfoActivity.this, new IPermissionsCallback() {
                                            @Override
                                            public void permissionsCallBackSuc() {

                                                // The add tile occupies one list slot but is not an
                                                // image, so it is added back. Example: [a, b, c, ""]
                                                // has size 4, so 8 - 4 + 1 = 5 more may be picked,
                                                // reaching 8.
                                                int maxCount;
                                                if (mAdapter.mList.contains("")) {
                                                    maxCount = MAXSIZE - mAdapter.mList.size() + 1;
                                                } else {
                                                    maxCount = MAXSIZE - mAdapter.mList.size();
                                                }
                                                //从相册选择
                                                CustomHelper.of().getAlbum(getTakePhoto(), true, false, maxCount);
                                            }

                                            @Override
                                            public void permissionsCallBackFaile() {
                                            }
                                        }, "android.permission.READ_EXTERNAL_STORAGE");
                                        break;
                                }
                            }
                        }, "拍照", "相册").showPopupWindow();
                    }
                } else {
                    // Collects every non-empty entry for the preview, each with the tapped view's
                    // on-screen bounds as its start rectangle.
                    List<PreviewImage> imgurls = new ArrayList<>();
                    for (int i = 0; i < mAdapter.mList.size(); i++) {
                        String model = mAdapter.mList.get(i);
                        if (!TextUtils.isEmpty(model)) {
                            Rect bounds = new Rect();
                            view.getGlobalVisibleRect(bounds);
                            PreviewImage previewImage = new PreviewImage(model, bounds);
                            imgurls.add(previewImage);
                        }
                    }
                    // The add tile is only ever appended at the end, so the tapped position is
                    // also the image's index in this filtered list.
                    GPreviewBuilder.from(TuiTongInfoActivity.this)
                            .setData(imgurls)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(false)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();//启动
                }
            }
        });

        // Detail rows of the compensation scheme, separated by a 10dp band in the page background
        // colour.
        rvDetails.setHasFixedSize(true);
        rvDetails.setLayoutManager(new LinearLayoutManager(this));
        HorizontalDividerItemDecoration culture = new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dimen_10dp)
                .color(getResources().getColor(R.color.color_main_bg))
                .build();
        rvDetails.addItemDecoration(culture);

        rvDetails.setAdapter(mAdapter2 = new BaseRecyclerAdapter<TuiTongYinDanInfo.TuiTongYinDanInfo_tcInfo>(R.layout.item_tuitong_tcinfo) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, TuiTongYinDanInfo.TuiTongYinDanInfo_tcInfo model, final int position) {
                TextView tvTcType = holder.findViewById(R.id.tvTcType);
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

                // The expanded state lives in the model, so a recycled row shows the state its
                // item last had.
                if (model.isOpen()) {
                    llayBody.setVisibility(View.VISIBLE);
                    tvOpen.setText("明细");
                } else {
                    llayBody.setVisibility(View.GONE);
                    tvOpen.setText("展开");
                }

                // Toggles the body and writes the new state back into the item at the position
                // captured when the row was bound.
                tvOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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


                tvTcType.setText(model.getOverallType());
                tvZRMoney.setText(model.getPersonnelLiability());
                tvPersonNum.setText(model.getQty());
                tvShengFen.setText(model.getProvince());
                tvBJMP.setText(model.getDeductiblePercent());
                tvTCMoney.setText(model.getOverallAmount());
                tvBZHMoney.setText(model.getOverallCost());
                tvYJMoney.setText(model.getAfterFoldingAmount());

                // This bind only runs after `result()` has set `tuiTongYinDanInfo`, because the
                // list is refreshed there. An `IsHiding` value of "1" shows the responsibility and
                // head-count rows.
                if ("1".equals(tuiTongYinDanInfo.getIsHiding())) {//是否显示人员责任和人数
                    rlayZRMoney.setVisibility(View.VISIBLE);
                    rlayPersonNum.setVisibility(View.VISIBLE);
                } else {
                    rlayZRMoney.setVisibility(View.GONE);
                    rlayPersonNum.setVisibility(View.GONE);
                }
            }
        });


        // The progress indicator stays up until `result()` handles the type-3 or type-5 reply.
        showProgressToast(this);
        // Add mode starts the grid with only the add tile and hides the detail buttons.
        if (isAdd) {
            llayEdit.setVisibility(View.GONE);
            tvNext.setVisibility(View.VISIBLE);
            ArrayList<String> urls = new ArrayList<>();
            urls.add("");
            mAdapter.refresh(urls);
            OverallRetrogressionQuoteDetails();//获取新增数据，所有数据
        } else {
            // Detail mode fills the grid and the buttons only after the record loads.
            llayEdit.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.GONE);
            OverallRetrogressionUpdateFront();//获取详情数据
        }
    }

    /**
     * API，退统新增前（获取新增数据）
     * OverallRetrogressionQuoteDetails
     */
    private void OverallRetrogressionQuoteDetails() {
        // Sends the list id from the intent; the prefilled data arrives in `result()`.
        ITuiTong api = new TuiTongImpl();
        LinkedHashMap<String, String> dataMap = new LinkedHashMap<>();
        dataMap.put("id", ids);
        api.OverallRetrogressionQuoteDetails(this, dataMap, this);
    }

    /**
     * API，退统详情数据
     * OverallRetrogressionUpdateFront
     */
    private void OverallRetrogressionUpdateFront() {
        // Same request shape as the add loader, but fetches the saved record for detail mode.
        ITuiTong api = new TuiTongImpl();
        LinkedHashMap<String, String> dataMap = new LinkedHashMap<>();
        dataMap.put("id", ids);
        api.OverallRetrogressionUpdateFront(this, dataMap, this);
    }


    /**
     * API,上传图片
     */
    private void uploadfile(File file) {
        // One request per local file. Each reply reaches `result()` under key 10, where a success
        // supplies the server URL in the bean's data.
        IData api = new DataImpl();
        LinkedHashMap<String, String> dataMap = new LinkedHashMap<>();
        dataMap.put("operation", "uploadfile");//比如"uploadfile"
        dataMap.put("filetype", "img");//比如"img"
        dataMap.put("filename", "timg");//比如"timg"
        dataMap.put("format", "jpg");//比如"jpg"
        api.uploadfile(this, dataMap, file, this);
    }


    /**
     * 添加修改
     */
    void OverallRetrogressionAdd_Edit() {
        // Joins non-empty URLs with ";" and drops the trailing separator. Example: [u1, "", u2]
        // gives "u1;u2;", then "u1;u2". With no URLs, `Picture` is "".
        StringBuffer stringBuffer = new StringBuffer();
        if (urls.size() != 0) {
            for (String str : urls) {
                if (!TextUtils.isEmpty(str)) {
                    stringBuffer.append(str);
                    stringBuffer.append(";");
                }
            }
        }
        Picture = stringBuffer.toString();
        if (!TextUtils.isEmpty(Picture)) {
            Picture = Picture.substring(0, Picture.length() - 1);
        }

        // Callers have already rejected an empty date and null tags, so `toString()` on both tags
        // has a value to read.
        RetrogressionDate = tvTtDate.getText().toString();
        DepartmentCode = tvDepName.getTag().toString();
        EmployeeID = tvDepPerson.getTag().toString();

        ITuiTong api = new TuiTongImpl();
        LinkedHashMap<String, String> dataMap = new LinkedHashMap<>();
        dataMap.put("OverallID", OverallID);
        dataMap.put("BillNo", BillNo);
        dataMap.put("OverallNo", OverallNo);
        dataMap.put("VehicleNo", VehicleNo);
        dataMap.put("StartDate", StartDate);
        dataMap.put("EndDate", EndDate);
        dataMap.put("AfterFoldingAmount", AfterFoldingAmount);
        dataMap.put("TotalAmount", TotalAmount);
        dataMap.put("BranchAmount", BranchAmount);
        dataMap.put("RetrogressionDate", RetrogressionDate);
        dataMap.put("RetrogressionAmount", RetrogressionAmount);
        dataMap.put("TotalRetrogressionAmount", TotalRetrogressionAmount);
        dataMap.put("BranchRetrogressionAmount", BranchRetrogressionAmount);
        dataMap.put("EmployeeID", EmployeeID);
        dataMap.put("DepartmentCode", DepartmentCode);
        dataMap.put("tblOverallRetrogressionDet1", tblOverallRetrogressionDet1);
        dataMap.put("BCoordinator", BCoordinator);
        dataMap.put("Picture", Picture);
        // Add mode creates the record. Detail mode updates it and also sends the loaded record's
        // id. Both replies arrive under key 4.
        if (isAdd) {
            api.OverallRetrogressionAdd(this, dataMap, this);
        } else {
            dataMap.put("id", tuiTongYinDanInfo.getId());
            api.OverallRetrogressionUpdate(this, dataMap, this);
        }
    }


    /**
     * 审批
     */
    void OverallRetrogressionApprove() {
        // Sends the intent id with the workflow state set by the submit or rollback popups. The
        // reply arrives under key 7.
        ITuiTong api = new TuiTongImpl();
        LinkedHashMap<String, String> dataMap = new LinkedHashMap<>();
        dataMap.put("id", ids);
        dataMap.put("deliverance", deliverance);//节点名称
        dataMap.put("display", display);//节点名称
        dataMap.put("type", type);
        dataMap.put("workFlowStatus", workFlowStatus);
        api.OverallRetrogressionApprove(this, dataMap, this);
    }

    @OnClick({R.id.tvLeft, R.id.tvTtDate, R.id.tvDepName, R.id.tvDepPerson, R.id.tvNext, R.id.tvSave, R.id.tvSaveSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvTtDate://获取日期
                choiceDate(tvTtDate);
                break;
            case R.id.tvDepName://获取部门
            case R.id.tvDepPerson://获取人员
                // Department and person share one chooser, which is passed the current department
                // code or "". The choice returns through `onActivityResult()`.
                String dePartmentID = "";
                if (tvDepName.getTag() != null) {
                    dePartmentID = (String) tvDepName.getTag();
                }
                ChoiceEmployeeListActivity.startActivity(this, dePartmentID);
                break;
            case R.id.tvNext://下一步
            case R.id.tvSave://保存
                // Each required field shows its own hint text as the error toast and stops the
                // save.
                if (TextUtils.isEmpty(tvTtDate.getText().toString())) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvTtDate.getHint().toString());
                    return;
                }
                if (tvDepName.getTag() == null) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvDepName.getHint().toString());
                    return;
                }
                if (tvDepPerson.getTag() == null) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvDepPerson.getHint().toString());
                    return;
                }

                isJustSave = true;
                // Resets the URL list, keeps http entries as already uploaded, and starts an
                // upload for each local path. `result()` counts the replies.
                urls.clear();
                boolean isHasAdd = false;
                if (mAdapter.mList != null && mAdapter.mList.size() != 0) {
                    for (String str : mAdapter.mList) {
                        if (!TextUtils.isEmpty(str)) {
                            if (str.contains("http")) {//网络图片，无需上传
                                urls.add(str);
                            } else {
                                isHasAdd = true;
                                uploadfile(new File(str));
                            }
                        }
                    }
                }
                showProgressToast(this);
                // With nothing to upload, the save goes out at once; otherwise the last upload
                // reply triggers it.
                if (!isHasAdd) {
                    OverallRetrogressionAdd_Edit();
                }
                break;
            case R.id.tvSaveSubmit://保存并提交
                if (TextUtils.isEmpty(tvTtDate.getText().toString())) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvTtDate.getHint().toString());
                    return;
                }
                if (tvDepName.getTag() == null) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvDepName.getHint().toString());
                    return;
                }
                if (tvDepPerson.getTag() == null) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvDepPerson.getHint().toString());
                    return;
                }

                // Offers submit or rollback using the current node and the rollback nodes. The
                // callback gives the type, the node passed as deliverance, and the display node.
                new ZJTongChouTypePopup(TuiTongInfoActivity.this, "", display, curNode, new ZJTongChouTypePopup.ITextPopCallBack() {
                    @Override
                    public void popupCallBack(String type2, String data, String display2) {
                        type = type2;
                        deliverance = data;
                        // With update authority, submit saves first (`isJustSave` false) and
                        // approves once the save succeeds; without it, submit approves directly.
                        if ("1".equals(type2)) {//提交
                            display = display2;
                            if ("1".equals(tuiTongYinDanInfo.getIsUpdateAuthority())) {//是否有修改权限
                                isJustSave = false;
                                urls.clear();
                                boolean isHasAdd = false;
                                if (mAdapter.mList != null && mAdapter.mList.size() != 0) {
                                    for (String str : mAdapter.mList) {
                                        if (!TextUtils.isEmpty(str)) {
                                            if (str.contains("http")) {//网络图片，无需上传
                                                urls.add(str);
                                            } else {
                                                isHasAdd = true;
                                                uploadfile(new File(str));
                                            }
                                        }
                                    }
                                }
                                showProgressToast(TuiTongInfoActivity.this);
                                if (!isHasAdd) {
                                    OverallRetrogressionAdd_Edit();
                                }
                            } else {
                                showProgressToast(TuiTongInfoActivity.this);
                                OverallRetrogressionApprove();
                            }

                        } else {//回退
                            // Example: curNode "A,B" offers A and B, "A" offers only A, and ""
                            // offers an empty list.
                            List<String> items = new ArrayList<>();
                            if (!TextUtils.isEmpty(curNode)) {
                                if (curNode.contains(",")) {
                                    items = Arrays.asList(curNode.split(","));
                                } else {
                                    items.add(curNode);
                                }
                            }
                            new ChoiceTextListPop(TuiTongInfoActivity.this, "回退", items, new ChoiceTextListPop.IChoiceBanAnTypeCallBack() {
                                @Override
                                public void popupCallBack(String text, String value) {//选择回退到的节点
                                    // The chosen node is both shown in the confirmation text and
                                    // sent as the display node.
                                    Hthint = text;
                                    display = text;//节点
                                    new NormalHintPopup(TuiTongInfoActivity.this, "提示", "确认回退至“" + Hthint + "”吗", new NormalHintPopup.ITextPopCallBack() {
                                        @Override
                                        public void popupCallBack(String text) {

                                            // After confirmation, rollback follows the same rule
                                            // as submit: save then approve with update authority,
                                            // otherwise approve at once.
                                            if ("1".equals(tuiTongYinDanInfo.getIsUpdateAuthority())) {//是否有修改权限
                                                isJustSave = false;
                                                urls.clear();
                                                boolean isHasAdd = false;
                                                if (mAdapter.mList != null && mAdapter.mList.size() != 0) {
                                                    for (String str : mAdapter.mList) {
                                                        if (!TextUtils.isEmpty(str)) {
                                                            if (str.contains("http")) {//网络图片，无需上传
                                                                urls.add(str);
                                                            } else {
                                                                isHasAdd = true;
                                                                uploadfile(new File(str));
                                                            }
                                                        }
                                                    }
                                                }
                                                showProgressToast(TuiTongInfoActivity.this);
                                                if (!isHasAdd) {
                                                    OverallRetrogressionAdd_Edit();
                                                }
                                            } else {
                                                showProgressToast(TuiTongInfoActivity.this);
                                                OverallRetrogressionApprove();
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
     * 选择日期
     */
    void choiceDate(final TextView tv) {
        // Starts the picker at the date already shown. Calendar months are zero-based, so a text
        // month of 03 becomes index 2.
        Calendar selectedDate = Calendar.getInstance();
        String dateStr = tv.getText().toString();
        if (!TextUtils.isEmpty(dateStr)) {
            String[] split = dateStr.split("-");
            selectedDate.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1,
                    Integer.parseInt(split[2]));
        }
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Writes the pick back in the same yyyy-MM-dd form that the parsing above expects.
                String format = StringUtil.formatTime(date.getTime(), "yyyy-MM-dd");
                tv.setText(format);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否，不设置则默认全部显示
                .setDate(selectedDate)
                .isDialog(true)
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

        // Stretches the picker dialog to full width and docks it at the bottom with a slide
        // animation and a light dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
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
        // For each image: drop the add tile, append the compressed path, and re-append the tile
        // while under `MAXSIZE`. Example: 7 images plus the tile and one new image gives 8 images
        // and no tile.
        ArrayList<TImage> images = result.getImages();

        for (TImage image : images) {
            String path = image.getCompressPath();
            mAdapter.mList.remove("");
            mAdapter.mList.add(path);
            if (mAdapter.mList.size() < MAXSIZE) {
                mAdapter.mList.add("");
            }
        }
        mAdapter.notifyListDataSetChanged();
        mAdapter.notifyDataSetInvalidated();
    }

    @Override
    public void result(Object... objects) {
        // Callback payload: [0] is the success flag, [1] is the request key, and [2] is a map
        // whose "appJsonBean" entry holds the server reply.
        boolean isSuc = (boolean) objects[0];
        int KEY = (int) objects[1];
        String msg = "";
        if (isSuc) {
            Map<String, Object> dataMap = null;
            switch (KEY) {
                // Upload success adds the server URL, then removes the add tile from the adapter
                // list so its size counts only images. Example: [h1, p1, p2, ""] gives urls [h1].
                // After two replies urls has 3 entries, which equals 3, so the save is sent.
                case 10://上传图片
                    dataMap = (Map<String, Object>) objects[2];
                    if (dataMap != null && dataMap.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) dataMap.get("appJsonBean");
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                urls.add(data);
                                List<String> imageList = mAdapter.mList;
                                imageList.remove("");
                                if (urls.size() == imageList.size()) {//已经全部上传完毕
                                    OverallRetrogressionAdd_Edit();
                                }
                            }
                        } else {
                            // A rejected upload stops the chain: the save is never sent and the
                            // progress is hidden.
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + appJsonBean.getMsg());
                            hideProgressToast();
                        }
                    }
                    break;
                // Keys 3 and 5 are parsed the same way into the record and fill the shared fields
                // and views.
                case 3://退统详情
                case 5:
                    dataMap = (Map<String, Object>) objects[2];
                    if (dataMap != null && dataMap.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) dataMap.get("appJsonBean");
                        if (appJsonBean != null) {
                            if ("0".equals(appJsonBean.getCode())) {
                                String data = appJsonBean.getData();
                                if (!TextUtils.isEmpty(data)) {
                                    tuiTongYinDanInfo = new Gson().fromJson(data, TuiTongYinDanInfo.class);
                                    if (tuiTongYinDanInfo != null) {
                                        OverallID = tuiTongYinDanInfo.getId();//总体赔偿方案ID
                                        OverallNo = tuiTongYinDanInfo.getOverallNo();//核定(计)编号
                                        VehicleNo = tuiTongYinDanInfo.getVehicleNo();//车牌编号
                                        StartDate = tuiTongYinDanInfo.getStartDate();//起保日期
                                        EndDate = tuiTongYinDanInfo.getEndDate();//终保日期
                                        AfterFoldingAmount = tuiTongYinDanInfo.getAfterFoldingAmount();//折后保额
                                        TotalAmount = tuiTongYinDanInfo.getTotalAmount();//非死亡残疾保额
                                        BranchAmount = tuiTongYinDanInfo.getBranchAmount();//分理非死亡残疾保额

                                        BCoordinator = tuiTongYinDanInfo.getBCoordinator();//创建人 新增时无
                                        if (TextUtils.isEmpty(BCoordinator)) {
                                            BCoordinator = "";
                                        }
                                        BillNo = tuiTongYinDanInfo.getBillNo();//单据 新增时无
                                        //赔偿方案数据
                                        ArrayList<TuiTongYinDanInfo.TuiTongYinDanInfo_tcInfo> tuiTongYinDanInfo_tcInfos = tuiTongYinDanInfo.getTABLENAME_tblOverallPlanningDet1();
                                        if (tuiTongYinDanInfo_tcInfos != null) {
                                            // The detail rows are serialised here so the save can
                                            // post them back as "tblOverallRetrogressionDet1".
                                            tblOverallRetrogressionDet1 = new Gson().toJson(tuiTongYinDanInfo_tcInfos);
                                        }

                                        etDjNo.setText(BillNo);
                                        tvTcNo.setText(OverallNo);
                                        tvCartNo.setText(VehicleNo);
                                        tvTcSTime.setText(StartDate);
                                        tvTcETime.setText(EndDate);
                                        tvYJFree.setText(AfterFoldingAmount);
                                        if (tuiTongYinDanInfo.getTABLENAME_tblOverallPlanningDet1() != null) {
                                            mAdapter2.refresh(tuiTongYinDanInfo.getTABLENAME_tblOverallPlanningDet1());
                                        }

                                        // The net-fee flag "1" shows the total and branch amount
                                        // rows.
                                        if ("1".equals(tuiTongYinDanInfo.getIsNetFeePower())) {//是否显示总金额和分理金额
                                            rlayZongMoney.setVisibility(View.VISIBLE);
                                            rlayFenMoney.setVisibility(View.VISIBLE);
                                        } else {
                                            rlayZongMoney.setVisibility(View.GONE);
                                            rlayFenMoney.setVisibility(View.GONE);
                                        }

                                        // Only detail mode loads workflow state, authority-driven
                                        // buttons, saved images, amounts and the chosen
                                        // department/person.
                                        if (!isAdd) {
                                            String picture = tuiTongYinDanInfo.getPicture();//详情图片数组
                                            String AuditAuthority = tuiTongYinDanInfo.getIsAuditAuthority();//是否有审批权限
                                            String UpdateAuthority = tuiTongYinDanInfo.getIsUpdateAuthority();//是否有修改权限
                                            workFlowStatus = tuiTongYinDanInfo.getWorkFlowStatus();
                                            display = tuiTongYinDanInfo.getDisplay();
                                            curNode = tuiTongYinDanInfo.getCurNode();
                                            OverallID = tuiTongYinDanInfo.getOverallID();

                                            // With update authority, Save is shown, and
                                            // Save-and-Submit is shown only with audit authority.
                                            // Otherwise Save fills the row alone.
                                            if ("1".equals(UpdateAuthority)) {//只显示一个按键时占满整行
                                                tvSave.setVisibility(View.VISIBLE);

                                                if ("1".equals(AuditAuthority)) {//审批提交
                                                    tvSaveSubmit.setVisibility(View.VISIBLE);
                                                } else {
                                                    tvSaveSubmit.setVisibility(View.GONE);
                                                    tvSave.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                                                }
                                            } else {
                                                // Without update authority, the date and
                                                // department/person pickers are disabled and lose
                                                // their arrows. Only approval remains, and only if
                                                // audit authority is "1".
                                                tvTtDate.setEnabled(false);
                                                tvDepPerson.setEnabled(false);
                                                tvDepName.setEnabled(false);
                                                tvTtDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                                tvDepPerson.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                                tvDepName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                                                tvSave.setVisibility(View.GONE);
                                                if ("1".equals(AuditAuthority)) {//只能审批
                                                    tvSaveSubmit.setVisibility(View.VISIBLE);
                                                    tvSaveSubmit.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                                                } else {
                                                    tvSaveSubmit.setVisibility(View.GONE);
                                                }
                                            }

                                            // The stored picture list is semicolon-separated, the
                                            // same form `OverallRetrogressionAdd_Edit()` builds.
                                            ArrayList<String> images = new ArrayList<>();
                                            if (!TextUtils.isEmpty(picture) && !TextUtils.isEmpty(picture)) {
                                                if (picture.contains(";")) {
                                                    String[] split = picture.split(";");
                                                    for (String str : split) {
                                                        images.add(str);
                                                    }
                                                } else {
                                                    images.add(picture);
                                                }
                                            }

                                            // The add tile is appended only when there is room and
                                            // the user may edit.
                                            if (images.size() < MAXSIZE && "1".equals(UpdateAuthority)) {
                                                images.add("");
                                            }
                                            mAdapter.refresh(images);


                                            String returnDate = tuiTongYinDanInfo.getRetrogressionDate();//日期
                                            if (!TextUtils.isEmpty(returnDate)) {
                                                tvTtDate.setText(returnDate);
                                            }

                                            RetrogressionAmount = tuiTongYinDanInfo.getRetrogressionAmount();//金额
                                            if (!TextUtils.isEmpty(RetrogressionAmount)) {
                                                tvTotalTtMoney.setText(RetrogressionAmount);
                                            }

                                            TotalRetrogressionAmount = tuiTongYinDanInfo.getTotalRetrogressionAmount();//总金额
                                            if (!TextUtils.isEmpty(TotalRetrogressionAmount)) {
                                                tvZongMoney.setText(TotalRetrogressionAmount);
                                            }

                                            BranchRetrogressionAmount = tuiTongYinDanInfo.getBranchRetrogressionAmount();//分理金额
                                            if (!TextUtils.isEmpty(BranchRetrogressionAmount)) {
                                                tvFenMoney.setText(BranchRetrogressionAmount);
                                            }

                                            // Setting the tags alongside the names lets the save
                                            // checks pass without re-picking the department or
                                            // person.
                                            String DepName = tuiTongYinDanInfo.getDeptFullName();//部门名称
                                            if (!TextUtils.isEmpty(DepName)) {
                                                tvDepName.setText(DepName);
                                                tvDepName.setTag(tuiTongYinDanInfo.getDepartmentCode());
                                            }
                                            String DepPerson = tuiTongYinDanInfo.getEmpFullName();//部门人员
                                            if (!TextUtils.isEmpty(DepPerson)) {
                                                tvDepPerson.setText(DepPerson);
                                                tvDepPerson.setTag(tuiTongYinDanInfo.getEmployeeID());
                                            }
                                        }
                                    }
                                }
                            } else {
                                msg = appJsonBean.getMsg();
                                ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                            }
                        }
                    }
                    // Progress is hidden for both keys whether or not parsing succeeded.
                    hideProgressToast();
                    break;
                // Key 4 is the add or update reply. A plain save returns to the list and closes;
                // submit or rollback continues with approval. A failure clears `urls` so the next
                // save rebuilds them.
                case 4://添加退统
                    dataMap = (Map<String, Object>) objects[2];
                    if (dataMap != null && dataMap.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) dataMap.get("appJsonBean");
                        if (appJsonBean != null) {
                            if ("0".equals(appJsonBean.getCode())) {//成功
                                if (isJustSave) {
                                    topIntentTo(this, TuiTongListActivity.class);
                                    finish();
                                } else {
                                    showProgressToast(TuiTongInfoActivity.this);
                                    OverallRetrogressionApprove();
                                }
                            } else {
                                urls.clear();
                            }
                            msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }
                    hideProgressToast();
                    break;
                // Key 7 is the approval reply; success returns to the list screen and closes this
                // one.
                case 7://审批
                    dataMap = (Map<String, Object>) objects[2];
                    if (dataMap != null && dataMap.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) dataMap.get("appJsonBean");
                        if (appJsonBean != null) {
                            if ("0".equals(appJsonBean.getCode())) {//成功
                                topIntentTo(this, TuiTongListActivity.class);
                                finish();
                            }
                            msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }
                    hideProgressToast();
                    break;
            }

        } else {
            // A failed upload still adds "" so the count can reach the image count and trigger the
            // save. The joining step skips empty entries, so that image is left out of `Picture`.
            if (KEY == 10) {
                urls.add("");
                List<String> imageList = mAdapter.mList;
                imageList.remove("");
                if (urls.size() == imageList.size()) {//已经全部上传完毕
                    OverallRetrogressionAdd_Edit();
                }
            } else {
                hideProgressToast();
            }
        }
    }

    /**
     * Request code 1 with result code 11 carries the chosen `EmployeeItem` under "data". It sets
     * the displayed department and person names plus their code tags used by the save.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 11) {
                if (data != null) {
                    EmployeeList.EmployeeItem employee = (EmployeeList.EmployeeItem) data.getSerializableExtra("data");
                    if (employee != null) {
                        String province = employee.getProvince();//选择的省份
                        String city = employee.getCities();//选择的市
                        String name = employee.getEmpFullName();//名字
                        String station = employee.getDeptFullName();//部门
                        tvDepName.setText(station);
                        tvDepPerson.setText(name);
                        tvDepName.setTag(employee.getDepartmentCode());
                        tvDepPerson.setTag(employee.getEmployeeID());
                    }
                }
            }
        }
    }
}
