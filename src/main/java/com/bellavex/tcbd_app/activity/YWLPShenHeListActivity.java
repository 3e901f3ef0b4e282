/*
 * Shows a paged survey task list that reloads from page 1 whenever the search text, the
 * pull-to-refresh or the workflow-node filter changes, and appends the next page on load-more.
 * Every list request goes through YChakanList, which tags it with a sequence number so that only
 * the newest reply reaches result(). result() then replaces or appends rows, sets the load-more
 * state and, on the first reply with nodes, fills the filter options. The row button walks the
 * user through popups that fill the shared fields id, workFlowStatus, type, deliverance and
 * display before YChakanApprove sends them; a successful reply triggers a refresh.
 */
package com.bellavex.tcbd_app.activity;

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

import com.google.gson.Gson;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IChakanAction;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.ChakanActionImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.TongChou;
import com.bellavex.tcbd_app.bean.YChakanListBean;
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
 * Paged list of survey (查勘) tasks with a search box, a workflow-node filter and per-row approve
 * or send-back, as the other workflow lists. The list uses request code 1 and the approve request
 * code 3. A row opens YWLPShenHeActivity.
 */
public class YWLPShenHeListActivity extends BaseActivity implements IHttpResult, View.OnClickListener {

    //-----------------------------------------View

    TextView tvLeft;
    TextView tvTitle;
    ListView lv;
    LoadingLayout loading;
    SmartRefreshLayout refreshLayout;
    TextView tvRight;
    EditText etSearch;

    //-----------------------------------------Data
    String workFlowStatus;
    /**
     * Node name sent with an approve or send-back: the one returned by the approve popup, or the
     * node picked from the send-back list.
     */
    String display;
    String type;//type 是审核 还是 回退 的type  1审批
    /**
     * Filter options as "value,key" strings; empty until a list reply carries workflow nodes, and
     * while empty the filter button does nothing.
     */
    ArrayList<String> types = null;
    BaseRecyclerAdapter<YChakanListBean.YChakanListItem> mAdapter = null;
    /**
     * Page last requested; load-more raises it before the request and result() lowers it again
     * when that page fails, so a retry asks for the same page.
     */
    int pageNo = 1;
    // Sequence number of the latest list request; only its reply is applied.
    private int listRequestSeq = 0;
    /**
     * Key of the row whose button was last pressed; sent as the id of the approve request.
     */
    String id;
    String APPConditions = "";//搜索条件
    String deliverance;//处理意见
    String workFlowNodeName = "";//当前任务节点名称，可以为空
    /**
     * Position of the chosen entry in types, handed to the filter popup so it can mark the current
     * choice.
     */
    int checkIndex = 0;

    //-----------------------------------------Methods
    public static final void startActivity(Activity mContext) {
        // Started for a result with request code 1, so the calling activity is told when this
        // screen closes.
        mContext.startActivityForResult(new Intent(mContext, YWLPShenHeListActivity.class), 1);
    }

