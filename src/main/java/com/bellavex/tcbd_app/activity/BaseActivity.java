/*
 * Base screen for the app's activities, adding shared helpers on top of TakePhotoActivity. Its
 * lifecycle hooks register each activity with AppManager and track the resumed ones in static
 * fields. It hides the soft keyboard when a tap lands outside the focused EditText, and shows at
 * most one loading dialog at a time. It also sets empty-state defaults on loading layouts, asks
 * for runtime permissions through AndPermission, and runs single-fix location with
 * AMapLocationClient. A successful fix is saved to SystemPreferences before the result goes to an
 * ILocation callback.
 */
package com.bellavex.tcbd_app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.api.ILocation;
import com.bellavex.tcbd_app.api.IPermissionsCallback;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.db.SystemPreferences;
import com.bellavex.tcbd_app.takephoto.TakePhotoActivity;
import com.bellavex.tcbd_app.utils.AppManager;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.view.LoadingDialog;
import com.bellavex.tcbd_app.view.MyLoadingLayout;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends TakePhotoActivity {

    private static final String TAG = BaseActivity.class.getName();
    private AppManager appManager;
    /**
     * The most recently resumed activity. Because it is static, it outlives screen changes and is
     * shared by all subclasses.
     */
    public static Activity mContext;
    /**
     * Holds the activities between onResume and onPause. Each resume adds one entry and each pause
     * removes one, so the list stays balanced.
     */
    public static List<Activity> activities = new ArrayList<>();

    /**
     * The loading dialog now showing, or null. Both showProgressToast and hideProgressToast test
     * it.
     */
    LoadingDialog dialog = null;

    /**
     * 高德定位
     * */
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    /**
     * Set by startLocation. locationListener calls it on every result, so it must be set before
     * location starts.
     */
    ILocation iLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appManager = AppManager.getAppManager();
        // Registered here and released in onDestroy through finishActivity.
        appManager.addActivity(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        // Set before super.onResume, so it is already in place when subclass code runs after its
        // super call.
        mContext = this;
        activities.add(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        activities.remove(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        appManager.finishActivity(this);
    }

    /**
     * 获取屏幕的宽度
     */
    public int getWindowWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the default display's metrics into dm on each call. Nothing is cached.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取屏幕的高度
     */
    public int getWindowHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 显示软键盘
     *
     * @param editText
     */
    public void showSoftInput(View editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks the input method to open even if the user has not directly asked for
        // it.
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 点击空白区域隐藏软键盘
     * ACTION_DOWN时若点击位置不在当前获得焦点的EditText上，则清除焦点并隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the touch down is checked, so moves and ups within the same gesture never hide the
        // keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                // Focus is cleared first, so the EditText no longer holds focus once the keyboard
                // is gone.
                view.clearFocus();
                hideSoftInput(view);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断当前的焦点是否在EditText上
     *
     * @param view
     * @param ev
     * @return
     */
    private boolean isShouldHideKeyboard(View view, MotionEvent ev) {
        if (view != null && (view instanceof EditText)) {
            int[] l = {0, 0};
            // getLocationInWindow writes the view's window position into l, x first, then y.
            view.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // The bounds are exclusive. With left 100 and width 200, right is 300, so a touch at x
            // 100 or x 300 counts as outside and hides the keyboard.
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 隐藏软键盘
     *
     * @param editText
     */
    public void hideSoftInput(View editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token. The call is skipped when the service is unavailable.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
    /**
     * 跳转Activity(置顶)
     *
     * @param context
     * @param cls
     */
    public void topIntentTo(Context context, Class cls) {
        Intent intent = new Intent(context, cls);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of cls in the task. It finishes
        // the activities above that instance and delivers the intent to onNewIntent instead of
        // recreating it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 这一行置顶
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

/**
     * 跳转Activity(置顶并携带参数)
     *
     * @param context
     * @param cls
     * @param params
     */
    public void topIntentTo(Context context, Class cls, String... params) {
        Intent intent = new Intent(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        for (int i = 0; i < params.length; i++) {
            // Extras are keyed by position as strings, so the first param is read with key "0",
            // the second with "1", and so on.
            intent.putExtra(String.valueOf(i), params[i]);
        }
        context.startActivity(intent);
    }

    public void showProgressToast(Context context) {
        showProgressToast(context, "");
    }

    public void showProgressToast(Context context, String msg) {
        // When a dialog is already showing, the call does nothing, and a new message does not
        // replace the one shown.
        if (dialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(context);
            // An empty or null msg falls back to the default loading text.
            builder.setMessage(TextUtils.isEmpty(msg) ? "加载中.." : msg);
            builder.setCancelable(true);
            builder.setCancelOutside(true);
            dialog = builder.create();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Clears the field only while it still refers to this dialog, so dismissing an
                    // older dialog does not drop a newer one.
                    if (BaseActivity.this.dialog == dialog) {
                        BaseActivity.this.dialog = null;
                    }
                }
            });
            try {
                // A failure to show is printed and not rethrown.
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void hideProgressToast() {
        if (dialog != null) {
            try {
                dialog.dismiss();

            } catch (Exception e) {
                Logger.i("hideProgressToast", e);
            }
            // The field is cleared even if dismiss threw, so the next showProgressToast builds a
            // fresh dialog.
            dialog = null;
        }
    }


    //界面空数据时的提示自定义

    public void initLoadingShow(LoadingLayout loadingLayout) {
        initLoadingShow(loadingLayout, 0, 0, null, null);
    }

    public void initLoadingShow(LoadingLayout loadingLayout, int emptyShowLayout) {
        initLoadingShow(loadingLayout, emptyShowLayout, 0, null, null);
    }

    public void initLoadingShow(LoadingLayout loadingLayout, int emptyShowLayout, String emptyText) {
        initLoadingShow(loadingLayout, emptyShowLayout, 0, emptyText, null);
    }

    public void initLoadingShow(LoadingLayout loadingLayout, String emptyText) {
        initLoadingShow(loadingLayout, 0, 0, emptyText, null);
    }

    public void initLoadingShow(LoadingLayout loadingLayout, String emptyText, String emptyBtnText) {
        initLoadingShow(loadingLayout, 0, 0, emptyText, emptyBtnText);
    }

    /**
     * Each zero or empty argument falls back to a default: the loading_view layout, the launcher
     * image and the "暂无数据..." text. The method ends with showContent, so the empty state is only
     * prepared, not displayed.
     */
    public void initLoadingShow(LoadingLayout loadingLayout, int emptyShowLayout, int emptyShowImg, String emptyText, String emptyBtnText) {

        if (emptyShowLayout != 0) {
            loadingLayout.setEmpty(emptyShowLayout);
        } else {
            loadingLayout.setEmpty(R.layout.loading_view);
        }
        if (emptyShowImg != 0) {
            loadingLayout.setEmptyImage(emptyShowImg);
        } else {
            loadingLayout.setEmptyImage(R.mipmap.ic_launcher);
        }
        if (!TextUtils.isEmpty(emptyText)) {
            loadingLayout.setEmptyText(emptyText);
        } else {
            loadingLayout.setEmptyText("暂无数据...");
        }
        loadingLayout.showContent();

    }

    public void initLoadingShow(MyLoadingLayout loadingLayout, String emptyText, String emptyBtnText) {
        initLoadingShow(loadingLayout, 0, 0, emptyText, emptyBtnText);
    }

    public void initLoadingShow(MyLoadingLayout myLoadingLayout, int emptyShowLayout, int emptyShowImg, String emptyText, String emptyBtnText) {

        if (emptyShowLayout != 0) {
            myLoadingLayout.setEmpty(emptyShowLayout);
        } else {
            myLoadingLayout.setEmpty(R.layout.loading_view);
        }
        if (emptyShowImg != 0) {
            myLoadingLayout.setEmptyImage(emptyShowImg);
        } else {
            myLoadingLayout.setEmptyImage(R.mipmap.ic_launcher);
        }

        if (!TextUtils.isEmpty(emptyText)) {
            myLoadingLayout.setEmptyText(emptyText);
        } else {
            myLoadingLayout.setEmptyText("暂无数据...");
        }

        // With no button text, an empty string is set rather than keeping the earlier text.
        if (!TextUtils.isEmpty(emptyBtnText)) {
            myLoadingLayout.setEmptyBtn(emptyBtnText);
        } else {
            myLoadingLayout.setEmptyBtn("");
        }

        myLoadingLayout.showContent();

    }

    /**
     * onGranted reports success to api. onDenied either reports failure, or shows a dialog leading
     * to the app's settings page when the user has chosen never to be asked again. When api is
     * null, no callback is made.
     */
    public void requestPermission(Context context, IPermissionsCallback api, String... permission) {
        AndPermission.with(BaseActivity.this)
                .runtime()
                .permission(permission)

                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (api != null) {
                            api.permissionsCallBackSuc();
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // 被永久拒绝时引导用户去设置页授权
                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                            // This branch is reached only on a permanent denial. It shows the
                            // dialog and does not call permissionsCallBackFaile.
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setMessage("需要访问“主要”许可权，请到“应用资讯->许可权”中授予！");
                            builder.setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    AndPermission.with(BaseActivity.this)
                                            .runtime()
                                            .setting()
                                            .onComeback(new Setting.Action() {
                                                @Override
                                                public void onAction() {

                                                }
                                            })
                                            .start();
                                }
                            });

                            builder.setNegativeButton("取消", null);
                            builder.show();
                        }
                        else{
                            if (api != null) {
                                api.permissionsCallBackFaile();
                            }
                        }
                    }
                })
                .start();
    }

    /**
     * 开始定位
     * @param iLocation
     */
    public void startLocation(ILocation iLocation) {
        // Each call replaces the callback, so only the latest caller receives results.
        this.iLocation = iLocation;
        // 初始化定位
        initLocation();
        // 启动定位
        locationClient.startLocation();
    }
    /**
     * 停止定位
     */
    public void stopLocation(){
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        if (null == locationClient) {
            // The client and option are created once and reused on later calls, while the option
            // and listener are reapplied every time.
            locationClient = new AMapLocationClient(getApplicationContext());
        }
        if (null == locationOption) {
            locationOption = getDefaultOption();
        }
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // The option has once-location on, so each startLocation yields a single fix. The HTTPS
        // protocol is set through a static method, so it applies to every client.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // 设置定位模式为高精度
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置不优先使用gps
        mOption.setGpsFirst(false);
        // 设置网络请求超时时间为30秒
        mOption.setHttpTimeOut(30000);
        // 设置定位间隔为2秒
        mOption.setInterval(2000);
        // 设置返回逆地理地址信息
        mOption.setNeedAddress(true);
        // 设置单次定位
        mOption.setOnceLocation(true);
        // 设置等待wifi刷新后再返回定位结果
        mOption.setOnceLocationLatest(true);
        // 设置网络请求的协议为HTTPS
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        // 设置不使用传感器
        mOption.setSensorEnable(false);
        // 设置开启wifi扫描
        mOption.setWifiScan(true);
        // 设置使用缓存定位
        mOption.setLocationCacheEnable(true);
        return mOption;
    }
    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A non-null location with error code 0 counts as success. Only then are the
            // coordinates and address stored.
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {

                String gps = amapLocation.getLatitude() + "," + amapLocation.getLongitude();
                // Stored as "latitude,longitude", e.g. "30.1,120.2". It is saved only for a
                // successful fix.
                SystemPreferences.save(MyConfig.KEY_LAT_LNG, gps);
                SystemPreferences.save(MyConfig.KEY_LOC_ADDRESS, amapLocation.getAddress());

            }
            // Also called for failures, including a null location, so implementations must check
            // the error code themselves.
            iLocation.getLocation(amapLocation);
        }
    };

}
