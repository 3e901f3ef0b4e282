/*
 * Serves as the base for lazily created fragments. Each lifecycle and visibility event goes to an
 * ImmersionProxy, which lets subclasses configure the immersion status bar. It also adds helpers
 * for the soft keyboard and for the empty-data state of loading layouts. Every initLoadingShow
 * overload ends in one of two five-argument versions, which replace zero ids and empty texts with
 * defaults and then show content.
 */
package com.bellavex.tcbd_app.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;
import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.view.MyLoadingLayout;
import com.shizhefei.fragment.LazyFragment;

import ezy.ui.layout.LoadingLayout;

public class BaseFragment extends LazyFragment implements ImmersionOwner {

    /**
     * Created at field initialisation with this fragment as owner, so the proxy exists before the
     * first forwarded call in onCreate.
     */
    private ImmersionProxy mImmersionProxy = new ImmersionProxy(this);

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    @Override
    public void initImmersionBar() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint reaches the proxy after the fragment's own handling of it.
        mImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 对应生命周期onCreate()方法
     * Corresponding to the onCreate() method
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionProxy.onCreate(savedInstanceState);
    }

    /**
     * 对应生命周期onActivityCreated()方法
     * Corresponding to the onActivityCreated() method
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImmersionProxy.onActivityCreated(savedInstanceState);
    }

    /**
     * 是否可以实现沉浸式，当为true的时候才可以执行initImmersionBar方法
     * Whether to create an immersion bar, if true, you can execute the initImmersionBar() method
     */
    @Override
    public boolean immersionBarEnabled() {
        // Returning true allows the proxy to run initImmersionBar. Subclasses can override this to
        // opt out.
        return true;
    }

    /**
     * 对应生命周期onResume()方法
     * Corresponding to the onResume() method
     */
    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Resume and pause reach the proxy through LazyFragment's lazy callbacks, not through the
        // plain onResume and onPause.
        mImmersionProxy.onResume();
    }

    /**
     * 对应生命周期onPause()方法
     * Corresponding to the onPause() method
     */
    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        mImmersionProxy.onPause();
    }

    /**
     * 对应生命周期onDestroy()方法
     * Corresponding to the onDestroy() method
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mImmersionProxy.onDestroy();
    }

    /**
     * 对应生命周期onHiddenChanged(）方法
     * Corresponding to the onHiddenChanged() method
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mImmersionProxy.onHiddenChanged(hidden);
    }

    /**
     * 当界面发生了水平或垂直升屏的切换界面会被重新初始化
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mImmersionProxy.onConfigurationChanged(newConfig);
    }

    /**
     * These lazy and visibility hooks are empty here, and subclasses override them as needed.
     */
    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onLazyAfterView() {

    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    /**
     * 显示系统软键盘
     */
    public void showSoftInput(Context context, View view) {
        // The view is made focusable first because requestFocus has no effect on a view that
        // cannot take focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
        inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏系统软键盘
     */
    public void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // Setting focusable to false clears the view's focus. Setting it back to true keeps
            // the view tappable for later input.
            view.setFocusable(false);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
        }
    }

    /**
     * 设置空数据布局并显示内容
     */
    public void initLoadingShow(LoadingLayout loadingLayout) {
        // In these shorter overloads, a 0 id or a null text means "use the default" in the full
        // version below.
        this.initLoadingShow(loadingLayout, 0, 0, null, null);
    }

    public void initLoadingShow(LoadingLayout loadingLayout, int resId) {
        this.initLoadingShow(loadingLayout, resId, 0, null, null);
    }

    public void initLoadingShow(LoadingLayout loadingLayout, int resId, String msg) {
        this.initLoadingShow(loadingLayout, resId, 0, msg, null);
    }

    public void initLoadingShow(LoadingLayout loadingLayout, String msg) {
        this.initLoadingShow(loadingLayout, 0, 0, msg, null);
    }

    /**
     * 作用同上
     *
     * @param msg 空数据时展示的文字信息
     */
    public void initLoadingShow(LoadingLayout loadingLayout, String msg, String btnText) {
        this.initLoadingShow(loadingLayout, 0, 0, msg, btnText);
    }

    /**
     * A resId of 0 uses loading_view, an iconId of 0 uses the launcher icon, and a null or empty
     * msg uses "暂无数据...". For example, initLoadingShow(l, "无记录") gives loading_view, the launcher
     * icon and the text "无记录". The final showContent call only configures the empty state and
     * leaves the content visible.
     */
    public void initLoadingShow(LoadingLayout loadingLayout, int resId, int iconId, String msg, String btnText) {
        if (resId != 0) {
            loadingLayout.setEmpty(resId);
        } else {
            loadingLayout.setEmpty(R.layout.loading_view);
        }
        if (iconId != 0) {
            loadingLayout.setEmptyImage(iconId);
        } else {
            loadingLayout.setEmptyImage(R.mipmap.ic_launcher);
        }
        if (!TextUtils.isEmpty(msg)) {
            loadingLayout.setEmptyText(msg);
        } else {
            loadingLayout.setEmptyText("暂无数据...");
        }
        loadingLayout.showContent();
    }

    /**
     * 设置空数据布局并显示内容
     */
    public void initLoadingShow(MyLoadingLayout loadingLayout, String msg, String btnText) {
        this.initLoadingShow(loadingLayout, 0, 0, msg, btnText);
    }

    /**
     * Follows the same defaults as the LoadingLayout version, but also sets the empty-state button
     * text.
     */
    public void initLoadingShow(MyLoadingLayout loadingLayout, int resId, int iconId, String msg, String btnText) {
        if (resId != 0) {
            loadingLayout.setEmpty(resId);
        } else {
            loadingLayout.setEmpty(R.layout.loading_view);
        }
        if (iconId != 0) {
            loadingLayout.setEmptyImage(iconId);
        } else {
            loadingLayout.setEmptyImage(R.mipmap.ic_launcher);
        }
        if (!TextUtils.isEmpty(msg)) {
            loadingLayout.setEmptyText(msg);
        } else {
            loadingLayout.setEmptyText("暂无数据...");
        }
        if (!TextUtils.isEmpty(btnText)) {
            loadingLayout.setEmptyBtn(btnText);
        } else {
            // An empty or null btnText sets the button label to an empty string.
            loadingLayout.setEmptyBtn("");
        }
        loadingLayout.showContent();
    }
}
