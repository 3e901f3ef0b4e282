/*
 * Shows one employee's report. startActivity passes EmployeeID and a display name, and onCreate
 * titles the bar with the name. It puts a ReportFormsThreeFragment for that id into flayContent,
 * reusing the department drill-down layout.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.fragment.ReportFormsThreeFragment;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;

/**
 * Report of one employee: hosts ReportFormsThreeFragment filtered by EmployeeID, titled with the
 * name from the parent report row.
 */
public class ReportFormsThreeActivity extends BaseActivity implements View.OnClickListener {
    TextView tvLeft;
    TextView tvTitle;

    /**
     * Started with request code 1.
     */
    public static final void startActivity(Activity activity, String EmployeeID, String DepartmentName) {
        Intent intent = new Intent(activity, ReportFormsThreeActivity.class);
        intent.putExtra("EmployeeID", EmployeeID);
        // The name is stored under DepartmentName, the key onCreate reads for the title, so the
        // two keys must stay the same.
        intent.putExtra("DepartmentName", DepartmentName);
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
        tvTitle.setText(getIntent().getStringExtra("DepartmentName"));
        // Only EmployeeID reaches the fragment; the name is used just for the title.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flayContent, ReportFormsThreeFragment.newInstance(getIntent().getStringExtra("EmployeeID")))
                .commit();
    }

    @Override
    public void onClick(View v) {
        // Finishing without setResult gives the caller RESULT_CANCELED for request code 1.
        if (v.getId() == R.id.tvLeft) {
            finish();
        }
    }
}
