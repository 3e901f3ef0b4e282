/*
 * Fills MyCarCarInfoActivity's bound fields with views looked up by id, sends back-arrow clicks to
 * onViewClicked(), and undoes both in unbind(). Every lookup is required, so binding throws if the
 * layout lacks any of these ids or holds a view of another class there.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;

public class MyCarCarInfoActivity_ViewBinding implements Unbinder {
  private MyCarCarInfoActivity target;

  /**
   * Holds the same view as target.tvLeft, so its click listener can still be removed after that
   * field is set to null.
   */
  private View tvLeftView;

  @UiThread
  public MyCarCarInfoActivity_ViewBinding(MyCarCarInfoActivity target) {
    // The one-argument form searches the window's decor view, so ids anywhere in the activity
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarCarInfoActivity_ViewBinding(final MyCarCarInfoActivity target, View source) {
    this.target = target;

    View view;
    // tvLeft serves both as a field and as a click source, so it is found once and then cast, and
    // the message names both uses.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener ignores repeat taps in quick succession, so one tap finishes the
    // activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the remaining views is found and type-checked in one call, and the string names the
    // field in any error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvCarPerson = Utils.findRequiredViewAsType(source, R.id.tvCarPerson, "field 'tvCarPerson'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tvCarType, "field 'tvCarType'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvCarBodyNo = Utils.findRequiredViewAsType(source, R.id.tvCarBodyNo, "field 'tvCarBodyNo'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tvCarTeam = Utils.findRequiredViewAsType(source, R.id.tvCarTeam, "field 'tvCarTeam'", TextView.class);
    target.llay1 = Utils.findRequiredViewAsType(source, R.id.llay1, "field 'llay1'", LinearLayout.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tvCarCompanyType = Utils.findRequiredViewAsType(source, R.id.tvCarCompanyType, "field 'tvCarCompanyType'", TextView.class);
    target.llay2 = Utils.findRequiredViewAsType(source, R.id.llay2, "field 'llay2'", LinearLayout.class);
    target.ivBind = Utils.findRequiredViewAsType(source, R.id.ivBind, "field 'ivBind'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarCarInfoActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null lets the activity stop holding its views once it is unbound.
    target.tvLeft = null;
    target.tvTitle = null;
    target.layoutTitleBar = null;
    target.tv1 = null;
    target.tvCarNo = null;
    target.tv2 = null;
    target.tvCarPerson = null;
    target.tv3 = null;
    target.tvCarType = null;
    target.tv4 = null;
    target.tvCarBodyNo = null;
    target.tv5 = null;
    target.tvCarTeam = null;
    target.llay1 = null;
    target.tv11 = null;
    target.tvCarCompanyType = null;
    target.llay2 = null;
    target.ivBind = null;

    // Clearing the listener removes the view's path back to the activity through the anonymous
    // listener.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
