/*
 * Loads TongChou.TongChouItem records page by page through IData.list and shows them in a ListView
 * inside a SmartRefreshLayout, with a LoadingLayout for the empty state. Pull-to-refresh sets
 * pageNo to 1 and load-more raises it, and both then call list(). The server's answer comes back
 * through result(), which parses a JSON array, replaces or appends adapter rows and sets the
 * load-more footer state. pageNo is the only paging state and is shared by the two listeners and
 * result(). Each row's details button opens CarUserTongChouInfoActivity with the row id, and a
 * returned result with request code 1 and result code 11 reloads the list.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.TongChou;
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
 * 统筹单--查询列表页
 */
public class CarUserTongChouListActivity extends BaseActivity implements IHttpResult {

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
     * Created in init() and kept so result() can fill, replace or append its rows.
     */
    BaseRecyclerAdapter<TongChou.TongChouItem> mAdapter = null;
    //页面跳转
    public static final void startActivity(Activity activity)
    {
        Intent intent = new Intent(activity, CarUserTongChouListActivity.class);
        // Started for a result with request code 1, so the caller's onActivityResult sees that
        // code when this screen finishes.
        activity.startActivityForResult(intent,1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caruser_tongchou_list);
        // Binding must follow setContentView: the generated binding looks up each required view in
        // the window's decor view and throws if one is not there yet.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        //设置沉浸式
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        // The left view is the back button; its click is bound to onViewClicked, which finishes
        // the screen.
        tvLeft.setVisibility(View.VISIBLE);

        //标题
        tvTitle.setText("统筹单查询");

        //加载提示页面初始化
        initLoadingShow(loading, "暂无数据");
        //Empty页面显示
        loading.showEmpty();

        //列表
        lv.setDividerHeight(0);
        lv.setAdapter(mAdapter = new BaseRecyclerAdapter<TongChou.TongChouItem>(R.layout.item_caruser_tongchou) {
            // Sets every field on each call, including the status colour in both branches, so
            // nothing depends on what the row view showed before.
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, TongChou.TongChouItem model, int position) {
                //绑定控件
                TextView tvInfoBtn = holder.findViewById(R.id.tvInfoBtn);
                TextView tvTitle = holder.findViewById(R.id.tvTitle);
                TextView tvStatus = holder.findViewById(R.id.tvStatus);
                TextView tvCarNo = holder.findViewById(R.id.tvCarNo);
                TextView tvOrderNo = holder.findViewById(R.id.tvOrderNo);
                TextView tvTime = holder.findViewById(R.id.tvTime);

                //详情跳转
                tvInfoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // model is the item bound in this call, so the click opens the details of
                        // the row as it was last bound.
                        String id = model.getId();
                        CarUserTongChouInfoActivity.startActivity(CarUserTongChouListActivity.this,id);
                    }
                });

