/*
 * Connects the views of YWLPShenHeActivity's layout to its fields, routes tvLeft clicks to
 * onViewClicked, and undoes both in unbind. Each lookup throws an exception naming the field if
 * the id is missing or the view has a different type.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

public class YWLPShenHeActivity_ViewBinding implements Unbinder {
  private YWLPShenHeActivity target;

  private View tvLeftView;

  @UiThread
  public YWLPShenHeActivity_ViewBinding(YWLPShenHeActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YWLPShenHeActivity_ViewBinding(final YWLPShenHeActivity target, View source) {
    this.target = target;

    View view;
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // tvLeft is fetched as a plain View first, so the same reference can get the click listener
    // and be kept in tvLeftView for unbind.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener filters out rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tabIndicator, "field 'tabIndicator'", FixedIndicatorView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rvTab, "field 'rvTab'", RecyclerView.class);
    target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tabViewPager, "field 'tabViewPager'", SViewPager.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tvReturn, "field 'tvReturn'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YWLPShenHeActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.tabIndicator = null;
    target.rvTab = null;
    target.tabViewPager = null;
    target.tvReturn = null;
    target.tvSubmit = null;

    // Removing the listener drops its reference to the activity, so the view no longer keeps the
    // activity reachable.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
