/*
 * Holds typed references to the activity_compound_hb layout: a body container, three image views,
 * two text views and the included title bar, which is kept as a nested binding. Instances come
 * from the static inflate and bind factories, which pass the same layout id to the data binding
 * library and cast the result. The CompoundHBActivity.EventListener in mListener is the only
 * bindable state, and its setter is left to the subclass.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.CompoundHBActivity;

public abstract class ActivityCompoundHbBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clayoutBody;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSC;

  @NonNull
  public final ImageView ivSy;

  /**
   * A binding of the included title bar, not a view. The constructor registers it as contained so
   * it is rebound together with this one.
   */
  @NonNull
  public final IncludeTitlebarNewBinding rlayTitleBar;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CompoundHBActivity.EventListener mListener;

  protected ActivityCompoundHbBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clayoutBody, ImageView ivQrCode, ImageView ivSC, ImageView ivSy,
      IncludeTitlebarNewBinding rlayTitleBar, TextView tvShare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clayoutBody = clayoutBody;
    this.ivQrCode = ivQrCode;
    this.ivSC = ivSC;
    this.ivSy = ivSy;
    this.rlayTitleBar = rlayTitleBar;
    // Must follow the assignment above because it registers the field's current value as the
    // nested binding.
    setContainedBinding(this.rlayTitleBar);
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind.
   * Null is accepted.
   */
  public abstract void setListener(@Nullable CompoundHBActivity.EventListener Listener);

  @Nullable
  public CompoundHBActivity.EventListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityCompoundHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompoundHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on the data binding library mapping R.layout.activity_compound_hb to this
    // binding type.
    return (ActivityCompoundHbBinding) DataBindingUtil.inflate(inflater, R.layout.activity_compound_hb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompoundHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompoundHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the caller must place the returned root view into a hierarchy
    // itself.
    return (ActivityCompoundHbBinding) DataBindingUtil.inflate(inflater, R.layout.activity_compound_hb, null, false, component);
  }

  public static ActivityCompoundHbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompoundHbBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout. The layout id selects which binding type the
    // base class builds.
    return (ActivityCompoundHbBinding) bind(component, view, R.layout.activity_compound_hb);
  }
}
