/*
 * Connects each bound field of CarUserTongChouInfoActivity to its view and routes clicks on three
 * views to onViewClicked, then undoes all of it on unbind. The constructor looks up every id under
 * a root view, checks its type and writes it into the activity's package-visible field, so the
 * fields are ready once the constructor returns. tvLeft, tvGoPay and tvCheckInfo also get
 * debouncing click listeners, and their views are kept here so unbind can remove those listeners.
 * unbind may run only once; it nulls the activity's fields and listeners so the views no longer
 * refer to the activity.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;

public class CarUserTongChouInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private CarUserTongChouInfoActivity target;

  /**
   * Kept only so unbind can clear the click listener set on this view.
   */
  private View tvLeftView;
  private View tvGoPayView;
  private View tvCheckInfoView;

  @UiThread
  public CarUserTongChouInfoActivity_ViewBinding(CarUserTongChouInfoActivity target) {
    // Uses the window's decor view as the search root, so this must run after setContentView has
    // installed the layout; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarUserTongChouInfoActivity_ViewBinding(final CarUserTongChouInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the id is missing
    // under the root, so a layout that lacks one of these views fails at bind time rather than
    // later.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before assigning it; a view of another
    // type fails here with a similar message.
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener drops clicks that arrive before the previous click's reset, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are looked up and cast in one step. They are still required,
    // so each of these ids must exist in the layout.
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
    // tvGoPay and tvCheckInfo follow the tvLeft pattern: each view is kept for unbind, and its
    // clicks go to the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tvGoPay, "field 'tvGoPay' and method 'onViewClicked'");
    target.tvGoPay = Utils.castView(view, R.id.tvGoPay, "field 'tvGoPay'", TextView.class);
    tvGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCheckInfo, "field 'tvCheckInfo' and method 'onViewClicked'");
    target.tvCheckInfo = Utils.castView(view, R.id.tvCheckInfo, "field 'tvCheckInfo'", TextView.class);
    tvCheckInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarUserTongChouInfoActivity target = this.target;
    // A second call finds target already null and throws, so the bindings can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvGoPay = null;
    target.tvCheckInfo = null;

    // Each anonymous listener captures the activity, so removing them stops views that outlive the
    // activity from keeping it reachable.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvGoPayView.setOnClickListener(null);
    tvGoPayView = null;
    tvCheckInfoView.setOnClickListener(null);
    tvCheckInfoView = null;
  }
}
