/*
 * Exposes the views of the activity_createkh layout as typed final fields, together with one
 * bindable CreateKHActivity.EventListener. The static inflate and bind overloads give that layout
 * id to the data-binding library and cast the result to this type. setListener is left to a
 * concrete subclass, which decides how the listener reaches the views. The constructor registers
 * the included title-bar binding as a contained binding.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.kh.CreateKHActivity;

public abstract class ActivityCreatekhBinding extends ViewDataBinding {
  /**
   * Returned by getListener and assigned only through the subclass's setListener. May be null.
   */
  @Bindable
  protected CreateKHActivity.EventListener mListener;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etHint;

  @NonNull
  public final EditText etKHName;

  @NonNull
  public final EditText etKHNo;

  @NonNull
  public final LinearLayout llay1;

  @NonNull
  public final LinearLayout llay2;

  @NonNull
  public final IncludeTitlebarNewBinding llayTitleBar;

  @NonNull
  public final RecyclerView rvPersons;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBFRecord;

  @NonNull
  public final TextView tvChoiceAddress;

  @NonNull
  public final TextView tvChoiceLevel;

  /**
   * Receives views already found in the inflated tree and stores each as given. _localFieldCount
   * is handed to ViewDataBinding to size its observed-field slots.
   */
  protected ActivityCreatekhBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etAddress, EditText etHint, EditText etKHName, EditText etKHNo,
      LinearLayout llay1, LinearLayout llay2, IncludeTitlebarNewBinding llayTitleBar,
      RecyclerView rvPersons, TextView tv1, TextView tv2, TextView tv22, TextView tv3, TextView tv4,
      TextView tv5, TextView tv6, TextView tvAdd, TextView tvBFRecord, TextView tvChoiceAddress,
      TextView tvChoiceLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etHint = etHint;
    this.etKHName = etKHName;
    this.etKHNo = etKHNo;
    this.llay1 = llay1;
    this.llay2 = llay2;
    this.llayTitleBar = llayTitleBar;
    // Links the included title-bar binding to this one so their rebinds are connected.
    setContainedBinding(this.llayTitleBar);
    this.rvPersons = rvPersons;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvAdd = tvAdd;
    this.tvBFRecord = tvBFRecord;
    this.tvChoiceAddress = tvChoiceAddress;
    this.tvChoiceLevel = tvChoiceLevel;
  }

  @Nullable
  public CreateKHActivity.EventListener getListener() {
    return mListener;
  }

  /**
   * Left to the concrete subclass, which must store the value in mListener for getListener to
   * return it.
   */
  public abstract void setListener(@Nullable CreateKHActivity.EventListener listener);

  @NonNull
  public static ActivityCreatekhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreatekhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is valid because the binding is created for R.layout.activity_createkh, the layout
    // this type describes.
    return (ActivityCreatekhBinding)DataBindingUtil.inflate(inflater, R.layout.activity_createkh, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatekhBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the inflated root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreatekhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root view comes back unattached, and the
    // caller has to place it in a hierarchy.
    return (ActivityCreatekhBinding)DataBindingUtil.inflate(inflater, R.layout.activity_createkh, null, false, component);
  }

  public static ActivityCreatekhBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreatekhBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_createkh layout, since that id is what the lookup
    // is checked against.
    return (ActivityCreatekhBinding)bind(component, view, R.layout.activity_createkh);
  }
}
