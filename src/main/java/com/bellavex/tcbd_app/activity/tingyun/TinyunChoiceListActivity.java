/*
 * Shows a searchable, paged list of quote records and lets the user pick exactly one to open with
 * the header's confirm button. Typing in the search box, pulling to refresh and loading more all
 * reset or advance pageNo and go through OverallStopRunningQuoteList. That method sends the
 * request through quoteList and passes only the newest reply on to result. result either replaces
 * the list with page one or appends a later page. Row clicks keep a single "isCheck" flag set to
 * "1", and tvRight's tag holds the selected id, which onViewClicked hands to startInfo.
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
import com.google.gson.reflect.TypeToken;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.ITinYun;
import com.bellavex.tcbd_app.api.impl.TinYunImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class TinyunChoiceListActivity extends BaseActivity implements IHttpResult {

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
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Rows are string maps from the reply, and each row also carries an "isCheck" entry of "0" or
     * "1" that the list and the click handler keep.
     */
    BaseRecyclerAdapter<HashMap<String, String>> mAdapter = null;
    /**
     * One-based page to request; incremented before a load-more and rolled back when that load
     * fails.
     */
    int pageNo = 1;
    // Sequence number of the latest list request; only its reply is applied.
    private int listRequestSeq = 0;
    /**
     * Search text sent as the "name" parameter; an empty box sends an empty string.
     */
    String name = "";


    /**
     * Opens this chooser with request code 1, so the caller's onActivityResult sees that code.
     */
    public static void startActivity(Activity mActivity) {
        Intent intent = new Intent(mActivity, TinyunChoiceListActivity.class);
        mActivity.startActivityForResult(intent,1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinyong_choice_list);
        ButterKnife.bind(TinyunChoiceListActivity.this);
        init();
    }

    private void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(TinyunChoiceListActivity.this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("确认");
        tvTitle.setText("引用入单");
        // The empty state shows until the first reply fills the list.
        initLoadingShow(loading,"暂无数据");
        loading.showEmpty();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    name = "";
                } else {
                    name = s.toString();
                }

                name = s.toString();
                // Each keystroke starts over from page one, so typing "ab" sends two requests.
                // Only the second one's reply is applied, through listRequestSeq.
                pageNo = 1;
                OverallStopRunningQuoteList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mAdapter = new BaseRecyclerAdapter<HashMap<String, String>>(R.layout.item_choice_employee) {
            @Override
            protected void onBindViewHolder(@NonNull SmartViewHolder holder, HashMap<String, String> model, int position) {

                TextView tvName = holder.findViewById(R.id.tvName);
                TextView tvJG = holder.findViewById(R.id.tvJG);
                String VehicleNo = model.get("VehicleNo");
                String OverallNo = model.get("OverallNo");
                String id = model.get("id");
                String isChecked = model.get("isCheck");
                // Drawn from the row's own flag because rows are recycled; a tick for "1" and a
                // blank mark otherwise.
                if ("1".equals(isChecked)) {
                    tvJG.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.lp_xuanzhong, 0);
                }else{
                    tvJG.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.lp_wxz, 0);
                }

                tvName.setText(VehicleNo);
                tvJG.setText(OverallNo);



            }
        };
        lv.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Clearing every row before setting the clicked one keeps at most one row flagged.
                for (HashMap<String, String> map : mAdapter.mList) {
                    map.put("isCheck", "0");
                }

                mAdapter.mList.get(position).put("isCheck", "1");
                mAdapter.notifyListDataSetChanged();

                String ID = mAdapter.mList.get(position).get("id");
                // The tag is the only record of the selection that the confirm button reads.
                tvRight.setTag(ID);


            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNo = 1;
                OverallStopRunningQuoteList();
            }
        });
        // Load-more stays off until a first page arrives holding at least PAGE_SIZE rows.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageNo++;
                OverallStopRunningQuoteList();
            }
        });


        // The progress toast is hidden in result once the reply comes back.
        showProgressToast(TinyunChoiceListActivity.this);
        OverallStopRunningQuoteList();
    }


    private void OverallStopRunningQuoteList() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("name", name);
        params.put("pageSize", String.valueOf(MyConfig.PAGE_SIZE));
        params.put("pageNo", String.valueOf(pageNo));
        // Each call gets a new number. A reply whose captured seq no longer matches was overtaken
        // by a later request, so its rows are not applied. For example, replies to requests 1 and
        // 2 arriving in either order leave only request 2's rows shown.
        final int seq = ++listRequestSeq;
        quoteList(params, new IHttpResult() {
            @Override
            public void result(Object... results) {
                if (seq == listRequestSeq) {
                    TinyunChoiceListActivity.this.result(results);
                } else if (pageNo == 1) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * The quote-list call, whose reply goes to callback, and the screen the confirmed id opens. The
     * other "引用入单" choosers (TinyunHFChoiceListActivity, YinyongChoiceListActivity,
     * PiDanEditCopyListActivity) override them.
     */
    protected void quoteList(LinkedHashMap<String, String> params, IHttpResult callback) {
        ITinYun service = new TinYunImpl();
        service.OverallStopRunningQuoteList(TinyunChoiceListActivity.this, params, callback);
    }

    /**
     * Opens the info screen for the chosen id; the true argument is passed through as is.
     */
    protected void startInfo(String id) {
        TinYunInfoActivity.startActivity(this, true, id);
    }

    @OnClick({R.id.tvLeft, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvRight:
                // With no tag, which happens when the list is empty, the confirm click does
                // nothing.
                if (tvRight.getTag() != null) {
                    startInfo((String) tvRight.getTag());
                }
                break;
        }
    }

    @Override
    public void result(Object... obj) {
        // Replies arrive as (success flag, request tag, result map). Only tag 2 is handled, and
        // the map's "appJsonBean" holds the decoded response.
        boolean ok = (boolean) obj[0];
        int where = (int) obj[1];
        if (ok) {
            Map<String, Object> result = (Map<String, Object>) obj[2];
            if (result != null && result.size() != 0) {
                switch (where) {
                    case 2:
                        AppJsonBean appJsonBean = (AppJsonBean) result.get("appJsonBean");
                        // Code "0" means the data field holds a JSON array of string maps. Any
                        // other code shows the response message instead.
                        if ("0".equals(appJsonBean.getCode())) {
                            String Data = appJsonBean.getData();
                            // An empty data string leaves the list as it was, but the spinners
                            // below are still stopped.
                            if (!TextUtils.isEmpty(Data)) {
                                ArrayList<HashMap<String, String>> data = new Gson()
                                        .fromJson(Data, new TypeToken<ArrayList<HashMap<String, String>>>() {
                                        }.getType());
                                if (data != null) {
                                    // Rows arrive without a selection flag, so each starts
                                    // unselected before any are shown.
                                    for(HashMap<String, String> map:data){
                                        map.put("isCheck","0");
                                    }
                                }
                                if (pageNo == 1) {
                                    if (data == null || data.size() == 0) {
                                        tvRight.setVisibility(View.GONE);
                                        tvRight.setTag(null);
                                        refreshLayout.setEnableLoadMore(false);
                                        loading.showEmpty();
                                    } else {
                                        tvRight.setVisibility(View.VISIBLE);
                                        // Page one preselects its first row and stores its id, so
                                        // confirm works without a tap.
                                        data.get(0).put("isCheck","1");
                                        tvRight.setTag(data.get(0).get("id"));
                                        loading.showContent();
                                        // A short page is the last one. For example, with a
                                        // PAGE_SIZE of 10, a first page of 7 rows turns further
                                        // loading off, while a page of 10 enables it.
                                        if (data.size() < MyConfig.PAGE_SIZE) {
                                            refreshLayout.finishLoadMoreWithNoMoreData();
                                        } else {
                                            refreshLayout.setEnableLoadMore(true);
                                        }
                                    }
                                    mAdapter.refresh(data);
                                    // Clears any no-more-data state left by an earlier query, unless this first page is
                                    // short and so the last one.
                                    if (data == null || data.size() == 0 || data.size() >= MyConfig.PAGE_SIZE) {
                                        refreshLayout.setNoMoreData(false);
                                    }
                                } else {
                                    // Later pages are appended. A page shorter than PAGE_SIZE ends
                                    // paging, and a missing array only stops the load-more
                                    // spinner.
                                    if (data != null) {
                                        mAdapter.loadMore(data);
                                        if (data.size() < MyConfig.PAGE_SIZE) {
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
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                            // Stepping pageNo back means the next load-more asks for the same page
                            // again instead of skipping it.
                            if (pageNo > 1) {
                                pageNo--;
                                refreshLayout.finishLoadMore(false);
                            }
                        }
                        break;
                }
            }
        } else if (where == 2 && pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }

        // Runs for every reply that reaches this method, whether it succeeded or not, so the
        // progress toast and pull-to-refresh spinner always end.
        hideProgressToast();
        refreshLayout.finishRefresh();

    }
}
