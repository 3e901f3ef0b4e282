/*
 * Abstract binding for fragment_shen_he_tab1 that exposes the layout's views as final fields, plus
 * the bindable details object. The views are 34 EditTexts, one RelativeLayout and 34 TextViews.
 * The constructor only stores the views a concrete subclass hands in; setDetails is left abstract
 * for that subclass to implement. The static inflate and bind overloads pass the layout id to
 * DataBindingUtil and cast what comes back, so they work only when that id resolves to this
 * binding type.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.bean.YChakanDetails1;

/**
 * Binding for R.layout.fragment_shen_he_tab1: the survey-site tab of the claim
 * review, filled from one YChakanDetails1 through setDetails.
 */
public abstract class FragmentShenHeTab1Binding extends ViewDataBinding {
  @NonNull
  public final EditText etAnJianLCType;

  @NonNull
  public final EditText etAnJianState;

  @NonNull
  public final EditText etAnJianType;

  @NonNull
  public final EditText etBTongChouRen;

  @NonNull
  public final EditText etBTongChouTel;

  @NonNull
  public final EditText etBaoAnNo;

  @NonNull
  public final EditText etBaoAnRen;

  @NonNull
  public final EditText etBaoAnTel;

  @NonNull
  public final EditText etBaoAnTime;

  @NonNull
  public final EditText etCLBuMen;

  @NonNull
  public final EditText etCXAddress;

  @NonNull
  public final EditText etCXArea;

  @NonNull
  public final EditText etCXJinGuo;

  @NonNull
  public final EditText etCarNo;

  @NonNull
  public final EditText etChuXianReason;

  @NonNull
  public final EditText etChuXianTime;

  @NonNull
  public final EditText etGSJinEr;

  @NonNull
  public final EditText etIsShangWangNum;

  @NonNull
  public final EditText etIsShiJiu;

  @NonNull
  public final EditText etIsXianChang;

  @NonNull
  public final EditText etIsZDJiaShiYuan;

  @NonNull
  public final EditText etIsZhongDa;

  @NonNull
  public final EditText etJSNo;

  @NonNull
  public final EditText etJiaShiSex;

  @NonNull
  public final EditText etJiaShiYuan;

  @NonNull
  public final EditText etKanChaJG;

  @NonNull
  public final EditText etKanChaYuan;

  @NonNull
  public final EditText etOtherCXBuMen;

  @NonNull
  public final EditText etRoadType;

  @NonNull
  public final EditText etSGType;

  @NonNull
  public final EditText etSGZeRen;

  @NonNull
  public final EditText etSJJianShiYuan;

  @NonNull
  public final EditText etZhuiJiaZheng;

  /**
   * This is the only RelativeLayout field; every other view field is an EditText or a TextView.
   */
  @NonNull
  public final RelativeLayout rlayB_Address;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  /**
   * tv121 sorts between tv12 and tv13, because fields and constructor arguments follow string
   * order, not numeric order.
   */
  @NonNull
  public final TextView tv121;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv25;

  @NonNull
  public final TextView tv26;

  @NonNull
  public final TextView tv27;

  @NonNull
  public final TextView tv28;

  @NonNull
  public final TextView tv29;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv30;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tv33;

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

  /**
   * Typed EditText despite its tv prefix. It sorts after tv9 in the argument list, and code using
   * it gets the editable type.
   */
  @NonNull
  public final EditText tvChaKanYJ;

  /**
   * Holds the last object given to setDetails. getDetails returns this same reference, and it is
   * null until something is set.
   */
  @Bindable
  protected YChakanDetails1 mDetails;

