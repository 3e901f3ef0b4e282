/*
 * Declares the typed views of R.layout.activity_set_hb, the bindable listener slot, and static
 * inflate and bind entry points. ActivitySetHbBindingImpl implements setListener: it stores into
 * mListener, sets a dirty bit and requests a rebind. getListener returns whatever was last stored,
 * or null before any call. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the fuller ones call DataBindingUtil.inflate or bind
 * for this layout id and cast the result.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.SetHBActivity;

/**
 * Binding for R.layout.activity_set_hb; ivCode and tvSave call the listener variable.
 */
public abstract class ActivitySetHbBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCopywriting;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final IncludeTitlebarNewBinding layoutTitleBar;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected SetHBActivity.EventListener mListener;

  /**
   * View arguments come in field-name order; the subclass passes them from its bindings array.
   */
  protected ActivitySetHbBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etCopywriting, ImageView ivCode,
      IncludeTitlebarNewBinding layoutTitleBar, TextView tvSave) {
    // _localFieldCount is the number of observed local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCopywriting = etCopywriting;
    this.ivCode = ivCode;
    this.layoutTitleBar = layoutTitleBar;
    // Registers the title bar include as a binding contained in this one.
    setContainedBinding(this.layoutTitleBar);
    this.tvSave = tvSave;
  }

  /**
   * Null is accepted; a null listener leaves ivCode and tvSave without click handlers after the
   * next rebind.
   */
  public abstract void setListener(@Nullable SetHBActivity.EventListener listener);

  @Nullable
  public SetHBActivity.EventListener getListener() {
    // Reads the field directly, so it reflects a listener set through setVariable as well.
    return mListener;
  }

  @NonNull
  public static ActivitySetHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root gives layout parameters, and with attachToRoot true the inflated tree is also added to
    // it.
    return (ActivitySetHbBinding) DataBindingUtil.inflate(inflater, R.layout.activity_set_hb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetHbBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the caller adds the returned root view itself.
    return (ActivitySetHbBinding) DataBindingUtil.inflate(inflater, R.layout.activity_set_hb, null, false, component);
  }

  public static ActivitySetHbBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate shortcuts do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySetHbBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_set_hb layout.
    return (ActivitySetHbBinding) bind(component, view, R.layout.activity_set_hb);
  }
}
