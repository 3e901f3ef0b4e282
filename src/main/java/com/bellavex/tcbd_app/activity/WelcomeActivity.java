/*
 * Splash screen that decides where the app starts. It hides the system bars and closes itself if
 * another copy of the task is already running. It records from the intent whether the app was
 * opened with "is_xg_into", and keeps the stored device id in step on a background thread. After
 * the user agrees to the XieYiPopup agreement, or at once if they agreed earlier, a four-second
 * countdown runs. The countdown's end or a tap on tvTimeFlag calls toIntent, and isLoading lets
 * that happen only once. toIntent opens login when no token is stored; otherwise it requests the
 * profile, and result picks the verification or main screen.
 */
package com.bellavex.tcbd_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.api.IData;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.User;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.db.SystemPreferences;
import com.bellavex.tcbd_app.utils.GetDeviceId;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.view.XieYiPopup;

import java.util.LinkedHashMap;
import java.util.Map;

public class WelcomeActivity extends BaseActivity implements IHttpResult {
    @BindView(R.id.tvTimeFlag)
    TextView tvTimeFlag;
    /**
     * Stays null until a countdown starts, which is why both the tap handler and onDestroy check
     * it before cancelling.
     */
    CountDownTimer timer = null;
    boolean isLoading    = false;
    /**
     * Seconds; the countdown runs time*1000 = 4000 ms with one tick per 1000 ms.
     */
    private int time     = 4;// 默认四秒
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.init();
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR).init();
        // Not being the task root means the splash was started on top of a running task, for
        // example by tapping the launcher icon while the app is open; finishing avoids a second
        // start flow.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        Intent intent = getIntent();
        if (intent != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Set on every fresh start, so a plain launch clears a flag left by an earlier push-opened
        // launch.
        if(getIntent().getBooleanExtra("is_xg_into",false)){
            BaseApplication.getInstance().isH5Into = true;
        }else{
            BaseApplication.getInstance().isH5Into = false;
        }
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        //保存设备ID
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String deviceId = GetDeviceId.readDeviceID(WelcomeActivity.this);
                    String device_id = SystemPreferences.getString(MyConfig.KEY_DEVICES_ID, deviceId);
                    if(device_id != null){
                        if(TextUtils.isEmpty(deviceId) && !device_id.equals(deviceId)){
                            if(TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(device_id)){
                                GetDeviceId.saveDeviceID(device_id,WelcomeActivity.this);
                                deviceId = device_id;
                            }
                        }
                    }
                    if(TextUtils.isEmpty(deviceId)){
                        deviceId = GetDeviceId.getDeviceId(WelcomeActivity.this);
                    }
                    SystemPreferences.save(MyConfig.KEY_DEVICES_ID, deviceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

        boolean isXY = SystemPreferences.getBoolean(MyConfig.KEY_AGREE_XIEYI, false);
        if(!isXY){
            XieYiPopup popup = new XieYiPopup(this, new XieYiPopup.ITextPopCallBack() {
                @Override
                public void popupCallBack(String data) {
                    SystemPreferences.save(MyConfig.KEY_AGREE_XIEYI, true);
                    // onTick shows whole seconds left by integer division, for example 2950 ms
                    // remaining shows "2s".
                    timer = new CountDownTimer((time*1000),1000) {
                        @Override
                        public void onTick(long l) {
                            Logger.i("millisUntilFinished",l);
                            tvTimeFlag.setText((l / 1000)+"s");
                        }
                        @Override
                        public void onFinish() {
                            // The tap handler can also reach toIntent, so isLoading stops the
                            // timer from starting a second navigation.
                            if(!isLoading){
                                isLoading = true;
                                toIntent();
                            }
                        }
                    };
                    timer.start();
                }
            });
            popup.setAllowDismissWhenTouchOutside(false);//点击外部不关闭
            popup.showPopupWindow();
        }else{
            timer = new CountDownTimer((time*1000),1000) {
                @Override
                public void onTick(long l) {
                    Logger.i("millisUntilFinished",l);
                    tvTimeFlag.setText((l / 1000)+"s");
                }
                @Override
                public void onFinish() {
                    if(!isLoading){
                        isLoading = true;
                        toIntent();
                    }
                }
            };
            timer.start();
        }
    }

    @OnClick({R.id.tvTimeFlag})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.tvTimeFlag){
            if(timer != null){
                // Cancelling stops onFinish from firing after a tap has already moved on.
                timer.cancel();
            }
            if(!isLoading){
                isLoading = true;
                toIntent();
            }
        }
    }

    /**
     * Sends an empty parameter map; the response arrives in result through this activity's
     * IHttpResult.
     */
    private void MyPage(){
        IData data = new DataImpl();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        data.MyPage(this,  map,WelcomeActivity.this);
    }

    private void toIntent(){
        // With a token, the splash stays open behind a progress toast until result finishes it.
        if(!TextUtils.isEmpty(SystemPreferences.getString(MyConfig.KEY_TOKEN))){
            WelcomeActivity.this.showProgressToast(WelcomeActivity.this);
            MyPage();
        }else{
            LoginActivity.startActivity(WelcomeActivity.this);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if(timer != null){
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 with result code 222 opens MainActivity and closes the splash; other
        // results go to super unchanged.
        if(requestCode == 2 &&  resultCode == 222){
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void result(Object... args) {
        // args holds the success flag, the request tag and, on success, a map whose "appJsonBean"
        // entry carries the response JSON as a string.
        boolean success = (boolean) args[0];
        int tag = (int) args[1];
        boolean opened = false;
        if (success) {
            Map<String, Object> json = (Map<String, Object>) args[2];
            if (tag == 10 && json != null && json.size() != 0) {
                AppJsonBean jb = (AppJsonBean) json.get("appJsonBean");
                String s = jb.getData();
                if (!TextUtils.isEmpty(s)) {
                    User user = new Gson().fromJson(s, User.class);
                    if(user != null){
                        opened = true;
                        BaseApplication.getInstance().saveInfo(user);
                        // Only an isAuthentication value of exactly "1" goes to MainActivity; null
                        // or any other value opens AutoVerfityActivity with true.
                        if(!"1".equals(BaseApplication.getInstance().userInfo.getIsAuthentication()) ){
                            AutoVerfityActivity.startActivity(this,true);
                        }else{
                            Intent intent = new Intent();
                            intent.setClass(this, MainActivity.class);
                            startActivity(intent);
                        }
                    }
                }
            }
        }
        hideProgressToast();
        // A failed or empty profile load sends the user to login, as a missing token does.
        if(!opened){
            LoginActivity.startActivity(WelcomeActivity.this);
        }
        finish();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent.getBooleanExtra("is_xg_into",false)){
            BaseApplication.getInstance().isH5Into = true;
        }else{
            BaseApplication.getInstance().isH5Into = false;
        }
    }
}
