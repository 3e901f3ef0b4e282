/*
 * Wires a PiDanInfoActivity to its layout: the constructor finds each view by id under a root
 * view, casts it and stores it in a field on the activity. Four of those views also get a click
 * listener that forwards the click to the activity's onViewClicked, and this class keeps its own
 * references to those four. unbind is the only way to undo this: it clears the activity's fields
 * and detaches the listeners, so it must run once, after construction, usually when the activity
 * is torn down.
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

public class PiDanInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private PiDanInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same holds for the other
   * three View fields below.
   */
  private View tvLeftView;

  private View tvCheckInfoView;

  private View tvEditView;

  private View tvSubmitView;

  @UiThread
  public PiDanInfoActivity_ViewBinding(PiDanInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PiDanInfoActivity_ViewBinding(final PiDanInfoActivity target, View source) {
    // Stored before any lookup so that unbind can later reach the same activity.
    this.target = target;

    View view;
    // The description string only feeds the error message: findRequiredView throws
    // IllegalStateException if no view with this id exists under source.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not a TextView, so a layout
    // change of widget type fails here rather than later.
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener drops a click that arrives before its enabled flag is reset by a
    // posted task, and that flag is shared by all such listeners, so a quick double tap across any
    // two of these buttons runs only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same onViewClicked, so the activity must tell them
        // apart by the passed view's id.
        target.onViewClicked(v);
      }
    });
    // Views that only need a field, not a click handler, are looked up and cast in one step; each
    // still throws if missing or of the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvTBNo = Utils.findRequiredViewAsType(source, R.id.tvTBNo, "field 'tvTBNo'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvTChNo = Utils.findRequiredViewAsType(source, R.id.tvTChNo, "field 'tvTChNo'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvBZTChFree = Utils.findRequiredViewAsType(source, R.id.tvBZTChFree, "field 'tvBZTChFree'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvBankDis = Utils.findRequiredViewAsType(source, R.id.tvBankDis, "field 'tvBankDis'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tvYJTChFree = Utils.findRequiredViewAsType(source, R.id.tvYJTChFree, "field 'tvYJTChFree'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tvJG = Utils.findRequiredViewAsType(source, R.id.tvJG, "field 'tvJG'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tvJGPerson = Utils.findRequiredViewAsType(source, R.id.tvJGPerson, "field 'tvJGPerson'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tvJGTime = Utils.findRequiredViewAsType(source, R.id.tvJGTime, "field 'tvJGTime'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tvYWPerson = Utils.findRequiredViewAsType(source, R.id.tvYWPerson, "field 'tvYWPerson'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tvYWTime = Utils.findRequiredViewAsType(source, R.id.tvYWTime, "field 'tvYWTime'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.tvCWPerson = Utils.findRequiredViewAsType(source, R.id.tvCWPerson, "field 'tvCWPerson'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.tvCWTime = Utils.findRequiredViewAsType(source, R.id.tvCWTime, "field 'tvCWTime'", TextView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
    target.tvSCHPerson = Utils.findRequiredViewAsType(source, R.id.tvSCHPerson, "field 'tvSCHPerson'", TextView.class);
    target.tv16 = Utils.findRequiredViewAsType(source, R.id.tv16, "field 'tv16'", TextView.class);
    target.tvSCHTime = Utils.findRequiredViewAsType(source, R.id.tvSCHTime, "field 'tvSCHTime'", TextView.class);
    target.tv111 = Utils.findRequiredViewAsType(source, R.id.tv111, "field 'tv111'", TextView.class);
    target.tvYD1 = Utils.findRequiredViewAsType(source, R.id.tvYD1, "field 'tvYD1'", TextView.class);
    // Same pattern as tvLeft: keep the raw view for unbind, cast it for the activity field, attach
    // the forwarding listener.
    view = Utils.findRequiredView(source, R.id.tvCheckInfo, "field 'tvCheckInfo' and method 'onViewClicked'");
    target.tvCheckInfo = Utils.castView(view, R.id.tvCheckInfo, "field 'tvCheckInfo'", TextView.class);
    tvCheckInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeductiblePercent = Utils.findRequiredViewAsType(source, R.id.tvDeductiblePercent, "field 'tvDeductiblePercent'", TextView.class);
    // rvRecord is the one RecyclerView in the binding; its adapter and layout manager are not set
    // here.
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rvRecord, "field 'rvRecord'", RecyclerView.class);
    // tvEdit and tvSubmit below follow the same find, cast, store and listen steps as tvLeft.
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because the field is cleared next, yet the method still has to null the
    // activity's view fields.
    PiDanInfoActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail later on the nulled listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call hits the check above.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, so those views
    // can be freed; after this the activity must not touch these fields.
    target.tvLeft = null;
    target.tvTitle = null;
    target.layoutTitleBar = null;
    target.tv1 = null;
    target.tvTBNo = null;
    target.tv2 = null;
    target.tvTChNo = null;
    target.tv3 = null;
    target.tvBZTChFree = null;
    target.tv4 = null;
    target.tvBankDis = null;
    target.tv5 = null;
    target.tvYJTChFree = null;
    target.tv6 = null;
    target.tvStartTime = null;
    target.tv7 = null;
    target.tvEndTime = null;
    target.tv8 = null;
    target.tvJG = null;
    target.tv9 = null;
    target.tvJGPerson = null;
    target.tv10 = null;
    target.tvJGTime = null;
    target.tv11 = null;
    target.tvYWPerson = null;
    target.tv12 = null;
    target.tvYWTime = null;
    target.tv13 = null;
    target.tvCWPerson = null;
    target.tv14 = null;
    target.tvCWTime = null;
    target.tv15 = null;
    target.tvSCHPerson = null;
    target.tv16 = null;
    target.tvSCHTime = null;
    target.tv111 = null;
    target.tvYD1 = null;
    target.tvCheckInfo = null;
    target.tvDeductiblePercent = null;
    target.rvRecord = null;
    target.tvEdit = null;
    target.tvSubmit = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, and nulling the stored view drops this object's own reference.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvCheckInfoView.setOnClickListener(null);
    tvCheckInfoView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
