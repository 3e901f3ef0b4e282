/*
 * Shows a paged list of visit records with pull-to-refresh, load-more and a two-tab filter. The
 * host activity must be a MainActivity, because its progress toast is shown before every request
 * and hidden in result(). Each list request is built in ClientsVisitingRecordsList from pageNo and
 * the filter fields, and its reply returns through result(), which fills or extends the adapter
 * and sets the paging state. On a failed later page, pageNo is rolled back so the next load-more
 * asks for the same page again.
 */
package com.bellavex.tcbd_app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.MainActivity;
import com.bellavex.tcbd_app.activity.baifang.BaiFangInfoActivity;
import com.bellavex.tcbd_app.activity.baifang.BaiFangRecordListActivity;
import com.bellavex.tcbd_app.activity.baifang.CreateBaiFangActivity;
import com.bellavex.tcbd_app.activity.baifang.DaKaActivity;
import com.bellavex.tcbd_app.activity.kh.MyKHListActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IBaiFang;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.BaiFangImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.BaiFangRecord;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.databinding.FragmentBaiFangBinding;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class BaiFangFragment extends BaseFragment implements IHttpResult {
    public static BaiFangFragment newInstance() {
        return new BaiFangFragment();
    }


    /**
     * Inflated in onCreateViewLazy, so it stays null until then, and initView and result() depend
     * on it being set.
     */
    FragmentBaiFangBinding binding = null;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bai_fang, null, false);
        binding.setListener(new EventListener());

        setContentView(binding.getRoot());
        initView();

    }

    /**
     * Both are set in the onAttach overloads; mActivity is cast to MainActivity throughout and
     * passed to each request.
     */
    Context context;
    Activity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        this.mActivity = activity;
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        Log.d("cccc","BaiFangFragment 显示 "+this);
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        Log.d("cccc","BaiFangFragment 掩藏 "+this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    BaseRecyclerAdapter<BaiFangRecord.BaiFangRecordItem> mAdapter = null;
    /**
     * One-based number of the page most recently asked for; the listeners and result() all read
     * and change it.
     */
    int pageNo = 1;
    ArrayList<String> types = null;
    void initView() {
        initLoadingShow(binding.load,"暂无数据");
        types = new ArrayList<>();
        types.add("上门拜访");
        types.add("电话拜访");
        ImmersionBarUtil.getInstance().initImmersionBar(this, android.R.color.transparent, false, true);
        // Each row shows the follow-up time as its title, and the punch-in link opens DaKaActivity
        // for that record's key id.
        mAdapter = new BaseRecyclerAdapter<BaiFangRecord.BaiFangRecordItem>(R.layout.item_bai_fang) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final BaiFangRecord.BaiFangRecordItem model, int position) {
                TextView tvTitle = holder.findViewById(R.id.tvTitle);
                TextView tvDX = holder.findViewById(R.id.tvDX);
                TextView tvAddress = holder.findViewById(R.id.tvAddress);
                TextView tvDaKa = holder.findViewById(R.id.tvDaKa);

                String visitTime = model.getFollowUpTime();
                String name = model.getName();
                String visitAddress = model.getVisitAddress();

                tvTitle.setText(visitTime);
                tvDX.setText("拜访对象："+name);
                tvAddress.setText("拜访地址："+visitAddress);

                tvDaKa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toDK(model.getKeyId());
                    }
                });

                // The punch-in link appears only when the record's flag is the string "1"; any
                // other value, null included, hides it, and both branches are set because rows are
                // recycled.
                if ("1".equals(model.getIsYeahClock())) {
                    tvDaKa.setVisibility(View.VISIBLE);
                } else {
                    tvDaKa.setVisibility(View.GONE);
                }

            }
        };
        binding.lv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is used as an index into the adapter's own list, so it matches what
                // the row currently shows.
                BaiFangRecord.BaiFangRecordItem mCurrentItem = mAdapter.mList.get(position);
                String id1 = mCurrentItem.getKeyId();
                BaiFangInfoActivity.startActivity(BaiFangFragment.this, id1);
            }
        });

        // Starts in the empty state; result() switches to content only when a first page brings
        // items.
        binding.load.showEmpty();

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, and result() then replaces the adapter
                // contents rather than appending.
                pageNo = 1;
                ClientsVisitingRecordsList();
            }
        });

        // Load-more stays off until a first page comes back full, which keeps the listener below
        // from asking for page 2 of an empty list.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is raised before the request; if the reply fails, result() lowers it
                // again, e.g. a failed page 3 sets it back to 2.
                pageNo++;
                ClientsVisitingRecordsList();
            }
        });


        ((MainActivity)mActivity).showProgressToast(context);
        ClientsVisitingRecordsList();

        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = group.getCheckedRadioButtonId();
                // The tapped tab sets the filter and enlarges its own label to 17dp while the
                // other drops to 15dp, then the list reloads from page 1.
                switch (id) {
                    case R.id.rbBaiFang:
                        APPReplyStatus = "";
                        binding.rbBaiFang.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
                        binding.rbPiFu.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                        break;
                    case R.id.rbPiFu:
                        APPReplyStatus = "1";
                        binding.rbBaiFang.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                        binding.rbPiFu.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
                        break;
                }
                ((MainActivity)mActivity).showProgressToast(context);
                pageNo = 1;
                ClientsVisitingRecordsList();
            }
        });
    }

    String APPConditions = "";
    String type = "1";
    String APPReplyStatus = "";
    /**
     * The request always carries pageSize, pageNo and APPConditions; a non-empty APPReplyStatus is
     * sent instead of type, so the first tab sends type=1 and the second sends APPReplyStatus=1.
     */
    private void ClientsVisitingRecordsList() {
        IBaiFang baifang = new BaiFangImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pageSize", String.valueOf(MyConfig.PAGE_SIZE));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("APPConditions", "" + APPConditions);
        if(!TextUtils.isEmpty(APPReplyStatus)){
            params.put("APPReplyStatus", APPReplyStatus);
        }else{
            params.put("type", type);
        }


        baifang.ClientsVisitingRecordsList(mActivity, params,this);
    }

    //拜访打卡
    private void Clock(String id, String ClockTime, String ClockAddress,String ClockType) {
        IBaiFang baifang = new BaiFangImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("id", id);
        params.put("ClockAddress", ClockAddress);
        params.put("ClockType", ClockType);
        params.put("ClockTime", ClockTime);
        baifang.Clock(mActivity, params,this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 11 reloads; autoRefresh shows the refresh header
        // and fires the refresh listener, which fetches page 1.
        if(requestCode==1&&resultCode==11)
            binding.refreshLayout.autoRefresh();
    }

    void toDK(String record_id) {
        DaKaActivity.startActivity(BaiFangFragment.this,record_id);
    }



    @Override
    public void result(Object... arg) {
        // Callback arguments are read by position: success flag, request id, then a map whose
        // "appJsonBean" entry holds the reply; a wrong type at any slot throws ClassCastException.
        boolean isSucceed = (boolean) arg[0];
        int id = (int) arg[1];
        boolean pageLoaded = false;
        if (isSucceed) {

            AppJsonBean appJsonBean;
            switch (id) {
                case 1:



                    Map<Object, Object> objectMap = (Map<Object, Object>) arg[2];
                    // An empty reply leaves pageLoaded false, so on a later page the rollback at
                    // the bottom still runs.
                    if (objectMap == null || objectMap.size() == 0) {
                        break;
                    }
                    appJsonBean = (AppJsonBean) objectMap.get("appJsonBean");

                    // Code "0" means success; any other code shows the reply message, and
                    // appending "" turns a null message into the text null.
                    if ("0".equals(appJsonBean.getCode())) {
                        String data = appJsonBean.getData();

                        if (!TextUtils.isEmpty(data)) {
                            BaiFangRecord baiFangRecordList = new Gson().fromJson(data, BaiFangRecord.class);
                            if (baiFangRecordList != null) {
                                ArrayList<BaiFangRecord.BaiFangRecordItem> baiFangList = baiFangRecordList.getList();
                                pageLoaded = true;

                                // With a page size of 20, say, a first page of 20 items enables
                                // load-more, 12 items marks no more data, and 0 items shows the
                                // empty view.
                                if (pageNo == 1) {

                                    if (baiFangList == null||baiFangList.size()==0) {
                                        binding.refreshLayout.setEnableLoadMore(false);
                                        binding.load.showEmpty();
                                    }else {
                                        binding.load.showContent();
                                        if (baiFangList.size() < MyConfig.PAGE_SIZE) {
                                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                        } else {
                                            binding.refreshLayout.setEnableLoadMore(true);
                                        }
                                    }
                                    mAdapter.refresh(baiFangList);

                                    // Clears any no-more-data state left by an earlier query, unless this first page is
                                    // short and so the last one.
                                    if (baiFangList == null || baiFangList.size() == 0 || baiFangList.size() >= MyConfig.PAGE_SIZE) {
                                        binding.refreshLayout.setNoMoreData(false);
                                    }

                                } else {
                                    // A later page with a null list ends the spinner but keeps
                                    // load-more on; pageLoaded is already true, so pageNo is not
                                    // rolled back.
                                    if (baiFangList != null) {
                                        mAdapter.loadMore(baiFangList);

                                        // A short page is taken as the last one, so further
                                        // load-more gestures stop.
                                        if (baiFangList.size() < MyConfig.PAGE_SIZE) {
                                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                        } else {
                                            binding.refreshLayout.finishLoadMore();
                                        }

                                    } else {
                                        binding.refreshLayout.finishLoadMore();
                                    }
                                }
                            }

                        }


                    } else {
                        String msg = appJsonBean.getMsg();
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), msg + "");
                    }

                    break;

                case 3:
                    Map<Object, Object> objectMap1 = (Map<Object, Object>) arg[2];
                    if (objectMap1 == null || objectMap1.size() == 0) {
                        break;
                    }
                    appJsonBean = (AppJsonBean) objectMap1.get("appJsonBean");

                    // A success for id 3 reloads the first page with the progress toast, and the
                    // reply message is shown whether or not the code was "0".
                    if ("0".equals(appJsonBean.getCode())) {
                        ((MainActivity)mActivity).showProgressToast(context);
                        pageNo = 1;
                        ClientsVisitingRecordsList();

                    }
                    String message = appJsonBean.getMsg();
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), message + "");
                    break;
            }


        }
        // Rolls back a failed or unparsed later page of the list so the same page number is asked
        // for again, and marks the load-more as failed.
        if (id == 1 && pageNo > 1 && !pageLoaded) {
            pageNo--;
            binding.refreshLayout.finishLoadMore(false);
        }
        ((MainActivity)mActivity).hideProgressToast();
        binding.refreshLayout.finishRefresh();
    }


    /**
     * Set on the binding in onCreateViewLazy so the layout can call these public methods as click
     * handlers; the create screen is started from the fragment, while the other two screens are
     * started from the activity.
     */
    public class EventListener {

        public void clickMyBF(View view) {
            CreateBaiFangActivity.startActivity(BaiFangFragment.this);
        }

        public void clickMyKH(View view) {
            MyKHListActivity.startActivity(mActivity);
        }


        public void clickBFRecord(View view) {
            BaiFangRecordListActivity.startActivity(mActivity);
        }

    }
}
