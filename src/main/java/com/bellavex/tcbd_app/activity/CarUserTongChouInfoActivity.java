/*
 * Shows the details of one record fetched by id and offers two actions on it. The static
 * startActivity launches this screen for a result with request code 1. init reads the id, shows a
 * progress indicator and sends the details request. result fills the labels from the JSON reply
 * and stores the parsed TongChouInfo as the tag of tvCheckInfo. Both click actions read that tag,
 * so they do nothing until a successful reply has arrived. If a child screen returns result code
 * 22 under request code 1, this activity passes 11 back to its own caller and closes.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.Calculation;
import com.bellavex.tcbd_app.bean.TongChouInfo;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.view.ChoicePayListPopup;
import com.bellavex.tcbd_app.view.TongAddCalFreeInfoPop;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 注释:用户统筹信息
 */
public class CarUserTongChouInfoActivity extends BaseActivity implements IHttpResult {

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layout_title_bar)
    RelativeLayout layoutTitleBar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvTBNo)
    TextView tvTBNo;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tvTChNo)
    TextView tvTChNo;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tvBZTChFree)
    TextView tvBZTChFree;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tvBankDis)
    TextView tvBankDis;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tvYJTChFree)
    TextView tvYJTChFree;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tvJG)
    TextView tvJG;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tvJGPerson)
    TextView tvJGPerson;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tvJGTime)
    TextView tvJGTime;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tvYWPerson)
    TextView tvYWPerson;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tvYWTime)
    TextView tvYWTime;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tvCWPerson)
    TextView tvCWPerson;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tvCWTime)
    TextView tvCWTime;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tvSCHPerson)
    TextView tvSCHPerson;
    @BindView(R.id.tv16)
    TextView tv16;
    @BindView(R.id.tvSCHTime)
    TextView tvSCHTime;
    @BindView(R.id.tv111)
    TextView tv111;
    @BindView(R.id.tvYD1)
    TextView tvYD1;
    @BindView(R.id.tvGoPay)
    TextView tvGoPay;
    @BindView(R.id.tvCheckInfo)
    TextView tvCheckInfo;

    /**
     * The caller receives this screen's outcome in its own onActivityResult under request code 1.
     * The id goes into the intent unchanged and later becomes the only parameter of the details
     * call.
     */
    public static final void startActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, CarUserTongChouInfoActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * init overwrites this with the intent extra, which is null when the caller set none, so the
     * empty default holds only before onCreate runs.
     */
    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tongchou_info);
        // Binding must follow setContentView because the views are looked up in the content just
        // set; every bound field used below is non-null only after this call.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        id = getIntent().getStringExtra("id");
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("统筹单信息");
        // The matching hideProgressToast sits at the end of result and runs for every reply, so
        // the indicator also closes when the request fails.
        showProgressToast(this);
        details();
    }

    private void details() {
        IData d = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        // Passing this as the callback makes result the method that receives the reply.
        d.details(this, map, this);
    }

    @Override
    public void result(Object... objs) {
        boolean isSuccess = (boolean) objs[0];
        int flag = (int) objs[1];
        if (isSuccess) {
            Map m = (Map) objs[2];
            // Only replies with flag 2 are handled. Any other flag, or a null or empty map, leaves
            // the views untouched and falls through to hiding the progress indicator.
            if (flag == 2 && m != null && m.size() != 0) {
                AppJsonBean jsonBean = (AppJsonBean) m.get("appJsonBean");
                // Code "0" is treated as success. Any other code shows the reply's message as a
                // toast, and the "" + turns a null message into the text "null".
                if ("0".equals(jsonBean.getCode())) {
                    String data = jsonBean.getData();
                    if (!TextUtils.isEmpty(data)) {
                        Gson g = new Gson();
                        TongChouInfo info = g.fromJson(data, TongChouInfo.class);
                        if (info != null) {
                            // Storing the parsed object as the tag is what enables both buttons
                            // later: onViewClicked and the pay callback each check this tag for
                            // null before using it.
                            tvCheckInfo.setTag(info);
                            tvTBNo.setText(info.getInsureNo());
                            tvTChNo.setText(info.getOverallNo());
                            tvBZTChFree.setText(info.getOverallAmount());
                            tvBankDis.setText(info.getDiscount());
                            tvYJTChFree.setText(info.getAfterFoldingAmount());
                            tvStartTime.setText(info.getStartDate());
                            tvEndTime.setText(info.getEndDate());
                            tvJG.setText(info.getDepartmentCode());
                            tvJGPerson.setText(info.getEmployeeID());
                            tvJGTime.setText(info.getBillDate());
                            tvYWPerson.setText(info.getBusinessApprover());
                            tvYWTime.setText(info.getBusinessApprovalTime());
                            tvCWPerson.setText(info.getFinancialApprover());
                            tvCWTime.setText(info.getFinancialApprovalTime());

                            tvSCHPerson.setText(info.getGenerateApprover());
                            tvSCHTime.setText(info.getGenerateApprovalTime());
                            String appointment = info.getAppointment();
                            // An empty or null appointment shows the placeholder "无" instead of a
                            // blank label.
                            tvYD1.setText("" + (TextUtils.isEmpty(appointment) ? "无" : appointment));
                            // The pay button is shown only for status "0"; any other status,
                            // including null, hides it.
                            if ("0".equals(info.getStatus())) {
                                tvGoPay.setVisibility(View.VISIBLE);
                            } else {
                                tvGoPay.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    String msg = jsonBean.getMsg();
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                }
            }
        }
        hideProgressToast();
    }

    @OnClick({R.id.tvLeft, R.id.tvGoPay, R.id.tvCheckInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvGoPay:
                showPay();
                break;
            case R.id.tvCheckInfo:
                // Taps are ignored until a successful reply has set the tag.
                if (tvCheckInfo.getTag() != null) {
                    TongChouInfo tag = (TongChouInfo) tvCheckInfo.getTag();
                    String afterFoldingAmount = tag.getAfterFoldingAmount();
                    String department = tag.getDepartment();
                    String discount = tag.getDiscount();
                    // The electronics code is filled from the department code, while the
                    // department comes from getDepartment; these are separate fields of the
                    // record.
                    String electronicsCode = tag.getDepartmentCode();
                    String employee = tag.getEmployee();
                    String endDate = tag.getEndDate();
                    String insureNo = tag.getInsureNo();
                    String overallAmount = tag.getOverallAmount();
                    String overallNo = tag.getOverallNo();
                    String saveAmount = tag.getSaveAmount();
                    String startDate = tag.getStartDate();
                    Calculation calculation = new Calculation();
                    calculation.setAfterFoldingAmount(afterFoldingAmount);
                    calculation.setDepartment(department);
                    calculation.setDiscount(discount);
                    calculation.setElectronicsCode(electronicsCode);
                    calculation.setEmployee(employee);
                    calculation.setEndDate(endDate);
                    calculation.setInsureNo(insureNo);
                    calculation.setOverallAmount(overallAmount);
                    calculation.setOverallNo(overallNo);
                    calculation.setSaveAmount(saveAmount);
                    calculation.setStartDate(startDate);
                    calculation.setDetails2(tag.getDetails2());
                    // The popup displays the Calculation built from the stored record. Its
                    // callback body is empty, so this activity does not react to what the popup
                    // reports.
                    final TongAddCalFreeInfoPop pop = new TongAddCalFreeInfoPop(CarUserTongChouInfoActivity.this,
                            new TongAddCalFreeInfoPop.ITextPopCallBack() {
                                @Override
                                public void popupCallBack(String string) {

                                }
                            }, calculation);
                    pop.showPopupWindow();
                }
                break;
        }
    }

    void showPay() {
        // The amount comes from the label's current text rather than the stored record, so it is
        // whatever the last handled reply put there.
        String money = tvYJTChFree.getText().toString();
        final ChoicePayListPopup pop = new ChoicePayListPopup(CarUserTongChouInfoActivity.this,
                new ChoicePayListPopup.IChoicePhotoPopCallBack() {
                    @Override
                    public void popupCallBack(String string) {
                        // The chosen option's string is not used: any choice opens
                        // UnLineZZActivity with the stored record, provided a reply has set the
                        // tag.
                        if (tvCheckInfo.getTag() != null) {
                            TongChouInfo tag = (TongChouInfo) tvCheckInfo.getTag();
                            UnLineZZActivity.startActivity(CarUserTongChouInfoActivity.this, tag);
                        }
                    }
                }, "" + money);
        pop.showPopupWindow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request and result codes fall through to the default handling only.
        if (requestCode == 1 && resultCode == 22) {
            setResult(11);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
