/*
 * Holds the views of R.layout.activity_daka and a listener variable for them. Static inflate and
 * bind factories return the concrete binding through DataBindingUtil, cast to this type. The
 * constructor only stores the view references it is given. setListener is left to the subclass,
 * which also turns the listener into click handlers.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.baifang.DaKaActivity;
import com.bellavex.tcbd_app.view.MyGridView;

/**
 * Binding for R.layout.activity_daka; tvType and the check-in button call the listener
 * variable.
 */
public abstract class ActivityDakaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInfo;

  @NonNull
  public final MyGridView gv;

  @NonNull
  public final IncludeTitlebarNewBinding rlayTitleBar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvType;

  /**
   * Set only through setListener in the subclass, which also marks it dirty; getListener just
   * reads it back.
   */
  @Bindable
  protected DaKaActivity.EventListener mListener;

  /**
   * View arguments come in field-name order; the subclass passes them from its bindings array.
   */
  protected ActivityDakaBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etInfo, MyGridView gv, IncludeTitlebarNewBinding rlayTitleBar,
      TextView tvLocation, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInfo = etInfo;
    this.gv = gv;
    this.rlayTitleBar = rlayTitleBar;
    // Registers the title bar include as contained in this binding, so its work runs as part of
    // this binding's passes.
    setContainedBinding(this.rlayTitleBar);
    this.tvLocation = tvLocation;
    this.tvType = tvType;
  }

  public abstract void setListener(@Nullable DaKaActivity.EventListener listener);

  @Nullable
  public DaKaActivity.EventListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityDakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityDakaBinding) DataBindingUtil.inflate(inflater, R.layout.activity_daka, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDakaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return (ActivityDakaBinding) DataBindingUtil.inflate(inflater, R.layout.activity_daka, null, false, component);
  }

  public static ActivityDakaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDakaBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_daka layout.
    return (ActivityDakaBinding) bind(component, view, R.layout.activity_daka);
  }
}
