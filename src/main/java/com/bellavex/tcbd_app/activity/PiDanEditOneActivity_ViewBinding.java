/*
 * Binds PiDanEditOneActivity's views by ID and routes their clicks to its onViewClicked. The
 * constructor looks each required view up under a source view, casts it to its field's type and
 * assigns it to the activity. It keeps the five clickable views so that unbind can detach their
 * listeners. unbind clears every field and listener and can run only once per binding.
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

public class PiDanEditOneActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null marks the binding as cleared.
   */
  private PiDanEditOneActivity target;

  private View tvLeftView;

  private View tvNextView;

  private View tvRightView;

  private View tvTBUserView;

  private View tvNoCheckView;

  @UiThread
  public PiDanEditOneActivity_ViewBinding(PiDanEditOneActivity target) {
    // The default lookup root is the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PiDanEditOneActivity_ViewBinding(final PiDanEditOneActivity target, View source) {
    this.target = target;

    View view;
    // Lookup fails if the view is missing from the layout; the description names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener drops a click that arrives right after another, before it is
    // re-enabled, so a quick double tap does not call onViewClicked twice.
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
    // tvNoCheck has no field in the activity, so only the view is kept here, for unbind.
    view = Utils.findRequiredView(source, R.id.tvNoCheck, "method 'onViewClicked'");
    tvNoCheckView = view;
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
    PiDanEditOneActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; after unbind these fields read null.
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

    // Removes each listener so the views can no longer call back into the activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvTBUserView.setOnClickListener(null);
    tvTBUserView = null;
    tvNoCheckView.setOnClickListener(null);
    tvNoCheckView = null;
  }
}