    //-----------------------------------------Override
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuitong_list);
        tvLeft = findViewById(R.id.tvLeft);
        tvTitle = findViewById(R.id.tvTitle);
        lv = findViewById(R.id.lv);
        loading = findViewById(R.id.loading);
        refreshLayout = findViewById(R.id.refreshLayout);
        tvRight = findViewById(R.id.tvRight);
        etSearch = findViewById(R.id.etSearch);
        tvLeft.setOnClickListener(this);
        // The filter icon has no field; its clicks reach onClick under the ivFliter id.
        findViewById(R.id.ivFliter).setOnClickListener(this);
        init();
    }

    //-----------------------------------------View Methods
    private void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("查勘情况");
        // Survey tasks are not created here.
        tvRight.setVisibility(View.GONE);
        // Created before the first request so result() and onClick can test its size.
        types = new ArrayList<>();
        initLoadingShow(loading, "暂无数据");
        // The empty state stays until a first page with rows arrives.
        loading.showEmpty();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box is sent as "" instead of keeping the last text.
                if (TextUtils.isEmpty(s)) {
                    APPConditions = "";
                } else {
                    APPConditions = s.toString();
                }
                pageNo = 1;
                // Each keystroke starts a page-1 request; typing "ab" sends one for "a" and one
                // for "ab", and the sequence check in YChakanList drops the "a" reply once the
                // second request has been sent.
                YChakanList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lv.setDividerHeight(0);
        // Prefixes such as "报案号：" are four characters long, so offset 4 colours only the value.
        lv.setAdapter(mAdapter = new BaseRecyclerAdapter<YChakanListBean.YChakanListItem>(R.layout.item_tuitong) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final YChakanListBean.YChakanListItem model, int position) {
                final TextView tvTitle = holder.findViewById(R.id.tvTitle);
                final TextView tvStatus = holder.findViewById(R.id.tvStatus);
                final TextView tvTCNo = holder.findViewById(R.id.tvTCNo);
                final TextView tvTtDate = holder.findViewById(R.id.tvTtDate);
                final TextView tvTtMoney = holder.findViewById(R.id.tvTtMoney);
                final TextView tvSubmit = holder.findViewById(R.id.tvSubmit);

                // 出险时间： and 被统筹人： are five characters, hence offset 5 on those two rows; each span
                // runs to the end of the text, so only the value after its label is coloured.
                String BillNo = "报案号：" + model.getBillNo();
                String DangerDate = "出险时间：" + model.getDangerDate();
                String BCoordinator = "被统筹人：" + model.getBCoordinator();

                tvTitle.setText(model.getVehicleNo());
                tvTCNo.setText(TextViewUtil.setForegroundColorSpan(BillNo, 4, BillNo.length(), "#333333"));
                tvTtDate.setText(TextViewUtil.setForegroundColorSpan(DangerDate, 5, DangerDate.length(), "#333333"));
                tvTtMoney.setText(TextViewUtil.setForegroundColorSpan(BCoordinator, 5, BCoordinator.length(), "#333333"));
                // The button appears only when the row has audit authority "1"; any other value,
                // null included, hides it, since equals is called on the literal.
                if ("1".equals(model.getIsAuditAuthority())) {
                    tvSubmit.setVisibility(View.VISIBLE);
                } else {
                    tvSubmit.setVisibility(View.GONE);
                }
                tvStatus.setText(model.getWorkFlowStatus());

                // A listener is set on every bind, replacing the one left from the row this
                // recycled view showed before, so the button acts on the current model.
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The shared fields read by YChakanApprove are set from the clicked row.
                        String CurNode = model.getCurNode();
                        String curDisplay = model.getDisplay();//当前审核节点名称
                        // These writes replace the values of any earlier row; the approve request
                        // reads whichever row was pressed last.
                        id = model.getKeyId();
                        workFlowStatus = model.getWorkFlowStatus();

                        new ZJTongChouTypePopup(YWLPShenHeListActivity.this, "转交查勘单", curDisplay, CurNode, new ZJTongChouTypePopup.ITextPopCallBack() {
                            @Override
                            public void popupCallBack(String type1, String typeDes, String selectedDisplay) {
                                // type and deliverance come from the first popup in both branches;
                                // only the source of display differs.
                                type = type1;
                                deliverance = typeDes;
                                // Type "1" is the approve branch and sends at once with the node
                                // named in that popup.
                                if ("1".equals(type1)) {
                                    display = selectedDisplay;
                                    showProgressToast(YWLPShenHeListActivity.this);
                                    YChakanApprove();
                                } else {//回退，选择下一级
                                    // CurNode is split into the send-back choices: "A,B" offers A
                                    // and B, "A" offers only A, and an empty or null value leaves
                                    // the list empty.
                                    List<String> list = new ArrayList<>();
                                    if (!TextUtils.isEmpty(CurNode)) {
                                        if (CurNode.contains(",")) {
                                            list = Arrays.asList(CurNode.split(","));
                                        } else {
                                            list.add(CurNode);
                                        }
                                    }
                                    new ChoiceTextListPop(YWLPShenHeListActivity.this, "回退", list, new ChoiceTextListPop.IChoiceBanAnTypeCallBack() {
                                        @Override
                                        public void popupCallBack(String selectedDisplay, String key) {
                                            display = selectedDisplay;
                                            // The send-back is sent only after this confirmation
                                            // reports back; its own type argument is ignored, so
                                            // the shared type from the first popup is used.
                                            new NormalHintPopup(YWLPShenHeListActivity.this, "提示",
                                                    "确认回退至“" + display + "”吗", new NormalHintPopup.ITextPopCallBack() {
                                                @Override
                                                public void popupCallBack(String type) {
                                                    showProgressToast(YWLPShenHeListActivity.this);
                                                    YChakanApprove();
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
        // Positions index straight into mAdapter.mList, the rows last given to refresh or
        // loadMore.
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                YChakanListBean.YChakanListItem model = mAdapter.mList.get(position);
                YWLPShenHeActivity.startActivity(YWLPShenHeListActivity.this, model.getKeyId(), model.getVehicleNo());
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                YChakanList();
            }
        });
        // Load-more stays off until a first page comes back full.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; result() lowers it again if this page
                // fails.
                pageNo++;
                YChakanList();
            }
        });
        // First load, with an empty search and an empty node name.
        showProgressToast(this);
        YChakanList();
    }

    /**
     * Sends the approve or send-back request using the shared fields filled in by the row popups.
     * The reply comes back to result() with request code 3.
     */
    void YChakanApprove() {
        IChakanAction action = new ChakanActionImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("id", id);//主键( 编码 )
        params.put("deliverance", deliverance);//审核意见
        params.put("display", display);//审核类型显示
        params.put("type", type);//审核类型 (判断审核还是回退)
        params.put("workFlowStatus", workFlowStatus);//当前流程节点
        // Passes this activity as the callback without a sequence number, so every approve reply
        // reaches result().
        action.YChakanApprove(this, params, this);
    }

    private void YChakanList() {
        IChakanAction action = new ChakanActionImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Page size and page number together select the rows; page 1 is the first.
        params.put("pageSize", String.valueOf(MyConfig.PAGE_SIZE));//首页条数,单页条数
        params.put("pageNo", String.valueOf(pageNo));//当前页(第一页为1）
        params.put("APPConditions", APPConditions);//搜索条件
        params.put("workFlowNodeName", workFlowNodeName);//当前任务节点名称，可以为空
        // Only the newest request's number still equals listRequestSeq when its reply comes; older
        // replies are dropped, so a slow reply cannot overwrite newer rows.
        final int seq = ++listRequestSeq;
        action.YChakanList(this, params, new IHttpResult() {
            @Override
            public void result(Object... results) {
                if (seq == listRequestSeq) {
                    YWLPShenHeListActivity.this.result(results);
                } else if (pageNo == 1) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void result(Object... objects) {
        // Replies arrive as a success flag, a request code and, on success, a map holding the
        // parsed AppJsonBean under "appJsonBean".
        boolean success = (boolean) objects[0];
        int reqCode = (int) objects[1];
        if (success) {
            Map<String, Object> map = (Map<String, Object>) objects[2];
            // A null or empty map skips all handling but still reaches the progress and refresh
            // handling at the end.
            if (map != null && map.size() != 0) {
                AppJsonBean jsonBean = (AppJsonBean) map.get("appJsonBean");
                switch (reqCode) {
                    case 1:
                        // Code "0" marks a successful reply; any other code shows the server
                        // message.
                        if ("0".equals(jsonBean.getCode())) {
                            String dataStr = jsonBean.getData();
                            if (!TextUtils.isEmpty(dataStr)) {
                                // The data field is itself a JSON string, parsed a second time
                                // into the list bean.
                                YChakanListBean data = new Gson().fromJson(dataStr, YChakanListBean.class);
                                if (data != null) {
                                    ArrayList<YChakanListBean.YChakanListItem> list = data.getList();
                                    // Page 1 replaces the list; a page shorter than PAGE_SIZE is
                                    // the last one.
                                    if (pageNo == 1) {
                                        if (list != null && list.size() != 0) {
                                            loading.showContent();
                                            // Example with a page size of 10: 7 rows on page 1
                                            // mark the end at once, while 10 rows turn load-more
                                            // on so page 2 can be asked for.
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
                                        // A later page with a null list appends nothing and just
                                        // ends the load-more spinner.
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
                                    // The filter options are built once, from the first reply;
                                    // each is stored as "value,key".
                                    if (types.size() == 0) {
                                        // Runs only while types is empty, so the node list of
                                        // later replies is not read.
                                        ArrayList<TongChou.workFlowNode> listTypes = data.getWorkFlowNodeList();
                                        if (listTypes != null && listTypes.size() > 0) {
                                            // Index 0 and the first node's key become the current
                                            // filter, so later requests are sent for that node.
                                            checkIndex = 0;
                                            for (TongChou.workFlowNode item : listTypes) {
                                                // A node with value V and key K is stored as "V,K".
                                                types.add(item.getValue() + "," + item.getKey());
                                            }
                                            workFlowNodeName = listTypes.get(checkIndex).getKey();
                                        }
                                    }
                                }
                            }
                        } else {
                            // A failed later page is taken back: page 3 failing sets pageNo to 2,
                            // so the next load-more asks for page 3 again; a failed page 1 keeps
                            // its rows.
                            if (pageNo > 1) {
                                pageNo--;
                                refreshLayout.finishLoadMore(false);
                            }
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + jsonBean.getMsg());
                        }
                        break;
                    case 3:
                        if ("0".equals(jsonBean.getCode())) {
                            // autoRefresh fires onRefresh, which reloads from page 1 after a
                            // successful approve or send-back.
                            refreshLayout.autoRefresh();
                        }
                        // The server message is shown whether the code was "0" or not.
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + jsonBean.getMsg());
                        break;
                }
            }
        } else if (reqCode == 1 && pageNo > 1) {
            // A transport failure of a later list page is taken back the same way; a failed
            // approve only clears the progress.
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }
        // Reached for every reply, whatever its code or outcome, so neither the progress toast nor
        // the pull-to-refresh spinner stays up after it.
        hideProgressToast();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.ivFliter:
                // Picking a node resets to page 1 and reloads.
                if (types.size() > 0) {
                    // The popup gets the "value,key" entries and the current index, and returns
                    // the picked index and key; the display text it also returns is not used.
                    new ChoiceFliterListPop(this, types, checkIndex, new ChoiceFliterListPop.IChoiceBanAnTypeCallBack() {
                        @Override
                        public void popupCallBack(String display, String type, int index) {
                            checkIndex = index;
                            // The picked key becomes the node filter for this and all later list
                            // requests.
                            workFlowNodeName = type;
                            pageNo = 1;
                            showProgressToast(YWLPShenHeListActivity.this);
                            YChakanList();
                        }
                    }).showPopupWindow();
                }
                break;
        }
    }
}
