/*
 * Shows a paged sales report as a two-part table. A fixed column of names sits in rv1, beside a
 * set of amount and vehicle-count columns in rv, with a totals row and month or custom date-range
 * filters above. The filter fields, pageNo and isLoadMore are shared state: any filter change
 * resets pageNo to 1 and calls ReportForms. result() then fills both adapters from the same item
 * list, so their rows line up by position. Scrolling either list moves the other and may request
 * the next page through onLoadMore, and tapping a row opens a drill-down screen chosen by the row
 * type the server returned.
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
import android.widget.AdapterView;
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
import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.activity.ReportFormsOneChildActivity;
import com.bellavex.tcbd_app.activity.ReportFormsThreeActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.FormsOneBean;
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

public class ReportFormsOneChildFragment extends LazyFragment implements IHttpResult {
    /**
     * Set in onAttach(Context) and used here only to inflate the layout.
     */
    private Context context;
    /**
     * Host activity captured in onAttach; it is cast to BaseActivity for the progress toast, so
     * this fragment only works inside a BaseActivity subclass.
     */
    private Activity mActivity;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.llay22)
    LinearLayout llay22;

    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.rv1)
    RecyclerView rv1;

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
    @BindView(R.id.line10)
    View line10;
    @BindView(R.id.line010)
    View line010;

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

    @BindView(R.id.llay)
    LinearLayout llay;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Adapter for the data columns in rv; it receives the same item lists as mAdapter1, so row N
     * here and row N there describe the same entry.
     */
    BaseRecyclerAdapter<FormsOneBean.FormsOneBeanItem> mAdapter = null;
    /**
     * Adapter for the name column in rv1, kept in step with mAdapter through identical refresh and
     * loadMore calls.
     */
    BaseRecyclerAdapter<FormsOneBean.FormsOneBeanItem> mAdapter1 = null;
    @BindView(R.id.rlay1)
    RelativeLayout rlay1;

    @BindView(R.id.llayZDYDate)
    LinearLayout llayZDYDate;
    @BindView(R.id.tvZDYDate)
    TextView tvZDYDate;
    @BindView(R.id.tvChoiceDate)
    TextView tvChoiceDate;

    /**
     * 1-based page index sent with each request; filter changes reset it to 1, onLoadMore advances
     * it and restoreLoadMore steps it back after a failed later page.
     */
    int pageNo = 1;
    private int minLeftItemCount = 10;//当还剩10条可见时就加载数据

    String StartDate = "";//当不为空的时候 Month为空
    String EndDate = "";//当不为空的时候 Month为空
    String Month = "";//当不为空的时候 StartDate EndDate 为空
    /**
     * Empty means no department filter; ReportForms also turns a null value into an empty one
     * before sending.
     */
    String DepartmentCode = "";
    String IsDepartment = "2";
    /**
     * Row kind reported by the server with the first page. With 1, each row carries a department
     * code and a tap opens ReportFormsOneChildActivity; any other value makes a tap open
     * ReportFormsThreeActivity by employee ID.
     */
    int type;


    public static ReportFormsOneChildFragment newInstance() {
        return newInstance("", "", "", "", "2");
    }

    /**
     * Packs the filters into arguments so they survive fragment re-creation, and onCreate reads
     * them back. Pass either Month or the StartDate/EndDate pair, following the exclusivity rule
     * on those fields.
     */
    public static ReportFormsOneChildFragment newInstance(String DepartmentCode, String StartDate, String EndDate, String Month, String IsDepartment) {
        ReportFormsOneChildFragment fragment = new ReportFormsOneChildFragment();
        Bundle args = new Bundle();
        args.putString("DepartmentCode", DepartmentCode);
        args.putString("StartDate", StartDate);
        args.putString("EndDate", EndDate);
        args.putString("Month", Month);
        args.putString("IsDepartment", IsDepartment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null here only when the fragment was built through newInstance,
        // which sets every key read below.
        DepartmentCode = getArguments().getString("DepartmentCode");
        StartDate = getArguments().getString("StartDate");
        EndDate = getArguments().getString("EndDate");
        Month = getArguments().getString("Month");
        IsDepartment = getArguments().getString("IsDepartment");
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // LazyFragment defers this call until the fragment is first shown, so the report request
        // made at the end of initView also waits until then.
        View view = LinearLayout.inflate(context, R.layout.fragment_report_forms_one, null);
        setContentView(view);
        // Binding must come before initView, which reads every @BindView field.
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
        Log.d("cccc", "ReportFormsOneFragment" + " 显示 " + this);

    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        Log.d("cccc", "ReportFormsOneFragment" + " 掩藏 " + this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //region 初始化
    void initView() {
        // Restores the filter passed in the arguments into the UI. A month shows as the picker
        // label. A date range highlights the custom-date button and stores "start&end" in its tag,
        // so the popup can open with that range preselected.
        if (!TextUtils.isEmpty(Month)) {
            tvChoiceDate.setText(Month);
        }
        if (!TextUtils.isEmpty(StartDate)) {
            String StartEndDate = StartDate + "&" + EndDate;
            llayZDYDate.setBackgroundResource(R.drawable.shape_15dp_ffffff_f08418_empty);
            tvZDYDate.setTextColor(Color.parseColor("#F08418"));
            tvZDYDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wd_icon_back, 0);
            llayZDYDate.setTag(StartEndDate);

            // The month label is cleared because a custom range and a month cannot both be active.
            tvChoiceDate.setText("");
        }
        // The tenth column (adjustment amount) and its divider are forced visible in the header
        // and totals row; each data row does the same in its binder.
        line10.setVisibility(View.VISIBLE);
        tv10Subtotal.setVisibility(View.VISIBLE);
        line010.setVisibility(View.VISIBLE);
        tv10.setVisibility(View.VISIBLE);
        //region mAdapter1
        rv1.setLayoutManager(new LinearLayoutManager(mActivity));
        rv1.setHasFixedSize(true);
        rv1.setNestedScrollingEnabled(false);
        rv1.setAdapter(mAdapter1 = new BaseRecyclerAdapter<FormsOneBean.FormsOneBeanItem>(
                R.layout.item_report_forms_header
        ) {
            @Override
            protected void onBindViewHolder(final SmartViewHolder holder, final FormsOneBean.FormsOneBeanItem model, final int position) {
                LinearLayout llay = holder.findViewById(R.id.llay);
                TextView tv1 = holder.findViewById(R.id.tv1);
                // Even rows are white and odd rows get a faint orange tint (alpha 0x08), the same
                // striping as rv, so the two halves of a row read as one line.
                if (position % 2 == 0) llay.setBackgroundColor(Color.parseColor("#ffffff"));
                else llay.setBackgroundColor(Color.parseColor("#08F08418"));
                tv1.setText(model.getSalesman());
            }
        });

        //endregion

        //region mAdapter
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter = new BaseRecyclerAdapter<FormsOneBean.FormsOneBeanItem>(
                R.layout.item_report_forms_one
        ) {
            @Override
            protected void onBindViewHolder(final SmartViewHolder holder, final FormsOneBean.FormsOneBeanItem model, final int position) {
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
                View line10 = holder.findViewById(R.id.line10);
                tv10.setVisibility(View.VISIBLE);
                line10.setVisibility(View.VISIBLE);
                if (position % 2 == 0) llay.setBackgroundColor(Color.parseColor("#ffffff"));
                else llay.setBackgroundColor(Color.parseColor("#08F08418"));
                // Column order: tv2 after-folding amount, tv3 head office, tv4 branch office, tv5
                // vehicle quantity, tv6 refund, tv7 in-vehicle quantity, tv8 end vehicle quantity,
                // tv9 end amount, tv10 adjustment. The totals row in result() uses the same order.
                tv2.setText(model.getAfterFoldingAmount());
                tv4.setText(model.getBranchOfficeAmount());
                String EmployeeID = model.getEmployeeID();
                tv9.setText(model.getEndAmount());
                tv8.setText(model.getEndVehicleQuantity());
                tv3.setText(model.getHeadOfficeAmount());
                tv7.setText(model.getInVehicleQuantity());
                tv6.setText(model.getRefundAmount());
                tv5.setText(model.getVehicleQuantity());
                tv10.setText(model.getAdjustmentNoAmount());

            }
        });

        //endregion

        //region rv 滑动效果处理
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, int dy) {
                // Only a list the user is dragging or flinging copies its motion. scrollBy leaves
                // the other list idle, so that list's own listener does not echo the offset back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    Logger.i("onScrolled=", dy);
                    // Keeps the name column aligned with the data rows by copying both offsets.
                    rv1.scrollBy(dx, dy);

                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();


                    //1、是否加载完成。即列表滑到最后一个（它是末尾的一个）
                    int visibileItemCount = linearLayoutManager.findLastCompletelyVisibleItemPosition();  //找到当前用户最后能看到的Item
                    int itemCount = linearLayoutManager.getItemCount();//Item的总数量
                    // The next page is asked for when the last fully visible row is the final row.
                    // For lists longer than minLeftItemCount, it is also asked for when that row
                    // is exactly minLeftItemCount from the end. Example: with 30 rows this fires
                    // at positions 29 and 20, and with 8 rows any scroll fires it. The gate in
                    // onLoadMore keeps repeated triggers from sending more than one request.
                    if (visibileItemCount == linearLayoutManager.getItemCount() - 1) {
                        onLoadMore();
                    } else if (itemCount > minLeftItemCount) {
                        //3、设置预留的Item数，当等于minLeftItemCount的时候进行实现某个方法
                        if (visibileItemCount == itemCount - minLeftItemCount) {
                            onLoadMore();
                        }
                    } else {
                        onLoadMore();
                    }

                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Same logic as rv's listener with the roles swapped, so dragging the name column moves
        // the data columns and can also trigger loading.
        rv1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    Logger.i("onScrolled=", dy);
                    rv.scrollBy(dx, dy);

                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();


                    //1、是否加载完成。即列表滑到最后一个（它是末尾的一个）
                    int visibileItemCount = linearLayoutManager.findLastCompletelyVisibleItemPosition();  //找到当前用户最后能看到的Item
                    int itemCount = linearLayoutManager.getItemCount();//Item的总数量
                    if (visibileItemCount == linearLayoutManager.getItemCount() - 1) {
                        onLoadMore();
                    } else if (itemCount > minLeftItemCount) {
                        //3、设置预留的Item数，当等于minLeftItemCount的时候进行实现某个方法
                        if (visibileItemCount == itemCount - minLeftItemCount) {
                            onLoadMore();
                        }
                    } else {
                        onLoadMore();
                    }

                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        //endregion

        //region 条目监听事件
        mAdapter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Branch rows open the child report for that department with the current date
                // filters; first is "1" only for the top row and "2" for every other row.
                if (type == 1) {
                    String DepartmentCode = mAdapter1.mList.get(position).getDepartmentCode();
                    String DepartmentName = mAdapter1.mList.get(position).getSalesman();
                    String first = "2";
                    if (position == 0) first = "1";
                    ReportFormsOneChildActivity.startActivity(mActivity, DepartmentCode, DepartmentName, StartDate, EndDate, Month, first);
                } else {
                    // For salesperson rows, the name column text is passed as the title together
                    // with the employee ID.
                    String DepartmentName = mAdapter1.mList.get(position).getSalesman();
                    String EmployeeID = mAdapter1.mList.get(position).getEmployeeID();

                    ReportFormsThreeActivity.startActivity(mActivity, EmployeeID, DepartmentName);
                }
            }
        });


        // Mirrors the name column's handler, so tapping either half of a row opens the same
        // screen.
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                if (type == 1) {
                    String DepartmentCode = mAdapter.mList.get(position).getDepartmentCode();
                    String DepartmentName = mAdapter.mList.get(position).getSalesman();
                    String first = "2";
                    if (position == 0) first = "1";
                    ReportFormsOneChildActivity.startActivity(mActivity, DepartmentCode, DepartmentName, StartDate, EndDate, Month, first);
                } else {
                    String DepartmentName = mAdapter.mList.get(position).getSalesman();
                    String EmployeeID = mAdapter.mList.get(position).getEmployeeID();

                    ReportFormsThreeActivity.startActivity(mActivity, EmployeeID, DepartmentName);
                }
            }
        });
        //endregion

        ((BaseActivity) mActivity).showProgressToast(mActivity);
        // First page request; result() hides the progress toast shown just before it, on both the
        // success and the failure path.
        ReportForms();

    }


    //endregion

    //滑动至末尾的时候监听
    boolean isLoadMore = true;


    //加载更多
    private void onLoadMore() {
        // isLoadMore acts as a one-request gate. It is cleared before the request and is set again
        // by result() when a full page arrives or the request fails, so scroll events that come while a page is
        // loading are dropped.
        if (isLoadMore) {
            // Clearing the flag before incrementing means a second scroll event cannot advance
            // pageNo twice for one request.
            isLoadMore = false;
            pageNo++;
            ReportForms();
        }
    }

    //region 获取数据


    public void ReportForms() {
        // Sends the current filters and page as an ordered form map. The answer arrives
        // asynchronously in result(), because this fragment is passed as the IHttpResult callback.
        IData iData = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // A page shorter than MyConfig.PAGE_SIZE is treated as the last one in result(), so both
        // sides rely on the same constant.
        map.put("pageSize", String.valueOf(MyConfig.PAGE_SIZE));
        map.put("pageNo", String.valueOf(pageNo));
        map.put("Month", Month);
        map.put("EndDate", EndDate);
        map.put("StartDate", StartDate);
        // TextUtils.isEmpty also returns true for null, so a null code is sent as an empty value.
        if (TextUtils.isEmpty(DepartmentCode)) DepartmentCode = "";
        map.put("DepartmentCode", DepartmentCode);
        map.put("IsDepartment", IsDepartment);
        iData.ReportForms(mActivity, map, ReportFormsOneChildFragment.this);
        Logger.i("pageNo==", pageNo);
    }


    /**
     * result[0] is the network success flag, result[1] the request kind and result[2] a map
     * holding "appJsonBean"; only kind 1 is handled. Code "0" means success, and its data string
     * is parsed as FormsOneBean JSON. Page 1 replaces the rows, sets type and the header label and
     * fills totals, while later pages append. The progress toast is hidden at the end on every
     * path.
     */
    @Override
    public void result(Object... result) {
        boolean isNetSuccess = (boolean) result[0];
        // This local is the request kind and shadows the type field, which is assigned through
        // this.type below.
        int type = (int) result[1];
        String content;
        if (isNetSuccess) {
            Map<String, Object> map = (Map<String, Object>) result[2];
            if (type == 1 && map != null && map.size() != 0) {
                AppJsonBean json = (AppJsonBean) map.get("appJsonBean");
                if ("0".equals(json.getCode())) {
                    content = json.getData();

                    if (!TextUtils.isEmpty(content)) {
                        Gson gson = new Gson();
                        FormsOneBean formsOneBean = gson.fromJson(content, FormsOneBean.class);
                        ArrayList<FormsOneBean.FormsOneBeanItem> formsOneBeanItemList = formsOneBean.getList();

                        if (pageNo == 1) {
                            this.type = formsOneBean.getType();
                            // The header label of the name column follows the row kind, so it is
                            // set only from the first page.
                            String tvBriefly = this.type == 1 ? "分支机构" : "业务人员";
                            tv1.setText(tvBriefly);
                            // A first page of exactly PAGE_SIZE items reopens loading, and the
                            // next scroll trigger asks for page 2. An empty or shorter page leaves
                            // the gate closed until a filter change reloads from page 1.
                            if (formsOneBeanItemList == null || formsOneBeanItemList.size() == 0)
                                isLoadMore = false;
                            else {
                                if (formsOneBeanItemList.size() < MyConfig.PAGE_SIZE)
                                    isLoadMore = false;
                                else isLoadMore = true;
                            }

                            // Both adapters are given the same list, which keeps row positions
                            // identical for the synced scroll and the click handlers.
                            mAdapter.refresh(formsOneBeanItemList);
                            mAdapter1.refresh(formsOneBeanItemList);


                            FormsOneBean.FormsOneBeanTotal formsOneBeanTotal = formsOneBean.getTotal();
                            if (formsOneBeanTotal != null) {
                                // Money totals get the currency symbol from str_yuan_symbol
                                // prepended; the three vehicle-count totals are shown without it.
                                String afterAmounts = getString(R.string.str_yuan_symbol) + formsOneBeanTotal.getAfterFoldingAmounts();
                                String branchOfficeAmounts = getString(R.string.str_yuan_symbol) + formsOneBeanTotal.getBranchOfficeAmounts();
                                String endAmounts = getString(R.string.str_yuan_symbol) + formsOneBeanTotal.getEndAmounts();
                                String endVehicleQuantitys = formsOneBeanTotal.getEndVehicleQuantitys();
                                String headOfficeAmounts = getString(R.string.str_yuan_symbol) + formsOneBeanTotal.getHeadOfficeAmountS();
                                String inVehicleQuantitys = formsOneBeanTotal.getInVehicleQuantitys();
                                String refundAmounts = getString(R.string.str_yuan_symbol) + formsOneBeanTotal.getRefundAmounts();
                                String vehicleQuantitys = formsOneBeanTotal.getVehicleQuantitys();
                                String adjustmentAmounts = getString(R.string.str_yuan_symbol) + formsOneBeanTotal.getAdjustmentNoAmounts();
                                //合计
                                tv2Subtotal.setText((afterAmounts));
                                tv3Subtotal.setText((headOfficeAmounts));
                                tv4Subtotal.setText((branchOfficeAmounts));
                                tv5Subtotal.setText((vehicleQuantitys));
                                tv6Subtotal.setText((refundAmounts));
                                tv7Subtotal.setText((inVehicleQuantitys));
                                tv8Subtotal.setText((endVehicleQuantitys));
                                tv9Subtotal.setText((endAmounts));
                                tv10Subtotal.setText((adjustmentAmounts));
                            }
                        } else {
                            if (formsOneBeanItemList != null) {
                                // Later pages are appended to both adapters in the same call order
                                // so the columns stay paired.
                                mAdapter.loadMore(formsOneBeanItemList);
                                mAdapter1.loadMore(formsOneBeanItemList);
                                if (formsOneBeanItemList.size() < MyConfig.PAGE_SIZE)
                                    isLoadMore = false;
                                else isLoadMore = true;
                            } else {
                                // With a null list the gate reopens without rolling pageNo back,
                                // so the next trigger asks for the page after this one.
                                isLoadMore = true;//加载下一页
                            }
                        }

                    }
                } else {
                    // The server returned a non-zero code: its message is shown and the page
                    // advance made by onLoadMore is undone.
                    String msg = json.getMsg();
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), msg + "");
                    restoreLoadMore();
                }
            }
        } else {
            // On network failure the same rollback applies, so the failed page can be requested
            // again.
            restoreLoadMore();
        }
        ((BaseActivity) mActivity).hideProgressToast();
    }

    /**
     * Undoes onLoadMore's pageNo++ after a later page fails and reopens the gate. It acts only
     * while the gate is closed and pageNo > 1, so a failed first page leaves the state as it was.
     * Example: a request for page 3 fails, pageNo becomes 2 and the gate opens, and the next
     * scroll trigger requests page 3 again.
     */
    private void restoreLoadMore() {
        if (!isLoadMore && pageNo > 1) {
            pageNo--;
            isLoadMore = true;
        }
    }

    //endregion

    @OnClick({R.id.llayZDYDate, R.id.tvChoiceDate})
    public void onViewClicked(View view) {
        // Two filter entry points: the custom-range popup on llayZDYDate and the year-month picker
        // on tvChoiceDate.
        switch (view.getId()) {
            case R.id.llayZDYDate:
                String StartEndDate = "";
                // The tag holds the last chosen "start&end" string, or null when no range is
                // active, and is handed to the popup as its preset.
                if (llayZDYDate.getTag() != null) StartEndDate = (String) llayZDYDate.getTag();
                new ChoiceZDYDatePopup(mActivity, StartEndDate, new ChoiceZDYDatePopup.ITextPopCallBack() {
                    //1.清除第一个时间 2.判断是否还生成 3.放值StartDate,EndDate
                    @Override
                    public void popupCallBack(String time) {
                        // Any popup result clears the month, since a month and a range are
                        // exclusive. A non-empty time is read as "start&end" and split into
                        // StartDate and EndDate; an empty one clears the range and restores the
                        // button's plain style.
                        tvChoiceDate.setText("");
                        Month = "";
                        if (!TextUtils.isEmpty(time)) {//生成了
                            llayZDYDate.setTag(time);
                            llayZDYDate.setBackgroundResource(R.drawable.shape_15dp_ffffff_f08418_empty);
                            tvZDYDate.setTextColor(Color.parseColor("#F08418"));
                            tvZDYDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wd_icon_back, 0);

                            String[] timeArray = time.split("&");
                            StartDate = timeArray[0];
                            EndDate = timeArray[1];
                        } else {
                            llayZDYDate.setTag(null);
                            llayZDYDate.setBackgroundResource(R.drawable.shape_15dp_ffffff_bfbfbf_empty);
                            tvZDYDate.setTextColor(Color.parseColor("#333333"));
                            tvZDYDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wd_icon_back_normal, 0);

                            StartDate = "";
                            EndDate = "";
                        }
                        // Changing the filter always restarts paging from the first page, whose
                        // result replaces both lists and the totals.
                        pageNo = 1;
                        ((BaseActivity) mActivity).showProgressToast(mActivity);
                        ReportForms();
                    }
                }).showPopupWindow();
                break;
            case R.id.tvChoiceDate:
                choiceDateNoDay(tvChoiceDate);
                break;
        }
    }


    /**
     * Opens a year-and-month picker as a bottom dialog, preset to the month already shown in
     * tvTime or to the current date when that label is empty. Confirming sets Month and clears any
     * custom range. The picker's cancel button clears every date filter instead, and both paths
     * reload from page 1.
     */
    void choiceDateNoDay(TextView tvTime) {
        Calendar calendar = Calendar.getInstance();

        //region 设置默认时间
        String fns1 = tvTime.getText().toString();
        if (!TextUtils.isEmpty(fns1)) {
            // The pattern matches the one used in onTimeSelect, so a label written there parses
            // back here.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
            Date fns1Date = null;
            try {
                fns1Date = sdf.parse(fns1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calendar.setTime(fns1Date);
        }

        //endregion

        TimePickerView pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The same formatted string serves as the visible label and as the Month value
                // sent to the server.
                String time = StringUtil.formatTime(date.getTime(), "yyyy年MM月");
                tvTime.setText(time);
                // Choosing a month switches the custom-range button back to its plain style and
                // drops its stored range.
                llayZDYDate.setTag(null);
                llayZDYDate.setBackgroundResource(R.drawable.shape_15dp_ffffff_bfbfbf_empty);
                tvZDYDate.setTextColor(Color.parseColor("#333333"));
                tvZDYDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wd_icon_back_normal, 0);

                Month = time;
                StartDate = "";
                EndDate = "";

                pageNo = 1;
                ((BaseActivity) mActivity).showProgressToast(mActivity);
                ReportForms();

            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})//分别对应年月日时分秒，默认全部显示
                .setDate(calendar)
                .setCancelText("重置")
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#F08418"))
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    // The cancel button works as a reset: it clears the month label, the range and
                    // all three date filters, then reloads the unfiltered report.
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                        tvTime.setText("");

                        llayZDYDate.setTag(null);
                        llayZDYDate.setBackgroundResource(R.drawable.shape_15dp_ffffff_bfbfbf_empty);
                        tvZDYDate.setTextColor(Color.parseColor("#333333"));
                        tvZDYDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wd_icon_back_normal, 0);

                        Month = "";
                        StartDate = "";
                        EndDate = "";

                        pageNo = 1;
                        ((BaseActivity) mActivity).showProgressToast(mActivity);
                        ReportForms();
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();


        // getDialog() is used because the picker was built with isDialog(true). The container is
        // stretched to full width and anchored to the bottom so it looks like a bottom sheet.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            // The window-level gravity, slide animation and 0.3 dim finish the bottom-sheet look;
            // they apply only when the dialog has a window.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }
}
