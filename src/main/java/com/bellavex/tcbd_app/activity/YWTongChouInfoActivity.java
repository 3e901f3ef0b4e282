/*
 * Shows one 统筹 record, whose id comes in the intent, for business review. It loads the record from
 * the server, fills the header fields and the review-record list, and lets the user view the fee
 * breakdown, open the record for editing or viewing, and approve it or roll it back. Every request
 * goes through DataImpl with this activity as the IHttpResult, so every answer returns to
 * result(), which dispatches on the request type: 2 for details, 3 for edit data, 7 for approval.
 * The loaded TongChouInfo is kept as the tag of tvCheckInfo, and the click handlers read their
 * data from it.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.Calculation;
import com.bellavex.tcbd_app.bean.TongChouInfo;
import com.bellavex.tcbd_app.bean.TongChouPost;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.view.ChoiceTextListPop;
import com.bellavex.tcbd_app.view.NormalHintPopup;
import com.bellavex.tcbd_app.view.TongAddCalFreeInfoPop;
import com.bellavex.tcbd_app.view.ZJTongChouTypePopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IHttpResult so this activity receives the answers of all three requests it sends.
 */
public class YWTongChouInfoActivity extends BaseActivity implements IHttpResult {

    @BindView(R.id.layout_title_bar)
    RelativeLayout layoutTitleBar;

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvCheckInfo)
    TextView tvCheckInfo;
    @BindView(R.id.tvTBNo)
    TextView tvTBNo;
    @BindView(R.id.tvTChNo)
    TextView tvTChNo;
    @BindView(R.id.tvBZTChFree)
    TextView tvBZTChFree;
    @BindView(R.id.tvBankDis)
    TextView tvBankDis;
    @BindView(R.id.tvYJTChFree)
    TextView tvYJTChFree;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvDeductiblePercent)
    TextView tvDeductiblePercent;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tvJG)
    TextView tvJG;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvJGPerson)
    TextView tvJGPerson;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tvJGTime)
    TextView tvJGTime;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tvYWPerson)
    TextView tvYWPerson;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tvYWTime)
    TextView tvYWTime;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tvCWPerson)
    TextView tvCWPerson;
    @BindView(R.id.tv16)
    TextView tv16;
    @BindView(R.id.tvCWTime)
    TextView tvCWTime;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tvSCHPerson)
    TextView tvSCHPerson;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tvSCHTime)
    TextView tvSCHTime;
    @BindView(R.id.tvYD1)
    TextView tvYD1;
    @BindView(R.id.tv111)
    TextView tv111;
    @BindView(R.id.rvRecord)
    RecyclerView rvRecord;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvEdit)
    TextView tvEdit;


    /**
     * Opens the screen with startActivityForResult and request code 1, so the caller's
     * onActivityResult runs when this screen finishes. The id extra is the only input, and init()
     * reads it back.
     */
    public static final void startActivity(Activity context, String id) {
        Intent intent = new Intent(context, YWTongChouInfoActivity.class);
        intent.putExtra("id", id);
        context.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yw_tongchou_info);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Record id sent by every request. init() sets it from the intent, and the approve button
     * overwrites it with the loaded bean's id.
     */
    String id = "";

    private void init() {
        // If the extra is missing, getStringExtra returns null, which replaces the empty default.
        id= getIntent().getStringExtra("id");

        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);

        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("统筹单信息");

        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        // The divider is transparent, so it only adds a 10dp gap between review records.
        rvRecord.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(android.R.color.transparent))
                .sizeResId(R.dimen.dimen_10dp)
                .build());
        rvRecord.setHasFixedSize(true);
        rvRecord.setNestedScrollingEnabled(false);
        // Each row is one workflow record from the loaded bean's flow list. The list stays empty
        // until the details answer calls mAdapter.refresh.
        rvRecord.setAdapter(mAdapter = new BaseRecyclerAdapter<TongChouInfo.TCShenHeRecord>(R.layout.item_shenhe_record) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, TongChouInfo.TCShenHeRecord model, int position) {
                TextView tvTime = holder.findViewById(R.id.tvTime);
                TextView tvName = holder.findViewById(R.id.tvName);
                TextView tvStatusHint = holder.findViewById(R.id.tvStatusHint);
                String endTime = model.getEndTime();
                // Spaces in the end time become line breaks, so a value like "D T" shows its two
                // parts on separate lines. An empty value is left unchanged.
                if (!TextUtils.isEmpty(endTime)) {
                    endTime = endTime.replace(" ", "\n");
                }
                // The row title joins the node id and the checker with a colon, e.g. node 2 and
                // checker P give "2:P".
                String name = model.getNodeID() + ":" + model.getCheckPerson();
                // For example, nodeType "A", workFlowNode "B" and checkPersons "x,y" give "A
                // ->B(x,y)". Without check persons the bracket part is left off.
                String statusHint = model.getNodeType() + " ->" + model.getWorkFlowNode();
                String checkPersons = model.getCheckPersons();
                if (!TextUtils.isEmpty(checkPersons)) {
                    statusHint += "(" + checkPersons + ")";
                }
                tvTime.setText(endTime + "");
                tvName.setText(name);
                tvStatusHint.setText(statusHint);
            }
        });
        // The progress toast shown here is hidden at the end of result(), which runs when the
        // details answer arrives.
        showProgressToast(this);
        YOverallDetails();

    }

    /**
     * Created in init() before any request is sent, so result() can refresh it without a null
     * check.
     */
    BaseRecyclerAdapter<TongChouInfo.TCShenHeRecord> mAdapter = null;


    /**
     * Handles back, fee breakdown, edit and approve. The breakdown and approve buttons do nothing
     * until a details answer has stored the bean in tvCheckInfo's tag.
     */
    @OnClick({R.id.tvLeft, R.id.tvCheckInfo, R.id.tvEdit, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft://返回
                finish();
                break;
            case R.id.tvCheckInfo://查看统筹费用明细
                if (tvCheckInfo.getTag() != null) {
                    TongChouInfo bean = (TongChouInfo) tvCheckInfo.getTag();
                    String afterFoldingAmount = bean.getAfterFoldingAmount();
                    String department = bean.getDepartment();
                    String discount = bean.getDiscount();
                    // The popup's electronics code is filled from the bean's department code. The
                    // other fields, including details2, are copied one to one.
                    String electronicsCode = bean.getDepartmentCode();
                    String employee = bean.getEmployee();
                    String endDate = bean.getEndDate();
                    String insureNo = bean.getInsureNo();
                    String overallAmount = bean.getOverallAmount();
                    String overallNo = bean.getOverallNo();
                    String saveAmount = bean.getSaveAmount();
                    String startDate = bean.getStartDate();
                    Calculation btnCalculation = new Calculation();
                    btnCalculation.setAfterFoldingAmount(afterFoldingAmount);
                    btnCalculation.setDepartment(department);
                    btnCalculation.setDiscount(discount);
                    btnCalculation.setElectronicsCode(electronicsCode);
                    btnCalculation.setEmployee(employee);
                    btnCalculation.setEndDate(endDate);
                    btnCalculation.setInsureNo(insureNo);
                    btnCalculation.setOverallAmount(overallAmount);
                    btnCalculation.setOverallNo(overallNo);
                    btnCalculation.setSaveAmount(saveAmount);
                    btnCalculation.setStartDate(startDate);
                    btnCalculation.setDetails2(bean.getDetails2());
                    // The breakdown popup only displays data here, because its callback ignores
                    // the returned text.
                    new TongAddCalFreeInfoPop(this, new TongAddCalFreeInfoPop.ITextPopCallBack() {
                        @Override
                        public void popupCallBack(String text) {

                        }
                    }, btnCalculation).showPopupWindow();
                }
                break;
            case R.id.tvEdit://修改统筹单
                // Case 3 of result() picks which screen opens next, based on the current text of
                // tvEdit as the details answer set it.
                showProgressToast(this);
                YOverallUpdateFront();
                break;
            case R.id.tvSubmit://审批
                if (tvCheckInfo.getTag() != null) {
                    TongChouInfo bean = (TongChouInfo) tvCheckInfo.getTag();
                    String curNode = bean.getCurNode();
                    String display = bean.getDisplay();
                    // Takes id and workFlowStatus from the loaded bean so the approval request
                    // carries the values the server last returned.
                    id = bean.getId();//业务id
                    workFlowStatus = bean.getWorkFlowStatus();//业务状态
                    // The popup returns the review type, the opinion text and a display step.
                    // deliverance is stored for both the approve path and the rollback path.
                    new ZJTongChouTypePopup(this, "", display, curNode, new ZJTongChouTypePopup.ITextPopCallBack() {

                        @Override
                        public void popupCallBack(String type1, String deliverance1, String display1) {
                            type = type1;//1 同意下一步，其它走回退
                            deliverance = deliverance1;
                            // Type "1" approves at once with the step the popup returned. Any
                            // other type starts a rollback, where the user first picks the step.
                            if ("1".equals(type)) {
                                YWTongChouInfoActivity.this.display = display1;
                                showProgressToast(YWTongChouInfoActivity.this);
                                YOveralApprove();
                            } else {
                                // The rollback choices come from curNode. "a,b" gives the two
                                // entries a and b, a value without commas gives a single entry,
                                // and an empty curNode gives an empty list.
                                List<String> displayList = new ArrayList<>();
                                if (!TextUtils.isEmpty(curNode)) {
                                    if (curNode.contains(",")) {
                                        displayList = Arrays.asList(curNode.split(","));
                                    } else {
                                        displayList.add(curNode);
                                    }
                                }
                                // Only the first text passed back by the choice list is used; it
                                // becomes the rollback target.
                                new ChoiceTextListPop(YWTongChouInfoActivity.this, "回退", displayList, new ChoiceTextListPop.IChoiceBanAnTypeCallBack() {

                                    @Override
                                    public void popupCallBack(String text1, String text2) {
                                        YWTongChouInfoActivity.this.display = text1;
                                        // The request is sent only after the user confirms.
                                        // display already holds the chosen step, so YOveralApprove
                                        // sends it as the rollback target.
                                        new NormalHintPopup(YWTongChouInfoActivity.this, "提示", "确认回退至“" + YWTongChouInfoActivity.this.display + "”吗", new NormalHintPopup.ITextPopCallBack() {
                                            @Override
                                            public void popupCallBack(String text) {
                                                showProgressToast(YWTongChouInfoActivity.this);
                                                YWTongChouInfoActivity.this.YOveralApprove();
                                            }
                                        }).showPopupWindow();
                                    }
                                }).showPopupWindow();
                            }
                        }
                    }).showPopupWindow();
                }
                break;
        }
    }

    /**
     * These four fields carry the user's answer from the popups to YOveralApprove. type is the
     * review type ("1" is the forward path), deliverance the opinion, display the target step, and
     * workFlowStatus the status copied from the bean.
     */
    String type;
    String deliverance;
    String display;
    String workFlowStatus;

    //查询统筹单审核详情
    private void YOverallDetails() {
        // Sends only the id. The answer arrives in result() as request type 2.
        IData iData = new DataImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("id", id);
        iData.YOverallDetails(this, params, this);
    }

    //修改统筹单
    private void YOverallUpdateFront() {
        IData iData = new DataImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The answer arrives in result() as request type 3 and carries the record's data, which is
        // parsed there as a TongChouPost.
        params.put("id", id);
        iData.YOverallUpdateFront(this, params, this);
    }

    //业务审批统筹单
    private void YOveralApprove() {
        IData iData = new DataImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Every value comes from a field. type, deliverance and display are set only by the
        // approve button's popups, which are the only callers. The answer arrives as request type
        // 7.
        params.put("id", id);
        params.put("deliverance", deliverance);//意见
        params.put("display", display);//流程回退步骤
        params.put("type", type);//审核方式
        params.put("workFlowStatus", workFlowStatus);//业务状态
        iData.YOveralApprove(this, params, this);
    }

    /**
     * Receives every answer. objects[0] is the success flag, objects[1] the request type, and
     * objects[2] a map whose "appJsonBean" entry holds the server reply. A reply code of "0"
     * counts as success. The progress toast is hidden at the end on every path, including a false
     * flag and an unknown type.
     */
    @Override
    public void result(Object... objects) {
        boolean result = (boolean) objects[0];
        // This local type shadows the review-type field, so inside this method it is always the
        // request type.
        int type = (int) objects[1];
        if (result) {
            Map<String, Object> resultMap = (Map<String, Object>) objects[2];
            switch (type) {

                case 2://查询统筹单审核详情
                    if (resultMap != null && resultMap.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) resultMap.get("appJsonBean");
                        // data is a JSON string that Gson parses into TongChouInfo. An empty data
                        // string leaves the screen unchanged, and another code toasts the server
                        // message.
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                TongChouInfo bean = new Gson().fromJson(data, TongChouInfo.class);
                                if (bean != null) {
                                    // Storing the bean as the tag enables the breakdown and
                                    // approve handlers. Each later details load replaces it.
                                    tvCheckInfo.setTag(bean);
                                    String insureNo = bean.getInsureNo();//投保单号
                                    tvTBNo.setText(insureNo);
                                    String overallNo = bean.getOverallNo();//统筹单号
                                    tvTChNo.setText(overallNo);
                                    String overallAmount = bean.getOverallAmount();//标准统筹费用
                                    tvBZTChFree.setText(overallAmount);
                                    String discount = bean.getDiscount();//折扣率
                                    tvBankDis.setText(discount);
                                    String afterFoldingAmount = bean.getAfterFoldingAmount();//预计统筹费用
                                    tvYJTChFree.setText(afterFoldingAmount);
                                    String startDate = bean.getStartDate();//起期时间
                                    tvStartTime.setText(startDate);
                                    String endDate = bean.getEndDate();//止期时间
                                    tvEndTime.setText(endDate);
                                    String departmentCode = bean.getDepartmentCode();
                                    tvJG.setText(departmentCode);

                                    String employeeID = bean.getEmployeeID();//经办人
                                    tvJGPerson.setText(employeeID);
                                    String billDate = bean.getBillDate();
                                    tvJGTime.setText(billDate);
                                    String businessApprover = bean.getBusinessApprover();//业务审批
                                    tvYWPerson.setText(businessApprover);
                                    String businessApprovalTime = bean.getBusinessApprovalTime();
                                    tvYWTime.setText(businessApprovalTime);
                                    String financialApprover = bean.getFinancialApprover();
                                    tvCWPerson.setText(financialApprover);
                                    String financialApprovalTime = bean.getFinancialApprovalTime();
                                    tvCWTime.setText(financialApprovalTime);
                                    String generateApprover = bean.getGenerateApprover();
                                    tvSCHPerson.setText(generateApprover);
                                    String generateApprovalTime = bean.getGenerateApprovalTime();
                                    tvSCHTime.setText(generateApprovalTime);
                                    String appointment = bean.getAppointment();
                                    // An empty appointment shows a fixed placeholder instead of a
                                    // blank.
                                    tvYD1.setText(TextUtils.isEmpty(appointment) ? "无" : appointment);

                                    // Only an authority value of exactly "1" enables the approve
                                    // button. Any other value, including null, disables it and
                                    // gives it the other background.
                                    if ("1".equals(bean.getIsAuditAuthority())) {
                                        //业务审核权限开关 1有权限，可以操作
                                        tvSubmit.setEnabled(true);
                                        tvSubmit.setBackgroundResource(R.drawable.shape_6dp_f08418_bg);
                                    } else {
                                        tvSubmit.setEnabled(false);
                                        tvSubmit.setBackgroundResource(R.drawable.shape_6dp_e4e4e4_bg);
                                    }
                                    String isUpdateAuthority = bean.getIsUpdateAuthority();//修改统筹单权限开关 1有权限，可以操作
                                    // This local workFlowStatus shadows the field. The field is
                                    // updated only when the approve button is pressed.
                                    String workFlowStatus = bean.getWorkFlowStatus();//业务状态 开始的时候，点击按钮名称改成 修改统筹单，其它是 统筹单详情
                                    // The button gets the edit label only when update authority is
                                    // "1" and the status is the start value. Case 3 later checks
                                    // this label, so the text itself carries the mode.
                                    if ("1".equals(isUpdateAuthority) && "开始".equals(workFlowStatus)) {
                                        tvEdit.setText("修改统筹单");
                                    } else {
                                        tvEdit.setText("统筹单详情");
                                    }

                                    // A null flow list leaves the previous rows in place.
                                    ArrayList<TongChouInfo.TCShenHeRecord> details1 = bean.getFlowDepict();
                                    if (details1 != null) {
                                        mAdapter.refresh(details1);
                                    }

                                    String deductiblePercent = bean.getDeductiblePercent();
                                    tvDeductiblePercent.setText(deductiblePercent);

                                }
                            }
                        } else {
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), msg + "");
                        }
                    }
                    break;

                case 3://修改统筹单
                    if (resultMap != null && resultMap.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) resultMap.get("appJsonBean");
                        // Same success rule as the details case. On another code only the server
                        // message is shown.
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                TongChouPost bean = new Gson().fromJson(data, TongChouPost.class);
                                // The edit label opens the edit screen with the parsed object. Any
                                // other label stores the object in the application and opens the
                                // base-info screen with the flag true.
                                String editStr = tvEdit.getText().toString();
                                if ("修改统筹单".equals(editStr)) {
                                    MyTongAddOneActivity.startActivity(YWTongChouInfoActivity.this, bean);
                                } else {
                                    BaseApplication.getInstance().savePostData(bean);//记录统筹单的对象
                                    MyTongAddBaseInfoActivity.startActivity(YWTongChouInfoActivity.this, true);
                                }
                            }
                        } else {
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), msg + "");
                        }
                    }
                    break;

                case 7://业务审批统筹单

                    // The server message is toasted whether or not the code is "0".
                    if (resultMap != null && resultMap.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) resultMap.get("appJsonBean");
                        if (appJsonBean != null) {
                            if ("0".equals(appJsonBean.getCode())) {
                                // After a successful approval the details are requested again, so
                                // the buttons, labels and record list show the new workflow state.
                                showProgressToast(this);
                                YOverallDetails();
                            }
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), msg + "");
                        }
                    }
                    break;

            }
        }
        // Runs after every answer, so each showProgressToast before a request is matched by this
        // call.
        hideProgressToast();
    }
}
