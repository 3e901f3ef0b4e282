/*
 * Shows a paged, searchable list of stop-running recovery records and lets rows with audit rights
 * be passed on or sent back. List requests go through TinYunHFImpl and carry pageNo, the search
 * text, the page size and the selected workflow node. A list reply reaches result only if it
 * answers the newest request, while approval replies always go to result, which picks its branch
 * by the request code in the reply. Typing, pull-to-refresh, the filter popup and onNewIntent all
 * restart at page 1. Load-more raises pageNo, and a failed later page lowers it again. Approval
 * inputs (id, type, deliverance, display, workFlowStatus) are fields that the popup callbacks fill
 * before OverallStopRunningRecoveryApprove reads them.
 */
package com.bellavex.tcbd_app.activity.hf_tingyun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.ITinYunHF;
import com.bellavex.tcbd_app.api.impl.TinYunHFImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.TinYun;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.TextViewUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.view.ChoiceFliterListPop;
import com.bellavex.tcbd_app.view.ChoiceTextListPop;
import com.bellavex.tcbd_app.view.NormalHintPopup;
import com.bellavex.tcbd_app.view.ZJTongChouTypePopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 停运恢复申请
 */
public class TinYunHFListActivity extends BaseActivity implements IHttpResult {

    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * Filter choices, stored as "value,key" strings. The list stays empty until the first
     * successful list reply fills it, and while it is empty the filter button does nothing.
     */
    ArrayList<String> types = null;

    public static final void startActivity(Activity act) {
        // Starts the screen for a result with request code 1.
        act.startActivityForResult(new Intent(act, TinYunHFListActivity.class), 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuitong_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);

        tvLeft.setVisibility(View.VISIBLE);

        tvTitle.setText("停运恢复");
        tvRight.setText("添加");
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_list_add, 0);
        tvRight.setVisibility(View.VISIBLE);

        types = new ArrayList<>();

