/*
 * Hosts five main tabs in a non-swipeable pager driven by a FixedIndicatorView. On creation it
 * requests location permission and starts location, asks the server for the latest version, and
 * opens the message list once if BaseApplication's isH5Into flag is set. The version reply comes
 * back through result() as apiType 10 and may show UpdateAppPopup, which hands the download URL to
 * AppManager once storage permission is granted. Back must be pressed twice within three seconds
 * to exit. onNewIntent selects the tab named by the "0" extra, and a result with request code 1
 * and result code 11 restores the last clicked tab.
 */
package com.bellavex.tcbd_app.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.bellavex.tcbd_app.BaseApplication;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.api.IHttpResult;
import com.bellavex.tcbd_app.api.ILocation;
import com.bellavex.tcbd_app.api.IPermissionsCallback;
import com.bellavex.tcbd_app.api.impl.DataImpl;
import com.bellavex.tcbd_app.bean.AppJsonBean;
import com.bellavex.tcbd_app.bean.Version;
import com.bellavex.tcbd_app.fragment.BaiFangFragment;
import com.bellavex.tcbd_app.fragment.BaoBiaoFragment;
import com.bellavex.tcbd_app.fragment.HomeFragment;
import com.bellavex.tcbd_app.fragment.MeFragment;
import com.bellavex.tcbd_app.fragment.SXYFragment;
import com.bellavex.tcbd_app.utils.AppManager;
import com.bellavex.tcbd_app.utils.ImmersionBarUtil;
import com.bellavex.tcbd_app.utils.Logger;
import com.bellavex.tcbd_app.utils.ToastUtil;
import com.bellavex.tcbd_app.view.UpdateAppPopup;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.shizhefei.view.viewpager.SViewPager;

import java.util.LinkedHashMap;
import java.util.Map;

public class MainActivity extends BaseActivity implements IHttpResult {
    @BindView(R.id.tabMainIndicator)
    FixedIndicatorView tabMainIndicator;
    @BindView(R.id.tabMainViewPager)
    SViewPager tabMainViewPager;
    public IndicatorViewPager indicatorViewPager;
    public MyAdapter adapter;
    /**
     * Time of the last back press that showed the exit prompt. It starts at 0, so the first press
     * always prompts.
     */
    private long firstTime;
    public String label = "";
    /**
     * Position of the last tab clicked in the indicator; onActivityResult returns to it.
     */
    int checkIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        init();

        requestPermission(this, new IPermissionsCallback() {
            @Override
            public void permissionsCallBackSuc() {
                // Location starts only after both location permissions are granted; a denial does
                // nothing.
                startLocation(new ILocation() {
                    @Override
                    public void getLocation(AMapLocation aMapLocation) {
                    }
                });
            }

            @Override
            public void permissionsCallBackFaile() {

            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        // The flag is cleared right after opening the message list, so this happens once.
        if(BaseApplication.getInstance().isH5Into){
            MsgListActivity.startActivity(this);
            BaseApplication.getInstance().isH5Into = false;
        }
    }

    private void init() {

        // Passes the click and normal tab colors to the listener that recolors each tab's text.
        tabMainIndicator.setOnTransitionListener(transtionTextListener.setColor(
                getResources().getColor(R.color.color_tab_click),
                getResources().getColor(R.color.color_tab_normal)));
        indicatorViewPager = new IndicatorViewPager(tabMainIndicator, tabMainViewPager);
        adapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(adapter);
        // With swiping off, pages change only through the indicator or setCurrentItem. An
        // offscreen limit of 5 keeps all five fragments alive.
        tabMainViewPager.setCanScroll(false);
        tabMainViewPager.setOffscreenPageLimit(5);
        tabMainIndicator.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {
            @Override
            public boolean onItemClick(View clickItemView, int position) {
                // Records the position, and returning false leaves the indicator's own selection
                // handling in place.
                checkIndex = position;
                return false;
            }
        });
        updateVersion();
    }

    /**
     * Maps a tab index to a status-bar style: 0, 2 and 4 are transparent, 1 and 3 are white, and
     * any other value changes nothing.
     */
    public void setImmersionBar(int tag) {
        switch (tag) {
            case 0:
            case 2:
            case 4:
                ImmersionBarUtil.getInstance().initImmersionBar(this, android.R.color.transparent, false, false);
                break;
            case 1:
            case 3:
                ImmersionBarUtil.getInstance().initImmersionBar(this, R.color.white, true, true);
                break;
        }
    }

    /**
     * Tells the indicator which TextView in a tab item to recolor.
     */
    OnTransitionTextListener transtionTextListener = new OnTransitionTextListener() {
        @Override
        public TextView getTextView(View tabItemView, int position) {
            return tabItemView.findViewById(R.id.tab_text);
        }
    };

    /**
     * tabNames, tabIcons and fragments are matched by position, and each has five entries. Icons
     * follow position, not the digit in their names; for example, position 2 uses
     * selector_main_tab_4.
     */
    public class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        public String[] tabNames = {"首页", "商学院", "拜访", "报表", "我的"};

        private int[] tabIcons = {R.drawable.selector_main_tab_0,
                R.drawable.selector_main_tab_1, R.drawable.selector_main_tab_4, R.drawable.selector_main_tab_2, R.drawable.selector_main_tab_3};
        /**
         * Built once with the adapter, and the same instances are returned by every
         * getFragmentForPage call.
         */
        private Fragment[] fragments = {HomeFragment.newInstance(), SXYFragment.newInstance(), BaiFangFragment.newInstance(),
                BaoBiaoFragment.newInstance(), MeFragment.newInstance()};

        private LayoutInflater inflater;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(getApplicationContext());
        }

