/*
 * Binds the activity's six view fields to views in its layout and sends clicks on the back, next
 * and re-login views to onViewClicked. The constructor looks up each view and installs listeners.
 * unbind reverses this by clearing the fields and listeners, and it may be called only once.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;

public class AutoVerfityActivity_ViewBinding implements Unbinder {
  private AutoVerfityActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners.
   */
  private View tvLeftClickView;

  private View tvNextClickView;

  private View tvRightClickView;

  @UiThread
  public AutoVerfityActivity_ViewBinding(AutoVerfityActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoVerfityActivity_ViewBinding(final AutoVerfityActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftClickView = view;
    // The debouncing listener ignores clicks that come too soon after the previous one, so rapid
    // repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etIdNum = Utils.findRequiredViewAsType(source, R.id.etIdNum, "field 'etIdNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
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
    AutoVerfityActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.etName = null;
    target.etIdNum = null;
    target.tvNext = null;
    target.tvRight = null;

    // Removing the listeners drops their references to the activity.
    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
  }
}
