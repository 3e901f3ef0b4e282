/*
 * Holds typed references to the views of the activiity_publish_info layout, the included title bar
 * binding, and the listener variable whose clickOne handler the subclass attaches to tvType. Every
 * static inflate and bind method hands the layout id to DataBindingUtil, which builds the concrete
 * subclass and returns it cast to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor assigns every view field and registers
 * the title bar as a child binding.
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
import com.bellavex.tcbd_app.activity.publish.PublishInfoActiviity;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Binding for R.layout.activiity_publish_info; tvType opens the type chooser through
 * the listener variable.
 */
public abstract class ActiviityPublishInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInfo;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etWeb;

  @NonNull
  public final IncludeTitlebarNewBinding layoutTitleBar;

  @NonNull
  public final SwitchButton sbPublic;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView tvType;

  /**
   * Read by the subclass in executeBindings, and written only through setListener. A null value
   * means tvType ends up with no click listener.
   */
  @Bindable
  protected PublishInfoActiviity.EventListener mListener;

  /**
   * View arguments come in field-name order; the subclass passes them from its bindings array.
   */
  protected ActiviityPublishInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etInfo, EditText etTitle, EditText etWeb,
      IncludeTitlebarNewBinding layoutTitleBar, SwitchButton sbPublic, TextView textNum,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInfo = etInfo;
    this.etTitle = etTitle;
    this.etWeb = etWeb;
    this.layoutTitleBar = layoutTitleBar;
    // Marks the included title bar binding as a child of this one, so its rebind requests go
    // through this binding.
    setContainedBinding(this.layoutTitleBar);
    this.sbPublic = sbPublic;
    this.textNum = textNum;
    this.tvType = tvType;
  }

  /**
   * The subclass stores the listener, sets its dirty bit and schedules a rebind. tvType's click
   * listener changes only when that rebind runs, not when this call returns.
   */
  public abstract void setListener(@Nullable PublishInfoActiviity.EventListener listener);

  @Nullable
  public PublishInfoActiviity.EventListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActiviityPublishInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActiviityPublishInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated tree is added to root. Even when it is not attached,
    // root still supplies layout params for the top view.
    return (ActiviityPublishInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activiity_publish_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActiviityPublishInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActiviityPublishInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the top view's layout_ attributes that need a parent are not applied, and
    // nothing is attached.
    return (ActiviityPublishInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activiity_publish_info, null, false, component);
  }

  public static ActiviityPublishInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActiviityPublishInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activiity_publish_info layout.
    return (ActiviityPublishInfoBinding) bind(component, view, R.layout.activiity_publish_info);
  }
}
