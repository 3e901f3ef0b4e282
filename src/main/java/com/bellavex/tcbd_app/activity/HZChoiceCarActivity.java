/*
 * Lists the user's vehicles a page at a time with pull-to-refresh and load-more, lets one be
 * selected, and passes the selected one to MyTongChouBaoAnCentreActivity. init configures the list
 * and the refresh layout and sends the first request, and callcenter asks for the current pageNo.
 * result, as the IHttpResult callback, parses the reply and either replaces the list for page 1 or
 * appends later pages. pageNo is the state shared between the listeners and result, and is rolled
 * back when a later page fails; selection lives in each item's check flag.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.TongChouCar;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class HZChoiceCarActivity extends BaseActivity implements IHttpResult{

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layout_title_bar)
    RelativeLayout layoutTitleBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Its mList holds the items shown and is read directly by both click handlers.
     */
    BaseRecyclerAdapter<TongChouCar.TongChouCarItem> mAdapter = null;
    /**
     * Page to request next, starting at 1; refresh resets it to 1 and load-more increments it
     * before calling callcenter.
     */
    int pageNo = 1;
    /**
     * Started for a result with request code 1 so the caller can react when this screen closes.
     */
    public static final void startActivity(Activity activity){
        Intent intent = new Intent(activity, HZChoiceCarActivity.class);
        activity.startActivityForResult(intent,1);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tongchou_choice_car);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("选择车辆");

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.bg_white)).sizeResId(R.dimen.dimen_10dp).build());
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter = new BaseRecyclerAdapter<TongChouCar.TongChouCarItem>(R.layout.item_my_tongchou_car){
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, TongChouCar.TongChouCarItem model, int position) {
                TextView viewById = holder.findViewById(R.id.tv);
                // A checked item gets the selected icon, orange border and orange text; the others
                // get the unselected icon and grey styling.
                if(model.isCheck()){
                    viewById.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.lp_xuanzhong,0);
                    viewById.setBackgroundResource(R.drawable.shape_5dp_ffffff_ec7916_empty);
                    viewById.setTextColor(Color.parseColor("#EC7916"));
                }else{
                    viewById.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.lp_wxz,0);
                    viewById.setBackgroundResource(R.drawable.shape_5dp_ffffff_999999_empty);
                    viewById.setTextColor(Color.parseColor("#999999"));
                }
                viewById.setText(model.getVehicleNo());
            }
        });
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every flag is cleared before the tapped one is set, so at most one item is
                // selected; position indexes mList directly.
                for (TongChouCar.TongChouCarItem item : mAdapter.mList) {
                    item.setCheck(false);
                }
                mAdapter.mList.get(position).setCheck(true);
                mAdapter.notifyDataSetChanged();
            }
        });

        //刷新参数配置
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                callcenter();
            }
        });
        // Load-more starts off and is turned on in result only when a full first page arrives.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is rolled back in result() when a request fails, so the next load-more
                // asks for the page that failed.
                pageNo++;
                callcenter();
            }
        });

        // The toast shown here is hidden in result, which hides it on every reply.
        showProgressToast(this);
        callcenter();
    }
    /**
     * 分页获取车辆列表
     */
    private void callcenter() {
        // Asks for page pageNo with MyConfig.PAGE_SIZE items and passes this activity as the
        // callback, so the reply lands in result.
        IData data = new DataImpl();
        LinkedHashMap<String,String> map = new LinkedHashMap<>();
        map.put("pageSize", String.valueOf(MyConfig.PAGE_SIZE));
        map.put("pageNo",String.valueOf(pageNo));
        data.callcenter(this,map,this);
    }

    @Override
    public void result(Object... objs) {
        // Replies carry a success flag in objs[0], a request type in objs[1] and, on success, a
        // map holding the parsed AppJsonBean in objs[2]; only type 4 is handled.
        boolean b = (boolean)objs[0];
        int type = (int)objs[1];
        if(b) {
            Map<String, Object> map = (Map<String, Object>) objs[2];
            if (type == 4) {
                if (map != null && map.size() != 0) {
                    AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                    // Code "0" takes the parsing branch; any other code rolls back a later page
                    // number and shows the server message. An empty data string leaves the list
                    // unchanged.
                    if ("0".equals(appJsonBean.getCode())) {
                        String data = appJsonBean.getData();
                        if (!TextUtils.isEmpty(data)) {
                            Type type1 = new TypeToken<ArrayList<TongChouCar.TongChouCarItem>>() {
                            }.getType();
                            ArrayList<TongChouCar.TongChouCarItem> list = new Gson().fromJson(data, type1);
                            // On page 1, if PAGE_SIZE is 10, a reply of 10 items preselects the
                            // first and enables load-more, while 7 items preselect the first and
                            // mark no more data; an empty page disables load-more. The new list
                            // then replaces what was shown, through refresh when the adapter is
                            // empty and by swapping mList otherwise.
                            if (pageNo == 1) {
                                if (list != null && list.size() != 0) {
                                    list.get(0).setCheck(true);
                                    if (list.size() < MyConfig.PAGE_SIZE) {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        refreshLayout.setEnableLoadMore(true);
                                    }
                                } else {
                                    refreshLayout.setEnableLoadMore(false);
                                }
                                if((mAdapter.mList==null||mAdapter.mList.size()==0)) {
                                        mAdapter.refresh(list);
                                }else{
                                    mAdapter.mList = list;
                                    mAdapter.notifyDataSetChanged();
                                }
                                // Clears any no-more-data state left by an earlier query, unless this first page is
                                // short and so the last one.
                                if (list == null || list.size() == 0 || list.size() >= MyConfig.PAGE_SIZE) {
                                    refreshLayout.setNoMoreData(false);
                                }
                            } else {
                                // Later pages are appended; a page shorter than PAGE_SIZE marks
                                // the end, and a null list only ends the load-more animation.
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
                        // Only pages after the first are rolled back, so pageNo never drops below
                        // 1.
                        if (pageNo > 1)
                            pageNo--;
                        String msg = appJsonBean.getMsg() ;
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), msg + "");
                    }
                }
            }
        } else if (type == 4 && pageNo > 1) {
            // A failed request for a later page rolls pageNo back in the same way.
            pageNo--;
        }
        // Runs after every reply, including other types, so the progress toast and both refresh
        // animations always stop.
        hideProgressToast();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @OnClick({R.id.tvLeft, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvNext:
                TongChouCar.TongChouCarItem car = null;
                // Takes the first checked item; an empty list has nothing checked, so a toast is
                // shown instead of moving on.
                for(TongChouCar.TongChouCarItem item : mAdapter.mList){
                    if(item.isCheck()){
                        car = item;
                        break;
                    }
                }
                if(car==null){
                    ToastUtil.getToastUtil().showToast(this.getApplicationContext(),"暂无车辆");
                }else{
                    MyTongChouBaoAnCentreActivity.startActivity(this,car);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with request code 1 and result code 11 closes this screen too, returning
        // control to its own caller.
        if(requestCode==1 && resultCode==11){
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
