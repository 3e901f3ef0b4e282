/*
 * Shows a read-only list of history items carried by a FindCheXian in the launching intent, and
 * renders each item's numbers and date range into a ListView row. startActivity packs the item,
 * onCreate binds the views and calls init, and init sets up the adapter and fills it from the
 * extra. Pull-to-refresh and load-more are switched off. result handles an HTTP callback of type 1
 * by replacing the adapter's data, and the back view finishes the activity.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.bean.FindCheXian;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.TextViewUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Map;

public class MyTongChouHisActivity extends BaseActivity implements IHttpResult {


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

    BaseRecyclerAdapter<FindCheXian.HisItem> mAdapter = null;

    /**
     * Starts with request code 1, so the caller gets an onActivityResult callback with that code
     * when this activity finishes; init reads the item back as the Serializable extra "bean".
     */
    public static final void startActivity(Activity act, FindCheXian item){
        Intent intent = new Intent(act, MyTongChouHisActivity.class);
        intent.putExtra("bean", item);
        act.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caruser_tongchou_list);
        // Binding has to follow setContentView, since the binding searches the decor view for
        // every ID.
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("统筹记录");
        initLoadingShow(loading,"暂无数据");
        // The list starts in the empty state and switches to content only when an intent item is
        // present.
        loading.showEmpty();
        lv.setDividerHeight(0);
        //设置适配器
        lv.setAdapter(mAdapter = new BaseRecyclerAdapter<FindCheXian.HisItem>(R.layout.item_my_tongchou_his) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, FindCheXian.HisItem model, int position) {
                TextView tvTitle = holder.findViewById(R.id.tvTitle);
                TextView tvCarNo = holder.findViewById(R.id.tvCarNo);
                TextView tvOrderNo = holder.findViewById(R.id.tvOrderNo);
                TextView tvTime = holder.findViewById(R.id.tvTime);
                TextView tvInfoBtn = holder.findViewById(R.id.tvInfoBtn);

                tvTitle.setText(model.getOverallNo());//统筹单号
                String str = "理赔车辆：" + model.getVehicleNo();
                // The colour span runs from character index 5 to the end of the string in #333333.
                // With the five-character vehicle label, that is exactly the plate value, and the
                // label keeps the TextView's own colour.
                tvCarNo.setText(TextViewUtil.setForegroundColorSpan(str, 5, str.length(), "#333333"));
                str = "交强险单号：" + model.getInsureNo();
                tvOrderNo.setText(TextViewUtil.setForegroundColorSpan(str, 5, str.length(), "#333333"));
                str = "统筹时间：" + model.getStartDate() + "~" + model.getEndDate();
                tvTime.setText(TextViewUtil.setForegroundColorSpan(str, 5, str.length(), "#333333"));

            }
        });
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // A missing extra leaves the empty state showing; a present item shows content even when
        // its list is empty.
        FindCheXian item = (FindCheXian) getIntent().getSerializableExtra("bean");
        if(item != null){
            ArrayList<FindCheXian.HisItem> list = item.getList1();
            mAdapter.refresh(list);
            loading.showContent();
        }

    }

    /**http请求返回结果*/
    @Override
    public void result(Object... obj) {
        // obj is read by position: [0] success flag, [1] request type, [2] result map. A null or
        // differently typed element throws on these casts or on unboxing.
        boolean success = (Boolean) obj[0];
        int type = (int) obj[1];
        if(success){//成功
            Map map = (Map) obj[2];
            // Only type 1 with a non-empty map is handled; every other case still falls through to
            // the cleanup below.
            if(type == 1 && map != null && map.size() != 0){
                ArrayList<FindCheXian.HisItem> msgBeans = (ArrayList<FindCheXian.HisItem>) map.get("msgBeans");
                if(msgBeans == null || msgBeans.size() == 0){
                    refreshLayout.setEnableLoadMore(false);
                    loading.showEmpty();
                }else{
                    loading.showContent();
                }
                //添加数据
                if (mAdapter.mList != null && mAdapter.mList.size() !=0){
                    mAdapter.mList = msgBeans;
                    mAdapter.notifyDataSetChanged();
                }else {
                    mAdapter.refresh(msgBeans);
                }
            }
        }
        // Runs on success and failure alike, so the progress toast and the refresh indicator are
        // always dismissed.
        hideProgressToast();
        refreshLayout.finishRefresh();//结束刷新
    }


    @OnClick(R.id.tvLeft)
    public void onViewClicked() {
        finish();
    }

    private void pushlist() {}
}
