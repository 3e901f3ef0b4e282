/*
 * Holds the body container and title bar include of R.layout.activity_new_web. Inflate and bind
 * factories return the concrete binding through DataBindingUtil. No variables are declared, so
 * callers only read the two view fields.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellavex.tcbd_app.R;

/**
 * Binding for R.layout.activity_new_web; llayBody is the parent of the web view.
 */
public abstract class ActivityNewWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llayBody;

  @NonNull
  public final IncludeTitlebarNewBinding rlayTitleBar;

  /**
   * View arguments come in field-name order; the subclass passes them from its bindings array.
   */
  protected ActivityNewWebBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llayBody, IncludeTitlebarNewBinding rlayTitleBar) {
    // The local field count comes from the subclass and sets how many observable slots the base
    // class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llayBody = llayBody;
    this.rlayTitleBar = rlayTitleBar;
    // Registers the include as contained, so its rebinds run through this binding.
    setContainedBinding(this.rlayTitleBar);
  }

  @NonNull
  public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityNewWebBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must add the returned root to a view tree.
    return (ActivityNewWebBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_web, null, false, component);
  }

  public static ActivityNewWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewWebBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_new_web layout.
    return (ActivityNewWebBinding) bind(component, view, R.layout.activity_new_web);
  }
}
