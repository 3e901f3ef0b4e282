/*
 * Binds PiDanListActivity's views: each view is looked up by id under a root view, checked to
 * exist and to have the right type, and assigned to the matching activity field. The back, add and
 * filter views also get a debouncing click listener that calls onViewClicked. unbind() clears
 * those fields and listeners once, and a second call throws.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class PiDanListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets this to null, which marks the bindings as
   * cleared.
   */
  private PiDanListActivity target;

  /**
   * Clickable views are kept so that unbind() can remove their listeners.
   */
  private View tvLeftView;

  private View tvRightView;

  private View ivFliterView;

  @UiThread
  public PiDanListActivity_ViewBinding(PiDanListActivity target) {
    // Uses the window's decor view as the root, so each id is searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PiDanListActivity_ViewBinding(final PiDanListActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing or the view has the
    // wrong type.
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
    view = Utils.findRequiredView(source, R.id.ivFliter, "field 'ivFliter' and method 'onViewClicked'");
    target.ivFliter = Utils.castView(view, R.id.ivFliter, "field 'ivFliter'", ImageView.class);
    ivFliterView = view;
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
    PiDanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.lv = null;
    target.loading = null;
    target.refreshLayout = null;
    target.tvRight = null;
    target.etSearch = null;
    target.ivFliter = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivFliterView.setOnClickListener(null);
    ivFliterView = null;
  }
}
