/*
 * Connects TBYDListActivity's fields to the views with the matching ids and sends clicks on tvLeft
 * and tvNext to onViewClicked through debouncing listeners. unbind undoes all of this, clearing
 * the fields and detaching the listeners.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class TBYDListActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and that null also marks the bindings as already cleared.
   */
  private TBYDListActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View tvLeftClickView;

  private View tvNextClickView;

  @UiThread
  public TBYDListActivity_ViewBinding(TBYDListActivity target) {
    // The activity's decor view is the root that every id is looked up under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TBYDListActivity_ViewBinding(final TBYDListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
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
    TBYDListActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.lv = null;
    target.loading = null;
    target.refreshLayout = null;
    target.tvNext = null;

    // Removing the listeners lets the views drop their anonymous references to the activity.
    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
  }
}
