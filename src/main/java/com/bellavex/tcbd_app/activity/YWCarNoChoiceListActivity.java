/*
 * Lets the user pick one vehicle record from a searchable, paged server list and returns the
 * chosen bean to the caller. init wires the search box, adapter, row tap and refresh/load-more
 * listeners, then sends the first request. Every request goes through YCaseQuoteList, which reads
 * the shared name and pageNo fields, and each reply comes back in result. result replaces the rows
 * on page 1 and appends them on later pages, decides whether load-more stays open, and steps
 * pageNo back when a later page yields nothing.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.bellavex.tcbd_app.api.ICaseAction;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.CaseActionImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.YCaseQuoteListBean;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class YWCarNoChoiceListActivity extends BaseActivity implements IHttpResult {
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    // ListView
    BaseRecyclerAdapter<YCaseQuoteListBean> mAdapter = null;
    /**
     * Id of the record the caller already chose; the row whose id equals it gets the selected
     * icon. If the caller passed no extra, getStringExtra gives null and no row matches.
     */
    String cId = "";
    /**
     * Page to request next, shared by search, refresh, load-more and result. Search and refresh
     * reset it to 1, and load-more raises it before sending.
     */
    int pageNo = 1;
    /**
     * Text from the last submitted search, not the live box contents, so refresh and load-more
     * repeat that search.
     */
    String name = "";

    /**
     * Launches the picker for a result with request code 1; on a pick the caller receives result
     * code 11 with the chosen bean under the extra "data".
     */
    public static final void startActivity(Activity activity, String cId) {
        Intent intent = new Intent(activity, YWCarNoChoiceListActivity.class);
        intent.putExtra("cId", cId);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yw_carno_choice_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        cId = getIntent().getStringExtra("cId");
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("选择车牌号");

        initLoadingShow(loading, "暂无数据");
        // The empty state stays shown until a first page with rows arrives.
        loading.showEmpty();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query, and a new search always starts
                // again from page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    name = textView.getText().toString();
                    pageNo = 1;
                    showProgressToast(YWCarNoChoiceListActivity.this);
                    YCaseQuoteList();
                }
                // Returning false leaves the event unconsumed, so the editor's own handling of the
                // action still runs.
                return false;
            }
        });

        lv.setAdapter(mAdapter = new BaseRecyclerAdapter<YCaseQuoteListBean>(R.layout.item_choice_employee) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, YCaseQuoteListBean model, int position) {
                TextView tvName = holder.findViewById(R.id.tvName);
                TextView tvJG = holder.findViewById(R.id.tvJG);
                String carNo = model.getVehicleNo();
                String insureNo = model.getInsureNo();
                String itemId = model.getId();
                // Both branches set an icon because row views are reused, so a stale checked icon
                // would otherwise stay on a recycled row.
                if (itemId.equals(cId)) {
                    tvJG.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.lp_xuanzhong, 0);
                } else {
                    tvJG.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.lp_wxz, 0);
                }
                tvName.setText(carNo);
                tvJG.setText(insureNo);
            }
        });
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                YCaseQuoteListBean data = mAdapter.mList.get(position);
                Intent intent = new Intent();
                // The bean travels as an intent extra, which requires its type to be Serializable
                // or Parcelable.
                intent.putExtra("data", data);
                setResult(11, intent);
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                YCaseQuoteList();
            }
        });
        // Load-more starts disabled and is only turned on once a first page comes back full.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                YCaseQuoteList();
            }
        });
        showProgressToast(this);
        YCaseQuoteList();
    }

    /**
     * Sends one page request built from the current name and pageNo fields; LinkedHashMap keeps
     * the parameters in insertion order. The reply arrives later in result, through this
     * activity's IHttpResult.
     */
    private void YCaseQuoteList() {
        ICaseAction action = new CaseActionImpl();
        LinkedHashMap<String, String> requestMap = new LinkedHashMap<>();
        requestMap.put("name", name);
        requestMap.put("pageSize", String.valueOf(MyConfig.PAGE_SIZE));
        requestMap.put("pageNo", String.valueOf(pageNo));
        action.YCaseQuoteList(this, requestMap, this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void result(Object... objs) {
        // objs carries the success flag, then the request id, then the response map on success;
        // these casts fail if a caller supplies another layout.
        boolean b_code = (boolean) objs[0];
        int requestId = (int) objs[1];
        Map<String, Object> resultMap = null;
        // Set only when a reply with a non-empty data string was parsed; the pageNo rollback below
        // depends on it.
        boolean loaded = false;
        if (b_code) {
            resultMap = (Map<String, Object>) objs[2];
            // Only replies tagged with request id 1 are handled, and an empty map counts as not
            // loaded.
            if (requestId == 1 && resultMap != null && resultMap.size() != 0) {
                AppJsonBean appJsonBean = (AppJsonBean) resultMap.get("appJsonBean");
                String code1 = appJsonBean.getCode();
                if ("0".equals(code1)) {
                    String data1 = appJsonBean.getData();
                    if (!TextUtils.isEmpty(data1)) {
                        loaded = true;
                        Gson gson = new Gson();
                        // Gson parses the data string as a JSON array of beans. A JSON null yields
                        // a null list, which both branches below allow for.
                        ArrayList<YCaseQuoteListBean> list = gson.fromJson(data1, new TypeToken<ArrayList<YCaseQuoteListBean>>() {
                        }.getType());
                        if (pageNo == 1) {
                            if (list != null && list.size() != 0) {
                                loading.showContent();
                                // A first page shorter than PAGE_SIZE is the only page, so
                                // load-more is closed. A full page means more may follow.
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
                            // Later pages are appended. pageNo is rolled back when a page
                            // request fails or returns no data string.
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
                    }
                } else {
                    String msg = appJsonBean.getMsg();
                    ToastUtil.getToastUtil().showToast(this.getApplicationContext(), "" + msg);
                }
            }
        }
        // Undoes the load-more step when nothing was parsed. For example, load-more raises pageNo
        // from 2 to 3 and the request fails, so pageNo returns to 2 and the next pull asks for
        // page 3 again. finishLoadMore(false) ends the footer as failed, and page 1 is left
        // untouched.
        if (!loaded && pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }
        // Runs on every reply, successful or not, so the progress toast and refresh header are
        // always dismissed.
        hideProgressToast();
        refreshLayout.finishRefresh();
    }

    @OnClick(R.id.tvLeft)
    public void onViewClicked(View view) {
        // Only tvLeft is bound to this handler. Tapping it closes the picker without setting a
        // result, so the caller gets a cancelled result.
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
        }
    }
}
