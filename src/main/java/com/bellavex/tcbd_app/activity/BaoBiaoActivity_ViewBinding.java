/*
 * Connects BaoBiaoActivity's annotated fields to views in its layout by id, and sends clicks on
 * the two clickable labels to onViewClicked. The constructor finds each required view, casts it
 * and stores it on the target. unbind later clears those fields and listeners, and it works only
 * once.
 */
package com.bellavex.tcbd_app.activity;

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

public class BaoBiaoActivity_ViewBinding implements Unbinder {
  private BaoBiaoActivity target;

  private View tvLeftView;
  private View tvChoiceBaoBiaoView;

  @UiThread
  public BaoBiaoActivity_ViewBinding(BaoBiaoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoBiaoActivity_ViewBinding(final BaoBiaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    // Kept so that unbind can detach the listener after the target's field is cleared.
    tvLeftView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables clicks, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvChoiceBaoBiao, "field 'tvChoiceBaoBiao' and method 'onViewClicked'");
    target.tvChoiceBaoBiao = Utils.castView(view, R.id.tvChoiceBaoBiao, "field 'tvChoiceBaoBiao'", TextView.class);
    tvChoiceBaoBiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabMainIndicator = Utils.findRequiredViewAsType(source, R.id.tabMainIndicator, "field 'tabMainIndicator'", FixedIndicatorView.class);
    target.tabMainViewPager = Utils.findRequiredViewAsType(source, R.id.tabMainViewPager, "field 'tabMainViewPager'", SViewPager.class);
    target.llayBody = Utils.findRequiredViewAsType(source, R.id.llayBody, "field 'llayBody'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoBiaoActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvChoiceBaoBiao = null;
    target.tabMainIndicator = null;
    target.tabMainViewPager = null;
    target.llayBody = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvChoiceBaoBiaoView.setOnClickListener(null);
    tvChoiceBaoBiaoView = null;
  }
}
