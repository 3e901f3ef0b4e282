/*
 * Shows a paged list of records that the user can search, filter by workflow node, open, add to,
 * and forward or roll back in an approval workflow. Every list load goes through
 * OverallRetrogressionList, which sends pageNo, the search text and the node filter; its reply
 * reaches result with code 1. Approval requests come back with code 7 and trigger a refresh. The
 * UI callbacks write the shared fields (pageNo, APPConditions, workFlowNodeName and the approval
 * fields id, deliverance, display, type, workFlowStatus), and the request methods read them when
 * they build a map, so the fields must be set before the matching request is sent. A sequence
 * counter drops replies to list requests that a newer one has replaced.
 */
package com.bellavex.tcbd_app.activity.tuitong;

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
import com.bellavex.tcbd_app.api.ITuiTong;
import com.bellavex.tcbd_app.api.impl.TuiTongImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.TuiTong;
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

public class TuiTongListActivity extends BaseActivity implements IHttpResult {

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loading;

    /**
     * Filter choices, each a node's value and key joined by a comma; filled from the first reply
     * that carries nodes and offered by the filter button.
     */
    ArrayList<String> types = null;

    BaseRecyclerAdapter<TuiTong.TuiTongItem> mAdapter = null;
    /**
     * One-based page to request next; search, refresh and filter reset it to 1, load-more raises
     * it, and a failed later-page load steps it back.
     */
    int pageNo = 1;
    // Sequence number of the latest list request; only its reply is applied.
    private int listRequestSeq = 0;
    String APPConditions = "";//搜索框文本
    String workFlowStatus;//转交状态
    /**
     * workFlowNodeName starts as an empty string, so the first request sends an empty node name
     * until a reply supplies the node list.
     */
    String id, deliverance, display, type, workFlowNodeName = "";//列表筛选当前节点名称

    /**
     * Started for a result with request code 1, so the calling activity receives this screen's
     * result under that code.
     */
    public static final void startActivity(Activity context) {
        Intent intent = new Intent(context, TuiTongListActivity.class);
        context.startActivityForResult(intent,1);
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
        tvTitle.setText("退统");
        tvRight.setText("添加");
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_list_add, 0);
        tvRight.setVisibility(View.VISIBLE);

        types = new ArrayList<>();

