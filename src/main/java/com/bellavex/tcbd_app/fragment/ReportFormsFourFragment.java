/*
 * Shows a paged case-detail report in two side-by-side lists: rv1 holds each row's bill date and
 * rv holds the remaining columns. Both lists are fed the same item list, so row positions stay
 * aligned. initView sets up both adapters, links their scrolling and fires the first request.
 * CaseDetails sends the current page and filter fields to IData with this fragment as callback,
 * and result() either replaces both lists (page 1) or appends to them. Scrolling near the end
 * calls onLoadMore, which the isLoadMore flag limits to one pending page, while the popups on tv3,
 * tv4, tv10 and the date bar change a filter, reset pageNo to 1 and request again.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.BaseActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.FormsFourBean;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.view.ChoiceBaoAnTypePop;
import com.bellavex.tcbd_app.view.ChoiceZDYDatePopup;
import com.shizhefei.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Receives the network replies through result(), which IHttpResult requires; the fragment passes
 * itself as callback on every CaseDetails call.
 */
public class ReportFormsFourFragment extends LazyFragment implements IHttpResult {
    @BindView(R.id.llayZDYDate)
    LinearLayout llayZDYDate;
    @BindView(R.id.llay)
    LinearLayout llay;
    @BindView(R.id.rlay1)
    RelativeLayout rlay1;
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
    @BindView(R.id.tvZDYDate)
    TextView tvZDYDate;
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
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    /**
     * Adapter for the detail columns; every refresh or loadMore in result() is made on both this
     * and mAdapter1 with the same list.
     */
    BaseRecyclerAdapter<FormsFourBean.FormsFourBeanItem> mAdapter = null;
    BaseRecyclerAdapter<FormsFourBean.FormsFourBeanItem> mAdapter1 = null;
    private Context context;
    private Activity mActivity;
    /**
     * Page sent with the next request: starts at 1, raised by onLoadMore, lowered by
     * restoreLoadMore after a failure, and set back to 1 by every filter callback.
     */
    int pageNo = 1;//分页变量
    /**
     * Options for the closed-case popup, each entry in "name,id" form, the same format
     * DepartmentsList and EmployeesList use.
     */
    ArrayList<String> isList = null;//是否结案列表
    /**
     * Null until the first page-1 reply is handled, then rebuilt from each page-1 reply and passed
     * as-is to the department popup.
     */
    ArrayList<String> DepartmentsList = null;//车辆所属分支机构
    ArrayList<String> EmployeesList = null;//互助人员列表
    /**
     * Filter values sent by CaseDetails; each starts empty and changes only in its popup callback.
     */
    String StartDate = "", EndDate = "", EmployeeID = "", DepartmentID = "", IsClosed = "";
    /**
     * True while another page may exist and no page request is pending; result() sets it from the
     * page size and onLoadMore clears it.
     */
    boolean isLoadMore = true;
    /**
     * Distance from the end at which a fully visible row triggers a load; with 30 rows the trigger
     * position is 30 - 10 = 20.
     */
    private int minLeftItemCount = 10;
    public ReportFormsFourFragment() {

    }


