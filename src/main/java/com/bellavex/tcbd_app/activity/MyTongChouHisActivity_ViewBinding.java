/*
 * Binds the history activity's five views by ID into its fields and sends clicks on the back view
 * to onViewClicked(). That method takes no argument because only one view here is clickable.
 * tvLeftView keeps the back view so that unbind can remove its listener after the activity's
 * fields are nulled.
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

public class MyTongChouHisActivity_ViewBinding implements Unbinder {
  private MyTongChouHisActivity target;

  private View tvLeftView;

  @UiThread
  public MyTongChouHisActivity_ViewBinding(MyTongChouHisActivity target) {
    // Searching from the decor view requires setContentView to have run first, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTongChouHisActivity_ViewBinding(final MyTongChouHisActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing makes a second unbind throw IllegalStateException.
    MyTongChouHisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.lv = null;
    target.loading = null;
    target.refreshLayout = null;

    // Uses the saved reference because target.tvLeft is already null at this point.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
