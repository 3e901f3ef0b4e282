/*
 * Drives one step of an insurance coverage form in two modes selected by the isCal extra, sharing
 * a draft TongChouPost kept by BaseApplication through getPostData and savePostData. In selection
 * mode it loads the coverage rows from the draft's cached typeData or from the insuredType
 * request, and lets the user pick an amount and a no-deductible switch for each row. The calculate
 * button saves the rows and discount into the draft and starts this activity again in result mode
 * with the rows as JSON. Result mode sends the Calculation request or reuses a stored result,
 * shows the discounted amount, and on confirm copies the result into the draft before opening
 * MyTongAddLastActivity. Both requests answer through result(), told apart by api code 6 or 7.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.Calculation;
import com.bellavex.tcbd_app.bean.TongChouFreeItem;
import com.bellavex.tcbd_app.bean.TongChouPost;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.view.ChoiceMoneyPop;
import com.bellavex.tcbd_app.view.ChoicePhotoPopup;
import com.bellavex.tcbd_app.view.TongAddCalFreeInfoPop;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 统筹单编辑:险种选择
 */
public class MyTongAddCalFreeActivity extends BaseActivity implements IHttpResult {

    /**
     * Full list of coverage rows. The adapter may show only its first four rows while collapsed,
     * but Calculation and the calculate button's saved JSON always use this full list.
     */
    List<TongChouFreeItem> dataList = null;
    /**
     * Adapter whose mList is swapped by openMore between the full dataList and a four-row subList.
     * Click handlers index into mList by the bound position.
     */
    BaseRecyclerAdapter<TongChouFreeItem> mAdapter = null;

    /**
     * Shared draft read from BaseApplication in init and read again before each write in the
     * button handlers. Every change meant to last is stored back with savePostData, including on
     * back press.
     */
    TongChouPost postBean = null;

    /**
     * True when an existing record is being opened. Together with the draft's isUpdateAuthority
     * and workFlowStatus, it decides whether the screen can be edited and whether stored numbers
     * are kept.
     */
    boolean isEdit = false;

