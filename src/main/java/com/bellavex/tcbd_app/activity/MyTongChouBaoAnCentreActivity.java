/*
 * Collects an accident report for one vehicle and submits it to the server. The launcher passes a
 * vehicle item, whose numbers and coordinator pre-fill read-only fields. The other fields start
 * with defaults, and four of them can be changed through a popup list or a time picker. Pressing
 * the submit button checks the required fields in a fixed order, builds an ordered key/value map
 * and sends it through the data layer, with this activity as the callback. The reply arrives in
 * result, which closes the screen with a result code when the server accepts the report.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.TongChouCar;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.view.ChoiceBaoAnTypePop;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 同舟报案管理--上报事故中心
 */
public class MyTongChouBaoAnCentreActivity extends BaseActivity implements IHttpResult {

	//返回
	@BindView(R.id.tvLeft)
	TextView tvLeft;
	//标题
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	//上报事故 -- 前往报案 -- 报案时间
	@BindView(R.id.tvBaoAnTime)
	TextView tvBaoAnTime;
	//报案车号
	@BindView(R.id.tvBanAnCarNo)
	TextView tvBanAnCarNo;
	//报案同调号
	@BindView(R.id.tvBaoAnTCHNo)
	TextView tvBaoAnTCHNo;
	//报案报调员
	@BindView(R.id.tvBaoAnBTCh)
	TextView tvBaoAnBTCh;
	//报案报案编号
	@BindView(R.id.tvBaoAnNo)
	TextView tvBaoAnNo;
	//报案类型
	@BindView(R.id.tvBaoAnType)
	TextView tvBaoAnType;
	//报案-驾驶员电话
	@BindView(R.id.etBanAnPhone)
	EditText etBanAnPhone;
	//报案-出险时间
	@BindView(R.id.tvBaoAnCXTime)
	TextView tvBaoAnCXTime;
	//报案-出险区域
	@BindView(R.id.tvBaoAnCXArea)
	TextView tvBaoAnCXArea;
	//报案-道路类型
	@BindView(R.id.tvBaoAnRoadType)
	TextView tvBaoAnRoadType;
	//报案-有无伤亡
	@BindView(R.id.tvBaoAnIsDie)
	TextView tvBaoAnIsDie;
	//报案-出险地点
	@BindView(R.id.etBaoAnAddress)
	EditText etBaoAnAddress;
	//备注
	@BindView(R.id.etBZ)
	EditText etBZ;
	//字数
	@BindView(R.id.tvCharNum)
	TextView tvCharNum;
	//记事员
	@BindView(R.id.etBanAnJShYuan)
	EditText etBanAnJShYuan;
	//报案人 --- 该车司机
	@BindView(R.id.etBanAnPerson)
	EditText etBanAnPerson;
	//前往报案
	@BindView(R.id.tvGoBaoAn)
	TextView tvGoBaoAn;
	@BindView(R.id.rlay111)
	RelativeLayout rlay111;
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

	//报案类型
	ArrayList<String> baoanTypes = new ArrayList<>();
	//报案 -- 出险区域
	ArrayList<String> baoanAreas = new ArrayList<>();
	//报案 -- 道路类型
	ArrayList<String> baoanRoads = new ArrayList<>();
	//有无伤亡
	ArrayList<String> dieList = new ArrayList<>();




	public MyTongChouBaoAnCentreActivity() {
	}

	/**
	 * Opens this screen for one vehicle entry; the item travels as a Serializable extra under the
	 * key "item", which init reads back with getSerializableExtra.
	 */
	public static final void startActivity(Activity activity, TongChouCar.TongChouCarItem TongChouCarItem){
		Intent intent = new Intent(activity,MyTongChouBaoAnCentreActivity.class);
		intent.putExtra("item",TongChouCarItem);
		// Uses request code 1, so the calling activity receives that code in onActivityResult,
		// along with the result code 11 that result sets on success.
		activity.startActivityForResult(intent,1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_tongchou_baoan_centre);
		// Binding has to follow setContentView, because the @BindView fields are looked up in the
		// layout that was just inflated; init uses them right after.
		ButterKnife.bind(this);

		init();
	}

