/*
 * Runs a form of vehicle, insured-party and owner details held in a PiDanBeanPost cached in
 * BaseApplication. init gives every picker a default label and code, then lays cached bean values
 * over them; pickers show the label and keep the code as the view tag. The next button checks the
 * required fields, writes everything back into the cached bean, saves it and sends the insuredType
 * request. result merges the returned coverage items with the bean's earlier overalls choices,
 * saves them as JSON and opens PiDanEditCalFreeActivity, while a floating pager can show the
 * record's pictures.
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
import com.bellavex.tcbd_app.bean.PiDanBeanPost;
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

public class PiDanEditMoreInfoActivity extends BaseActivity implements IHttpResult {

    /**
     * Starts this screen with request code 1, so the calling activity gets the outcome in its
     * onActivityResult under that code.
     */
    public static final void startActivity(Activity context) {
        context.startActivityForResult(new Intent(context, PiDanEditMoreInfoActivity.class), 1);
    }

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Shown only for an edit with authority "1"; its tag then holds the picture string that the
     * tvRight click case splits into pager pages.
     */
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvSearch)
    TextView tvSearch;

    @BindView(R.id.etCarTypeName)
    TextView etCarTypeName;
    @BindView(R.id.tvCarType)
    TextView tvCarType;
    @BindView(R.id.tvJGType)
    TextView tvJGType;
    @BindView(R.id.etUserNum)
    EditText etUserNum;
    @BindView(R.id.etZhongLiang)
    EditText etZhongLiang;
    @BindView(R.id.etNewCarPrice)
    EditText etNewCarPrice;
    @BindView(R.id.tvUseXZ)
    TextView tvUseXZ;
    @BindView(R.id.tvHPType)
    TextView tvHPType;
    @BindView(R.id.tvSameCarUser)
    TextView tvSameCarUser;
    @BindView(R.id.etCanTongName)
    EditText etCanTongName;
    @BindView(R.id.tvKHType)
    TextView tvKHType;
    @BindView(R.id.tvZJType)
    TextView tvZJType;
    @BindView(R.id.etIdNo)
    EditText etIdNo;
    @BindView(R.id.etPhoneNo)
    EditText etPhoneNo;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.tvSameCTUser)
    TextView tvSameCTUser;
    @BindView(R.id.etB_CanTongName)
    EditText etBCanTongName;
    @BindView(R.id.tvB_KHType)
    TextView tvBKHType;
    @BindView(R.id.tvB_ZJType)
    TextView tvBZJType;
    @BindView(R.id.etB_IdNo)
    EditText etBIdNo;
    @BindView(R.id.etB_PhoneNo)
    EditText etBPhoneNo;
    @BindView(R.id.etB_Address)
    EditText etBAddress;
    @BindView(R.id.tvCTSTime)
    TextView tvCTSTime;
    @BindView(R.id.tvCTETime)
    TextView tvCTETime;
    @BindView(R.id.tvNext)
    TextView tvNext;


    @BindView(R.id.tv0666)
    TextView tv0666;
    @BindView(R.id.tv666)
    TextView tv666;
    @BindView(R.id.tv77)
    TextView tv77;
    @BindView(R.id.tv088)
    TextView tv088;
    @BindView(R.id.tv07)
    TextView tv07;
    @BindView(R.id.tv077)
    TextView tv077;
    @BindView(R.id.tv08)
    TextView tv08;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv88)
    TextView tv88;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv111)
    TextView tv111;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.tv222)
    TextView tv222;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv33)
    TextView tv33;

    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;

    @BindView(R.id.tv008)
    TextView tv008;
    @BindView(R.id.tv09)
    TextView tv09;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv4)
    TextView tv4;

    @BindView(R.id.tv010)
    TextView tv010;
    @BindView(R.id.tv10)
    TextView tv10;

    /**
     * Rows of the insured-party block; isSameZZH hides all six when the insured party matches the
     * vehicle owner and shows them again otherwise.
     */
    @BindView(R.id.rlayKHType)
    RelativeLayout rlayKHType;
    @BindView(R.id.rlayZJType)
    RelativeLayout rlayZJType;
    @BindView(R.id.rlayIdNo)
    RelativeLayout rlayIdNo;
    @BindView(R.id.rlayPhoneNo)
    RelativeLayout rlayPhoneNo;
    @BindView(R.id.rlayCanTongName)
    RelativeLayout rlayCanTongName;
    @BindView(R.id.rlayAddress)
    RelativeLayout rlayAddress;

    /**
     * Rows of the vehicle-owner block, hidden or shown by isSameCT in the same way when the owner
     * matches the insured party.
     */
    @BindView(R.id.rlayB_KHType)
    RelativeLayout rlayBKHType;
    @BindView(R.id.rlayB_ZJType)
    RelativeLayout rlayBZJType;
    @BindView(R.id.rlayB_IdNo)
    RelativeLayout rlayBIdNo;
    @BindView(R.id.rlayB_PhoneNo)
    RelativeLayout rlayBPhoneNo;
    @BindView(R.id.rlayB_CanTongName)
    RelativeLayout rlayBCanTongName;
    @BindView(R.id.rlayB_Address)
    RelativeLayout rlayBAddress;


    /**
     * Each picker list holds entries written as a label, a comma and a numeric code. The matching
     * TextView shows the label and carries the code as its tag, which init maps back to a label
     * and tvNext sends on. The defaults show the pattern: the entry "两吨以上货车,4" puts 两吨以上货车 on
     * tvCarType and "4" in its tag.
     */
    ArrayList<String> carUserTypes = new ArrayList<>();//客户类型
    ArrayList<String> zjTypes = new ArrayList<>();//证件类型
    ArrayList<String> carTypes = new ArrayList<>();//车辆类型
    ArrayList<String> JGTypes = new ArrayList<>();//交管车辆类型
    ArrayList<String> HPTypes = new ArrayList<>();//号牌种类
    ArrayList<String> XZList = new ArrayList<>();//使用性质
    /**
     * Shared yes/no list: code "1" turns a same-as option on and "2" turns it off, and isSameZZH
     * and isSameCT read those codes.
     */
    ArrayList<String> isList = new ArrayList<>();//是否

    /**
     * The cached bean from BaseApplication. init reads it, tvNext refills and saves it, result
     * adds server data to it, and onBackPressed saves it again.
     */
    PiDanBeanPost postBean = null;

    /**
     * State of the floating picture pager: lists holds one page view per URL, rotList the rotation
     * in degrees built up for the page at the same index, and selectIndex the page that the rotate
     * and arrow buttons act on.
     */
    ArrayList<Float> rotList = null;
    List<View> lists = null;
    int selectIndex = 0;

    /**
     * Binds the views before init runs, because init writes to the bound fields at once; the
     * floating view is attached to this activity here and removed again in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tong_add_more_info);
        ButterKnife.bind(this);

        FloatingView.get().attach(this);

        init();
    }

    /**
     * Builds the screen state in three steps: title and editability from the bean's edit flags,
     * fixed picker lists with their defaults, then cached bean values laid over those defaults.
     * The bean from BaseApplication.getPostData2 is dereferenced at once, so it must be non-null
     * when this screen opens.
     */
    void init() {
        //读取缓存的数据
        postBean = BaseApplication.getInstance().getPostData2();

        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);

        tvLeft.setVisibility(View.VISIBLE);

        // An edit with authority "1" stays editable and shows the proof button; an edit without it
        // becomes a read-only view; a new record keeps every field editable under the entry title.
        if (postBean.isEdit()) {
            if ("1".equals(postBean.getIsUpdateAuthority())) {
                tvTitle.setText("统筹批单修改");
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("校对");
                tvRight.setTextColor(Color.parseColor("#248BE3"));
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.tcdxg_icon_jiaodui, 0, 0, 0);
                // The picture value may hold several URLs joined by ';'; it is kept as the tag so
                // the tvRight case can build pager pages from it later.
                String picUrl = postBean.getPicture();
                tvRight.setTag(picUrl);
            } else {
                tvTitle.setText("统筹批单信息");

                // Read-only mode disables every input and date field and clears the compound
                // drawables of the picker TextViews, so none of them can open a picker or a date
                // dialog.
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
            tvTitle.setText("统筹批单录入");
        }

        // Defaults set both text and tag, so tvNext finds a code in each picker tag even for a new
        // record with nothing cached.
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
        // The default label and tag must name the same entry of JGTypes, since the text is shown
        // while only the tag is sent.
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

        isList.add("是,1");
        isList.add("否,2");
        tvSameCarUser.setText("否");
        tvSameCarUser.setTag("2");
        // Both same-as calls run before the cached values below are applied, because their "2"
        // branch clears the name, ID, phone and address fields; run afterwards they would wipe the
        // cached entries.
        isSameZZH("2");

        tvSameCTUser.setText("否");
        tvSameCTUser.setTag("2");
        isSameCT("2");

        //车辆品牌型号
        String brandTye = postBean.getBrandTye();
        // Cached values replace defaults only when non-empty, so a field missing from the bean
        // keeps its default label and code.
        if (!TextUtils.isEmpty(brandTye)) {
            etCarTypeName.setText(brandTye);
        }
        //车辆类型
        String vehicleType = postBean.getVehicleType();
        if (!TextUtils.isEmpty(vehicleType)) {
            // The tag takes the raw cached code and the switch turns it into the label for
            // display; a code not listed in the switch is shown unchanged as the text. The same
            // pattern repeats for every coded field below.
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
        //交管车辆类型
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
        // Text fields are filled straight from the bean with no mapping, since they hold what was
        // typed before.
        String realNumber = postBean.getRealNumber();
        if (!TextUtils.isEmpty(realNumber)) {
            etUserNum.setText(realNumber);
        }
        //核定载货质量(kg)
        String weight2 = postBean.getWeight2();
        if (!TextUtils.isEmpty(weight2)) {
            etZhongLiang.setText(weight2);
        }
        //新车购置价格(元)
        String amount = postBean.getAmount();
        if (!TextUtils.isEmpty(amount)) {
            etNewCarPrice.setText(amount);
        }
        //车辆使用性质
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
        //号牌种类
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
        //是否和车主名称一致
        String isOwner = postBean.getIsOwner();
        if (!TextUtils.isEmpty(isOwner)) {
            // Only the tag and text of the same-as picker are restored here; the insured rows keep
            // the visibility left by isSameZZH("2") above, and the owner rows likewise by
            // isSameCT("2").
            tvSameCarUser.setTag(isOwner);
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
        //被保人名称
        String coordinator = postBean.getCoordinator();
        if (!TextUtils.isEmpty(coordinator)) {
            etCanTongName.setText(coordinator);
        }
        //被保人类型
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
        //被保人证件类型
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
        //被保人证件号码
        String cCertificatesNo = postBean.getCCertificatesNo();
        if (!TextUtils.isEmpty(cCertificatesNo)) {
            etIdNo.setText(cCertificatesNo);
        }
        //被保人手机号
        String cTelephone = postBean.getCTelephone();
        if (!TextUtils.isEmpty(cTelephone)) {
            etPhoneNo.setText(cTelephone);
        }
        //被保人地址
        String cAddress = postBean.getCAddress();
        if (!TextUtils.isEmpty(cAddress)) {
            etAddress.setText(cAddress);
        }

        //是否和统筹人一致
        String isCoordinator = postBean.getIsCoordinator();
        if (!TextUtils.isEmpty(isCoordinator)) {
            tvSameCTUser.setTag(isCoordinator);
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
        //车主名称
        String bCoordinator = postBean.getBCoordinator();
        if (!TextUtils.isEmpty(bCoordinator)) {
            etBCanTongName.setText(bCoordinator);
        }
        //车主类型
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
        //车主证件类型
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
        //车主证号
        String bcCertificatesNo = postBean.getBCCertificatesNo();
        if (!TextUtils.isEmpty(bcCertificatesNo)) {
            etBIdNo.setText(bcCertificatesNo);
        }
        //车主手机号
        String bcTelephone = postBean.getBCTelephone();
        if (!TextUtils.isEmpty(bcTelephone)) {
            etBPhoneNo.setText(bcTelephone);
        }
        //车主地址
        String bcAddress = postBean.getBCAddress();
        if (!TextUtils.isEmpty(bcAddress)) {
            etBAddress.setText(bcAddress);
        }
        //出单区域--开始时间
        String startDate = postBean.getStartDate();
        if (!TextUtils.isEmpty(startDate)) {
            // A cached value with a time part after a space is cut to the part before it, so the
            // text keeps the yyyy-MM-dd shape that choiceDate parses.
            if (startDate.contains(" ")) startDate = startDate.split(" ")[0];
            tvCTSTime.setText(startDate);
        } else {
            //默认起保日期
            Calendar calendar = Calendar.getInstance();
            // With no cached start date the default uses the current year and month with the day
            // from StringUtil.tomorrowDate, formatted as yyyy-MM-dd.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), StringUtil.tomorrowDate());
            startDate = StringUtil.formatTime(calendar.getTime().getTime(), "yyyy-MM-dd");
            tvCTSTime.setText(startDate);

            //默认截保日期
            String year = startDate.split("-")[0];
            // The default end date adds one to the start year, keeps the start month and takes the
            // day from StringUtil.afterDate; a start of Y-MM-DD gives (Y+1)-MM- followed by that
            // day. choiceDate's select callback uses the same formula.
            int lastY = Integer.parseInt(year);
            String time = StringUtil.afterDate(startDate);
            String eTime = (lastY + 1) + "-" + startDate.split("-")[1] + "-" + time;
            tvCTETime.setText(eTime);
        }
        //出单区域--结束时间
        String endDate = postBean.getEndDate();
        // A cached end date is applied after the default branch, so whenever one is stored it
        // replaces any computed end date.
        if (!TextUtils.isEmpty(endDate)) {
            if (endDate.contains(" ")) endDate = endDate.split(" ")[0];
            tvCTETime.setText(endDate);
        }
    }

    /**
     * Builds the request parameters from the bean that tvNext has just refilled and saved, and
     * sends them through DataImpl.insuredType with this activity as the IHttpResult listener.
     * RegisterDate, chuxianCIShu, Province and Cities are not edited here and go out as the bean
     * already holds them. The LinkedHashMap keeps insertion order; a null bean would send an empty
     * map.
     */
    void insuredType() {
        IData data = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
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

            String province = postBean.getProvince();
            String cities = postBean.getCities();

            map.put("VehicleType", vehicleType);
            map.put("AdminVehicleType", adminVehicleType);
            map.put("VehicleNature", vehicleNature);
            map.put("Weight2", weight2);
            map.put("RegisterDate", registerDate);
            map.put("Amount", amount);
            map.put("chuxianCIShu", chuxianCIShu);
            map.put("StartDate", startDate);
            map.put("EndDate", endDate);
            map.put("Province", province);
            map.put("Cities", cities);
        }
        data.insuredType(this, map, this);
    }


    //悬浮窗展示统筹批单图片
    void showFloating(List<String> picUrls) {

        // FloatingView is used through its shared get() instance: the layout is set, a click on
        // the view removes it, and the view is added before its children are looked up, since
        // getView() is read right after add().
        FloatingView.get().customView(R.layout.view_floating);
        FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {
            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                FloatingView.get().remove();
            }
        });
        FloatingView.get().add();

        //添加子控件
        ViewPager vPager = FloatingView.get().getView().findViewById(R.id.vPager);


        // The rotate, close and page arrows live inside the floating layout, so they are found
        // through its view rather than through this activity.
        ImageView ivXuan = FloatingView.get().getView().findViewById(R.id.ivXuan);
        ImageView ivClose = FloatingView.get().getView().findViewById(R.id.ivClose);
        ImageView ivTopPage = FloatingView.get().getView().findViewById(R.id.ivTopPage);
        ImageView ivNextPage = FloatingView.get().getView().findViewById(R.id.ivNextPage);

        // Both lists are rebuilt on every call, so the indexes of lists, rotList and the pager
        // line up and each page starts unrotated at 0 degrees.
        lists = new ArrayList<>();
        rotList = new ArrayList<>();
        for (int i = 0; i < picUrls.size(); i++) {
            // Each page is the root of item_auth_pic cast straight to ImageView, so that layout's
            // root must be an ImageView; GlideUtils gets the URL, the gray shape drawable and that
            // view.
            View view = LinearLayout.inflate(this, R.layout.item_auth_pic, null);
            ImageView ivItemPic = (ImageView) view;

            GlideUtils.getGlideUtils()
                    .loadGlide(getApplicationContext(),
                            picUrls.get(i),
                            R.drawable.shape_default_bg_gray,
                            ivItemPic
                    );

            lists.add(view);
            rotList.add(0f);
        }

        vPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // selectIndex comes from onPageScrolled, which reports the leftmost visible page
                // while dragging and the settled page when idle; the rotate and arrow buttons act
                // on that index.
                selectIndex = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter gets the same list that the rotate button indexes, so rotating changes the
        // page the pager shows.
        vPager.setAdapter(new AuthViewPagerAdapter(lists));

        ivXuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotation builds up per page: each tap adds 90 degrees to the stored value and
                // animates the view to that absolute angle, so three taps give 270 and a fourth
                // gives 360, which looks like 0 while the stored value keeps growing.
                float rot = rotList.get(selectIndex);
                rot = rot + 90f;

                rotList.set(selectIndex, rot);

                lists.get(selectIndex).animate().rotation(rot);

            }
        });

        // Close removes the whole floating view; a later tap on tvRight builds it again from
        // scratch.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatingView.get().remove();
            }
        });

        ivTopPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows move one page with smooth scrolling and do nothing at either end;
                // with three pictures, next works only while selectIndex is 0 or 1.
                if (selectIndex > 0) {
                    vPager.setCurrentItem(selectIndex - 1, true);
                }
            }
        });

        ivNextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectIndex < lists.size() - 1) {
                    vPager.setCurrentItem(selectIndex + 1, true);
                }
            }
        });
    }

    /**
     * Single click dispatcher for the header, pickers, date fields and next. Each picker opens
     * ChoiceBaoAnTypePop with a title, its label-and-code list and the current label, and its
     * callback writes the chosen label to the text and the code to the tag.
     */
    @OnClick({R.id.tvLeft, R.id.tvB_KHType, R.id.tvB_ZJType, R.id.tvCTSTime, R.id.tvCarType
            , R.id.tvCTETime, R.id.tvHPType, R.id.tvJGType, R.id.tvKHType, R.id.tvNext
            , R.id.tvRight, R.id.tvSameCTUser, R.id.tvSameCarUser, R.id.tvSearch, R.id.tvUseXZ, R.id.tvZJType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                onBackPressed();
                break;
            case R.id.tvCarType:
                String carType = tvCarType.getText().toString();
                new ChoiceBaoAnTypePop(PiDanEditMoreInfoActivity.this
                        , "车辆类型"
                        , carTypes
                        , carType
                        , new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String showVal, String checkVal) {
                        tvCarType.setText(showVal);
                        tvCarType.setTag(checkVal);
                    }
                }).showPopupWindow();
                break;
            case R.id.tvJGType:
                String jgType = tvJGType.getText().toString();
                new ChoiceBaoAnTypePop(PiDanEditMoreInfoActivity.this
                        , "交管种类"
                        , JGTypes
                        , jgType
                        , new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String showVal, String checkVal) {
                        tvJGType.setText(showVal);
                        tvJGType.setTag(checkVal);
                    }
                }).showPopupWindow();
                break;
            case R.id.tvUseXZ:
                String useXZ = tvUseXZ.getText().toString();
                new ChoiceBaoAnTypePop(PiDanEditMoreInfoActivity.this
                        , "使用性质"
                        , XZList
                        , useXZ
                        , new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String showVal, String checkVal) {
                        tvUseXZ.setText(showVal);
                        tvUseXZ.setTag(checkVal);
                    }
                }).showPopupWindow();
                break;
            case R.id.tvHPType:
                String hpType = tvHPType.getText().toString();
                new ChoiceBaoAnTypePop(PiDanEditMoreInfoActivity.this
                        , "交管种类"
                        , HPTypes
                        , hpType
                        , new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String showVal, String checkVal) {
                        tvHPType.setText(showVal);
                        tvHPType.setTag(checkVal);
                    }
                }).showPopupWindow();
                break;
            case R.id.tvSameCarUser:
                String car_cxsq = tvSameCarUser.getText().toString();
                new ChoiceBaoAnTypePop(PiDanEditMoreInfoActivity.this
                        , "是否同车主"
                        , isList
                        , car_cxsq
                        , new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String showVal, String checkVal) {
                        tvSameCarUser.setText(showVal);
                        tvSameCarUser.setTag(checkVal);

                        // After the picker updates, isSameZZH applies the choice: "1" hides the
                        // insured block and fills it from the bean's owner data, anything else
                        // shows it and clears the typed fields.
                        isSameZZH(checkVal);
                    }
                }).showPopupWindow();
                break;
            case R.id.tvKHType:
                String KHType = tvKHType.getText().toString();
                new ChoiceBaoAnTypePop(PiDanEditMoreInfoActivity.this
                        , "客户类型"
                        , carUserTypes
                        , KHType
                        , new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String showVal, String checkVal) {
                        tvKHType.setText(showVal);
                        tvKHType.setTag(checkVal);

                        // Changing the insured customer type also resets the certificate type:
                        // individual "1" gets 身份证 with code 2, and any other choice gets 统一社会信用代码
                        // with code 7.
                        if ("1".equals(checkVal)) {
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
                String zjType = tvZJType.getText().toString();
                new ChoiceBaoAnTypePop(PiDanEditMoreInfoActivity.this
                        , "证件类型"
                        , zjTypes
                        , zjType
                        , new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String showVal, String checkVal) {
                        tvZJType.setText(showVal);
                        tvZJType.setTag(checkVal);
                    }
                }).showPopupWindow();
                break;
            case R.id.tvSameCTUser:
                String car_tctr = tvSameCTUser.getText().toString();
                new ChoiceBaoAnTypePop(PiDanEditMoreInfoActivity.this
                        , "是否同参统人"
                        , isList
                        , car_tctr
                        , new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String showVal, String checkVal) {
                        tvSameCTUser.setText(showVal);
                        tvSameCTUser.setTag(checkVal);

                        // Choosing "1" copies the insured block's current values into the owner
                        // block once; later edits to the insured fields are not copied again
                        // unless this picker is used again.
                        isSameCT(checkVal);
                    }
                }).showPopupWindow();
                break;
            case R.id.tvB_KHType:
                String B_KHType = tvBKHType.getText().toString();
                new ChoiceBaoAnTypePop(PiDanEditMoreInfoActivity.this
                        , "客户类型"
                        , carUserTypes
                        , B_KHType
                        , new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String showVal, String checkVal) {
                        tvBKHType.setText(showVal);
                        tvBKHType.setTag(checkVal);
                        // The same certificate reset as for the insured type, applied to the owner
                        // block.
                        if ("1".equals(checkVal)) {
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
                String B_ZJType = tvBZJType.getText().toString();
                new ChoiceBaoAnTypePop(PiDanEditMoreInfoActivity.this
                        , "证件类型"
                        , zjTypes
                        , B_ZJType
                        , new ChoiceBaoAnTypePop.IChoiceBanAnTypeCallBack() {
                    @Override
                    public void popupCallBack(String showVal, String checkVal) {
                        tvBZJType.setText(showVal);
                        tvBZJType.setTag(checkVal);
                    }
                }).showPopupWindow();
                break;
            case R.id.tvCTSTime:
                // Type 0 picks the start date and also recomputes the end date; type 1 picks only
                // the end date.
                choiceDate(tvCTSTime, 0);
                break;
            case R.id.tvCTETime:
                choiceDate(tvCTETime, 1);
                break;
            // Checks the required fields in screen order and stops at the first empty one, showing
            // that view's hint as a toast; pickers are checked by their tag code, text inputs by
            // typed text. The same-as pickers and the insured and owner blocks are read without
            // checks, and only the two dates are checked after them.
            case R.id.tvNext:
                //车辆品牌型号
                String etInfo = etCarTypeName.getText().toString();
                if (TextUtils.isEmpty(etInfo)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), etCarTypeName.getHint().toString());
                    return;
                }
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
                String isOwner = tvSameCarUser.getTag().toString();

                //被保人名称
                String coordinator = etCanTongName.getText().toString();
                //被保人类型
                String cCustomerType = tvKHType.getTag().toString();
                //被保人证件类型
                String cCertificatesType = tvZJType.getTag().toString();
                //被保人证件号码
                String cCertificatesNo = etIdNo.getText().toString();
                //被保人手机号
                String cTelephone = etPhoneNo.getText().toString();
                //被保人地址
                String cAddress = etAddress.getText().toString();

                //是否同参统人
                String isCoordinator = tvSameCTUser.getTag().toString();
                //车主名称
                String bCoordinator = etBCanTongName.getText().toString();
                //车主类型
                String bcCustomerType = tvBKHType.getTag().toString();
                //车主证件类型
                String bcCertificatesType = tvBZJType.getTag().toString();
                //车主证号
                String bcCertificatesNo = etBIdNo.getText().toString();
                //车主手机号
                String bcTelephone = etBPhoneNo.getText().toString();
                //车主地址
                String bcAddress = etBAddress.getText().toString();
                //出单区域--开始时间
                String startDate = tvCTSTime.getText().toString();
                if (TextUtils.isEmpty(startDate)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvCTSTime.getHint().toString());
                    return;
                }
                //出单区域--结束时间
                String endDate = tvCTETime.getText().toString();
                if (TextUtils.isEmpty(endDate)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), tvCTETime.getHint().toString());
                    return;
                }

                // The bean is fetched again from BaseApplication before writing, so the values go
                // into the instance the application holds now, which is then saved and read by
                // insuredType.
                postBean = BaseApplication.getInstance().getPostData2();

                //车辆品牌型号
                postBean.setBrandTye(etInfo);
                //车辆类型
                postBean.setVehicleType(vehicleType);
                //交管车辆类型
                postBean.setAdminVehicleType(adminVehicleType);
                postBean.setRealNumber(realNumber);
                //核定载货质量(kg)
                postBean.setWeight2(weight2);
                //新车购置价格(元)
                postBean.setAmount(amount);
                //车辆使用性质
                postBean.setVehicleNature(vehicleNature);
                //号牌种类
                postBean.setNoType(noType);
                //是否和车主一致
                postBean.setIsOwner(isOwner);

                // Insured and owner values are stored even when empty, so clearing a field here
                // clears it in the cached bean too.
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

                // Saving comes before the request, so the cached bean already holds this screen's
                // values if the reply fails or the user leaves; result hides the progress toast
                // again.
                BaseApplication.getInstance().savePostData2(postBean);

                showProgressToast(this);
                insuredType();
                break;
            case R.id.tvRight://统筹批单图片

                // The tag is set only when an authorized edit opened the screen, so in other modes
                // this case returns at once.
                if (tvRight.getTag() == null) return;

                String tag = (String) tvRight.getTag();
                if (TextUtils.isEmpty(tag)) return;

                //多张图片以";"分隔
                List<String> picUrls = new ArrayList<>();
                // Several URLs are split on ';', and split drops trailing empty pieces: "u1;u2"
                // gives two pages and "u1;" gives one, while an empty piece in the middle stays as
                // an empty URL page.
                if (tag.contains(";")) {
                    List<String> items = Arrays.asList(tag.split(";"));
                    for (int i = 0; i < items.size(); i++) {
                        picUrls.add(items.get(i));
                    }
                } else {
                    picUrls.add(tag);
                }
                showFloating(picUrls);

                break;
            default:
                break;
        }
    }

    /**
     * Saves the bean as it stands before leaving; values typed into the fields since the last next
     * tap are not copied into it here.
     */
    @Override
    public void onBackPressed() {
        BaseApplication.getInstance().savePostData2(postBean);
        super.onBackPressed();
    }

    //移除添加的对象
    @Override
    protected void onDestroy() {
        // The floating view was attached to this activity in onCreate, so it is removed before the
        // activity is destroyed.
        FloatingView.get().remove();
        super.onDestroy();
    }

    //时间选择器
    void choiceDate(final TextView tv, final int type) {
        // Opens a date-only picker for tv. The first selection comes from tv's yyyy-MM-dd text,
        // with one taken off the month because Calendar months count from 0; an empty text leaves
        // today selected.
        Calendar startDate = Calendar.getInstance();
        // The selectable range depends on type. For 0 it runs from the current year and month,
        // with the day from StringUtil.tomorrowDate, to ten years later. For 1 the lower bound
        // moves one year on first, and the upper bound adds 11 to that advanced year, so it lands
        // twelve years past the current one.
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();

        String selectDateStr = tv.getText().toString();
        if (!TextUtils.isEmpty(selectDateStr)) {
            String[] years = selectDateStr.split("-");
            int y = Integer.parseInt(years[0]);
            int m = Integer.parseInt(years[1]);
            int d = Integer.parseInt(years[2]);
            selectedDate.set(y, m - 1, d);
        }
        //起保时间
        if (type == 0) {
            //最小时间
            startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), StringUtil.tomorrowDate());
            //最大时间
            endDate.set(startDate.get(Calendar.YEAR) + 10, startDate.get(Calendar.MONTH), StringUtil.tomorrowDate());
        }
        //截保日期
        else {
            //最小时间
            startDate.set(startDate.get(Calendar.YEAR) + 1, startDate.get(Calendar.MONTH), StringUtil.tomorrowDate());
            //最大时间
            endDate.set(startDate.get(Calendar.YEAR) + 11, startDate.get(Calendar.MONTH), StringUtil.tomorrowDate());
        }

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(PiDanEditMoreInfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The pick is formatted as yyyy-MM-dd, the same shape this method parses when it
                // opens again. A new start date also resets the end date to the next year with the
                // day from StringUtil.afterDate, replacing any end date chosen before.
                String selectDateStr = StringUtil.formatTime(date.getTime(), "yyyy-MM-dd");
                tv.setText(selectDateStr);

                //选择起保日期时，截止时间默认为起保日期加一年
                if (type == 0) {
                    int lastY = Integer.parseInt(selectDateStr.split("-")[0]);
                    String time = StringUtil.afterDate(selectDateStr);
                    String eTime = (lastY + 1) + "-" + selectDateStr.split("-")[1] + "-" + time;
                    tvCTETime.setText(eTime);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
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

        // The builder shows year, month and day only, opens on selectedDate within the computed
        // range and runs as a dialog; the dialog's container is then stretched to full width at
        // the bottom, and its window slides in from the bottom with a 0.3 dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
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


    //是否和车主名称一致
    void isSameZZH(String isOwner) {
        // With "1" the insured block is hidden and filled from the bean's owner fields: owner type
        // "1" shows 个人 and any other value, null included, shows 单位, while the certificate code
        // maps to its label as in init. Any other value shows the rows and clears the four typed
        // fields, leaving the two type pickers as they were.
        if ("1".equals(isOwner)) {
            //设置投保人与车主一致
            rlayCanTongName.setVisibility(View.GONE);
            rlayKHType.setVisibility(View.GONE);
            rlayZJType.setVisibility(View.GONE);
            rlayIdNo.setVisibility(View.GONE);
            rlayPhoneNo.setVisibility(View.GONE);
            rlayAddress.setVisibility(View.GONE);

            String tOwner = postBean.getOwner();
            etCanTongName.setText(tOwner);
            String tOwnerType = postBean.getOwnerType();
            //车主客户类型
            tvKHType.setTag(tOwnerType);
            if ("1".equals(tOwnerType)) {
                tOwnerType = "个人";
            } else {
                tOwnerType = "单位";
            }
            tvKHType.setText(tOwnerType);

            String tOwnerCertType = postBean.getOwnerCertificatesType();

            tvZJType.setTag(tOwnerCertType);
            switch (tOwnerCertType) {
                case "1":
                    tOwnerCertType = "户口本";
                    break;
                case "2":
                    tOwnerCertType = "身份证";
                    break;
                case "3":
                    tOwnerCertType = "护照";
                    break;
                case "4":
                    tOwnerCertType = "军官证";
                    break;
                case "5":
                    tOwnerCertType = "组织机构代码证";
                    break;
                case "6":
                    tOwnerCertType = "工商注册号";
                    break;
                case "7":
                    tOwnerCertType = "统一社会信用代码";
                    break;
            }
            tvZJType.setText(tOwnerCertType);

            String tOwnerCertNo = postBean.getOwnerCertificatesNo();
            etIdNo.setText(tOwnerCertNo);

            String tOwnerPhone = postBean.getOwnerTelephone();
            etPhoneNo.setText(tOwnerPhone);

            String tOwnerAddress = postBean.getOwnerAddress();
            etAddress.setText(tOwnerAddress);
        } else {//设置投保人与车主不一致 ，空白录入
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

    //是否同参统人
    void isSameCT(String isOwner) {
        // With "1" the owner block is hidden and gets a copy of the insured block's texts and tags
        // as they are at this moment. Otherwise the rows come back and the four typed owner fields
        // are cleared, leaving both type pickers unchanged.
        if ("1".equals(isOwner)) {
            //设置车主信息与投保人一致
            rlayBCanTongName.setVisibility(View.GONE);
            rlayBKHType.setVisibility(View.GONE);
            rlayBZJType.setVisibility(View.GONE);
            rlayBIdNo.setVisibility(View.GONE);
            rlayBPhoneNo.setVisibility(View.GONE);
            rlayBAddress.setVisibility(View.GONE);

            // Labels and tags are copied separately, so the owner pickers keep sending codes that
            // match their shown labels.
            String tOwner = etCanTongName.getText().toString();
            String tOwnerType = tvKHType.getText().toString();
            String tOwnerTypeTag = tvKHType.getTag().toString();
            String tOwnerCertType = tvZJType.getText().toString();
            String tOwnerCertTypeTag = tvZJType.getTag().toString();
            String tOwnerCertNo = etIdNo.getText().toString();
            String tOwnerPhone = etPhoneNo.getText().toString();
            String tOwnerAddress = etAddress.getText().toString();

            etBCanTongName.setText(tOwner);
            tvBKHType.setText(tOwnerType);
            tvBKHType.setTag(tOwnerTypeTag);
            tvBZJType.setText(tOwnerCertType);
            tvBZJType.setTag(tOwnerCertTypeTag);
            etBIdNo.setText(tOwnerCertNo);
            etBPhoneNo.setText(tOwnerPhone);
            etBAddress.setText(tOwnerAddress);

        } else {//设置车主信息与投保人不一致 ，空白录入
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

    /**
     * Listener for the request that insuredType sends with this activity as callback: obj holds a
     * success flag, a task id and, on success, a map whose "appJsonBean" entry carries the
     * response. Only task id 6 with code "0" and non-empty data builds the coverage list; any
     * other code shows its message as a toast. The progress toast is hidden at the end on every
     * path.
     */
    @Override
    public void result(Object... obj) {
        boolean success = (boolean) obj[0];
        int taskId = (int) obj[1];
        Map<String, Object> map;
        if (success) {
            map = (Map<String, Object>) obj[2];
            if (taskId == 6) {
                if (map != null && map.size() != 0) {
                    HashMap<String, Object> mapBean;
                    AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                    if ("0".equals(appJsonBean.getCode())) {
                        String dataStr = appJsonBean.getData();
                        if (!TextUtils.isEmpty(dataStr)) {
                            ArrayList<TongChouFreeItem> object;

                            // The data string is parsed into a generic map, where Gson turns the
                            // nested "list" into plain maps and lists; it is written back to JSON
                            // and parsed again with a typed token to get TongChouFreeItem objects.
                            mapBean = new Gson()
                                    .fromJson(dataStr,
                                            new TypeToken<HashMap<String, Object>>() {
                                            }.getType()
                                    );

                            String compRecordVal;
                            String jsonFree;
                            //赔付记录
                            compRecordVal = (String) mapBean.get("CompensationRecord");

                            // The compensation record is copied into the bean only when present,
                            // so a missing value keeps whatever the bean held.
                            if (!TextUtils.isEmpty(compRecordVal)) {
                                postBean.setCompensationRecord(compRecordVal);
                            }

                            //json格式免赔实体集合
                            jsonFree = new Gson().toJson(mapBean.get("list"));

                            //取出 集合bean列表
                            object = new Gson()
                                    .fromJson(jsonFree
                                            , new TypeToken<ArrayList<TongChouFreeItem>>() {
                                            }.getType()
                                    );

                            // An empty or missing list ends here with nothing saved and no next
                            // screen opened.
                            if (object != null && object.size() != 0) {

                                //取统筹批单之前的保存的险种和免赔，与新取出的bean 数据比较
                                ArrayList<TongChouPost.OverallsBean> overallsBean = postBean.getOveralls();


                                // Merges the previously saved overalls into the fresh items by
                                // matching coverage name; when nothing was saved, every item
                                // starts as 不投保.
                                if (overallsBean != null && overallsBean.size() > 0) {
                                    for (TongChouPost.OverallsBean bean : overallsBean) {
                                        String isInsure = bean.getIsInsure();//上次保存的投保情况
                                        String overallAmount = bean.getOverallAmount();//上次保存的投保金额
                                        String overalName = bean.getOveralName();//上次保存的险种名称

                                        // A null saved name becomes empty so equals can run; it
                                        // then matches only items whose name is also empty.
                                        if (TextUtils.isEmpty(overalName)) overalName = "";
                                        String isNoDeductibles = bean.getIsNoDeductibles();

                                        //最新获取的免赔险种数据
                                        for (TongChouFreeItem item : object) {
                                            //投保名称一致
                                            if (overalName.equals(item.getOveralName())) {

                                                // A saved isInsure of "2" marks the item as not
                                                // insured. Otherwise the saved amount decides: 0
                                                // marks it insured, and any other value becomes the
                                                // check value, with the option whose money text
                                                // equals it giving the label.
                                                if ("2".equals(isInsure)) {//上次保存的投保情况--不投保
                                                    item.setCheckVal("不投保");
                                                    item.setShowVal("不投保");
                                                } else {//投保

                                                    //更新投保金额
                                                    if (!TextUtils.isEmpty(overallAmount)) {
                                                        double val = Double.parseDouble(overallAmount);
                                                        if (val == 0.0) {//0--投保
                                                            item.setCheckVal("投保");
                                                            item.setShowVal("投保");
                                                        } else {
                                                            List<TongChouFreeItem.TongChouFreeItemList> mList = item.getList();

                                                            for (TongChouFreeItem.TongChouFreeItemList bean1 : mList) {
                                                                String money = bean1.getMoney();

                                                                // The comparison uses String.valueOf of a double, so
                                                                // an amount saved as "5000" becomes "5000.0" and
                                                                // only a money text in that form matches; without a
                                                                // match the label stays as the server sent it, while
                                                                // the check value still becomes "5000.0".
                                                                if (String.valueOf(val).equals(money)) {
                                                                    item.setShowVal(bean1.getDescribe());
                                                                }
                                                            }

                                                            item.setCheckVal(String.valueOf(val));
                                                        }
                                                    }

                                                    //更新是否免赔
                                                    if ("1".equals(isNoDeductibles)) {
                                                        // The deductible flag follows the saved
                                                        // isNoDeductibles: "1" checks the item and anything
                                                        // else unchecks it.
                                                        item.setCheck(true);
                                                    } else {
                                                        item.setCheck(false);
                                                    }
                                                }

                                            } else {
                                                // An item that does not match this saved entry gets
                                                // 不投保 only if it has no label yet; since this runs
                                                // once per saved entry, a later saved entry that
                                                // matches the item still overwrites it.
                                                if (TextUtils.isEmpty(item.getShowVal())) {
                                                    item.setCheckVal("不投保");
                                                    item.setShowVal("不投保");
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    for (TongChouFreeItem item : object) {
                                        item.setCheckVal("不投保");
                                        item.setShowVal("不投保");
                                    }
                                }

                                // The merged list is stored as JSON in the bean and saved before
                                // PiDanEditCalFreeActivity opens with the same JSON and a true
                                // flag.
                                String jsonData = new Gson().toJson(object);
                                postBean.setTypeData(jsonData);
                                BaseApplication.getInstance().savePostData2(postBean);
                                PiDanEditCalFreeActivity.startActivity(PiDanEditMoreInfoActivity.this
                                        , true
                                        , jsonData
                                );
                            }

                        }
                    } else {
                        String appJsonBeanResult = appJsonBean.getMsg();
                        // The message is joined to an empty string, so a null message shows as the
                        // text null.
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + appJsonBeanResult);
                    }
                }
            }
        }

        hideProgressToast();
    }
}
