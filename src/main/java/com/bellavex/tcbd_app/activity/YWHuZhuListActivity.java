/*
 * Shows a server list of claim reports, each with a status label and three row actions: call the
 * contact, open the photo list, or reject the claim after confirmation. Per-row flags decide which
 * of these actions is available. init sets up the adapter and pull-to-refresh, then sends the
 * first list request. reportingCenter fetches the list, reject sends one claim id, and both
 * replies land in result. result treats request id 1 as the list and 2 as the rejection, and a
 * successful rejection triggers an automatic refresh that reloads the list.
 */
package com.bellavex.tcbd_app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.IPermissionsCallback;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.YWHuZhuBean;
import com.bellavex.tcbd_app.utils.CommonUtil;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.TextViewUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.view.NormalHintPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class YWHuZhuListActivity extends BaseActivity implements IHttpResult {
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    // ListView
    BaseRecyclerAdapter<YWHuZhuBean> mAdapter = null;

    /**
     * Starts the screen for a result with request code 1. No setResult call appears here, so the
     * caller gets a cancelled result on close.
     */
    public static final void startActivity(Activity activity) {
        Intent intent = new Intent(activity, YWHuZhuListActivity.class);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caruser_tongchou_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("互助处理");
        initLoadingShow(loading, "暂无数据");
        // The empty state shows until the first list reply that has rows.
        loading.showEmpty();
        lv.setDividerHeight(0);
        lv.setAdapter(mAdapter = new BaseRecyclerAdapter<YWHuZhuBean>(R.layout.item_tongchou_query) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, YWHuZhuBean model, int position) {
                // tvReporter is looked up under the row layout's R.id.tvTitle id, not the screen
                // title's view.
                TextView tvLink = holder.findViewById(R.id.tvLink);
                TextView tvPaiZhao = holder.findViewById(R.id.tvPaiZhao);
                TextView tvReturn = holder.findViewById(R.id.tvReturn);
                TextView tvReporter = holder.findViewById(R.id.tvTitle);
                TextView tvStatus = holder.findViewById(R.id.tvStatus);
                TextView tvCarNo = holder.findViewById(R.id.tvCarNo);
                TextView tvTime = holder.findViewById(R.id.tvTime);
                tvReporter.setText(model.getReporter() + "");
                String carNo = model.getVehicleNo();
                String billTime = model.getBillDate();
                String carNoText = "理赔车辆：" + carNo;
                String timeText = "报案时间：" + billTime;

                // Colours only the value after the five-character label prefix, from index 5 to
                // the end. With a 7-character vehicle number the text is 12 characters long, and
                // characters 5 through 11 are coloured.
                tvCarNo.setText(TextViewUtil.setForegroundColorSpan(carNoText, 5, carNoText.length(), "#333333"));
                tvTime.setText(TextViewUtil.setForegroundColorSpan(timeText, 5, timeText.length(), "#333333"));

                // Codes are compared as strings, so a value such as "01" falls to the fallback
                // label.
                String zhuangtai = model.getZhuangtai();
                String statusText = "";
                // A null zhuangtai is switched on as an empty string. Codes
                // outside 1–8 show the fallback label.
                switch (zhuangtai == null ? "" : zhuangtai) {
                    case "1":
                        statusText = "待处理";
                        break;
                    case "2":
                        statusText = "核价审核";
                        break;
                    case "3":
                        statusText = "理算审核";
                        break;
                    case "4":
                        statusText = "核赔审核";
                        break;
                    case "5":
                        statusText = "总经理审核";
                        break;
                    case "6":
                        statusText = "财务审核";
                        break;
                    case "7":
                        statusText = "已结案";
                        break;
                    case "8":
                        statusText = "已驳回";
                        break;
                    default:
                        statusText = "其他";
                        break;
                }
                tvStatus.setText(statusText);
                // Listeners are set again on every bind and capture that bind's model, so a reused
                // row always acts on the item it currently shows.
                tvLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String phone = model.getCTelephone();
                        // An empty or null phone makes the tap do nothing. Otherwise CALL_PHONE is
                        // requested and the call is placed only once it is granted; a refusal is
                        // silently ignored.
                        if (!TextUtils.isEmpty(phone)) {
                            requestPermission(YWHuZhuListActivity.this, new IPermissionsCallback() {
                                @Override
                                public void permissionsCallBackSuc() {
                                    CommonUtil.callPhone(YWHuZhuListActivity.this, phone);
                                }

                                @Override
                                public void permissionsCallBackFaile() {

                                }
                            }, Manifest.permission.CALL_PHONE);
                        }
                    }
                });
                tvPaiZhao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = model.getId();
                        // Opens the photo list for this row's id.
                        KCPhotoListActivity.startActivity(YWHuZhuListActivity.this, id);
                    }
                });
                tvReturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = model.getId();
                        // Nothing is sent until the user confirms in the popup, and the callback's
                        // text argument is not used. Confirming shows progress, which result hides
                        // once the reply comes back.
                        NormalHintPopup popup = new NormalHintPopup(YWHuZhuListActivity.this, "确认驳回此统筹单理赔吗？", "是否已与车主进行沟通，确认驳回此理赔单", new NormalHintPopup.ITextPopCallBack() {
                            @Override
                            public void popupCallBack(String text) {
                                showProgressToast(YWHuZhuListActivity.this);
                                reject(id);
                            }
                        });
                        popup.showPopupWindow();
                    }
                });

                String isReject = model.getIsReject();
                String isPhotograph = model.getIsPhotograph();
                String isTelephone = model.getIsTelephone();
                // Each action is enabled only when its flag is exactly "1". Any other value,
                // including null, disables the view and greys its background, and disabled views
                // ignore taps, so the listeners above do not fire.
                if ("1".equals(isReject)) {
                    tvReturn.setEnabled(true);
                    tvReturn.setTextColor(Color.parseColor("#FF3E3E"));
                    tvReturn.setBackgroundResource(R.drawable.shape_5dp_ffffff_fa3e3e_empty);
                } else {
                    tvReturn.setEnabled(false);
                    tvReturn.setBackgroundResource(R.drawable.shape_5dp_e4e4e4_bg);
                    tvReturn.setTextColor(Color.parseColor("#ffffff"));
                }
                if ("1".equals(isPhotograph)) {
                    tvPaiZhao.setEnabled(true);
                    tvPaiZhao.setTextColor(Color.parseColor("#F08418"));
                    tvPaiZhao.setBackgroundResource(R.drawable.shape_5dp_ffffff_f08418_empty);
                } else {
                    tvPaiZhao.setEnabled(false);
                    tvPaiZhao.setBackgroundResource(R.drawable.shape_5dp_e4e4e4_bg);
                    tvPaiZhao.setTextColor(Color.parseColor("#ffffff"));
                }
                // The call action swaps only its background and leaves its text colour as the
                // layout sets it.
                if ("1".equals(isTelephone)) {
                    tvLink.setEnabled(true);
                    tvLink.setBackgroundResource(R.drawable.shape_5dp_f08418_bg);
                } else {
                    tvLink.setEnabled(false);
                    tvLink.setBackgroundResource(R.drawable.shape_5dp_e4e4e4_bg);
                }
            }
        });
        // Pull-to-refresh reloads the whole list, since this screen has no paging.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reportingCenter();
            }
        });
        // Load-more stays off because the list arrives in a single reply.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        showProgressToast(this);
        reportingCenter();
    }

    /**
     * Fetches the full list with no parameters; the reply comes back through result.
     */
    private void reportingCenter() {
        IData action = new DataImpl();
        LinkedHashMap<String, String> requestMap = new LinkedHashMap<>();
        action.reportingCenter(this, requestMap, this);
    }

    /**
     * Sends the rejection for a single claim id; the reply comes back through result.
     */
    private void reject(String id) {
        IData action = new DataImpl();
        LinkedHashMap<String, String> requestMap = new LinkedHashMap<>();
        requestMap.put("id", id);
        action.reject(this, requestMap, this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void result(Object... objs) {
        // objs holds the success flag, the request id and, on success, the response map.
        boolean b_code = (boolean) objs[0];
        int requestId = (int) objs[1];
        Map<String, Object> resultMap = null;
        if (b_code) {
            resultMap = (Map<String, Object>) objs[2];
            switch (requestId){
                case 1:
                    if (resultMap != null && resultMap.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) resultMap.get("appJsonBean");
                        String code1 = appJsonBean.getCode();
                        if ("0".equals(code1)) {
                            String data1 = appJsonBean.getData();
                            // An empty data string leaves both the rows and the loading state
                            // untouched.
                            if (!TextUtils.isEmpty(data1)) {
                                Gson gson = new Gson();
                                ArrayList<YWHuZhuBean> list = gson.fromJson(data1, new TypeToken<ArrayList<YWHuZhuBean>>() {
                                }.getType());
                                if (list != null && list.size() != 0) {
                                    loading.showContent();
                                } else {
                                    loading.showEmpty();
                                }
                                // Replaces all rows at once, because nothing is appended on this
                                // screen.
                                mAdapter.refresh(list);
                            }
                        } else {
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(this.getApplicationContext(), "" + msg);
                        }
                    }
                    break;
                case 2:
                    if (resultMap != null && resultMap.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) resultMap.get("appJsonBean");
                        String code1 = appJsonBean.getCode();
                        if ("0".equals(code1)) {
                            // A successful rejection pulls the refresh header down. That fires
                            // onRefresh, which reloads the list so the row shows its new status.
                            refreshLayout.autoRefresh();
                        }
                        // The server message is shown whether the rejection succeeded or not.
                        String msg = appJsonBean.getMsg();
                        ToastUtil.getToastUtil().showToast(this.getApplicationContext(), "" + msg);
                    }
                    break;
            }
        }
        // Runs after every reply, including failures and unknown request ids, so the progress
        // toast and refresh header are always dismissed.
        hideProgressToast();
        refreshLayout.finishRefresh();
    }

    @OnClick(R.id.tvLeft)
    public void onViewClicked() {
        finish();
    }
}
