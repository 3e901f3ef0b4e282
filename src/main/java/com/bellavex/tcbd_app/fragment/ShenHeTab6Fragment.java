/*
 * Shows another tab of the review screen with two four-column tables and totals under each. One
 * table lists ChakanDet5 rows (property, price, quantity, amount) and the other lists ChakanDet9
 * rows (PeiJianName, price, quantity, amount). On first lazy creation it inflates the bound
 * layout, sets up both lists, shows the host's progress toast and requests details for the keyId
 * taken from its arguments. result parses the reply into YChakanDetails6, binds the whole object
 * to the layout, refreshes each table and sums its quantities and amounts into the total views.
 * The host must be YWLPShenHeActivity, because its progress helpers are reached through a cast.
 */
package com.bellavex.tcbd_app.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.YWLPShenHeActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.adapter.gson.GsonUtils;
import com.bellavex.tcbd_app.api.IChakanAction;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.ChakanActionImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.YChakanDetails6;
import com.bellavex.tcbd_app.databinding.FragmentShenHeTab6Binding;
import com.bellavex.tcbd_app.utils.Arithmetic;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.shizhefei.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * tab6
 */
public class ShenHeTab6Fragment extends LazyFragment implements IHttpResult {

    /**
     * Assigned in onCreateViewLazy before initView issues the request; result writes the detail
     * object and the four total views through it.
     */
    FragmentShenHeTab6Binding bind = null;
    /**
     * mAdapter2 fills rvCW and mAdapter3 fills rvGS; both reuse the item_shenhe_tab4 row layout
     * with its four text columns.
     */
    BaseRecyclerAdapter<YChakanDetails6.ChakanDet5> mAdapter2 = null;
    BaseRecyclerAdapter<YChakanDetails6.ChakanDet9> mAdapter3 = null;

    String keyId = ""; //从上个页面传过来的ID

