/*
 * Connects BaoBiaoFragment's view fields to the views in its inflated layout, and sends clicks on
 * tvChoiceBaoBiao to onViewClicked. The constructor looks up each id in source, and unbind
 * reverses every assignment and removes the click listener. Once unbind has run, this instance
 * cannot be unbound again.
 */
package com.bellavex.tcbd_app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

public class BaoBiaoFragment_ViewBinding implements Unbinder {
  private BaoBiaoFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's field is cleared.
   */
  private View tvChoiceBaoBiaoView;

  @UiThread
  public BaoBiaoFragment_ViewBinding(final BaoBiaoFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not a TextView.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Looked up first as a plain View because it serves as both a field and a click target. The
    // cast happens in the next step.
    view = Utils.findRequiredView(source, R.id.tvChoiceBaoBiao, "field 'tvChoiceBaoBiao' and method 'onViewClicked'");
    target.tvChoiceBaoBiao = Utils.castView(view, R.id.tvChoiceBaoBiao, "field 'tvChoiceBaoBiao'", TextView.class);
    tvChoiceBaoBiaoView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tabMainIndicator = Utils.findRequiredViewAsType(source, R.id.tabMainIndicator, "field 'tabMainIndicator'", FixedIndicatorView.class);
    target.tabMainViewPager = Utils.findRequiredViewAsType(source, R.id.tabMainViewPager, "field 'tabMainViewPager'", SViewPager.class);
    target.llayBody = Utils.findRequiredViewAsType(source, R.id.llayBody, "field 'llayBody'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoBiaoFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvChoiceBaoBiao = null;
    target.tabMainIndicator = null;
    target.tabMainViewPager = null;
    target.llayBody = null;

    // Removing the listener lets the view stop calling into the fragment after unbinding.
    tvChoiceBaoBiaoView.setOnClickListener(null);
    tvChoiceBaoBiaoView = null;
  }
}
