/*
 * Shows a paged, filterable table of insurance premium records in two side-by-side lists. Each
 * request goes through DataImpl.InsuranceDetails with the current page and filter fields, and the
 * answer comes back asynchronously in result(). result() replaces both lists on page 1 and appends
 * on later pages, fills the subtotals and keeps the filter option lists. The two RecyclerViews get
 * the same item list so rows line up, and they mirror each other's scrolling, which also triggers
 * loading of the next page. Every filter popup resets pageNo to 1 before re-requesting. pageNo and
 * isLoadMore together gate paging and are rolled back when a later page fails.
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
import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.FormsThreeBean;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.view.ChoiceBaoAnTypePop;
import com.bellavex.tcbd_app.view.ChoiceZDYDatePopup;
import com.shizhefei.fragment.LazyFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @description: 车险保费明细 页面
 */
public class ReportFormsThreeFragment extends LazyFragment implements IHttpResult {
    /**
     * Set in onAttach(Context) and used to inflate the layout in onCreateViewLazy, so the fragment
     * must be attached before its lazy view is created.
     */
    private Context context;
    /**
     * Used for layout managers, popups, the picker and the request, and cast to BaseActivity for
     * the progress toast, so the host activity must be a BaseActivity.
     */
    private Activity mActivity;
    @BindView(R.id.llayZDYDate)
    LinearLayout llayZDYDate;
    @BindView(R.id.tvZDYDate)
    TextView tvZDYDate;

    /**
     * mAdapter feeds rv with the wide row layout and mAdapter1 feeds rv1 with the one-column
     * header layout. result() always hands both the same list, so position i in each list is the
     * same record.
     */
    BaseRecyclerAdapter<FormsThreeBean.FormsThreeBeanItem> mAdapter = null;
    BaseRecyclerAdapter<FormsThreeBean.FormsThreeBeanItem> mAdapter1 = null;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    /**
     * Filled only from page-1 responses. Each map is read by the tv2 picker through its "EmpName"
     * and "EmpNumber" keys.
     */
    ArrayList<HashMap<String, String>> JobNumbers2 = null;
    /**
     * Filled only from page-1 responses and offered as the options of the tv5 vehicle-type picker.
     */
    ArrayList<String> VehicleTypes = null;
    /**
     * Shared option list of the three yes/no pickers. Each entry joins a label and the code "1" or
     * "2" with a comma, and the picked code becomes IsRetreat, IsCase or IsClosed.
     */
    ArrayList<String> isList = null;
    /**
     * One-based page index sent with every request. onLoadMore raises it before the request, and
     * result() lowers it again when a later page fails.
     */
    int pageNo = 1;
    /**
     * Example: with 25 rows loaded, a scroll triggers loading when the last completely visible
     * position is 24, or exactly 15 (25 - 10).
     */
    private int minLeftItemCount = 10;//距离最后一条数据还剩几条时开始加载更多。
    /**
     * All filter fields below are always put into the request, empty ones included, so an empty
     * string means no filter is sent with a value.
     */
    String StartDate = "";//开始日期查询条件
    String EndDate = "";
    String EmployeeID = ""; //经办人姓名查询条件（传入ID）
    String JobNumber = ""; //工号 查询条件（传入工号）
    String VehicleType = ""; //车型 查询条件（传入车型）
    String IsRetreat = "";  //是否退保 查询条件 （传入“1”或“2”）
    String RetreatTime = "";  //退保时间
    String IsCase = "";  //是否出险 查询条件 （传入“1”或“2”）
    String IsClosed = ""; //是否结案 查询条件 （传入“1”或“2”）
    /**
     * Gate for paging. It is false while a next-page request is pending and after a page shorter
     * than MyConfig.PAGE_SIZE, so scroll events stop requesting.
     */
    boolean isLoadMore = true; // 是否继续加载更多

    /**
     * Leaves EmployeeID empty, so requests are not narrowed to one employee.
     */
    public static ReportFormsThreeFragment newInstance() {
        ReportFormsThreeFragment fragment = new ReportFormsThreeFragment();
        return fragment;
    }