  /**
   * View arguments come in field-name order; the subclass passes them from its bindings array.
   */
  protected FragmentShenHeTab1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etAnJianLCType, EditText etAnJianState, EditText etAnJianType,
      EditText etBTongChouRen, EditText etBTongChouTel, EditText etBaoAnNo, EditText etBaoAnRen,
      EditText etBaoAnTel, EditText etBaoAnTime, EditText etCLBuMen, EditText etCXAddress,
      EditText etCXArea, EditText etCXJinGuo, EditText etCarNo, EditText etChuXianReason,
      EditText etChuXianTime, EditText etGSJinEr, EditText etIsShangWangNum, EditText etIsShiJiu,
      EditText etIsXianChang, EditText etIsZDJiaShiYuan, EditText etIsZhongDa, EditText etJSNo,
      EditText etJiaShiSex, EditText etJiaShiYuan, EditText etKanChaJG, EditText etKanChaYuan,
      EditText etOtherCXBuMen, EditText etRoadType, EditText etSGType, EditText etSGZeRen,
      EditText etSJJianShiYuan, EditText etZhuiJiaZheng, RelativeLayout rlayB_Address, TextView tv1,
      TextView tv10, TextView tv11, TextView tv12, TextView tv121, TextView tv13, TextView tv14,
      TextView tv15, TextView tv16, TextView tv17, TextView tv18, TextView tv19, TextView tv2,
      TextView tv20, TextView tv21, TextView tv22, TextView tv23, TextView tv24, TextView tv25,
      TextView tv26, TextView tv27, TextView tv28, TextView tv29, TextView tv3, TextView tv30,
      TextView tv31, TextView tv32, TextView tv33, TextView tv4, TextView tv5, TextView tv6,
      TextView tv7, TextView tv8, TextView tv9, EditText tvChaKanYJ) {
    // _localFieldCount tells the parent how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow argument order, which is field-name string order. A new view must be
    // inserted at its sorted place in both the parameter list and these assignments.
    this.etAnJianLCType = etAnJianLCType;
    this.etAnJianState = etAnJianState;
    this.etAnJianType = etAnJianType;
    this.etBTongChouRen = etBTongChouRen;
    this.etBTongChouTel = etBTongChouTel;
    this.etBaoAnNo = etBaoAnNo;
    this.etBaoAnRen = etBaoAnRen;
    this.etBaoAnTel = etBaoAnTel;
    this.etBaoAnTime = etBaoAnTime;
    this.etCLBuMen = etCLBuMen;
    this.etCXAddress = etCXAddress;
    this.etCXArea = etCXArea;
    this.etCXJinGuo = etCXJinGuo;
    this.etCarNo = etCarNo;
    this.etChuXianReason = etChuXianReason;
    this.etChuXianTime = etChuXianTime;
    this.etGSJinEr = etGSJinEr;
    this.etIsShangWangNum = etIsShangWangNum;
    this.etIsShiJiu = etIsShiJiu;
    this.etIsXianChang = etIsXianChang;
    this.etIsZDJiaShiYuan = etIsZDJiaShiYuan;
    this.etIsZhongDa = etIsZhongDa;
    this.etJSNo = etJSNo;
    this.etJiaShiSex = etJiaShiSex;
    this.etJiaShiYuan = etJiaShiYuan;
    this.etKanChaJG = etKanChaJG;
    this.etKanChaYuan = etKanChaYuan;
    this.etOtherCXBuMen = etOtherCXBuMen;
    this.etRoadType = etRoadType;
    this.etSGType = etSGType;
    this.etSGZeRen = etSGZeRen;
    this.etSJJianShiYuan = etSJJianShiYuan;
    this.etZhuiJiaZheng = etZhuiJiaZheng;
    this.rlayB_Address = rlayB_Address;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv121 = tv121;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv20 = tv20;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv24 = tv24;
    this.tv25 = tv25;
    this.tv26 = tv26;
    this.tv27 = tv27;
    this.tv28 = tv28;
    this.tv29 = tv29;
    this.tv3 = tv3;
    this.tv30 = tv30;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv33 = tv33;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvChaKanYJ = tvChaKanYJ;
  }

  /**
   * Left to the concrete subclass, which decides how the object's values reach the views and when.
   */
  public abstract void setDetails(@Nullable YChakanDetails1 details);

  @Nullable
  public YChakanDetails1 getDetails() {
    return mDetails;
  }

  @NonNull
  public static FragmentShenHeTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShenHeTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates fragment_shen_he_tab1 and returns its binding. The cast fails if the id resolves to
    // another binding type.
    return (FragmentShenHeTab1Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_shen_he_tab1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShenHeTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShenHeTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root comes back detached, and its layout
    // parameters are not resolved against any parent.
    return (FragmentShenHeTab1Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_shen_he_tab1, null, false, component);
  }

  public static FragmentShenHeTab1Binding bind(@NonNull View view) {
    // Reuses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShenHeTab1Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated fragment_shen_he_tab1 layout.
    return (FragmentShenHeTab1Binding) bind(component, view, R.layout.fragment_shen_he_tab1);
  }
}
