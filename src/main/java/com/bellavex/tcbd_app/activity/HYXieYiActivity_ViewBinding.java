/*
 * Connects HYXieYiActivity's annotated fields to views under a given root view and routes
 * left-button clicks to its onClick. The one-argument constructor uses the window's decor view as
 * the root. unbind clears the fields and the click listener, and it can be called only once.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;

public class HYXieYiActivity_ViewBinding implements Unbinder {
    private HYXieYiActivity target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View tvLeftView;

    @UiThread
    public HYXieYiActivity_ViewBinding(HYXieYiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HYXieYiActivity_ViewBinding(final HYXieYiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is missing, so a layout lacking
        // any of the three views fails at bind time.
        view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
        target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HYXieYiActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.web = null;

        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
    }
}
