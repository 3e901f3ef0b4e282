/*
 * Binds WelcomeActivity's tvTimeFlag text view from a view tree and sends its clicks to the
 * activity's onViewClicked. unbind releases both the field and the listener.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View tvTimeFlagView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // With no view given, the activity's window decor view is searched, so the whole content
    // layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout without
    // tvTimeFlag stops binding here.
    view = Utils.findRequiredView(source, R.id.tvTimeFlag, "field 'tvTimeFlag' and method 'onViewClicked'");
    target.tvTimeFlag = Utils.castView(view, R.id.tvTimeFlag, "field 'tvTimeFlag'", TextView.class);
    tvTimeFlagView = view;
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
    WelcomeActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeFlag = null;

    // The view reference kept in tvTimeFlagView lets the listener be detached after the activity
    // field is cleared.
    tvTimeFlagView.setOnClickListener(null);
    tvTimeFlagView = null;
  }
}
