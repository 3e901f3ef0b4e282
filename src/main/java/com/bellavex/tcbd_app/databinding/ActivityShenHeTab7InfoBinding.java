/*
 * Abstract binding for the activity_shen_he_tab7_info layout: it holds the layout's views as final
 * public fields and one bindable details object of type YChakanDetails7.ChakanDet6. The static
 * inflate and bind overloads all resolve through DataBindingUtil or ViewDataBinding with that
 * layout id, use the default DataBindingComponent when none is given, and cast the result to this
 * type. setDetails is abstract and left to a subclass, while getDetails only returns mDetails.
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
import com.bellavex.tcbd_app.bean.YChakanDetails7;

public abstract class ActivityShenHeTab7InfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  /**
   * A nested binding for the included title bar, so it is rebound together with this binding
   * rather than handled as a plain view.
   */
  @NonNull
  public final IncludeTitlebarNewBinding layoutTitleBar;

  @NonNull
  public final LinearLayout llay;

  @NonNull
  public final RecyclerView rvBFY;

  @NonNull
  public final RecyclerView rvFee;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final EditText tvCKLSInfo;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final EditText tvZDInfo;

  /**
   * Last value given to setDetails; null is allowed by both the setter and getDetails.
   */
  @Bindable
  protected YChakanDetails7.ChakanDet6 mDetails;

  protected ActivityShenHeTab7InfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etName, IncludeTitlebarNewBinding layoutTitleBar,
      LinearLayout llay, RecyclerView rvBFY, RecyclerView rvFee, TextView tv1, EditText tvCKLSInfo,
      TextView tvTotalPrice, EditText tvZDInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.layoutTitleBar = layoutTitleBar;
    // Registers the included binding as contained in this one, so its rebind requests go through
    // this binding; the field must be assigned first.
    setContainedBinding(this.layoutTitleBar);
    this.llay = llay;
    this.rvBFY = rvBFY;
    this.rvFee = rvFee;
    this.tv1 = tv1;
    this.tvCKLSInfo = tvCKLSInfo;
    this.tvTotalPrice = tvTotalPrice;
    this.tvZDInfo = tvZDInfo;
  }

  public abstract void setDetails(@Nullable YChakanDetails7.ChakanDet6 details);

  @Nullable
  public YChakanDetails7.ChakanDet6 getDetails() {
    return mDetails;
  }

  @NonNull
  public static ActivityShenHeTab7InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShenHeTab7InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityShenHeTab7InfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_shen_he_tab7_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShenHeTab7InfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, as with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityShenHeTab7InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityShenHeTab7InfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_shen_he_tab7_info, null, false, component);
  }

  public static ActivityShenHeTab7InfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout; the cast assumes it was inflated from
   * activity_shen_he_tab7_info.
   */
  public static ActivityShenHeTab7InfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityShenHeTab7InfoBinding)bind(component, view, R.layout.activity_shen_he_tab7_info);
  }
}