    /**
     * 返回一个新的实例
     */
    public static ReportFormsFourFragment newInstance() {
        ReportFormsFourFragment fragment = new ReportFormsFourFragment();
        return fragment;
    }


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Inflates with the Context saved in onAttach; binding then fills the @BindView fields
        // that initView reads, so it must run before initView.
        View view = LinearLayout.inflate(context, R.layout.fragment_report_forms_four, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * mActivity is the reference used for layout managers, requests and the progress toast, and it
     * is cast to BaseActivity, so the host activity has to be one.
     */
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

    //控件初始化
    void initView() {
        // Nested scrolling is off on both lists; the listeners below are what keep the date column
        // and the detail columns moving together.
        rv1.setLayoutManager(new LinearLayoutManager(mActivity));
        rv1.setHasFixedSize(true);
        rv1.setNestedScrollingEnabled(false);
        mAdapter1 = new BaseRecyclerAdapter<FormsFourBean.FormsFourBeanItem>(R.layout.item_report_forms_header) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, FormsFourBean.FormsFourBeanItem model, int position) {
                // Each row here shows only the bill date; its background follows the same even/odd
                // rule as rv's rows (white on even positions, a translucent tint on odd), so both
                // halves of a row match.
                LinearLayout llay = holder.findViewById(R.id.llay);
                TextView tv1 = holder.findViewById(R.id.tv1);

                //设置颜色
                if (position % 2 == 0) {
                    llay.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    llay.setBackgroundColor(Color.parseColor("#08F08418"));
                }
                tv1.setText(model.getBillDate());
            }
        };
        rv1.setAdapter(mAdapter1);

        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        mAdapter = new BaseRecyclerAdapter<FormsFourBean.FormsFourBeanItem>(R.layout.item_report_forms_four) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, FormsFourBean.FormsFourBeanItem model, int position) {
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

                String BillNo = model.getBillNo();//业务单号
                String CTelephone = model.getCTelephone();//联系方式
                String Coordinator = model.getCoordinator();//经办人
                String Department = model.getDepartment();//车辆所属机构
                String Employee = model.getEmployee();//互助人员
                String IsClosed = model.getIsClosed();//是否结案  返回值(0=否，1=是)
                String PayAmount = model.getPayAmount();//赔偿金额
                String Schedule = model.getSchedule();
                String VehicleNo = model.getVehicleNo();

                //设置颜色
                if (position % 2 == 0) {
                    llay.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    llay.setBackgroundColor(Color.parseColor("#08F08418"));
                }

                tv2.setText(BillNo);
                tv3.setText(Department);
                tv4.setText(Employee);
                tv5.setText(VehicleNo);
                tv6.setText(Coordinator);
                tv7.setText(CTelephone);
                tv8.setText(Schedule);
                tv9.setText(PayAmount);
                // Only an IsClosed of exactly "1" shows 是; "0", null or any other value shows 否.
                tv10.setText("1".equals(IsClosed) ? "是" : "否");
            }
        };
        rv.setAdapter(mAdapter);

        //rv滑动事件监听器
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //onScrolled(RecyclerView recyclerView, int dx, int dy)：当视图所有体以及发生了偏移的时候会调用这个方法，
                // 到底滚动了多少个像素的时候就会调用这个方法。而且他还能区分上下左右。所以用这个实现二维滚动联动。
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    //静止状态下的偏移（由另一方联动引起）不处理
                    return;
                }
                Logger.i("onScrolled=", dy);
                // A programmatic scrollBy leaves the other list idle, so the check above keeps
                // rv1's listener from sending this offset back; without it the two lists would
                // keep scrolling each other.
                rv1.scrollBy(dx, dy);  //联动

                //加载更多数据
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Three cases trigger a load: the last row fully visible, the row exactly
                // minLeftItemCount from the end fully visible (position 20 of 30), or any user
                // scroll in a list of at most 10 rows. onLoadMore's flag turns repeats into
                // no-ops.
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                // findLastCompletelyVisibleItemPosition returns -1 when no row is fully visible,
                // which equals 0 - 1, so an empty list also takes this branch.
                if (lastVisibleItem == (layoutManager.getItemCount() - 1)) {
                    // 转到底直接，加载更多！
                    onLoadMore();
                } else if (totalItemCount > minLeftItemCount) {
                    // The match is exact, so a fling that passes position 20 in one callback skips
                    // this trigger and the end-of-list check above handles it.
                    if (lastVisibleItem == (totalItemCount - minLeftItemCount)) {
                        // 距底部minLeftItemCount条item，加载更多！
                        onLoadMore();
                    }
                } else {
                    onLoadMore();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        //rv1滑动事件监听器
        rv1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    //静止状态下的偏移（由另一方联动引起）不处理
                    return;
                }
                Logger.i("onScrolled=", dy);
                // Mirror of rv's listener: a user scroll on the date column moves the detail
                // columns and can also request the next page.
                rv.scrollBy(dx, dy);  //联动

                //加载更多数据
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                if (lastVisibleItem == (layoutManager.getItemCount() - 1)) {
                    // 转到底直接，加载更多！
                    onLoadMore();
                } else if (totalItemCount > minLeftItemCount) {
                    if (lastVisibleItem == (totalItemCount - minLeftItemCount)) {
                        // 距底部minLeftItemCount条item，加载更多！
                        onLoadMore();
                    }
                } else {
                    onLoadMore();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The popup reads entries as "name,id"; the ids sent as IsClosed are 1 and 2.
        isList = new ArrayList<>();
        isList.add("是,1");
        isList.add("否,2");
        ((BaseActivity) mActivity).showProgressToast(mActivity);
        // The first request goes out with pageNo 1 and empty filters; result() hides the progress
        // toast shown just before it.
        CaseDetails();
    }

    /**
     * isLoadMore acts as a one-request gate. It is cleared before the request and set again only
     * by result(), so repeated scroll callbacks cannot fire overlapping page requests. pageNo is
     * increased before the call, and a failed response steps it back.
     */
    private void onLoadMore() {
        if (isLoadMore) {
            isLoadMore = false;
            // With page 1 loaded and full, this sends pageNo 2; result() then sets isLoadMore
            // again from that page's size.
            pageNo++;
            CaseDetails();
        }
    }

    private void CaseDetails() {
        // A new DataImpl per request; the LinkedHashMap keeps the parameters in the order listed
        // when iterated.
        IData iData = new DataImpl();
        LinkedHashMap<String, String> mInfo = new LinkedHashMap<>();
        // 获取分页常量
        mInfo.put("pageSize", String.valueOf(MyConfig.PAGE_SIZE));//每页条数
        mInfo.put("pageNo", String.valueOf(pageNo));//第几页
        mInfo.put("EndDate", EndDate);//结束时间
        mInfo.put("StartDate", StartDate);//开始时间
        mInfo.put("EmployeeID", EmployeeID);//互助人员
        mInfo.put("DepartmentID", DepartmentID);//车辆所属机构
        mInfo.put("IsClosed", IsClosed);//是否结案
        iData.CaseDetails(mActivity, mInfo, this);
        Logger.i("pageNo==", pageNo);
    }

    @Override
    public void result(Object... args) {
        // As read here, args[0] is the success flag, args[1] the request type and args[2] a map
        // whose "appJsonBean" entry holds the reply; only type 1 is handled.
        boolean success = (boolean) args[0];
        int resultType = (int) args[1];
        if (success) {
            Map<String, Object> result = null;

            switch (resultType) {
                case 1:
                    result = (Map<String, Object>) args[2];
                    if (result != null && result.size() != 0) {
                        // "0" is the only code treated as success; any other code shows the server
                        // message and rolls back a pending load-more page.
                        AppJsonBean appJsonBean = (AppJsonBean) result.get("appJsonBean");
                        String code = appJsonBean.getCode();//状态码
                        if ("0".equals(code)) {
                            String data = appJsonBean.getData();
                            // Empty data changes nothing, so both lists keep their current rows.
                            if (!TextUtils.isEmpty(data)) {
                                FormsFourBean formsFourBean = new Gson().fromJson(data, FormsFourBean.class);
                                ArrayList<FormsFourBean.FormsFourBeanItem> list = formsFourBean.getList();
                                // Page 1 comes from the first load or a filter change, so the
                                // lists are replaced rather than appended to.
                                if (pageNo == 1) {
                                // Null, empty or short pages stop paging; a page of PAGE_SIZE rows
                                // or more keeps it on.
                                if(list==null || list.size()==0){
                                    isLoadMore=false;
                                }else{
                                    if (list.size() < MyConfig.PAGE_SIZE) {
                                        isLoadMore = false;//表示没有更多数据
                                    } else {
                                        isLoadMore = true;//表示肯能还有多余数据
                                    }
                                }
                                    // Both adapters get the same list so row i of the date column
                                    // lines up with row i of the details.
                                    mAdapter.refresh(list);
                                    mAdapter1.refresh(list);
                                    //合计金额赋值
                                    FormsFourBean.FormsFourBeanTotal total = formsFourBean.getTotal();
                                    if (total != null) {
                                        // Shown with the currency symbol from resources; if total
                                        // is missing, tv9Subtotal keeps its previous text.
                                        String PayAmounts = getString(R.string.str_yuan_symbol) + total.getPayAmounts();
                                        tv9Subtotal.setText(PayAmounts);
                                    }
                                    //更新机构及人员列表
                                    DepartmentsList = new ArrayList<String>();
                                    EmployeesList = new ArrayList<String>();
                                    ArrayList<HashMap<String, String>> arrayList = formsFourBean.getDepartments();
                                    if (arrayList != null) {
                                        for (HashMap<String, String> hashMap : arrayList) {
                                            String Department = hashMap.get("Department");
                                            String id = hashMap.get("id");
                                            DepartmentsList.add(Department + "," + id);
                                        }
                                    }
                                    ArrayList<HashMap<String, String>> arrayList1 = formsFourBean.getEmployees();
                                    if (arrayList1 != null) {
                                        for (HashMap<String, String> hashMap : arrayList1) {
                                            String Employee = hashMap.get("Employee");
                                            String id = hashMap.get("id");
                                            EmployeesList.add(Employee + "," + id);
                                        }
                                    }

                                } else {
                                    //加载更多
                                    if(list!=null){
                                        // Appended pages use the same size rule as page 1 to
                                        // decide whether paging stays on.
                                        mAdapter.loadMore(list);
                                        mAdapter1.loadMore(list);
                                        if (list.size() < MyConfig.PAGE_SIZE) {
                                            isLoadMore = false;//表示没有更多数据
                                        } else {
                                            isLoadMore = true;//表示肯能还有多余数据
                                        }
                                    }else{
                                        // A null list adds no rows but reopens paging, and pageNo
                                        // keeps its increased value.
                                        isLoadMore = true;
                                    }
                                }
                            }
                        } else {
                            String msg = appJsonBean.getMsg();//返回信息
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), msg + "");
                            // Same rollback as a failed call, so the page that returned an error
                            // code can be asked for again.
                            restoreLoadMore();
                        }
                    }
                    break;
            }
        } else {
            // A failed call rolls back a pending load-more page; the progress toast is hidden
            // below in every outcome.
            restoreLoadMore();
        }
        ((BaseActivity) mActivity).hideProgressToast();
    }

    private void restoreLoadMore() {
        // Only undoes a load-more still pending: if page 3 fails, pageNo returns to 2 and
        // isLoadMore turns true, so the next scroll asks for 3 again. A failed page 1 changes
        // nothing.
        if (!isLoadMore && pageNo > 1) {
            pageNo--;
            isLoadMore = true;
        }
    }

    @OnClick({R.id.tv10, R.id.tv4, R.id.tv3, R.id.llayZDYDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv10:
                // The tag holds the last choice as "name,id"; the part before the comma goes to
                // the popup as its current selection, e.g. tag "是,1" gives "是".
                String typeId = "";
                if (tv10.getTag() != null) {
                    typeId = tv10.getTag().toString();
                    if (typeId.contains(",")) {
                        typeId = typeId.split(",")[0];
                    }
                }
                // The callback stores the id as the IsClosed filter and reloads from page 1; the
                // other filters keep their values.
                ChoiceBaoAnTypePop choiceBaoAnTypePop = new ChoiceBaoAnTypePop(mActivity, "是否结案", isList, typeId, new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String name, String id) {
                        tv10.setTag(name + "," + id);//是否结案
                        IsClosed = id;
                        pageNo = 1;
                        ((BaseActivity) mActivity).showProgressToast(mActivity);
                        CaseDetails();
                    }
                });
                choiceBaoAnTypePop.showPopupWindow();
                break;
            case R.id.tv4:
                // This local shadows the field, so the callback has to write
                // ReportFormsFourFragment.this.EmployeeID to change the filter.
                String EmployeeID = "";
                if (tv4.getTag() != null) {
                    EmployeeID = tv4.getTag().toString();
                    if (EmployeeID.contains(",")) {
                        EmployeeID = EmployeeID.split(",")[0];
                    }
                }

                // EmployeesList comes from the last page-1 reply handled, and is null before the
                // first one.
                ChoiceBaoAnTypePop choiceBaoAnTypePop1 = new ChoiceBaoAnTypePop(mActivity, "互助人员", EmployeesList, EmployeeID, new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String name, String id) {
                        tv4.setTag(name + "," + id);
                        ReportFormsFourFragment.this.EmployeeID = id;
                        pageNo = 1;
                        ((BaseActivity) mActivity).showProgressToast(mActivity);
                        CaseDetails();
                    }
                });
                choiceBaoAnTypePop1.showPopupWindow();
                break;
            case R.id.tv3:
                // Shadows the DepartmentID field in the same way, hence the qualified write in the
                // callback.
                String DepartmentID = "";
                if (tv3.getTag() != null) {
                    DepartmentID = tv3.getTag().toString();
                    if (DepartmentID.contains(",")) {
                        DepartmentID = DepartmentID.split(",")[0];
                    }
                }

                ChoiceBaoAnTypePop choiceBaoAnTypePop2 = new ChoiceBaoAnTypePop(mActivity, "车辆所属分支机构", DepartmentsList, DepartmentID, new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String name, String id) {
                        tv3.setTag(name + "," + id);
                        ReportFormsFourFragment.this.DepartmentID = id;
                        pageNo = 1;
                        ((BaseActivity) mActivity).showProgressToast(mActivity);
                        CaseDetails();
                    }
                });
                choiceBaoAnTypePop2.showPopupWindow();
                break;
            case R.id.llayZDYDate:
                // The tag holds the chosen range as "start&end" and is passed back so the popup
                // can show the current choice.
                String llayZDYDateTag = "";
                if (llayZDYDate.getTag() != null) {
                    llayZDYDateTag = (String) llayZDYDate.getTag();
                }
                ChoiceZDYDatePopup choiceZDYDatePopup = new ChoiceZDYDatePopup(mActivity, llayZDYDateTag, new ChoiceZDYDatePopup.ITextPopCallBack() {
                    @Override
                    public void popupCallBack(String date) {
                        // A non-empty value is split on '&', first part to StartDate and second to
                        // EndDate, e.g. "x&y" gives x and y; the bar then gets the active style.
                        if (!TextUtils.isEmpty(date)) {
                            llayZDYDate.setBackgroundResource(R.drawable.shape_15dp_ffffff_f08418_empty);
                            tvZDYDate.setTextColor(Color.parseColor("#F08418"));
                            tvZDYDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wd_icon_back, 0);
                            llayZDYDate.setTag(date);
                            String[] split = date.split("&");
                            StartDate = split[0];
                            EndDate = split[1];
                        } else {
                            // An empty value clears the tag and both dates and restores the
                            // inactive style.
                            llayZDYDate.setTag(null);
                            llayZDYDate.setBackgroundResource(R.drawable.shape_15dp_ffffff_bfbfbf_empty);
                            tvZDYDate.setTextColor(Color.parseColor("#333333"));
                            tvZDYDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wd_icon_back_normal, 0);
                            StartDate = "";
                            EndDate = "";
                        }
                        // Setting or clearing the range both reload from page 1 with the other
                        // filters unchanged.
                        pageNo = 1;
                        ((BaseActivity) mActivity).showProgressToast(mActivity);
                        CaseDetails();
                    }
                });
                choiceZDYDatePopup.showPopupWindow();
                break;
        }
    }
}
