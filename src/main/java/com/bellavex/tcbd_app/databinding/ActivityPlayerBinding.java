/*
 * Declares the typed views of R.layout.activity_player and the static ways to inflate that layout
 * or attach to an existing tree. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the fuller overload. The fuller overloads
 * call DataBindingUtil.inflate or bind with this layout id and cast the result to this type.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellavex.tcbd_app.R;

/**
 * Binding for R.layout.activity_player; it has no variables.
 */
public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarNewBinding rlayTitleBar;

  @NonNull
  public final VideoView videoView;

  /**
   * View arguments come in field-name order; the subclass passes them from its bindings array.
   */
  protected ActivityPlayerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, IncludeTitlebarNewBinding rlayTitleBar, VideoView videoView) {
    // _localFieldCount tells the base class how many observed local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlayTitleBar = rlayTitleBar;
    // Registers the title bar include as a binding contained in this one.
    setContainedBinding(this.rlayTitleBar);
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout parameters for the inflated tree, and with attachToRoot true the tree
    // is also added to it.
    return (ActivityPlayerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return (ActivityPlayerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_player, null, false, component);
  }

  public static ActivityPlayerBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate shortcuts do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPlayerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_player layout.
    return (ActivityPlayerBinding) bind(component, view, R.layout.activity_player);
  }
}
