/*
 * Shows a paged, filterable list of visit records that the server returns as JSON. The filters are
 * search text, an employee, a client rank, a date range and a record type. The employee and rank
 * choices live in view tags, and the other filters live in fields. Every filter change resets
 * pageNo to 1 and calls ClientsVisitingRecordsList. That method numbers each request so that only
 * the newest reply reaches result(), which fills or extends the adapter, sets the load-more state
 * and steps pageNo back when a later page fails. The top-level list has isSecond false, and
 * tapping a record opens a second instance scoped to that record's client; in that instance, a tap
 * opens the record detail instead.
 */
package com.bellavex.tcbd_app.activity.baifang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.bellavex.tcbd_app.activity.ChoiceEmployeeListActivity;
import com.bellavex.tcbd_app.activity.hf_tingyun.TinyunHFChoiceListActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IBaiFang;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.BaiFangImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.BaiFangRecord;
import com.bellavex.tcbd_app.bean.EmployeeList;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.view.ChoiceFliterListPop;
import com.bellavex.tcbd_app.view.ChoiceZDYDatePopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

//拜访记录
public class BaiFangRecordListActivity extends BaseActivity implements IHttpResult {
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
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvYW)
    TextView tvYW;
    @BindView(R.id.tvKhStatus)
    TextView tvKhStatus;
    @BindView(R.id.tvTime)
    TextView tvTime;

    /**
     * Entries in "value,key" form, filled once from the first successful reply that carries a type
     * list; the type filter pop-up opens only once this list has entries.
     */
    ArrayList<String> types = null;
    BaseRecyclerAdapter<BaiFangRecord.BaiFangRecordItem> mAdapter = null;
    /**
     * The page sent with the next request: load-more raises it, every filter change resets it to
     * 1, and result() lowers it again when a later page fails.
     */
    int pageNo = 1;
    // Sequence number of the latest list request; only its reply is applied.
    private int listRequestSeq = 0;
    /**
     * False on the top-level list; when true, requests carry the client's ID and a tap opens the
     * detail screen.
     */
    boolean isSecond = false;

    /**
     * Client-rank choices in "label,code" form, the same form that types is built in; the "-1"
     * entry is turned into an empty tag, so no rank filter is sent.
     */
    ArrayList<String> levels =null;

    String APPConditions ="";
    String type ="";
    String ClientsID = "";
    /**
     * The start and end of the date filter; both are set from one popup value, or both are empty.
     */
    String APPFollowUpTime1= "";
    String APPFollowUpTime2= "";

    /**
     * Last chosen positions, handed back to each pop-up so it reopens on the previous choice:
     * checkIndex for type and checkIndex1 for rank.
     */
    int checkIndex = 0;
    int checkIndex1 = 0;
    public static final void startActivity(Activity mActivity) {
        startActivity(mActivity, "",false);
    }
    /**
     * Launches with request code 1, the same request code that onActivityResult tests together
     * with result code 11.
     */
    public static final void startActivity(Activity mActivity,String ClientsID,boolean isSecond) {
        Intent intent = new Intent(mActivity, BaiFangRecordListActivity.class);
        intent.putExtra("ClientsID",ClientsID);
        intent.putExtra("isSecond",isSecond);
        mActivity.startActivityForResult(intent,1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baifang_record_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
         // Both starters put these extras, and ClientsID is sent unchanged in every list request.
         ClientsID = getIntent().getStringExtra("ClientsID");
         isSecond = getIntent().getBooleanExtra("isSecond",false);
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("拜访记录");
        types = new ArrayList<>();
        initLoadingShow(loading,"暂无数据");
        loading.showEmpty();
        levels = new ArrayList<>();
        // Each entry is "label,code"; the pop-up callback receives the label as name and the code
        // as code.
        levels.add("全部,-1");
        levels.add("开场白,1");
        levels.add("挖需求,2");
        levels.add("解决争议（认知）,3");
        levels.add("产品介绍,4");
        levels.add("报价,5");

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke resets paging and sends a request; the sequence check in
                // ClientsVisitingRecordsList throws away replies to earlier keystrokes.
                if (TextUtils.isEmpty(s)) {
                    APPConditions = "";
                }else{
                    APPConditions = s.toString();
                }
                pageNo = 1;
                ClientsVisitingRecordsList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mAdapter = new BaseRecyclerAdapter<BaiFangRecord.BaiFangRecordItem>(R.layout.item_bai_fang_record) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, BaiFangRecord.BaiFangRecordItem model, int position) {
                TextView tvTitle = holder.findViewById( R.id.tvTitle);
                TextView tvDX = holder.findViewById( R.id.tvDX);
                TextView tvAddress = holder.findViewById( R.id.tvAddress);
                TextView tvTag = holder.findViewById( R.id.tvTag);
                TextView tvStatus = holder.findViewById(R.id.tvStatus);

                String time = model.getFollowUpTime();
                String dx = model.getName();
                String address = model.getVisitAddress();
                String status = model.getReplyStatus();
                String tag = "";
                // "1" shows a red not-clocked tag, and anything else shows the clock type in grey;
                // both branches set the colour because row views are reused.
                if ("1".equals(model.getIsYeahClock())) {
                    tag = "未打卡";
                    tvTag.setTextColor(Color.parseColor("#FF3E3E"));
                } else {
                    tag = model.getClockType();
                    tvTag.setTextColor(Color.parseColor("#999999"));
                }
                tvTag.setText(tag);
                tvTitle.setText(time);
                tvDX.setText("拜访对象：" + dx);
                tvAddress.setText("拜访地址：" + address);
                tvStatus.setText(status);
            }
        };
        lv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // On the top-level list, a tap opens this activity again for that record's client;
                // in the scoped instance, it opens the record itself by keyId.
                if(!isSecond){
                    String clientsID = mAdapter.mList.get(position).getClientsID();
                    startActivity(BaiFangRecordListActivity.this,clientsID,true);
                }else{
                    String keyId = mAdapter.mList.get(position).getKeyId();
                    BaiFangInfoActivity.startActivity(BaiFangRecordListActivity.this,keyId);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNo = 1;
                ClientsVisitingRecordsList();
            }
        });
        // Load-more stays off until result() receives a full first page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // pageNo is raised before the request, and result() lowers it if that page does
                // not load.
                pageNo++;
                ClientsVisitingRecordsList();
            }
        });

        // result() hides this progress toast once the reply is applied.
        showProgressToast(this);
        ClientsVisitingRecordsList();
    }

    /**
     * Builds the request from the current filter state and sends it with a fresh sequence number.
     */
    private void ClientsVisitingRecordsList() {
        IBaiFang impl = new BaiFangImpl();
        LinkedHashMap data = new LinkedHashMap<String, String>();
        data.put("pageSize", String.valueOf(MyConfig.PAGE_SIZE));
        data.put("pageNo", String.valueOf(pageNo));
        data.put("APPConditions",""+APPConditions);
        data.put("type",type);
        data.put("ClientsID",ClientsID);
        // The employee and rank filters are read from the view tags; a missing tag is sent as an
        // empty string.
        data.put("APPFollowUp",tvYW.getTag()!=null?(String)tvYW.getTag():"");
        data.put("APPClientsRank",tvKhStatus.getTag()!=null?(String)tvKhStatus.getTag():"");
        data.put("APPFollowUpTime1",APPFollowUpTime1);
        data.put("APPFollowUpTime2",APPFollowUpTime2);
        // For example, typing "a" then "ab" sends requests 1 and 2; a reply to request 1 that
        // arrives after request 2 was sent is dropped because listRequestSeq is then 2.
        final int seq = ++listRequestSeq;
        impl.ClientsVisitingRecordsList(this, data, new IHttpResult() {
            @Override
            public void result(Object... results) {
                if (seq == listRequestSeq) {
                    BaiFangRecordListActivity.this.result(results);
                } else if (pageNo == 1) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void result(Object... values) {
        // values holds success at [0], the call type at [1] and a map with "appJsonBean" at [2];
        // only call type 1 is handled, and a code other than "0" shows the server message as a
        // toast.
        boolean success = (boolean) values[0];
        int call_type = (int) values[1];
        // Set only when the body parses to a bean, so an error code, an empty body or a failed
        // request all count as a page that did not load.
        boolean pageLoaded = false;
        if (success) {
            Map<String, Object> result = (Map<String, Object>) values[2];
            if (call_type == 1 && result != null && result.size() != 0) {
                AppJsonBean appJsonBean = (AppJsonBean) result.get("appJsonBean");
                if ("0".equals(appJsonBean.getCode())) {
                    String data = appJsonBean.getData();
                    if (!TextUtils.isEmpty(data)) {
                        Gson gson = new Gson();
                        BaiFangRecord bean = gson.fromJson(data, BaiFangRecord.class);
                        if (bean != null) {
                            pageLoaded = true;
                            ArrayList<BaiFangRecord.BaiFangRecordItem> dataList = bean.getList();
                            // The first page replaces the list, and later pages are appended.
                            if (pageNo == 1) {
                                if (dataList == null || dataList.size() == 0) {
                                    refreshLayout.setEnableLoadMore(false);
                                    loading.showEmpty();
                                } else {
                                    loading.showContent();
                                    //如果少于每页请求的数量，就直接显示没有更多数据
                                    if (dataList.size() < MyConfig.PAGE_SIZE) {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        refreshLayout.setEnableLoadMore(true);
                                    }
                                }
                                mAdapter.refresh(dataList);
                                // Clears any no-more-data state left by an earlier query, unless this first page is
                                // short and so the last one.
                                if (dataList == null || dataList.size() == 0 || dataList.size() >= MyConfig.PAGE_SIZE) {
                                    refreshLayout.setNoMoreData(false);
                                }

                            } else {
                                // A null list on a later page still counts as loaded, so pageNo is
                                // not rolled back.
                                if (dataList != null) {
                                    mAdapter.loadMore(dataList);
                                    //如果少于每页请求的数量，就直接显示没有更多数据
                                    if (dataList.size() < MyConfig.PAGE_SIZE) {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        refreshLayout.finishLoadMore();
                                    }
                                } else {
                                    refreshLayout.finishLoadMore();
                                }
                            }
                            // Filled only while the list is empty, so a later reply never adds the
                            // type entries twice.
                            if(types.size()==0){
                                ArrayList<BaiFangRecord.TypeItem> typeList = bean.getTypeList();
                                if(typeList!=null && typeList.size()>0){
                                    for (BaiFangRecord.TypeItem item : typeList) {
                                        String stringBuilder = item.getValue() + "," + item.getKey();
                                        types.add(stringBuilder);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    String msg = appJsonBean.getMsg();
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                }
            }
        }
        // Rolls back a failed later page so the next load-more asks for the same page again: for
        // example, pageNo 3 fails and becomes 2, and the next load-more requests 3 again.
        if (!pageLoaded && pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore();
        }
        // Runs for every reply that is applied, whether it succeeded or not.
        hideProgressToast();
        refreshLayout.finishRefresh();
    }


    /**
     * Every click target goes through this one switch on the view ID.
     */
    @OnClick({R.id.tvLeft, R.id.tvYW, R.id.tvKhStatus, R.id.tvTime, R.id.tvRight,R.id.ivFliter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvYW:
                // Passes the current employee ID to the picker; the choice returns through
                // onActivityResult.
                ChoiceEmployeeListActivity.startActivity(this,
                        (tvYW.getTag() != null) ? (String) tvYW.getTag() : "", false, "1");
                break;
            case R.id.tvKhStatus:
                {
                    ChoiceFliterListPop pop = new ChoiceFliterListPop(this,levels, checkIndex1,new ChoiceFliterListPop.IChoiceBanAnTypeCallBack(){
                        @Override
                        public void popupCallBack(String name, String code, int position) {
                            checkIndex1 = position;
                            tvKhStatus.setText(name);
                            // The "全部" entry has code "-1" and is stored as an empty tag, so it
                            // removes the rank filter.
                            code = "-1".equals(code)?"":code;
                            tvKhStatus.setTag(code);
                            pageNo = 1;
                            showProgressToast(BaiFangRecordListActivity.this);
                            ClientsVisitingRecordsList();
                        }
                    });
                    pop.showPopupWindow();
                }
                break;
            case R.id.tvTime: {
                String oldDate = "";
                // The tag holds the raw "start&end" value, which is passed back to the popup as
                // the current choice.
                if (tvTime.getTag() != null) {
                    oldDate = (String) tvTime.getTag();
                }
                ChoiceZDYDatePopup popup = new ChoiceZDYDatePopup(this, oldDate, new ChoiceZDYDatePopup.ITextPopCallBack() {
                    @Override
                    public void popupCallBack(String date) {
                        if (!TextUtils.isEmpty(date)) {
                            tvTime.setTag(date);
                            String text = date.replace("&", "至");
                            tvTime.setText(text);
                            // Expects the start and end joined by "&"; the label shows the same
                            // value with "至" in place of "&".
                            String[] split = date.split("&");
                            APPFollowUpTime1 = split[0];
                            APPFollowUpTime2 = split[1];
                        } else {
                            // An empty result from the popup clears the date range and its label.
                            tvTime.setTag(null);
                            tvTime.setText("");
                            APPFollowUpTime1 = "";
                            APPFollowUpTime2 = "";
                        }
                        pageNo = 1;
                        showProgressToast(BaiFangRecordListActivity.this);
                        ClientsVisitingRecordsList();
                    }
                });
                popup.showPopupWindow();
            }
            break;
            case R.id.tvRight: {
                TinyunHFChoiceListActivity.startActivity(this);
            }
            break;
            case R.id.ivFliter:{
                // The type filter does nothing until result() has filled types.
                if(types!=null && types.size()>0){
                    ChoiceFliterListPop pop = new ChoiceFliterListPop(this,this.types, checkIndex,new ChoiceFliterListPop.IChoiceBanAnTypeCallBack(){
                        @Override
                        public void popupCallBack(String name, String code, int position) {
                            checkIndex = position;
                            type = code;
                            pageNo = 1;
                            showProgressToast(BaiFangRecordListActivity.this);
                            ClientsVisitingRecordsList();
                        }
                    });
                    pop.showPopupWindow();
                }
            }
            break;
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // autoRefresh triggers the refresh listener, which reloads from page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 11 carries the chosen employee under "data"; the list reloads from page 1
        // even when no employee came back.
        if (requestCode == 1 && resultCode == 11) {
            if (data != null) {
                EmployeeList.EmployeeItem retInfo = (EmployeeList.EmployeeItem) data.getSerializableExtra("data");
                if (retInfo != null) {
                    String empFullName = retInfo.getEmpFullName();
                    String employeeID = retInfo.getEmployeeID();
                    tvYW.setTag(employeeID);
                    tvYW.setText(empFullName);
                }
            }
            showProgressToast(BaiFangRecordListActivity.this);
            pageNo = 1;
            ClientsVisitingRecordsList();
        }
    }
}
