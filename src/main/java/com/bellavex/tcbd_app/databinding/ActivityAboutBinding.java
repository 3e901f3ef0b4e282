/*
 * Holds typed references for the activity_about layout: the included title bar binding and the
 * tvDes text view, with no variables to set. Every static inflate and bind method hands the layout
 * id to DataBindingUtil, which builds the concrete subclass and returns it cast to this type. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The constructor ties
 * the title bar to this binding as its child.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellavex.tcbd_app.R;

/**
 * Binding for R.layout.activity_about; it has no variables.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * A binding for the included title bar layout rather than a plain view. The title bar's own
   * views are reached through it.
   */
  @NonNull
  public final IncludeTitlebarNewBinding rlayTitleBar;

  @NonNull
  public final TextView tvDes;

  /**
   * View arguments come in field-name order; the subclass passes them from its bindings array.
   */
  protected ActivityAboutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, IncludeTitlebarNewBinding rlayTitleBar, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlayTitleBar = rlayTitleBar;
    // Registering the child here routes its rebind requests through this binding.
    setContainedBinding(this.rlayTitleBar);
    this.tvDes = tvDes;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated tree is added to root. Even when it is not attached,
    // root still supplies layout params for the top view.
    return (ActivityAboutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the top view's layout_ attributes that need a parent are not applied, and
    // nothing is attached.
    return (ActivityAboutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_about layout.
    return (ActivityAboutBinding) bind(component, view, R.layout.activity_about);
  }
}
