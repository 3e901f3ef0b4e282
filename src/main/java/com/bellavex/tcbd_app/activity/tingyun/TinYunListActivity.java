/*
 * Shows a searchable, paged list of stop-running records, lets the user forward or roll back a
 * record's workflow step, and filters the list by workflow node. Searching, pull-to-refresh,
 * load-more and the filter popup each reset or advance pageNo and then call
 * OverallStopRunningList, whose replies pass a sequence check before reaching result(). The
 * forward flow runs through a chain of popups that fill the shared fields id, type, deliverance,
 * display and workFlowStatus. OverallStopRunningApprove then sends those fields, and its reply
 * also lands in result(). result() branches on the request code it is handed: one branch pages the
 * list in or out and fills the filter node list once, the other refreshes the list after a
 * successful action.
 */
package com.bellavex.tcbd_app.activity.tingyun;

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
import com.bellavex.tcbd_app.api.ITinYun;
import com.bellavex.tcbd_app.api.impl.TinYunImpl;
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
 * Implements IHttpResult so approve replies come straight here, while list replies arrive through
 * a wrapper that filters out stale ones first.
 */
public class TinYunListActivity extends BaseActivity implements IHttpResult {

    //-----------------------------------------View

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
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.etSearch)
    EditText etSearch;

    //-----------------------------------------Data
    String workFlowStatus;
    String display;
    String type;//type 是审核 还是 回退 的type  1审批
    /**
     * Filter entries in "value,key" form, filled once from the first successful list reply that
     * carries workflow nodes; while empty, the filter popup does not open.
     */
    ArrayList<String> types = null;
    BaseRecyclerAdapter<TinYun.TinYunItem> mAdapter = null;
    /**
     * 1-based page of the most recent list request; page 1 replaces the list, higher pages append
     * to it.
     */
    int pageNo = 1;
    // Sequence number of the latest list request; only its reply is applied.
    private int listRequestSeq = 0;
    String id;
    String APPConditions = "";//搜索条件
    String deliverance;//处理意见
    String workFlowNodeName = "";//当前任务节点名称，可以为空
    /**
     * Index into types of the chosen filter entry, passed back to the popup so that it preselects
     * that entry.
     */
    int checkIndex = 0;

    //-----------------------------------------Methods
    public static final void startActivity(Activity mContext) {
        // Opens with request code 1, so the caller gets onActivityResult when this screen
        // finishes.
        mContext.startActivityForResult(new Intent(mContext, TinYunListActivity.class), 1);
    }

    //-----------------------------------------Override
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuitong_list);
        ButterKnife.bind(this);
        init();
    }

    //-----------------------------------------View Methods
    private void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("停运");
        tvRight.setText("添加");
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_list_add, 0);

        tvRight.setVisibility(View.VISIBLE);
        types = new ArrayList<>();
        // Starts on the empty view; result() switches to content only when a first page has items.
        initLoadingShow(loading, "暂无数据");
        loading.showEmpty();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke restarts from page 1 with the current text, and the sequence
                // check drops replies to earlier keystrokes. For example, typing "ab" sends
                // requests 1 and 2, and a late reply to request 1 is ignored.
                if (TextUtils.isEmpty(s)) {
                    APPConditions = "";
                } else {
                    APPConditions = s.toString();
                }
                pageNo = 1;
                OverallStopRunningList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lv.setDividerHeight(0);
        lv.setAdapter(mAdapter = new BaseRecyclerAdapter<TinYun.TinYunItem>(R.layout.item_tuitong) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final TinYun.TinYunItem model, int position) {
                final TextView tvTitle = holder.findViewById(R.id.tvTitle);
                final TextView tvStatus = holder.findViewById(R.id.tvStatus);
                final TextView tvTCNo = holder.findViewById(R.id.tvTCNo);
                final TextView tvTtDate = holder.findViewById(R.id.tvTtDate);
                final TextView tvTtMoney = holder.findViewById(R.id.tvTtMoney);
                final TextView tvSubmit = holder.findViewById(R.id.tvSubmit);

                String CoalMineName = model.getVehicleNo();
                String TicketNo = "统筹单号：" + model.getOverallNo();
                String TransDate = "开始时间：" + model.getStopStartDate();
                String AuditType = "结束时间：" + model.getStopEndDate();

                tvTitle.setText(CoalMineName);
                // Offset 5 leaves the five-character label prefix in its default colour and
                // colours only the value after it.
                tvTCNo.setText(TextViewUtil.setForegroundColorSpan(TicketNo, 5, TicketNo.length(), "#333333"));
                tvTtDate.setText(TextViewUtil.setForegroundColorSpan(TransDate, 5, TransDate.length(), "#333333"));
                tvTtMoney.setText(TextViewUtil.setForegroundColorSpan(AuditType, 5, AuditType.length(), "#FF3E3E"));
                // The forward button shows only for rows whose isAuditAuthority is "1".
                if ("1".equals(model.getIsAuditAuthority())) {
                    tvSubmit.setVisibility(View.VISIBLE);
                } else {
                    tvSubmit.setVisibility(View.GONE);
                }
                // Binding writes each row's status into the shared field, so it ends up holding
                // whichever row was bound last; the click handler below reads it again from its
                // own row before any request is sent.
                workFlowStatus = model.getWorkFlowStatus();
                tvStatus.setText(workFlowStatus);


                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String CurNode = model.getCurNode();
                        String curDisplay = model.getDisplay();//当前审核节点名称
                        // OverallStopRunningApprove reads these fields later, so they must be
                        // taken from the clicked row before the popups open.
                        id = model.getKeyId();
                        workFlowStatus = model.getWorkFlowStatus();

                        new ZJTongChouTypePopup(TinYunListActivity.this, "转交停运单", curDisplay, CurNode, new ZJTongChouTypePopup.ITextPopCallBack() {
                            @Override
                            public void popupCallBack(String type1, String typeDes, String selectedDisplay) {

                                type = type1;
                                deliverance = typeDes;
                                // Type "1" sends at once with the display picked in the popup; any
                                // other type asks for a rollback target first.
                                if ("1".equals(type1)) {
                                    display = selectedDisplay;
                                    showProgressToast(TinYunListActivity.this);
                                    OverallStopRunningApprove();
                                } else {//回退，选择下一级
                                    List<String> list = new ArrayList<>();
                                    // CurNode may list several nodes separated by commas; an empty
                                    // or null CurNode gives the rollback popup an empty list.
                                    if (!TextUtils.isEmpty(CurNode)) {
                                        if (CurNode.contains(",")) {
                                            list = Arrays.asList(CurNode.split(","));
                                        } else {
                                            list.add(CurNode);
                                        }
                                    }
                                    new ChoiceTextListPop(TinYunListActivity.this, "回退", list, new ChoiceTextListPop.IChoiceBanAnTypeCallBack() {
                                        @Override
                                        public void popupCallBack(String selectedDisplay, String key) {
                                            display = selectedDisplay;
                                            // The request is sent only after the user confirms in
                                            // this hint popup; type still holds the value chosen
                                            // in the first popup.
                                            new NormalHintPopup(TinYunListActivity.this, "提示",
                                                    "确认回退至“" + display + "”吗", new NormalHintPopup.ITextPopCallBack() {
                                                @Override
                                                public void popupCallBack(String type) {
                                                    showProgressToast(TinYunListActivity.this);
                                                    OverallStopRunningApprove();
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
        // Opens the details screen for the tapped row's key id.
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TinYun.TinYunItem model = mAdapter.mList.get(position);
                String Id = model.getKeyId();
                TinYunInfoActivity.startActivity(TinYunListActivity.this, false, Id);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                OverallStopRunningList();
            }
        });
        // Load-more stays off until a full first page arrives, because a shorter page means there
        // is nothing more to fetch.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo moves forward before the request is sent. A failed request steps it back
                // in result().
                pageNo++;
                OverallStopRunningList();
            }
        });
        // The initial load shows the progress toast, which result() hides.
        showProgressToast(this);
        OverallStopRunningList();
    }

    /**
     * Must run after the popup chain has set id, deliverance, display, type and workFlowStatus;
     * the reply comes back to this activity's result().
     */
    void OverallStopRunningApprove() {
        ITinYun iTongChou = new TinYunImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("id", id);//主键( 编码 )
        params.put("deliverance", deliverance);//审核意见
        params.put("display", display);//审核类型显示
        params.put("type", type);//审核类型 (判断审核还是回退)
        params.put("workFlowStatus", workFlowStatus);//当前流程节点
        iTongChou.OverallStopRunningApprove(this, params, this);
    }

    private void OverallStopRunningList() {
        ITinYun iTinYun = new TinYunImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pageSize", String.valueOf(MyConfig.PAGE_SIZE));//首页条数,单页条数
        params.put("pageNo", String.valueOf(pageNo));//当前页(第一页为1）
        params.put("APPConditions", APPConditions + "");//搜索条件
        params.put("workFlowNodeName", workFlowNodeName);//当前任务节点名称，可以为空
        // Each call takes a new number, and the callback compares it with the latest one, so only
        // the newest list reply is applied.
        final int seq = ++listRequestSeq;
        iTinYun.OverallStopRunningList(this, params, new IHttpResult() {
            @Override
            public void result(Object... results) {
                if (seq == listRequestSeq) {
                    TinYunListActivity.this.result(results);
                } else if (pageNo == 1) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void result(Object... objects) {
        // objects carries success, then the request code, then, on success, a map that holds an
        // AppJsonBean under "appJsonBean".
        boolean success = (boolean) objects[0];
        int reqCode = (int) objects[1];
        if (success) {
            Map<String, Object> map = null;
            switch (reqCode) {
                // Paged list branch: on page 1 it replaces the list and decides the load-more
                // state; on later pages it appends.
                case 1: {
                    map = (Map<String, Object>) objects[2];
                    if (map != null && map.size() != 0) {
                        AppJsonBean jsonBean = (AppJsonBean) map.get("appJsonBean");
                        if ("0".equals(jsonBean.getCode())) {
                            String dataStr = jsonBean.getData();
                            if (!TextUtils.isEmpty(dataStr)) {
                                TinYun data = new Gson().fromJson(dataStr, TinYun.class);
                                if (data != null) {
                                    ArrayList<TinYun.TinYunItem> list = data.getList();
                                    if (pageNo == 1) {
                                        if (list != null && list.size() != 0) {
                                            loading.showContent();
                                            // A first page shorter than PAGE_SIZE is the whole
                                            // result, so load-more ends with no more data; a full
                                            // page turns load-more on.
                                            if (list.size() < MyConfig.PAGE_SIZE) {
                                                refreshLayout.finishLoadMoreWithNoMoreData();
                                            } else {
                                                refreshLayout.setEnableLoadMore(true);
                                            }
                                        } else {
                                            refreshLayout.setEnableLoadMore(false);
                                            loading.showEmpty();
                                        }
                                        mAdapter.refresh(list);
                                        // Clears any no-more-data state left by an earlier query, unless this first page is
                                        // short and so the last one.
                                        if (list == null || list.size() == 0 || list.size() >= MyConfig.PAGE_SIZE) {
                                            refreshLayout.setNoMoreData(false);
                                        }
                                    } else {
                                        // An appended page shorter than PAGE_SIZE marks the end.
                                        // For example, with a page size of 10, a page of 4 rows
                                        // stops further load-more.
                                        if (list != null) {
                                            mAdapter.loadMore(list);
                                            if (list.size() < MyConfig.PAGE_SIZE) {
                                                refreshLayout.finishLoadMoreWithNoMoreData();
                                            } else {
                                                refreshLayout.finishLoadMore();
                                            }
                                        } else {
                                            refreshLayout.finishLoadMore();
                                        }
                                    }
                                    // Filter entries are built only once, from the first reply
                                    // that carries nodes. The first node's key becomes
                                    // workFlowNodeName for later list requests, while the request
                                    // that delivered the nodes was sent with the previous value.
                                    if (types.size() == 0) {
                                        ArrayList<TinYun.workFlowNode> listTypes = data.getWorkFlowNodeList();
                                        {
                                            if (listTypes != null && listTypes.size() > 0) {
                                                checkIndex = 0;
                                                String display;
                                                for (TinYun.workFlowNode item : listTypes) {
                                                    display = item.getValue() + "," + item.getKey();
                                                    types.add(display);
                                                }
                                                workFlowNodeName = listTypes.get(checkIndex).getKey();
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // A non-"0" code steps pageNo back so the next pull-up asks for the
                            // same page again. For example, if page 3 fails, pageNo returns to 2.
                            if (pageNo > 1)
                                pageNo--;
                            String msg = jsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }

                }
                break;
                // Action branch: a "0" code triggers an auto refresh, which reloads page 1 through
                // the refresh listener; the server message is shown either way.
                case 7: {
                    map = (Map<String, Object>) objects[2];
                    if (map != null && map.size() != 0) {
                        AppJsonBean jsonBean = (AppJsonBean) map.get("appJsonBean");
                        if (jsonBean != null) {
                            if ("0".equals(jsonBean.getCode())) {
                                refreshLayout.autoRefresh();
                            }
                            String msg = jsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }
                }
                break;
            }
        } else if (reqCode == 1 && pageNo > 1) {
            pageNo--;
        }
        // These run for every reply that reaches here, so the progress toast and both spinners
        // stop whether or not the request succeeded.
        hideProgressToast();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Bringing an existing instance forward reloads the list from page 1.
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.tvLeft, R.id.tvRight, R.id.ivFliter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvRight:
                TinyunChoiceListActivity.startActivity(this);
                break;
            case R.id.ivFliter:
                // The filter popup opens only after result() has loaded the node entries.
                if (types != null && types.size() > 0) {
                    new ChoiceFliterListPop(this, types, checkIndex, new ChoiceFliterListPop.IChoiceBanAnTypeCallBack() {
                        @Override
                        public void popupCallBack(String display, String type, int index) {
                            checkIndex = index;
                            // The popup's type value replaces the node name sent with list
                            // requests, and the list restarts at page 1.
                            workFlowNodeName = type;
                            pageNo = 1;
                            showProgressToast(TinYunListActivity.this);
                            OverallStopRunningList();
                        }
                    }).showPopupWindow();
                }
                break;
        }
    }
}
