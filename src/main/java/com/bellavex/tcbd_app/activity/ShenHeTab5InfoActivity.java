/*
 * Shows one third-party vehicle's loss detail. The ChakanDet4 row arrives as a Serializable extra
 * and is bound to the layout. parseLines parses its two JSON text fields, and showLines takes
 * them, once for the parts list and once for labour. showLines fills a RecyclerView with the
 * four-column row layout and writes the summed quantity and amount into the given text views.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.bean.YChakanDetails5;
import com.bellavex.tcbd_app.databinding.ActivityShenHeTab5InfoBinding;
import com.bellavex.tcbd_app.utils.Arithmetic;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;

import java.util.ArrayList;

/**
 * Loss detail of one third-party vehicle (三者车定损明细), opened from a ShenHeTab5Fragment row. The
 * header fields are bound from the row; its parts (ChakanDet10) and labour (ChakanDet11) lines
 * arrive as JSON text and are listed with their totals.
 */
public class ShenHeTab5InfoActivity extends BaseActivity {
    /**
     * Set in onCreate before init, which reaches every view through it.
     */
    ActivityShenHeTab5InfoBinding bind = null;

    /**
     * Started for a result with request code 1; the row travels as the Serializable "model" extra.
     */
    public static final void startActivity(Activity activity, YChakanDetails5.ChakanDet4 model) {
        Intent intent = new Intent(activity, ShenHeTab5InfoActivity.class);
        intent.putExtra("model", model);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_shen_he_tab5_info);
        init();
    }

    void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        bind.layoutTitleBar.tvLeft.setVisibility(View.VISIBLE);
        bind.layoutTitleBar.tvTitle.setText("三者车定损明细");
        bind.layoutTitleBar.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The cast needs a ChakanDet4 under "model". The same object is bound to the header and
        // supplies both line lists.
        YChakanDetails5.ChakanDet4 model = (YChakanDetails5.ChakanDet4) getIntent().getSerializableExtra("model");
        bind.setDetails(model);
        // Parts go to rvPJ with their totals in tvPJNum and tvPJMoney, and labour goes to rvGS
        // with tvGSNum and tvGSMoney; both use the same helper.
        showLines(bind.rvPJ, parseLines(model.getChakanDet10()), bind.tvPJNum, bind.tvPJMoney);
        showLines(bind.rvGS, parseLines(model.getChakanDet11()), bind.tvGSNum, bind.tvGSMoney);
    }

    /**
     * Text that is not a JSON array of lines, such as "无", gives an empty list.
     */
    ArrayList<YChakanDetails5.ChakanDetBean> parseLines(String json) {
        // Stays null when Gson returns null, as it does for null input, and when parsing throws.
        ArrayList<YChakanDetails5.ChakanDetBean> list = null;
        try {
            list = new Gson().fromJson(json, new TypeToken<ArrayList<YChakanDetails5.ChakanDetBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Callers always get a list, so showLines can iterate without a null check.
        return list == null ? new ArrayList<YChakanDetails5.ChakanDetBean>() : list;
    }

    /**
     * Lists the lines as ShenHeTab4Fragment does and shows the summed quantity and amount. Empty
     * and "无" values are skipped.
     */
    void showLines(RecyclerView rv, ArrayList<YChakanDetails5.ChakanDetBean> list, TextView tvNum, TextView tvMoney) {
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        BaseRecyclerAdapter<YChakanDetails5.ChakanDetBean> adapter;
        // The adapter is kept in a local so refresh can be called on it after setAdapter.
        rv.setAdapter(adapter = new BaseRecyclerAdapter<YChakanDetails5.ChakanDetBean>(R.layout.item_shenhe_tab4) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, YChakanDetails5.ChakanDetBean model, int position) {
                LinearLayout llay = holder.findViewById(R.id.llay);
                TextView tv1 = holder.findViewById(R.id.tv1);
                TextView tv2 = holder.findViewById(R.id.tv2);
                TextView tv3 = holder.findViewById(R.id.tv3);
                TextView tv4 = holder.findViewById(R.id.tv4);
                // Row 0 is white, row 1 tinted and row 2 white again, following the adapter
                // position.
                if (position % 2 == 0) {
                    llay.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    llay.setBackgroundColor(Color.parseColor("#08F08418"));
                }
                // Columns are name, unit price, quantity and amount, in the cell order of the
                // shared row layout.
                tv1.setText("" + model.getPeiJianName());
                tv2.setText("" + model.getPrice());
                tv3.setText("" + model.getQty());
                tv4.setText("" + model.getAmount());
            }
        });
        adapter.refresh(list);
        double num = 0;
        double money = 0;
        // Every other value goes to Double.parseDouble, so it must be numeric text. For example,
        // quantities "2" and "1.5" with amounts "100" and "30.5" give 3.5 and 130.5.
        for (YChakanDetails5.ChakanDetBean item : list) {
            String qty = item.getQty();
            if (!TextUtils.isEmpty(qty) && !"无".equals(qty)) {
                num = Arithmetic.add(num, Double.parseDouble(qty));
            }
            String amount = item.getAmount();
            if (!TextUtils.isEmpty(amount) && !"无".equals(amount)) {
                money = Arithmetic.add(money, Double.parseDouble(amount));
            }
        }
        // A whole-number total drops its fraction: 3.0 shows as "3" and 3.5 as "3.5".
        tvNum.setText(num == (long) num ? String.valueOf((long) num) : String.valueOf(num));
        // The amount keeps the double's own form, so 130.0 shows as "130.0".
        tvMoney.setText(String.valueOf(money));
    }
}
