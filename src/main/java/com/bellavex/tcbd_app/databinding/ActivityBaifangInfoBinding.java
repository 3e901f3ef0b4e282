/*
 * Holds typed references to the views of the activity_baifang_info layout. Each public final field
 * is set once through the constructor, and the included title bar is kept as its own nested
 * binding rather than as a plain view. Callers get an instance from the static inflate or bind
 * factories, which all reach the data binding library with the same layout resource and cast the
 * result to this type. The only bindable state is the BaiFangInfoActivity.EventListener in
 * mListener, and its setter is left abstract so a subclass decides how a new listener reaches the
 * views.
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
import com.bellavex.tcbd_app.activity.baifang.BaiFangInfoActivity;
import com.bellavex.tcbd_app.view.MyGridView;

public abstract class ActivityBaifangInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView etCName;

  @NonNull
  public final EditText etFP;

  @NonNull
  public final TextView etGJName;

  @NonNull
  public final MyGridView gv;

  /**
   * A binding of the included title bar layout, not a view. The constructor registers it as a
   * contained binding so it is rebound together with this one.
   */
  @NonNull
  public final IncludeTitlebarNewBinding layoutTitleBar;

  @NonNull
  public final RelativeLayout rlay1;

  @NonNull
  public final RelativeLayout rlay123;

  @NonNull
  public final RelativeLayout rlay2;

  @NonNull
  public final RelativeLayout rlay22;

  @NonNull
  public final RelativeLayout rlay3;

  @NonNull
  public final RelativeLayout rlay33;

  @NonNull
  public final RelativeLayout rlay331;

  @NonNull
  public final RelativeLayout rlay4;

  @NonNull
  public final RelativeLayout rlay44;

  @NonNull
  public final RelativeLayout rlay444;

  @NonNull
  public final RelativeLayout rlay5;

  @NonNull
  public final RelativeLayout rlay55;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv331;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv44;

  @NonNull
  public final TextView tv444;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv55;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChoiceLevel;

  @NonNull
  public final TextView tvDK;

  @NonNull
  public final TextView tvDKAddress;

  @NonNull
  public final TextView tvDKDes;

  @NonNull
  public final TextView tvDKTime;

  @NonNull
  public final TextView tvGJTime;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPfr;

  @Bindable
  protected BaiFangInfoActivity.EventListener mListener;

  /**
   * Receives views that were already looked up in the inflated layout, in the fixed parameter
   * order the subclass uses. _localFieldCount tells the base class how many observed local fields
   * it must track.
   */
  protected ActivityBaifangInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView etCName, EditText etFP, TextView etGJName, MyGridView gv,
      IncludeTitlebarNewBinding layoutTitleBar, RelativeLayout rlay1, RelativeLayout rlay123,
      RelativeLayout rlay2, RelativeLayout rlay22, RelativeLayout rlay3, RelativeLayout rlay33,
      RelativeLayout rlay331, RelativeLayout rlay4, RelativeLayout rlay44,
      RelativeLayout rlay444, RelativeLayout rlay5, RelativeLayout rlay55, TextView tv, TextView tv1,
      TextView tv11, TextView tv3, TextView tv33, TextView tv331, TextView tv4, TextView tv44,
      TextView tv444, TextView tv5, TextView tv55, TextView tv6, TextView tvAddress,
      TextView tvChoiceLevel, TextView tvDK, TextView tvDKAddress, TextView tvDKDes,
      TextView tvDKTime, TextView tvGJTime, TextView tvInfo, TextView tvPfr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCName = etCName;
    this.etFP = etFP;
    this.etGJName = etGJName;
    this.gv = gv;
    this.layoutTitleBar = layoutTitleBar;
    // Registers the nested binding with this one so that rebinds and changes can be forwarded to
    // it. It must come after the field assignment because it reads the field.
    setContainedBinding(this.layoutTitleBar);
    this.rlay1 = rlay1;
    this.rlay123 = rlay123;
    this.rlay2 = rlay2;
    this.rlay22 = rlay22;
    this.rlay3 = rlay3;
    this.rlay33 = rlay33;
    this.rlay331 = rlay331;
    this.rlay4 = rlay4;
    this.rlay44 = rlay44;
    this.rlay444 = rlay444;
    this.rlay5 = rlay5;
    this.rlay55 = rlay55;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tv331 = tv331;
    this.tv4 = tv4;
    this.tv44 = tv44;
    this.tv444 = tv444;
    this.tv5 = tv5;
    this.tv55 = tv55;
    this.tv6 = tv6;
    this.tvAddress = tvAddress;
    this.tvChoiceLevel = tvChoiceLevel;
    this.tvDK = tvDK;
    this.tvDKAddress = tvDKAddress;
    this.tvDKDes = tvDKDes;
    this.tvDKTime = tvDKTime;
    this.tvGJTime = tvGJTime;
    this.tvInfo = tvInfo;
    this.tvPfr = tvPfr;
  }

  /**
   * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind.
   * Null is accepted.
   */
  public abstract void setListener(@Nullable BaiFangInfoActivity.EventListener Listener);

  @Nullable
  public BaiFangInfoActivity.EventListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityBaifangInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaifangInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on the data binding library mapping R.layout.activity_baifang_info to this
    // binding type.
    return (ActivityBaifangInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_baifang_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaifangInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaifangInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a hierarchy itself.
    return (ActivityBaifangInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_baifang_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityBaifangInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaifangInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the base class which binding type to build for the given view.
    return (ActivityBaifangInfoBinding) bind(component, view, R.layout.activity_baifang_info);
  }
}
