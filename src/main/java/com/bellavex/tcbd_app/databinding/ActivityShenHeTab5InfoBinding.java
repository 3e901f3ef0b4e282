/*
 * Abstract binding for the activity_shen_he_tab5_info layout: it holds the layout's views as final
 * public fields, plus one bindable details object that the subclass turns into field text. Every
 * static inflate and bind overload ends in DataBindingUtil or ViewDataBinding with that same
 * layout id, substitutes the default DataBindingComponent when the caller passes none, and casts
 * the result to this type. setDetails is abstract, so storing mDetails and scheduling a rebind
 * happen in the subclass, while getDetails only returns the stored value.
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
import com.bellavex.tcbd_app.bean.YChakanDetails5;

public abstract class ActivityShenHeTab5InfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor from the views the subclass found
   * in the inflated layout, which is why the fields can stay final and non-null for the life of
   * the binding.
   */
  @NonNull
  public final EditText etCJNo;

  @NonNull
  public final EditText etCKSJFee;

  @NonNull
  public final EditText etCKSJFeeTotal;

  @NonNull
  public final EditText etCLKS;

  @NonNull
  public final EditText etCLPinPai;

  @NonNull
  public final EditText etCanVal;

  @NonNull
  public final EditText etCarNo;

  @NonNull
  public final EditText etCarTypeName;

  @NonNull
  public final EditText etDSTotal;

  @NonNull
  public final EditText etFDJNo;

  @NonNull
  public final EditText etPJTotal;

  @NonNull
  public final EditText etTel;

  /**
   * A nested binding rather than a plain view, because the title bar comes from an included layout
   * whose own binding must be invalidated and rebound along with this one.
   */
  @NonNull
  public final IncludeTitlebarNewBinding layoutTitleBar;

  @NonNull
  public final LinearLayout llay;

  @NonNull
  public final RecyclerView rvGS;

  @NonNull
  public final RecyclerView rvPJ;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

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
  public final EditText tvDSInfo;

  @NonNull
  public final TextView tvGSMoney;

  @NonNull
  public final TextView tvGSNum;

  @NonNull
  public final TextView tvGSPrice;

  @NonNull
  public final TextView tvPJMoney;

  @NonNull
  public final TextView tvPJNum;

  @NonNull
  public final TextView tvPJPrice;

  /**
   * Last value passed to setDetails, read when the subclass binds; null is allowed and makes every
   * text field receive null text.
   */
  @Bindable
  protected YChakanDetails5.ChakanDet4 mDetails;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the subclass
   * passes 1, for the title bar.
   */
  protected ActivityShenHeTab5InfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etCJNo, EditText etCKSJFee, EditText etCKSJFeeTotal,
      EditText etCLKS, EditText etCLPinPai, EditText etCanVal, EditText etCarNo,
      EditText etCarTypeName, EditText etDSTotal, EditText etFDJNo, EditText etPJTotal,
      EditText etTel, IncludeTitlebarNewBinding layoutTitleBar, LinearLayout llay,
      RecyclerView rvGS, RecyclerView rvPJ, TextView tv1, TextView tv10, TextView tv11,
      TextView tv12, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6,
      TextView tv7, TextView tv8, TextView tv9, EditText tvDSInfo, TextView tvGSMoney,
      TextView tvGSNum, TextView tvGSPrice, TextView tvPJMoney, TextView tvPJNum,
      TextView tvPJPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCJNo = etCJNo;
    this.etCKSJFee = etCKSJFee;
    this.etCKSJFeeTotal = etCKSJFeeTotal;
    this.etCLKS = etCLKS;
    this.etCLPinPai = etCLPinPai;
    this.etCanVal = etCanVal;
    this.etCarNo = etCarNo;
    this.etCarTypeName = etCarTypeName;
    this.etDSTotal = etDSTotal;
    this.etFDJNo = etFDJNo;
    this.etPJTotal = etPJTotal;
    this.etTel = etTel;
    this.layoutTitleBar = layoutTitleBar;
    // Registers the included binding as contained in this one, so its rebind requests go through
    // this binding; the field has to be assigned before this call.
    setContainedBinding(this.layoutTitleBar);
    this.llay = llay;
    this.rvGS = rvGS;
    this.rvPJ = rvPJ;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvDSInfo = tvDSInfo;
    this.tvGSMoney = tvGSMoney;
    this.tvGSNum = tvGSNum;
    this.tvGSPrice = tvGSPrice;
    this.tvPJMoney = tvPJMoney;
    this.tvPJNum = tvPJNum;
    this.tvPJPrice = tvPJPrice;
  }

  /**
   * Abstract so the implementation can mark its dirty flag and request a rebind together with
   * storing the value.
   */
  public abstract void setDetails(@Nullable YChakanDetails5.ChakanDet4 details);

  @Nullable
  public YChakanDetails5.ChakanDet4 getDetails() {
    return mDetails;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static ActivityShenHeTab5InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShenHeTab5InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityShenHeTab5InfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_shen_he_tab5_info, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root with attachToRoot false, so the view is created detached.
   */
  @NonNull
  public static ActivityShenHeTab5InfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShenHeTab5InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityShenHeTab5InfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_shen_he_tab5_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast
   * assumes the layout is activity_shen_he_tab5_info.
   */
  public static ActivityShenHeTab5InfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShenHeTab5InfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityShenHeTab5InfoBinding)bind(component, view, R.layout.activity_shen_he_tab5_info);
  }
}
