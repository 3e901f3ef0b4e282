/*
 * Connects MyTongAddOneActivity's annotated fields to views found in a source view, and routes
 * clicks on five views to onViewClicked. The views that take clicks are kept in fields, so unbind
 * can detach their listeners and clear the activity's fields.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;

public class MyTongAddOneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private MyTongAddOneActivity target;

  private View tvLeftView;

  private View tvNextView;

  private View tvRightView;

  private View tvTBUserView;

  /**
   * tvNoCheck has no field in the activity, so this is the only reference used to remove its
   * listener.
   */
  private View noCheckView;

  @UiThread
  public MyTongAddOneActivity_ViewBinding(MyTongAddOneActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTongAddOneActivity_ViewBinding(final MyTongAddOneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail, and the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener drops rapid repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTBUser, "field 'tvTBUser' and method 'onViewClicked'");
    target.tvTBUser = Utils.castView(view, R.id.tvTBUser, "field 'tvTBUser'", TextView.class);
    tvTBUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTBJG = Utils.findRequiredViewAsType(source, R.id.tvTBJG, "field 'tvTBJG'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // Bound only for its click, with no field assigned.
    view = Utils.findRequiredView(source, R.id.tvNoCheck, "method 'onViewClicked'");
    noCheckView = view;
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
    MyTongAddOneActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tv = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvCarNo = null;
    target.rlay11 = null;
    target.tvNext = null;
    target.tvRight = null;
    target.tvTBUser = null;
    target.tvTBJG = null;
    target.tvAddress = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvTBUserView.setOnClickListener(null);
    tvTBUserView = null;
    noCheckView.setOnClickListener(null);
    noCheckView = null;
  }
}