    /**
     * Stores keyId in the arguments bundle that onCreate reads back, so onCreate depends on the
     * fragment being built here.
     */
    public static ShenHeTab6Fragment newInstance(String keyId) {
        ShenHeTab6Fragment fragment = new ShenHeTab6Fragment();
        Bundle args = new Bundle();
        args.putString("keyId", keyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // keyId becomes the id parameter of the request; it is null if the bundle has no keyId
        // entry.
        keyId = arguments.getString("keyId");
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Inflated with no parent and not attached, then given to LazyFragment; initView follows
        // because it reads both lists from bind.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_shen_he_tab6, null, false);
        setContentView(bind.getRoot());
        initView();
    }

    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Used as the layout managers' context, as the host reached through a cast for the progress
     * toast, and as the request's context.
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
        Log.d("cccc", "ShenHeTab6Fragment 显示 " + this);
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        Log.d("cccc", "ShenHeTab6Fragment 掩藏 " + this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Sets up both tables the same way, then shows the progress toast and starts the request;
     * result hides the toast.
     */
    void initView() {
        bind.rvCW.setLayoutManager(new LinearLayoutManager(mActivity));
        bind.rvCW.setHasFixedSize(true);
        bind.rvCW.setNestedScrollingEnabled(false); //禁止滚动
        bind.rvCW.setAdapter(mAdapter2 = new BaseRecyclerAdapter<YChakanDetails6.ChakanDet5>(R.layout.item_shenhe_tab4) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, YChakanDetails6.ChakanDet5 model, int position) {
                LinearLayout llay = holder.findViewById(R.id.llay);
                TextView tv1 = holder.findViewById(R.id.tv1);
                TextView tv2 = holder.findViewById(R.id.tv2);
                TextView tv3 = holder.findViewById(R.id.tv3);
                TextView tv4 = holder.findViewById(R.id.tv4);

                //隔行换色
                if (position % 2 == 0) {
                    // Even positions get white and odd positions get the second color, so rows 0,
                    // 2 and 4 are white.
                    llay.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    llay.setBackgroundColor(Color.parseColor("#08F08418"));
                }

                // Appending "" turns each value into text, and a null value shows as the word
                // null.
                tv1.setText(model.getProperty() + "");
                tv2.setText(model.getPrice() + "");
                tv3.setText(model.getQty() + "");
                tv4.setText(model.getAmount() + "");
            }
        });

        bind.rvGS.setLayoutManager(new LinearLayoutManager(mActivity));
        bind.rvGS.setHasFixedSize(true);
        bind.rvGS.setNestedScrollingEnabled(false); //禁止滚动
        bind.rvGS.setAdapter(mAdapter3 = new BaseRecyclerAdapter<YChakanDetails6.ChakanDet9>(R.layout.item_shenhe_tab4) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, YChakanDetails6.ChakanDet9 model, int position) {
                LinearLayout llay = holder.findViewById(R.id.llay);
                TextView tv1 = holder.findViewById(R.id.tv1);
                TextView tv2 = holder.findViewById(R.id.tv2);
                TextView tv3 = holder.findViewById(R.id.tv3);
                TextView tv4 = holder.findViewById(R.id.tv4);

                //隔行换色
                if (position % 2 == 0) {
                    llay.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    llay.setBackgroundColor(Color.parseColor("#08F08418"));
                }

                // Same four columns as the table above, except that the first column comes from
                // getPeiJianName.
                tv1.setText(model.getPeiJianName() + "");
                tv2.setText(model.getPrice() + "");
                tv3.setText(model.getQty() + "");
                tv4.setText(model.getAmount() + "");
            }
        });


        ((YWLPShenHeActivity) mActivity).showProgressToast(mActivity);
        //开始请求数据
        YChakanDetails6();
    }


    /**
     * Sends keyId as the id parameter with this fragment as the listener, so the reply comes back
     * through result.
     */
    private void YChakanDetails6() {
        IChakanAction action = new ChakanActionImpl();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("id", keyId);
        action.YChakanDetails6(mActivity, params, this);
    }

    @Override
    public void result(Object... objects) {
        // objects holds a success flag, a method tag and, on success, a map with the appJsonBean
        // entry; only tag 6 is processed, and the progress toast is hidden after the whole block.
        boolean isSuccess = (boolean) objects[0];
        int method = (int) objects[1];
        if (isSuccess) {
            Map<String, Object> map = (Map<String, Object>) objects[2];
            if (method == 6) {
                if (map != null && map.size() != 0) {
                    AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                    // Code "0" means success; any other code shows the server msg as a toast, and
                    // a null msg prints as "null".
                    if ("0".equals(appJsonBean.getCode())) {
                        //成功
                        String data = appJsonBean.getData();
                        if (!TextUtils.isEmpty(data)) {
                            //解析
                            GsonUtils gsonUtils = new GsonUtils();
                            Gson gson = gsonUtils.getGson();
                            YChakanDetails6 detailsData = gson.fromJson(data, YChakanDetails6.class);

                            if (detailsData != null) {
                                // The detail object is bound to the layout before either list is
                                // handled, so its directly bound fields show even when both lists
                                // are null.
                                bind.setDetails(detailsData);

                                //数量合计与金额合计
                                double num = 0;
                                // Each total starts at zero and stays zero for an empty list; a
                                // null list leaves its adapter and total views untouched.
                                double cw_totalMoney = 0d;
                                ArrayList<YChakanDetails6.ChakanDet5> list5 = detailsData.getTABLENAME_ChakanDet5();
                                ArrayList<YChakanDetails6.ChakanDet9> list9 = detailsData.getTABLENAME_ChakanDet9();

                                if (list5 != null) {
                                    // Rows are shown before summing, so a value that
                                    // Double.parseDouble rejects throws out of result after the
                                    // table is filled, and the totals and the hide call are not
                                    // reached.
                                    mAdapter2.refresh(list5);
                                    for (YChakanDetails6.ChakanDet5 l : list5) {
                                        // A quantity that is empty or the literal "无" is skipped.
                                        // Other quantities, such as "2.5", are parsed as double.
                                        if (!TextUtils.isEmpty(l.getQty()) && !"无".equals(l.getQty())) {
                                            num = Arithmetic.add(num, Double.parseDouble(l.getQty()));
                                        }
                                        // Amounts follow the same skip rule as quantities: for
                                        // amounts "12.5", "" and "无", only "12.5" reaches
                                        // Arithmetic.add.
                                        if (!TextUtils.isEmpty(l.getAmount()) && !"无".equals(l.getAmount())) {
                                            cw_totalMoney = Arithmetic.add(cw_totalMoney, Double.parseDouble(l.getAmount()));
                                        }
                                    }
                                    // Quantity totals drop a trailing .0 when whole, but money
                                    // totals go through String.valueOf and keep it, so a whole sum
                                    // of 20 shows as "20.0" in the money view.
                                    bind.tvCWNum.setText(formatQty(num));
                                    bind.tvCWMoney.setText(String.valueOf(cw_totalMoney));
                                }

                                double num2 = 0;
                                double gs_totalMoney = 0d;
                                // The accessory list uses the same skip rules as list5: empty or
                                // "无" is ignored, other quantities are parsed as double, and any
                                // other non-numeric amount throws.
                                if (list9 != null) {
                                    // The GS table is filled before its loop as well, so its rows
                                    // appear even if summing fails.
                                    mAdapter3.refresh(list9);
                                    for (YChakanDetails6.ChakanDet9 l : list9) {
                                        if (!TextUtils.isEmpty(l.getQty()) && !"无".equals(l.getQty())) {
                                            num2 = Arithmetic.add(num2, Double.parseDouble(l.getQty()));
                                        }
                                        if (!TextUtils.isEmpty(l.getAmount()) && !"无".equals(l.getAmount())) {
                                            gs_totalMoney = Arithmetic.add(gs_totalMoney, Double.parseDouble(l.getAmount()));
                                        }
                                    }
                                    // Totals for rvGS go to tvGSNum and tvGSMoney with the same
                                    // formatting as the rvCW totals.
                                    bind.tvGSNum.setText(formatQty(num2));
                                    bind.tvGSMoney.setText(String.valueOf(gs_totalMoney));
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

    /**
     * Returns the whole-number text when the value equals its long truncation, so 3.0 gives "3"
     * and 2.5 gives "2.5". Values beyond the long range and NaN fail that test and fall back to
     * String.valueOf(v), so 1e20 gives "1.0E20".
     */
    private static String formatQty(double v){
        return v == (long) v ? String.valueOf((long) v) : String.valueOf(v);
    }
}
