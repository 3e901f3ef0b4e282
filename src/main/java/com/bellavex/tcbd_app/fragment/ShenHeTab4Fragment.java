/*
 * Shows the parts and labour-hour line items of one record, identified by keyId, as two striped
 * lists, each with a total quantity and a total amount. initView sets up both RecyclerViews with
 * the same item layout, shows the host's progress toast and sends one request. result parses the
 * reply into a YChakanDetails4, binds it to the layout and refreshes both adapters. It then sums
 * each list's qty and amount strings, skipping blanks and "无", and formats the quantity with
 * formatQty. The host must be a YWLPShenHeActivity, because the fragment casts to it for the
 * progress toast.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.YWLPShenHeActivity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.adapter.gson.GsonUtils;
import com.bellavex.tcbd_app.api.IChakanAction;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.ChakanActionImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.YChakanDetails4;
import com.bellavex.tcbd_app.databinding.FragmentShenHeTab4Binding;
import com.bellavex.tcbd_app.utils.Arithmetic;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.shizhefei.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShenHeTab4Fragment extends LazyFragment implements IHttpResult{

    /**
     * Adapter for the first list, rvPJ, filled from TABLENAME_ChakanDet2 in result.
     */
    BaseRecyclerAdapter<YChakanDetails4.ChakanDet2> mAdapter2 = null;
    /**
     * Adapter for the second list, rvGS, filled from TABLENAME_ChakanDet3 in result.
     */
    BaseRecyclerAdapter<YChakanDetails4.ChakanDet3> mAdapter3 = null;
    FragmentShenHeTab4Binding bind = null;
    String keyId = "";

    /**
     * Keeps keyId in the arguments Bundle, which Android restores when it re-creates the fragment,
     * so onCreate can read the id back.
     */
    public static ShenHeTab4Fragment newInstance(String keyId) {
        ShenHeTab4Fragment fragment = new ShenHeTab4Fragment();
        Bundle args = new Bundle();
        args.putString("keyId",keyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance or otherwise be given arguments.
        keyId = getArguments().getString("keyId");
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Inflates with a null parent and hands the root to LazyFragment; initView needs bind, so
        // it runs only after this line.
        bind = DataBindingUtil.inflate(inflater,R.layout.fragment_shen_he_tab4,null,false);
        setContentView(bind.getRoot());
        initView();
    }

    private Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Host Activity; initView and result cast it to YWLPShenHeActivity, and it is the context for
     * the request.
     */
    private Activity mActivity;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        Log.d("cccc","ShenHeTab4Fragment 显示 "+this);
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        Log.d("cccc","ShenHeTab4Fragment 掩藏 "+this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    void initView(){
        bind.rvPJ.setLayoutManager(new LinearLayoutManager(mActivity));
        bind.rvPJ.setHasFixedSize(true);
        bind.rvPJ.setNestedScrollingEnabled(false);
        bind.rvPJ.setAdapter(mAdapter2 = new BaseRecyclerAdapter<YChakanDetails4.ChakanDet2>(R.layout.item_shenhe_tab4) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, YChakanDetails4.ChakanDet2 model, int position) {
                LinearLayout llay = holder.findViewById(R.id.llay);
                TextView tv1 = holder.findViewById(R.id.tv1);
                TextView tv2 = holder.findViewById(R.id.tv2);
                TextView tv3 = holder.findViewById(R.id.tv3);
                TextView tv4 = holder.findViewById(R.id.tv4);

                // Even positions get a white background and odd ones the second colour, so rows
                // alternate starting with a white row at position 0.
                if (position % 2 == 0){
                    llay.setBackgroundColor(Color.parseColor("#ffffff"));
                }else {
                    llay.setBackgroundColor(Color.parseColor("#08F08418"));
                }
                // Concatenating with "" turns a null field into the text "null" instead of
                // throwing.
                tv1.setText(""+model.getPeiJianName());
                tv2.setText(""+model.getPrice());
                tv3.setText(""+model.getQty());
                tv4.setText(""+model.getAmount());
            }
        });

        bind.rvGS.setLayoutManager(new LinearLayoutManager(mActivity));
        bind.rvGS.setHasFixedSize(true);
        bind.rvGS.setNestedScrollingEnabled(false);
        // Uses the same item layout and binding as the first list, but over ChakanDet3 rows.
        bind.rvGS.setAdapter(mAdapter3 = new BaseRecyclerAdapter<YChakanDetails4.ChakanDet3>(R.layout.item_shenhe_tab4) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, YChakanDetails4.ChakanDet3 model, int position) {
                LinearLayout llay = holder.findViewById(R.id.llay);
                TextView tv1 = holder.findViewById(R.id.tv1);
                TextView tv2 = holder.findViewById(R.id.tv2);
                TextView tv3 = holder.findViewById(R.id.tv3);
                TextView tv4 = holder.findViewById(R.id.tv4);

                if (position % 2 == 0){
                    llay.setBackgroundColor(Color.parseColor("#ffffff"));
                }else {
                    llay.setBackgroundColor(Color.parseColor("#08F08418"));
                }
                tv1.setText(""+model.getPeiJianName());
                tv2.setText(""+model.getPrice());
                tv3.setText(""+model.getQty());
                tv4.setText(""+model.getAmount());
            }
        });

        ((YWLPShenHeActivity)mActivity).showProgressToast(mActivity);
        // The request is sent only after both adapters exist, because result refreshes them.
        YChakanDetails4();
    }

    //获取配件与工时明细
    private void YChakanDetails4(){
        IChakanAction action = new ChakanActionImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("id",keyId);
        action.YChakanDetails4(mActivity,map,this);
    }


    @Override
    public void result(Object... args) {
        // args holds the success flag, the task id and, on success, a map with the parsed
        // AppJsonBean under "appJsonBean"; the progress toast is hidden at the end whatever the
        // outcome.
        boolean flag = (boolean) args[0];
        int taskId = (int) args[1];
        if (flag){
            Map<String, Object> map = (Map<String, Object>) args[2];
            // Only task 4 replies with a non-empty map are handled; any other reply only closes
            // the progress toast.
            if (taskId == 4 && map != null && map.size() != 0){
                AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                // Code "0" means the data field is parsed; any other code shows the server message
                // as a toast.
                if ("0".equals(appJsonBean.getCode())){
                    String data = appJsonBean.getData();
                    if (!TextUtils.isEmpty(data)){
                        GsonUtils gsonUtils = new GsonUtils();
                        // Parsed with the Gson from GsonUtils; a null result leaves the screen
                        // unchanged.
                        YChakanDetails4 details = gsonUtils.getGson().fromJson(data, YChakanDetails4.class);
                        if (details != null){
                            // Hands the whole object to the layout's data-binding variable, which
                            // fills the fields that this method does not set itself.
                            bind.setDetails(details);
                            ArrayList<YChakanDetails4.ChakanDet2> TABLENAME_ChakanDet2 = details.getTABLENAME_ChakanDet2();
                            ArrayList<YChakanDetails4.ChakanDet3> TABLENAME_ChakanDet3 = details.getTABLENAME_ChakanDet3();
                            // If a list is missing, that table and its totals keep whatever they
                            // showed before.
                            if (TABLENAME_ChakanDet2 != null){
                                mAdapter2.refresh(TABLENAME_ChakanDet2);
                                //配件合计
                                double PJ_total = 0;
                                double PJNum_total = 0;
                                // Each row adds its qty to the quantity total and its amount to
                                // the amount total; text that is neither blank, "无" nor a number
                                // makes Double.parseDouble throw NumberFormatException.
                                for (YChakanDetails4.ChakanDet2 tak:TABLENAME_ChakanDet2){
                                    String qty = tak.getQty();
                                    // Empty quantities and "无" are skipped. Other quantities, such
                                    // as "2.5", are parsed as double.
                                    if (!TextUtils.isEmpty(qty) && !"无".equals(qty)){
                                        // Example: quantities "2" and "1.5" add up to 3.5, while
                                        // "2" and "1" give 3.0, which formatQty prints as "3".
                                        PJNum_total = Arithmetic.add(PJNum_total,Double.parseDouble(qty));
                                    }
                                    String amount = tak.getAmount();
                                    if (!TextUtils.isEmpty(amount) && !"无".equals(amount)){
                                        PJ_total = Arithmetic.add(PJ_total,Double.parseDouble(amount));
                                    }
                                }
                                bind.tvPJNum.setText(formatQty(PJNum_total));
                                // The amount uses String.valueOf, so a whole sum still shows a
                                // decimal, for example 15.0, unlike the quantity.
                                bind.tvPJMoney.setText(String.valueOf(PJ_total));
                            }
                            if (TABLENAME_ChakanDet3 != null){
                                mAdapter3.refresh(TABLENAME_ChakanDet3);
                                //工时合计
                                double GS_total = 0;
                                double GSNum_total = 0;
                                // Same summing rules as the first list, applied to ChakanDet3
                                // rows.
                                for (YChakanDetails4.ChakanDet3 tak:TABLENAME_ChakanDet3){
                                    String qty = tak.getQty();
                                    // Empty quantities and "无" are skipped. Other quantities are
                                    // parsed as double.
                                    if (!TextUtils.isEmpty(qty) && !"无".equals(qty)){
                                        GSNum_total = Arithmetic.add(GSNum_total,Double.parseDouble(qty));
                                    }
                                    String amount = tak.getAmount();
                                    if (!TextUtils.isEmpty(amount) && !"无".equals(amount)){
                                        GS_total = Arithmetic.add(GS_total,Double.parseDouble(amount));
                                    }
                                }
                                bind.tvGSNum.setText(formatQty(GSNum_total));
                                bind.tvGSMoney.setText(String.valueOf(GS_total));

                            }

                        }

                    }
                }else {
                    String msg = appJsonBean.getMsg();
                    ToastUtil.getToastUtil().showToast(getApplicationContext(),""+msg);
                }
            }
        }
        ((YWLPShenHeActivity)mActivity).hideProgressToast();
    }

    /**
     * Prints whole values without a decimal part, so 3.0 becomes "3" and 2.5 stays "2.5"; the cast
     * to long truncates, so the equality holds only for whole numbers within long's range.
     */
    private static String formatQty(double v){
        return v == (long) v ? String.valueOf((long) v) : String.valueOf(v);
    }
}
