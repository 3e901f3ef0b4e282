/*
 * Binds the views of a layout to the matching fields of a YWTongChouInfoActivity and wires four of
 * them, tvLeft, tvCheckInfo, tvEdit and tvSubmit, to the activity's shared onViewClicked handler.
 * The constructor looks up every view in the given root, casts it to the declared type and stores
 * it on the activity. It also keeps its own references to the four clickable views. unbind later
 * uses those references to remove the listeners, after nulling every bound field. The binding must
 * be built after the layout is set, and unbind may run only once.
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

public class YWTongChouInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is what detects a second call.
   */
  private YWTongChouInfoActivity target;

  /**
   * The four click-source views are kept here only so unbind can detach their listeners without
   * looking them up again.
   */
  private View tvLeftView;

  private View tvCheckInfoView;

  private View tvEditView;

  private View tvSubmitView;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * window. If the activity's content view is not set yet, the first required lookup fails.
   */
  @UiThread
  public YWTongChouInfoActivity_ViewBinding(YWTongChouInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YWTongChouInfoActivity_ViewBinding(final YWTongChouInfoActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view, so the listener is attached to exactly
    // the view that was just bound.
    View view;
    target.tvLeft = Utils.castView(view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'"), R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener drops extra clicks that arrive before it re-enables itself on the
    // main thread, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners forward to the same onViewClicked. The activity must tell them apart
        // by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that only need a field and
    // take no click handler.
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
    // The chained assignment updates the shared view variable and a named local in one step. The
    // local is cast into the field and saved for unbind, and the variable receives the listener.
    View tvCheckInfoClickView = view = Utils.findRequiredView(source, R.id.tvCheckInfo, "field 'tvCheckInfo' and method 'onViewClicked'");
    target.tvCheckInfo = Utils.castView(tvCheckInfoClickView, R.id.tvCheckInfo, "field 'tvCheckInfo'", TextView.class);
    tvCheckInfoView = tvCheckInfoClickView;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The only field bound as a RecyclerView. Its adapter and layout manager are not set here.
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rvRecord, "field 'rvRecord'", RecyclerView.class);
    View tvEditClickView = view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(tvEditClickView, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    tvEditView = tvEditClickView;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View tvSubmitClickView = view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(tvSubmitClickView, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = tvSubmitClickView;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound last, after all the listeners, but it is still required, so a missing view fails the
    // whole constructor.
    target.tvDeductiblePercent = Utils.findRequiredViewAsType(source, R.id.tvDeductiblePercent, "field 'tvDeductiblePercent'", TextView.class);
  }

  /**
   * Subclasses overriding this must call super, so the fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    YWTongChouInfoActivity target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, which makes the guard above hold even though the rest of the
    // method then works through the local copy.
    this.target = null;

    // Once these are nulled, the activity must not touch any bound view. Reading, for example,
    // tvSubmit after unbind gives null.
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
    target.rvRecord = null;
    target.tvEdit = null;
    target.tvSubmit = null;
    target.tvDeductiblePercent = null;

    // Each anonymous listener captures the activity. Setting the listener to null breaks that
    // link, so the views no longer keep the activity reachable and taps after unbind do nothing.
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
