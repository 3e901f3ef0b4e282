/*
 * Shows a line chart of a rate over time for either an organization or an employee, chosen by the
 * integer "type" extra. init first asks for the list to pick from: the department list through
 * CompensateRateAction(0) when type is 0, the employee list otherwise. result turns that list into
 * "name,code" strings stored as the tag of tvChoiceVal, preselects the first entry and asks for
 * the report with CompensateRateAction(1). Changing the period in the radio group or picking in
 * the popup asks for the report again, and the report's rows reach setData, which builds and draws
 * the chart.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellavex.tcbd_app.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.bellavex.tcbd_app.AAChartCoreLib.AAChartCreator.AAChartView;
import com.bellavex.tcbd_app.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel.AADataElement;
import com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel.AAMarker;
import com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel.AAStyle;
import com.bellavex.tcbd_app.AAChartCoreLib.AAOptionsModel.AATooltip;
import com.bellavex.tcbd_app.AAChartCoreLib.AATools.AAGradientColor;
import com.bellavex.tcbd_app.AAChartCoreLib.AATools.AALinearGradientDirection;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.EmployeeList;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.view.ChoiceFliterListPop;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 赔付率
 */
public class PeiFuLvActivity extends BaseActivity implements IHttpResult{

    /**
     * Its tag, not its checked id, carries the period string ("week", "month" or "year") that
     * report requests send as "type".
     */
    @BindView(R.id.rg)
    RadioGroup rg;

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Besides showing the current choice, its tag holds the ArrayList<String> of picker entries
     * once a list has loaded; a null tag means no list has arrived yet.
     */
    @BindView(R.id.tvChoiceVal)
    TextView tvChoiceVal;

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.AAChartView1)
    AAChartView aaChartView1;

    /**
     * 0 for the organization screen, any other value for the employee screen; it also picks
     * Seachtype "1" or "2" in report requests.
     */
    int type = 0;
    /**
     * Sent as "DepartmentCode" in report requests: the classCode of the chosen department, or the
     * employee ID on the employee screen; it stays empty until an entry is chosen or preselected.
     */
    String DepartmentCode = "";
    /**
     * Last value passed to CompensateRateAction, -1 before any call; result reads it to tell
     * whether a case 2 response is the department list (0) or the report (1).
     */
    int tag = -1;
    /**
     * True until the first chart draw, so the first data set uses the draw call and later ones the
     * refresh call.
     */
    boolean isFirst = true;

    /**
     * Opens this screen for a result with request code 1; type 0 gives the organization view, any
     * other value the employee view.
     */
    public static final  void startActivity(Activity activity, int type){
        Intent intent = new Intent(activity,PeiFuLvActivity.class);
        intent.putExtra("type",type);
        activity.startActivityForResult(intent,1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pei_fu_lv);

        // Binding has to happen before init, which uses the bound views at once.
        ButterKnife.bind(this);
        init();
    }

    void init() {
        // Read before anything else in init, since it decides which list is loaded and what the
        // labels say.
        type = getIntent().getIntExtra("type", 0);
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);

        tvTitle.setText("赔付率");
        tvLeft.setVisibility(View.VISIBLE);

        if (type == 0) {
            tv.setText("当前机构");
            tvChoiceVal.setHint("选择机构");
            CompensateRateAction(0);
        }else{
            tv.setText("当前业务员");
            tvChoiceVal.setHint("选择业务员");
            EmployeeList();
        }

        // Default period, so a report request sent before any radio change still carries a period.
        rg.setTag("week");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the three known buttons change the tag; any other id keeps the previous
                // period.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rbWeek:
                        rg.setTag("week");
                        break;
                    case R.id.rbMonth:
                        rg.setTag("month");
                        break;
                    case R.id.rbYear:
                        rg.setTag("year");
                        break;
                    default:
                        break;
                }

                // While the department list is still pending, its arrival sends the report request
                // with the period chosen here.
                if (type == 0 && tvChoiceVal.getTag() == null)
                    return;
                showProgressToast(PeiFuLvActivity.this);
                CompensateRateAction(1);
            }
        });
    }

    /**
     * 赔付率
     */
    private void CompensateRateAction(int tag) {
        // Stored before sending so the response handler can see which request this was; each later
        // call overwrites it.
        this.tag = tag;
        IData iData = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // Tag 1 asks for the report with the current period, selected code and screen kind
        // (Seachtype 1 for organization, 2 for employee); any other value asks only for the
        // department list.
        if (tag == 1) {
            map.put("type", rg.getTag().toString());
            map.put("DepartmentCode", DepartmentCode);
            map.put("operation", "report");
            map.put("Seachtype", type == 0 ? "1" : "2");
        }else{
            map.put("operation", "depList");
        }

        iData.CompensateRateAction(PeiFuLvActivity.this, map, this);
    }

    /**
     * 业务员列表
     */
    private void EmployeeList() {
        // The only parameter is an empty name; the reply arrives in result because this activity
        // is passed as the callback.
        IData iData = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("name","");

        iData.EmployeeList(PeiFuLvActivity.this, map, this);
    }

    void setData(ArrayList<HashMap<String, String>> mapList) {

        // The chart model supplies the series and categories; the tooltip and y-axis label format
        // are then set on the options built from that model.
        AAChartModel aaChartModel3 = configureChartModel(mapList);
        AAOptions aaOptions3 = aaChartModel3.aa_toAAOptions();
        // The formatter is a JavaScript function run in the chart view that prints the category,
        // then the y value followed by a percent sign; HTML is enabled for its bold tags.
        aaOptions3.tooltip
                (new AATooltip()
                        .useHTML(true)
                        .formatter(" function () {\n" +
                                "        return  this.x \n" +
                                "        + ' </b>  :  <b> '\n" +
                                "        +  this.y \n" +
                                "        +   ' </b>  %  <b> ' \n" +
                                "        }")
                        .valueDecimals(2)
                        .backgroundColor("#ffffff")
                        .borderColor("#368ACB")
                        .style(new AAStyle()
                                .color("#333333")
                                .fontSize(12f)
                        )
                );

        // Axis tick labels get a percent suffix, so a tick of 20 reads "20 %".
        aaOptions3.yAxis.labels.format = "{value} %";

        // The model is drawn on the first report and refreshed on later ones; after either branch
        // the customized options are drawn too, carrying the tooltip and axis settings into every
        // update.
        if (isFirst) {
            isFirst = false;
            aaChartView1.aa_drawChartWithChartModel(aaChartModel3);
        }else{
            aaChartView1.aa_refreshChartWithChartModel(aaChartModel3);
        }
        aaChartView1.aa_drawChartWithChartOptions(aaOptions3);
    }

    private AAChartModel configureChartModel(ArrayList<HashMap<String, String>> mapList) {

        // The series points come from each row's "value", in list order.
        AASeriesElement element = new AASeriesElement()
                .data(configureSeriesDataArray(mapList));

        element.color("#368ACB");
        element.borderWidth(0.5f);
        element.fillColor(AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom,
                "rgba(14,156,255,0.3)",
                "rgba(255,255,255,0.2)"
        ));

        element.marker(new AAMarker()
                .radius(4f)
                .symbol("circle")
                .fillColor("#ffffff")
                .lineWidth(1f)
                .lineColor("")
        );

        // Categories come from each row's "Time" in the same order as the points, so index i
        // labels point i; a row without "Time" gives a null category.
        String[] mBanArr = new String[mapList.size()];
        for (int i = 0; i< mapList.size(); ++i){
            HashMap<String, String> map = mapList.get(i);
            String Time = map.get("Time");
            mBanArr[i] = Time;
        }
        // An area spline with a scrollable plot area that starts scrolled to the left, with one
        // series and no legend.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("areaspline")
                .title("")
                .yAxisTitle("")
                .xAxisVisible(true)
                .yAxisVisible(true)
                .gradientColorEnable(true)
                .tooltipCrosshairs(true)
                .subtitle("赔付率/时间")
                .subtitleAlign("right")
                .categories(mBanArr)
                .legendEnabled(false)
                .yAxisGridLineWidth(1f)
                .scrollablePlotArea(
                        new AAScrollablePlotArea()
                                .minWidth(100)
                                .scrollPositionX(0f)
                )

                .series(new AASeriesElement[]{element});

        return aaChartModel;
    }

    /**
     * Each row's "value" string is parsed as a float, so {"Time":"Mon","value":"12.5"} becomes a
     * point with y 12.5; a missing value throws NullPointerException and a non-numeric one
     * NumberFormatException, and neither is caught here.
     */
    private AADataElement[] configureSeriesDataArray(ArrayList<HashMap<String, String>> mapList){
        AADataElement[] array = new AADataElement[mapList.size()];
        for (int i = 0; i < mapList.size(); i++) {
            HashMap<String, String> map = mapList.get(i);
            String value = map.get("value");
            float val = Float.parseFloat(value);
            AADataElement element = new AADataElement().y(val);
            array[i] = element;
        }
        return array;
    }

    @OnClick({R.id.tvLeft, R.id.tvChoiceVal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvChoiceVal:
                // Clicks do nothing until result has stored a list in the tag.
                if (tvChoiceVal.getTag() == null)
                    return;
                // Entries are the "name,code" strings built in result.
                ArrayList<String> banArList = (ArrayList<String>) tvChoiceVal.getTag();

                // Picking an entry shows its text, stores its code for later report requests and
                // asks for the report right away.
                new ChoiceFliterListPop(this, banArList, -1, new ChoiceFliterListPop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String val, String DepartmentCode_, int pos) {
                        tvChoiceVal.setText(val);
                        DepartmentCode = DepartmentCode_;

                        showProgressToast(PeiFuLvActivity.this);
                        CompensateRateAction(1);
                    }
                }).showPopupWindow();
                break;
            default:
                break;
        }
    }


    @Override
    public void result(Object... args) {
        // The arguments are a success flag, a request tag and, on success, a map holding
        // "appJsonBean"; a failed call goes straight to hiding the progress toast.
        boolean isSuc = (boolean) args[0];
        // This local shadows the field: it is the tag delivered with the response, while this.tag
        // below is the field set by CompensateRateAction.
        int tag = (int) args[1];
        if (isSuc) {
            Map<String, Object> map = (Map<String, Object>) args[2];
            switch (tag) {
                // This branch decodes the payload as an EmployeeList.
                case 1:
                    if (map != null && map.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        // Code "0" means success; any other code shows the server's message as a
                        // toast.
                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                Gson gson = new Gson();
                                EmployeeList detailInfo = gson.fromJson(data, EmployeeList.class);
                                ArrayList<EmployeeList.EmployeeItem> detailInfoList = detailInfo.getList();

                                ArrayList<String> banArList = new ArrayList<>();
                                // With an empty list the tag is still set, to an empty list, and
                                // the report is still requested with the current DepartmentCode,
                                // which is empty on first load.
                                if (detailInfoList != null && !detailInfoList.isEmpty()) {
                                    for (EmployeeList.EmployeeItem item : detailInfoList) {
                                        banArList.add(item.getEmpFullName() + "," + item.getEmployeeID());
                                    }
                                    String EmpFullName = detailInfoList.get(0).getEmpFullName();
                                    tvChoiceVal.setText(EmpFullName);

                                    // The first employee is preselected; the report is asked for by
                                    // employee ID, as the picker does.
                                    DepartmentCode = detailInfoList.get(0).getEmployeeID();
                                }

                                tvChoiceVal.setTag(banArList);

                                showProgressToast(this);
                                CompensateRateAction(1);
                            }
                        } else {
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }
                    break;
                // This branch decodes the payload as a JSON array of string maps; the field tag
                // decides whether it is the department list or the report.
                case 2:
                    if (map != null && map.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");

                        if ("0".equals(appJsonBean.getCode())) {
                            String data = appJsonBean.getData();

                            if (!TextUtils.isEmpty(data)) {
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<HashMap<String, String>>>() {
                                }.getType();
                                ArrayList<HashMap<String, String>> mapList = gson.fromJson(data, listType);

                                // Department list: handled like the employee list, with entries
                                // "DeptFullName,classCode" and the first department preselected
                                // when the list is not empty.
                                if (this.tag == 0) {
                                    ArrayList<String> banArList = new ArrayList<>();
                                    for (HashMap<String, String> map_ : mapList) {
                                        banArList.add(map_.get("DeptFullName") + "," + map_.get("classCode"));
                                    }
                                    if (!mapList.isEmpty()) {
                                        String DeptFullName = mapList.get(0).get("DeptFullName");
                                        tvChoiceVal.setText(DeptFullName);
                                        DepartmentCode = mapList.get(0).get("classCode");
                                    }

                                    // From here on the radio listener no longer returns early and
                                    // sends report requests itself.
                                    tvChoiceVal.setTag(banArList);

                                    showProgressToast(this);
                                    CompensateRateAction(1);
                                }else{
                                    // Any other field value means this response is the report,
                                    // whose rows go to the chart.
                                    setData(mapList);
                                }
                            }
                        } else {
                            String msg = appJsonBean.getMsg();
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }
                    }

                    break;
                default:
                    break;
            }
        }
        // Hides the progress toast after any response, successful or not, including codes other
        // than "0".
        hideProgressToast();

    }

}
