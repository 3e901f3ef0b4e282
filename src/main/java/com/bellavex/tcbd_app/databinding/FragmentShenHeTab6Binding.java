/*
 * Holds typed references to the two lists and four count and amount text views of
 * fragment_shen_he_tab6, together with the bindable details object used by the layout's
 * expressions. setDetails is abstract, so storing the object and scheduling a rebind are left to
 * the implementation, while getDetails returns whatever it stored in mDetails. The static inflate
 * and bind overloads all resolve through DataBindingUtil or ViewDataBinding.bind with this layout
 * id and cast the result to this type.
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
import com.bellavex.tcbd_app.bean.YChakanDetails6;

/**
 * Binding for R.layout.fragment_shen_he_tab6; the header fields are filled from one
 * YChakanDetails6 through setDetails, the lists and totals by the fragment.
 */
public abstract class FragmentShenHeTab6Binding extends ViewDataBinding {
  /**
   * Located by id in the inflated layout and stored once in the constructor.
   */
  @NonNull
  public final RecyclerView rvCW;

  @NonNull
  public final RecyclerView rvGS;

  /**
   * Non-null after construction; this class sets no text on it.
   */
  @NonNull
  public final TextView tvCWMoney;

  @NonNull
  public final TextView tvCWNum;

  @NonNull
  public final TextView tvGSMoney;

  @NonNull
  public final TextView tvGSNum;

  @Bindable
  protected YChakanDetails6 mDetails;

  /**
   * View arguments come in field-name order; the subclass passes them from its bindings array.
   */
  protected FragmentShenHeTab6Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCW, RecyclerView rvGS, TextView tvCWMoney,
      TextView tvCWNum, TextView tvGSMoney, TextView tvGSNum) {
    // Each of the six views is assigned in the order of the parameter list, which is alphabetical
    // by field name.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCW = rvCW;
    this.rvGS = rvGS;
    this.tvCWMoney = tvCWMoney;
    this.tvCWNum = tvCWNum;
    this.tvGSMoney = tvGSMoney;
    this.tvGSNum = tvGSNum;
  }

  /**
   * The implementation is expected to assign mDetails, since getDetails reads only that field.
   */
  public abstract void setDetails(@Nullable YChakanDetails6 details);

  @Nullable
  public YChakanDetails6 getDetails() {
    // Returns null before the first setDetails call or after null was passed.
    return mDetails;
  }

  @NonNull
  public static FragmentShenHeTab6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShenHeTab6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false the caller adds the returned root itself; the cast relies on this
    // layout id resolving to this binding type.
    return (FragmentShenHeTab6Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_shen_he_tab6, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShenHeTab6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShenHeTab6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return (FragmentShenHeTab6Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_shen_he_tab6, null, false, component);
  }

  public static FragmentShenHeTab6Binding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShenHeTab6Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated fragment_shen_he_tab6 layout.
    return (FragmentShenHeTab6Binding) bind(component, view, R.layout.fragment_shen_he_tab6);
  }
}
