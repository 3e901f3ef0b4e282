/*
 * Lets the user set, for each coverage row, whether it is insured, at what amount, and whether its
 * tick box is set. It then requests a premium calculation and shows the discounted total. Shared
 * form state lives in the PiDanBeanPost held by BaseApplication. It is read with getPostData2 and
 * written back with savePostData2 before each hand-off to another screen. The isCal extra picks
 * the mode: edit mode fills rows from saved typeData or from insuredType, and its calculate button
 * returns the rows with result 111; result mode shows rows read-only and, on receiving that 111
 * result, calls Calculation(). Both network replies arrive in result() under request codes 6 and
 * 7.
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
import com.bellavex.tcbd_app.bean.PiDanBeanPost;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IHttpResult because it passes itself to DataImpl, so every reply from insuredType()
 * and Calculation() comes back through result().
 */
public class PiDanEditCalFreeActivity extends BaseActivity implements IHttpResult {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.llayBottom)
    LinearLayout llayBottom;
    @BindView(R.id.tvCalBtn)
    TextView tvCalBtn;
    @BindView(R.id.tvReCal)
    TextView tvReCal;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.rlayMore)
    RelativeLayout rlayMore;
    @BindView(R.id.rlayFreeResult)
    RelativeLayout rlayFreeResult;
    @BindView(R.id.tvFree)
    TextView tvFree;
    @BindView(R.id.tvCheckInfo)
    TextView tvCheckInfo;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.tv4)
    TextView tv4;


    /**
     * Full list of coverage rows. When collapsed, the adapter may hold a subList view of it. This
     * full list is what Calculation() and the calculate button serialize.
     */
    List<TongChouFreeItem> dataList = null;
    BaseRecyclerAdapter<TongChouFreeItem> mAdapter = null;
    /**实体类*/
    PiDanBeanPost postBean = null;
    String dis;
    @BindView(R.id.etDis)
    EditText etDis;
    @BindView(R.id.etCKDis)
    EditText etCKDis;

    String free;
    /**
     * True selects the read-only result layout. It is read again on every row bind to enable or
     * disable the row controls, so it must be set before the first bind.
     */
    boolean isCal = false;


    /**
     * Launches for result with request code 1; onActivityResult reacts only to that code paired
     * with result code 111. The data extra is a JSON coverage list and is parsed only when isCal
     * is true.
     */
    public static final void startActivity(Activity activity, boolean isCal,String data) {
        Intent intent = new Intent(activity, PiDanEditCalFreeActivity.class);
        intent.putExtra("isCal", isCal);
        intent.putExtra("data", data);
        activity.startActivityForResult(intent, 1);
    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tong_add_cal_free);
        ButterKnife.bind(this);
        init();
    }

    void init() {
        // Fetched first because every branch below, including the title logic at the end, reads
        // postBean.
        postBean = BaseApplication.getInstance().getPostData2();
        isCal = getIntent().getBooleanExtra("isCal", false);
        ImmersionBarUtil.getInstance().initImmersionBar(PiDanEditCalFreeActivity.this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dimen_1dp)
                .color(getResources().getColor(R.color.color_main_bg))
                .build());
        rv.setAdapter(mAdapter = new BaseRecyclerAdapter<TongChouFreeItem>(R.layout.item_cal_free) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final TongChouFreeItem item, final int position) {
                final TextView tvType = holder.findViewById(R.id.tvType);
                final TextView tvFreeItem = holder.findViewById(R.id.tvFree);
                final ImageView ivCheck = holder.findViewById(R.id.ivCheck);
                // In result mode the amount field and tick box ignore taps, and the drop-down
                // arrow is removed so the row looks read-only.
                if (isCal) {
                    tvFreeItem.setEnabled(false);
                    ivCheck.setEnabled(false);
                    tvFreeItem.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                } else {
                    tvFreeItem.setEnabled(true);
                    ivCheck.setEnabled(true);
                    tvFreeItem.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ba_xiala,0);
                }


                if (item.isCheck()) {//是否选中该项
                    ivCheck.setImageResource(R.mipmap.tcd_xuanze);
                } else {
                    ivCheck.setImageResource(R.mipmap.tcd_weixuanze);
                }
                ivCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final String title = item.getOveralName();
                        String checkVal = item.getCheckVal();
                        // The "自燃损失" row toggles alone, and only while its value is not "不投保"; an
                        // uninsured row cannot be ticked.
                        if ("自燃损失".equals(title)) {
                            if(!"不投保".equals(checkVal)) {
                                mAdapter.mList.get(position).setCheck(!item.isCheck());
                            }
                        } else {
                            //除自燃损失外已投保的险种一起切换
                            if(!"不投保".equals(checkVal)) {
                                // All other insured rows move as one group: each non-"不投保",
                                // non-"自燃损失" row is set to the opposite of the tapped row's old
                                // state. For example, tapping an unticked row while two others are
                                // ticked leaves all three ticked. The loop walks mAdapter.mList,
                                // so while collapsed only visible rows change.
                                boolean check = item.isCheck();
                                for (TongChouFreeItem itm : mAdapter.mList) {
                                    String checkVal1 = itm.getCheckVal();
                                    String overalName = itm.getOveralName();
                                    if(!"不投保".equals(checkVal1)&&!"自燃损失".equals(overalName)) {
                                        itm.setCheck(!check);
                                    }
                                }
                            }
                        }
                        // Redraws every row because a group toggle can change rows other than the
                        // tapped one.
                        mAdapter.notifyDataSetChanged();
                    }
                });
                tvFreeItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final String title = item.getOveralName();
                        ArrayList<TongChouFreeItem.TongChouFreeItemList> list = item.getList();
                        // Rows without an amount list get a two-choice popup, "投保" or "不投保",
                        // instead of an amount picker.
                        if (list == null || list.size() == 0) {
                            new ChoicePhotoPopup(PiDanEditCalFreeActivity.this, new ChoicePhotoPopup.IChoicePhotoPopCallBack() {
                                @Override
                                public void popupCallBack(final String content) {
                                    if ("自燃损失".equals(item.getOveralName())) {
                                        if ("不投保".equals(content)) {
                                            mAdapter.mList.get(position).setCheck(false);
                                        }
                                    } else {
                                        // checked becomes true if any non-"自燃损失" row, this one
                                        // included, is already ticked, so a newly insured row
                                        // joins the group's current tick state. Choosing "不投保"
                                        // always clears the tick.
                                        boolean checked = false;
                                        for (TongChouFreeItem itm : mAdapter.mList) {
                                            String overalName = itm.getOveralName();
                                            boolean check = itm.isCheck();
                                            if (!"自燃损失".equals(overalName)) {
                                                if (check) {
                                                    checked = true;
                                                    break;
                                                }
                                            }
                                        }
                                        mAdapter.mList.get(position).setCheck(checked);
                                        if ("不投保".equals(content)) {
                                            mAdapter.mList.get(position).setCheck(false);
                                        } else {
                                            mAdapter.mList.get(position).setCheck(checked);
                                        }
                                    }
                                    // With no amount list, the chosen text serves as both the
                                    // displayed value and the value sent in Calculation().
                                    mAdapter.mList.get(position).setShowVal(content);
                                    mAdapter.mList.get(position).setCheckVal(content);
                                    mAdapter.notifyDataSetChanged();
                                }
                            },"投保","不投保").showPopupWindow();
                        } else {
                            String checkVal = item.getCheckVal();
                            // Preselects an entry for the amount popup. When the row is empty or
                            // "不投保", only the first entry is marked.
                            if("不投保".equals(checkVal) || TextUtils.isEmpty(checkVal) ) {
                                for(TongChouFreeItem.TongChouFreeItemList itmList:list) {
                                    itmList.setCheck(false);
                                }
                                //初始化时选中第一项
                                list.get(0).setCheck(true);
                            } else {
                                for (TongChouFreeItem.TongChouFreeItemList itmList : list) {
                                    // Matching is by exact string, not by numeric value, so the
                                    // stored value and the money text must be written the same
                                    // way.
                                    if (checkVal.equals(itmList.getMoney())) {
                                        itmList.setCheck(true);
                                    } else {
                                        itmList.setCheck(false);
                                    }
                                }
                            }
                            new ChoiceMoneyPop(PiDanEditCalFreeActivity.this, title, list, new ChoiceMoneyPop.ITextPopCallBack() {
                                @Override
                                public void popupCallBack(final String content) {
                                    String money = "";
                                    String describe = "";
                                    // The popup reply is either "money,describe" or a single
                                    // value. For example, "100,A" gives money "100" and describe
                                    // "A", while "100" fills both. Only the first two
                                    // comma-separated parts are used.
                                    if (content.contains(",")) {
                                        money = content.split(",")[0];
                                        describe = content.split(",")[1];
                                    } else {
                                        money = content;
                                        describe = content;
                                    }
                                    if ("自燃损失".equals(title)) {
                                        if ("不投保".equals(money)) {
                                            mAdapter.mList.get(position).setCheck(false);
                                        }
                                    } else {
                                        // Same group rule as the two-choice popup: the row is
                                        // ticked only if some non-"自燃损失" row is already ticked and
                                        // the money is not "不投保".
                                        boolean checked = false;
                                        for (TongChouFreeItem itm : mAdapter.mList) {
                                            String overalName = itm.getOveralName();
                                            boolean check = itm.isCheck();
                                            if (!"自燃损失".equals(overalName)) {
                                                if (check) {
                                                    checked = true;
                                                    break;
                                                }
                                            }
                                        }
                                        mAdapter.mList.get(position).setCheck(checked);
                                        if ("不投保".equals(money)) {
                                            mAdapter.mList.get(position).setCheck(false);
                                        } else {
                                            mAdapter.mList.get(position).setCheck(checked);
                                        }
                                    }
                                    // checkVal keeps the raw money, later sent as OverallAmount;
                                    // showVal keeps the description shown in the row.
                                    mAdapter.mList.get(position).setCheckVal(money);
                                    mAdapter.mList.get(position).setShowVal(describe);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }).showPopupWindow();
                        }
                    }
                });
                // Text is set on every bind after the listeners, so the row reflects the latest
                // checkVal and showVal after each notifyDataSetChanged.
                tvFreeItem.setText(item.getShowVal());

                tvType.setText(item.getOveralName());

            }
        });
        // Result mode: the discount is locked, the calculate button is swapped for recalculate and
        // next, and the amount panel is shown.
        if (isCal) {
            dis = postBean.getDiscount();
            etDis.setEnabled(false);
            etDis.setText(dis);
            tvCalBtn.setVisibility(View.GONE);
            tvReCal.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.VISIBLE);
            rlayFreeResult.setVisibility(View.VISIBLE);
            // Rows come from the launching intent, not from saved typeData. If the extra is empty,
            // the list stays empty.
            final String data = getIntent().getStringExtra("data");
            if (!TextUtils.isEmpty(data)) {
                Gson gson = new Gson();
                dataList = gson.fromJson(data, new TypeToken<ArrayList<TongChouFreeItem>>() {
                }.getType());
                mAdapter.refresh(dataList);
                //默认收索模式
                rlayMore.setTag(false);
                openMore(false);
            }

            final String compensationRecord = postBean.getCompensationRecord();
            etCKDis.setText(compensationRecord);
            // A calculation saved by an earlier run is redisplayed and put in tvCheckInfo's tag
            // for Next and details. Its discount replaces the saved one and is written back to the
            // shared store.
            Calculation calculation = postBean.getCalculation();
            if (calculation != null) {
                tvCheckInfo.setTag(calculation);
                String free = calculation.getAfterFoldingAmount();
                free += "元";
                tvFree.setText(free);
                etDis.setText(calculation.getDiscount());
                postBean.setDiscount(calculation.getDiscount());
                BaseApplication.getInstance().savePostData2(postBean);
            }
        } else {//编辑界面
            etDis.setEnabled(true);
            tvCalBtn.setVisibility(View.VISIBLE);
            tvReCal.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
            rlayFreeResult.setVisibility(View.GONE);
            //投保折扣
            dis = postBean.getDiscount();
            if (!TextUtils.isEmpty(dis)) {
                etDis.setText(dis);
            }
            //出险记录
            String compensationRecord = postBean.getCompensationRecord();
            etCKDis.setText(compensationRecord);
            //初始化 typedata
            final String data = postBean.getTypeData();//险种和对应值
            // Saved typeData wins over a network request. insuredType() is called only when it is
            // empty, and result() hides the progress toast when the reply arrives.
            if (!TextUtils.isEmpty(data)) {//有数据 解析
                Gson gson = new Gson();
                dataList = gson.fromJson(data, new TypeToken<ArrayList<TongChouFreeItem>>() {
                }.getType());
                mAdapter.refresh(dataList);
                //默认收索模式
                rlayMore.setTag(false);
                openMore(false);
            } else {
                //请求一次接口
                showProgressToast(this);
                insuredType();
            }
        }

        // Without update authority "1", an existing entry is view-only: the discount is locked,
        // recalculate is hidden, and Next is stretched to fill the bottom bar.
        if (postBean.isEdit()) {
            if ("1".equals(postBean.getIsUpdateAuthority())) {
                tvTitle.setText("统筹批单修改");
            } else {
                tvTitle.setText("统筹批单信息");
                etDis.setEnabled(false);
                tvReCal.setVisibility(View.GONE);
                tvNext.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            }

        } else {
            tvTitle.setText("统筹批单录入");
        }
    }

    /**
     * Sends vehicle, date and area fields from postBean to fetch the coverage rows. If postBean is
     * null, an empty parameter map is sent.
     */
    void insuredType() {
        IData iData = new DataImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        if (postBean != null) {
            String vehicleType = postBean.getVehicleType();//车辆类型
            String adminVehicleType = postBean.getAdminVehicleType();
            String vehicleNature = postBean.getVehicleNature();//车辆性质
            String weight2 = postBean.getWeight2();//核定载质量
            String registerDate = postBean.getRegisterDate();//初次登记日期
            String amount = postBean.getAmount();//车损
            String chuxianCIShu = postBean.getChuxianCIShu();
            String startDate = postBean.getStartDate();//开始时间
            String endDate = postBean.getEndDate();//结束日期
            String province = postBean.getProvince();
            String cities = postBean.getCities();
            params.put("VehicleType", vehicleType);
            params.put("AdminVehicleType", adminVehicleType);
            params.put("VehicleNature", vehicleNature);
            params.put("Weight2", weight2);
            params.put("RegisterDate", registerDate);
            params.put("Amount", amount);
            params.put("chuxianCIShu", chuxianCIShu);
            params.put("StartDate", startDate);
            params.put("EndDate", endDate);
            params.put("Province", province);
            params.put("Cities", cities);
        }
        iData.insuredType(this, params, this);
    }

    /**
     * Builds the calculation request from postBean fields plus one map per row. The discount sent
     * is the one saved in postBean, not the current text of etDis.
     */
    void Calculation() {
        String vehicleType = postBean.getVehicleType();//车辆类型
        String vehicleNature = postBean.getVehicleNature();//车辆性质
        String weight2 = postBean.getWeight2();//核定载质量
        String registerDate = postBean.getRegisterDate();//初次登记日期
        String amount = postBean.getAmount();//车损
        String discount = postBean.getDiscount();//投保折扣
        String chuxianCIShu = postBean.getChuxianCIShu();//出险次数
        //险种和险种对应的值
        List<Map<String, String>> overalls = new ArrayList<>();
        // Walks dataList, the full list, so rows hidden by collapsing are still sent.
        for (TongChouFreeItem item : dataList) {//每一项
            boolean check = item.isCheck();
            // Row encoding example: a ticked row with checkVal "500" gives isNoDeductibles "1",
            // isInsure "1", OverallAmount "500". An unticked "不投保" row gives "2", "2", "".
            String isNoDeductibles = check ? "1" : "2";
            String overalName = item.getOveralName();//险种名称
            String isInsure = "";
            String overallAmount = "";
            String checkVal = item.getCheckVal();
            // A null or empty checkVal leaves both isInsure and OverallAmount as empty strings.
            if (!TextUtils.isEmpty(checkVal)) {
                if ("不投保".equals(checkVal)) {
                    isInsure = "2";
                } else {
                    isInsure = "1";
                    // "投保" from the two-choice popup carries no amount, so OverallAmount stays
                    // empty for those rows.
                    if( !"投保".equals(checkVal) ) {
                        overallAmount = checkVal;
                    }
                }
            }
            Map<String, String> map = new HashMap<>();
            map.put("OveralName", overalName);
            map.put("isNoDeductibles", isNoDeductibles);
            map.put("isInsure", isInsure);
            map.put("OverallAmount", overallAmount);
            overalls.add(map);
        }
        Gson gson = new Gson();
        // All row maps travel as one JSON string in the Overalls parameter.
        String overallString = gson.toJson(overalls);//险种和险种对应的值
        String startDate = postBean.getStartDate();//开始时间
        String endDate = postBean.getEndDate();//结束日期
        String realNumber = postBean.getRealNumber();
        String province = postBean.getProvince();//省份
        String cities = postBean.getCities();//地市
        String adminVehicleType = postBean.getAdminVehicleType();
        String vehicleNo = postBean.getVehicleNo();



        IData iData = new DataImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("VehicleType", vehicleType);
        params.put("VehicleNature", vehicleNature);
        params.put("Weight2", weight2);
        params.put("RegisterDate", registerDate);
        params.put("Amount", amount);
        params.put("Discount", discount);
        params.put("chuxianCIShu", chuxianCIShu);
        params.put("Overalls", overallString);
        params.put("StartDate", startDate);
        params.put("EndDate", endDate);
        params.put("RealNumber", realNumber);
        params.put("Province", province);
        params.put("Cities", cities);
        params.put("AdminVehicleType", adminVehicleType);
        params.put("VehicleNo", vehicleNo);
        // The reply returns to result() and is read by its case 7 branch as a Calculation.
        iData.Calculation(PiDanEditCalFreeActivity.this, params, PiDanEditCalFreeActivity.this);
    }

    @Override
    public void onBackPressed() {
        // Writes this activity's postBean back to the shared store before leaving, so a previous
        // screen reading getPostData2 sees changes made here.
        BaseApplication.getInstance().savePostData2(postBean);
        super.onBackPressed();
    }

    @OnClick({R.id.rlayMore, R.id.tvCalBtn,R.id.tvCheckInfo,R.id.tvLeft,R.id.tvNext,R.id.tvReCal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvReCal://重新计算结果
                // Opens a fresh edit-mode copy of this screen. Its calculate button returns result
                // 111 here, which triggers a new calculation in onActivityResult.
                startActivity(PiDanEditCalFreeActivity.this, false,null);
                break;
            case R.id.tvNext://下一步 保存数据
                // Next does nothing until a Calculation is stored in tvCheckInfo's tag, set either
                // in init or by a calculation reply.
                if(tvCheckInfo.getTag()!=null) {
                    Calculation calculation = (Calculation) tvCheckInfo.getTag();
                    final String afterFoldingAmount = calculation.getAfterFoldingAmount();//折后金额
                    String s = new Gson().toJson(calculation.getDetails());
                    String s1 = calculation.getInsureNo();
                    String s2 = calculation.getOverallAmount();
                    String electronicsCode = calculation.getElectronicsCode();
                    String s3 = calculation.getOverallNo();
                    // Re-reads the shared bean before writing so values saved elsewhere are kept,
                    // then adds the discounted amount, the details as JSON, the overall amount and
                    // the electronics code.
                    postBean = BaseApplication.getInstance().getPostData2();
                    postBean.setAfterFoldingAmount(afterFoldingAmount);
                    postBean.setDetails(s);
                    postBean.setOverallAmount(s2);
                    postBean.setElectronicsCode(electronicsCode);
                    BaseApplication.getInstance().savePostData2(postBean);
                    PiDanEditLastActivity.startActivity(PiDanEditCalFreeActivity.this);
                }
                break;
            case R.id.tvLeft:
                onBackPressed();
                break;
            case R.id.tvCheckInfo:
                // Shows the stored calculation's breakdown in a popup whose callback does nothing.
                if(tvCheckInfo.getTag()!=null) {
                    Calculation calculation = (Calculation) tvCheckInfo.getTag();
                    new TongAddCalFreeInfoPop(PiDanEditCalFreeActivity.this, new TongAddCalFreeInfoPop.ITextPopCallBack() {
                        @Override
                        public void popupCallBack(String content) {
                        }
                    },calculation).showPopupWindow();
                }
                break;
            case R.id.tvCalBtn://计算
                //检查条件
                boolean flag = false;
                if(mAdapter.mList != null) {
                    for (TongChouFreeItem item : mAdapter.mList) {
                        String checkVal = item.getCheckVal();
                        if (!"不投保".equals(checkVal)) {
                            flag = true;
                            break;
                        }
                    }
                }
                if(!flag) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), "请选择投保种类");
                    return;
                }
                String discount = etDis.getText().toString();
                // Saves the full row list as typeData together with the typed discount, then
                // returns the same JSON as "data" with result 111. The launcher's onActivityResult
                // then runs the calculation.
                postBean = BaseApplication.getInstance().getPostData2();
                List<TongChouFreeItem> sourceData = dataList;
                Gson gson = new Gson();
                String sourceDataString = gson.toJson(sourceData);
                postBean.setTypeData(sourceDataString);
                postBean.setDiscount(discount);
                BaseApplication.getInstance().savePostData2(postBean);
                Intent intent = new Intent();
                intent.putExtra("data", sourceDataString);
                setResult(111, intent);
                finish();
                break;
            case R.id.rlayMore:
                // rlayMore's tag holds the current expanded state as a Boolean. A tag that has
                // not been set yet counts as collapsed.
                openMore(!Boolean.TRUE.equals(rlayMore.getTag()));
                break;
        }
    }

    /**
     * Switches between the full list and a short view. Collapsing 8 rows shows indices 0–3, and 5
     * or fewer rows leave the adapter's list as it is. Expanding restores dataList when it is
     * non-empty. subList is a view of dataList, so edits made while collapsed change the same row
     * objects. The tag is stored last so the next tap on rlayMore flips the state.
     */
    void openMore(boolean isShow) {
        if (isShow) {
            ivMore.setImageResource(R.mipmap.tcd_shangla);
            if (dataList != null && dataList.size() > 0) {
                mAdapter.mList = dataList;
            }
        } else {
            ivMore.setImageResource(R.mipmap.tcd_xiala);
            if (dataList != null && dataList.size() > 5) {
                mAdapter.mList = dataList.subList(0, 4);
            }
        }
        mAdapter.notifyDataSetChanged();
        rlayMore.setTag(isShow);
    }

    @Override
    @SuppressWarnings("all")
    public void result(Object... objects) {
        // Reply layout: objects[0] is the success flag, objects[1] the request code, and
        // objects[2] a map holding an "appJsonBean" entry. A failed reply only hides the progress
        // toast.
        boolean isSuccess = (boolean) objects[0];
        int requestCode = (int) objects[1];
        if (isSuccess) {
            Map<String, Object> result = (Map<String, Object>) objects[2];
            switch (requestCode) {
                // Coverage-row reply: updates the compensation record, then merges any overalls
                // already in postBean into the fetched rows.
                case 6:
                    if (result != null && result.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) result.get("appJsonBean");
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if( !TextUtils.isEmpty(data) ) {
                                Gson gson = new Gson();
                                // Parsed with Object values, Gson turns nested JSON into plain
                                // maps and lists. So "list" is turned back into JSON and parsed
                                // again as typed rows.
                                HashMap<String, Object> map = gson.fromJson(data, new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                                final String compensationRecord = (String)map.get("CompensationRecord");
                                if (!TextUtils.isEmpty(compensationRecord)) {
                                    postBean.setCompensationRecord(compensationRecord);
                                    etCKDis.setText(compensationRecord);
                                }
                                // Saved even when no compensation record came back, so the shared
                                // bean stays in step with this postBean.
                                BaseApplication.getInstance().savePostData2(postBean);
                                String listJson = new Gson().toJson(map.get("list"));//险种和险种对应值
                                gson = new Gson();
                                ArrayList<TongChouFreeItem> dataList = gson.fromJson(listJson, new TypeToken<ArrayList<TongChouFreeItem>>() {
                                }.getType());
                                if (dataList != null && dataList.size() != 0) {
                                    ArrayList<TongChouPost.OverallsBean> overalls = postBean.getOveralls();//险种和险种对应值
                                    //保单有统筹险
                                    if(overalls != null && overalls.size() > 0) {
                                        for (TongChouPost.OverallsBean itm : overalls) {
                                            //判断是否投保
                                            String isInsure = itm.getIsInsure();
                                            //金额
                                            String overallAmount = itm.getOverallAmount();
                                            String overalName = itm.getOveralName();//险种名称
                                            //是否投保不计免赔
                                            String isNoDeductibles = itm.getIsNoDeductibles();
                                            // Each stored overall is checked against every row. A
                                            // row whose name does not match is set to "不投保" only
                                            // if it has no showVal yet, so a row filled by an
                                            // earlier overall keeps its value.
                                            for (TongChouFreeItem vo : dataList) {
                                                if (overalName.equals(vo.getOveralName())) {
                                                    if ("2".equals(isInsure)) {
                                                        vo.setCheckVal("不投保");
                                                        vo.setShowVal("不投保");
                                                    } else {
                                                        if (!TextUtils.isEmpty(overallAmount)) {
                                                            // A non-numeric amount or money string throws
                                                            // NumberFormatException, which is not caught here.
                                                            // For example, "50000" becomes checkVal "50000.0"
                                                            // via String.valueOf, and showVal takes the describe
                                                            // text of the entry with equal numeric money. An
                                                            // amount of 0 becomes "投保".
                                                            double v = Double.parseDouble(overallAmount);
                                                            if (v != 0) {
                                                                ArrayList<TongChouFreeItem.TongChouFreeItemList> li = vo.getList();
                                                                for (TongChouFreeItem.TongChouFreeItemList list : li) {
                                                                    double v1 = Double.parseDouble(list.getMoney());
                                                                    if ( v == v1 ) {
                                                                        vo.setShowVal(list.getDescribe());
                                                                        break;
                                                                    }
                                                                }
                                                                vo.setCheckVal(String.valueOf(v));

                                                            } else {
                                                                vo.setCheckVal("投保");
                                                                vo.setShowVal("投保");
                                                            }
                                                        }
                                                        // The tick follows isNoDeductibles "1". This runs
                                                        // for every insured overall, even when its amount is
                                                        // empty and the values were left unchanged.
                                                        if ("1".equals(isNoDeductibles)) {
                                                            vo.setCheck(true);
                                                        } else {
                                                            vo.setCheck(false);
                                                        }
                                                    }
                                                } else {
                                                    if( TextUtils.isEmpty(vo.getShowVal()) ) {
                                                        vo.setCheckVal("不投保");
                                                        vo.setShowVal("不投保");
                                                    }
                                                }

                                            }
                                        }

                                    } else {
                                        // With no stored overalls, every row starts as "不投保" and
                                        // must be chosen by hand.
                                        for(TongChouFreeItem vo : dataList) {
                                            vo.setCheckVal("不投保");
                                            vo.setShowVal("不投保");
                                        }
                                    }
                                    mAdapter.refresh(dataList);
                                }
                                // Takes whatever list the adapter now holds, so openMore,
                                // Calculation() and the calculate button work on the rows just
                                // shown.
                                this.dataList = mAdapter.mList;
                            }
                        } else {
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), msg + "");
                        }
                    }
                    //默认收索模式
                    rlayMore.setTag(false);
                    openMore(false);
                    break;
                case 7:
                    if (result != null && result.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) result.get("appJsonBean");
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if( !TextUtils.isEmpty(data) ) {
                                Gson gson = new Gson();
                                // Calculation reply: the object goes into tvCheckInfo's tag for
                                // Next and details, and its total is shown with "元" appended.
                                Calculation calculation = gson.fromJson(data, Calculation.class);
                                final String electronicsCode = calculation.getElectronicsCode();
                                tvCheckInfo.setTag(calculation);
                                String free = calculation.getAfterFoldingAmount();
                                free += "元";
                                tvFree.setText(free);
                                // The server's discount replaces both the field text and the saved
                                // discount, along with the electronics code and deductible
                                // percent.
                                etDis.setText(calculation.getDiscount());
                                postBean.setDiscount(calculation.getDiscount());
                                postBean.setElectronicsCode(electronicsCode);
                                postBean.setDeductiblePercent(calculation.getDeductiblePercent());
                                BaseApplication.getInstance().savePostData2(postBean);
                            }
                        } else {
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), msg + "");
                        }
                    }
                    break;
            }
        }
        // Runs for every reply, successful or not and for any request code, so each progress toast
        // shown before a request is closed here.
        hideProgressToast();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reacts only to the copy launched with request code 1 that finished through its calculate
        // button with result 111.
        if (requestCode == 1 && resultCode == 111) {
            if (data != null) {
                // Re-read because the finished copy saved typeData and the discount into the
                // shared store just before returning.
                postBean = BaseApplication.getInstance().getPostData2();
                dis = postBean.getDiscount();
                // Switches to the result layout. isCal itself is not changed, so row controls keep
                // the enabled state chosen at launch.
                etDis.setEnabled(false);
                etDis.setText(dis);
                tvCalBtn.setVisibility(View.GONE);
                tvReCal.setVisibility(View.VISIBLE);
                tvNext.setVisibility(View.VISIBLE);
                rlayFreeResult.setVisibility(View.VISIBLE);
                final String result = data.getStringExtra("data");
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    dataList = gson.fromJson(result, new TypeToken<ArrayList<TongChouFreeItem>>() {
                    }.getType());
                    mAdapter.refresh(dataList);
                    //默认收索模式
                    rlayMore.setTag(false);
                    openMore(false);
                }
                final String compensationRecord = postBean.getCompensationRecord();
                etCKDis.setText(compensationRecord);
                showProgressToast(this);
                // The progress toast shown here is closed by result() when the calculation reply
                // arrives.
                Calculation();

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
