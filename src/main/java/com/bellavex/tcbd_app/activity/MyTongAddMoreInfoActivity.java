/*
 * Collects and edits vehicle, party and coverage-period details for the shared record that
 * BaseApplication holds, then hands off to MyTongAddCalFreeActivity. init reads that shared
 * TongChouPost, fills the picker option lists, sets default selections, then overwrites them with
 * any saved values, turning stored codes back into labels. Each selector keeps its label as text
 * and its code as view tag; onViewClicked opens a ChoiceBaoAnTypePop that updates both. The tvNext
 * branch validates the form, writes every value back into the shared bean and saves it. It then
 * opens the next screen directly, or calls insuredType, whose asynchronous answer reaches result;
 * result merges the returned item list with the bean's saved overalls before opening the next
 * screen.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.adapter.AuthViewPagerAdapter;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.TongChouFreeItem;
import com.bellavex.tcbd_app.bean.TongChouPost;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.utils.glide.GlideUtils;
import com.bellavex.tcbd_app.view.ChoiceBaoAnTypePop;
import com.imuxuan.floatingview.FloatingMagnetView;
import com.imuxuan.floatingview.FloatingView;
import com.imuxuan.floatingview.MagnetViewListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IHttpResult so that the request started in insuredType reports back through result on
 * this same instance.
 */
public class MyTongAddMoreInfoActivity extends BaseActivity implements IHttpResult {

