/*
 * Holds typed references to the two lists and four count and amount text views of
 * fragment_shen_he_tab4, together with the bindable details object shown by the layout's
 * expressions. setDetails is left abstract: the implementation stores the object, marks it dirty
 * and schedules a rebind, and getDetails returns the stored value. The static inflate and bind
 * overloads resolve through DataBindingUtil or ViewDataBinding.bind with this layout id, so they
 * yield the concrete subclass.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.bean.YChakanDetails4;

/**
 * Binding for R.layout.fragment_shen_he_tab4; the header fields are filled from one
 * YChakanDetails4 through setDetails, the lists and totals by the fragment.
 */
public abstract class FragmentShenHeTab4Binding extends ViewDataBinding {
  /**
   * The subclass takes this list from binding slot 14.
   */
  @NonNull
  public final RecyclerView rvGS;

  /**
   * Taken from binding slot 11.
   */
  @NonNull
  public final RecyclerView rvPJ;

  /**
   * Taken from slot 16; executeBindings never writes to it, so its text is set from outside this
   * binding.
   */
  @NonNull
  public final TextView tvGSMoney;

  @NonNull
  public final TextView tvGSNum;

  @NonNull
  public final TextView tvPJMoney;

  @NonNull
  public final TextView tvPJNum;

  /**
   * Last value given to setDetails, null until the first call; the subclass raises change
   * notifications for it under property id 2.
   */
  @Bindable
  protected YChakanDetails4 mDetails;

  /**
   * View arguments come in field-name order; the subclass passes them from its bindings array.
   */
  protected FragmentShenHeTab4Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvGS, RecyclerView rvPJ, TextView tvGSMoney,
      TextView tvGSNum, TextView tvPJMoney, TextView tvPJNum) {
    // Example of the ordering: rvGS arrives from slot 14 and rvPJ from slot 11, even though rvGS
    // is the first parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGS = rvGS;
    this.rvPJ = rvPJ;
    this.tvGSMoney = tvGSMoney;
    this.tvGSNum = tvGSNum;
    this.tvPJMoney = tvPJMoney;
    this.tvPJNum = tvPJNum;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1 and schedules executeBindings, which copies
   * ten string properties into the layout's text fields.
   */
  public abstract void setDetails(@Nullable YChakanDetails4 details);

  @Nullable
  public YChakanDetails4 getDetails() {
    // Returns null before the first setDetails call or after null was passed.
    return mDetails;
  }

  @NonNull
  public static FragmentShenHeTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShenHeTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false the caller adds the returned root itself; the cast relies on this
    // layout id resolving to this binding type.
    return (FragmentShenHeTab4Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_shen_he_tab4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShenHeTab4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShenHeTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return (FragmentShenHeTab4Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_shen_he_tab4, null, false, component);
  }

  public static FragmentShenHeTab4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShenHeTab4Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated fragment_shen_he_tab4 layout.
    return (FragmentShenHeTab4Binding) bind(component, view, R.layout.fragment_shen_he_tab4);
  }
}
