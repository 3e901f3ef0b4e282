/*
 * Binds the picker activity's views by id, routes back-button clicks to its onViewClicked, and
 * undoes both in unbind. Every lookup is required, so binding must happen after the layout is set
 * or it throws.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.EditText;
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

public class YWCarNoChoiceListActivity_ViewBinding implements Unbinder {
    private YWCarNoChoiceListActivity target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View tvLeftView;
    @UiThread
    public YWCarNoChoiceListActivity_ViewBinding(YWCarNoChoiceListActivity target) {
        // With no explicit root, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YWCarNoChoiceListActivity_ViewBinding(YWCarNoChoiceListActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message thrown when the view is absent
        // or of the wrong type.
        view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YWCarNoChoiceListActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.etSearch = null;
        target.lv = null;
        target.loading = null;
        target.refreshLayout = null;

        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
    }
}
