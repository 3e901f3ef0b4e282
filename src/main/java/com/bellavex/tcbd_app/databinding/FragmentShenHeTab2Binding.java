/*
 * Declares the typed handle for the second form layout. The handle exposes 10 EditText fields, 10
 * label TextViews and the EditText tvTByd, all set once by the constructor. It also holds a
 * YChakanDetails2 in a bindable field that the concrete subclass fills through setDetails. The
 * static inflate and bind methods are the entry points: they inflate or wrap the layout with a
 * binding component, which falls back to the default one.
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
import com.bellavex.tcbd_app.bean.YChakanDetails2;

public abstract class FragmentShenHeTab2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etBTCCar;

  @NonNull
  public final EditText etBTCName;

  @NonNull
  public final EditText etCJNo;

  @NonNull
  public final EditText etCarTypeName;

  @NonNull
  public final EditText etDJDate;

  @NonNull
  public final EditText etFDJNo;

  @NonNull
  public final EditText etTCDate;

  @NonNull
  public final EditText etTCETime;

  @NonNull
  public final EditText etTCNo;

  @NonNull
  public final EditText etTCSTime;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final EditText tvTByd;

  /**
   * Holds the last object passed to setDetails in the subclass. It is null until then, which is
   * why getDetails may return null.
   */
  @Bindable
  protected YChakanDetails2 mDetails;

  /**
   * The subclass passes the views it found in the layout. Each one is stored once in a final
   * public field, so callers can reach the views directly.
   */
  protected FragmentShenHeTab2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etBTCCar, EditText etBTCName, EditText etCJNo, EditText etCarTypeName,
      EditText etDJDate, EditText etFDJNo, EditText etTCDate, EditText etTCETime, EditText etTCNo,
      EditText etTCSTime, TextView tv1, TextView tv10, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9, EditText tvTByd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBTCCar = etBTCCar;
    this.etBTCName = etBTCName;
    this.etCJNo = etCJNo;
    this.etCarTypeName = etCarTypeName;
    this.etDJDate = etDJDate;
    this.etFDJNo = etFDJNo;
    this.etTCDate = etTCDate;
    this.etTCETime = etTCETime;
    this.etTCNo = etTCNo;
    this.etTCSTime = etTCSTime;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvTByd = tvTByd;
  }

  /**
   * Left to the subclass, which stores the object and schedules the views to refresh from it.
   */
  public abstract void setDetails(@Nullable YChakanDetails2 Details);

  @Nullable
  public YChakanDetails2 getDetails() {
    return mDetails;
  }

  /**
   * Uses the default binding component that DataBindingUtil holds.
   */
  @NonNull
  public static FragmentShenHeTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShenHeTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates the form's layout. When attachToRoot is true, the new views are added to root.
    return DataBindingUtil.<FragmentShenHeTab2Binding>inflate(inflater, R.layout.fragment_shen_he_tab2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShenHeTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShenHeTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the inflated tree is returned without being attached
    // anywhere.
    return DataBindingUtil.<FragmentShenHeTab2Binding>inflate(inflater, R.layout.fragment_shen_he_tab2, null, false, component);
  }

  public static FragmentShenHeTab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout. The cast assumes the view came from
   * this layout.
   */
  public static FragmentShenHeTab2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentShenHeTab2Binding)bind(component, view, R.layout.fragment_shen_he_tab2);
  }
}
