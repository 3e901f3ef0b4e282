/*
 * Shows a searchable, pageable list of accident case records, and opens the edit screen for a
 * tapped row or for a new entry. Every load goes through YCaseList, which sends the current pageNo
 * and search text and tags the request with a sequence number. Only the reply to the newest
 * request reaches result, which fills or extends the adapter and sets the refresh and load-more
 * state. pageNo and APPConditions are shared by the search box, pull-to-refresh, load-more and
 * result. Each trigger therefore sets pageNo before requesting, and result rolls it back when a
 * later page fails to load.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.ICaseAction;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.CaseActionImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.YCaseListBean;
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

public class YWBaoAnCentreListActivity extends BaseActivity implements IHttpResult {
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


    BaseRecyclerAdapter<YCaseListBean.YCaseListItemBean> mAdapter =null;


    /**
     * Opens this list from another activity with request code 1, so any reply arrives at the
     * caller's onActivityResult under that code.
     */
    public static final void startActivity(Activity activity) {
        Intent intent = new Intent(activity,
                YWBaoAnCentreListActivity.class);
        activity
                .startActivityForResult(intent, 1);
    }



    /**
     * The page to request next; 1 means a fresh list that goes through the adapter's refresh,
     * while higher values go through loadMore.
     */
    int pageNo = 1;
    // Sequence number of the latest list request; only its reply is applied.
    private int listRequestSeq = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caruser_tongchou_list);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Must run after ButterKnife.bind, since it uses the bound views right away.
     */
    private void init() {
        etSearch.setHint("请输入车牌号、统筹单号或报案单号");

        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);

        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("事故中心");
        tvRight.setText("添加");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_list_add,0);

        initLoadingShow(loading, "暂无数据");


        // Starts in the empty state; the first successful reply switches to content if it has
        // rows.
        loading.showEmpty();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke resets to page 1 and sends a new request. Replies can return out
                // of order; only the reply to the newest request fills the list.
                if (TextUtils.isEmpty(s)){
                    APPConditions = "";
                }else {
                    APPConditions = s.toString();
                }

                pageNo = 1;
                YCaseList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        lv.setDividerHeight(0);
        lv.setAdapter(mAdapter = new BaseRecyclerAdapter<YCaseListBean.YCaseListItemBean>(R.layout.item_yw_baoan_centre_list) {

            @Override
            protected void onBindViewHolder(SmartViewHolder holder, YCaseListBean.YCaseListItemBean model, int position) {
                // Each row shows the plate number and date as plain text, then four label-value
                // lines whose value part is coloured.
                TextView tvTitle = holder.findViewById(R.id.tvTitle);
                TextView tvBanAnTime = holder.findViewById(R.id.tvBanAnTime);
                TextView tvBaoAnRen = holder.findViewById(R.id.tvBaoAnRen);
                TextView tvTel = holder.findViewById(R.id.tvTel);
                TextView tvTCNo = holder.findViewById(R.id.tvTCNo);
                TextView tvBaoAnNo = holder.findViewById(R.id.tvBaoAnNo);

                String vehicleNo = model.getVehicleNo();                //车辆牌照
                String billDate = model.getBillDate();                  //事故日期

                tvTitle.setText(""+vehicleNo);
                tvBanAnTime.setText(""+billDate);

                String message1 = "申报人："+model.getReporter();
                // The span starts at the label's length, so only the value is coloured: 申报人： is 4
                // characters, and with a 3-character reporter the span covers indices 4 to 7.
                SpannableString spannable = TextViewUtil.setForegroundColorSpan(message1, 4, message1.length(), "#333333");
                tvBaoAnRen.setText(spannable);

                String message2 = "联系电话："+model.getReporterPhone();
                // The five-character labels start their span at 5 and the four-character labels at
                // 4, so changing a label's text means changing this index too.
                SpannableString spannable2 = TextViewUtil.setForegroundColorSpan(message2, 5, message2.length(), "#333333");
                tvTel.setText(spannable2);

                String message3 = "统筹单号："+model.getOverallNo();
                SpannableString spannable3 = TextViewUtil.setForegroundColorSpan(message3, 5, message3.length(), "#333333");
                tvTCNo.setText(spannable3);

                String message4 = "事故号："+model.getBillNo();
                SpannableString spannable4 = TextViewUtil.setForegroundColorSpan(message4, 4, message4.length(), "#333333");
                tvBaoAnNo.setText(spannable4);

            }
        });


        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes straight into the adapter's list; an existing row passes
                // its key id, where the add button passes null.
                String keyId = mAdapter.mList.get(position).getKeyId();
                YWBaoAnCentreEditActivity.startActivity(YWBaoAnCentreListActivity.this,keyId);

            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts from the first page with the current search
                // text.
                pageNo = 1;
                YCaseList();
            }
        });
        // Load-more stays off until a first page comes back full, because a shorter page means
        // there are no further pages.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // pageNo is raised before the request; if that page fails to arrive, result lowers
                // it again so the next attempt asks for the same page.
                pageNo += 1;
                YCaseList();
            }
        });

        // The progress toast is hidden in result, which is reached only by the newest reply.
        showProgressToast(YWBaoAnCentreListActivity.this);
        YCaseList();
    }

    String APPConditions = "";
    private void YCaseList() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        ICaseAction action = new CaseActionImpl();
        map.put("pageSize",String.valueOf(MyConfig.PAGE_SIZE));
        map.put("pageNo",String.valueOf(pageNo));
        map.put("APPConditions",""+APPConditions);
        // Each call takes a new number, and a reply whose number is no longer the latest has been
        // overtaken and is dropped. For example, typing ab sends requests 1 and 2; if 1 answers
        // last it is ignored, and the list keeps the results for ab.
        final int seq = ++listRequestSeq;
        action.YCaseList(YWBaoAnCentreListActivity.this,map, new IHttpResult() {
            @Override
            public void result(Object... results) {
                if (seq == listRequestSeq) {
                    YWBaoAnCentreListActivity.this.result(results);
                } else if (pageNo == 1) {
                    refreshLayout.finishLoadMore();
                }
            }
        });

    }

    @Override
    public void result(Object... args) {
        // args holds the success flag and the request code, then, on success, a map carrying the
        // parsed envelope under appJsonBean.
        boolean ifSuccess = (boolean) args[0];
        // Set only when a later page was actually parsed; otherwise the page counter is rolled
        // back at the end.
        boolean pageLoaded = false;
        int requestCode = (int) args[1];
        if (ifSuccess) {

            Map<String, Object> map = (Map<String, Object>) args[2];
            // Only request code 1 is handled; replies with other codes fall through to the shared
            // cleanup below.
            if (requestCode == 1) {
                if (map!=null && map.size()!=0){
                    AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                    String code = appJsonBean.getCode();
                    // Code 0 is the success case; any other code shows the server message as a
                    // toast and leaves the list unchanged.
                    if ("0".equals(code)){
                        String data = appJsonBean.getData();
                        // An empty data string skips parsing, so the rows and loading state stay
                        // as they were.
                        if (!TextUtils.isEmpty(data)){
                            YCaseListBean bean = new Gson().fromJson(data, YCaseListBean.class);
                            if (bean!=null){
                                ArrayList<YCaseListBean.YCaseListItemBean> list = bean.getList();
                                if (pageNo==1){
                                    if (list!=null && list.size()!=0){
                                        loading.showContent();
                                        // A first page shorter than the page size is the only
                                        // page. With a page size of 10, for example, 7 rows marks
                                        // no more data, while exactly 10 rows enables load-more.
                                        if (list.size()<MyConfig.PAGE_SIZE){
                                            refreshLayout.finishLoadMoreWithNoMoreData();
                                        }else {
                                            refreshLayout.setEnableLoadMore(true);
                                        }
                                    }else {
                                        refreshLayout.setEnableLoadMore(false);
                                        loading.showEmpty();
                                    }
                                    // The empty case also reaches refresh, so page 1 always hands
                                    // over whatever list the reply carried.
                                    mAdapter.refresh(list);
                                    // Clears any no-more-data state left by an earlier query, unless this first page is
                                    // short and so the last one.
                                    if (list == null || list.size() == 0 || list.size() >= MyConfig.PAGE_SIZE) {
                                        refreshLayout.setNoMoreData(false);
                                    }
                                }else {
                                    // Marked as loaded even when the list is null, so a null later
                                    // page is not rolled back.
                                    pageLoaded = true;
                                    if (list!=null){
                                        mAdapter.loadMore(list);
                                        // A short later page ends paging; a full one leaves
                                        // load-more open for the next page.
                                        if (list.size()<MyConfig.PAGE_SIZE){
                                            refreshLayout.finishLoadMoreWithNoMoreData();
                                        }else {
                                            refreshLayout.finishLoadMore();
                                        }
                                    }else {
                                        refreshLayout.finishLoadMore();
                                    }
                                }
                            }
                        }

                    }else {
                        String msg = appJsonBean.getMsg();
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), ""+msg);
                    }

                }
            }
        }
        // Runs for every reply that gets here, failed or not, so the progress toast and the
        // refresh spinner always stop.
        hideProgressToast();
        refreshLayout.finishRefresh();
        // Rolls back a failed later page. For example, load-more raised pageNo from 2 to 3 and the
        // request failed, so pageNo returns to 2 and the spinner stops.
        if (!pageLoaded && pageNo > 1){
            pageNo -= 1;
            refreshLayout.finishLoadMore();
        }
    }


    /**
     * tvLeft closes the screen; tvRight opens the edit screen with a null key id.
     */
    @OnClick({R.id.tvLeft, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvRight:
                YWBaoAnCentreEditActivity.startActivity(YWBaoAnCentreListActivity.this,null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 11 under request code 1 reloads the list through the refresh listener, which
        // resets to page 1.
        if(requestCode == 1 && resultCode == 11)
		{
            refreshLayout.autoRefresh();
		}
        super.onActivityResult(requestCode, resultCode, data);
    }
}
