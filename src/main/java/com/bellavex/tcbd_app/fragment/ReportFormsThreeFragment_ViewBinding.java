/*
 * Attaches the views of the ReportFormsThreeFragment layout to that fragment's fields through
 * ButterKnife. Taps on seven of them (llayZDYDate, tv2, tv5, tv13, tv14, tv15 and tv16) go to the
 * single onViewClicked method. The constructor looks up each view under the source root, casts it
 * and stores it on the target, and it also keeps the clickable ones in its own fields. unbind runs
 * once afterwards: it nulls every field the constructor set, then removes the seven listeners,
 * each of which holds the fragment.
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

public class ReportFormsThreeFragment_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, and that is the only signal used to reject a second unbind.
     */
    private ReportFormsThreeFragment target;

    /**
     * There is one field per clickable view, kept only so that unbind can remove its listener. A
     * new clickable binding needs its own field here, a listener step in the constructor and a
     * removal in unbind.
     */
    private View llayZDYDateView;
    private View tv2View;
    private View tv5View;
    private View tv13View;
    private View tv14View;
    private View tv15View;
    private View tv16View;

    /**
     * Must run on the main thread with the layout under source already inflated. Utils throws as
     * soon as an id is missing or its view has another type, so a layout mismatch shows up here
     * rather than later as a null field.
     */
    @UiThread
    public ReportFormsThreeFragment_ViewBinding(final ReportFormsThreeFragment target, View source) {
        this.target = target;

        View view;

        target.tvZDYDate = Utils.findRequiredViewAsType(source, R.id.tvZDYDate, "field 'tvZDYDate'", TextView.class);

        // Fetched untyped first, so one reference serves the cast field, the stored view and the
        // listener.
        view = Utils.findRequiredView(source, R.id.llayZDYDate, "field 'llayZDYDate' and method 'onViewClicked'");
        target.llayZDYDate = Utils.castView(view, R.id.llayZDYDate, "field 'llayZDYDate'", LinearLayout.class);
        llayZDYDateView = view;
        // The debouncing listener drops a repeat tap that arrives before the first one has been
        // handled on the main thread, then passes the tapped view to onViewClicked. Since all
        // seven views share that method, it must branch on the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.rlay1 = Utils.findRequiredViewAsType(source, R.id.rlay1, "field 'rlay1'", RelativeLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);


        // tv2 and tv5 are clickable, while tv3, tv4 and tv6 through tv12 are bound as plain fields
        // with no listener.
        view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
        target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
        tv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);


        view = Utils.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onViewClicked'");
        target.tv5 = Utils.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
        tv5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
        target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);


        // tv13 through tv16 each get their own listener and stored view, but tv17 after them does
        // not.
        view = Utils.findRequiredView(source, R.id.tv13, "field 'tv13' and method 'onViewClicked'");
        target.tv13 = Utils.castView(view, R.id.tv13, "field 'tv13'", TextView.class);
        tv13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv14, "field 'tv14' and method 'onViewClicked'");
        target.tv14 = Utils.castView(view, R.id.tv14, "field 'tv14'", TextView.class);
        tv14View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv15, "field 'tv15' and method 'onViewClicked'");
        target.tv15 = Utils.castView(view, R.id.tv15, "field 'tv15'", TextView.class);
        tv15View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv16, "field 'tv16' and method 'onViewClicked'");
        target.tv16 = Utils.castView(view, R.id.tv16, "field 'tv16'", TextView.class);
        tv16View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.tv17 = Utils.findRequiredViewAsType(source, R.id.tv17, "field 'tv17'", TextView.class);
        target.llay = Utils.findRequiredViewAsType(source, R.id.llay, "field 'llay'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The subtotal fields run from tv2Subtotal to tv17Subtotal, and none is bound for tv or
        // tv1.
        target.tv2Subtotal = Utils.findRequiredViewAsType(source, R.id.tv2Subtotal, "field 'tv2Subtotal'", TextView.class);
        target.tv3Subtotal = Utils.findRequiredViewAsType(source, R.id.tv3Subtotal, "field 'tv3Subtotal'", TextView.class);
        target.tv4Subtotal = Utils.findRequiredViewAsType(source, R.id.tv4Subtotal, "field 'tv4Subtotal'", TextView.class);
        target.tv5Subtotal = Utils.findRequiredViewAsType(source, R.id.tv5Subtotal, "field 'tv5Subtotal'", TextView.class);
        target.tv6Subtotal = Utils.findRequiredViewAsType(source, R.id.tv6Subtotal, "field 'tv6Subtotal'", TextView.class);
        target.tv7Subtotal = Utils.findRequiredViewAsType(source, R.id.tv7Subtotal, "field 'tv7Subtotal'", TextView.class);
        target.tv8Subtotal = Utils.findRequiredViewAsType(source, R.id.tv8Subtotal, "field 'tv8Subtotal'", TextView.class);
        target.tv9Subtotal = Utils.findRequiredViewAsType(source, R.id.tv9Subtotal, "field 'tv9Subtotal'", TextView.class);
        target.tv10Subtotal = Utils.findRequiredViewAsType(source, R.id.tv10Subtotal, "field 'tv10Subtotal'", TextView.class);
        target.tv11Subtotal = Utils.findRequiredViewAsType(source, R.id.tv11Subtotal, "field 'tv11Subtotal'", TextView.class);
        target.tv12Subtotal = Utils.findRequiredViewAsType(source, R.id.tv12Subtotal, "field 'tv12Subtotal'", TextView.class);
        target.tv13Subtotal = Utils.findRequiredViewAsType(source, R.id.tv13Subtotal, "field 'tv13Subtotal'", TextView.class);
        target.tv14Subtotal = Utils.findRequiredViewAsType(source, R.id.tv14Subtotal, "field 'tv14Subtotal'", TextView.class);
        target.tv15Subtotal = Utils.findRequiredViewAsType(source, R.id.tv15Subtotal, "field 'tv15Subtotal'", TextView.class);
        target.tv16Subtotal = Utils.findRequiredViewAsType(source, R.id.tv16Subtotal, "field 'tv16Subtotal'", TextView.class);
        target.tv17Subtotal = Utils.findRequiredViewAsType(source, R.id.tv17Subtotal, "field 'tv17Subtotal'", TextView.class);

    }

    /**
     * A second call throws IllegalStateException, because target is already null. The fields are
     * nulled so that the fragment holds no views from a destroyed layout.
     */
    @Override
    @CallSuper
    public void unbind() {
        ReportFormsThreeFragment t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so once this line runs, a later call is rejected even if
        // a step below fails.
        this.target = null;

        t.tvZDYDate = null;
        t.llayZDYDate = null;
        t.rlay1 = null;
        t.tv1 = null;
        t.rv1 = null;
        t.tv = null;
        t.tv2 = null;
        t.tv3 = null;
        t.tv4 = null;
        t.tv5 = null;
        t.tv6 = null;
        t.tv7 = null;
        t.tv8 = null;
        t.tv9 = null;
        t.tv10 = null;
        t.tv11 = null;
        t.tv12 = null;
        t.tv13 = null;
        t.tv14 = null;
        t.tv15 = null;
        t.tv16 = null;
        t.tv17 = null;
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
        t.tv10Subtotal = null;
        t.tv11Subtotal = null;
        t.tv12Subtotal = null;
        t.tv13Subtotal = null;
        t.tv14Subtotal = null;
        t.tv15Subtotal = null;
        t.tv16Subtotal = null;
        t.tv17Subtotal = null;

        // Each listener captures the fragment, so removing it cuts the views' link back to it. The
        // stored views are nulled afterwards so that this object keeps none, and all seven views
        // stored by the constructor are released here.
        llayZDYDateView.setOnClickListener(null);
        llayZDYDateView = null;
        tv2View.setOnClickListener(null);
        tv2View = null;
        tv5View.setOnClickListener(null);
        tv5View = null;
        tv13View.setOnClickListener(null);
        tv13View = null;
        tv14View.setOnClickListener(null);
        tv14View = null;
        tv15View.setOnClickListener(null);
        tv15View = null;
        tv16View.setOnClickListener(null);
        tv16View = null;

    }
}
