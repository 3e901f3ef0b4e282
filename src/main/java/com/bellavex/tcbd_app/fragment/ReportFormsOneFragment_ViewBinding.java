/*
 * Attaches the views of the ReportFormsOneFragment layout to that fragment's fields through
 * ButterKnife, and sends taps on tvChoiceDate and llayZDYDate to the fragment's onViewClicked. The
 * constructor looks up each view under the source root, casts it to the field's type and stores it
 * on the target. unbind later nulls those same fields, and it can run only once. The two clickable
 * views are also held here so that their listeners, which capture the fragment, can be removed on
 * unbind.
 */
package com.bellavex.tcbd_app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;

public class ReportFormsOneFragment_ViewBinding implements Unbinder {

    /**
     * Becomes null once unbind has run, and unbind checks it to reject a second call.
     */
    private ReportFormsOneFragment target;

    /**
     * Held only so that unbind can detach the click listener after the fragment's own field has
     * been nulled.
     */
    private View tvChoiceDateView;
    private View llayZDYDateView;

    /**
     * Must run on the main thread once the layout under source exists. A missing id, or a view of
     * another type, makes Utils throw here, so renaming or retyping one of these ids fails at bind
     * time. Any field added here also needs a matching null in unbind.
     */
    @UiThread
    public ReportFormsOneFragment_ViewBinding(final ReportFormsOneFragment target, View source) {
        this.target = target;

        View view;

        view = Utils.findRequiredView(source, R.id.tvChoiceDate, "field 'tvChoiceDate' and method 'onViewClicked'");
        target.tvChoiceDate = Utils.castView(view, R.id.tvChoiceDate, "field 'tvChoiceDate'", TextView.class);
        tvChoiceDateView = view;
        // The debouncing listener drops a repeat tap that arrives before the first one has been
        // handled on the main thread. onViewClicked receives both clickable views and must tell
        // them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvZDYDate = Utils.findRequiredViewAsType(source, R.id.tvZDYDate, "field 'tvZDYDate'", TextView.class);

        view = Utils.findRequiredView(source, R.id.llayZDYDate, "field 'llayZDYDate' and method 'onViewClicked'");
        target.llayZDYDate = Utils.castView(view, R.id.llayZDYDate, "field 'llayZDYDate'", LinearLayout.class);
        llayZDYDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.rlay1 = Utils.findRequiredViewAsType(source, R.id.rlay1, "field 'rlay1'", RelativeLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
        target.llay = Utils.findRequiredViewAsType(source, R.id.llay, "field 'llay'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tv2Subtotal = Utils.findRequiredViewAsType(source, R.id.tv2Subtotal, "field 'tv2Subtotal'", TextView.class);
        target.tv3Subtotal = Utils.findRequiredViewAsType(source, R.id.tv3Subtotal, "field 'tv3Subtotal'", TextView.class);
        target.tv4Subtotal = Utils.findRequiredViewAsType(source, R.id.tv4Subtotal, "field 'tv4Subtotal'", TextView.class);
        target.tv5Subtotal = Utils.findRequiredViewAsType(source, R.id.tv5Subtotal, "field 'tv5Subtotal'", TextView.class);
        target.tv6Subtotal = Utils.findRequiredViewAsType(source, R.id.tv6Subtotal, "field 'tv6Subtotal'", TextView.class);
        target.tv7Subtotal = Utils.findRequiredViewAsType(source, R.id.tv7Subtotal, "field 'tv7Subtotal'", TextView.class);
        target.tv8Subtotal = Utils.findRequiredViewAsType(source, R.id.tv8Subtotal, "field 'tv8Subtotal'", TextView.class);
        target.tv9Subtotal = Utils.findRequiredViewAsType(source, R.id.tv9Subtotal, "field 'tv9Subtotal'", TextView.class);
        target.llay22 = Utils.findRequiredViewAsType(source, R.id.llay22, "field 'llay22'", LinearLayout.class);
    }

    /**
     * A second call throws IllegalStateException, because target is already null by then.
     */
    @Override
    @CallSuper
    public void unbind() {
        ReportFormsOneFragment t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the steps below, so a later call is rejected by the check above even if
        // one of those steps fails.
        this.target = null;

        t.tvChoiceDate = null;
        t.tvZDYDate = null;
        t.llayZDYDate = null;
        t.rlay1 = null;
        t.tv1 = null;
        t.rv1 = null;
        t.tv11 = null;
        t.tv2 = null;
        t.tv3 = null;
        t.tv4 = null;
        t.tv5 = null;
        t.tv6 = null;
        t.tv7 = null;
        t.tv8 = null;
        t.tv9 = null;
        t.llay = null;
        t.rv = null;
        t.tv2Subtotal = null;
        t.tv3Subtotal = null;
        t.tv4Subtotal = null;
        t.tv5Subtotal = null;
        t.tv6Subtotal = null;
        t.tv7Subtotal = null;
        t.tv8Subtotal = null;
        t.tv9Subtotal = null;
        t.llay22 = null;

        // Removing each listener cuts the views' path back to the captured fragment. The stored
        // view is then nulled so that this object keeps no views.
        tvChoiceDateView.setOnClickListener(null);
        tvChoiceDateView = null;
        llayZDYDateView.setOnClickListener(null);
        llayZDYDateView = null;

    }
}