	/**
	 * Fills the option lists, sets the default selections, copies the vehicle data into the header
	 * fields and attaches the remark length counter.
	 */
	private void init() {
		ImmersionBarUtil.getInstance().initImmersionBar(this,R.color.bg_white,true,true);
		tvLeft.setVisibility(View.VISIBLE);
		tvTitle.setText("事故中心");

		//默认：常规
		baoanTypes.add(new String("常规"+","+"1"));
		tvBaoAnType.setText("常规");

		//默认：市内
		baoanAreas.add(new String("市内"+","+"1"));
		baoanAreas.add(new String("省内"+","+"2"));
		baoanAreas.add(new String("省外"+","+"3"));
		baoanAreas.add(new String("境外"+","+"4"));
		tvBaoAnCXArea.setText("市内");
		// The tag holds the code that is submitted instead of the label; here it is the Integer 1,
		// while a popup choice later stores a String, and toString on submit gives "1" either way.
		tvBaoAnCXArea.setTag(1);

		//默认：高速公路
		baoanRoads.add(new String("高速公路"+","+"1"));
		baoanRoads.add(new String("普通公路"+","+"2"));
		baoanRoads.add(new String("庭院车场"+","+"3"));
		baoanRoads.add(new String("矿山地带"+","+"4"));
		baoanRoads.add(new String("其它"+","+"5"));
		tvBaoAnRoadType.setText("高速公路");
		tvBaoAnRoadType.setTag(1);

		//默认：有
		dieList.add(new String("有"+","+"1"));
		dieList.add(new String("无"+","+"2"));
		tvBaoAnIsDie.setText("有");
		tvBaoAnIsDie.setTag(1);


		Intent intent = getIntent();
		// The item can be null if the screen is started without the extra; the header fields then
		// keep whatever the layout gives them.
		TongChouCar.TongChouCarItem item = (TongChouCar.TongChouCarItem) intent.getSerializableExtra("item");

		//报案时间
		String baoAnTime = StringUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
		if (item != null){
			tvBaoAnTime.setText(baoAnTime);

			//车号
			String vehicleNo = item.getVehicleNo();
			tvBanAnCarNo.setText(vehicleNo);

			//同调号
			String otherId = item.getOverallNo();
			tvBaoAnTCHNo.setText(otherId);

			//报调员
			String name = item.getBCoordinator();
			tvBaoAnBTCh.setText(name);

			//报案编号
			String number = item.getBillNo();
			tvBaoAnNo.setText(number);
		}

		// Unlike the report time, the incident time is set even when no item was passed.
		tvBaoAnCXTime.setText(baoAnTime);


		//备注等文本输入监听
		etBZ.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Null or empty text counts as 0; typing 12 characters shows "12/500". Only the
				// display changes, and no limit is enforced here.
				int len = 0;
				if (!TextUtils.isEmpty(s)){
					len = s.length();
				}
				tvCharNum.setText(len+"/"+500);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

	}





