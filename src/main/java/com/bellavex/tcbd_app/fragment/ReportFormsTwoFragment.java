/*
 * Shows a paged monthly report as two side-by-side lists, a month column (rv1) and a value table
 * (rv), both fed the same items, plus a subtotal row. initView sets up both adapters and scroll
 * listeners, shows a progress toast and requests page 1. MonthReportForm sends pageSize and pageNo
 * to the data layer, which answers through result. Scrolling either list moves the other by the
 * same offset and may call onLoadMore, which raises pageNo and requests the next page only while
 * isLoadMore is true. result parses the response, replaces or appends rows in both adapters, fills
 * the subtotals on page 1 and decides whether more pages may be loaded.
 */
package com.bellavex.tcbd_app.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.FormsTwoBean;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.shizhefei.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 月报表
 */
public class ReportFormsTwoFragment extends LazyFragment implements IHttpResult {
    /**
     * Stored in onAttach(Context) and used only to inflate the layout in onCreateViewLazy.
     */
    private Context context;
    /**
     * Stored in onAttach(Activity); used for the layout managers and the request, and cast to
     * BaseActivity for the progress toast, so the host must be a BaseActivity.
     */
    private Activity mActivity;
    /**
     * Adapter of the value table rv; mAdapter1 drives the month column rv1. result always gives
     * both the same list, so row N of one matches row N of the other.
     */
    BaseRecyclerAdapter<FormsTwoBean.FormsTwoBeanItem> mAdapter=null;
    BaseRecyclerAdapter<FormsTwoBean.FormsTwoBeanItem> mAdapter1=null;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.llay)
    LinearLayout llay;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Page last requested; starts at 1, onLoadMore raises it and result lowers it again when a
     * later page brings no usable data.
     */
    int pageNo = 1;
    /**
     * Distance from the end, in rows, that triggers loading: with 30 rows loaded, loading starts
     * when the last fully visible row is position 20 or the last row, 29.
     */
    private int minLeftItemCount = 10;
    /**
     * Gate for onLoadMore: cleared as soon as a page request starts, and set again by result when
     * more pages may exist or a failed page is rolled back.
     */
    boolean isLoadMore = true;

    /**
     * Subtotal cells, one under each value column; result fills them from the page-1 totals, with
     * the yuan symbol before amounts and vehicle counts shown bare.
     */
    @BindView(R.id.tv2Subtotal)
    TextView tv2Subtotal;
    @BindView(R.id.tv3Subtotal)
    TextView tv3Subtotal;
    @BindView(R.id.tv4Subtotal)
    TextView tv4Subtotal;
    @BindView(R.id.tv5Subtotal)
    TextView tv5Subtotal;
    @BindView(R.id.tv6Subtotal)
    TextView tv6Subtotal;
    @BindView(R.id.tv7Subtotal)
    TextView tv7Subtotal;
    @BindView(R.id.tv8Subtotal)
    TextView tv8Subtotal;
    @BindView(R.id.tv9Subtotal)
    TextView tv9Subtotal;
    public static ReportFormsTwoFragment newInstance() {
        return new ReportFormsTwoFragment();
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Inflates with the Context saved in onAttach, so attachment must come first; binding must
        // follow setContentView and precede initView, which uses the bound views.
        View view = LinearLayout.inflate(context, R.layout.fragment_report_forms_two, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        Log.d("cccc", "ReportFormsOneFragment 显示 " + ReportFormsTwoFragment.this);
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        Log.d("cccc", "ReportFormsOneFragment 掩藏 " + ReportFormsTwoFragment.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds both lists, links their scrolling and starts the first page request; runs once per
     * lazy view creation, after binding.
     */
    void initView(){

        rv1.setLayoutManager(new LinearLayoutManager(mActivity));
        rv1.setHasFixedSize(true);
        rv1.setNestedScrollingEnabled(false);
        rv1.setAdapter(mAdapter1 = new BaseRecyclerAdapter<FormsTwoBean.FormsTwoBeanItem>(R.layout.item_report_forms_header) {

            @Override
            protected void onBindViewHolder(SmartViewHolder holder, FormsTwoBean.FormsTwoBeanItem model, int position) {
                LinearLayout llay= (LinearLayout) holder.findViewById(R.id.llay);
                TextView tv1= (TextView) holder.findViewById(R.id.tv1);

                // Even positions are white and odd ones tinted; rv uses the same rule, so a month
                // and its values share one background.
                if (position % 2 == 0) {
                    llay.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    llay.setBackgroundColor(Color.parseColor("#08F08418"));
                }
                tv1.setText(model.getMonth());
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter = new BaseRecyclerAdapter<FormsTwoBean.FormsTwoBeanItem>(R.layout.item_report_forms_one) {

            @Override
            protected void onBindViewHolder(SmartViewHolder holder, FormsTwoBean.FormsTwoBeanItem model, int position) {

                LinearLayout llay= (LinearLayout) holder.findViewById(R.id.llay);
                TextView tv2= (TextView) holder.findViewById(R.id.tv2);
                TextView tv3= (TextView) holder.findViewById(R.id.tv3);
                TextView tv4= (TextView) holder.findViewById(R.id.tv4);
                TextView tv5= (TextView) holder.findViewById(R.id.tv5);
                TextView tv6= (TextView) holder.findViewById(R.id.tv6);
                TextView tv7= (TextView) holder.findViewById(R.id.tv7);
                TextView tv8= (TextView) holder.findViewById(R.id.tv8);
                TextView tv9= (TextView) holder.findViewById(R.id.tv9);
                if (position % 2==0) {
                    llay.setBackgroundColor(Color.parseColor("#ffffff"));
                }else {
                    llay.setBackgroundColor(Color.parseColor("#08F08418"));
                }

                // Columns tv2 to tv9 hold after-folding amount, head office, branch office,
                // vehicle quantity, refund, in-vehicle quantity, end vehicle quantity and end
                // amount; the subtotal cells in result use the same column order.
                tv2.setText(model.getAfterFoldingAmount());
                tv4.setText(model.getBranchOfficeAmount());
                tv9.setText(model.getEndAmount());
                tv8.setText(model.getEndVehicleQuantity());
                tv3.setText(model.getHeadOfficeAmount());
                tv7.setText(model.getInVehicleQuantity());
                tv6.setText(model.getRefundAmount());
                tv5.setText(model.getVehicleQuantity());
            }
        });

        // Scrolling in either list is copied to the other with scrollBy so months stay beside
        // their values; only callbacks fired while the source list is not idle are copied.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    Logger.i("onScrolled=", dy);
                    rv1.scrollBy(dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    //判断是否滚动到底部
                    if (lastVisibleItem == layoutManager.getItemCount() - 1) {
                        onLoadMore();
                    } else if (totalItemCount > minLeftItemCount) {
                        if (lastVisibleItem == totalItemCount - minLeftItemCount) {
                            onLoadMore();
                        }
                    } else {
                        onLoadMore();
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Same as the rv listener with the roles swapped, so dragging the month column moves the
        // values and can also load more.
        rv1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    Logger.i("onScrolled=", dy);
                    rv.scrollBy(dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    //判断是否滚动到底部
                    if (lastVisibleItem == layoutManager.getItemCount() - 1) {
                        onLoadMore();
                    } else if (totalItemCount > minLeftItemCount) {
                        if (lastVisibleItem == totalItemCount - minLeftItemCount) {
                            onLoadMore();
                        }
                    } else {
                        onLoadMore();
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        ((BaseActivity)mActivity).showProgressToast(mActivity);
        // The progress toast is shown above; result hides it when the answer arrives.
        MonthReportForm();
    }

    /**
     * isLoadMore is cleared before the request so the many scroll callbacks that follow do nothing
     * until result decides whether another page exists.
     */
    private void onLoadMore() {
        if (isLoadMore){
            isLoadMore = false;
            pageNo++;
            MonthReportForm();
        }
    }

    /**
     * Requests page pageNo with pageSize MyConfig.PAGE_SIZE; the LinkedHashMap keeps the
     * parameters in insertion order. The answer comes back in result, with this fragment as the
     * callback.
     */
    private void MonthReportForm() {
        IData data = new DataImpl();
        LinkedHashMap<String,String> paramMap=new LinkedHashMap<>();
        paramMap.put("pageSize", String.valueOf(MyConfig.PAGE_SIZE));
        paramMap.put("pageNo", String.valueOf(pageNo));
        data.MonthReportForm(mActivity,paramMap,this);
        Logger.i("pageNo==",pageNo);
    }

    @Override
    public void result(Object... objects) {
        // Callback arguments are read by position: the success flag, the request id (1 is the
        // monthly report), then, on success, a map holding the parsed envelope under
        // "appJsonBean".
        boolean isSuccess= (boolean) objects[0];
        int method= (int) objects[1];
        // Set only when data was parsed; on a later page, anything else is treated as failed by
        // the rollback at the end.
        boolean handled = false;
        if (isSuccess){
            Map<String ,Object>map= (Map<String, Object>) objects[2];
            if (method==1){//月报表
                if (map!=null&& map.size()!=0){
                    AppJsonBean appJsonBean= (AppJsonBean) map.get("appJsonBean");
                    String code = appJsonBean.getCode();
                    // A code of "0" means success; any other code shows the server message as a
                    // toast.
                    if ("0".equals(code)){//success
                        String data = appJsonBean.getData();
                        if (!TextUtils.isEmpty(data)){
                            handled = true;
                            FormsTwoBean bean = new Gson().fromJson(data,FormsTwoBean.class);
                            ArrayList<FormsTwoBean.FormsTwoBeanItem> list = bean.getList();
                            // Page 1 replaces both lists and the subtotals; a page with at least
                            // PAGE_SIZE rows allows more loading, while a short or empty one stops
                            // it.
                            if (pageNo==1){
                                if (list!=null&&list.size()!=0){
                                    if (list.size()<MyConfig.PAGE_SIZE){
                                        isLoadMore=false;
                                    }else {
                                        isLoadMore=true;
                                    }
                                }else {
                                    isLoadMore=false;
                                }
                                mAdapter.refresh(list);
                                mAdapter1.refresh(list);
                                FormsTwoBean.FormsTwoBeanTotal total = bean.getTotal();
                                if (total!=null){
                                    // The names s2 to s9 do not match the cells; the setText calls
                                    // below put each total under the column that shows the same
                                    // field in the rows.
                                    String s2 = getString(R.string.str_yuan_symbol) + total.getAfterFoldingAmounts();
                                    String s3 = getString(R.string.str_yuan_symbol) + total.getBranchOfficeAmounts();
                                    String s4 = getString(R.string.str_yuan_symbol) + total.getEndAmounts();
                                    String s5 = total.getEndVehicleQuantitys();
                                    String s6 = getString(R.string.str_yuan_symbol) + total.getHeadOfficeAmountS();
                                    String s7 = total.getInVehicleQuantitys();
                                    String s8 = getString(R.string.str_yuan_symbol) + total.getRefundAmounts();
                                    String s9 = total.getVehicleQuantitys();

                                    tv2Subtotal.setText(s2);
                                    tv3Subtotal.setText(s6);
                                    tv4Subtotal.setText(s3);
                                    tv5Subtotal.setText(s9);
                                    tv6Subtotal.setText(s8);
                                    tv7Subtotal.setText(s7);
                                    tv8Subtotal.setText(s5);
                                    tv9Subtotal.setText(s4);
                                }

                            }else {
                                // Later pages append to both adapters, and a page shorter than
                                // PAGE_SIZE ends loading; a null list leaves the rows unchanged
                                // and allows another try.
                                if (list!=null){
                                    mAdapter.loadMore(list);
                                    mAdapter1.loadMore(list);
                                    if (list.size()<MyConfig.PAGE_SIZE){
                                        isLoadMore=false;
                                    }else {
                                        isLoadMore=true;
                                    }
                                }else {
                                    isLoadMore=true;
                                }
                            }

                        }
                    }else {
                        String msg = appJsonBean.getMsg();
                        ToastUtil.getToastUtil().showToast(getApplicationContext(),""+msg);
                    }

                }
            }
        }
        // Rolls back a failed later page so the next scroll asks for it again. For example, page 3
        // is requested, no data is parsed and isLoadMore is still false, so pageNo returns to 2
        // and loading is re-enabled. A short last page that was parsed has handled set and is not
        // rolled back. The progress toast is hidden on every path.
        if (!handled && pageNo > 1 && !isLoadMore) {
            pageNo--;
            isLoadMore = true;
        }
        ((BaseActivity)mActivity).hideProgressToast();
    }
}
