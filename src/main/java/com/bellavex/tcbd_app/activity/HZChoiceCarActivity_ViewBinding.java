/*
 * Connects HZChoiceCarActivity's five annotated view fields to views under a root view, and sends
 * clicks on the left and next buttons to onViewClicked. The one-argument constructor uses the
 * window's decor view as the root. unbind nulls the fields, removes both click listeners and
 * throws if it is called a second time.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HZChoiceCarActivity_ViewBinding implements Unbinder {
    private HZChoiceCarActivity target;

    /**
     * Both clicked views are kept so unbind can detach their listeners; tvNext has no field in the
     * activity, only the click method.
     */
    private View tvLeftView;

    private View tvNextView;

    @UiThread
    public HZChoiceCarActivity_ViewBinding(HZChoiceCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HZChoiceCarActivity_ViewBinding(final HZChoiceCarActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws with this description, naming both the field and the method that
        // need the view.
        view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        // Each button uses a debouncing listener, so a rapid second tap is ignored while the first
        // is handled; both buttons share the one switch in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", RelativeLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // tvNext is looked up only to attach its click handler, so it is not cast to a view type.
        view = Utils.findRequiredView(source, R.id.tvNext, "method 'onViewClicked'");
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HZChoiceCarActivity target = this.target;
        // target is cleared before the fields so that a repeated unbind fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.layoutTitleBar = null;
        target.rv = null;
        target.refreshLayout = null;

        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
