package com.bellavex.tcbd_app.utils;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Status bar set-up through ImmersionBar: bar colour, dark or light icons, and whether the content
 * stays below the status bar (fitsSystemWindows).
 */
public class ImmersionBarUtil {
    private static ImmersionBarUtil instance;

    private ImmersionBarUtil() {
    }

    public static ImmersionBarUtil getInstance() {
        if (instance == null) {
            instance = new ImmersionBarUtil();
        }
        return instance;
    }

    public void initImmersionBar(Activity activity, int colorRes, boolean darkFont, boolean fitsSystemWindows) {
        setUp(ImmersionBar.with(activity), colorRes, darkFont, fitsSystemWindows).init();
    }

    public void initImmersionBar(Fragment fragment, int colorRes, boolean darkFont, boolean fitsSystemWindows) {
        setUp(ImmersionBar.with(fragment), colorRes, darkFont, fitsSystemWindows).init();
    }

    /**
     * titleBar, when given, is padded below the status bar; keyboardEnable lifts the content above
     * the soft keyboard.
     */
    public void initImmersionBar(Activity activity, int colorRes, boolean darkFont, boolean fitsSystemWindows,
                                 View titleBar, boolean keyboardEnable) {
        ImmersionBar bar = setUp(ImmersionBar.with(activity), colorRes, darkFont, fitsSystemWindows)
                .keyboardEnable(keyboardEnable);
        if (titleBar != null) {
            bar.titleBar(titleBar);
        }
        bar.init();
    }

    private ImmersionBar setUp(ImmersionBar bar, int colorRes, boolean darkFont, boolean fitsSystemWindows) {
        return bar.statusBarColor(colorRes)
                .statusBarDarkFont(darkFont)
                .fitsSystemWindows(fitsSystemWindows);
    }
}
