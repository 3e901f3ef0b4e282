/*
 * ButterKnife view binding for PiDanEditTwoActivity. The constructor looks up each annotated view
 * by id, casts it to the field's type and stores it in the activity. The three clickable views get
 * debouncing listeners that forward to onViewClicked. unbind nulls every field and detaches those
 * listeners.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;

public class PiDanEditTwoActivity_ViewBinding implements Unbinder {
    private PiDanEditTwoActivity target;

    private View tvLeftView;
    private View tvAddressView;
    private View tvNextView;

    @UiThread
    public PiDanEditTwoActivity_ViewBinding(PiDanEditTwoActivity target) {
        // By default it searches the window's decor view, so the content view must already be set
        // when binding runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PiDanEditTwoActivity_ViewBinding(final PiDanEditTwoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        // Keeps the raw view so unbind can still remove its listener after the activity field is
        // nulled.
        tvLeftView = view;
        // The debouncing listener ignores rapid repeated clicks before forwarding to the
        // activity's shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", EditText.class);
        target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlay11 = Utils.findRequiredViewAsType(source, R.id.rlay11, "field 'rlay11'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlayData = Utils.findRequiredViewAsType(source, R.id.rlayData, "field 'rlayData'", RelativeLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PiDanEditTwoActivity target = this.target;
        // A second unbind fails here because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.tvLeft = null;
        target.tvTitle = null;
        target.tv0 = null;
        target.tv = null;
        target.tvNum = null;
        target.tv22 = null;
        target.tvAddress = null;
        target.rlay11 = null;
        target.tvNext = null;
        target.rlayData = null;
        target.rv = null;
        target.scrollView = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer reference it.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
