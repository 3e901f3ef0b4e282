/*
 * Connects ChoiceKHListActivity's four view fields to views looked up by id, and routes clicks on
 * tvLeft through a debouncing listener to onViewClicked. unbind clears those fields and the click
 * listener, and throws IllegalStateException if it is called a second time.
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

public class ChoiceKHListActivity_ViewBinding implements Unbinder {
  private ChoiceKHListActivity target;

  private View tvLeftView;

  @UiThread
  public ChoiceKHListActivity_ViewBinding(ChoiceKHListActivity target) {
    // Searches the activity's whole decor view, so setContentView must already have run, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceKHListActivity_ViewBinding(final ChoiceKHListActivity target, View source) {
    this.target = target;

    View view;
    // tvLeft is both a field and a click source, so its view is kept to detach the listener later.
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
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceKHListActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.lv = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