        public Fragment[] getFragments() {
            return fragments;
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A non-null convertView is reused; only a null one is inflated from item_tab.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_tab, container, false);
            }
            TextView textView = convertView.findViewById(R.id.tab_text);
            textView.setText(tabNames[position]);
            textView.setContentDescription(tabNames[position]);
            textView.setFocusable(true);
            textView.setFocusableInTouchMode(true);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[position], 0, 0);
            Logger.i("getViewForTab", position);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments[position];
        }
    }

    /**
     * 获取最新版本号
     */
    private void updateVersion() {
        // Sends an empty parameter map; the reply arrives in result() as apiType 10.
        DataImpl data = new DataImpl();
        LinkedHashMap<String, String> parameters = new LinkedHashMap<>();
        data.updateVersion(this, parameters, this);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN is handled, so releasing the key does not count as a second press. For
        // example, presses at 10000 ms and 12000 ms exit (a gap of 2000), while presses at 10000
        // ms and 14000 ms prompt again and reset firstTime.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 3000) { //如果两次按键时间间隔大于3秒，则不退出
                ToastUtil.getToastUtil().showToast(getApplicationContext(), "再按一次退出" + getString(R.string.app_name));
                firstTime = secondTime;//更新firstTime
                return true;
            } else {
                // After AppExit, the event still falls through to the default dispatch.
                AppManager.getAppManager().AppExit(getApplicationContext());
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (intent != null) {
            // Defaults to tab 0 when the "0" extra is missing or empty. A present value is parsed
            // as the tab index, and parseInt throws if it is not numeric.
            int pushType = 0;
            if (!TextUtils.isEmpty(intent.getStringExtra("0"))) {
                pushType = Integer.parseInt(intent.getStringExtra("0"));
            }
            int fragmentCount = adapter.getFragments().length;
            indicatorViewPager.setCurrentItem(pushType, false);
        }
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with result code 11 re-selects the tab saved in checkIndex, without
        // animation.
        if (requestCode == 1 && resultCode == 11) {
            indicatorViewPager.setCurrentItem(checkIndex, false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void result(Object... params) {
        boolean success = (boolean) params[0];
        int apiType = (int) params[1];
        if (success) {
            Map<String, Object> map = (Map<String, Object>) params[2];
            // Only apiType 10 is handled; other successful replies just hide the progress.
            if (apiType == 10) {  //获取最新版本接口返回的数据
                if (map != null && map.size() != 0) {
                    AppJsonBean appJsonBean = (AppJsonBean) map.get("appJsonBean");
                    if ("0".equals(appJsonBean.getCode())) {
                        String data = appJsonBean.getData();
                        if (!TextUtils.isEmpty(data)) {
                            Version version = new Gson().fromJson(data, Version.class);
                            // Returning here skips the hideProgressToast call at the end.
                            if (version == null) {
                                return;
                            }
                            int currentCodeInt = version.getVersionCode();
                            int isShowTip = version.getIsShowTip();
                            // Shows the popup only when the server versionCode is above the
                            // installed one and isShowTip is 1. For example, server 12 against
                            // installed 11 with isShowTip 0 shows nothing.
                            if (currentCodeInt > AppManager.getVersionCode(this) && isShowTip == 1) {
                                String title = "发现一个新版本：" + version.getVersion();
                                String content = version.getUpdateContent();
                                final String url = version.getDownloadUrl();
                                // Copied into a final variable so the anonymous callback can
                                // capture it. A value of 1 is passed as true to both the popup and
                                // onlyDownload.
                                int isForceUpdate = version.getIsMustUpdate(); //1强制更新，0非强制更新
                                final int isMustUpdate = isForceUpdate;
                                UpdateAppPopup popup;
                                popup = new UpdateAppPopup(this, new UpdateAppPopup.ITextPopCallBack() {
                                    @Override
                                    public void popupCallBack(String str) {
                                        // The download waits for both storage permissions; an
                                        // empty URL only shows a toast.
                                        if (!TextUtils.isEmpty(url)) {
                                            requestPermission(MainActivity.this, new IPermissionsCallback() {
                                                @Override
                                                public void permissionsCallBackSuc() {
                                                    AppManager.getAppManager().onlyDownload(MainActivity.this, url, isMustUpdate == 1);
                                                }

                                                @Override
                                                public void permissionsCallBackFaile() {
                                                    ToastUtil.getToastUtil().showToast(MainActivity.this, "授权后才可以升级版本");
                                                }
                                            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                                        } else {
                                            ToastUtil.getToastUtil().showToast(MainActivity.this, "出错啦，更新地址不存在");
                                        }
                                    }
                                }, title, content, (isForceUpdate == 1) ? true : false);
                                popup.showPopupWindow();
                            }
                        }
                    } else {
                        // Any code other than "0" shows the server message instead.
                        String msg = appJsonBean.getMsg();
                        ToastUtil.getToastUtil().showToast(getApplicationContext(), msg + "");
                    }
                }
            }
        }
        // Reached on every path except the early return for a null Version.
        hideProgressToast();
    }
}
