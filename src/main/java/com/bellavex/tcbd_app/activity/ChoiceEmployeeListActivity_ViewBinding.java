/*
 * Generated ButterKnife binding for ChoiceEmployeeListActivity: the constructor finds each
 * required view by ID and assigns it to the activity's fields. Clicks on both tvLeft and tvRight
 * go to the same onViewClicked(View), which tells them apart by view ID. unbind() nulls the fields
 * and removes both listeners.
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

public class ChoiceEmployeeListActivity_ViewBinding implements Unbinder {
  private ChoiceEmployeeListActivity target;

  private View tvLeftView;

  private View tvRightView;

  @UiThread
  public ChoiceEmployeeListActivity_ViewBinding(ChoiceEmployeeListActivity target) {
    // The one-argument form searches the activity's window decor view, so it works only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceEmployeeListActivity_ViewBinding(final ChoiceEmployeeListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post runs, so a fast
    // double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    // Both clickable views are kept so unbind() can detach their listeners.
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceEmployeeListActivity target = this.target;
    // A second unbind() throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etSearch = null;
    target.lv = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
