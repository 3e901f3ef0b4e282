/*
 * Settings screen with two registered actions, back and logout, and onClick dispatches them by the
 * clicked view's id.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.utils.AppManager;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;

/**
 * Settings: logout, which clears the token and the user, closes every screen and opens the login.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    TextView tvLeft;
    TextView tvTitle;
    TextView tvLogout;

    public static final void startActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SettingActivity.class), 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        tvLeft = findViewById(R.id.tvLeft);
        tvTitle = findViewById(R.id.tvTitle);
        tvLogout = findViewById(R.id.tvLogout);
        tvLeft.setOnClickListener(this);
        tvLogout.setOnClickListener(this);
        init();
    }

    private void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("设置");
    }

    @Override
    public void onClick(View v) {
        // Both views share this listener, so the switch on the view id tells back from logout.
        switch (v.getId()) {
            case R.id.tvLeft:
                // Back closes the screen without setting a result.
                finish();
                break;
            case R.id.tvLogout:
                // The stored user is cleared first, so no screen opened next sees the old login.
                // Every open screen, this one included, is then finished. Only after that is the
                // login screen started from this activity, which can still start one while it is
                // finishing.
                BaseApplication.getInstance().clearUserInfo();
                AppManager.getAppManager().finishAllActivity();
                LoginActivity.startActivity(this);
                break;
        }
    }
}
