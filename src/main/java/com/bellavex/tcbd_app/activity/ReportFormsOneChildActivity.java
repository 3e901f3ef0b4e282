/*
 * Shows one department's report. startActivity packs six string extras and onCreate reads them
 * back. onCreate titles the bar with DepartmentName and places a ReportFormsOneChildFragment,
 * built from the other five extras, into flayContent. The back label finishes the screen through
 * onClick.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.fragment.ReportFormsOneChildFragment;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;

/**
 * Drill-down of the department report: hosts ReportFormsOneChildFragment for one department,
 * titled with the department name.
 */
public class ReportFormsOneChildActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Both title-bar views come from the activity_report_forms_child layout, which
     * ReportFormsThreeActivity also uses.
     */
    TextView tvLeft;
    TextView tvTitle;

    /**
     * Started with request code 1. first is "1" for the first row of the parent report, else "2";
     * it is passed on to the fragment as IsDepartment.
     */
    public static final void startActivity(Activity activity, String DepartmentCode, String DepartmentName, String StartDate, String EndDate, String Month, String first) {
        Intent intent = new Intent(activity, ReportFormsOneChildActivity.class);
        // These keys must match the names onCreate reads, because a renamed key gives null to the
        // fragment rather than an error.
        intent.putExtra("DepartmentCode", DepartmentCode);
        intent.putExtra("DepartmentName", DepartmentName);
        intent.putExtra("StartDate", StartDate);
        intent.putExtra("EndDate", EndDate);
        intent.putExtra("Month", Month);
        intent.putExtra("first", first);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_forms_child);
        tvLeft = findViewById(R.id.tvLeft);
        tvTitle = findViewById(R.id.tvTitle);
        tvLeft.setOnClickListener(this);
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        tvTitle.setText(intent.getStringExtra("DepartmentName"));
        // replace leaves only this fragment in flayContent. All five arguments are strings, so
        // they must follow newInstance's parameter order: code, start date, end date, month,
        // first.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flayContent, ReportFormsOneChildFragment.newInstance(intent.getStringExtra("DepartmentCode"),
                        intent.getStringExtra("StartDate"), intent.getStringExtra("EndDate"),
                        intent.getStringExtra("Month"), intent.getStringExtra("first")))
                .commit();
    }

    @Override
    public void onClick(View v) {
        // Only the back label is registered with this listener, and finishing without setResult
        // gives the caller RESULT_CANCELED.
        if (v.getId() == R.id.tvLeft) {
            finish();
        }
    }
}
