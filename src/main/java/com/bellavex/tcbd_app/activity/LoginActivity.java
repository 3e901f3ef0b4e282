/*
 * Lets a user sign in with a phone number and an SMS verification code. Tapping tvGetCode checks
 * the number and requests a code; a successful reply starts a countdown that keeps that view
 * unclickable. tvLogin is enabled only while the code field holds exactly six characters. Both
 * requests go through DataImpl with this activity as the IHttpResult callback, so result()
 * branches on apiType: 1 for the code request and 2 for login. A successful login stores the token
 * and the user, then opens either MainActivity or the verification screen; a later result with
 * request code 2 and result code 222 also leads to MainActivity.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.User;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.db.SystemPreferences;
import com.bellavex.tcbd_app.utils.AndroidBug5497Workaround;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.StringUtil;
import com.bellavex.tcbd_app.utils.ToastUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements IHttpResult {
    /**
     * Four-digit number drawn in result() when a code request succeeds.
     */
    private int yzm;
    @BindView(R.id.ivHeadBg)
    ImageView ivHeadBg;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layoutTitleBar)
    RelativeLayout layoutTitleBar;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.rlay1)
    RelativeLayout rlay1;
    @BindView(R.id.yanzmid)
    EditText yanzmid;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.rlay2)
    RelativeLayout rlay2;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    /**
     * Shared between result(), which starts it, and its own callbacks, which rewrite tvGetCode.
     */
    private TimeCount timeCount;

    /**
     * Uses startActivityForResult with request code 1. The shown code never calls setResult, so
     * the caller gets RESULT_CANCELED when this activity finishes.
     */
    public static final void startActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);
        init();
    }

    void init() {

        AndroidBug5497Workaround.assistActivity(this);

        ImmersionBarUtil.getInstance().initImmersionBar(this, android.R.color.transparent, false, true);
        //声明ButterKnife
        ButterKnife.bind(this);
        // GET_VERCODE_TIME is taken as seconds and ticks once per second; for example, a value of
        // 60 gives a 60000 ms countdown.
        timeCount = new TimeCount(MyConfig.GET_VERCODE_TIME * 1000, 1000);

        // Relies on ButterKnife.bind above, because the bound view fields are null until it runs.
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //手机号变化监听事件

                if (TextUtils.isEmpty(s)) {

                    // Setting the code field to empty fires the second watcher, which also
                    // disables tvLogin.
                    yanzmid.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        yanzmid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //验证码变化回调事件

                if (!TextUtils.isEmpty(s)) {
                    String yanzmEdit = s.toString();

                    // Only an exact length of six enables login with the active background; 5 or 7
                    // characters, or an empty field, fall back to the disabled background.
                    if (yanzmEdit.length() == 6) {
                        tvLogin.setEnabled(true);
                        tvLogin.setBackgroundResource(R.drawable.shape_20dp_f08418_to_faad32_bg);
                    } else {
                        tvLogin.setEnabled(false);
                        tvLogin.setBackgroundResource(R.drawable.shape_20dp_cecece_bg);

                    }
                } else {
                    tvLogin.setEnabled(false);
                    tvLogin.setBackgroundResource(R.drawable.shape_20dp_cecece_bg);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /***
     * 调接口
     *
     * @param phone
     */
    private void SendMsg(String phone) {
        IData data = new DataImpl();
        LinkedHashMap<String, String> parameters = new LinkedHashMap<>();
        parameters.put("phone", phone);
        data.SendMsg(this, parameters, this);
    }

    /**
     * LinkedHashMap keeps the order phone, verifyCode, then XinGe (only when a stored push token
     * is non-empty), then AppType fixed at "0".
     */
    private void login(String account, String verifyCode) {
        IData data = new DataImpl();
        LinkedHashMap<String, String> parameters = new LinkedHashMap<>();
        parameters.put("phone", account);
        parameters.put("verifyCode", verifyCode);
        String xgToken = SystemPreferences.getString(MyConfig.KEY_XG_TOKEN);
        if (!TextUtils.isEmpty(xgToken)) {
            parameters.put("XinGe", xgToken);
        }
        parameters.put("AppType", 0 + "");
        data.login(this, parameters, this);
    }

    /**
     * Finishes directly instead of using the default handling; the tvLeft click also routes here.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void result(Object... params) {
        // params layout: [0] is the success flag, [1] is apiType, and [2] is a map holding an
        // AppJsonBean under "appJsonBean" when the request succeeded.
        boolean success = (boolean) params[0];
        int apiType = (int) params[1];
        if (success) {
            Map<String, Object> map = (Map<String, Object>) params[2];
            switch (apiType) {
                case 1: //获取验证码接口返回的数据

                    if (map != null && map.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        // Code 0 counts as success. Integer.parseInt throws NumberFormatException
                        // if the code string is not numeric.
                        int code = Integer.parseInt(appJsonBean.getCode());
                        String msg = appJsonBean.getMsg();
                        if (code == 0) {
                            // Math.random() * 10000 truncates to 0..9999, and values below 1000
                            // get 1000 added, so yzm is always 1000..9999; for example, 537
                            // becomes 1537.
                            yzm = (int) (Math.random() * 10000);
                            if (yzm < 1000) {
                                yzm = yzm + 1000;
                            }
                            // Blocks the view at once, before the first tick, so a second request
                            // can't start during the countdown.
                            tvGetCode.setClickable(false);
                            timeCount.start();
                        }
                        // The server message is shown whether the code was 0 or not.
                        ToastUtil.getToastUtil().showToast(this, msg + "");
                    }
                    break;
                case 2:   //登录接口返回的数据
                    if (map != null && map.size() != 0) {
                        AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                        int code = Integer.parseInt(appJsonBean.getCode());
                        String msg = appJsonBean.getMsg();
                        if (code == 0) {
                            // Only a non-empty data payload is parsed into a User. Its token goes
                            // to SystemPreferences and the whole user goes to BaseApplication.
                            String data = appJsonBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                User user = new Gson().fromJson(data, User.class);
                                SystemPreferences.save(MyConfig.KEY_TOKEN, user.getToken());
                                BaseApplication.getInstance().saveInfo(user);
                            }
                            // Reads BaseApplication's userInfo rather than the parsed user. The
                            // value "1" opens MainActivity and finishes; any other value opens the
                            // verification screen and keeps this one open so its result can arrive
                            // in onActivityResult.
                            if ("1".equals(BaseApplication.getInstance().userInfo.getIsAuthentication())) {
                                Intent intent = new Intent();
                                intent.setClass(this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                AutoVerfityActivity.startActivity(this, true);
                            }

                        }
                        ToastUtil.getToastUtil().showToast(this, msg + "");
                    }
                    break;
            }
        } else {
            // A failure of either request shows the server-error text and closes the login screen.
            ToastUtil.getToastUtil().showToast(this, getString(R.string.str_server_error));
            finish();
        }
        // Runs on both the success and failure paths and hides the progress shown before each
        // request.
        hideProgressToast();
    }

    /**
     * Each tick shows the whole seconds left (for example, 42500 ms shows 42). onFinish restores
     * the label and makes the view clickable again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long coundDownInterval) {
            super(millisInFuture, coundDownInterval);
        }

        @Override
        public void onFinish() {
            tvGetCode.setText("获取验证码");
            tvGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setClickable(false);
            tvGetCode.setText("" + millisUntilFinished / 1000);
        }
    }

    /**
     * One handler serves four views; the switch takes no action for tvCheck.
     */
    @OnClick({R.id.tvLeft, R.id.tvGetCode, R.id.tvLogin, R.id.tvCheck})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:

                onBackPressed();

                break;
            case R.id.tvGetCode:

                String phone = etAccount.getText().toString();

                // An empty or malformed number stops with a toast. Only a valid number shows
                // progress and sends the request, and result() hides that progress.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), "请输入手机号");
                } else if (!StringUtil.isPhone(phone)) {
                    ToastUtil.getToastUtil().showToast(getApplicationContext(), "输入的手机号格式有误");
                } else {
                    showProgressToast(this);
                    SendMsg(phone);
                }

                break;
            case R.id.tvLogin:
                String account = etAccount.getText().toString();
                String verifyCode = yanzmid.getText().toString();

                // The checks run in order and return at the first failure, using the field hints
                // as the messages for empty fields. The six-character rule is enforced only
                // through tvLogin's enabled state.
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.getToastUtil().showToast(this, etAccount.getHint().toString());
                    return;
                }
                if (!StringUtil.isPhone(account)) {
                    ToastUtil.getToastUtil().showToast(this, "输入的手机号码格式有误");
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtil.getToastUtil().showToast(this, yanzmid.getHint().toString());
                    return;
                }
                showProgressToast(this,"正在登录...");
                login(account,verifyCode);
                break;
            case R.id.tvCheck:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 with result code 222 opens MainActivity and closes login.
        if (requestCode == 2 && resultCode == 222) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
