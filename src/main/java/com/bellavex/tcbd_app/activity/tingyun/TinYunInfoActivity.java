/*
 * Reuses the recovery-order screen of TinYunHFInfoActivity for stop-running orders by overriding
 * three hooks. listActivity picks the list screen to return to. service hands the parent an
 * ITinYunHF whose methods call ITinYun. setContentView binds the parent's view fields as well as
 * this class's. The parent drives loading and saving through service(), and on add and update the
 * adapter renames the plan-line key and adds the stop times from this class's own pickers before
 * the request goes out.
 */
package com.bellavex.tcbd_app.activity.tingyun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.hf_tingyun.TinYunHFInfoActivity;
import com.bellavex.tcbd_app.activity.hf_tingyun.TinYunHFInfoActivity_ViewBinding;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.ITinYun;
import com.bellavex.tcbd_app.api.ITinYunHF;
import com.bellavex.tcbd_app.api.impl.TinYunImpl;
import com.bellavex.tcbd_app.view.MyGridView;

import java.util.LinkedHashMap;

/**
 * Create, view or edit a stop-running (停运) order: the screen of TinYunHFInfoActivity, with the
 * same layout and ids, on the ITinYun calls and returning to TinYunListActivity.
 */
public class TinYunInfoActivity extends TinYunHFInfoActivity {

    /**
     * These fields hide the parent's fields of the same names. This class's code reads these while
     * the parent's code reads its own, so both sets must be bound to the same views.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.etDjNo)
    EditText etDjNo;
    @BindView(R.id.tvTcNo)
    TextView tvTcNo;
    @BindView(R.id.tvCartNo)
    TextView tvCartNo;
    @BindView(R.id.tvStopSDate)
    TextView tvStopSDate;
    @BindView(R.id.tvStopEDate)
    TextView tvStopEDate;
    @BindView(R.id.tvTcSTime)
    TextView tvTcSTime;
    @BindView(R.id.tvTcETime)
    TextView tvTcETime;
    /**
     * tvStopSTime and tvStopETime are read by stopTimes whenever an add or update request is sent.
     */
    @BindView(R.id.tvStopSTime)
    TextView tvStopSTime;
    @BindView(R.id.tvStopETime)
    TextView tvStopETime;
    @BindView(R.id.tvDepName)
    TextView tvDepName;
    @BindView(R.id.tvDepPerson)
    TextView tvDepPerson;
    @BindView(R.id.tvIsBuy)
    TextView tvIsBuy;
    @BindView(R.id.gvPhoto)
    MyGridView gvPhoto;
    @BindView(R.id.rvDetails)
    RecyclerView rvDetails;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.llayEdit)
    LinearLayout llayEdit;
    @BindView(R.id.tvSaveSubmit)
    TextView tvSaveSubmit;
    @BindView(R.id.tvNext)
    TextView tvNext;

    /**
     * Request code 1 is used here, as in TinYunHFInfoActivity, with the same "isAdd" and "ids"
     * extras.
     */
    public static final void startActivity(Activity activity, boolean isAdd, String id) {
        // isAdd is read back in onCreate with a default of false, so an intent without it opens
        // with the detail title rather than the new-order one.
        Intent intent = new Intent(activity, TinYunInfoActivity.class);
        intent.putExtra("isAdd", isAdd);
        intent.putExtra("ids", id);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before the title is set, so the title written below is the last one set during
        // onCreate.
        super.onCreate(savedInstanceState);
        // Example: isAdd true gives "新增停运"; isAdd false or absent gives "停运详情".
        tvTitle.setText(getIntent().getBooleanExtra("isAdd", false) ? "新增停运" : "停运详情");
    }

    /**
     * ButterKnife binds this class's fields (TinYunInfoActivity_ViewBinding). The fields of
     * TinYunHFInfoActivity, which its code uses, are bound here to the same views.
     */
    @Override
    public void setContentView(int layoutResID) {
        // The layout must be set first, since the binding looks up its views under the window's
        // decor view, which holds none of them before this call.
        super.setContentView(layoutResID);
        // The binding object is not kept; its work is done once its constructor has filled the
        // parent's fields.
        new TinYunHFInfoActivity_ViewBinding(this);
    }

    @Override
    protected Class<?> listActivity() {
        // Tells the parent which list screen to go back to, in place of its recovery list.
        return TinYunListActivity.class;
    }

    /** The stop times as the pickers show them (the parent sends the times it loaded). */
    private void stopTimes(LinkedHashMap<String, String> params) {
        // put replaces any value the parent sent under the same key and keeps that key's place in
        // the map; an absent key is appended at the end.
        params.put("StopStartDate", tvStopSTime.getText().toString());
        params.put("StopEndDate", tvStopETime.getText().toString());
    }

    /**
     * The stop-running calls behind the recovery names the parent uses. The plan lines go under
     * the stop-running key.
     */
    @Override
    protected ITinYunHF service() {
        // One TinYunImpl is made per service() call and shared by all seven methods of the
        // returned adapter.
        final ITinYun tinYun = new TinYunImpl();
        return new ITinYunHF() {
            @Override
            public void OverallStopRunningRecoveryList(Activity activity, LinkedHashMap<String, String> params, IHttpResult ihr) {
                // The list, update-front, quote-list, quote-details and approve calls pass the
                // params through unchanged.
                tinYun.OverallStopRunningList(activity, params, ihr);
            }

            @Override
            public void OverallStopRunningRecoveryUpdateFront(Activity activity, LinkedHashMap<String, String> params, IHttpResult ihr) {
                tinYun.OverallStopRunningUpdateFront(activity, params, ihr);
            }

            @Override
            public void OverallStopRunningRecoveryAdd(Activity activity, LinkedHashMap<String, String> params, IHttpResult ihr) {
                // remove deletes the recovery key and returns its plan lines, or null when there
                // are none, so the request carries only the stop-running key. Example:
                // {tblOverallStopRunningRecoveryDet1=L} becomes {tblOverallStopRunningDet1=L}, now
                // last in the map.
                params.put("tblOverallStopRunningDet1", params.remove("tblOverallStopRunningRecoveryDet1"));
                // Runs after the rename so the picker times replace the ones the parent put in.
                // The map is the caller's, so these changes remain visible to it after the call.
                stopTimes(params);
                tinYun.OverallStopRunningAdd(activity, params, ihr);
            }

            @Override
            public void OverallStopRunningRecoveryQuoteList(Activity activity, LinkedHashMap<String, String> params, IHttpResult ihr) {
                tinYun.OverallStopRunningQuoteList(activity, params, ihr);
            }

            @Override
            public void OverallStopRunningRecoveryQuoteDetails(Activity activity, LinkedHashMap<String, String> params, IHttpResult ihr) {
                tinYun.OverallStopRunningQuoteDetails(activity, params, ihr);
            }

            @Override
            public void OverallStopRunningRecoveryUpdate(Activity activity, LinkedHashMap<String, String> params, IHttpResult ihr) {
                // Same key rename and stop times as the add path; the two must stay in step.
                params.put("tblOverallStopRunningDet1", params.remove("tblOverallStopRunningRecoveryDet1"));
                stopTimes(params);
                tinYun.OverallStopRunningUpdate(activity, params, ihr);
            }

            @Override
            public void OverallStopRunningRecoveryApprove(Activity activity, LinkedHashMap<String, String> params, IHttpResult ihr) {
                tinYun.OverallStopRunningApprove(activity, params, ihr);
            }
        };
    }
}
