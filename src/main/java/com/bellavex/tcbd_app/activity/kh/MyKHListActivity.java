/*
 * Shows the user's customers as a paged list that reloads from page 1 on each search change or
 * pull-to-refresh and appends pages on load-more. ClientsList sends each request with a sequence
 * number and hands only the newest reply to result(), which replaces or appends rows and sets the
 * load-more state from the page size. Rows show the customer's name, rank name, number, region and
 * salesperson, and CreateKHActivity is started with either a row's key or an empty one.
 */
package com.bellavex.tcbd_app.activity.kh;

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
import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.Ikh;
import com.bellavex.tcbd_app.api.impl.khImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.KeHuBean;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.TextViewUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * "My customers": a paged, searchable list of the user's customers. A row opens the customer in
 * CreateKHActivity, 添加 opens it empty, and a saved customer (result 111) reloads the list.
 */
public class MyKHListActivity extends BaseActivity implements IHttpResult, View.OnClickListener {

    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    EditText etSearch;
    ListView lv;
    LoadingLayout loading;
    SmartRefreshLayout refreshLayout;

    BaseRecyclerAdapter<KeHuBean.KeHuItem> mAdapter = null;
    /**
     * Page last requested; raised before a load-more request and lowered in result() when that
     * page does not load.
     */
    int pageNo = 1;
    // Sequence number of the latest list request; only its reply is applied.
    private int listRequestSeq = 0;
    /**
     * Search text as sent; "" when the box is empty.
     */
    String APPConditions = "";//搜索条件

    public static final void startActivity(Activity mContext) {
        // Started for a result with request code 1, so the caller is told when this screen closes.
        mContext.startActivityForResult(new Intent(mContext, MyKHListActivity.class), 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuitong_list);
        tvLeft = findViewById(R.id.tvLeft);
        tvTitle = findViewById(R.id.tvTitle);
        tvRight = findViewById(R.id.tvRight);
        etSearch = findViewById(R.id.etSearch);
        lv = findViewById(R.id.lv);
        loading = findViewById(R.id.loading);
        refreshLayout = findViewById(R.id.refreshLayout);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        init();
    }

