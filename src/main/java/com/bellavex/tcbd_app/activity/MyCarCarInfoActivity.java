/*
 * Shows one vehicle's details, which the caller passes in as a serialized
 * TongChouCar.TongChouCarItem. startActivity() puts the item in the intent under "bean". init()
 * reads it back and copies five of its fields into the text views, and the back control finishes
 * the activity.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.bean.TongChouCar;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;

import java.util.Map;

public class MyCarCarInfoActivity extends BaseActivity implements IHttpResult {


    /**
     * The item goes in as a Serializable extra, because init() reads it with getSerializableExtra;
     * the activity starts with request code 1.
     */
    public static final void startActivity(Activity activity, TongChouCar.TongChouCarItem bean) {
        Intent intent = new Intent(activity, MyCarCarInfoActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_car_info);
        ButterKnife.bind(this);

        init();
    }

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layout_title_bar)
    RelativeLayout layoutTitleBar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvCarNo)
    TextView tvCarNo;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tvCarPerson)
    TextView tvCarPerson;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tvCarType)
    TextView tvCarType;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tvCarBodyNo)
    TextView tvCarBodyNo;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tvCarTeam)
    TextView tvCarTeam;
    @BindView(R.id.llay1)
    LinearLayout llay1;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tvCarCompanyType)
    TextView tvCarCompanyType;
    @BindView(R.id.llay2)
    LinearLayout llay2;
    @BindView(R.id.ivBind)
    ImageView ivBind;

    private void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("车辆信息");

        // A missing extra gives null, and every value view then keeps its layout text.
        TongChouCar.TongChouCarItem dataBean = (TongChouCar.TongChouCarItem) getIntent().getSerializableExtra("bean");
        if (dataBean != null) {
            String vehicleNo = dataBean.getVehicleNo();
            String owner = dataBean.getOwner();
            String vehicleType = dataBean.getVehicleType();
            String frameNo = dataBean.getFrameNo();
            // Only these five getters are used; tvCarTeam and the other bound views keep whatever
            // the layout gives them.
            String brandTye = dataBean.getBrandTye();

            tvCarNo.setText(vehicleNo);
            tvCarPerson.setText(owner);
            tvCarType.setText(vehicleType);
            tvCarBodyNo.setText(frameNo);
            tvCarCompanyType.setText(brandTye);
        }
    }

    private void pushlist() {
    }


    @Override
    public void result(Object... args) {
        boolean result = (boolean) args[0];
        int requestCode = (int) args[1];
        if (result) {
            Map map = (Map) args[2];
            if (requestCode == 1) {
                if (map != null && map.size() != 0) {
                }
            }
        }
        hideProgressToast();
    }


    @OnClick(R.id.tvLeft)
    public void onViewClicked(View view) {
        // tvLeft is the only view bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
        }
    }
}
