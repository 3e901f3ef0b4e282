/*
 * Shows one injured person's loss detail. The ChakanDet6 row arrives as a Serializable extra and
 * is bound to the header, and its two JSON text fields are parsed into fee lines and dependants.
 * setRow places both lists in RecyclerViews with the four-column row layout, and the fee lines'
 * approved amounts are summed into tvTotalPrice. Unlike ShenHeTab5InfoActivity, a failed parse
 * leaves the list null, and the null checks further down keep the adapters empty.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.adapter.SmartViewHolder;
import com.bellavex.tcbd_app.bean.YChakanDetails7;
import com.bellavex.tcbd_app.databinding.ActivityShenHeTab7InfoBinding;
import com.bellavex.tcbd_app.utils.Arithmetic;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;

import java.util.ArrayList;

/**
 * Personal-injury loss detail of one person (人伤核损明细), opened from a ShenHeTab7Fragment row.
 * The header fields are bound from the row; its fee lines (ChakanDet12) and dependants
 * (ChakanDet13) arrive as JSON text and are listed, with the fee total.
 */
public class ShenHeTab7InfoActivity extends BaseActivity {
    /**
     * Set in onCreate before init, which reaches every view through it.
     */
    ActivityShenHeTab7InfoBinding bind = null;

    /**
     * Started for a result with request code 1; the row travels as the Serializable "model" extra.
     */
    public static final void startActivity(Activity activity, YChakanDetails7.ChakanDet6 model) {
        Intent intent = new Intent(activity, ShenHeTab7InfoActivity.class);
        intent.putExtra("model", model);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_shen_he_tab7_info);
        init();
    }

    void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        bind.layoutTitleBar.tvLeft.setVisibility(View.VISIBLE);
        bind.layoutTitleBar.tvTitle.setText("人伤核损明细");
        bind.layoutTitleBar.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The extra must be a ChakanDet6 under "model", and it feeds the header and both JSON
        // fields.
        YChakanDetails7.ChakanDet6 model = (YChakanDetails7.ChakanDet6) getIntent().getSerializableExtra("model");
        bind.setDetails(model);

        //费用明细
        ArrayList<YChakanDetails7.ChakanDet12> fees = null;
        //被扶养人
        ArrayList<YChakanDetails7.ChakanDet13> persons = null;
        // Text that is not a JSON array of lines, such as "无", gives an empty list.
        try {
            // Gson returns null for null text, and the catch leaves the list null on bad text, so
            // fees may be null below.
            fees = new Gson().fromJson(model.getChakanDet12(), new TypeToken<ArrayList<YChakanDetails7.ChakanDet12>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The dependants are parsed the same way, and a failure in one parse does not stop the
            // other.
            persons = new Gson().fromJson(model.getChakanDet13(), new TypeToken<ArrayList<YChakanDetails7.ChakanDet13>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        bind.rvFee.setLayoutManager(new LinearLayoutManager(this));
        bind.rvFee.setHasFixedSize(true);
        bind.rvFee.setNestedScrollingEnabled(false);
        BaseRecyclerAdapter<YChakanDetails7.ChakanDet12> feeAdapter;
        // The adapter is kept so it can be refreshed after the fees are parsed and checked.
        bind.rvFee.setAdapter(feeAdapter = new BaseRecyclerAdapter<YChakanDetails7.ChakanDet12>(R.layout.item_shenhe_tab4) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, YChakanDetails7.ChakanDet12 model, int position) {
                // Fee columns are cost type, EstimateAmount, ChakanAmount and HejiaAmount.
                setRow(holder, position, model.getCostType(), model.getEstimateAmount(), model.getChakanAmount(), model.getHejiaAmount());
            }
        });
        bind.rvBFY.setLayoutManager(new LinearLayoutManager(this));
        bind.rvBFY.setHasFixedSize(true);
        bind.rvBFY.setNestedScrollingEnabled(false);
        BaseRecyclerAdapter<YChakanDetails7.ChakanDet13> personAdapter;
        bind.rvBFY.setAdapter(personAdapter = new BaseRecyclerAdapter<YChakanDetails7.ChakanDet13>(R.layout.item_shenhe_tab4) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, YChakanDetails7.ChakanDet13 model, int position) {
                // Dependant columns are name, sex, age and relationship, in the same four cells as
                // a fee line.
                setRow(holder, position, model.getName(), model.getSex(), model.getAge(), model.getRelationships());
            }
        });

        // The total is the sum of the approved (核价) amounts; empty and "无" values are skipped.
        double total = 0;
        // With no parsed fees the adapter keeps its empty list and the total stays 0, shown as
        // "0.0".
        if (fees != null) {
            feeAdapter.refresh(fees);
            for (YChakanDetails7.ChakanDet12 fee : fees) {
                String amount = fee.getHejiaAmount();
                // Any other value must be numeric text for Double.parseDouble. For example,
                // approved amounts "1200", "无" and "300.5" give 1500.5.
                if (!TextUtils.isEmpty(amount) && !"无".equals(amount)) {
                    total = Arithmetic.add(total, Double.parseDouble(amount));
                }
            }
        }
        // Written even when there are no fees; String.valueOf keeps the double form, so 1500 shows
        // as "1500.0".
        bind.tvTotalPrice.setText(String.valueOf(total));
        // The dependants are refreshed whether or not the fees parsed.
        if (persons != null) {
            personAdapter.refresh(persons);
        }
    }

    /**
     * One line in the four-column row of ShenHeTab4Fragment, with alternating backgrounds.
     */
    void setRow(SmartViewHolder holder, int position, String s1, String s2, String s3, String s4) {
        LinearLayout llay = holder.findViewById(R.id.llay);
        // Row 0 is white, row 1 tinted and row 2 white again, by adapter position.
        if (position % 2 == 0) {
            llay.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            llay.setBackgroundColor(Color.parseColor("#08F08418"));
        }
        ((TextView) holder.findViewById(R.id.tv1)).setText("" + s1);
        ((TextView) holder.findViewById(R.id.tv2)).setText("" + s2);
        ((TextView) holder.findViewById(R.id.tv3)).setText("" + s3);
        ((TextView) holder.findViewById(R.id.tv4)).setText("" + s4);
    }
}
