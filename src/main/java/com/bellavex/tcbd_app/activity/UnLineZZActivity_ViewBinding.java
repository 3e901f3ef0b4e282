/*
 * Binds the views of UnLineZZActivity's layout to the activity's fields and routes taps on tvLeft
 * and tvSubmit to target.onViewClicked. Both constructors look up every id at once; a missing id
 * or a view of the wrong type throws then, instead of failing later. The two clickable views are
 * also kept here so that unbind can detach their listeners. unbind nulls every bound field and can
 * run only once per binding.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.view.MyGridView;

public class UnLineZZActivity_ViewBinding implements Unbinder {
    private UnLineZZActivity target;

    /**
     * Kept only so unbind can remove the click listener that holds a reference to the activity.
     */
    private View tvLeftView;

    private View tvSubmitView;

    @UiThread
    public UnLineZZActivity_ViewBinding(UnLineZZActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // view can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnLineZZActivity_ViewBinding(final UnLineZZActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception message when the id is absent, naming
        // both the field and the click method that need it.
        view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        // Butter Knife's debouncing listener drops a repeat tap that arrives before the previous
        // one has been handled, so a double tap gives a single onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // tvLeft and tvSubmit share this handler, so onViewClicked must tell them apart by
                // the view it receives.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
        target.llay11 = Utils.findRequiredViewAsType(source, R.id.llay11, "field 'llay11'", LinearLayout.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tvAccountInfo = Utils.findRequiredViewAsType(source, R.id.tvAccountInfo, "field 'tvAccountInfo'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivWX = Utils.findRequiredViewAsType(source, R.id.ivWX, "field 'ivWX'", ImageView.class);
        target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.ivAlipay, "field 'ivAlipay'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnLineZZActivity target = this.target;
        // Clearing target before anything else makes a second unbind throw here rather than clear
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.tv1 = null;
        target.gv = null;
        target.llay11 = null;
        target.tv2 = null;
        target.tvAccountInfo = null;
        target.tv3 = null;
        target.tvHint = null;
        target.tvSubmit = null;
        target.ivWX = null;
        target.ivAlipay = null;

        // The anonymous listeners capture the activity, so leaving them on the views would keep it
        // reachable after unbind.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
