/*
 * Connects LoginActivity to its layout. The constructor looks up each view by id, casts it into
 * the matching activity field, and routes clicks on tvLeft, tvGetCode, tvLogin and tvCheck to
 * onViewClicked through debouncing listeners. unbind() reverses this by nulling the fields and the
 * listeners, and it may run only once.
 */
package com.bellavex.tcbd_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellavex.tcbd_app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners; tvCheck has no
   * activity field, only this reference.
   */
  private View leftClickView;

  private View getCodeClickView;

  private View loginClickView;

  private View checkClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so this must be called after setContentView, as
    // LoginActivity does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field description if the id is missing or the view has the wrong
    // type.
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.ivHeadBg, "field 'ivHeadBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    leftClickView = view;
    // The debouncing listener ignores a tap that arrives while an earlier one is still being
    // handled, so a double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layoutTitleBar, "field 'layoutTitleBar'", RelativeLayout.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.rlay1 = Utils.findRequiredViewAsType(source, R.id.rlay1, "field 'rlay1'", RelativeLayout.class);
    target.yanzmid = Utils.findRequiredViewAsType(source, R.id.yanzmid, "field 'yanzmid'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    getCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlay2 = Utils.findRequiredViewAsType(source, R.id.rlay2, "field 'rlay2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCheck is bound for its click only, with no field.
    view = Utils.findRequiredView(source, R.id.tvCheck, "method 'onViewClicked'");
    checkClickView = view;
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
    LoginActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadBg = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.layoutTitleBar = null;
    target.etAccount = null;
    target.rlay1 = null;
    target.yanzmid = null;
    target.tvGetCode = null;
    target.rlay2 = null;
    target.tvLogin = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    checkClickView.setOnClickListener(null);
    checkClickView = null;
  }
}
