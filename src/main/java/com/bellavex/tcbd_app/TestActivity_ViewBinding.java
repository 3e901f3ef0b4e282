/*
 * Connects a TestActivity to views in its layout: the constructor finds four views by id, stores
 * two of them in activity fields, and sends clicks on all four to the activity's single
 * onViewClicked through debouncing listeners. The binder keeps its own references to the four
 * views so unbind can detach every listener and clear the fields. unbind works once; a second call
 * finds target null and throws.
 */
package com.bellavex.tcbd_app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View tvView;

  private View buttonView;

  private View buttonPlayerView;

  private View buttonScrollView;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be in the
    // window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string serves only as text in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv, "field 'tv' and method 'onViewClicked'");
    target.tv = Utils.castView(view, R.id.tv, "field 'tv'", TextView.class);
    tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // buttonPlayer and buttonScroll are held only so their listeners can be removed; no activity
    // field receives them.
    view = Utils.findRequiredView(source, R.id.buttonPlayer, "method 'onViewClicked'");
    buttonPlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonScroll, "method 'onViewClicked'");
    buttonScrollView = view;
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
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which makes any later unbind call throw at the check
    // above.
    this.target = null;

    target.tv = null;
    target.button = null;

    tvView.setOnClickListener(null);
    tvView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    buttonPlayerView.setOnClickListener(null);
    buttonPlayerView = null;
    buttonScrollView.setOnClickListener(null);
    buttonScrollView = null;
  }
}
