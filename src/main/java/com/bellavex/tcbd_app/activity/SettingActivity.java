package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.User;
import com.bellavex.tcbd_app.utils.AppManager;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Settings: the user's introduction (saved with updateAppUser and in the cached user) and logout,
 * which clears the token and the user, closes every screen and opens the login.
 */
public class SettingActivity extends BaseActivity implements IHttpResult, View.OnClickListener {
    TextView tvLeft;
    TextView tvTitle;
    EditText etIntroduction;
    TextView tvSave;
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
        etIntroduction = findViewById(R.id.etIntroduction);
        tvSave = findViewById(R.id.tvSave);
        tvLogout = findViewById(R.id.tvLogout);
        tvLeft.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvLogout.setOnClickListener(this);
        init();
    }

    private void init() {
        ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.bg_white, true, true);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("设置");
        User userInfo = BaseApplication.getInstance().userInfo;
        // Without a cached user only logout is offered.
        if (userInfo != null) {
            etIntroduction.setText(userInfo.getIntroduction());
        } else {
            etIntroduction.setEnabled(false);
            tvSave.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvSave:
                showProgressToast(this);
                IData data = new DataImpl();
                LinkedHashMap<String, String> param = new LinkedHashMap<>();
                param.put("introduction", etIntroduction.getText().toString());
                data.updateAppUser(this, param, this);
                break;
            case R.id.tvLogout:
                BaseApplication.getInstance().clearUserInfo();
                AppManager.getAppManager().finishAllActivity();
                LoginActivity.startActivity(this);
                break;
        }
    }

    @Override
    public void result(Object... objects) {
        boolean isSuc = (boolean) objects[0];
        int code = (int) objects[1];
        if (isSuc && code == 1) {
            Map<String, Object> map = (Map<String, Object>) objects[2];
            if (map != null && map.size() != 0) {
                AppJsonBean bean = (AppJsonBean) map.get("appJsonBean");
                if ("0".equals(bean.getCode())) {
                    // The cached user gets the new text, so the "about me" page shows it at once.
                    Gson gson = new Gson();
                    JsonObject json = gson.toJsonTree(BaseApplication.getInstance().userInfo).getAsJsonObject();
                    json.addProperty("introduction", etIntroduction.getText().toString());
                    BaseApplication.getInstance().saveInfo(gson.fromJson(json, User.class));
                }
                ToastUtil.getToastUtil().showToast(getApplicationContext(), bean.getMsg() + "");
            }
        }
        hideProgressToast();
    }
}
