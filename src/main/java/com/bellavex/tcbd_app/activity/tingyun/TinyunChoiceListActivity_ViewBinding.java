/*
 * Binds TinyunChoiceListActivity's views by id, sends clicks on tvLeft and tvRight to its
 * onViewClicked, and undoes all of it in unbind. The constructor fills each annotated field from
 * the given root view. unbind nulls those fields and detaches the two click listeners it set.
 */
package com.bellavex.tcbd_app.activity.tingyun;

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

public class TinyunChoiceListActivity_ViewBinding implements Unbinder {
    private TinyunChoiceListActivity target;

    private View tvLeftView;
    private View tvRightView;

    @UiThread
    public TinyunChoiceListActivity_ViewBinding(TinyunChoiceListActivity target) {
        // Uses the activity window's decor view as the root that every id is looked up in.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TinyunChoiceListActivity_ViewBinding(final TinyunChoiceListActivity target, View source) {
        this.target = target;

        View view;
        // The id must be present in the layout, and the lookup is also cast to the field's
        // TextView type.
        view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        // Kept so unbind can remove the click listener later.
        tvLeftView = view;
        // The debouncing listener drops a click that closely follows another one, so one double
        // tap cannot run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TinyunChoiceListActivity target = this.target;
        // A second unbind call throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.etSearch = null;
        target.lv = null;
        target.loading = null;
        target.refreshLayout = null;

        // Detaching listeners stops the views from keeping a reference to the finished activity.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