    /**
     * All views below are injected by ButterKnife.bind in onCreate, so none can be touched before
     * that call. For each selector TextView, the text holds a label and the tag holds the matching
     * code; the tvNext branch reads the tags with toString, so each one needs a non-null tag by
     * then.
     */
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.etCarTypeName)
    TextView etCarTypeName;
    @BindView(R.id.tvCarType)
    TextView tvCarType;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tvJGType)
    TextView tvJGType;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.etUserNum)
    EditText etUserNum;
    @BindView(R.id.etZhongLiang)
    EditText etZhongLiang;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.etNewCarPrice)
    EditText etNewCarPrice;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tvUseXZ)
    TextView tvUseXZ;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tvHPType)
    TextView tvHPType;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tvSameCarUser)
    TextView tvSameCarUser;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.etCanTongName)
    EditText etCanTongName;
    /**
     * The rlay* rows from here to rlayAddress form the first party block; isSameZZH hides or shows
     * them together.
     */
    @BindView(R.id.rlayCanTongName)
    RelativeLayout rlayCanTongName;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tvKHType)
    TextView tvKHType;
    @BindView(R.id.rlayKHType)
    RelativeLayout rlayKHType;
    @BindView(R.id.tv111)
    TextView tv111;
    @BindView(R.id.tvZJType)
    TextView tvZJType;
    @BindView(R.id.rlayZJType)
    RelativeLayout rlayZJType;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.etIdNo)
    EditText etIdNo;
    @BindView(R.id.rlayIdNo)
    RelativeLayout rlayIdNo;
    @BindView(R.id.tv33)
    TextView tv33;
    @BindView(R.id.etPhoneNo)
    EditText etPhoneNo;
    @BindView(R.id.rlayPhoneNo)
    RelativeLayout rlayPhoneNo;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.rlayAddress)
    RelativeLayout rlayAddress;
    @BindView(R.id.tvSameCTUser)
    TextView tvSameCTUser;
    @BindView(R.id.tv666)
    TextView tv666;
    @BindView(R.id.etB_CanTongName)
    EditText etBCanTongName;
    /**
     * The rlayB_* rows form the second party block; isSameCT hides or shows them together.
     */
    @BindView(R.id.rlayB_CanTongName)
    RelativeLayout rlayBCanTongName;
    @BindView(R.id.tv77)
    TextView tv77;
    @BindView(R.id.tvB_KHType)
    TextView tvBKHType;
    @BindView(R.id.rlayB_KHType)
    RelativeLayout rlayBKHType;
    @BindView(R.id.tv88)
    TextView tv88;
    @BindView(R.id.tvB_ZJType)
    TextView tvBZJType;
    @BindView(R.id.rlayB_ZJType)
    RelativeLayout rlayBZJType;
    @BindView(R.id.tv0666)
    TextView tv0666;
    @BindView(R.id.etB_IdNo)
    EditText etBIdNo;
    @BindView(R.id.rlayB_IdNo)
    RelativeLayout rlayBIdNo;
    @BindView(R.id.tv077)
    TextView tv077;
    @BindView(R.id.etB_PhoneNo)
    EditText etBPhoneNo;
    @BindView(R.id.rlayB_PhoneNo)
    RelativeLayout rlayBPhoneNo;
    @BindView(R.id.tv008)
    TextView tv008;
    @BindView(R.id.etB_Address)
    EditText etBAddress;
    @BindView(R.id.rlayB_Address)
    RelativeLayout rlayBAddress;
    /**
     * Holds a "yyyy-MM-dd" string; choiceDate splits it on "-" into three numbers, so any other
     * text format breaks date picking.
     */
    @BindView(R.id.tvCTSTime)
    TextView tvCTSTime;
    @BindView(R.id.tv088)
    TextView tv088;
    @BindView(R.id.tvCTETime)
    TextView tvCTETime;
    @BindView(R.id.tv09)
    TextView tv09;
    @BindView(R.id.tvUnderwriting)
    TextView tvUnderwriting;
    /**
     * Filled from either ChuxianCIShu or ChuxianCIShu2 of the bean, depending on tvUnderwriting,
     * but written back only to ChuxianCIShu2 in the tvNext branch.
     */
    @BindView(R.id.etChuxianCIShu2)
    EditText etChuxianCIShu2;
    @BindView(R.id.tv010)
    TextView tv010;
    @BindView(R.id.tvIsSpecial2)
    TextView tvIsSpecial2;
    @BindView(R.id.tvIsAnZhuangSB)
    TextView tvIsAnZhuangSB;
    @BindView(R.id.etSBLinkName)
    EditText etSBLinkName;
    @BindView(R.id.etSBLinkPhone)
    EditText etSBLinkPhone;
    @BindView(R.id.etSBLinkAddress)
    EditText etSBLinkAddress;
    @BindView(R.id.etEquipmentSalesman)
    EditText etEquipmentSalesman;
    @BindView(R.id.etEquipmentSalesmanTelephone)
    EditText etEquipmentSalesmanTelephone;
    @BindView(R.id.tvNext)
    TextView tvNext;

    @BindView(R.id.llay1230)
    LinearLayout llay1230;
    @BindView(R.id.tv1230)
    TextView tv1230;
    @BindView(R.id.tv07)
    TextView tv07;
    @BindView(R.id.tv08)
    TextView tv08;
    @BindView(R.id.tv222)
    TextView tv222;
    @BindView(R.id.tvSearch)
    TextView tvSearch;

    /**
     * Starts this screen for a result with request code 1; isEdit picks the modes handled in init.
     */
    public static final void startActivity(Activity activity, boolean isEdit) {
        Intent intent = new Intent(activity, MyTongAddMoreInfoActivity.class);
        intent.putExtra("isEdit", isEdit);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Stays false unless the launching intent carries a true "isEdit" extra; the tvNext branch
     * reads it again to choose where to go next.
     */
    boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView and ButterKnife.bind must come before init, because init reads and
        // changes the bound views straight away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tong_add_more_info);
        ButterKnife.bind(this);
        // Attaching the floating view here lets showFloating later add its viewer to this
        // activity; onDestroy removes it again.
        FloatingView.get().attach(MyTongAddMoreInfoActivity.this);
        init();
    }

    void init() {
        // A missing extra counts as a new entry (false).
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // init dereferences postBean many times without a null check, so the application must
        // already hold a post object when this screen opens.
        postBean = BaseApplication.getInstance().getPostData();
        ImmersionBarUtil.getInstance().initImmersionBar(MyTongAddMoreInfoActivity.this,
                R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tv1230.setVisibility(View.VISIBLE);
        llay1230.setVisibility(View.VISIBLE);
        // Three modes follow. In edit mode with update authority "1" and status "开始", fields stay
        // editable and the right-hand button is shown. In any other edit, the form becomes
        // read-only. A new entry stays editable with only the count field locked.
        if (isEdit) {
            String isUpdateAuthority = postBean.getIsUpdateAuthority();
            String workFlowStatus = postBean.getWorkFlowStatus();
            if (("1").equals(isUpdateAuthority) && "开始".equals(workFlowStatus)) {
                tvTitle.setText("统筹单修改");
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("校对");
                tvRight.setTextColor(Color.parseColor("#248BE3"));
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.tcdxg_icon_jiaodui, 0, 0, 0);
                // The picture value may hold one image URL or several joined by ";"; the tvRight
                // branch of onViewClicked splits it for showFloating.
                String picture = postBean.getPicture();
                tvRight.setTag(picture);
                if ("开始".equals(workFlowStatus)){
                    etChuxianCIShu2.setEnabled(false);
                }else if ("业务审核".equals(workFlowStatus)){
                    tvUnderwriting.setEnabled(false);
                    etChuxianCIShu2.setEnabled(true);
                    tvIsSpecial2.setEnabled(false);
                } else {
                    etChuxianCIShu2.setEnabled(false);
                    tvIsSpecial2.setEnabled(false);
                    tvUnderwriting.setEnabled(false);
                }
            } else {
                // Read-only mode. A disabled view does not deliver click events, so disabling the
                // selector TextViews also keeps their pickers from opening.
                tvTitle.setText("统筹单信息");
                etCarTypeName.setEnabled(false);
                tvCarType.setEnabled(false);
                tvJGType.setEnabled(false);
                etUserNum.setEnabled(false);
                etZhongLiang.setEnabled(false);
                etNewCarPrice.setEnabled(false);
                tvUseXZ.setEnabled(false);
                tvHPType.setEnabled(false);
                tvSameCarUser.setEnabled(false);
                etCanTongName.setEnabled(false);
                tvKHType.setEnabled(false);
                tvZJType.setEnabled(false);
                etIdNo.setEnabled(false);
                etPhoneNo.setEnabled(false);
                etAddress.setEnabled(false);
                tvSameCTUser.setEnabled(false);
                etBCanTongName.setEnabled(false);
                tvBKHType.setEnabled(false);
                tvBZJType.setEnabled(false);
                etBIdNo.setEnabled(false);
                etBPhoneNo.setEnabled(false);
                etBAddress.setEnabled(false);
                tvCTSTime.setEnabled(false);
                tvCTETime.setEnabled(false);
                tvIsAnZhuangSB.setEnabled(false);
                etSBLinkName.setEnabled(false);
                etSBLinkPhone.setEnabled(false);
                etSBLinkAddress.setEnabled(false);
                etEquipmentSalesman.setEnabled(false);
                etEquipmentSalesmanTelephone.setEnabled(false);
                // In read-only mode only the "业务审核" status leaves the claim-count field editable;
                // the two yes/no selectors stay locked either way.
                if ("业务审核".equals(workFlowStatus)){
                    tvUnderwriting.setEnabled(false);
                    etChuxianCIShu2.setEnabled(true);
                    tvIsSpecial2.setEnabled(false);
                } else {
                    etChuxianCIShu2.setEnabled(false);
                    tvIsSpecial2.setEnabled(false);
                    tvUnderwriting.setEnabled(false);
                }
                // Removes the selectors' compound drawables so that read-only rows no longer show
                // a drawable next to the text.
                tvCarType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvJGType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvUseXZ.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvHPType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvSameCarUser.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvKHType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvZJType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvSameCTUser.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvBKHType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvBZJType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            // New entry: everything but the count field stays editable.
            tvTitle.setText("统筹单录入");
            etChuxianCIShu2.setEnabled(false);
        }

        // Each option string is "label,code"; the popup callbacks hand back the pair as name and
        // id. The default text and tag are set together so that the tvNext branch always finds a
        // tag, even for a bean with no saved value.
        isCBList.add("是,1");
        isCBList.add("否,2");
        tvUnderwriting.setText("否");
        tvUnderwriting.setTag("2");

        isSQList.add("是,1");
        isSQList.add("否,2");
        tvIsSpecial2.setText("否");
        tvIsSpecial2.setTag("2");

        // Default vehicle type before saved data is applied: label "两吨以上货车" with code "4", which
        // is one of the entries in carTypes.
        carTypes.add("挂车,1");
        carTypes.add("两吨以下货车,3");
        carTypes.add("两吨以上货车,4");
        carTypes.add("特种车一,7");
        carTypes.add("特种车二,8");
        carTypes.add("特种车三,9");
        carTypes.add("特种车四,10");
        carTypes.add("两吨以下自卸车,11");
        carTypes.add("两吨以上自卸车,12");
        carTypes.add("自卸半挂车,13");
        carTypes.add("小型汽车,14");
        tvCarType.setText("两吨以上货车");
        tvCarType.setTag("4");

        // The code numbers in each option list must match the switch mappings further down in
        // init, or a saved code would show as a different label.
        JGTypes.add("轻型货车,1");
        JGTypes.add("小型汽车,2");
        JGTypes.add("重型半挂牵引车,3");
        JGTypes.add("重型仓栅式货车,4");
        JGTypes.add("重型仓栅式牵引车,5");
        JGTypes.add("重型普通半挂车,6");
        JGTypes.add("重型普通挂车,7");
        JGTypes.add("重型普通货车,8");
        JGTypes.add("自卸货车,9");
        JGTypes.add("客车,10");
        JGTypes.add("货车,11");
        JGTypes.add("特种车一类,12");
        JGTypes.add("特种车二类,13");
        JGTypes.add("特种车三类,14");
        JGTypes.add("特种车四类,15");
        JGTypes.add("货车挂车,16");
        JGTypes.add("其他车辆,17");
        tvJGType.setText("重型半挂牵引车");
        tvJGType.setTag("3");

        carUserTypes.add("个人,1");
        carUserTypes.add("单位,2");
        tvKHType.setText("个人");
        tvKHType.setTag("1");
        tvBKHType.setText("个人");
        tvBKHType.setTag("1");

        zjTypes.add("户口本,1");
        zjTypes.add("身份证,2");
        zjTypes.add("护照,3");
        zjTypes.add("军官证,4");
        zjTypes.add("组织机构代码证,5");
        zjTypes.add("工商注册号,6");
        zjTypes.add("统一社会信用代码,7");
        tvZJType.setText("身份证");
        tvZJType.setTag("2");
        tvBZJType.setText("身份证");
        tvBZJType.setTag("2");

        HPTypes.add("小型汽车号牌,1");
        HPTypes.add("挂车号牌,2");
        HPTypes.add("大型汽车号牌,3");
        HPTypes.add("大型新能源汽车号牌,4");
        HPTypes.add("小型新能源汽车号牌,5");
        HPTypes.add("农用运输车号牌,6");
        HPTypes.add("拖拉机号牌,7");
        HPTypes.add("教练汽车号牌,8");
        HPTypes.add("警用汽车号牌,9");
        HPTypes.add("武警号牌,10");
        HPTypes.add("军车号牌,11");
        HPTypes.add("其他,12");
        tvHPType.setText("大型汽车号牌");
        tvHPType.setTag("3");

        XZList.add("营运货车,4");
        XZList.add("不区分营业,6");
        XZList.add("营业挂车,9");
        XZList.add("其他营业车辆,11");
        XZList.add("其他非营业车辆,14");
        XZList.add("特种车,15");
        tvUseXZ.setText("营运货车");
        tvUseXZ.setTag("4");

        isAnZh.add("是,1");
        isAnZh.add("否,2");
        tvIsAnZhuangSB.setText("否");
        tvIsAnZhuangSB.setTag("2");

        // These calls run before any saved party values are applied. isSameZZH("1") fills the
        // first party block from the bean's owner fields and hides it. isSameCT("1") then copies
        // that block into the second one, so isSameCT must follow isSameZZH.
        isList.add("是,1");
        isList.add("否,2");
        tvSameCarUser.setText("是");
        tvSameCarUser.setTag("1");
        // isSameZZH switches on the bean's owner certificate type, and a switch on a null String
        // throws NullPointerException, so that field must be set before this screen opens.
        isSameZZH("1");
        tvSameCTUser.setText("是");
        tvSameCTUser.setTag("1");
        isSameCT("1");
        // Each saved value replaces the default only when non-empty, so blank fields in the bean
        // keep the defaults set above.
        String brandTye = postBean.getBrandTye();
        if (!TextUtils.isEmpty(brandTye)) etCarTypeName.setText(brandTye);

        // The tag gets the saved code and the text gets its label; for example "4" shows as
        // "两吨以上货车". A code with no case leaves the raw code as the text while the tag still holds
        // it.
        String vehicleType = postBean.getVehicleType();
        if (!TextUtils.isEmpty(vehicleType)) {
            tvCarType.setTag(vehicleType);
            switch (vehicleType) {
                case "1":
                    vehicleType = "挂车";
                    break;
                case "3":
                    vehicleType = "两吨以下货车";
                    break;
                case "4":
                    vehicleType = "两吨以上货车";
                    break;
                case "7":
                    vehicleType = "特种车一";
                    break;
                case "8":
                    vehicleType = "特种车二";
                    break;
                case "9":
                    vehicleType = "特种车三";
                    break;
                case "10":
                    vehicleType = "特种车四";
                    break;
                case "11":
                    vehicleType = "两吨以下自卸车";
                    break;
                case "12":
                    vehicleType = "两吨以上自卸车";
                    break;
                case "13":
                    vehicleType = "自卸半挂车";
                    break;
                case "14":
                    vehicleType = "小型汽车";
                    break;
            }
            tvCarType.setText(vehicleType);
        }
        // Same code-to-label mapping as for vehicle type, over the seventeen JGTypes codes.
        String adminVehicleType = postBean.getAdminVehicleType();
        if (!TextUtils.isEmpty(adminVehicleType)) {
            tvJGType.setTag(adminVehicleType);
            switch (adminVehicleType) {
                case "1":
                    adminVehicleType = "轻型货车";
                    break;
                case "2":
                    adminVehicleType = "小型汽车";
                    break;
                case "3":
                    adminVehicleType = "重型半挂牵引车";
                    break;
                case "4":
                    adminVehicleType = "重型仓栅式货车";
                    break;
                case "5":
                    adminVehicleType = "重型仓栅式牵引车";
                    break;
                case "6":
                    adminVehicleType = "重型普通半挂车";
                    break;
                case "7":
                    adminVehicleType = "重型普通挂车";
                    break;
                case "8":
                    adminVehicleType = "重型普通货车";
                    break;
                case "9":
                    adminVehicleType = "自卸货车";
                    break;
                case "10":
                    adminVehicleType = "客车";
                    break;
                case "11":
                    adminVehicleType = "货车";
                    break;
                case "12":
                    adminVehicleType = "特种车一类";
                    break;
                case "13":
                    adminVehicleType = "特种车二类";
                    break;
                case "14":
                    adminVehicleType = "特种车三类";
                    break;
                case "15":
                    adminVehicleType = "特种车四类";
                    break;
                case "16":
                    adminVehicleType = "货车挂车";
                    break;
                case "17":
                    adminVehicleType = "其他车辆";
                    break;
            }
            tvJGType.setText(adminVehicleType);
        }
        String realNumber = postBean.getRealNumber();
        if (!TextUtils.isEmpty(realNumber)) etUserNum.setText(realNumber);

        String weight2 = postBean.getWeight2();
        if (!TextUtils.isEmpty(weight2)) etZhongLiang.setText(weight2);

        String amount = postBean.getAmount();
        if (!TextUtils.isEmpty(amount)) etNewCarPrice.setText(amount);

        // Only the six codes present in XZList have labels; others show as the raw code.
        String vehicleNature = postBean.getVehicleNature();
        if (!TextUtils.isEmpty(vehicleNature)) {
            tvUseXZ.setTag(vehicleNature);
            switch (vehicleNature) {
                case "4":
                    vehicleNature = "营运货车";
                    break;
                case "6":
                    vehicleNature = "不区分营业";
                    break;
                case "9":
                    vehicleNature = "营业挂车";
                    break;
                case "11":
                    vehicleNature = "其他营业车辆";
                    break;
                case "14":
                    vehicleNature = "其他非营业车辆";
                    break;
                case "15":
                    vehicleNature = "特种车";
                    break;
            }
            tvUseXZ.setText(vehicleNature);
        }
        String noType = postBean.getNoType();
        if (!TextUtils.isEmpty(noType)) {
            tvHPType.setTag(noType);
            switch (noType) {
                case "1":
                    noType = "小型汽车号牌";
                    break;
                case "2":
                    noType = "挂车号牌";
                    break;
                case "3":
                    noType = "大型汽车号牌";
                    break;
                case "4":
                    noType = "大型新能源汽车号牌";
                    break;
                case "5":
                    noType = "小型新能源汽车号牌";
                    break;
                case "6":
                    noType = "农用运输车号牌";
                    break;
                case "7":
                    noType = "拖拉机号牌";
                    break;
                case "8":
                    noType = "教练汽车号牌";
                    break;
                case "9":
                    noType = "警用汽车号牌";
                    break;
                case "10":
                    noType = "武警号牌";
                    break;
                case "11":
                    noType = "军车号牌";
                    break;
                case "12":
                    noType = "其他";
                    break;
            }
            tvHPType.setText(noType);
        }
        // For a saved "2", isSameZZH("2") shows the first party rows and clears their text before
        // the coordinator fields below refill them. That clearing must come first, or the owner
        // data copied in earlier would remain. For "1", nothing extra runs because init already
        // called isSameZZH("1").
        String isOwner = postBean.getIsOwner();
        if (!TextUtils.isEmpty(isOwner)) {
            tvSameCarUser.setTag(isOwner);
            if (!"1".equals(isOwner)) isSameZZH(isOwner);
            switch (isOwner) {
                case "1":
                    isOwner = "是";
                    break;
                case "2":
                    isOwner = "否";
                    break;
            }
            tvSameCarUser.setText(isOwner);
        }
        // Each of these setters runs after the isSameZZH call above, so saved coordinator data
        // overrides the owner data copied in earlier.
        String coordinator = postBean.getCoordinator();
        if (!TextUtils.isEmpty(coordinator)) etCanTongName.setText(coordinator);

        String cCustomerType = postBean.getCCustomerType();
        if (!TextUtils.isEmpty(cCustomerType)) {
            tvKHType.setTag(cCustomerType);
            switch (cCustomerType) {
                case "1":
                    cCustomerType = "个人";
                    break;
                case "2":
                    cCustomerType = "单位";
                    break;
            }
            tvKHType.setText(cCustomerType);
        }
        String cCertificatesType = postBean.getCCertificatesType();
        if (!TextUtils.isEmpty(cCertificatesType)) {
            tvZJType.setTag(cCertificatesType);
            switch (cCertificatesType) {
                case "1":
                    cCertificatesType = "户口本";
                    break;
                case "2":
                    cCertificatesType = "身份证";
                    break;
                case "3":
                    cCertificatesType = "护照";
                    break;
                case "4":
                    cCertificatesType = "军官证";
                    break;
                case "5":
                    cCertificatesType = "组织机构代码证";
                    break;
                case "6":
                    cCertificatesType = "工商注册号";
                    break;
                case "7":
                    cCertificatesType = "统一社会信用代码";
                    break;
            }
            tvZJType.setText(cCertificatesType);
        }
        String cCertificatesNo = postBean.getCCertificatesNo();
        if (!TextUtils.isEmpty(cCertificatesNo)) etIdNo.setText(cCertificatesNo);

        String cTelephone = postBean.getCTelephone();
        if (!TextUtils.isEmpty(cTelephone)) etPhoneNo.setText(cTelephone);

        String cAddress = postBean.getCAddress();
        if (!TextUtils.isEmpty(cAddress)) etAddress.setText(cAddress);

        // Works the same as isOwner above but for the second party block. A saved "2" clears the B
        // fields before the bCoordinator values below are applied.
        String isCoordinator = postBean.getIsCoordinator();
        if (!TextUtils.isEmpty(isCoordinator)) {
            tvSameCTUser.setTag(isCoordinator);
            if (!"1".equals(isCoordinator)) isSameCT(isCoordinator);
            switch (isCoordinator) {
                case "1":
                    isCoordinator = "是";
                    break;
                case "2":
                    isCoordinator = "否";
                    break;
            }
            tvSameCTUser.setText(isCoordinator);
        }
        String bCoordinator = postBean.getBCoordinator();
        if (!TextUtils.isEmpty(bCoordinator)) etBCanTongName.setText(bCoordinator);

        String bcCustomerType = postBean.getBCCustomerType();
        if (!TextUtils.isEmpty(bcCustomerType)) {
            tvBKHType.setTag(bcCustomerType);
            switch (bcCustomerType) {
                case "1":
                    bcCustomerType = "个人";
                    break;
                case "2":
                    bcCustomerType = "单位";
                    break;
            }
            tvBKHType.setText(bcCustomerType);
        }
        String bcCertificatesType = postBean.getBCCertificatesType();
        if (!TextUtils.isEmpty(bcCertificatesType)) {
            tvBZJType.setTag(bcCertificatesType);
            switch (bcCertificatesType) {
                case "1":
                    bcCertificatesType = "户口本";
                    break;
                case "2":
                    bcCertificatesType = "身份证";
                    break;
                case "3":
                    bcCertificatesType = "护照";
                    break;
                case "4":
                    bcCertificatesType = "军官证";
                    break;
                case "5":
                    bcCertificatesType = "组织机构代码证";
                    break;
                case "6":
                    bcCertificatesType = "工商注册号";
                    break;
                case "7":
                    bcCertificatesType = "统一社会信用代码";
                    break;
            }
            tvBZJType.setText(bcCertificatesType);
        }
        String bcCertificatesNo = postBean.getBCCertificatesNo();
        if (!TextUtils.isEmpty(bcCertificatesNo)) etBIdNo.setText(bcCertificatesNo);
        String bcTelephone = postBean.getBCTelephone();
        if (!TextUtils.isEmpty(bcTelephone)) etBPhoneNo.setText(bcTelephone);
        String bcAddress = postBean.getBCAddress();
        if (!TextUtils.isEmpty(bcAddress)) etBAddress.setText(bcAddress);
        // A stored start date may carry a time after a space; only the part before the first space
        // is shown, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd".
        String startDate = postBean.getStartDate();
        if (!TextUtils.isEmpty(startDate)) {
            if (startDate.contains(" ")) {
                String[] split = startDate.split(" ");
                startDate = split[0];
            }
            tvCTSTime.setText(startDate);
        } else {
            // No saved start date: this builds one in the current year and month, using the day
            // number from StringUtil.tomorrowDate, and formats it as "yyyy-MM-dd".
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), StringUtil.tomorrowDate());
            String dateStart = StringUtil.formatTime(selectedDate.getTime().getTime(), "yyyy-MM-dd");
            tvCTSTime.setText(dateStart);

            // The default end date takes the start year plus one, copies the start month text as
            // is, and uses the day string from StringUtil.afterDate. Splitting on "-" depends on
            // the "yyyy-MM-dd" format used just above.
            String[] strings = dateStart.split("-");
            String tomorrowDate = StringUtil.afterDate(dateStart);
            String dateEnd = (Integer.parseInt(strings[0]) + 1) + "-" + dateStart.split("-")[1] + "-" + tomorrowDate;
            tvCTETime.setText(dateEnd);
        }
        // A saved end date overrides the computed default and has any time part stripped in the
        // same way.
        String endDate = postBean.getEndDate();
        if (!TextUtils.isEmpty(endDate)) {
            if (endDate.contains(" ")) {
                String[] split = endDate.split(" ");
                endDate = split[0];
            }
            tvCTETime.setText(endDate);
        }

        // Underwriting "1" loads the count field from ChuxianCIShu; any other value, including
        // null, selects "2" and loads ChuxianCIShu2. A null count becomes an empty string first,
        // so the field never shows "null".
        if ("1".equals(postBean.getUnderwriting())) {
            tvUnderwriting.setText("是");
            tvUnderwriting.setTag("1");
            //是，带入出险次数
            String chuxianCIShu = postBean.getChuxianCIShu();
            if (TextUtils.isEmpty(chuxianCIShu)) chuxianCIShu = "";
            etChuxianCIShu2.setText("" + chuxianCIShu);
        } else {
            tvUnderwriting.setText("否");
            tvUnderwriting.setTag("2");
            //否，带入出险次数2
            String chuxianCIShu2 = postBean.getChuxianCIShu2();
            if (TextUtils.isEmpty(chuxianCIShu2)) chuxianCIShu2 = "";
            etChuxianCIShu2.setText("" + chuxianCIShu2);
        }
        // Like underwriting, any value other than "1" (including null) becomes "否" with code "2".
        if ("1".equals(postBean.getIsSpecial2())) {
            tvIsSpecial2.setText("是");
            tvIsSpecial2.setTag("1");
        } else {
            tvIsSpecial2.setText("否");
            tvIsSpecial2.setTag("2");
        }
        if ("1".equals(postBean.getIsInstallEquipment())) {
            tvIsAnZhuangSB.setText("是");
            tvIsAnZhuangSB.setTag("1");
        } else {
            tvIsAnZhuangSB.setText("否");
            tvIsAnZhuangSB.setTag("2");
        }


        // These are set without an emptiness check; a null CharSequence given to TextView.setText
        // shows an empty field.
        String equipmentContacts = postBean.getEquipmentContacts();
        etSBLinkName.setText(equipmentContacts);
        String equipmentTelephone = postBean.getEquipmentTelephone();
        etSBLinkPhone.setText(equipmentTelephone);
        String equipmentAddress = postBean.getEquipmentAddress();
        etSBLinkAddress.setText(equipmentAddress);
        String equipmentSalesman = postBean.getEquipmentSalesman();
        etEquipmentSalesman.setText(equipmentSalesman);
        String equipmentSalesmanTelephone = postBean.getEquipmentSalesmanTelephone();
        etEquipmentSalesmanTelephone.setText(equipmentSalesmanTelephone);
    }

    /**
     * Option lists for the popups, filled by init. init appends to them, so it must run only once
     * per activity instance or the entries would repeat.
     */
    ArrayList<String> carUserTypes = new ArrayList<>();
    ArrayList<String> zjTypes = new ArrayList<>();

    ArrayList<String> carTypes = new ArrayList<>();
    ArrayList<String> JGTypes = new ArrayList<>();
    ArrayList<String> HPTypes = new ArrayList<>();
    ArrayList<String> XZList = new ArrayList<>();

    ArrayList<String> isList = new ArrayList<>();
    ArrayList<String> isAnZh = new ArrayList<>();
    /**
     * Points to the application's shared post object after init; the tvNext branch fetches it
     * again before writing to it.
     */
    TongChouPost postBean = null;

    /**
     * Builds the request parameters from the saved bean, not from the widgets, so the tvNext
     * branch saves the bean before calling this. A LinkedHashMap keeps the keys in insertion
     * order. The reply comes back asynchronously through result, which handles request code 6.
     */
    void insuredType() {
        IData data = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // With no bean, an empty map is still sent.
        if (postBean != null) {
            String vehicleType = postBean.getVehicleType();
            String adminVehicleType = postBean.getAdminVehicleType();
            String vehicleNature = postBean.getVehicleNature();
            String weight2 = postBean.getWeight2();
            String registerDate = postBean.getRegisterDate();
            String amount = postBean.getAmount();
            String chuxianCIShu = postBean.getChuxianCIShu();
            String startDate = postBean.getStartDate();
            String endDate = postBean.getEndDate();
            String Province = postBean.getProvince();
            String Cities = postBean.getCities();

            map.put("VehicleType", vehicleType);
            map.put("AdminVehicleType", adminVehicleType);
            map.put("VehicleNature", vehicleNature);
            map.put("Weight2", weight2);
            map.put("RegisterDate", registerDate);
            map.put("Amount", amount);
            map.put("chuxianCIShu", chuxianCIShu);
            map.put("StartDate", startDate);
            map.put("EndDate", endDate);
            map.put("Province", Province);
            map.put("Cities", Cities);

        }
        data.insuredType(MyTongAddMoreInfoActivity.this, map, this);

    }

    ArrayList<String> isCBList = new ArrayList<>();
    ArrayList<String> isSQList = new ArrayList<>();

    /**
     * Rotation in degrees for each viewer page, kept at the same index as its view in lists, so
     * that each page keeps its own angle when pages change.
     */
    ArrayList<Float> rotList = null;

    List<View> lists = null;
    /**
     * Page index the viewer's buttons act on; onPageScrolled keeps it updated.
     */
    int selectIndex = 0;

    /**
     * Builds the floating viewer: it sets the custom layout and click listener, adds the view,
     * then looks up the pager and its four buttons inside it. The lookups must follow add(),
     * because getView returns the view that add() created. There is one pager page for each URL in
     * list.
     */
    void showFloating(List<String> list) {
        FloatingView.get().customView(R.layout.view_floating);
        /**
         * 点击、移除事件监听
         */
        FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {
            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                // Tapping the floating view removes it, the same as the close button.
                FloatingView.get().remove();
            }
        });
        FloatingView.get().add();
        ViewPager vPager = FloatingView.get().getView().findViewById(R.id.vPager);
        ImageView ivXuan = FloatingView.get().getView().findViewById(R.id.ivXuan);
        ImageView ivClose = FloatingView.get().getView().findViewById(R.id.ivClose);
        ImageView ivTopPage = FloatingView.get().getView().findViewById(R.id.ivTopPage);
        ImageView ivNextPage = FloatingView.get().getView().findViewById(R.id.ivNextPage);

        lists = new ArrayList<>();
        rotList = new ArrayList<>();
        for (int w = 0; w < list.size(); w++) {
            // The inflated root of item_auth_pic is cast straight to ImageView, so that layout's
            // root has to be an ImageView.
            View view = LinearLayout.inflate(MyTongAddMoreInfoActivity.this, R.layout.item_auth_pic, null);
            Object url = list.get(w);
            ImageView imageView = (ImageView) view;
            GlideUtils.getGlideUtils().loadGlide(getApplicationContext(),
                    (String) url,
                    R.drawable.shape_default_bg_gray, imageView);
            lists.add(view);
            //预先把集合填充伪数据，记录当前View的旋转值
            rotList.add(0f);
        }
        vPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The first argument is the index of the leftmost visible page, which equals the
                // current page once scrolling settles; the rotate and page buttons rely on it.
                selectIndex = i;
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        vPager.setAdapter(new AuthViewPagerAdapter(lists));
        ivXuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //用集合中对应View保存自身旋转角度，否则会出现错乱现象
                float rotation = rotList.get(selectIndex) + 90f;
                //刷新列表
                rotList.set(selectIndex, rotation);
                //View转动对应角度
                lists.get(selectIndex).animate().rotation(rotation);

            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatingView.get().remove();
            }
        });

        ivTopPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Previous is ignored on the first page and next on the last, so the pager index
                // stays between 0 and lists.size() - 1.
                if (selectIndex > 0) {
                    vPager.setCurrentItem(selectIndex - 1, true);
                }
            }
        });
        ivNextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectIndex < lists.size() - 1) {
                    vPager.setCurrentItem(selectIndex + 1, true);
                }
            }
        });

    }


    /**
     * One handler serves every clickable view bound here; each case either navigates or opens a
     * picker that writes a label and code back to its own TextView.
     */
    @OnClick({R.id.tvB_KHType, R.id.tvB_ZJType, R.id.tvCTSTime, R.id.tvCTETime, R.id.tvHPType, R.id.tvIsAnZhuangSB,
            R.id.tvIsSpecial2, R.id.tvJGType, R.id.tvCarType, R.id.tvSameCarUser, R.id.tvLeft, R.id.tvNext, R.id.tvSameCTUser,
            R.id.tvUnderwriting, R.id.tvUseXZ, R.id.tvZJType, R.id.tvKHType, R.id.tvRight, R.id.tvSearch})
    public void onViewClicked(View view) {
        // Holds the current label, passed to each popup as the existing selection.
        String str = "";
        switch (view.getId()) {
            case R.id.tvLeft:
                onBackPressed();
                break;
            case R.id.tvNext:
                // Required fields are checked in screen order and the first empty one stops the
                // save. Its toast text is the widget's hint, so each checked widget needs a hint
                // in the layout, or getHint().toString() throws.
                String carTypeName = etCarTypeName.getText().toString();
                if (TextUtils.isEmpty(carTypeName)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), etCarTypeName.getHint().toString());
                    return;
                }
                // Selectors are checked through their tag codes, which init always sets, rather
                // than through their text labels.
                String vehicleType = tvCarType.getTag().toString();
                if (TextUtils.isEmpty(vehicleType)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvCarType.getHint().toString());
                    return;
                }
                String adminVehicleType = tvJGType.getTag().toString();
                if (TextUtils.isEmpty(adminVehicleType)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvJGType.getHint().toString());
                    return;
                }
                String realNumber = etUserNum.getText().toString();
                if (TextUtils.isEmpty(realNumber)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), etUserNum.getHint().toString());
                    return;
                }
                String weight2 = etZhongLiang.getText().toString();
                if (TextUtils.isEmpty(weight2)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), etZhongLiang.getHint().toString());
                    return;
                }
                String amount = etNewCarPrice.getText().toString();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), etNewCarPrice.getHint().toString());
                    return;
                }
                String vehicleNature = tvUseXZ.getTag().toString();
                if (TextUtils.isEmpty(vehicleNature)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvUseXZ.getHint().toString());
                    return;
                }
                String noType = tvHPType.getTag().toString();
                if (TextUtils.isEmpty(noType)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvHPType.getHint().toString());
                    return;
                }

                // The party fields are read without checks; when a block is hidden its values are
                // the ones isSameZZH or isSameCT copied in.
                String isOwner = tvSameCarUser.getTag().toString();
                String coordinator = etCanTongName.getText().toString();
                String cCustomerType = tvKHType.getTag().toString();
                String cCertificatesType = tvZJType.getTag().toString();
                String cCertificatesNo = etIdNo.getText().toString();
                String cTelephone = etPhoneNo.getText().toString();
                String cAddress = etAddress.getText().toString();
                String isCoordinator = tvSameCTUser.getTag().toString();
                String bCoordinator = etBCanTongName.getText().toString();
                String bcCustomerType = tvBKHType.getTag().toString();
                String bcCertificatesType = tvBZJType.getTag().toString();
                String bcCertificatesNo = etBIdNo.getText().toString();
                String bcTelephone = etBPhoneNo.getText().toString();
                String bcAddress = etBAddress.getText().toString();

                String startDate = tvCTSTime.getText().toString();
                if (TextUtils.isEmpty(startDate)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvCTSTime.getHint().toString());
                    return;
                }
                String endDate = tvCTETime.getText().toString();
                if (TextUtils.isEmpty(endDate)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvCTETime.getHint().toString());
                    return;
                }
                String chuxianCIShu2 = etChuxianCIShu2.getText().toString();
                // Read with a cast rather than toString, so a null tag passes here, and "1".equals
                // below treats it as "not installed".
                String isIns = (String) tvIsAnZhuangSB.getTag();
                String equipmentContacts = etSBLinkName.getText().toString();
                String equipmentTelephone = etSBLinkPhone.getText().toString();
                String equipmentAddress = etSBLinkAddress.getText().toString();
                String equipmentSalesman = etEquipmentSalesman.getText().toString();
                String equipmentSalesmanTelephone = etEquipmentSalesmanTelephone.getText().toString();
                // The equipment contact name, phone, salesman and salesman phone are required only
                // when installation is "1"; the equipment address is never checked.
                if ("1".equals(isIns)) {
                    if (TextUtils.isEmpty(equipmentContacts)) {
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), etSBLinkName.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(equipmentTelephone)) {
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), etSBLinkPhone.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(equipmentSalesman)) {
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), etEquipmentSalesman.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(equipmentSalesmanTelephone)) {
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), etEquipmentSalesmanTelephone.getHint().toString());
                        return;
                    }
                }

                // Fetches the shared bean again so the values below go onto the application's
                // current copy.
                postBean = BaseApplication.getInstance().getPostData();
                postBean.setIsInstallEquipment(isIns);
                postBean.setEquipmentContacts(equipmentContacts);
                postBean.setEquipmentTelephone(equipmentTelephone);
                postBean.setEquipmentAddress(equipmentAddress);
                postBean.setBrandTye(carTypeName);
                postBean.setVehicleType(vehicleType);
                postBean.setAdminVehicleType(adminVehicleType);
                postBean.setRealNumber(realNumber);
                postBean.setWeight2(weight2);
                postBean.setAmount(amount);
                postBean.setVehicleNature(vehicleNature);
                postBean.setNoType(noType);
                postBean.setIsOwner(isOwner);
                postBean.setCoordinator(coordinator);
                postBean.setCCustomerType(cCustomerType);
                postBean.setCCertificatesType(cCertificatesType);
                postBean.setCCertificatesNo(cCertificatesNo);
                postBean.setCTelephone(cTelephone);
                postBean.setCAddress(cAddress);
                postBean.setIsCoordinator(isCoordinator);
                postBean.setBCoordinator(bCoordinator);
                postBean.setBCCustomerType(bcCustomerType);
                postBean.setBCCertificatesType(bcCertificatesType);
                postBean.setBCCertificatesNo(bcCertificatesNo);
                postBean.setBCTelephone(bcTelephone);
                postBean.setBCAddress(bcAddress);
                postBean.setStartDate(startDate);
                postBean.setEndDate(endDate);
                String underwriting = tvUnderwriting.getTag().toString();
                postBean.setUnderwriting(underwriting);
                String isSpecial2 = tvIsSpecial2.getTag().toString();
                postBean.setIsSpecial2(isSpecial2);
                postBean.setEquipmentSalesman(equipmentSalesman);
                postBean.setEquipmentSalesmanTelephone(equipmentSalesmanTelephone);
                postBean.setChuxianCIShu2(chuxianCIShu2);
                // Saved before any navigation so that the next screen, and insuredType's
                // parameters, see the new values.
                BaseApplication.getInstance().savePostData(postBean);
                //统筹修改的场景跳转
                if (isEdit) {
                    String isUpdateAuthority = postBean.getIsUpdateAuthority();
                    String workFlowStatus = postBean.getWorkFlowStatus();
                    if (("1").equals(isUpdateAuthority) && "开始".equals(workFlowStatus)) {
                        MyTongAddCalFreeActivity.startActivity(MyTongAddMoreInfoActivity.this, false, null, isEdit);
                    } else {
                        showProgressToast(MyTongAddMoreInfoActivity.this);
                        insuredType();
                    }
                } else {//正常跳转(新增)
                    MyTongAddCalFreeActivity.startActivity(MyTongAddMoreInfoActivity.this, false, null, isEdit);
                }
                break;
            case R.id.tvRight:
                // The tag holds the picture string set in init; with a ";" it is split into
                // several URLs, for example "a;b" gives two pages, and a trailing ";" adds no
                // empty page because split drops trailing empty strings.
                if (tvRight.getTag() != null) {
                    String tag = (String) tvRight.getTag();
                    if (!TextUtils.isEmpty(tag)) {
                        List<String> list = new ArrayList<>();
                        if (tag.contains(";")) {
                            String[] split = tag.split(";");
                            list = Arrays.asList(split);
                        } else {
                            list.add(tag);
                        }
                        showFloating(list);
                    }
                }
                break;


            // Type 0 is the start date, whose picker also rewrites the end date; type 1 is the end
            // date alone.
            case R.id.tvCTSTime:
                choiceDate(tvCTSTime, 0);
                break;
            case R.id.tvCTETime:
                choiceDate(tvCTETime, 1);
                break;
            // Each picker case follows the same pattern: the popup receives a title, its option
            // list and the current label, and its callback writes the chosen label to the text and
            // the code to the tag.
            case R.id.tvJGType:
                str = tvJGType.getText().toString();
                new ChoiceBaoAnTypePop(MyTongAddMoreInfoActivity.this, "交管种类", JGTypes, str,
                        new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                            @Override
                            public void popupCallBack(String name, String id) {
                                tvJGType.setText(name);
                                tvJGType.setTag(id);
                            }
                        }).showPopupWindow();
                break;
            case R.id.tvCarType:
                str = tvCarType.getText().toString();
                new ChoiceBaoAnTypePop(MyTongAddMoreInfoActivity.this, "车辆类型", carTypes, str,
                        new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                            @Override
                            public void popupCallBack(String name, String id) {
                                tvCarType.setText(name);
                                tvCarType.setTag(id);
                            }
                        }).showPopupWindow();
                break;
            case R.id.tvUseXZ:
                str = tvUseXZ.getText().toString();
                new ChoiceBaoAnTypePop(MyTongAddMoreInfoActivity.this, "使用性质", XZList, str,
                        new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                            @Override
                            public void popupCallBack(String name, String id) {
                                tvUseXZ.setText(name);
                                tvUseXZ.setTag(id);
                            }
                        }).showPopupWindow();

                break;
            case R.id.tvHPType:
                str = tvHPType.getText().toString();
                new ChoiceBaoAnTypePop(MyTongAddMoreInfoActivity.this, "交管种类", HPTypes, str,
                        new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                            @Override
                            public void popupCallBack(String name, String id) {
                                tvHPType.setText(name);
                                tvHPType.setTag(id);
                            }
                        }).showPopupWindow();
                break;
            case R.id.tvSameCarUser:
                str = tvSameCarUser.getText().toString();
                new ChoiceBaoAnTypePop(MyTongAddMoreInfoActivity.this, "是否同车主", isList, str,
                        new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                            @Override
                            public void popupCallBack(String name, String id) {
                                tvSameCarUser.setText(name);
                                tvSameCarUser.setTag(id);
                                // Choosing "1" reloads the first party block from owner data and
                                // hides it; "2" clears and shows it. The second block, if it was
                                // copied from the first, keeps its earlier copy until tvSameCTUser
                                // is chosen again.
                                isSameZZH(id);
                            }
                        }).showPopupWindow();

                break;
            case R.id.tvKHType:
                str = tvKHType.getText().toString();
                new ChoiceBaoAnTypePop(MyTongAddMoreInfoActivity.this, "客户类型", carUserTypes, str,
                        new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                            @Override
                            public void popupCallBack(String name, String id) {
                                tvKHType.setText(name);
                                tvKHType.setTag(id);
                                // 1-个人；2-单位
                                if ("1".equals(id)) {
                                    tvZJType.setText("身份证");
                                    tvZJType.setTag("2");
                                } else {
                                    tvZJType.setText("统一社会信用代码");
                                    tvZJType.setTag("7");
                                }
                            }
                        }).showPopupWindow();
                break;
            case R.id.tvZJType:
                str = tvZJType.getText().toString();
                new ChoiceBaoAnTypePop(MyTongAddMoreInfoActivity.this, "证件类型", zjTypes, str,
                        new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                            @Override
                            public void popupCallBack(String name, String id) {
                                tvZJType.setText(name);
                                tvZJType.setTag(id);
                            }
                        }).showPopupWindow();
                break;
            case R.id.tvSameCTUser:
                str = tvSameCTUser.getText().toString();
                new ChoiceBaoAnTypePop(MyTongAddMoreInfoActivity.this, "是否同参统人", isList, str,
                        new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                            @Override
                            public void popupCallBack(String name, String id) {
                                tvSameCTUser.setText(name);
                                tvSameCTUser.setTag(id);
                                // Choosing "1" copies the first party block's current widget
                                // values into the second block.
                                isSameCT(id);
                            }
                        }).showPopupWindow();

                break;
            case R.id.tvB_KHType:
                str = tvBKHType.getText().toString();
                new ChoiceBaoAnTypePop(MyTongAddMoreInfoActivity.this, "客户类型", carUserTypes, str,
                        new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                            @Override
                            public void popupCallBack(String name, String id) {
                                tvBKHType.setText(name);
                                tvBKHType.setTag(id);
                                // 1-个人；2-单位
                                if ("1".equals(id)) {
                                    tvBZJType.setText("身份证");
                                    tvBZJType.setTag("2");
                                } else {
                                    tvBZJType.setText("统一社会信用代码");
                                    tvBZJType.setTag("7");
                                }
                            }
                        }).showPopupWindow();
                break;
            case R.id.tvB_ZJType:
                str = tvBZJType.getText().toString();
                new ChoiceBaoAnTypePop(MyTongAddMoreInfoActivity.this, "证件类型", zjTypes, str,
                        new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                            @Override
                            public void popupCallBack(String name, String id) {
                                tvBZJType.setText(name);
                                tvBZJType.setTag(id);
                            }
                        }).showPopupWindow();
                break;
            case R.id.tvUnderwriting:
                str = tvUnderwriting.getText().toString();
                new ChoiceBaoAnTypePop(MyTongAddMoreInfoActivity.this, "上年是否本公司承保", isCBList, str,
                        new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                            @Override
                            public void popupCallBack(String name, String id) {
                                tvUnderwriting.setText(name);
                                tvUnderwriting.setTag(id);
                                // Each choice reloads the count field from the bean, so any number
                                // typed there and not yet saved is replaced.
                                if ("1".equals(id)) {
                                    // 是，带入出险次数
                                    String chuxianCIShu = postBean.getChuxianCIShu();
                                    if (TextUtils.isEmpty(chuxianCIShu)) chuxianCIShu = "";
                                    etChuxianCIShu2.setText("" + chuxianCIShu);
                                } else {
                                    // 否，带入出险次数2
                                    String chuxianCIShu2 = postBean.getChuxianCIShu2();
                                    if (TextUtils.isEmpty(chuxianCIShu2)) chuxianCIShu2 = "";
                                    etChuxianCIShu2.setText("" + chuxianCIShu2);
                                }
                            }
                        }).showPopupWindow();
                break;
            case R.id.tvIsSpecial2:
                str = tvIsSpecial2.getText().toString();
                new ChoiceBaoAnTypePop(MyTongAddMoreInfoActivity.this, "是否授权区域申请", isSQList, str,
                        new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                            @Override
                            public void popupCallBack(String name, String id) {
                                tvIsSpecial2.setText(name);
                                tvIsSpecial2.setTag(id);
                            }
                        }).showPopupWindow();

                break;
            case R.id.tvIsAnZhuangSB:
                str = tvIsAnZhuangSB.getText().toString();
                new ChoiceBaoAnTypePop(MyTongAddMoreInfoActivity.this, "是否安装设备", isAnZh, str,
                        new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                            @Override
                            public void popupCallBack(String name, String id) {
                                tvIsAnZhuangSB.setText(name);
                                tvIsAnZhuangSB.setTag(id);
                            }
                        }).showPopupWindow();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Saves the bean object as last set by init or the tvNext branch, not the widget contents,
        // so edits made since then are not written here.
        BaseApplication.getInstance().savePostData(postBean);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        //释放悬浮窗
        FloatingView.get().remove();
        super.onDestroy();
    }


    /**
     * Opens a year-month-day picker for tv. type decides the allowed range and whether choosing a
     * date also rewrites the end date.
     */
    void choiceDate(TextView tv, int type) {
        Calendar startDate = Calendar.getInstance();//开始日期
        Calendar endDate = Calendar.getInstance();//结束日期
        Calendar selectedDate = Calendar.getInstance();//默认选中的日期

        String stringDate = tv.getText().toString();
        if (!TextUtils.isEmpty(stringDate)) {
            // The text must be "yyyy-MM-dd"; the month is reduced by one because Calendar months
            // count from 0.
            String[] dateStrings = stringDate.split("-");
            selectedDate.set(Integer.parseInt(dateStrings[0]), Integer.parseInt(dateStrings[1]) - 1, Integer.parseInt(dateStrings[2]));
        }

        // With current year Y, type 0 allows Y to Y+10. For type 1, startDate moves to Y+1 first
        // and endDate is computed from that new year, giving Y+1 to Y+12. The day in both limits
        // comes from StringUtil.tomorrowDate.
        if (type == 0) {
            startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), StringUtil.tomorrowDate());
            endDate.set(startDate.get(Calendar.YEAR) + 10, startDate.get(Calendar.MONTH), StringUtil.tomorrowDate());
        } else {
            startDate.set(startDate.get(Calendar.YEAR) + 1, startDate.get(Calendar.MONTH), StringUtil.tomorrowDate());
            endDate.set(startDate.get(Calendar.YEAR) + 11, startDate.get(Calendar.MONTH), StringUtil.tomorrowDate());
        }
        TimePickerView pvTime = new TimePickerBuilder(MyTongAddMoreInfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Picking a start date also resets the end date to the next year, the same month
                // text and the day from StringUtil.afterDate, as init does for its default.
                String s = StringUtil.formatTime(date.getTime(), "yyyy-MM-dd");
                tv.setText(s);
                if (type == 0) {
                    String[] strings = s.split("-");

                    String tomorrowDate = StringUtil.afterDate(s);
                    String dateEnd = (Integer.parseInt(strings[0]) + 1) + "-" + s.split("-")[1] + "-" + tomorrowDate;
                    tvCTETime.setText(dateEnd);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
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

        // In dialog mode the picker is shown as a full-width panel at the bottom with a slide
        // animation and 0.3 background dim; when there is no dialog these changes are skipped.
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
        pvTime.show();
    }


    /**
     * For "1", the first party rows are hidden but still filled from the owner fields, because the
     * tvNext branch reads those widgets either way. For any other id, the rows are shown and the
     * four text fields cleared; the customer-type and certificate-type selectors keep their
     * previous text and tags.
     */
    void isSameZZH(String id) {
        if ("1".equals(id)) {
            rlayCanTongName.setVisibility(View.GONE);
            rlayKHType.setVisibility(View.GONE);
            rlayZJType.setVisibility(View.GONE);
            rlayIdNo.setVisibility(View.GONE);
            rlayPhoneNo.setVisibility(View.GONE);
            rlayAddress.setVisibility(View.GONE);

            String owner = postBean.getOwner();
            etCanTongName.setText(owner);
            String ownerType = postBean.getOwnerType();
            tvKHType.setTag(ownerType);
            // Only owner type "1" shows as "个人"; every other value, including null, shows as "单位"
            // while the tag keeps the raw value.
            if ("1".equals(ownerType)) {
                ownerType = "个人";
            } else {
                ownerType = "单位";
            }
            tvKHType.setText(ownerType);
            String ownerCertificatesType = postBean.getOwnerCertificatesType();
            tvZJType.setTag(ownerCertificatesType);
            switch (ownerCertificatesType) {
                case "1":
                    ownerCertificatesType = "户口本";
                    break;
                case "2":
                    ownerCertificatesType = "身份证";
                    break;
                case "3":
                    ownerCertificatesType = "护照";
                    break;
                case "4":
                    ownerCertificatesType = "军官证";
                    break;
                case "5":
                    ownerCertificatesType = "组织机构代码证";
                    break;
                case "6":
                    ownerCertificatesType = "工商注册号";
                    break;
                case "7":
                    ownerCertificatesType = "统一社会信用代码";
                    break;
            }
            tvZJType.setText(ownerCertificatesType);
            String ownerCertificatesNo = postBean.getOwnerCertificatesNo();
            etIdNo.setText(ownerCertificatesNo);
            String ownerTelephone = postBean.getOwnerTelephone();
            etPhoneNo.setText(ownerTelephone);
            String ownerAddress = postBean.getOwnerAddress();
            etAddress.setText(ownerAddress);
        } else {
            rlayCanTongName.setVisibility(View.VISIBLE);
            etCanTongName.setText("");
            etIdNo.setText("");
            etPhoneNo.setText("");
            etAddress.setText("");

            rlayKHType.setVisibility(View.VISIBLE);
            rlayZJType.setVisibility(View.VISIBLE);
            rlayIdNo.setVisibility(View.VISIBLE);
            rlayPhoneNo.setVisibility(View.VISIBLE);
            rlayAddress.setVisibility(View.VISIBLE);

        }

    }

    /**
     * For "1", the second block's values, tags included, are copied from the first block's widgets
     * rather than from the bean, so the first block must be filled first. tvKHType and tvZJType
     * need non-null tags here because of the toString calls. Any other id shows the rows and
     * clears the four text fields.
     */
    void isSameCT(String id) {
        if ("1".equals(id)) {
            rlayBCanTongName.setVisibility(View.GONE);
            rlayBKHType.setVisibility(View.GONE);
            rlayBZJType.setVisibility(View.GONE);
            rlayBIdNo.setVisibility(View.GONE);
            rlayBPhoneNo.setVisibility(View.GONE);
            rlayBAddress.setVisibility(View.GONE);

            String etCanTongName2 = etCanTongName.getText().toString();
            String tvKHTypeStr = tvKHType.getText().toString();

            String ownerTypeStr = tvKHType.getTag().toString();
            String carStr = tvZJType.getText().toString();
            String carIdStr = tvZJType.getTag().toString();
            String idNoStr = etIdNo.getText().toString();
            String yewuStr = etPhoneNo.getText().toString();
            String addStr = etAddress.getText().toString();


            etBCanTongName.setText(etCanTongName2);
            tvBKHType.setText(tvKHTypeStr);
            tvBKHType.setTag(ownerTypeStr);
            tvBZJType.setText(carStr);
            tvBZJType.setTag(carIdStr);
            etBIdNo.setText(idNoStr);

            etBPhoneNo.setText(yewuStr);
            etBAddress.setText(addStr);
        } else {
            rlayBCanTongName.setVisibility(View.VISIBLE);
            etBCanTongName.setText("");
            etBIdNo.setText("");
            etBPhoneNo.setText("");
            etBAddress.setText("");

            rlayBKHType.setVisibility(View.VISIBLE);
            rlayBZJType.setVisibility(View.VISIBLE);
            rlayBIdNo.setVisibility(View.VISIBLE);
            rlayBPhoneNo.setVisibility(View.VISIBLE);
            rlayBAddress.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void result(Object... objects) {
        boolean success = (boolean) objects[0];
        int requestCode = (int) objects[1];
        if (success) {
            Map<String, Object> data = (Map<String, Object>) objects[2];
            switch (requestCode) {
                case 6:
                    if (data != null && data.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) data.get("appJsonBean");
                        String code = appJsonBean.getCode();
                        // Code "0" means the data string is used; any other code shows the reply's
                        // message.
                        if ("0".equals(code)) {
                            String dataStr = appJsonBean.getData();
                            if (!TextUtils.isEmpty(dataStr)) {
                                // CompensationRecord
                                Map<String, Object> map = new Gson().fromJson(dataStr, new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                                String compensationRecord = (String) map.get("CompensationRecord");
                                if (!TextUtils.isEmpty(compensationRecord))
                                    postBean.setCompensationRecord(compensationRecord);

                                String listJson = new Gson().toJson(map.get("list"));
                                ArrayList<TongChouFreeItem> overalls = new Gson().fromJson(listJson, new TypeToken<ArrayList<TongChouFreeItem>>() {
                                }.getType());
                                // Navigation happens only for a non-empty list; a null or empty
                                // list leaves the user here with the progress toast hidden.
                                if (overalls != null && overalls.size() != 0) {
                                    ArrayList<TongChouPost.OverallsBean> overallsBeans = postBean.getOveralls();
                                    if (overallsBeans != null && overallsBeans.size() > 0) {
                                        // Each saved overall is compared with every returned item
                                        // by name. On a match, isInsure "2" marks the item "不投保"
                                        // and continue skips the deductible flag. Otherwise amount
                                        // 0 marks it "投保", and a non-zero amount is matched
                                        // against the item's money values. An item that matches no
                                        // saved overall and has no show value gets "不投保".
                                        for (TongChouPost.OverallsBean overallsBean : overallsBeans) {
                                            String isInsure = overallsBean.getIsInsure();
                                            String overallAmount = overallsBean.getOverallAmount();
                                            String overalName = overallsBean.getOveralName();
                                            String isNoDeductibles = overallsBean.getIsNoDeductibles();

                                            for (TongChouFreeItem item : overalls) {
                                                if (overalName.equals(item.getOveralName())) {
                                                    if ("2".equals(isInsure)) {
                                                        item.setCheckVal("不投保");
                                                        item.setShowVal("不投保");
                                                        continue;
                                                    } else {
                                                        if (!TextUtils.isEmpty(overallAmount)) {
                                                            double dOveralAmount = Double.parseDouble(overallAmount);
                                                            if (dOveralAmount == 0) {
                                                                item.setCheckVal("投保");
                                                                item.setShowVal("投保");
                                                            } else {
                                                                for (TongChouFreeItem.TongChouFreeItemList freeItemList : item.getList()) {
                                                                    String freeItemMoney = freeItemList.getMoney();
                                                                    // The amount goes through Double, so "500" becomes
                                                                    // "500.0", and only a money string that is exactly
                                                                    // "500.0" supplies the describe text; checkVal still
                                                                    // becomes "500.0" when nothing matches.
                                                                    if (String.valueOf(dOveralAmount).equals(freeItemMoney)) {
                                                                        item.setShowVal(freeItemList.getDescribe());
                                                                    }
                                                                }
                                                                item.setCheckVal(String.valueOf(dOveralAmount));
                                                            }
                                                        }

                                                    }
                                                    if ("1".equals(isNoDeductibles)) {
                                                        item.setCheck(true);
                                                    } else {
                                                        item.setCheck(false);
                                                    }
                                                } else {
                                                    // This default only fills an empty show value, so an
                                                    // item already set by an earlier match keeps its
                                                    // value. An item that matched with an empty amount,
                                                    // and so got no value, is set to "不投保" here on a
                                                    // later pass.
                                                    if (TextUtils.isEmpty(item.getShowVal())) {
                                                        item.setCheckVal("不投保");
                                                        item.setShowVal("不投保");
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // With no saved overalls, every returned item starts as
                                        // "不投保".
                                        for (TongChouFreeItem tongChouFreeItem : overalls) {
                                            tongChouFreeItem.setCheckVal("不投保");
                                            tongChouFreeItem.setShowVal("不投保");
                                        }
                                    }
                                    // The merged list is stored on the bean as typeData and saved,
                                    // and the same JSON is passed to the next screen together with
                                    // true.
                                    Gson gson = new Gson();
                                    String string2 = gson.toJson(overalls);

                                    postBean.setTypeData(string2);
                                    BaseApplication.getInstance().savePostData(postBean);
                                    MyTongAddCalFreeActivity.startActivity(MyTongAddMoreInfoActivity.this, true, string2, isEdit);

                                }
                            }
                        } else {
                            String msg = appJsonBean.getMsg();
                            // The empty-string prefix turns a null message into the text "null"
                            // rather than passing null to the toast.
                            ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                        }

                    }

                    break;

            }
        }
        hideProgressToast();
    }
}
