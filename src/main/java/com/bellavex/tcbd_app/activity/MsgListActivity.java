/*
 * Shows a paged, searchable list of reminder messages of two kinds, fetched from the server into a
 * pull-to-refresh list. The search box, the filter popup, pull-to-refresh, load-more and
 * onNewIntent all change the shared fields pageNo, APPConditions and type, then call
 * overallpushlist(), which sends those fields as request parameters. Each request gets a sequence
 * number, and only the newest reply reaches result(). result() parses the rows, fills or extends
 * the adapter and sets the refresh layout's load-more and no-more-data state.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.bellavex.tcbd_app.activity.tingyun.TinyunChoiceListActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.view.ChoiceFliterListPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MsgListActivity extends BaseActivity implements IHttpResult {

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

    /**
     * Started with request code 1 and an empty intent, so the list always opens on type 0 with no
     * search text.
     */
    public static final void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MsgListActivity.class);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Filter options for the popup; each entry joins a label and a type code with a comma, and the
     * codes are the values later sent as the type parameter.
     */
    ArrayList<String> types = null;
    BaseRecyclerAdapter<HashMap<String, Object>> mAdapter = null;
    /**
     * Page to request next; every new query resets it to 1, and result() moves it back when a
     * later page brings nothing.
     */
    int pageNo = 1;
    // Sequence number of the latest list request; only its reply is applied.
    private int listRequestSeq = 0;
    /**
     * Search text from etSearch, sent as APPConditions; an empty box sends an empty string.
     */
    String APPConditions = "";
    String type = "";
    /**
     * Position of the chosen filter in types; it is handed to the popup each time the popup opens
     * and is updated from the popup's callback.
     */
    int checkIndex = 0;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.etSearch)
    EditText etSearch;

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
        tvTitle.setText("消息提醒");
        initLoadingShow(loading, "暂无数据");
        // Shows the empty state until the first reply arrives; the progress toast started at the
        // end of init() covers the wait.
        loading.showEmpty();

        types = new ArrayList<>();
        types.add("统筹到期提醒," + "0");
        types.add("停运恢复提醒," + "1");
        // Starts on code 0, the first entry of types, which matches checkIndex 0.
        type = "0";

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // isEmpty also covers null, so APPConditions never becomes null.
                if (TextUtils.isEmpty(s)) {
                    APPConditions = "";
                } else {
                    APPConditions = s.toString();
                }
                // Every keystroke resets to page 1 and sends a new request. Only the reply to the
                // newest request is shown, so answers for older text are dropped.
                pageNo = 1;
                overallpushlist();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lv.setDividerHeight(0);

        // The adapter is kept in mAdapter so result() can replace its rows with refresh() or
        // append rows with loadMore().
        lv.setAdapter(mAdapter = new BaseRecyclerAdapter<HashMap<String, Object>>(R.layout.item_msg) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, HashMap<String, Object> model, int position) {
                TextView tvTitle = holder.findViewById(R.id.tvTitle);
                TextView tvStatus = holder.findViewById(R.id.tvStatus);
                TextView tvTCNo = holder.findViewById(R.id.tvTCNo);
                TextView tvDQTime = holder.findViewById(R.id.tvDQTime);
                TextView tvTXTime = holder.findViewById(R.id.tvTXTime);
                tvTitle.setText((String) model.get("VehicleNo"));

                // The rows are maps parsed by Gson, so each cast to String needs the server to
                // send these fields as JSON strings.
                String endDate = (String) model.get("EndDate");
                String typeT = (String) model.get("Type");
                // Type "0" picks the first label and date prefix; any other value, including a
                // missing one, falls to the second.
                if ("0".equals(typeT)) {
                    tvStatus.setText("统筹到期提醒");
                    tvDQTime.setText("到期时间：" + endDate);
                } else {
                    tvStatus.setText("停运恢复提醒");
                    tvDQTime.setText("恢复时间：" + endDate);
                }
                tvTCNo.setText("统筹单号：" + (String) model.get("OverallNo"));
                tvTXTime.setText("提醒时间：" + (String) model.get("RemindTime"));
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 with the current search text and type.
                pageNo = 1;
                overallpushlist();
            }
        });

        // Load-more stays off until result() sees a full first page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request; result() steps it back if the page brings nothing.
                pageNo++;
                overallpushlist();
            }
        });

        // result() hides this progress toast when the reply comes in.
        showProgressToast(this);
        overallpushlist();
    }


    /**
     * Builds the parameters from the shared fields at call time, so the request carries whatever
     * pageNo, APPConditions and type were set just before, plus the fixed page size.
     */
    private void overallpushlist() {
        IData iData = new DataImpl();
        LinkedHashMap params = new LinkedHashMap();
        params.put("pageSize", String.valueOf(MyConfig.PAGE_SIZE));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("APPConditions", "" + APPConditions);
        params.put("type", type);
        // Each call increments listRequestSeq and captures the new value, and the callback
        // compares the two to tell whether a newer request has started since. Example: page 2 goes
        // out as seq 3, then a keystroke sends page 1 as seq 4; when the seq 3 reply arrives, 3 !=
        // 4, so it is dropped.
        final int seq = ++listRequestSeq;
        iData.overallpushlist(this, params, new IHttpResult() {
            @Override
            public void result(Object... results) {
                if (seq == listRequestSeq) {
                    MsgListActivity.this.result(results);
                } else if (pageNo == 1) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void result(Object... args) {
        // args holds a success flag, a request code and, on success, a map that carries the parsed
        // response under "appJsonBean".
        boolean result = (boolean) args[0];
        boolean pageLoaded = false;
        int requestCode = (int) args[1];
        if (result) {
            Map map = (Map) args[2];
            if (requestCode == 1) {
                if (map != null && map.size() != 0) {
                    AppJsonBean data = (AppJsonBean) map.get("appJsonBean");
                    // Only code "0" goes on to parse rows; any other code shows the server's msg
                    // in a toast.
                    if ("0".equals(data.getCode())) {
                        String dataStr = data.getData();
                        if (!TextUtils.isEmpty(dataStr)) {
                            // Set once a non-empty data string arrives, even if it parses to no
                            // rows, so an empty later page ends with no-more-data instead of
                            // stepping pageNo back.
                            pageLoaded = true;
                            ArrayList<HashMap<String, Object>> list = new Gson().fromJson(dataStr, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            // Page 1 replaces all rows, and later pages append to them.
                            if (pageNo == 1) {
                                if (list == null || list.size() == 0) {
                                    refreshLayout.setEnableLoadMore(false);
                                    loading.showEmpty();
                                } else {
                                    loading.showContent();
                                    // A short first page is the last one. Example with a page size
                                    // of 20: 7 rows end load-more with no-more-data, while 20 rows
                                    // turn load-more on.
                                    if (list.size() < MyConfig.PAGE_SIZE) {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        refreshLayout.setEnableLoadMore(true);
                                    }
                                }
                                mAdapter.refresh(list);
                                // Clears any no-more-data state left by an earlier query, unless this first page is
                                // short and so the last one.
                                if (list == null || list.size() == 0 || list.size() >= MyConfig.PAGE_SIZE) {
                                    refreshLayout.setNoMoreData(false);
                                }
                            } else {
                                if (list != null) {
                                    mAdapter.loadMore(list);
                                    // Later pages follow the same rule, so fewer rows than the
                                    // page size marks the end of the list.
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
                        String msg = data.getMsg();
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), msg + "");
                    }
                }
            }
        }
        // Runs for every reply that gets this far, whether it succeeded or not, so the progress
        // toast and the refresh header both close.
        hideProgressToast();
        refreshLayout.finishRefresh();
        // A later page that brought nothing back ends the load-more spinner and steps pageNo back.
        if (!pageLoaded && pageNo > 1) {
            // Example: load-more raises pageNo to 3 and that request fails, so pageNo returns to 2
            // and the next load-more asks for page 3 again.
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }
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
                // The popup opens only when there are filter options; init() fills types, so this
                // check passes after onCreate.
                if (types != null && types.size() > 0) {
                    new ChoiceFliterListPop(this, types, checkIndex, new ChoiceFliterListPop.IChoiceBanAnTypeCallBack() {
                        @Override
                        public void popupCallBack(String text, String type, int index) {
                            checkIndex = index;
                            // The callback's own type parameter hides the field, so the field is
                            // written through MsgListActivity.this.
                            MsgListActivity.this.type = type;
                            pageNo = 1;

                            showProgressToast(MsgListActivity.this);
                            overallpushlist();
                        }
                    }).showPopupWindow();
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // autoRefresh() plays the pull animation and fires the onRefresh listener set in init(),
        // which reloads page 1.
        refreshLayout.autoRefresh();
    }
}