        initLoadingShow(loading, "暂无数据");
        // The empty view shows before the first request returns, and result switches to content
        // when a non-empty first page arrives.
        loading.showEmpty();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A cleared field sends APPConditions as an empty string; the key is still sent.
                if (TextUtils.isEmpty(s)) {
                    APPConditions = "";
                } else {
                    APPConditions = s.toString();
                }
                // Each keystroke resets to page 1 and sends a new request; only the reply to the
                // newest request is applied, so a slow earlier reply is dropped.
                pageNo = 1;
                OverallStopRunningRecoveryList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lv.setDividerHeight(0);
        // The adapter is kept in mAdapter so result can replace or append pages and the item click
        // can read the rows.
        lv.setAdapter(mAdapter = new BaseRecyclerAdapter<TinYun.TinYunItem>(R.layout.item_tuitong) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, TinYun.TinYunItem model, int position) {
                TextView tvItemTitle = holder.findViewById(R.id.tvTitle);
                TextView tvItemStatus = holder.findViewById(R.id.tvStatus);
                TextView tvItemTcNo = holder.findViewById(R.id.tvTCNo);
                TextView tvItemTtDate = holder.findViewById(R.id.tvTtDate);
                TextView tvItemTtMoney = holder.findViewById(R.id.tvTtMoney);
                TextView tvItemSubmit = holder.findViewById(R.id.tvSubmit);

                String title = model.getVehicleNo();//车牌号码
                String tcNo = "统筹单号：" + model.getOverallNo();//统筹单号
                String tranP = "开始时间：" + model.getStartDate();//开始时间
                String tranM = "结束时间：" + model.getEndDate();//结束时间

                tvItemTitle.setText(title);
                // Each label, such as "统筹单号：", is five characters long, so colouring from index 5
                // to the end colours only the value. The end time is red and the other values dark
                // grey.
                tvItemTcNo.setText(TextViewUtil.setForegroundColorSpan(tcNo, 5, tcNo.length(), "#333333"));
                tvItemTtDate.setText(TextViewUtil.setForegroundColorSpan(tranP, 5, tranP.length(), "#333333"));
                tvItemTtMoney.setText(TextViewUtil.setForegroundColorSpan(tranM, 5, tranM.length(), "#FF3E3E"));

                // The submit button shows only when isAuditAuthority is exactly "1". Null or any
                // other value hides it.
                if ("1".equals(model.getIsAuditAuthority())) {
                    tvItemSubmit.setVisibility(View.VISIBLE);
                } else {
                    tvItemSubmit.setVisibility(View.GONE);
                }

                // workFlowStatus is a shared field, so each bind overwrites it with the row just
                // bound. The click handler sets it again from its own row before any approval is
                // sent.
                workFlowStatus = model.getWorkFlowStatus();
                tvItemStatus.setText(workFlowStatus);//流程状态

                tvItemSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String curNode = model.getCurNode();
                        String curDisplay = model.getDisplay();

                        // The row's key id is copied into a field because the approval request
                        // reads its parameters from fields, not arguments.
                        id = model.getKeyId();

                        workFlowStatus = model.getWorkFlowStatus();

                        new ZJTongChouTypePopup(TinYunHFListActivity.this, "转交停运恢复单", curDisplay, curNode, new ZJTongChouTypePopup.ITextPopCallBack() {
                            @Override
                            public void popupCallBack(String t, String deliv, String disp) {
                                type = t;
                                deliverance = deliv;

                                // Type "1" sends the approval at once, using the display the popup
                                // returned. Any other type first needs a node picked from curNode
                                // and then a confirmation.
                                if ("1".equals(type)) {
                                    display = disp;
                                    TinYunHFListActivity.this.showProgressToast(TinYunHFListActivity.this);
                                    OverallStopRunningRecoveryApprove();
                                } else {
                                    // curNode is read as a comma-separated list. "a,b" gives two
                                    // choices, a value with no comma gives one, and null or empty
                                    // gives no choices.
                                    List<String> types = new ArrayList<>();
                                    if (!TextUtils.isEmpty(curNode)) {
                                        if (curNode.contains(",")) {
                                            types = Arrays.asList(curNode.split(","));
                                        } else {
                                            types.add(curNode);
                                        }
                                    }

                                    new ChoiceTextListPop(TinYunHFListActivity.this, "回退", types, new ChoiceTextListPop.IChoiceBanAnTypeCallBack() {
                                        @Override
                                        public void popupCallBack(String di, String ids) {
                                            display = di;
                                            // The approval is sent only from this confirmation
                                            // callback, with display set to the node just chosen.
                                            new NormalHintPopup(TinYunHFListActivity.this, "提示", "确认回退至“" + display + "”吗", new NormalHintPopup.ITextPopCallBack() {
                                                @Override
                                                public void popupCallBack(String type) {
                                                    TinYunHFListActivity.this.showProgressToast(TinYunHFListActivity.this);
                                                    OverallStopRunningRecoveryApprove();
                                                }
                                            }).showPopupWindow();
                                        }
                                    }).showPopupWindow();

                                }
                            }
                        }).showPopupWindow();
                    }
                });

            }
        });
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into mAdapter.mList, the list that refresh
                // and loadMore keep up to date. The row's key id is passed to the info screen.
                String IdStr = mAdapter.mList.get(position).getKeyId();
                TinYunHFInfoActivity.startActivity(TinYunHFListActivity.this, false, IdStr);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                OverallStopRunningRecoveryList();
            }
        });

        // Load-more starts off and is turned on only when a first page comes back full, so a short
        // or empty list never asks for page 2.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is raised before the request. If that page fails, result lowers it again,
                // so the next load-more asks for the same page.
                pageNo += 1;
                OverallStopRunningRecoveryList();
            }
        });

        // Shows the first page as soon as the screen is set up, with a progress toast that result
        // hides.
        showProgressToast(this);
        OverallStopRunningRecoveryList();
    }

    String deliverance;//发车单接口
    String display;//转交人
    String id;//父类ID
    String type;//1:通过  0：驳回
    String workFlowStatus;//名称
    /**
     * 停运恢复审批
     */
    void OverallStopRunningRecoveryApprove() {
        // Parameters go into a LinkedHashMap so they keep insertion order, and the activity itself
        // receives the reply.
        ITinYunHF mITuiTong = new TinYunHFImpl();
        LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("id", id);
        paramsMap.put("deliverance", deliverance);
        paramsMap.put("display", display);
        paramsMap.put("type", type);
        paramsMap.put("workFlowStatus", workFlowStatus);
        mITuiTong.OverallStopRunningRecoveryApprove(this, paramsMap, this);

    }

    /**
     * 1-based page index used by every list request. result reads its current value to choose
     * between replacing and appending rows.
     */
    int pageNo = 1;
    // Sequence number of the latest list request; only its reply is applied.
    private int listRequestSeq = 0;
    String APPConditions = "";
    String workFlowNodeName = "";
    BaseRecyclerAdapter<TinYun.TinYunItem> mAdapter = null;

    private void OverallStopRunningRecoveryList() {
        ITinYunHF mITuiTong = new TinYunHFImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("pageSize", String.valueOf(MyConfig.PAGE_SIZE));
        map.put("pageNo", "" + pageNo);
        map.put("APPConditions", APPConditions + "");
        map.put("workFlowNodeName", workFlowNodeName);
        // The counter is incremented before the call, so every earlier request now holds a smaller
        // number. For example, if request 3 replies after request 4 was sent, 3 differs from 4 and
        // that reply is dropped.
        final int seq = ++listRequestSeq;
        mITuiTong.OverallStopRunningRecoveryList(this, map, new IHttpResult() {
            @Override
            public void result(Object... results) {
                if (seq == listRequestSeq) {
                    TinYunHFListActivity.this.result(results);
                } else if (pageNo == 1) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void result(Object... objects) {
        // Layout read from the reply: [0] is the success flag, [1] the request code, and [2], on
        // success, a map holding the AppJsonBean under "appJsonBean".
        boolean success = (boolean) objects[0];
        int requestCode = (int) objects[1];
        if (success) {
            Map<String, Object> resultMap = (Map<String, Object>) objects[2];
            switch (requestCode) {
                case 1://列表
                    if (null != resultMap && resultMap.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) resultMap.get("appJsonBean");
                        // Code "0" means the server accepted the request, and the data string is
                        // then parsed as a TinYun page.
                        if ("0".equals(appJsonBean.getCode())) {
                            String strResult = appJsonBean.getData();
                            if (!TextUtils.isEmpty(strResult)) {
                                Gson gson = new Gson();
                                TinYun tinYuns = gson.fromJson(strResult, TinYun.class);
                                if (tinYuns != null) {

                                    ArrayList<TinYun.TinYunItem> mList = tinYuns.getList();

                                    // Page 1 replaces the rows. An empty page shows the empty view
                                    // and turns load-more off, a page shorter than PAGE_SIZE is
                                    // marked as the last, and a full page turns load-more on. With
                                    // a page size of 10, 10 rows allow page 2 and 7 rows end the
                                    // list.
                                    if (pageNo == 1) {
                                        if (null == mList || mList.size() == 0) {
                                            refreshLayout.setEnableLoadMore(false);
                                            loading.showEmpty();
                                        } else {
                                            loading.showContent();
                                            if (mList.size() < MyConfig.PAGE_SIZE) {
                                                refreshLayout.finishLoadMoreWithNoMoreData();
                                            } else {
                                                refreshLayout.setEnableLoadMore(true);
                                            }
                                        }
                                        mAdapter.refresh(mList);
                                        // Clears any no-more-data state left by an earlier query, unless this first page is
                                        // short and so the last one.
                                        if (mList == null || mList.size() == 0 || mList.size() >= MyConfig.PAGE_SIZE) {
                                            refreshLayout.setNoMoreData(false);
                                        }
                                    } else {
                                        // Later pages are appended. A null list only ends the
                                        // load-more animation and leaves the rows unchanged.
                                        if (null != mList) {
                                            mAdapter.loadMore(mList);
                                            if (mList.size() < MyConfig.PAGE_SIZE) {
                                                refreshLayout.finishLoadMoreWithNoMoreData();
                                            } else {
                                                refreshLayout.finishLoadMore();
                                            }
                                        } else {
                                            refreshLayout.finishLoadMore();
                                        }
                                    }
                                    // fill the filter node list once, selecting the first node
                                    if (types.size() == 0) {
                                        ArrayList<TinYun.workFlowNode> workFlowNodeList = tinYuns.getWorkFlowNodeList();
                                        if (null != workFlowNodeList && workFlowNodeList.size() > 0) {
                                            checkIndex = 0;
                                            for (TinYun.workFlowNode node : workFlowNodeList) {
                                                // A node with value "A" and key "k" becomes "A,k".
                                                String itemName = node.getValue() + "," + node.getKey();
                                                types.add(itemName);
                                            }
                                            // The first node's key is used only from the next
                                            // request on, because the request that produced this
                                            // reply was sent with the old workFlowNodeName.
                                            workFlowNodeName = workFlowNodeList.get(checkIndex).getKey();
                                        }
                                    }
                                }
                            }
                        } else {
                            // A rejected later page steps pageNo back so load-more retries the
                            // same page. A rejected first page only shows the message.
                            if (pageNo > 1) {
                                pageNo -= 1;
                                refreshLayout.finishLoadMore(false);
                            }
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }
                    break;
                case 7://审批
                    if (null != resultMap && resultMap.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) resultMap.get("appJsonBean");
                        if (null != appJsonBean) {
                            String rCode = appJsonBean.getCode();
                            if ("0".equals(rCode)) {
                                // After an accepted approval, autoRefresh reloads from page 1
                                // through the refresh listener. The message is shown whether or
                                // not the approval was accepted.
                                refreshLayout.autoRefresh();
                            }
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }
                    break;
            }
        } else if (requestCode == 1 && pageNo > 1) {
            // A failed list reply for a later page is rolled back the same way as a rejected one.
            pageNo -= 1;
            refreshLayout.finishLoadMore(false);
        }
        // Both indicators are closed after every reply that reaches result, whatever its outcome.
        hideProgressToast();
        refreshLayout.finishRefresh();
    }

    @OnClick({R.id.tvLeft, R.id.ivFliter, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvRight:
                // The add button opens TinyunHFChoiceListActivity, not the info screen.
                TinyunHFChoiceListActivity.startActivity(TinYunHFListActivity.this);
                break;
            case R.id.ivFliter:
                if (null != types && types.size() > 0) {
                    // checkIndex is passed so the popup can mark the current choice. Picking a
                    // node saves its index and key, then reloads from page 1.
                    new ChoiceFliterListPop(TinYunHFListActivity.this, types, checkIndex, new ChoiceFliterListPop.IChoiceBanAnTypeCallBack() {
                        @Override
                        public void popupCallBack(String type, String id, int indexs) {
                            checkIndex = indexs;
                            workFlowNodeName = id;
                            pageNo = 1;
                            TinYunHFListActivity.this.showProgressToast(TinYunHFListActivity.this);
                            OverallStopRunningRecoveryList();
                        }
                    }).showPopupWindow();
                }
                break;
        }
    }

    /**
     * Index into types of the selected filter node. It is set to 0 when types is first filled.
     */
    int checkIndex = 0;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reloads the list through the refresh listener, which starts again at page
        // 1.
        refreshLayout.autoRefresh();
    }

}
