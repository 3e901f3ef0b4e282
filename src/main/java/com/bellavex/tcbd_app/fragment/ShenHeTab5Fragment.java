/*
 * Shows one tab of a review screen as a list of vehicle records. On first lazy creation it
 * inflates a bound layout, sets up the list, shows the empty state and the host's progress toast,
 * then requests details for the keyId passed in through arguments. The reply arrives in result,
 * which parses the JSON data into YChakanDetails5, marks the first record open and fills the
 * adapter, or else shows the empty state or the server message. Only one row is expanded at a
 * time, and each row's toggle text and body visibility follow its record's open flag. The host
 * must be YWLPShenHeActivity, because its loading, progress and empty-state helpers are reached
 * through a cast.
 */
package com.bellavex.tcbd_app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.ShenHeTab5InfoActivity;
import com.bellavex.tcbd_app.activity.YWLPShenHeActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.adapter.gson.GsonUtils;
import com.bellavex.tcbd_app.api.IChakanAction;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.ChakanActionImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.YChakanDetails5;
import com.bellavex.tcbd_app.databinding.FragmentShenHeTab5Binding;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.shizhefei.fragment.LazyFragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * tab5
 */
public class ShenHeTab5Fragment extends LazyFragment implements IHttpResult {

    /**
     * Assigned in onCreateViewLazy before initView starts the request, so result can reach the
     * loading view through it when the reply comes back.
     */
    FragmentShenHeTab5Binding bind = null;
    /**
     * Holds the vehicle records; row click handlers read and change its mList directly to move the
     * single open flag between records.
     */
    BaseRecyclerAdapter<YChakanDetails5.ChakanDet4> mAdapter = null;

    String keyId = ""; //从上个页面传过来的ID