                //统筹单号
                tvTitle.setText(model.getOverallNo());
                //理赔车辆
                String carNo = "理赔车辆：" + model.getVehicleNo();
                // "理赔车辆：" is five characters, so offset 5 starts the coloured range at the vehicle
                // number itself.
                tvCarNo.setText(TextViewUtil.setForegroundColorSpan(carNo, 5, carNo.length(), "#333333"));
                //交强险单号
                String orderNo = "交强险单号：" + model.getInsureNo();
                tvOrderNo.setText(TextViewUtil.setForegroundColorSpan(orderNo, 5, orderNo.length(), "#333333"));
                //时间
                String time = "统筹时间：" + model.getStartDate() + "~" + model.getEndDate();
                // "统筹时间：" is five characters, so the range from 5 to the end covers the start
                // date, the tilde and the end date.
                tvTime.setText(TextViewUtil.setForegroundColorSpan(time, 5, time.length(), "#333333"));
                //缴费状态
                String text = "";
                // Only the exact string "0" counts as unpaid and is shown in red; any other value,
                // null included, shows as paid in grey.
                if ("0".equals(model.getStatus()))
                {
                    text = "未缴费";
                    tvStatus.setTextColor(Color.parseColor("#FF3E3E"));
                }else
                {
                    text = "已缴费";
                    tvStatus.setTextColor(Color.parseColor("#999999"));
                }
                tvStatus.setText(text);
            }
        });
        //分页-下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at the first page, and result() then replaces the rows
                // instead of appending them.
                pageNo = 1;
                list();
            }
        });
        // Load-more stays off until result() receives a first page that is full.
        refreshLayout.setEnableLoadMore(false);
        //分页-上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request and lowered again in result() when
                // the load fails, so the next pull retries that page.
                pageNo++;
                list();
            }
        });

        // The progress toast is hidden at the end of result(), whatever the outcome.
        showProgressToast(this);
        list();
    }

    /**
     * 1-based page to request next; result() uses pageNo == 1 to tell a reload from an appended
     * page.
     */
    int pageNo = 1;
    /**
     * Sends the page request with this activity as the IHttpResult callback, so the answer arrives
     * in result().
     */
    private void list() {
        IData data = new DataImpl();
        LinkedHashMap<String,String> map = new LinkedHashMap<>();
        map.put("pageSize",String.valueOf(MyConfig.PAGE_SIZE));
        map.put("pageNo",String.valueOf(pageNo));
        data.list(this,map,this);
    }

    @Override
    public void result(Object... objects) {
        // objects holds the success flag, the request type and, on success, a map whose
        // "appJsonBean" entry carries the server code, message and JSON data string.
        Boolean isSuccess = (boolean) objects[0];
        Integer requestType = (int) objects[1];
        // Set only when a later page is actually handled below; it decides whether pageNo is
        // rolled back at the end.
        boolean loadMoreFinished = false;
        if (isSuccess)
        {
            Map<String,Object> resultMap = (Map<String,Object>) objects[2];
            if (requestType == 1)
            {
                if (resultMap != null && resultMap.size() != 0)
                {
                    //所有服务器返回的值
                    AppJsonBean appJsonBean = (AppJsonBean) resultMap.get("appJsonBean");
                    //返回状态
                    String code = appJsonBean.getCode();
                    // Server code "0" means success; any other code only shows its message, and
                    // for a later page the rollback at the end then runs.
                    if ("0".equals(code))
                    {
                        //返回的值
                        String data = appJsonBean.getData();
                        // An empty or null data string skips parsing and leaves the rows as they
                        // were.
                        if (!TextUtils.isEmpty(data))
                        {
                            //解析
                            ArrayList<TongChou.TongChouItem> list = new Gson().fromJson(data,new TypeToken<ArrayList<TongChou.TongChouItem>>(){}.getType());
                            //如果是初始化页面
                            if (pageNo == 1)
                            {
                                if (list != null && list.size() != 0)
                                {
                                    loading.showContent();
                                    //判断是否不够一页
                                    if (list.size() < MyConfig.PAGE_SIZE)
                                    {
                                        refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                                    }else {
                                        refreshLayout.setEnableLoadMore(true);
                                    }
                                }
                                else
                                {
                                    refreshLayout.setEnableLoadMore(false);
                                    loading.showEmpty();
                                }

                                // An empty adapter is filled through refresh(); otherwise mList is
                                // swapped for the new page and the ListView redrawn, dropping all
                                // earlier pages.
                                if (mAdapter.mList == null || mAdapter.mList.size() == 0)
                                {
                                    mAdapter.refresh(list);
                                }
                                else
                                {
                                    mAdapter.mList = list;
                                    mAdapter.notifyDataSetChanged();
                                }
                                // Clears any no-more-data state left by an earlier query, unless this first page is
                                // short and so the last one.
                                if (list == null || list.size() == 0 || list.size() >= MyConfig.PAGE_SIZE) {
                                    refreshLayout.setNoMoreData(false);
                                }
                            }else //如果是下一页
                            {
                                // Marks this load-more as handled so the rollback below is
                                // skipped.
                                loadMoreFinished = true;
                                if (list != null)
                                {
                                    // New items are appended; a page shorter than PAGE_SIZE ends
                                    // paging, while a full one leaves load-more open for the next
                                    // page.
                                    mAdapter.loadMore(list);
                                    //判断是否不够一页
                                    if (list.size() < MyConfig.PAGE_SIZE)
                                    {
                                        refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                                    }else {
                                        refreshLayout.finishLoadMore();
                                    }
                                }else
                                {
                                    // A null list, as Gson returns for the JSON text null, still
                                    // ends the footer normally without adding rows.
                                    refreshLayout.finishLoadMore();
                                }

                            }

                        }

                    }else
                    {
                        String msg = appJsonBean.getMsg();
                        ToastUtil.getToastUtil().showToast(getApplicationContext(),"" + msg);
                    }
                }
            }
        }
        // These two run for every response, so the progress toast and any refresh header are
        // always closed.
        hideProgressToast();
        refreshLayout.finishRefresh();
        // A later page counts as failed whenever the branch above was not reached: request
        // failure, empty map, non-"0" code or empty data. Example: a failed load of page 3 sets
        // pageNo back to 2 and ends the footer with finishLoadMore(false).
        if (requestType == 1 && pageNo > 1 && !loadMoreFinished)
        {
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }
    }

    @OnClick(R.id.tvLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // autoRefresh shows the refresh header and runs the OnRefreshListener above, so the list
        // reloads from page 1.
        if (requestCode == 1 && resultCode == 11)
        {
            refreshLayout.autoRefresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
