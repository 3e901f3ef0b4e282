/*
 * Wires a TinYunInfoActivity to its layout. It looks up each view by id under a root view and
 * stores it in the activity's fields. Eight of those views get a click listener that forwards to
 * the activity's onViewClicked(View), so one method must tell the clicks apart by the view it
 * receives. Those eight views are also kept in this object, so that unbind() can detach their
 * listeners after it clears every field it set.
 */
package com.bellavex.tcbd_app.activity.tingyun;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.view.MyGridView;

public class TinYunInfoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is set to null on unbind, which marks this binding as cleared.
     */
    private TinYunInfoActivity target;

    /**
     * The eight clickable views are kept only so unbind() can remove their listeners.
     */
    private View tvLeftView;
    private View tvDepNameView;
    private View tvDepPersonView;
    private View tvSaveView;
    private View tvSaveSubmitView;
    private View tvNextView;
    private View tvStopSTimeView;
    private View tvStopETimeView;

    @UiThread
    public TinYunInfoActivity_ViewBinding(TinYunInfoActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TinYunInfoActivity_ViewBinding(final TinYunInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source; the text names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        // The debouncing listener drops rapid repeat clicks before calling doClick, so a double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one call, and nothing else about
        // them is stored here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etDjNo = Utils.findRequiredViewAsType(source, R.id.etDjNo, "field 'etDjNo'", EditText.class);
        target.tvTcNo = Utils.findRequiredViewAsType(source, R.id.tvTcNo, "field 'tvTcNo'", TextView.class);
        target.tvCartNo = Utils.findRequiredViewAsType(source, R.id.tvCartNo, "field 'tvCartNo'", TextView.class);
        target.tvTcSTime = Utils.findRequiredViewAsType(source, R.id.tvTcSTime, "field 'tvTcSTime'", TextView.class);
        target.tvTcETime = Utils.findRequiredViewAsType(source, R.id.tvTcETime, "field 'tvTcETime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvDepName, "field 'tvDepName' and method 'onViewClicked'");
        target.tvDepName = Utils.castView(view, R.id.tvDepName, "field 'tvDepName'", TextView.class);
        tvDepNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDepPerson, "field 'tvDepPerson' and method 'onViewClicked'");
        target.tvDepPerson = Utils.castView(view, R.id.tvDepPerson, "field 'tvDepPerson'", TextView.class);
        tvDepPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A failed type cast throws as well, so the layout must hold a RecyclerView under this id.
        target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rvDetails, "field 'rvDetails'", RecyclerView.class);
        target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gvPhoto, "field 'gvPhoto'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSaveSubmit, "field 'tvSaveSubmit' and method 'onViewClicked'");
        target.tvSaveSubmit = Utils.castView(view, R.id.tvSaveSubmit, "field 'tvSaveSubmit'", TextView.class);
        tvSaveSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llayEdit = Utils.findRequiredViewAsType(source, R.id.llayEdit, "field 'llayEdit'", LinearLayout.class);
        target.tvIsBuy = Utils.findRequiredViewAsType(source, R.id.tvIsBuy, "field 'tvIsBuy'", TextView.class);
        target.tvStopSDate = Utils.findRequiredViewAsType(source, R.id.tvStopSDate, "field 'tvStopSDate'", TextView.class);
        target.tvStopEDate = Utils.findRequiredViewAsType(source, R.id.tvStopEDate, "field 'tvStopEDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvStopSTime, "field 'tvStopSTime' and method 'onViewClicked'");
        target.tvStopSTime = Utils.castView(view, R.id.tvStopSTime, "field 'tvStopSTime'", TextView.class);
        tvStopSTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvStopETime, "field 'tvStopETime' and method 'onViewClicked'");
        target.tvStopETime = Utils.castView(view, R.id.tvStopETime, "field 'tvStopETime'", TextView.class);
        tvStopETimeView = view;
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
        TinYunInfoActivity target = this.target;
        // A second unbind() call throws instead of running the clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its activity reference before it clears the activity's own fields.
        this.target = null;

        // Setting every bound field to null stops the activity from holding views that now belong
        // to a layout being torn down.
        target.tvLeft = null;
        target.tvTitle = null;
        target.etDjNo = null;
        target.tvTcNo = null;
        target.tvCartNo = null;
        target.tvTcSTime = null;
        target.tvTcETime = null;
        target.tvDepName = null;
        target.tvDepPerson = null;
        target.rvDetails = null;
        target.gvPhoto = null;
        target.tvSave = null;
        target.tvSaveSubmit = null;
        target.tvNext = null;
        target.llayEdit = null;
        target.tvIsBuy = null;
        target.tvStopSDate = null;
        target.tvStopEDate = null;
        target.tvStopSTime = null;
        target.tvStopETime = null;

        // Each listener captures the activity, so a view that outlives the binding would keep the
        // activity reachable until the listener is removed.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvDepNameView.setOnClickListener(null);
        tvDepNameView = null;
        tvDepPersonView.setOnClickListener(null);
        tvDepPersonView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        tvSaveSubmitView.setOnClickListener(null);
        tvSaveSubmitView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvStopSTimeView.setOnClickListener(null);
        tvStopSTimeView = null;
        tvStopETimeView.setOnClickListener(null);
        tvStopETimeView = null;
    }
}
