/*
 * Binds the list screen's fields to its layout views and sends clicks on tvLeft and tvRight to the
 * activity's onViewClicked. The constructor looks up each id and throws if a view is missing or
 * has the wrong type. unbind may run only once; it nulls those fields and removes both listeners.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.EditText;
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

public class YWBaoAnCentreListActivity_ViewBinding implements Unbinder {
  private YWBaoAnCentreListActivity target;

  private View tvLeftView;

  private View tvRightView;

  @UiThread
  public YWBaoAnCentreListActivity_ViewBinding(YWBaoAnCentreListActivity target) {
    // Uses the window decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YWBaoAnCentreListActivity_ViewBinding(final YWBaoAnCentreListActivity target, View source) {
    this.target = target;

    View view;
    // Both click targets are stored in the activity field and in a local field; the local one is
    // used only to remove the listener on unbind.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    // The refresh and loading layouts are typed to their library classes, so the layout must use
    // those classes at these ids.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YWBaoAnCentreListActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.lv = null;
    target.loading = null;
    target.refreshLayout = null;
    target.tvRight = null;
    target.etSearch = null;

    // Removing the listeners drops each view's reference, held through the listener, to the
    // activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