    /**
     * The report filtered to one employee (ReportFormsThreeActivity).
     */
    public static ReportFormsThreeFragment newInstance(String EmployeeID) {
        // The ID is stored both in the field and in the arguments Bundle; onCreateViewLazy reads
        // it back from the arguments, so the filter survives the fragment being recreated from its
        // arguments.
        ReportFormsThreeFragment fragment = new ReportFormsThreeFragment();
        fragment.EmployeeID = EmployeeID;
        Bundle args = new Bundle();
        args.putString("EmployeeID", EmployeeID);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Header cells of the table. tv2, tv5 and tv13 to tv16 are also filter buttons in
     * onViewClicked, and their view tags remember the current choice for the next popup.
     */
    @BindView(R.id.llay)
    LinearLayout llay;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv1)
    TextView tv1;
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
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tv16)
    TextView tv16;
    @BindView(R.id.tv17)
    TextView tv17;
    /**
     * Subtotal cells under the columns; result() writes only tv9Subtotal, tv10Subtotal,
     * tv11Subtotal and tv17Subtotal, from the response totals.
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
    @BindView(R.id.tv10Subtotal)
    TextView tv10Subtotal;
    @BindView(R.id.tv11Subtotal)
    TextView tv11Subtotal;
    @BindView(R.id.tv12Subtotal)
    TextView tv12Subtotal;
    @BindView(R.id.tv13Subtotal)
    TextView tv13Subtotal;
    @BindView(R.id.tv14Subtotal)
    TextView tv14Subtotal;
    @BindView(R.id.tv15Subtotal)
    TextView tv15Subtotal;
    @BindView(R.id.tv16Subtotal)
    TextView tv16Subtotal;
    @BindView(R.id.tv17Subtotal)
    TextView tv17Subtotal;
    @BindView(R.id.rlay1)
    RelativeLayout rlay1;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Binding must come before initView, which uses rv and rv1, and before the first request,
        // whose result writes the subtotal views.
        View view = LinearLayout.inflate(context, R.layout.fragment_report_forms_three, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // Falls back to the field's current value when the argument is absent, so a value set
            // by the factory is kept.
            EmployeeID = getArguments().getString("EmployeeID", EmployeeID);
        }
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Captures the hosting Activity for later casts to BaseActivity; the Context overload above
     * stores the inflation context separately.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // Logs each time the lazy fragment becomes visible or hidden; nothing else depends on it.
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
     * Sets up both lists and their mirrored scrolling, builds the yes/no options, then shows the
     * progress toast and requests page 1; result() hides the toast.
     */
    void initView() {

        rv1.setLayoutManager(new LinearLayoutManager(mActivity));
        // Nested scrolling is turned off so each list handles its own scroll events, which the
        // listeners below rely on to mirror movement.
        rv1.setHasFixedSize(true);
        rv1.setNestedScrollingEnabled(false);
        rv1.setAdapter(mAdapter1 = new BaseRecyclerAdapter<FormsThreeBean.FormsThreeBeanItem>(R.layout.item_report_forms_header) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, FormsThreeBean.FormsThreeBeanItem model, int position) {

                LinearLayout llay = holder.findViewById(R.id.llay);
                TextView tv1 = holder.findViewById(R.id.tv1);

                // Even rows are white and odd rows tinted. The same rule is used in both adapters,
                // so a row and its left-column cell share a colour.
                if (position % 2 == 0) {
                    llay.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    llay.setBackgroundColor(Color.parseColor("#08F08418"));
                }

                // The left list shows only the insured time of each record, forming a column that
                // stays aligned with the wide rows beside it.
                String InsuredTime = model.getInsuredTime();

                tv1.setText(InsuredTime);

            }
        });


        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter = new BaseRecyclerAdapter<FormsThreeBean.FormsThreeBeanItem>(R.layout.item_report_forms_three) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, FormsThreeBean.FormsThreeBeanItem model, int position) {

                LinearLayout llay = holder.findViewById(R.id.llay);
                TextView tv2 = holder.findViewById(R.id.tv2);
                TextView tv3 = holder.findViewById(R.id.tv3);
                TextView tv4 = holder.findViewById(R.id.tv4);
                TextView tv5 = holder.findViewById(R.id.tv5);
                TextView tv6 = holder.findViewById(R.id.tv6);
                TextView tv7 = holder.findViewById(R.id.tv7);
                TextView tv8 = holder.findViewById(R.id.tv8);
                TextView tv9 = holder.findViewById(R.id.tv9);
                TextView tv10 = holder.findViewById(R.id.tv10);
                TextView tv11 = holder.findViewById(R.id.tv11);
                TextView tv12 = holder.findViewById(R.id.tv12);
                TextView tv13 = holder.findViewById(R.id.tv13);
                TextView tv14 = holder.findViewById(R.id.tv14);
                TextView tv15 = holder.findViewById(R.id.tv15);
                TextView tv16 = holder.findViewById(R.id.tv16);
                TextView tv17 = holder.findViewById(R.id.tv17);

                if (position % 2 == 0) {
                    llay.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    llay.setBackgroundColor(Color.parseColor("#08F08418"));
                }

                // All values are shown as returned; the three flag fields are only turned into
                // labels below.
                String AfterFoldingAmount = model.getAfterFoldingAmount(); //折后金额
                String BranchOfficeAmount = model.getBranchOfficeAmount(); //分公司金额
                String Discount = model.getDiscount(); //折扣
                String HeadOfficeAmount = model.getHeadOfficeAmount();  //总公司金额
                String IsCase = model.getIsCase(); //是否出险 （“1”或“2”）
                String IsClosed = model.getIsClosed(); //是否结案 （“1”或“2”）
                String IsRetreat = model.getIsRetreat();  //是否退保 （“1”或“2”）
                String JobNumber = model.getJobNumber();  //工号
                String OverallNo = model.getOverallNo(); //总保单号
                String Owner = model.getOwner(); //经办人
                String PaidAmount = model.getPaidAmount(); //已收金额
                String RetreatTime = model.getRetreatTime(); //退保时间
                String ServiceContent = model.getServiceContent(); //险种类别(业务内容)
                String VehicleNo = model.getVehicleNo(); //车牌号
                String VehicleType = model.getVehicleType(); //车型
                String ChuxianCIShu = model.getChuxianCIShu(); //出险次数

                tv2.setText(JobNumber);
                tv3.setText(OverallNo);
                tv4.setText(VehicleNo);
                tv5.setText(VehicleType);

                tv6.setText(ServiceContent);//险种
                tv7.setText(ChuxianCIShu);//出险次数
                tv8.setText(Discount);
                tv9.setText(AfterFoldingAmount);
                tv10.setText(HeadOfficeAmount);
                tv11.setText(BranchOfficeAmount);
                tv12.setText(Owner);

                // Only the exact string "1" shows 是; "2", any other value or null shows 否.
                tv13.setText("1".equals(IsRetreat) ? "是" : "否");
                tv14.setText(RetreatTime);
                tv15.setText("1".equals(IsCase) ? "是" : "否");
                tv16.setText("1".equals(IsClosed) ? "是" : "否");
                tv17.setText(PaidAmount);
            }
        });

        /**
         * 监听两个列表，列表同步移动
         */
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only movement from a drag or fling is forwarded. The other list is moved with
                // scrollBy while its own state stays idle, so its listener does not send the
                // movement back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    Logger.i("onScrolled=", dy);
                    rv1.scrollBy(dx, dy);
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    // Despite its name, this holds the total number of rows loaded, not the number
                    // on screen.
                    int visibleItemCount = manager.getItemCount();//总共Item个数
                    int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();//最后一个完全可见的itemView的position


                    //滚动到最后一个视图的时候，不管设置了多少，都要加载更多。
                    if (lastVisibleItemPosition == manager.getItemCount() - 1) {
                        ReportFormsThreeFragment.this.onLoadMore();
                    } //在视图中还剩minLeftItemCount条记录，就开始加载更多
                    else {
                        // Example with 8 rows and minLeftItemCount 10: the else branch fires on
                        // any scroll, because all rows fit and the end test above may not match
                        // while moving.
                        if (visibleItemCount > minLeftItemCount) {
                            if (lastVisibleItemPosition == visibleItemCount - minLeftItemCount) {
                                ReportFormsThreeFragment.this.onLoadMore();
                            }
                        } //视图单一页面可以显示下来所有记录，只要滚动，就要加载更多
                        else {
                            ReportFormsThreeFragment.this.onLoadMore();
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Mirror of the listener on rv. Either list can be scrolled by the user and drives the
        // other, and either can trigger the next page.
        rv1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    Logger.i("onScrolled=", dy);
                    rv.scrollBy(dx, dy);
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    int visibleItemCount = manager.getItemCount();//总共Item个数
                    int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();//最后一个完全可见的itemView的position


                    //滚动到最后一个视图的时候，不管设置了多少，都要加载更多。
                    if (lastVisibleItemPosition == manager.getItemCount() - 1) {
                        ReportFormsThreeFragment.this.onLoadMore();
                    } //在视图中还剩minLeftItemCount条记录，就开始加载更多
                    else {
                        if (visibleItemCount > minLeftItemCount) {
                            if (lastVisibleItemPosition == visibleItemCount - minLeftItemCount) {
                                ReportFormsThreeFragment.this.onLoadMore();
                            }
                        } //视图单一页面可以显示下来所有记录，只要滚动，就要加载更多
                        else {
                            ReportFormsThreeFragment.this.onLoadMore();
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Each entry is "label,code"; the code after the comma is what reaches the yes/no filter
        // fields.
        isList = new ArrayList<>();
        isList.add("是,1");
        isList.add("否,2");
        ((BaseActivity) mActivity).showProgressToast(mActivity);
        InsuranceDetails();
    }

    /**
     * Clears isLoadMore before requesting, so later scroll events wait for result() to decide
     * whether another page exists. pageNo is advanced first, so the request asks for the next
     * page.
     */
    private void onLoadMore() {
        if (isLoadMore) {
            // 设置不允许加载
            isLoadMore = false;
            // 页数+1
            pageNo++;
            // 访问网络
            InsuranceDetails();
        }
    }

    /**
     * Builds the query in a fixed key order from the current page and all filter fields, then
     * sends it with this fragment as the callback. result() only acts on responses with request
     * code 1.
     */
    private void InsuranceDetails() {
        IData data = new DataImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pageSize", String.valueOf(MyConfig.PAGE_SIZE));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("EndDate", EndDate);
        params.put("StartDate", StartDate);
        params.put("EmployeeID", EmployeeID);
        params.put("JobNumber", JobNumber);
        params.put("VehicleType", VehicleType);
        params.put("IsRetreat", IsRetreat);
        params.put("RetreatTime", RetreatTime);
        params.put("IsCase", IsCase);
        params.put("IsClosed", IsClosed);
        data.InsuranceDetails(mActivity, params, this);
        Logger.i("pageNo==", pageNo);
    }

    @Override
    public void result(Object... args) {
        // args holds the success flag at index 0, the request code at 1 and, on success, a
        // response map at 2 whose "appJsonBean" entry carries code, msg and data.
        boolean isSuccess = (boolean) args[0];
        int requestCode = (int) args[1];
        if (isSuccess) {
            Map<String, Object> responseInfo = (Map<String, Object>) args[2];
            if (requestCode == 1 && responseInfo != null && responseInfo.size() != 0) {
                AppJsonBean appJsonBean = (AppJsonBean) responseInfo.get("appJsonBean");
                String code = appJsonBean.getCode();
                // Only code "0" is parsed. Any other code shows the server message and, for a
                // later page, undoes the page step.
                if ("0".equals(code)) {
                    String data = appJsonBean.getData();
                    // An empty data string changes nothing, so the lists, pageNo and isLoadMore
                    // keep their current values.
                    if (!TextUtils.isEmpty(data)) {
                        FormsThreeBean formsThreeBean = new Gson().fromJson(data, FormsThreeBean.class);
                        ArrayList<FormsThreeBean.FormsThreeBeanItem> FormsThreeBeanItemList = formsThreeBean.getList();
                        // Page 1 replaces both lists and reloads subtotals and filter options;
                        // every filter change sets pageNo to 1 so that it lands here. Later pages
                        // only append.
                        if (pageNo == 1) {
                            if (FormsThreeBeanItemList != null && FormsThreeBeanItemList.size() != 0) {
                                // Example with PAGE_SIZE 20: a first page of 12 rows sets
                                // isLoadMore false, while exactly 20 rows keeps paging open. A
                                // null or empty list also stops paging.
                                if (FormsThreeBeanItemList.size() < MyConfig.PAGE_SIZE) {
                                    isLoadMore = false;
                                } else {
                                    isLoadMore = true;
                                }
                            } else {
                                isLoadMore = false;
                            }
                            // Both adapters get the same list object, which keeps the left column
                            // and the wide rows in step.
                            mAdapter.refresh(FormsThreeBeanItemList);
                            mAdapter1.refresh(FormsThreeBeanItemList);


                            FormsThreeBean.FormsThreeBeanTotal total = formsThreeBean.getTotal();
                            if (total != null) {
                                // Each total is the currency-symbol string resource followed by
                                // the value as returned.
                                String AfterFoldingAmounts = getString(R.string.str_yuan_symbol)+total.getAfterFoldingAmounts();
                                String BranchOfficeAmounts = getString(R.string.str_yuan_symbol)+total.getBranchOfficeAmounts();
                                String HeadOfficeAmountS = getString(R.string.str_yuan_symbol)+total.getHeadOfficeAmountS();
                                String PaidAmounts = getString(R.string.str_yuan_symbol)+total.getPaidAmounts();
                                tv9Subtotal.setText(AfterFoldingAmounts);
                                tv10Subtotal.setText(HeadOfficeAmountS);
                                tv11Subtotal.setText(BranchOfficeAmounts);
                                tv17Subtotal.setText(PaidAmounts);
                            }

                            // Replaced on every page-1 response, so the picker options follow the
                            // latest first page.
                            JobNumbers2 = formsThreeBean.getJobNumbers2();
                            VehicleTypes = formsThreeBean.getVehicleTypes();


                        } else {
                            // A null list on a later page appends nothing but leaves isLoadMore
                            // true with pageNo already advanced, so the next scroll asks for the
                            // page after it.
                            if (FormsThreeBeanItemList != null) {
                                mAdapter.loadMore(FormsThreeBeanItemList);
                                mAdapter1.loadMore(FormsThreeBeanItemList);
                                // A short page means the server has no more rows, so paging stops
                                // until a filter change reloads page 1.
                                if (FormsThreeBeanItemList.size() < MyConfig.PAGE_SIZE) {
                                    isLoadMore = false;
                                } else {
                                    isLoadMore = true;
                                }
                            } else {
                                isLoadMore = true;
                            }
                        }
                    }
                } else {
                    String msg = appJsonBean.getMsg();
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                    // Undoes the step made in onLoadMore and reopens the gate, so the next scroll
                    // asks for the same page again.
                    if (pageNo > 1) {
                        pageNo--;
                        isLoadMore = true;
                    }
                }
            }
        } else if (requestCode == 1 && pageNo > 1) {
            pageNo--;
            isLoadMore = true;
        }
        ((BaseActivity) mActivity).hideProgressToast();
    }

    /**
     * Header cells and the date button open pickers. Each confirmed choice stores its value in a
     * filter field and reloads from page 1.
     */
    @OnClick({R.id.tv14, R.id.tv13,R.id.tv15, R.id.tv16, R.id.tv5, R.id.tv2,R.id.llayZDYDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llayZDYDate:// 选择时间
                // The tag holds the last chosen range as "start&end" and is given to the popup as
                // its preset, or an empty string when none is set.
                String preTime = llayZDYDate.getTag()!=null ? (String) llayZDYDate.getTag():"";
                new ChoiceZDYDatePopup(mActivity, preTime, new ChoiceZDYDatePopup.ITextPopCallBack() {
                    @Override
                    public void popupCallBack(String str) {

                        if (!TextUtils.isEmpty(str)) {
                            llayZDYDate.setTag(str);

                            llayZDYDate.setBackgroundResource(R.drawable.shape_15dp_ffffff_f08418_empty);
                            tvZDYDate.setTextColor(Color.parseColor("#F08418"));
                            tvZDYDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wd_icon_back, 0);
                            // The callback string is expected as "start&end"; the two halves
                            // become StartDate and EndDate. An empty result clears both and
                            // restores the neutral style.
                            String[] split = str.split("&");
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
                        // Resetting to page 1 makes result() replace the lists instead of
                        // appending filtered rows to unfiltered ones.
                        pageNo = 1;
                        ((BaseActivity) mActivity).showProgressToast(mActivity);
                        // 访问网络
                        InsuranceDetails();

                    }
                }).showPopupWindow();

                break;
            case R.id.tv13:// 是否退保
                // The tag stores "name,code", and only the name part is passed to the popup as the
                // preset. Example: "否,2" presets "否".
                String preTag = "";
                if (tv13.getTag() != null) {
                    preTag = tv13.getTag().toString();
                    if (preTag.contains(",")) {
                        preTag = preTag.split(",")[0];
                    }
                }

                new ChoiceBaoAnTypePop(mActivity, "是否退统", isList, preTag, new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String name, String id) {
                        // Stores both parts so the next popup can preset the name, while the code
                        // alone goes into the query.
                        tv13.setTag(name + "," + id);
                        IsRetreat = id;
                        pageNo = 1;
                        ((BaseActivity) mActivity).showProgressToast(mActivity);
                        InsuranceDetails();
                    }

                }).showPopupWindow();

                break;
            case R.id.tv14:// 退保时间
                choiceDateNoDay(tv14);
                break;
            case R.id.tv15:// 是否出险
                String preTag1 = "";
                if (tv15.getTag() != null) {
                    preTag1 = tv15.getTag().toString();
                    if (preTag1.contains(",")) {
                        preTag1 = preTag1.split(",")[0];
                    }
                }

                new ChoiceBaoAnTypePop(mActivity, "是否出险", isList, preTag1, new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String name, String id) {
                        tv15.setTag(name + "," + id);
                        IsCase = id;
                        pageNo = 1;
                        ((BaseActivity) mActivity).showProgressToast(mActivity);
                        InsuranceDetails();
                    }

                }).showPopupWindow();

                break;
            case R.id.tv16:// 是否结案
                String preTag11 = "";
                if (tv16.getTag() != null) {
                    preTag11 = tv16.getTag().toString();
                    if (preTag11.contains(",")) {
                        preTag11 = preTag11.split(",")[0];
                    }
                }

                new ChoiceBaoAnTypePop(mActivity, "是否结案", isList, preTag11, new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String name, String id) {
                        tv16.setTag(name + "," + id);
                        IsClosed = id;
                        pageNo = 1;
                        ((BaseActivity) mActivity).showProgressToast(mActivity);
                        InsuranceDetails();
                    }

                }).showPopupWindow();

                break;
            case R.id.tv2:// 经办人选择
                // Before the first page-1 response, the picker opens with no options instead of
                // failing on a null list.
                if (JobNumbers2 == null) {
                    JobNumbers2 = new ArrayList<>();
                }
                ArrayList<String> list = new ArrayList<String>();
                for (HashMap<String, String> map : JobNumbers2) {
                    String EmpName = map.get("EmpName");
                    String EmpNumber = map.get("EmpNumber");
                    // Each option is "EmpName,EmpNumber". The id handed back to the callback is
                    // what becomes the JobNumber filter.
                    list.add(EmpName + "," + EmpNumber);
                }

                String preTag2 = "";
                if (tv2.getTag() != null) {
                    preTag2 = tv2.getTag().toString();
                }

                new ChoiceBaoAnTypePop(mActivity, "姓名", list, preTag2, new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String name, String id) {
                        // Here the tag keeps only the name, and that same name is used as the
                        // preset next time.
                        tv2.setTag(name);
                        JobNumber = id;
                        pageNo = 1;
                        ((BaseActivity) mActivity).showProgressToast(mActivity);
                        InsuranceDetails();
                    }

                }).showPopupWindow();

                break;
            case R.id.tv5:// 车型选择
                if (VehicleTypes == null) {
                    VehicleTypes = new ArrayList<String>();
                }
                String preTag21 = "";
                if (tv5.getTag() != null) {
                    preTag21 = tv5.getTag().toString();
                }

                new ChoiceBaoAnTypePop(mActivity, "车辆型号", VehicleTypes, preTag21, new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String name, String id) {
                        tv5.setTag(name);
                        // Vehicle types are plain strings, so the chosen name is both the shown
                        // preset and the query value.
                        VehicleType = name;
                        pageNo = 1;
                        ((BaseActivity) mActivity).showProgressToast(mActivity);
                        InsuranceDetails();
                    }

                }).showPopupWindow();

                break;
        }

    }

    /**
     * Opens a year-month-day picker preset from the view's tag in yyyy-MM-dd form, or today when
     * there is no tag. Confirming stores the date in the tag and in RetreatTime, then reloads page
     * 1.
     */
    void choiceDateNoDay(final android.widget.TextView tv) {
        Calendar selectedDate = Calendar.getInstance();
        if (tv.getTag() != null) {

            String str = tv.getTag().toString();//预设值
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                // The tag is only ever written by the callback below with the same pattern, so it
                // parses back to the stored day.
                date = format.parse(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            selectedDate.setTime(date);
        }

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Formatting with the same pattern used for parsing lets the next call preset the
                // picker to this day.
                String formatTime = StringUtil.formatTime(date.getTime(), "yyyy-MM-dd");

                tv.setTag(formatTime);
                RetreatTime = formatTime;

                pageNo = 1;
                ((BaseActivity) mActivity).showProgressToast(mActivity);
                // 访问网络
                InsuranceDetails();
            }

        }).setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否
                .setDate(selectedDate)
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#F08418"))

                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // Because the picker is built with isDialog(true), it runs in a Dialog. Its container is
        // stretched to full width and anchored to the bottom.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            // Window settings apply only when the dialog has a window: slide animation, bottom
            // placement and a light dim behind.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//设置背景灰度
            }
        }

        // Nothing changes until the user confirms a date; cancelling only logs and leaves
        // RetreatTime and the list as they were.
        pvTime.show();
    }

}