    private void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("我的客户");
        tvRight.setText("添加");
        // Puts the add icon to the right of the 添加 label.
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_list_add, 0);
        tvRight.setVisibility(View.VISIBLE);
        // The shared list layout has a workflow filter, which customers do not have.
        findViewById(R.id.ivFliter).setVisibility(View.GONE);
        etSearch.setHint("请输入客户名称或客户编号");
        initLoadingShow(loading, "暂无数据");
        loading.showEmpty();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, clearing the box included, reloads from page 1.
                APPConditions = TextUtils.isEmpty(s) ? "" : s.toString();
                pageNo = 1;
                // Replies to earlier keystrokes are dropped by the sequence check in ClientsList.
                ClientsList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lv.setDividerHeight(0);
        lv.setAdapter(mAdapter = new BaseRecyclerAdapter<KeHuBean.KeHuItem>(R.layout.item_tuitong) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, KeHuBean.KeHuItem model, int position) {
                TextView tvTitle = holder.findViewById(R.id.tvTitle);
                TextView tvStatus = holder.findViewById(R.id.tvStatus);
                TextView tvTCNo = holder.findViewById(R.id.tvTCNo);
                TextView tvTtDate = holder.findViewById(R.id.tvTtDate);
                TextView tvTtMoney = holder.findViewById(R.id.tvTtMoney);
                TextView tvSubmit = holder.findViewById(R.id.tvSubmit);

                // 客户编号： and 所在地区： are five characters and 业务员： four, so each span starts right
                // after its label and colours only the value.
                String BillNo = "客户编号：" + model.getBillNo();
                String Region = "所在地区：" + model.getRegion();
                String EmpFullName = "业务员：" + model.getEmpFullName();
                tvTitle.setText(model.getClientsName());
                // The rank code is shown as its level name, e.g. "2" as 挖需求.
                tvStatus.setText(rankName(model.getClientsRank()));
                tvTCNo.setText(TextViewUtil.setForegroundColorSpan(BillNo, 5, BillNo.length(), "#333333"));
                tvTtDate.setText(TextViewUtil.setForegroundColorSpan(Region, 5, Region.length(), "#333333"));
                tvTtMoney.setText(TextViewUtil.setForegroundColorSpan(EmpFullName, 4, EmpFullName.length(), "#333333"));
                // The shared row layout's action button is always hidden for customers.
                tvSubmit.setVisibility(View.GONE);
            }
        });
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CreateKHActivity.startActivity(MyKHListActivity.this, mAdapter.mList.get(position).getKeyId());
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                ClientsList();
            }
        });
        // Load-more starts off and is turned on only by a full first page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                ClientsList();
            }
        });
        // First load, with an empty search.
        showProgressToast(this);
        ClientsList();
    }

    /**
     * The customer level names of CreateKHActivity, by code "1" to "5"; another code is shown as it
     * is.
     */
    String rankName(String rank) {
        // Index i holds the name for code i + 1.
        String[] levels = {"开场白", "挖需求", "解决争议（认知）", "产品介绍", "报价"};
        for (int i = 0; i < levels.length; i++) {
            // equals is called on the generated code, so a null rank matches nothing and is
            // returned as null.
            if (String.valueOf(i + 1).equals(rank)) {
                return levels[i];
            }
        }
        // e.g. "7" or "" comes back unchanged.
        return rank;
    }

    /*客户列表*/
    private void ClientsList() {
        Ikh ikh = new khImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pageSize", String.valueOf(MyConfig.PAGE_SIZE));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("APPConditions", APPConditions);
        // Only the newest request's number still equals listRequestSeq when its reply comes; older
        // replies are dropped, so a slow search reply cannot overwrite newer rows.
        final int seq = ++listRequestSeq;
        ikh.ClientsList(this, params, new IHttpResult() {
            @Override
            public void result(Object... results) {
                if (seq == listRequestSeq) {
                    MyKHListActivity.this.result(results);
                } else if (pageNo == 1) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void result(Object... objects) {
        boolean success = (boolean) objects[0];
        int reqCode = (int) objects[1];
        // Set only when a list reply with code "0" and non-empty data arrives; anything else
        // counts as a failed page below.
        boolean loaded = false;
        // Only request code 1 is handled; other codes go straight to the common ending.
        if (success && reqCode == 1) {
            Map<String, Object> map = (Map<String, Object>) objects[2];
            if (map != null && map.size() != 0) {
                AppJsonBean jsonBean = (AppJsonBean) map.get("appJsonBean");
                if ("0".equals(jsonBean.getCode())) {
                    String dataStr = jsonBean.getData();
                    if (!TextUtils.isEmpty(dataStr)) {
                        loaded = true;
                        // A null parse result is treated as a null list.
                        KeHuBean data = new Gson().fromJson(dataStr, KeHuBean.class);
                        ArrayList<KeHuBean.KeHuItem> list = data == null ? null : data.getList();
                        // Page 1 replaces the list; a page shorter than PAGE_SIZE is the last one.
                        if (pageNo == 1) {
                            if (list != null && list.size() != 0) {
                                loading.showContent();
                                // Example with a page size of 10: 7 rows on page 1 mark the end at
                                // once, while 10 rows turn load-more on.
                                if (list.size() < MyConfig.PAGE_SIZE) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.setEnableLoadMore(true);
                                }
                            } else {
                                refreshLayout.setEnableLoadMore(false);
                                loading.showEmpty();
                            }
                            // A null list is swapped for an empty one, so refresh gets an empty
                            // list rather than null.
                            mAdapter.refresh(list == null ? new ArrayList<KeHuBean.KeHuItem>() : list);
                            // Clears any no-more-data state left by an earlier query, unless this first page is
                            // short and so the last one.
                            if (list == null || list.size() == 0 || list.size() >= MyConfig.PAGE_SIZE) {
                                refreshLayout.setNoMoreData(false);
                            }
                        } else if (list != null) {
                            mAdapter.loadMore(list);
                            if (list.size() < MyConfig.PAGE_SIZE) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            // loaded is already true here, so a reply with data but no list ends
                            // the spinner without lowering pageNo.
                            refreshLayout.finishLoadMore();
                        }
                    }
                } else {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + jsonBean.getMsg());
                }
            }
        }
        // Example: page 2 fails or returns a code other than "0", so pageNo goes back to 1 and the
        // next load-more asks for page 2 again; a failed page 1 is left as it is.
        if (!loaded && pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }
        // Runs after every reply, so neither the progress toast nor the refresh spinner stays up.
        hideProgressToast();
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // CreateKHActivity returns 111 after a customer was added or changed.
        if (requestCode == 1 && resultCode == 111) {
            // autoRefresh goes through onRefresh, reloading page 1 with the current search text.
            refreshLayout.autoRefresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvRight:
                CreateKHActivity.startActivity(this, "");
                break;
        }
    }
}
