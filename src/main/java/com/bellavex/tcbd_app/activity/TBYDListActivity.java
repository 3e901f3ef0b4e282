/*
 * Shows a pull-to-refresh list of agreement items and returns the ones the user ticks to the
 * calling screen. specialAgreement sends the request, and the response comes back through
 * result(). result() parses the JSON items, switches the loading layout between its empty and
 * content views, and hands the list to the adapter. Tapping a row flips that item's check flag.
 * tvNext joins the text of every checked item and returns it under "strs" with result code 11. The
 * adapter's mList is the state shared by row binding, click toggling and that final join.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.TongChouTY;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 特别约定
 *
 * 下拉刷新
 *
 * 点击状态
 *
 * 返回约定语句字符串
 */
public class TBYDListActivity extends BaseActivity implements IHttpResult {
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
    @BindView(R.id.tvNext)
    TextView tvNext;
    /**
     * Check state is kept on the item objects in mList, not in a separate selection set, so each
     * refresh hands the adapter newly parsed objects.
     */
    BaseRecyclerAdapter<TongChouTY.TongChouTYItem> mAdapter = null;
    public static final void startActivity(Activity activity) {
        Intent intent = new Intent(activity, TBYDListActivity.class);
        // Request code 1 lets the caller receive the joined text in onActivityResult.
        activity.startActivityForResult(intent,1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tbyd_list);
        ButterKnife.bind(this);
        // init reads the bound views, so ButterKnife.bind must run before it.
        init();
    }

    private void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("特别约定");
        initLoadingShow(loading, "暂无数据");
        // The empty view stays up until a response with items arrives.
        loading.showEmpty();
        lv.setAdapter(mAdapter = new BaseRecyclerAdapter<TongChouTY.TongChouTYItem>(R.layout.item_tbyd) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, TongChouTY.TongChouTYItem model, int position) {
                TextView tvVal = holder.findViewById(R.id.tvVal);
                boolean check = model.isCheck();
                // A checked item gets the outlined background and an unchecked one gets the plain
                // background, so the row shows its current selection.
                if (check){
                    tvVal.setBackgroundResource(R.drawable.shape_6dp_ffffff_ffc489_empty);
                }else{
                    tvVal.setBackgroundResource(R.drawable.shape_6dp_ffffff_bg);
                }
                tvVal.setText(model.getAppointment());
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the same request, and result() ends the refresh
                // animation.
                specialAgreement();
            }
        });
        refreshLayout.setEnableLoadMore(false);

        // Tapping toggles the flag on the tapped model and rebinds; for example, tapping an item
        // already checked unchecks it.
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<TongChouTY.TongChouTYItem> list = mAdapter.mList;
                boolean check = list.get(position).isCheck();
                list.get(position).setCheck(!check);
                mAdapter.notifyListDataSetChanged();
            }
        });
        // Every response path in result() hides this progress toast.
        showProgressToast(this);
        specialAgreement();
    }

    private void specialAgreement(){
        DataImpl dataImpl = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The parameter map is empty, and this activity receives the reply as its own IHttpResult.
        dataImpl.specialAgreement(this,map,this);
    }

    @OnClick({R.id.tvLeft, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvNext:
                // Checked items are joined in list order with a trailing newline each; for
                // example, checked "A" and "B" give "A\nB\n". With nothing checked the extra is an
                // empty string, but result code 11 is still set.
                StringBuffer sb = new StringBuffer();
                for (TongChouTY.TongChouTYItem model : mAdapter.mList){
                    boolean check = model.isCheck();
                    if (check){
                        sb.append(model.getAppointment());
                        sb.append("\n");
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("strs",sb.toString());
                setResult(11,intent);
                finish();
                break;
        }
    }

    @Override
    public void result(Object... objects) {
        // objects carries the success flag at 0, the request id at 1 and, on success, a map
        // holding "appJsonBean" at 2.
        boolean flag = (boolean) objects[0];
        int requestWhat = (int) objects[1];
        if (flag) {
            Map<String, Object> map = (Map<String, Object>) objects[2];
            // Only requestWhat 8 with a non-empty map updates the list; any other response just
            // stops the progress and refresh below.
            if (requestWhat == 8 && map != null && map.size() != 0) {
                AppJsonBean bean = (AppJsonBean) map.get("appJsonBean");
                String data = bean.getData();
                // Empty data leaves the current list and loading state untouched.
                if (!TextUtils.isEmpty(data)) {
                    Gson gson = new Gson();
                    // The data field is a JSON array of items, decoded with a TypeToken so the
                    // generic element type is kept.
                    ArrayList<TongChouTY.TongChouTYItem> list = gson.fromJson(data, new TypeToken<ArrayList<TongChouTY.TongChouTYItem>>(){}.getType());
                    if (list != null && list.size() != 0){
                        loading.showContent();
                    }else {
                        refreshLayout.setEnableLoadMore(false);
                        loading.showEmpty();
                    }
                    // The adapter is refreshed even when the parsed list is empty, so old rows are
                    // cleared.
                    mAdapter.refresh(list);
                }
            }
        }
        // This runs for every response, failed or not, so the spinner and the refresh animation
        // always stop.
        hideProgressToast();
        refreshLayout.finishRefresh();
    }
}
