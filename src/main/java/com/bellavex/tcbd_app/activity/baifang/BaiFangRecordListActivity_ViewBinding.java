/*
 * Connects the activity's fields and clicks to its layout views by resource ID. The constructor
 * looks up each required view, assigns the matching field, and attaches a debouncing click
 * listener to six views, each of which forwards to onViewClicked, where the view ID picks the
 * action. unbind undoes this: it clears the fields, detaches the listeners and drops the
 * references, and it may run only once.
 */
package com.bellavex.tcbd_app.activity.baifang;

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

public class BaiFangRecordListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BaiFangRecordListActivity target;

  /**
   * The click views are kept so that unbind can detach their listeners; tvRight and ivFliter have
   * no field on the activity and are held only here.
   */
  private View tvLeftView;
  private View tvYWView;
  private View tvKhStatusView;
  private View tvTimeView;
  private View tvRightView;
  private View ivFliterView;

  @UiThread
  public BaiFangRecordListActivity_ViewBinding(BaiFangRecordListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaiFangRecordListActivity_ViewBinding(final BaiFangRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is not in the layout, and the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not, for example,
    // open two pop-ups.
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
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvYW, "field 'tvYW' and method 'onViewClicked'");
    target.tvYW = Utils.castView(view, R.id.tvYW, "field 'tvYW'", TextView.class);
    tvYWView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKhStatus, "field 'tvKhStatus' and method 'onViewClicked'");
    target.tvKhStatus = Utils.castView(view, R.id.tvKhStatus, "field 'tvKhStatus'", TextView.class);
    tvKhStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRight is only wired for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFliter, "method 'onViewClicked'");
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
    BaiFangRecordListActivity target = this.target;
    // A second call fails because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.lv = null;
    target.loading = null;
    target.refreshLayout = null;
    target.etSearch = null;
    target.tvYW = null;
    target.tvKhStatus = null;
    target.tvTime = null;

    // Detaching the listeners stops later taps from reaching an activity whose fields are now
    // null.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvYWView.setOnClickListener(null);
    tvYWView = null;
    tvKhStatusView.setOnClickListener(null);
    tvKhStatusView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivFliterView.setOnClickListener(null);
    ivFliterView = null;
  }
}
