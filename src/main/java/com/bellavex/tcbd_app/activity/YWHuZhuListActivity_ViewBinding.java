/*
 * Binds the claim-report screen's views by id, routes back-button clicks to its onViewClicked, and
 * releases both in unbind. Every lookup is required, so binding throws if the layout lacks any of
 * these ids.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class YWHuZhuListActivity_ViewBinding implements Unbinder {
    private YWHuZhuListActivity target;

    /**
     * Held so that unbind can remove the listener set on it.
     */
    private View tvLeftView;
    @UiThread
    public YWHuZhuListActivity_ViewBinding(YWHuZhuListActivity target) {
        // The window's decor view serves as the lookup root when none is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YWHuZhuListActivity_ViewBinding(YWHuZhuListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped, because onViewClicked takes no argument.
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YWHuZhuListActivity target = this.target;
        // Throws on a second unbind, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.lv = null;
        target.loading = null;
        target.refreshLayout = null;

        // Detaching the listener stops it from holding on to the cleared activity.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
    }
}