    /**
     * Stores keyId in the arguments bundle that onCreate reads back, so onCreate depends on the
     * fragment being built here.
     */
    public static ShenHeTab5Fragment newInstance(String keyId) {
        ShenHeTab5Fragment fragment = new ShenHeTab5Fragment();
        Bundle args = new Bundle();
        args.putString("keyId", keyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // keyId becomes the id parameter of the detail request; Bundle.getString gives null if the
        // bundle has no keyId entry.
        keyId = arguments.getString("keyId");
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Inflated with no parent and not attached, then handed to LazyFragment through
        // setContentView; initView has to come after this because it reads views from bind.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_shen_he_tab5, null, false);
        setContentView(bind.getRoot());
        initView();
    }

    /**
     * Read only by the divider builder in initView.
     */
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Used for the layout manager, the casts to YWLPShenHeActivity, the detail screen and the
     * request, so it must be set before the lazy view is created.
     */
    private Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        Log.d("cccc", "ShenHeTab5Fragment 显示 " + this);
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        Log.d("cccc", "ShenHeTab5Fragment 掩藏 " + this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Runs once from onCreateViewLazy. It configures the list and binds each record to its row,
     * then shows the host's progress toast and starts the request; result hides the toast again.
     */
    void initView() {
        ((YWLPShenHeActivity) mActivity).initLoadingShow(bind.loading, "暂无数据");
        // The empty state stays visible until result receives a non-empty record list.
        bind.loading.showEmpty();

        bind.rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // A transparent 10dp divider acts only as spacing between rows.
        bind.rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).color(getResources().getColor(android.R.color.transparent)).sizeResId(R.dimen.dimen_10dp).build());
        bind.rv.setHasFixedSize(true);
        bind.rv.setNestedScrollingEnabled(false); //禁止滚动
        bind.rv.setAdapter(mAdapter = new BaseRecyclerAdapter<YChakanDetails5.ChakanDet4>(R.layout.item_shenhe_tab5) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, YChakanDetails5.ChakanDet4 model, int position) {
                TextView tvOpen = holder.findViewById(R.id.tvOpen);
                LinearLayout llayBody = holder.findViewById(R.id.llayBody);
                EditText etCarPinpai = holder.findViewById(R.id.etCarPinpai);
                EditText etCarStyle = holder.findViewById(R.id.etCarStyle);
                EditText etCarXH = holder.findViewById(R.id.etCarXH);
                EditText etCarNo = holder.findViewById(R.id.etCarNo);
                EditText etCarCJNo = holder.findViewById(R.id.etCarCJNo);
                EditText etFDJNo = holder.findViewById(R.id.etFDJNo);
                EditText etTel = holder.findViewById(R.id.etTel);
                EditText etTotal = holder.findViewById(R.id.etTotal);

                String vehicleBrand = model.getVehicleBrand(); //品牌
                String vehicleDesign = model.getVehicleDesign();
                String vehicleType = model.getVehicleType();
                String vehicleNo = model.getVehicleNo(); //车牌号
                String frameNo = model.getFrameNo(); //车架号
                String engineNo = model.getEngineNo(); //发动机号
                String telphone = model.getTelphone(); //联系电话
                String totalCount = model.getTotalCount();

                etCarPinpai.setText(vehicleBrand);
                etCarStyle.setText(vehicleDesign);
                etCarXH.setText(vehicleType);
                etCarNo.setText(vehicleNo);
                etCarCJNo.setText(frameNo);
                etFDJNo.setText(engineNo);
                etTel.setText(telphone);
                etTotal.setText(totalCount);

                // The open flag is also stored as the view's tag, so the click handler sees the
                // state the row was bound with. An open row shows 明细 and its body, and a closed
                // row shows 展开 and hides the body.
                boolean isOpen = model.isOpen();
                tvOpen.setTag(isOpen);
                if (isOpen) {
                    tvOpen.setText("明细");
                    llayBody.setVisibility(View.VISIBLE);
                } else {
                    tvOpen.setText("展开");
                    llayBody.setVisibility(View.GONE);
                }

                tvOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping an open row opens ShenHeTab5InfoActivity for that record.
                        // Tapping a closed row clears the flag on every record, sets it on the
                        // record at the bound position and rebinds all rows. For example, tapping
                        // row 2 while row 0 is open leaves only row 2 expanded.
                        if (view.getTag() != null) {
                            boolean isOpen2 = (boolean) view.getTag();
                            if (isOpen2) {
                                //跳转到明细页面
                                ShenHeTab5InfoActivity.startActivity(mActivity, model);

                            } else {
                                for (YChakanDetails5.ChakanDet4 l : mAdapter.mList) {
                                    l.setOpen(false);
                                }
                                //只会展开最近点击的这个
                                mAdapter.mList.get(position).setOpen(true);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });


            }
        });

        ((YWLPShenHeActivity) mActivity).showProgressToast(mActivity);
        //开始请求数据
        YChakanDetails5();
    }


    /**
     * Sends keyId as the id parameter and passes this fragment as the listener, so the reply comes
     * back through result.
     */
    private void YChakanDetails5() {
        IChakanAction action = new ChakanActionImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("id", keyId);
        action.YChakanDetails5(mActivity, params, this);
    }

    @Override
    public void result(Object... objects) {
        // objects holds a success flag, a method tag and, on success, a map whose appJsonBean
        // entry carries code, msg and data; only tag 5 is processed here.
        boolean isSuccess = (boolean) objects[0];
        int method = (int) objects[1];
        // Whichever branch is taken, the host's progress toast is hidden after this block, for
        // failures and unmatched tags as well.
        if (isSuccess) {
            Map<String, Object> map = (Map<String, Object>) objects[2];
            if (method == 5) {
                if (map != null && map.size() != 0) {
                    AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                    // Code "0" means success; any other code shows the server msg as a toast, and
                    // the empty-string prefix makes a null msg print as "null".
                    if ("0".equals(appJsonBean.getCode())) {
                        //成功
                        String data = appJsonBean.getData();
                        // If data is empty or parses to null, nothing changes and the empty state
                        // set in initView remains.
                        if (!TextUtils.isEmpty(data)) {
                            //解析
                            GsonUtils gsonUtils = new GsonUtils();
                            Gson gson = gsonUtils.getGson();
                            YChakanDetails5 detailsData = gson.fromJson(data, YChakanDetails5.class);

                            if (detailsData != null) {
                                ArrayList<YChakanDetails5.ChakanDet4> list4 = detailsData.getTABLENAME_ChakanDet4();
                                if (list4 != null && list4.size() != 0) {
                                    // The first record is opened before the refresh, so a reply
                                    // with three records shows row 0 expanded and rows 1 and 2
                                    // collapsed.
                                    list4.get(0).setOpen(true);
                                    mAdapter.refresh(list4);
                                    bind.loading.showContent();
                                } else {
                                    bind.loading.showEmpty();
                                }
                            }
                        }
                    } else {
                        //失败
                        String msg = appJsonBean.getMsg();
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), "" + msg);
                    }
                }
            }
        }

        ((YWLPShenHeActivity) mActivity).hideProgressToast();
    }


}