        initLoadingShow(loading, "暂无数据");
        // Starts in the empty state; the first list reply switches to content if it has any items.
        loading.showEmpty();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change starts a new first-page query; because of the sequence check in
                // OverallRetrogressionList, only the reply to the latest change takes effect.
                if (TextUtils.isEmpty(s)) {
                    APPConditions = "";
                } else {
                    APPConditions = s.toString();
                }
                pageNo = 1;
                OverallRetrogressionList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lv.setDividerHeight(0);
        // Rows come from the adapter's list, which is also the list that item clicks index into.
        lv.setAdapter(mAdapter = new BaseRecyclerAdapter<TuiTong.TuiTongItem>(R.layout.item_tuitong) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, TuiTong.TuiTongItem model, int position) {

                TextView tvTitle = holder.findViewById(R.id.tvTitle);
                TextView tvStatus = holder.findViewById(R.id.tvStatus);
                TextView tvTCNo = holder.findViewById(R.id.tvTCNo);
                TextView tvTtDate = holder.findViewById(R.id.tvTtDate);
                TextView tvTtMoney = holder.findViewById(R.id.tvTtMoney);
                TextView tvSubmit = holder.findViewById(R.id.tvSubmit);

                String vehicleNo = model.getVehicleNo();
                String overallNo = "统筹单号：" + model.getOverallNo();
                String retrogressionDate = "退统日期：" + model.getRetrogressionDate();
                String retrogressionAmount = "退统金额：" + model.getRetrogressionAmount();

                tvTitle.setText(vehicleNo);
                // Each label prefix is five characters including the full-width colon, so
                // colouring from index 5 to the end colours only the value after it, grey-black
                // for number and date and red for the amount.
                tvTCNo.setText(TextViewUtil.setForegroundColorSpan(overallNo, 5, overallNo.length(), "#333333"));
                tvTtDate.setText(TextViewUtil.setForegroundColorSpan(retrogressionDate, 5, retrogressionDate.length(), "#333333"));
                tvTtMoney.setText(TextViewUtil.setForegroundColorSpan(retrogressionAmount, 5, retrogressionAmount.length(), "#FF3E3E"));

                // The forward button shows only when the row's audit-authority flag is the string
                // "1".
                if ("1".equals(model.getIsAuditAuthority())) {
                    tvSubmit.setVisibility(View.VISIBLE);
                } else {
                    tvSubmit.setVisibility(View.GONE);
                }
                workFlowStatus = model.getWorkFlowStatus();
                tvStatus.setText(workFlowStatus);
                // The listener captures model, so a tap acts on the row this button was bound for.
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String curNode = model.getCurNode();//当前环节
                        String display = model.getDisplay();//提示提醒
                        // Stores the row's key and status in fields because
                        // OverallRetrogressionApprove reads them when it builds the request.
                        id = model.getKeyId();
                        workFlowStatus = model.getWorkFlowStatus();
                        new ZJTongChouTypePopup(TuiTongListActivity.this, "转交退统单", display, curNode, new ZJTongChouTypePopup.ITextPopCallBack() {
                            @Override
                            public void popupCallBack(String value, String deliverance1, String display1) {
                                type = value;
                                deliverance = deliverance1;
                                // Choice "1" sends the approval at once with the display text from
                                // the popup; any other choice is a rollback that first asks for a
                                // target node.
                                if ("1".equals(value)) {
                                    TuiTongListActivity.this.display = display1;
                                    showProgressToast(TuiTongListActivity.this);
                                    OverallRetrogressionApprove();
                                } else {
                                    List<String> keys = new ArrayList<>();
                                    // curNode is a comma-separated list of nodes: "A,B" gives two
                                    // choices, "A" gives one, and a null or empty value gives an
                                    // empty list.
                                    if (!TextUtils.isEmpty(curNode)) {
                                        if (curNode.contains(",")) {
                                            // Arrays.asList gives a fixed-size list view over the
                                            // split array, unlike the growable list used for a
                                            // single node.
                                            keys = Arrays.asList(curNode.split(","));
                                        } else {
                                            keys.add(curNode);
                                        }
                                    }
                                    new ChoiceTextListPop(TuiTongListActivity.this, "回退", keys, new ChoiceTextListPop.IChoiceBanAnTypeCallBack() {
                                        @Override
                                        public void popupCallBack(String value, String key) {
                                            // The chosen node becomes display, and the request
                                            // goes out only after the confirmation popup calls
                                            // back.
                                            TuiTongListActivity.this.display = value;
                                            new NormalHintPopup(TuiTongListActivity.this, "提示", "确认回退至“" + TuiTongListActivity.this.display + "”吗", new NormalHintPopup.ITextPopCallBack() {
                                                @Override
                                                public void popupCallBack(String str) {
                                                    showProgressToast(TuiTongListActivity.this);
                                                    OverallRetrogressionApprove();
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
                // Opens the info screen for the tapped row, identified by its key id.
                String keyId = mAdapter.mList.get(position).getKeyId();
                TuiTongInfoActivity.startActivity(TuiTongListActivity.this, false, keyId);
            }
        });
        // Pull-to-refresh reloads from page 1 with the current search text and node filter.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;//刷新重置为一页
                OverallRetrogressionList();
            }
        });
        refreshLayout.setEnableLoadMore(false);//初始不开启上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is increased before the response arrives; a failed load steps
                // it back.
                pageNo++;
                // The load-more request uses the same search text and node filter as the page
                // before it.
                OverallRetrogressionList();
            }
        });

        // The first load shows the progress toast, and result hides it when the reply arrives.
        showProgressToast(this);
        OverallRetrogressionList();
    }

    /**
     * 退统转交审批
     */
    void OverallRetrogressionApprove() {
        ITuiTong iHangWork = new TuiTongImpl();

        // The values come from fields that the row's popups set; passing this as the callback
        // sends the reply straight to result with code 7, without the sequence check.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", id );
        map.put("deliverance", deliverance);
        map.put("display", display);
        map.put("type", type);
        map.put("workFlowStatus", workFlowStatus);

        iHangWork.OverallRetrogressionApprove(this, map, this);
    }

    /**
     * 退统单列表
     */
    private void OverallRetrogressionList() {
        ITuiTong iHangWork = new TuiTongImpl();

        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("pageSize", String.valueOf(MyConfig.PAGE_SIZE));
        map.put("pageNo", String.valueOf(pageNo));
        // The empty-string concatenation turns a null search text into the word "null" rather than
        // a null map value.
        map.put("APPConditions", "" + APPConditions);
        map.put("workFlowNodeName", workFlowNodeName);

        // Each list request takes a new sequence number, and a reply goes on to result only if no
        // newer list request has started since. For example, typing two characters sends requests
        // 1 and 2; if reply 1 arrives after request 2 went out, it is ignored.
        final int seq = ++listRequestSeq;
        iHangWork.OverallRetrogressionList(this, map, new IHttpResult() {
            @Override
            public void result(Object... results) {
                if (seq == listRequestSeq) {
                    TuiTongListActivity.this.result(results);
                } else if (pageNo == 1) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void result(Object... obj) {
        // obj[0] is the success flag and obj[1] the request code (1 for the list, 7 for approval);
        // obj[2], a map holding the parsed response under "appJsonBean", is read only on success.
        boolean isSuc = (boolean) obj[0];
        int what = (int) obj[1];
        if (isSuc) {
            Map<String, Object> resultMap;
            AppJsonBean appJsonBean;
            switch (what) {
                case 1://列表
                    resultMap = (Map<String, Object>) obj[2];
                    if (resultMap != null && resultMap.size() != 0) {
                        appJsonBean = (AppJsonBean) resultMap.get("appJsonBean");
                        // Code "0" marks a successful response, whose data is the JSON text of one
                        // list page.
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                TuiTong entity = new Gson().fromJson(data, TuiTong.class);
                                if (entity != null) {
                                    ArrayList<TuiTong.TuiTongItem> list = entity.getList();
                                    // First page, for example with a page size of 10: zero items
                                    // shows the empty view and disables load-more, 7 items marks
                                    // that there is no more data, and 10 items enables load-more
                                    // for page 2.
                                    if (pageNo == 1) {
                                        if (list == null || list.size() == 0) {
                                            refreshLayout.setEnableLoadMore(false);
                                            loading.showEmpty();
                                        } else {
                                            loading.showContent();
                                            if (list.size() < MyConfig.PAGE_SIZE) {
                                                refreshLayout.finishLoadMoreWithNoMoreData();
                                            } else {
                                                refreshLayout.setEnableLoadMore(true);
                                            }
                                        }
                                        // refresh replaces the adapter's content, while loadMore
                                        // below appends to it.
                                        mAdapter.refresh(list);
                                        // Clears any no-more-data state left by an earlier query, unless this first page is
                                        // short and so the last one.
                                        if (list == null || list.size() == 0 || list.size() >= MyConfig.PAGE_SIZE) {
                                            refreshLayout.setNoMoreData(false);
                                        }
                                    } else {
                                        if (list != null) {
                                            mAdapter.loadMore(list);
                                            // A later page shorter than the page size is the last
                                            // one; with a size of 10, a page of 3 items ends
                                            // load-more in the no-more-data state.
                                            if (list.size() < MyConfig.PAGE_SIZE) {
                                                refreshLayout.finishLoadMoreWithNoMoreData();
                                            } else {
                                                refreshLayout.finishLoadMore();
                                            }
                                        } else {
                                            refreshLayout.finishLoadMore();
                                        }
                                    }

                                    // The node list is read only while types is empty, so it comes
                                    // from the first reply that carries it; workFlowNodeName then
                                    // switches to the first node's key, which later requests send.
                                    if (types.size() == 0) {
                                        ArrayList<TuiTong.workFlowNode> workFlowNodeList = entity.getWorkFlowNodeList();
                                        if (workFlowNodeList != null && workFlowNodeList.size() > 0) {
                                            checkIndex = 0;
                                            for (TuiTong.workFlowNode node : workFlowNodeList) {
                                                // A node with value "X" and key "k" becomes "X,k";
                                                // the filter popup gets these strings together with
                                                // checkIndex.
                                                String key = node.getValue() + "," + node.getKey();
                                                types.add(key);
                                            }
                                            workFlowNodeName = workFlowNodeList.get(checkIndex).getKey();
                                        }
                                    }
                                }
                            }
                        } else {
                            // Undoes the early increment from onLoadMore, so the next load-more
                            // asks for the same page again; finishLoadMore(false) ends the
                            // animation as failed.
                            if (pageNo > 1) {
                                pageNo--;
                                refreshLayout.finishLoadMore(false);
                            }
                            String errMsg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + errMsg);
                        }
                    }
                    break;
                case 7://转交审批
                    resultMap = (Map<String, Object>) obj[2];
                    if (resultMap != null && resultMap.size() != 0) {
                        appJsonBean = (AppJsonBean) resultMap.get("appJsonBean");
                        if (appJsonBean != null) {
                            if ("0".equals(appJsonBean.getCode())) {
                                // autoRefresh triggers onRefresh, which reloads page 1 so the list
                                // shows the new workflow state.
                                refreshLayout.autoRefresh();
                            }
                            // The response message is shown whether or not the approval succeeded.
                            String errMsg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + errMsg);
                        }
                    }
                    break;
            }
        } else if (what == 1 && pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }
        // Runs for every reply that reaches result, which ends both the progress toast and any
        // pull-to-refresh.
        hideProgressToast();
        refreshLayout.finishRefresh();
    }

    /**
     * Index of the selected filter entry; it is passed to the filter popup to mark the current
     * choice, and set to 0 when the node list first loads.
     */
    int checkIndex = 0;

    @OnClick({R.id.tvLeft, R.id.ivFliter, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.ivFliter:
                // The filter popup opens only after the node list has arrived.
                if (types != null && types.size() > 0) {
                    new ChoiceFliterListPop(TuiTongListActivity.this, types, checkIndex, new ChoiceFliterListPop.IChoiceBanAnTypeCallBack() {
                        @Override
                        public void popupCallBack(String value, String workFlowNodeName1, int index) {
                            // Picking a filter reloads from page 1 under the chosen node name.
                            checkIndex = index;
                            workFlowNodeName = workFlowNodeName1;
                            pageNo = 1;
                            showProgressToast(TuiTongListActivity.this);
                            OverallRetrogressionList();
                        }
                    }).showPopupWindow();
                }
                break;
            case R.id.tvRight:
                YinyongChoiceListActivity.startActivity(TuiTongListActivity.this);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reloads page 1 through the refresh listener.
        refreshLayout.autoRefresh();
    }
}
