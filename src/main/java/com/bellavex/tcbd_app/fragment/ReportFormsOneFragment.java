/*
 * Shows a paged sales report as two side-by-side lists: a fixed name column (rv1) and a column of
 * eight figures (rv), both filled from the same parsed list. The first page loads when the lazy
 * view is created. Later pages load as either list scrolls near its end, with pageNo and
 * isLoadMore controlling the paging. A month picker and a custom-range popup set the Month or
 * StartDate/EndDate filters, which exclude each other; each choice restarts at page 1. Every
 * request answers through result(), which fills both adapters and the subtotal row. The host
 * activity must be a BaoBiaoActivity, since the code casts to it to show and hide the progress
 * toast.
 */
package com.bellavex.tcbd_app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.BaoBiaoActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.FormsOneBean;
import com.bellavex.tcbd_app.bean.FormsOneBean.FormsOneBeanItem;
import com.bellavex.tcbd_app.bean.FormsOneBean.FormsOneBeanTotal;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.view.ChoiceZDYDatePopup;
import com.shizhefei.fragment.LazyFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers itself as the IHttpResult for each report request, so responses come back to result().
 */
public class ReportFormsOneFragment extends LazyFragment implements IHttpResult {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.llay22)
    LinearLayout llay22;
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
    @BindView(R.id.rv)
    RecyclerView rv;


    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.llay)
    LinearLayout llay;
    @BindView(R.id.rlay1)
    RelativeLayout rlay1;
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

    /**
     * Adapter for the figure columns in rv. It receives the same list as mAdapter1, so row i in
     * both lists belongs to the same salesman.
     */
    BaseRecyclerAdapter<FormsOneBeanItem> mAdapter = null;

    /**
     * Adapter for the name column in rv1. It must get exactly the same refresh and loadMore calls
     * as mAdapter, or the two columns stop lining up.
     */
    BaseRecyclerAdapter<FormsOneBeanItem> mAdapter1 = null;

    @BindView(R.id.tvChoiceDate)
    TextView tvChoiceDate;

    @BindView(R.id.tvZDYDate)
    TextView tvZDYDate;
    @BindView(R.id.llayZDYDate)
    LinearLayout llayZDYDate;


    /**
     * The page requested next, starting at 1. onLoadMore raises it before sending; a failed later
     * page is stepped back by restoreLoadMore; a filter change resets it to 1.
     */
    int pageNo = 1;


    /**
     * Set in onAttach(Activity). Used for layout managers, requests and pickers, and cast to
     * BaoBiaoActivity for the progress toast.
     */
    private Activity mActivity;
    private Context context;

    public static ReportFormsOneFragment newInstance() {
        return new ReportFormsOneFragment();
    }

    /**
     * Runs when the fragment is first shown. The views must be bound before initView, because
     * initView uses the bound fields straight away.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        View contentView = LinearLayout.inflate(context, R.layout.fragment_report_forms_one, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        initView();
    }

    /**
     * Keeps the Context used to inflate the layout in onCreateViewLazy.
     */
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
        Log.d("cccc", "ReportFormsOneFragment 显示 " + this);
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        Log.d("cccc", "ReportFormsOneFragment 掩藏 " + this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets up both lists, links their scrolling and sends the first page request. Later loads come
     * from scrolling or from filter changes.
     */
    void initView() {

        //初始化抬头
        rv1.setLayoutManager(new LinearLayoutManager(mActivity));
        rv1.setHasFixedSize(true);
        rv1.setNestedScrollingEnabled(false);
        // The name column binds only the salesman. Its row layout must match the height of the
        // figure rows so the two lists stay aligned while they scroll together.
        rv1.setAdapter(mAdapter1 = new BaseRecyclerAdapter<FormsOneBeanItem>(R.layout.item_report_forms_header) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, FormsOneBeanItem model, int position) {
                LinearLayout llay = holder.findViewById(R.id.llay);
                TextView tv1 = holder.findViewById(R.id.tv1);
                // Both adapters use the same parity rule: even rows get a white background and odd
                // rows an ARGB tint with alpha 0x08. Matching rows in the two lists therefore get
                // the same background.
                if (position % 2 == 0) {
                    llay.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    llay.setBackgroundColor(Color.parseColor("#08F08418"));
                }
                tv1.setText(model.getSalesman());
            }
        });


        //初始化报表
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        // The figure columns use the same tv2..tv9 order as the subtotal row filled in result(),
        // so each total sits under its own column.
        rv.setAdapter(mAdapter = new BaseRecyclerAdapter<FormsOneBeanItem>(R.layout.item_report_forms_one) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, FormsOneBeanItem model, int position) {
                LinearLayout llay = holder.findViewById(R.id.llay);
                TextView tv2 = holder.findViewById(R.id.tv2);
                TextView tv3 = holder.findViewById(R.id.tv3);
                TextView tv4 = holder.findViewById(R.id.tv4);
                TextView tv5 = holder.findViewById(R.id.tv5);
                TextView tv6 = holder.findViewById(R.id.tv6);
                TextView tv7 = holder.findViewById(R.id.tv7);
                TextView tv8 = holder.findViewById(R.id.tv8);
                TextView tv9 = holder.findViewById(R.id.tv9);

                if (position % 2 == 0) {
                    llay.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    llay.setBackgroundColor(Color.parseColor("#08F08418"));
                }
                // Each getter's String is set directly, with no currency symbol. Only the subtotal
                // row adds the symbol, and only to the amount columns.
                tv2.setText(model.getAfterFoldingAmount());
                tv4.setText(model.getBranchOfficeAmount());
                String employeeID = model.getEmployeeID(); //ID
                tv9.setText(model.getEndAmount());
                tv8.setText(model.getEndVehicleQuantity());
                tv3.setText(model.getHeadOfficeAmount());
                tv7.setText(model.getInVehicleQuantity());
                tv6.setText(model.getRefundAmount());
                tv5.setText(model.getVehicleQuantity());
            }
        });
        // Keeps rv1 level with rv. Only scrolls that rv performs itself (dragging or settling) are
        // forwarded, so rv1, moved through scrollBy while idle, does not send the motion back.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    Logger.i("onScrolled=",dy);
                    rv1.scrollBy(dx, dy);
                    int leftItemCount;
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int totalItemCount = layoutManager.getItemCount();
                    // Uses the last fully visible position, so a row that is only partly on screen
                    // does not count as reached.
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    // Reaching the last row always asks for more; isLoadMore in onLoadMore stops
                    // repeat requests.
                    if (lastVisibleItem == layoutManager.getItemCount() - 1) {
                        //滚到底部
                        onLoadMore();
                    } else {
                        // With more than minLeftItemCount rows, a request fires only when the last
                        // visible position equals total minus 10. For 20 rows that is position 10,
                        // or 19 through the branch above.
                        if (totalItemCount > minLeftItemCount) {
                            //剩余 minLeftItemCount 个 item 的时候，开始调用加载更多
                            leftItemCount = minLeftItemCount;
                            if (lastVisibleItem == totalItemCount - leftItemCount) {
                                onLoadMore();
                            }
                        } else {
                            // Ten rows or fewer: every scroll event calls onLoadMore, and only the
                            // isLoadMore flag decides whether a request goes out.
                            onLoadMore();
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Mirror of the rv listener. It forwards rv1's own scrolls to rv and applies the same
        // load-more test, so dragging either column pages the report.
        rv1.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    Logger.i("onScrolled=",dy);
                    rv.scrollBy(dx, dy);
                    int leftItemCount;
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastVisibleItem == layoutManager.getItemCount() - 1) {
                        //滚到底部
                        onLoadMore();
                    } else {
                        if (totalItemCount > minLeftItemCount) {
                            //剩余 minLeftItemCount 个 item 的时候，开始调用加载更多
                            leftItemCount = minLeftItemCount;
                            if (lastVisibleItem == totalItemCount - leftItemCount) {
                                onLoadMore();
                            }
                        } else {
                            onLoadMore();
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        //首次请求数据
        ((BaoBiaoActivity) mActivity).showProgressToast(mActivity);
        // First load for page 1 with all filters empty. The toast shown just above is hidden in
        // result().
        ReportForm();
    }

    /**
     * How many rows from the end the scroll listeners ask for the next page.
     */
    private int minLeftItemCount = 10;
    /**
     * StartDate/EndDate come from the custom-range popup and Month from the month picker. Picking
     * one filter type clears the other. They are sent as empty strings when unset.
     */
    String StartDate = "";
    String EndDate = "";
    String Month = "";


    /**
     * True while another page may exist. It is cleared before each later-page request so that
     * scroll events arriving meanwhile send nothing.
     */
    boolean isLoadMore = true;

    /**
     * Sends the next page at most once until result() or restoreLoadMore sets isLoadMore back to
     * true.
     */
    private void onLoadMore() {
        if (isLoadMore) {
            isLoadMore = false;
            pageNo++;
            ReportForm();
        }
    }

    /**
     * Sends one request for the current pageNo with the current filters. A new DataImpl is created
     * per call, and the answer goes to result() with funcFlag 1.
     */
    private void ReportForm() {
        IData iData = new DataImpl();
        // A LinkedHashMap keeps the parameters in insertion order: pageSize, pageNo, Month,
        // EndDate, StartDate.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("pageSize", String.valueOf(MyConfig.PAGE_SIZE));
        map.put("pageNo", String.valueOf(pageNo));
        map.put("Month", Month);
        map.put("EndDate", EndDate);
        map.put("StartDate", StartDate);
        iData.ReportForm(mActivity, map, this);
        Logger.i("pageNo==", pageNo);
    }

    /**
     * data[0] is the success flag, data[1] the request's funcFlag, and data[2] a map holding the
     * AppJsonBean under "appJsonBean".
     */
    @Override
    public void result(Object... data) {
        boolean isSuccess = (boolean) data[0];
        int funcFlag = (int) data[1];
        // On failure, on a non-zero code, on an empty map, or on empty data, the lists and the
        // isLoadMore flag stay as they were, and a failed later page is stepped back so scrolling
        // asks for it again. The progress toast is hidden in every case.
        if (isSuccess) {
            Map<String, Object> map = (Map<String, Object>) data[2];
            // Only funcFlag 1, the report request, is handled. Other flags fall through to hiding
            // the toast.
            if (funcFlag == 1) {
                if (map != null && map.size() != 0) {
                    AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                    // Code "0" means success. Any other code shows the server message and steps
                    // back a failed later page.
                    if ("0".equals(appJsonBean.getCode())) {
                        String jsonData = appJsonBean.getData();
                        if (!TextUtils.isEmpty(jsonData)) {
                            FormsOneBean formsOneBean = new Gson().fromJson(jsonData, FormsOneBean.class);
                            ArrayList<FormsOneBeanItem> formsOnes = formsOneBean.getList();
                            // Page 1 replaces both lists and the subtotals. Later pages are
                            // appended.
                            if (pageNo == 1) {
                                if (formsOnes != null && formsOnes.size() != 0) {
                                    // A short page means the end of the data. If the page size
                                    // were 20, a first page of 12 rows sets isLoadMore false,
                                    // while 20 rows keep paging on.
                                    if (formsOnes.size() < MyConfig.PAGE_SIZE) {
                                        isLoadMore = false;
                                    } else {
                                        isLoadMore = true;
                                    }
                                } else {
                                    isLoadMore = false;
                                }
                                // Both adapters get the same list instance, keeping names and
                                // figures in step even when the list is null or empty.
                                mAdapter.refresh(formsOnes);
                                mAdapter1.refresh(formsOnes);
                                // Totals are read only on page 1. Later pages leave the subtotal
                                // row unchanged, and a missing total keeps the previous subtotals.
                                FormsOneBeanTotal total = formsOneBean.getTotal();
                                if (total != null) {

                                    // Amount totals get the currency symbol in front. The three
                                    // quantity totals (c, e, g) are shown bare.
                                    String a = this.getString(R.string.str_yuan_symbol) + total.getAfterFoldingAmounts();
                                    String b = this.getString(R.string.str_yuan_symbol) + total.getBranchOfficeAmounts();
                                    String bf = this.getString(R.string.str_yuan_symbol) + total.getEndAmounts();
                                    String c = total.getEndVehicleQuantitys();
                                    String d = this.getString(R.string.str_yuan_symbol) + total.getHeadOfficeAmountS();
                                    String e = total.getInVehicleQuantitys();
                                    String f = this.getString(R.string.str_yuan_symbol) + total.getRefundAmounts();
                                    String g = total.getVehicleQuantitys();
                                    tv2Subtotal.setText(a);
                                    tv3Subtotal.setText(d);
                                    tv4Subtotal.setText(b);
                                    tv5Subtotal.setText(g);
                                    tv6Subtotal.setText(f);
                                    tv7Subtotal.setText(e);
                                    tv8Subtotal.setText(c);
                                    tv9Subtotal.setText(bf);
                                }
                            } else {
                                // Appended pages follow the same short-page rule: fewer rows than
                                // the page size stops further loading.
                                if (formsOnes != null) {
                                    mAdapter.loadMore(formsOnes);
                                    mAdapter1.loadMore(formsOnes);
                                    if (formsOnes.size() < MyConfig.PAGE_SIZE) {
                                        isLoadMore = false;
                                    } else {
                                        isLoadMore = true;
                                    }
                                } else {
                                    // A null list on a later page sets isLoadMore again without
                                    // stepping pageNo back, so the next trigger asks for the
                                    // following page.
                                    isLoadMore = true;
                                }
                            }
                        }
                    } else {
                        // A null msg is shown as the text "null", because it is concatenated with
                        // an empty string.
                        String msg = appJsonBean.getMsg();
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), msg + "");
                        restoreLoadMore();
                    }
                }
            }
        } else {
            restoreLoadMore();
        }
        ((BaoBiaoActivity) mActivity).hideProgressToast();
    }

    /**
     * Acts only when a later page was in flight (flag cleared, pageNo above 1). For example, if
     * page 3 fails, pageNo returns to 2 and the next scroll trigger asks for 3 again. A failed
     * page 1 changes nothing.
     */
    private void restoreLoadMore() {
        if (!isLoadMore && pageNo > 1) {
            pageNo--;
            isLoadMore = true;
        }
    }

    /**
     * tvChoiceDate opens the month picker and llayZDYDate opens the custom-range popup. Both lead
     * to a page-1 reload.
     */
    @OnClick({R.id.tvChoiceDate, R.id.llayZDYDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvChoiceDate:
                choiceDateNoDay(tvChoiceDate);
                break;
            case R.id.llayZDYDate:

                // The layout's tag holds the last chosen range string, so the popup can open with
                // that range. Otherwise it gets an empty string.
                String tagDate = "";
                if (llayZDYDate.getTag() != null) {
                    tagDate = (String) llayZDYDate.getTag();
                }
                ChoiceZDYDatePopup itextPop = new ChoiceZDYDatePopup(mActivity, tagDate, new ChoiceZDYDatePopup.ITextPopCallBack() {
                    @Override
                    public void popupCallBack(String zdyDate) {
                        // A custom range replaces the month filter, so the month text and Month
                        // are cleared first.
                        tvChoiceDate.setText("");
                        Month = "";
                        if (!TextUtils.isEmpty(zdyDate)) {
                            llayZDYDate.setBackgroundResource(R.drawable.shape_15dp_ffffff_f08418_empty);
                            tvZDYDate.setTextColor(Color.parseColor("#F08418"));
                            tvZDYDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wd_icon_back, 0);
                            llayZDYDate.setTag(zdyDate);
                            // The popup's result is split at '&': the first part becomes StartDate
                            // and the second EndDate. An empty result clears the range and resets
                            // the highlight.
                            String[] split = zdyDate.split("&");
                            StartDate = split[0];
                            EndDate = split[1];
                        } else {
                            llayZDYDate.setTag(null);
                            llayZDYDate.setBackgroundResource(R.drawable.shape_15dp_ffffff_bfbfbf_empty);
                            tvZDYDate.setTextColor(Color.parseColor("#333333"));
                            tvZDYDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wd_icon_back_normal, 0);
                            StartDate = "";
                            EndDate = "";
                        }
                        // Every popup result, whether a range or cleared, starts over at page 1.
                        pageNo = 1;
                        ((BaoBiaoActivity) mActivity).showProgressToast(mActivity);
                        ReportForm();
                    }
                });
                itextPop.showPopupWindow();
                break;
        }
    }

    /**
     * 选择日期--不选日
     *
     * @param tv
     */
    void choiceDateNoDay(TextView tv) {
        // Without an existing month text, the picker opens on the current date.
        Calendar selectedDate = Calendar.getInstance();

        // Parses the shown "yyyy年MM月" text back into a date, so the picker reopens on the month
        // last chosen.
        String Text = tv.getText().toString();
        if (!TextUtils.isEmpty(Text)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
            Date date = null;
            try {
                date = sdf.parse(Text);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            selectedDate.setTime(date);
        }
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The formatted month string itself is what gets sent as Month.
                String time = StringUtil.formatTime(date.getTime(), "yyyy年MM月");

                tv.setText(time);
                // Choosing a month clears the custom range: the tag, the highlight and
                // StartDate/EndDate are reset.
                llayZDYDate.setTag(null);
                llayZDYDate.setBackgroundResource(R.drawable.shape_15dp_ffffff_bfbfbf_empty);
                tvZDYDate.setTextColor(Color.parseColor("#333333"));
                tvZDYDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wd_icon_back_normal, 0);

                Month = time;
                StartDate = "";
                EndDate = "";

                // Every month choice starts a new report from page 1.
                pageNo = 1;

                ((BaoBiaoActivity) mActivity).showProgressToast(mActivity);
                ReportForm();
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setDate(selectedDate)
                .setCancelText("重置")
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#F08418"))
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    // The cancel button, labelled 重置, works as a reset: it clears both filter
                    // types and reloads page 1 with no filters.
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                        tv.setText("");
                        llayZDYDate.setTag(null);
                        llayZDYDate.setBackgroundResource(R.drawable.shape_15dp_ffffff_bfbfbf_empty);
                        tvZDYDate.setTextColor(Color.parseColor("#333333"));
                        tvZDYDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wd_icon_back_normal, 0);
                        Month = "";
                        StartDate = "";
                        EndDate = "";
                        pageNo = 1;

                        ((BaoBiaoActivity) mActivity).showProgressToast(mActivity);
                        ReportForm();
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // In dialog mode the picker is moved to the screen bottom. The container stretches to full
        // width with no side margins, and the window slides in and dims the screen behind it by
        // 0.3.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        // The pick or reset callbacks above run later, when the user acts in the dialog.
        pvTime.show();
    }
}