    /**
     * Discount read from the draft in init. It only seeds the etDis field.
     */
    String dis;

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.etCKDis)
    EditText etCKDis;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.etDis)
    EditText etDis;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tvCheckInfo)
    TextView tvCheckInfo;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    // 收起展开
    @BindView(R.id.rlayMore)
    RelativeLayout rlayMore;
    @BindView(R.id.llayBottom)
    LinearLayout llayBottom;
    @BindView(R.id.tvCalBtn)//计算折后金额
            TextView tvCalBtn;
    @BindView(R.id.rlayFreeResult)
    RelativeLayout rlayFreeResult;
    @BindView(R.id.tvReCal)
    TextView tvReCal;
    @BindView(R.id.tvNext)
    TextView tvNext;
    /**
     * Screen-level total shown in result mode. It is separate from the per-row tvFree found inside
     * onBindViewHolder.
     */
    @BindView(R.id.tvFree)
    TextView tvFree;

    /**
     * False for the selection screen, true for the result screen. It is read inside
     * onBindViewHolder to lock every row.
     */
    boolean isCal;

    /**
     * Launches this screen with request code 1. The calculate button calls it with isCal true and
     * the serialized rows, so the result screen stacks on top of the selection screen.
     */
    public static final void startActivity(Activity context,
                                           boolean isCal,
                                           String data,
                                           boolean isEdit) {
        Intent intent = new Intent(context, MyTongAddCalFreeActivity.class);
        intent.putExtra("isCal", isCal);
        intent.putExtra("data", data);
        intent.putExtra("isEdit", isEdit);

        // Request code 1 is only passed here. No handling of the returned result is shown.
        context.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tong_add_cal_free);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Mode setup has to run after ButterKnife.bind, because it writes to bound views. The adapter
     * must exist before either branch calls refresh or openMore on it.
     */
    void init() {
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        postBean = BaseApplication.getInstance().getPostData();
        isCal = getIntent().getBooleanExtra("isCal", false);
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dimen_1dp)
                .color(getResources().getColor(R.color.color_main_bg))
                .build());
        rv.setAdapter(mAdapter = new BaseRecyclerAdapter<TongChouFreeItem>(R.layout.item_cal_free) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, TongChouFreeItem model, int position) {
                TextView tvType = holder.findViewById(R.id.tvType);
                TextView tvFree = holder.findViewById(R.id.tvFree);
                ImageView ivCheck = holder.findViewById(R.id.ivCheck);
                if (isCal) {
                    //计算后，开关不能动
                    tvFree.setEnabled(false);
                    ivCheck.setEnabled(false);
                    // Zero drawables remove the dropdown arrow, so locked rows look read-only. The
                    // else branch puts the arrow back.
                    tvFree.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    tvFree.setEnabled(true);
                    ivCheck.setEnabled(true);
                    tvFree.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ba_xiala, 0);
                }

                if (model.isCheck()) {
                    ivCheck.setImageResource(R.mipmap.tcd_xuanze);
                } else {
                    ivCheck.setImageResource(R.mipmap.tcd_weixuanze);
                }

                // Two checkbox groups exist. The row named 自燃损失 toggles only itself. Every other
                // insured row toggles as one group, taking the opposite of the tapped row's state.
                // For example, tapping an unchecked row sets every insured row except 自燃损失 to
                // checked, including rows that were already checked. Rows whose value is 不投保 never
                // change.
                ivCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String overalName = model.getOveralName();//保险名称
                        String checkVal = model.getCheckVal();//选择的费用
                        if ("自燃损失".equals(overalName)) {
                            // A null checkVal does not equal 不投保, so a row with no choice yet can
                            // still be toggled.
                            if (!"不投保".equals(checkVal))
                                mAdapter.mList.get(position).setCheck(!model.isCheck());
                        } else {
                            //只要有一个投保其他险种就能选择
                            if (!"不投保".equals(checkVal)) {
                                boolean isCheck = model.isCheck();
                                List<TongChouFreeItem> list = mAdapter.mList;
                                for (TongChouFreeItem temp : list) {
                                    String tempCheckVal = temp.getCheckVal();
                                    String tempOveralName = temp.getOveralName();
                                    if (!"不投保".equals(tempCheckVal) && !"自燃损失".equals(tempOveralName))
                                        temp.setCheck(!isCheck);
                                }
                            }
                        }
                        // A full refresh is needed because the group toggle can change rows other
                        // than the tapped one.
                        mAdapter.notifyDataSetChanged();
                    }
                });

                tvFree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rows without amount options get a two-choice popup, 投保 or 不投保. Rows with
                        // options get the amount picker.
                        ArrayList<TongChouFreeItem.TongChouFreeItemList> list = model.getList();
                        if (null == list || list.size() == 0) {
                            //展示选择投保或不投保页面
                            ChoicePhotoPopup choicePhotoPopup = new ChoicePhotoPopup(MyTongAddCalFreeActivity.this, new ChoicePhotoPopup.IChoicePhotoPopCallBack() {
                                @Override
                                public void popupCallBack(String degrade) {
                                    String overalName = model.getOveralName();//保险名称
                                    if ("自燃损失".equals(overalName)) {
                                        if ("不投保".equals(degrade))
                                            mAdapter.mList.get(position).setCheck(false);
                                    } else {
                                        // The chosen row adopts the group's shared no-deductible
                                        // state so the group stays uniform. The scan stops at the
                                        // first checked row outside 自燃损失, and this row may be that
                                        // match.
                                        boolean isCheck = false;
                                        List<TongChouFreeItem> list = mAdapter.mList;
                                        for (TongChouFreeItem temp : list) {
                                            String tempOveralName = temp.getOveralName();
                                            boolean tempCheckVal = temp.isCheck();
                                            if (!"自燃损失".equals(tempOveralName) && tempCheckVal) {
                                                isCheck = true;
                                                break;
                                            }
                                        }
                                        mAdapter.mList.get(position).setCheck(isCheck);
                                        if ("不投保".equals(degrade)) {
                                            mAdapter.mList.get(position).setCheck(false);
                                        }else {
                                            mAdapter.mList.get(position).setCheck(isCheck);
                                        }
                                    }
                                    // For two-choice rows the shown text and the stored value are
                                    // the same word. Calculation later maps 投保 to an insured row
                                    // with an empty amount.
                                    mAdapter.mList.get(position).setShowVal(degrade);
                                    mAdapter.mList.get(position).setCheckVal(degrade);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }, "投保", "不投保");
                            choicePhotoPopup.showPopupWindow();
                        } else {
                            String checkVal = model.getCheckVal();//选择的费用
                            // The picker needs one option marked. With no value or 不投保, the first
                            // option is preselected. Otherwise the option whose money string
                            // equals the current checkVal is marked, and if none matches, nothing
                            // is marked.
                            if ("不投保".equals(checkVal) || TextUtils.isEmpty(checkVal)) {
                                //当前不投保，则默认选中第一个
                                for (TongChouFreeItem.TongChouFreeItemList temp : list) {
                                    temp.setCheck(false);
                                }
                                list.get(0).setCheck(true);
                            } else {
                                for (TongChouFreeItem.TongChouFreeItemList temp : list) {
                                    String newVal = temp.getMoney();
                                    if (checkVal.equals(newVal)) {
                                        temp.setCheck(true);
                                    } else {
                                        temp.setCheck(false);
                                    }
                                }
                            }

                            String title = model.getOveralName();
                            ChoiceMoneyPop choiceMoneyPop = new ChoiceMoneyPop(MyTongAddCalFreeActivity.this, title, list, new ChoiceMoneyPop.ITextPopCallBack() {
                                @Override
                                public void popupCallBack(String content) {
                                    // The picker answers either a bare value or
                                    // "value,description". For "a,b", checkVal becomes "a" and the
                                    // shown text becomes "b". A bare value is used for both.
                                    String degrade = content;
                                    String describeFinal = null;
                                    if (degrade.contains(",")) {
                                        degrade = content.split(",")[0];
                                        describeFinal = content.split(",")[1];
                                    } else {
                                        describeFinal = content;
                                    }

                                    // Same group rules as the two-choice popup. Here the row name
                                    // comes from the popup title, which was taken from the same
                                    // model.
                                    if ("自燃损失".equals(title)) {
                                        if ("不投保".equals(degrade))
                                            mAdapter.mList.get(position).setCheck(false);
                                    } else {
                                        boolean isCheck = false;
                                        List<TongChouFreeItem> list = mAdapter.mList;
                                        for (TongChouFreeItem temp : list) {
                                            String tempOveralName = temp.getOveralName();
                                            boolean tempCheckVal = temp.isCheck();
                                            if (!"自燃损失".equals(tempOveralName) && tempCheckVal) {
                                                isCheck = true;
                                                break;
                                            }
                                        }
                                        mAdapter.mList.get(position).setCheck(isCheck);
                                        if ("不投保".equals(degrade)) {
                                            mAdapter.mList.get(position).setCheck(false);
                                        } else {
                                            mAdapter.mList.get(position).setCheck(isCheck);
                                        }
                                    }

                                    mAdapter.mList.get(position).setCheckVal(degrade);
                                    mAdapter.mList.get(position).setShowVal(describeFinal);
                                    mAdapter.notifyDataSetChanged();
                                }
                            });
                            choiceMoneyPop.showPopupWindow();
                        }

                    }
                });

                // Every binding sets the row's text from the model, so values written through
                // mAdapter.mList appear after notifyDataSetChanged.
                tvFree.setText(model.getShowVal());
                tvType.setText(model.getOveralName());
            }
        });

        // Result mode locks the discount, swaps the calculate button for the recalculate and next
        // buttons, and shows the total area.
        if (isCal) {
            dis = postBean.getDiscount();
            etDis.setEnabled(false);
            etDis.setText(dis);

            tvCalBtn.setVisibility(View.GONE);
            tvReCal.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.VISIBLE);
            rlayFreeResult.setVisibility(View.VISIBLE);

            // The rows come from the intent extra that the selection screen serialized, not from
            // the draft. Without that extra, dataList stays null.
            String data = getIntent().getStringExtra("data");
            if (!TextUtils.isEmpty(data)) {
                dataList = new Gson().fromJson(data, new TypeToken<ArrayList<TongChouFreeItem>>() {
                }.getType());
                mAdapter.refresh(dataList);
                // Collapses the list to its first four rows when there are more than five.
                rlayMore.setTag(false);
                openMore(false);
            }

            String CompensationRecord = postBean.getCompensationRecord();
            etCKDis.setText(CompensationRecord);

            // A new record is always priced by the server. An existing record is priced again only
            // when it can still be changed. Otherwise the stored result is shown without a
            // request.
            if (!isEdit) {
                showProgressToast(this);
                Calculation();
            } else {
                String isUpdateAuthority = postBean.getIsUpdateAuthority();
                String workFlowStatus = postBean.getWorkFlowStatus();
                if ("1".equals(isUpdateAuthority) && "开始".equals(workFlowStatus)) {
                    showProgressToast(this);
                    Calculation();
                } else {
                    Calculation calculation = postBean.getCalculation();
                    if (null != calculation) {
                        // The tag holds the current result. The info and next buttons do nothing
                        // while it is null.
                        tvCheckInfo.setTag(calculation);
                        String result = calculation.getAfterFoldingAmount() + "元";
                        tvFree.setText(result);
                        etDis.setText(calculation.getDiscount());
                        // Writes the stored result's discount back to the draft so later screens
                        // read the same value the total was based on.
                        postBean.setDiscount(calculation.getDiscount());
                        BaseApplication.getInstance().savePostData(postBean);
                    }
                }

            }

        } else {
            etDis.setEnabled(true);
            tvCalBtn.setVisibility(View.VISIBLE);
            tvReCal.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
            rlayFreeResult.setVisibility(View.GONE);

            // Prefills the discount only when the draft has one, so an empty draft value leaves
            // any existing text in place.
            dis = postBean.getDiscount();
            if (!TextUtils.isEmpty(dis))
                etDis.setText(dis);

            String CompensationRecord = postBean.getCompensationRecord();
            etCKDis.setText(CompensationRecord);

            // typeData is the JSON the calculate button stored. When it is present, returning to
            // this screen restores the user's choices without a request. When it is missing, the
            // rows are fetched and merged with the draft's saved overalls in result().
            String typeData = postBean.getTypeData();
            if (!TextUtils.isEmpty(typeData)) {
                dataList = new Gson().fromJson(typeData, new TypeToken<ArrayList<TongChouFreeItem>>() {
                }.getType());
                mAdapter.refresh(dataList);
                rlayMore.setTag(false);
                openMore(false);
            } else {
                showProgressToast(this);
                insuredType();
            }
        }

        // An existing record stays editable only when isUpdateAuthority is "1" and workFlowStatus
        // is 开始. Otherwise it becomes a view-only screen, the recalculate button is hidden, and
        // next fills the bottom row.
        if (isEdit) {
            String isUpdateAuthority = postBean.getIsUpdateAuthority();
            String workFlowStatus = postBean.getWorkFlowStatus();
            if ("1".equals(isUpdateAuthority) && "开始".equals(workFlowStatus)) {
                tvTitle.setText("统筹单修改");
            } else {
                tvTitle.setText("统筹单信息");
                etDis.setEnabled(false);
                tvReCal.setVisibility(View.GONE);
                tvNext.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        } else {
            tvTitle.setText("统筹单录入");
        }
    }

    /**
     * Requests the coverage rows for the draft's vehicle, dates and region. The answer arrives in
     * result() with api code 6.
     */
    void insuredType() {
        IData iData = new DataImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        String VehicleType = null;
        String AdminVehicleType = null;
        String VehicleNature = null;
        String Weight2 = null;
        String RegisterDate = null;
        String Amount = null;
        String chuxianCIShu = null;

        String StartDate = null;
        String EndDate = null;

        String Province = null;
        String Cities = null;
        // With no draft, the request goes out with an empty parameter map. Values that are null in
        // the draft are still put in as keys.
        if (null != postBean) {
            VehicleType = postBean.getVehicleType();
            AdminVehicleType = postBean.getAdminVehicleType();
            VehicleNature = postBean.getVehicleNature();
            Weight2 = postBean.getWeight2();
            RegisterDate = postBean.getRegisterDate();
            Amount = postBean.getAmount();
            chuxianCIShu = postBean.getChuxianCIShu();
            StartDate = postBean.getStartDate();
            EndDate = postBean.getEndDate();
            Province = postBean.getProvince();
            Cities = postBean.getCities();

            params.put("VehicleType", VehicleType);
            params.put("AdminVehicleType", AdminVehicleType);
            params.put("VehicleNature", VehicleNature);
            params.put("Weight2", Weight2);
            params.put("RegisterDate", RegisterDate);
            params.put("Amount", Amount);
            params.put("chuxianCIShu", chuxianCIShu);
            params.put("StartDate", StartDate);
            params.put("EndDate", EndDate);
            params.put("Province", Province);
            params.put("Cities", Cities);
        }
        iData.insuredType(MyTongAddCalFreeActivity.this, params, MyTongAddCalFreeActivity.this);

    }

    /**
     * Asks the server to price the chosen rows. The answer arrives in result() with api code 7. It
     * iterates the full dataList, so it needs rows to be loaded first. The discount comes from the
     * draft, which the selection screen's calculate button filled from etDis.
     */
    void Calculation() {
        String VehicleType = postBean.getVehicleType();
        String VehicleNature = postBean.getVehicleNature();
        String Weight2 = postBean.getWeight2();
        String RegisterDate = postBean.getRegisterDate();
        String Amount = postBean.getAmount();
        String Discount = postBean.getDiscount();
        String chuxianCIShu = postBean.getChuxianCIShu();

        List<Map<String, String>> listInsurent = new ArrayList<>();
        for (TongChouFreeItem temp : dataList) {
            // A checked row sends "1" and an unchecked row sends "2".
            String isNoDeductibles = temp.isCheck() ? "1" : "2";//是否不计免赔
            String OveralName = temp.getOveralName();//保险名称
            String isInsure = "";
            String OverallAmount = "";
            String checkVal = temp.getCheckVal();//保额
            // Maps the chosen value to the request fields. "50000" gives isInsure "1" and
            // OverallAmount "50000". 投保 gives "1" and "". 不投保 gives "2" and "". An empty value
            // gives "" and "".
            if (!TextUtils.isEmpty(checkVal)) {
                if ("不投保".equals(checkVal)) {
                    isInsure = "2";
                } else {
                    isInsure = "1";
                    if (!"投保".equals(checkVal))
                        OverallAmount = checkVal;
                }
            }
            Map<String, String> list = new HashMap<>();
            list.put("OveralName", OveralName);
            list.put("isNoDeductibles", isNoDeductibles);
            list.put("isInsure", isInsure);
            list.put("OverallAmount", OverallAmount);
            listInsurent.add(list);
        }
        // The rows travel as one JSON array string in the Overalls field, one object per row with
        // four string fields.
        String Overalls = new Gson().toJson(listInsurent);
        String StartDate = postBean.getStartDate();
        String EndDate = postBean.getEndDate();
        String RealNumber = postBean.getRealNumber();
        String Province = postBean.getProvince();
        String Cities = postBean.getCities();
        String AdminVehicleType = postBean.getAdminVehicleType();
        String VehicleNo = postBean.getVehicleNo();
        IData iData = new DataImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("VehicleType", VehicleType);
        params.put("VehicleNature", VehicleNature);
        params.put("Weight2", Weight2);
        params.put("RegisterDate", RegisterDate);
        params.put("Amount", Amount);
        params.put("Discount", Discount);
        params.put("chuxianCIShu", chuxianCIShu);
        params.put("Overalls", Overalls);
        params.put("StartDate", StartDate);
        params.put("EndDate", EndDate);
        params.put("RealNumber", RealNumber);
        params.put("Province", Province);
        params.put("Cities", Cities);
        params.put("AdminVehicleType", AdminVehicleType);
        params.put("VehicleNo", VehicleNo);
        iData.Calculation(this, params, this);
    }

    /**
     * Back, the left arrow and recalculate all route here, so the draft is saved before leaving
     * either mode.
     */
    @Override
    public void onBackPressed() {
        BaseApplication.getInstance().savePostData(postBean);
        super.onBackPressed();
    }

    @OnClick({R.id.rlayMore, R.id.tvLeft, R.id.tvCalBtn, R.id.tvCheckInfo, R.id.tvReCal, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                onBackPressed();
                break;
            case R.id.rlayMore://展开or收起
                // The tag holds the current expanded state. A tag that has not been set yet
                // counts as collapsed.
                openMore(!Boolean.TRUE.equals(rlayMore.getTag()));
                break;
            case R.id.tvCalBtn://计算
                boolean isCal = false;
                List<TongChouFreeItem> list = mAdapter.mList;
                if (null != list)
                    for (TongChouFreeItem temp : list) {
                        String checkVal = temp.getCheckVal();//保额
                        if (!"不投保".equals(checkVal)) {
                            isCal = true;
                            break;
                        }
                    }
                if (!isCal) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), "请选择投保种类");
                } else {
                    // Only the rows currently in the adapter are checked for being insured. While
                    // collapsed that is the first four rows. The full dataList is what gets saved.
                    String dis = etDis.getText().toString();
                    // The draft is read again before writing so the latest copy in BaseApplication
                    // is the one updated.
                    postBean = BaseApplication.getInstance().getPostData();
                    List<TongChouFreeItem> dataList = this.dataList;
                    String data = new Gson().toJson(dataList);
                    postBean.setTypeData(data);
                    postBean.setDiscount(dis);
                    BaseApplication.getInstance().savePostData(postBean);
                    // Opens the result screen on top of this one. Its recalculate button returns
                    // here through onBackPressed.
                    startActivity(MyTongAddCalFreeActivity.this, true, data, isEdit);
                }
                break;
            case R.id.tvCheckInfo:
                if (null != tvCheckInfo.getTag()) {
                    Calculation calculation = (Calculation) tvCheckInfo.getTag();
                    // The popup receives the stored result to display. Its callback is empty.
                    TongAddCalFreeInfoPop tongAddCalFreeInfoPop = new TongAddCalFreeInfoPop(MyTongAddCalFreeActivity.this, new TongAddCalFreeInfoPop.ITextPopCallBack() {
                        @Override
                        public void popupCallBack(String tmp) {

                        }
                    }, calculation);
                    tongAddCalFreeInfoPop.showPopupWindow();
                }
                break;
            case R.id.tvReCal:
                onBackPressed();
                break;
            // Copies the priced result into the draft before going to the last step. When editing,
            // the record's existing insure and overall numbers are left in place, and only the
            // amounts, details and code are replaced.
            case R.id.tvNext://确定，下一步
                if (null != tvCheckInfo.getTag()) {
                    Calculation calculation = (Calculation) tvCheckInfo.getTag();
                    String afterFoldingAmount = calculation.getAfterFoldingAmount();
                    // Details are stored in the draft as a JSON string, not as objects.
                    String details = new Gson().toJson(calculation.getDetails());
                    String insureNo = calculation.getInsureNo();
                    String overallAmount = calculation.getOverallAmount();
                    String electronicsCode = calculation.getElectronicsCode();
                    String overalNo = calculation.getOverallNo();

                    postBean = BaseApplication.getInstance().getPostData();

                    postBean.setAfterFoldingAmount(afterFoldingAmount);
                    postBean.setDetails(details);
                    if (!isEdit) {
                        postBean.setInsureNo(insureNo);
                        postBean.setOverallNo(overalNo);
                    }
                    postBean.setOverallAmount(overallAmount);
                    postBean.setElectronicsCode(electronicsCode);

                    BaseApplication.getInstance().savePostData(postBean);

                    MyTongAddLastActivity.startActivity(MyTongAddCalFreeActivity.this, isEdit);
                }
                break;
        }
    }

    /**
     * Expanded shows all of dataList. Collapsed shows a subList of indices 0 to 3, and only when
     * there are more than five rows. With 8 rows, 4 are shown. With 5 rows, mList is left as it
     * was.
     */
    void openMore(boolean isOpen) {
        if (isOpen) {
            ivMore.setImageResource(R.mipmap.tcd_shangla);
            if (null != dataList && dataList.size() > 0) {
                mAdapter.mList = dataList;
            }
        } else {
            ivMore.setImageResource(R.mipmap.tcd_xiala);
            if (null != dataList && dataList.size() > 5) {
                // subList is a view backed by dataList, and both hold the same row objects, so
                // edits made while collapsed are seen by Calculation.
                List<TongChouFreeItem> listFinal = dataList.subList(0, 4);
                mAdapter.mList = listFinal;
            }
        }
        mAdapter.notifyDataSetChanged();
        // Stores the new state for the rlayMore click handler to invert.
        rlayMore.setTag(isOpen);
    }

    /**
     * Callback from DataImpl. objects[0] is the success flag, objects[1] is the api code, and
     * objects[2] is a map holding the response under "appJsonBean". A code of "0" means success.
     * The progress toast is hidden after every path.
     */
    @Override
    public void result(Object... objects) {
        boolean bFlag = (boolean) objects[0];
        int apiCode = (int) objects[1];
        if (bFlag) {
            Map<String, Object> map = null;

            switch (apiCode) {
                case 6://险种费用
                    map = (Map<String, Object>) objects[2];
                    if (null != map && map.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        if ("0".equals(appJsonBean.getCode())) {
                            // The data string is parsed into a generic map. The compensation
                            // record is kept only when it is non-empty, and the draft is saved
                            // even when it is empty.
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                Map<String, Object> dataObj = new Gson().fromJson(data, new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                                String CompensationRecord = (String) dataObj.get("CompensationRecord");
                                if (!TextUtils.isEmpty(CompensationRecord)) {
                                    postBean.setCompensationRecord(CompensationRecord);
                                    etCKDis.setText(CompensationRecord);
                                }

                                BaseApplication.getInstance().savePostData(postBean);
                                // A missing "list" key gives no list, so nothing is reset.
                                String listJson = new Gson().toJson(dataObj.get("list"));
                                // The list value is serialized back to JSON and parsed again,
                                // turning Gson's generic maps into TongChouFreeItem objects.
                                ArrayList<TongChouFreeItem> listFinal = new Gson().fromJson(listJson, new TypeToken<ArrayList<TongChouFreeItem>>() {
                                }.getType());
                                if (null != listFinal && listFinal.size() != 0) {
                                    // 重新设置险种状态：选中与否、金额多少

                                    List<TongChouPost.OverallsBean> list1 = postBean.getOveralls();

                                    if (null != list1 && list1.size() > 0) {
                                        for (TongChouPost.OverallsBean temp : list1) {
                                            String isInsure = temp.getIsInsure();
                                            String OverallAmount = temp.getOverallAmount();
                                            String OveralName = temp.getOveralName();
                                            String isNoDeductibles = temp.getIsNoDeductibles();
                                            for (TongChouFreeItem temp1 : listFinal) {
                                                String OveralNameTemp = temp1.getOveralName();//保险名称
                                                if (OveralName.equals(OveralNameTemp)) {
                                                    // isInsure "2" marks the row 不投保 and skips the
                                                    // no-deductible step, so its check state stays as
                                                    // parsed.
                                                    if ("2".equals(isInsure)) {
                                                        //不投保
                                                        temp1.setCheckVal("不投保");
                                                        temp1.setShowVal("不投保");
                                                        continue;
                                                    } else {
                                                        if (!TextUtils.isEmpty(OverallAmount)) {
                                                            // The amount goes through double, so "50000" becomes
                                                            // "50000.0". Only an option whose money string is
                                                            // exactly "50000.0" supplies the shown description,
                                                            // and checkVal becomes "50000.0". An amount of zero
                                                            // means insured with no amount, shown as 投保.
                                                            double money = Double.parseDouble(OverallAmount);
                                                            if (money == 0) {
                                                                temp1.setCheckVal("投保");
                                                                temp1.setShowVal("投保");
                                                            } else {
                                                                ArrayList<TongChouFreeItem.TongChouFreeItemList> listLevel2 = temp1.getList();
                                                                for (TongChouFreeItem.TongChouFreeItemList temp2 : listLevel2) {
                                                                    String newVal = temp2.getMoney();
                                                                    if ((money + "").equals(newVal)) {
                                                                        String describe = temp2.getDescribe();
                                                                        temp1.setShowVal(describe);
                                                                    }
                                                                }

                                                                temp1.setCheckVal(money + "");
                                                            }
                                                        }
                                                    }
                                                    // Restores the no-deductible switch for a matched
                                                    // row. "1" sets it, and any other value clears it.
                                                    if ("1".equals(isNoDeductibles))
                                                        temp1.setCheck(true);
                                                    else
                                                        temp1.setCheck(false);
                                                } else {
                                                    //本地缓存没有时的处显示
                                                    if (TextUtils.isEmpty(temp1.getShowVal())) {
                                                        temp1.setCheckVal("不投保");
                                                        temp1.setShowVal("不投保");
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // With no saved overalls, every fetched row starts as 不投保.
                                        for (TongChouFreeItem temp1 : listFinal) {
                                            temp1.setCheckVal("不投保");
                                            temp1.setShowVal("不投保");
                                        }
                                    }

                                    String data1 = new Gson().toJson(listFinal);
                                    mAdapter.refresh(listFinal);
                                }
                                // Makes dataList refer to whatever list the adapter now holds, so
                                // openMore and Calculation work on the merged rows.
                                dataList = mAdapter.mList;
                            }
                        } else {
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), msg + "");
                        }
                    }
                    // The list is collapsed after every answer with code 6, including answers that
                    // fail or come back empty.
                    rlayMore.setTag(false);
                    openMore(false);
                    break;
                case 7:
                    map = (Map<String, Object>) objects[2];
                    if (null != map && map.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                // Tagging the parsed result enables the info and next buttons. The
                                // server's discount and deductible percent replace the draft's
                                // values, so the draft matches the priced total.
                                Calculation calculation = new Gson().fromJson(data, Calculation.class);
                                tvCheckInfo.setTag(calculation);
                                String result = calculation.getAfterFoldingAmount() + "元";
                                tvFree.setText(result);
                                etDis.setText(calculation.getDiscount());
                                postBean.setDiscount(calculation.getDiscount());
                                postBean.setDeductiblePercent(calculation.getDeductiblePercent());
                                BaseApplication.getInstance().savePostData(postBean);
                            }
                        } else {
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), msg + "");
                        }
                    }
                    break;
            }
        }
        hideProgressToast();
    }

}
