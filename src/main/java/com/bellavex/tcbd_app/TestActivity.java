package com.bellavex.tcbd_app;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellavex.tcbd_app.activity.BaseActivity;

/**
 * Developer test screen, started by nothing in the app: a tap on any of its views shows that
 * view's id name in tv.
 */
public class TestActivity extends BaseActivity {
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.button)
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Must come after setContentView, or the annotated views cannot be found.
        ButterKnife.bind(this);
    }

    /**
     * Prints the id's entry name, e.g. "buttonPlayer". Every id listed must exist in activity_test
     * for the binding to succeed.
     */
    @OnClick({R.id.tv, R.id.button, R.id.buttonPlayer, R.id.buttonScroll})
    public void onViewClicked(View view) {
        tv.setText(getResources().getResourceEntryName(view.getId()));
    }
}