	/**
	 * Dispatches the taps: back, four popup or picker selectors, and submit.
	 */
	@OnClick({R.id.tvLeft, R.id.tvBaoAnType, R.id.tvBaoAnCXTime, R.id.tvBaoAnCXArea, R.id.tvBaoAnRoadType, R.id.tvBaoAnIsDie, R.id.tvGoBaoAn})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tvLeft://返回
				finish();
				break;
			case R.id.tvBaoAnType://案件类型
				// The current label goes to the popup as the present choice, so the popup opens on
				// the existing selection.
				String value_baoAnType = tvBaoAnType.getText().toString();
				ChoiceBaoAnTypePop pop_baoAnType = new ChoiceBaoAnTypePop(this, "案件类型", baoanTypes, value_baoAnType, new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
					@Override
					public void popupCallBack(String name,String value) {
						tvBaoAnType.setText(name);
						// For case type the tag is set to the label rather than the code; submit
						// reads this field's text, not its tag.
						tvBaoAnType.setTag(name);
					}


				} );
				pop_baoAnType.showPopupWindow();
				break;
			case R.id.tvBaoAnCXTime://出险时间
				// When a date is chosen it is formatted in the same minute-precision pattern as
				// the default, so the ":00" added in ReportCase still yields a full time.
				TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
					@Override
					public void onTimeSelect(Date date, View v) {
						long milliseconds = date.getTime();
						String timeValue = StringUtil.formatTime(milliseconds, "yyyy-MM-dd HH:mm");
						tvBaoAnCXTime.setText(timeValue);
					}
				})
						.setType(new boolean[]{true, true, true, true, true, false})
						.isDialog(true)
						.addOnCancelClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								Log.i("pvTime", "onCancelClickListener");
							}
						})
						.setCancelColor(Color.parseColor("#999999"))
						.setSubmitColor(Color.parseColor("#F08418"))
						.setItemVisibleCount(5)
						.setLineSpacingMultiplier(2.0f)
						.isAlphaGradient(true)
						.build();

				// The dialog exists because isDialog(true) was set; the null check keeps the
				// layout tweaks from failing if no dialog was created.
				Dialog mDialog = pvTime.getDialog();
				if (mDialog != null) {

					// Full width and bottom gravity, with zero side margins, make the picker span
					// the screen edge to edge inside its dialog container.
					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT,
							Gravity.BOTTOM);

					params.leftMargin = 0;
					params.rightMargin = 0;

					pvTime.getDialogContainerLayout().setLayoutParams(params);

					Window dialogWindow = mDialog.getWindow();
					if (dialogWindow != null) {
						// The window settings add a slide animation, pin the dialog to the bottom
						// and lighten the dim behind it to 0.3.
						dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
						dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
						dialogWindow.setDimAmount(0.3f);
					}
				}
				pvTime.show();
				break;
			case R.id.tvBaoAnCXArea://出险区域
				String value_baoAnCXArea = tvBaoAnCXArea.getText().toString();
				ChoiceBaoAnTypePop pop_baoAnCXArea = new ChoiceBaoAnTypePop(this, "出险区域", baoanAreas, value_baoAnCXArea, new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
					@Override
					public void popupCallBack(String name,String value) {
						tvBaoAnCXArea.setText(name);
						tvBaoAnCXArea.setTag(value);
					}


				} );
				pop_baoAnCXArea.showPopupWindow();
				break;
			case R.id.tvBaoAnRoadType://道路类型
				String value_baoAnRoadType = tvBaoAnRoadType.getText().toString();
				ChoiceBaoAnTypePop pop_baoAnRoadType = new ChoiceBaoAnTypePop(this, "道路类型", baoanRoads, value_baoAnRoadType, new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
					@Override
					public void popupCallBack(String name,String value) {
						tvBaoAnRoadType.setText(name);
						tvBaoAnRoadType.setTag(value);
					}


				} );
				pop_baoAnRoadType.showPopupWindow();
				break;
			case R.id.tvBaoAnIsDie://有无伤亡
				String value_baoAnIsDie = tvBaoAnIsDie.getText().toString();
				ChoiceBaoAnTypePop pop_baoAnIsDie = new ChoiceBaoAnTypePop(this, "有无伤亡", dieList, value_baoAnIsDie, new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
					@Override
					public void popupCallBack(String name,String value) {
						tvBaoAnIsDie.setText(name);
						tvBaoAnIsDie.setTag(value);
					}


				} );
				pop_baoAnIsDie.showPopupWindow();
				break;
			case R.id.tvGoBaoAn://前往报案
				//报案时间
				String billDate = tvBaoAnTime.getText().toString();
				//车号
				String carNo = tvBanAnCarNo.getText().toString();
				//同调号
				String overallNo = tvBaoAnTCHNo.getText().toString();
				//报调员
				String coordinator = tvBaoAnBTCh.getText().toString();
				//报案编号
				String billNo = tvBaoAnNo.getText().toString();
				//报案类型
				String carType = tvBaoAnType.getText().toString();
				// Each required field is checked in screen order; the first empty one shows its
				// own hint as a toast and stops the submit, so only one message appears at a time.
				if (TextUtils.isEmpty(carType)){
					ToastUtil.getToastUtil().showToast(getApplicationContext(),tvBaoAnType.getHint().toString());
					return;
				}
				//联系方式
				String cTelephone = etBanAnPhone.getText().toString();
				if (TextUtils.isEmpty(cTelephone)){
					ToastUtil.getToastUtil().showToast(getApplicationContext(),etBanAnPhone.getHint().toString());
					return;
				}
				//出险时间
				String dangerDate = tvBaoAnCXTime.getText().toString();
				if (TextUtils.isEmpty(dangerDate)){
					ToastUtil.getToastUtil().showToast(getApplicationContext(),tvBaoAnCXTime.getHint().toString());
					return;
				}
				//出险区域
				String cxArea = tvBaoAnCXArea.getText().toString();
				if (TextUtils.isEmpty(cxArea)){
					ToastUtil.getToastUtil().showToast(getApplicationContext(),tvBaoAnCXArea.getHint().toString());
					return;
				}
				// Once the label is known to be present, it is replaced by the code in the tag, so
				// choosing the third area sends "3" and not its label.
				cxArea = tvBaoAnCXArea.getTag().toString();
				//道路类型
				String roadType = tvBaoAnRoadType.getText().toString();
				if (TextUtils.isEmpty(roadType)){
					ToastUtil.getToastUtil().showToast(getApplicationContext(),tvBaoAnRoadType.getHint().toString());
					return;
				}
				roadType = tvBaoAnRoadType.getTag().toString();
				//有无伤亡
				String casualties = tvBaoAnIsDie.getText().toString();
				if (TextUtils.isEmpty(casualties)){
					ToastUtil.getToastUtil().showToast(getApplicationContext(),tvBaoAnIsDie.getHint().toString());
					return;
				}
				casualties = tvBaoAnIsDie.getTag().toString();
				//出险地点
				String dangerAddress = etBaoAnAddress.getText().toString();
				if (TextUtils.isEmpty(dangerAddress)){
					ToastUtil.getToastUtil().showToast(getApplicationContext(),etBaoAnAddress.getHint().toString());
					return;
				}
				//备注
				String remark = etBZ.getText().toString();
				// The remark is the only optional input; empty text becomes "" so the map always
				// has a Remark entry.
				if (TextUtils.isEmpty(remark)){
					remark = "";
				}
				//记事员 -- 该车司机
				String driver = etBanAnJShYuan.getText().toString();
				if (TextUtils.isEmpty(driver)){
					ToastUtil.getToastUtil().showToast(getApplicationContext(),etBanAnJShYuan.getHint().toString());
					return;
				}
				//报案人
				String person = etBanAnPerson.getText().toString();
				if (TextUtils.isEmpty(person)){
					ToastUtil.getToastUtil().showToast(getApplicationContext(),etBanAnPerson.getHint().toString());
					return;
				}
				// The progress indicator appears only after every check has passed, and result
				// hides it again.
				showProgressToast(this);
				ReportCase(billDate,carNo,overallNo,coordinator,billNo,carType,cTelephone,dangerDate,cxArea,roadType,casualties,dangerAddress,remark,driver,person);
				break;
		}
	}

	/**
	 * Packs the fifteen values into the request map under the server's field names and starts the
	 * call; the reply comes back through result.
	 */
	private void ReportCase(String billDate, String carNo, String overallNo,
							String coordinator, String billNo, String carType,
							String cTelephone, String dangerDate, String cxArea,
							String roadType, String casualties, String dangerAddress,
							String remark, String driver,String person) {

		IData iData = new DataImpl();
		// A LinkedHashMap keeps the fields in insertion order, so the data layer receives them in
		// the order written here.
		LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String,String>();
		// The screen shows times to the minute, and appending ":00" turns a yyyy-MM-dd HH:mm value
		// into yyyy-MM-dd HH:mm:ss; DangerDate gets the same treatment.
		linkedHashMap.put("BillDate",billDate+":00");
		linkedHashMap.put("VehicleNo",carNo);
		linkedHashMap.put("OverallNo",overallNo);
		linkedHashMap.put("Coordinator",coordinator);
		linkedHashMap.put("BillNo",billNo);
		linkedHashMap.put("CaseType",carType);
		linkedHashMap.put("CTelephone",cTelephone);
		linkedHashMap.put("DangerDate",dangerDate+":00");
		linkedHashMap.put("DangerRegion",cxArea);
		linkedHashMap.put("RoadType",roadType);
		linkedHashMap.put("Casualties",casualties);
		linkedHashMap.put("DangerAddress",dangerAddress);
		linkedHashMap.put("Remark",remark);
		linkedHashMap.put("Driver",driver);
		linkedHashMap.put("Reporter",person);
		// Passing this as the listener routes the reply to result below.
		iData.ReportCase(this,linkedHashMap,this);

	}

	/**
	 * The data layer calls back with a success flag, an int flag and, on success, a map whose
	 * "appJsonBean" entry holds the server's code and message.
	 */
	@Override
	public void result(Object... obj) {
		boolean succ = (boolean) obj[0];
		int flag = (int) obj[1];
		if (succ) {
			@SuppressWarnings("unchecked")
			Map<String, Object> map = (Map<String, Object>) obj[2];
			// Only replies tagged with flag 5 are handled; any other flag, or a failed call, only
			// hides the progress indicator.
			if (flag == 5) {
				if (map != null && map.size() != 0) {
					AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
					// Code "0" means accepted: result code 11 is set and the screen finishes. The
					// server message is toasted in either case, so a rejection shows its reason
					// and the form stays open.
					if("0".equals(appJsonBean.getCode())){
						setResult(11);
						finish();
					}
					String msg = appJsonBean.getMsg();
					ToastUtil.getToastUtil().showToast(getApplicationContext(),""+msg);
				}
			}
		}
		// Reached on every path, so the indicator shown before ReportCase is always dismissed.
		hideProgressToast();
	}

}
