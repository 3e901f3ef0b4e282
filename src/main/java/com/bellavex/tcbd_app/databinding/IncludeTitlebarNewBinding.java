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
 * Binding for R.layout.include_titlebar_new, the title bar included by the data-bound
 * screens: back text on the left, title in the middle, an action on the right.
 */
public abstract class IncludeTitlebarNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * View arguments come in field-name order; the subclass passes them from its bindings array.
   */
  protected IncludeTitlebarNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvLeft, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeTitlebarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTitlebarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (IncludeTitlebarNewBinding) DataBindingUtil.inflate(inflater, R.layout.include_titlebar_new, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitlebarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTitlebarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (IncludeTitlebarNewBinding) DataBindingUtil.inflate(inflater, R.layout.include_titlebar_new, null, false, component);
  }

  public static IncludeTitlebarNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeTitlebarNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated include_titlebar_new layout.
    return (IncludeTitlebarNewBinding) bind(component, view, R.layout.include_titlebar_new);
  }
}
