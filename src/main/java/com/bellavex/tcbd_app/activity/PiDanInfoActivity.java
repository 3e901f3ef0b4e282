/*
 * Shows one record's details in read-only or edit mode, loads its approval flow history into a
 * list, and lets the user open fee info, go to an edit screen, or approve or send the record back.
 * The isEdit extra picks which pair of requests runs: correcting details and correcting front data
 * when true, overall details and overall front data when false. Every request reports back through
 * result(), which dispatches on the integer code in results[1]. The loaded detail bean is kept as
 * the tag of tvCheckInfo and tvSubmit, and those click handlers do nothing until a detail load has
 * succeeded. The choices made in the submit popups reach the approval request through the type,
 * deliverance and display fields.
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
import com.bellavex.tcbd_app.bean.PiDanBeanPost;
import com.bellavex.tcbd_app.bean.YCorrectingDetails;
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
 * Implements IHttpResult so it can pass itself as the callback for every DataImpl request it
 * sends.
 */
public class PiDanInfoActivity extends BaseActivity implements IHttpResult {

    @BindView(R.id.tv1)
    TextView tv1;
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
    @BindView(R.id.tvJG)
    TextView tvJG;
    @BindView(R.id.tvJGPerson)
    TextView tvJGPerson;
    @BindView(R.id.tvJGTime)
    TextView tvJGTime;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv111)
    TextView tv111;
    @BindView(R.id.tvYWPerson)
    TextView tvYWPerson;
    @BindView(R.id.tvYWTime)
    TextView tvYWTime;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tvCWPerson)
    TextView tvCWPerson;
    @BindView(R.id.tvCWTime)
    TextView tvCWTime;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tvSCHPerson)
    TextView tvSCHPerson;
    @BindView(R.id.tvSCHTime)
    TextView tvSCHTime;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tvYD1)
    TextView tvYD1;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tvDeductiblePercent)
    TextView tvDeductiblePercent;
    @BindView(R.id.rvRecord)
    RecyclerView rvRecord;
    @BindView(R.id.tvCheckInfo)
    TextView tvCheckInfo;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tv16)
    TextView tv16;
    @BindView(R.id.tvEdit)
    TextView tvEdit;

    /**
     * Record id from the launch extra; sent as the "id" parameter of every detail and front-data
     * request.
     */
    String id = "";
    /**
     * Adapter for the flow history list; built in init and refilled from each detail response.
     */
    BaseRecyclerAdapter<YCorrectingDetails.FlowDepictBean> mAdapter = null;


    @BindView(R.id.layout_title_bar)
    RelativeLayout layoutTitleBar;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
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

    /**
     * Copied from the launch extra in init and not changed afterwards; it decides which requests
     * run and how the submit and edit buttons are set up.
     */
    boolean isEdit=false;
    /**
     * Approval inputs filled in by the submit popups and read by YCorrectingApprove, so each must
     * be assigned before that method runs; they keep the last choice between submissions.
     */
    String type,deliverance,display;

    /**
     * @param isEdit 是否可编辑
     */
    public static final void startActivity(Activity activity, String id,boolean isEdit) {
        Intent intent = new Intent(activity, PiDanInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isEdit", isEdit);
        // Launched for a result with request code 1, so the caller can react in its
        // onActivityResult when this screen finishes.
        activity.startActivityForResult(intent,1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pidan_tongchou_info);
        // Binding must come before init, since init uses the bound views right away.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Extras are read first because the request chosen in getDetails depends on isEdit and id.
        isEdit=getIntent().getBooleanExtra("isEdit",false);
        id = getIntent().getStringExtra("id");
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("统筹批改信息");

        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        // Transparent 10dp dividers only add spacing between records.
        rvRecord.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(android.R.color.transparent))
                .sizeResId(R.dimen.dimen_10dp)
                .build());
        rvRecord.setHasFixedSize(true);
        // Nested scrolling is off so the list moves with its parent page instead of scrolling on
        // its own.
        rvRecord.setNestedScrollingEnabled(false);
        // Each flow record renders as its end time, "nodeID:checkPerson" and a status line.
        mAdapter = new BaseRecyclerAdapter<YCorrectingDetails.FlowDepictBean>(R.layout.item_shenhe_record){
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, YCorrectingDetails.FlowDepictBean model, int position) {
                TextView tvTime = holder.findViewById(R.id.tvTime);
                TextView tvName = holder.findViewById(R.id.tvName);
                TextView tvStatusHint = holder.findViewById(R.id.tvStatusHint);

                String endTime = model.getEndTime();
                if (!TextUtils.isEmpty(endTime)){
                    // Putting a line break where the space was shows a "date time" value on two
                    // lines.
                    endTime=endTime.replace(" ","\n");
                }
                String name = model.getNodeID() + ":" + model.getCheckPerson();
                String status = model.getNodeType() + " ->" + model.getWorkFlowNode();

                // Status reads "nodeType ->workFlowNode" and gets "(checkPersons)" appended when
                // that value is not empty; for example node type "A", flow node "B" and persons
                // "C" give "A ->B(C)".
                String checkPersons = model.getCheckPersons();
                if (!TextUtils.isEmpty(checkPersons)){
                    status=status+"("+checkPersons+")";
                }

                tvTime.setText(endTime+"");
                tvName.setText(name);
                tvStatusHint.setText(status);
            }
        };
        rvRecord.setAdapter(mAdapter);

        // The progress toast is hidden in result() once the response arrives.
        showProgressToast(this);
        getDetails();
    }

    /**
     * Picks the detail request by mode; also called again after a successful approval to refresh
     * the screen.
     */
    void getDetails(){
        if (isEdit){
            YCorrectingDetails();
        }else {
            YOverallDetails();
        }
    }

    /**
     * 获取统筹批改详情
     */
    private void YCorrectingDetails(){
        IData iData = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        // The response reaches result(), since this activity is passed as the IHttpResult
        // callback.
        iData.YCorrectingDetails(PiDanInfoActivity.this, map, PiDanInfoActivity.this);
    }

    /**
     * 获取统筹批改前段数据
     */
    private void YCorrectingUpdateFront(){
        IData iData = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        iData.YCorrectingUpdateFront(PiDanInfoActivity.this, map, PiDanInfoActivity.this);
    }

    /**
     * 获取统筹详情
     */
    private void YOverallDetails(){
        IData iData = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        iData.YOverallDetails(PiDanInfoActivity.this, map, PiDanInfoActivity.this);
    }

    /**
     * 获取统筹前段数据
     */
    private void YOverallUpdateFront(){
        IData iData = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        iData.YOverallUpdateFront(PiDanInfoActivity.this, map, PiDanInfoActivity.this);
    }

    /**
     * The id parameter hides the id field; callers pass the id from the loaded bean. Type,
     * deliverance and display come from the fields set by the submit popups, and workFlowStatus
     * comes from the bean.
     */
    private void YCorrectingApprove(String id, String workFlowStatus){
        IData iData = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("deliverance", deliverance);
        map.put("display", display);
        map.put("type", type);
        map.put("workFlowStatus", workFlowStatus);
        iData.YCorrectingApprove(PiDanInfoActivity.this, map, PiDanInfoActivity.this);
    }

    @Override
    public void result(Object... results) {
        // results[0] is the success flag and results[1] the request code; a failed call skips
        // straight to hiding the progress toast. The local int type hides the String field type
        // within this method.
        boolean success = (boolean) results[0];
        int type = (int) results[1];
        if (success) {
            Map<String, Object> map = null;
            AppJsonBean appJsonBean = null;
            switch (type) {
                // Codes 2 and 5 are both detail responses and both parse into YCorrectingDetails,
                // so one block fills the screen for either mode.
                case 2://统筹批改信息 / 统筹信息
                case 5:
                    if (null != results[2]) {
                        map = (Map<String, Object>) results[2];
                        // An empty result map ends handling here with nothing shown.
                        if (null == map || map.size() == 0) {
                            break;
                        }
                        appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        // Only code "0" fills the screen; any other code shows the server message
                        // as a toast.
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)){
                                YCorrectingDetails mOverallBean = new Gson().fromJson(data, YCorrectingDetails.class);

                                if (null != mOverallBean) {

                                    // The bean is stored as view tags so the fee info and submit
                                    // clicks can read it later without another request.
                                    tvCheckInfo.setTag(mOverallBean);
                                    tvSubmit.setTag(mOverallBean);

                                    String insureNo = mOverallBean.getInsureNo();
                                    tvTBNo.setText(insureNo);

                                    String overallNo = mOverallBean.getOverallNo();
                                    tvTChNo.setText(overallNo);

                                    String overallAmount = mOverallBean.getOverallAmount();
                                    tvBZTChFree.setText(overallAmount);

                                    String discount = mOverallBean.getDiscount();
                                    tvBankDis.setText(discount);

                                    String afterFoldingAmount = mOverallBean.getAfterFoldingAmount();
                                    tvYJTChFree.setText(afterFoldingAmount);

                                    String startDate = mOverallBean.getStartDate();
                                    tvStartTime.setText(startDate);

                                    String endDate = mOverallBean.getEndDate();
                                    tvEndTime.setText(endDate);

                                    String departmentCode = mOverallBean.getDepartmentCode();
                                    tvJG.setText(departmentCode);

                                    String employeeID = mOverallBean.getEmployeeID();
                                    tvJGPerson.setText(employeeID);

                                    String billDate = mOverallBean.getBillDate();
                                    tvJGTime.setText(billDate);

                                    String toExamineMan = mOverallBean.getBusinessApprover();
                                    tvYWPerson.setText(toExamineMan);

                                    String businessCommiteTime = mOverallBean.getBusinessApprovalTime();
                                    tvYWTime.setText(businessCommiteTime);

                                    String financialApprover = mOverallBean.getFinancialApprover();
                                    tvCWPerson.setText(financialApprover);

                                    String financialApprovalTime = mOverallBean.getFinancialApprovalTime();
                                    tvCWTime.setText(financialApprovalTime);

                                    String generateApprover = mOverallBean.getGenerateApprover();
                                    tvSCHPerson.setText(generateApprover);

                                    String generateApprovalTime = mOverallBean.getGenerateApprovalTime();
                                    tvSCHTime.setText(generateApprovalTime);

                                    String appointment = mOverallBean.getAppointment();
                                    // An empty appointment shows as "无".
                                    tvYD1.setText(TextUtils.isEmpty(appointment)?"无":appointment);

                                    // In edit mode the submit button is enabled only when
                                    // isAuditAuthority is "1", and the edit button reads "修改" only
                                    // when isUpdateAuthority is "1", otherwise "查看详情". In
                                    // read-only mode submit is always disabled and the edit button
                                    // always reads "修改".
                                    if (isEdit){
                                        if ("1".equals(mOverallBean.getIsAuditAuthority())){
                                            tvSubmit.setEnabled(true);
                                            tvSubmit.setBackgroundResource(R.drawable.shape_6dp_f08418_bg);
                                        }else {
                                            tvSubmit.setEnabled(false);
                                            tvSubmit.setBackgroundResource(R.drawable.shape_6dp_e4e4e4_bg);
                                        }

                                        if ("1".equals(mOverallBean.getIsUpdateAuthority())){
                                            tvEdit.setText("修改");
                                        }else {
                                            tvEdit.setText("查看详情");
                                        }
                                    }else {
                                        tvSubmit.setEnabled(false);
                                        tvSubmit.setBackgroundResource(R.drawable.shape_6dp_e4e4e4_bg);
                                        tvEdit.setText("修改");
                                    }

                                    ArrayList<YCorrectingDetails.FlowDepictBean> flowDepict = mOverallBean.getFlowDepict();

                                    if (null != flowDepict) {
                                        // A missing flow list leaves the earlier rows in place
                                        // rather than clearing them.
                                        mAdapter.refresh(flowDepict);
                                    }

                                    String deductiblePercent = mOverallBean.getDeductiblePercent();
                                    tvDeductiblePercent.setText(deductiblePercent);
                                }
                            }
                        } else {
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }
                    break;
                // Codes 3 and 6 are the front-data responses requested by the edit button; the
                // data parses into PiDanBeanPost.
                case 3:
                case 6:
                    if (null != results[2]) {
                        map = (Map<String, Object>) results[2];
                        if (null == map || map.size() == 0) {
                            break;
                        }
                        appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)){
                                PiDanBeanPost mOverallBean = new Gson().fromJson(data, PiDanBeanPost.class);

                                // Code 3 marks the bean as not editable and code 6 as editable,
                                // before it is handed on.
                                if (type == 3) {
                                    mOverallBean.setEdit(false);
                                }else {
                                    mOverallBean.setEdit(true);
                                }
                                // The edit button's label, set from the detail response, picks the
                                // next screen: "修改" passes the bean straight to
                                // PiDanEditOneActivity, while any other label stores it with
                                // savePostData2 on the application and opens
                                // PiDanEditBaseInfoActivity, whose launch call takes no bean.
                                if ("修改".equals(tvEdit.getText().toString())){
                                    PiDanEditOneActivity.startActivity(this, mOverallBean);
                                }else {
                                    BaseApplication.getInstance().savePostData2(mOverallBean);
                                    PiDanEditBaseInfoActivity.startActivity(this);
                                }
                            }
                        } else {
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }
                    break;
                // Code 7 is the approval response.
                case 7:
                    if (null != results[2]) {
                        map = (Map<String, Object>) results[2];
                        if (null == map || map.size() == 0) {
                            break;
                        }
                        appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        if (null != appJsonBean) {
                            // On code "0" the details are loaded again, so the buttons and flow
                            // history show the new state.
                            if ("0".equals(appJsonBean.getCode())) {

                                showProgressToast(PiDanInfoActivity.this);
                                getDetails();
                            }
                            // The server message is shown whether the approval code was "0" or
                            // not.
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }
                    break;
            }
        }
        // Runs for every response, success or failure, including codes not handled above.
        hideProgressToast();
    }

    /**
     * One handler for all four buttons, told apart by view id.
     */
    @OnClick({R.id.tvCheckInfo, R.id.tvEdit, R.id.tvLeft,R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCheckInfo://算费信息
                // With no detail loaded yet the tag is null and the click does nothing.
                if (tvCheckInfo.getTag()!=null){
                    YCorrectingDetails mOverallBean = (YCorrectingDetails) tvCheckInfo.getTag();

                    String afterFoldingAmount = mOverallBean.getAfterFoldingAmount();
                    String department = mOverallBean.getDepartment();
                    String discount = mOverallBean.getDiscount();
                    String departmentCode = mOverallBean.getDepartmentCode();
                    String employee = mOverallBean.getEmployee();
                    String endDate = mOverallBean.getEndDate();
                    String insureNo = mOverallBean.getInsureNo();
                    String overallAmount = mOverallBean.getOverallAmount();
                    String overallNo = mOverallBean.getOverallNo();
                    String saveAmount = mOverallBean.getSaveAmount();
                    String startDate = mOverallBean.getStartDate();

                    Calculation calculation=new Calculation();
                    calculation.setAfterFoldingAmount(afterFoldingAmount);
                    calculation.setDepartment(department);
                    calculation.setDiscount(discount);
                    // The department code goes into the electronics code field of Calculation.
                    calculation.setElectronicsCode(departmentCode);
                    calculation.setEmployee(employee);
                    calculation.setEndDate(endDate);
                    calculation.setInsureNo(insureNo);
                    calculation.setOverallAmount(overallAmount);
                    calculation.setOverallNo(overallNo);
                    calculation.setSaveAmount(saveAmount);
                    calculation.setStartDate(startDate);
                    calculation.setDetails2(mOverallBean.getDetails2());

                    // The popup only displays the values; its callback does nothing.
                    new TongAddCalFreeInfoPop(this, new TongAddCalFreeInfoPop.ITextPopCallBack() {
                        @Override
                        public void popupCallBack(String text) {

                        }
                    },calculation).showPopupWindow();
                }
                break;
            case R.id.tvEdit://修改
                showProgressToast(this);
                // Front data is fetched first, and the screen to open is chosen when result() gets
                // code 3 or 6.
                if (isEdit){
                    YCorrectingUpdateFront();
                }else {
                    YOverallUpdateFront();
                }
                break;
            case R.id.tvSubmit://提交
                // Nothing happens until a detail response has set the tag.
                if (tvSubmit.getTag()==null){
                    break;
                }
                YCorrectingDetails info = (YCorrectingDetails) tvSubmit.getTag();
                if (null == info) {
                    break;
                }
                String nodeType=info.getCurNode();
                // curNode holds the nodes offered for sending back, comma separated, and display
                // is handed to the popup as the current workflow status.
                String workFlowStatus = info.getDisplay();

                // The popup returns type, deliverance and display; type "1" sends the approval
                // request at once, any other value goes on to the choice of a node to send back
                // to.
                new ZJTongChouTypePopup(PiDanInfoActivity.this, "",workFlowStatus,nodeType,new ZJTongChouTypePopup.ITextPopCallBack(){

                    @Override
                    public void popupCallBack(String type1, String deliverance1, String display1) {
                        type=type1;
                        // Stored first because YCorrectingApprove reads the fields, not these
                        // arguments.
                        deliverance=deliverance1;

                        if ("1".equals(type1)){
                            // Display is taken from the popup only on this path; on the other path
                            // it is replaced by the chosen node.
                            display=display1;
                            showProgressToast(PiDanInfoActivity.this);
                            YCorrectingApprove(info.getId(),info.getWorkFlowStatus());
                        }else {
                            // For example curNode "A,B" gives the choices A and B, "A" gives just
                            // A, and an empty value gives an empty list.
                            List<String> backNodeList=new ArrayList<>();
                            if (!TextUtils.isEmpty(nodeType)){
                                if (nodeType.contains(",")){
                                    backNodeList= Arrays.asList(nodeType.split(","));
                                }else {
                                    backNodeList.add(nodeType);
                                }
                            }
                            new ChoiceTextListPop(PiDanInfoActivity.this, "回退", backNodeList, new ChoiceTextListPop.IChoiceBanAnTypeCallBack() {
                                @Override
                                public void popupCallBack(String text,String index) {
                                    // The chosen node text becomes display, which the request then
                                    // sends.
                                    display=text;
                                    // The request is sent only after the user confirms in this
                                    // prompt; the prompt's own type argument is ignored.
                                    new NormalHintPopup(PiDanInfoActivity.this,"提示","确认回退至“"+display+"”吗",new NormalHintPopup.ITextPopCallBack(){

                                        @Override
                                        public void popupCallBack(String type) {
                                            showProgressToast(PiDanInfoActivity.this);
                                            YCorrectingApprove(info.getId(),info.getWorkFlowStatus());
                                        }
                                    }).showPopupWindow();
                                }
                            }).showPopupWindow();
                        }
                    }
                }).showPopupWindow();
                break;
            // Closes the screen, returning to the caller that started it for a result.
            case R.id.tvLeft:
                finish();
                break;
        }
    }
}
