/*
 * Connects PeiFuLvActivity's annotated fields and click handler to its layout. The constructor
 * looks up six views by id, stores them in the activity's fields, and routes clicks on tvLeft and
 * tvChoiceVal to onViewClicked through debouncing listeners. unbind undoes this once, clearing the
 * fields and both listeners, and throws if called again.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.AAChartCoreLib.AAChartCreator.AAChartView;
import com.bellavex.tcbd_app.R;

public class PeiFuLvActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PeiFuLvActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View tvLeftClickView;
  private View tvChoiceValClickView;

  @UiThread
  public PeiFuLvActivity_ViewBinding(PeiFuLvActivity target) {
    // With only the activity given, views are searched from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeiFuLvActivity_ViewBinding(final PeiFuLvActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field and method when the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftClickView = view;
    // Both listeners call the same onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvChoiceVal, "field 'tvChoiceVal' and method 'onViewClicked'");
    target.tvChoiceVal = Utils.castView(view, R.id.tvChoiceVal, "field 'tvChoiceVal'", TextView.class);
    tvChoiceValClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.aaChartView1 = Utils.findRequiredViewAsType(source, R.id.AAChartView1, "field 'aaChartView1'", AAChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeiFuLvActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of clearing nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvChoiceVal = null;
    target.tv = null;
    target.rg = null;
    target.aaChartView1 = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
    tvChoiceValClickView.setOnClickListener(null);
    tvChoiceValClickView = null;
  }
}
