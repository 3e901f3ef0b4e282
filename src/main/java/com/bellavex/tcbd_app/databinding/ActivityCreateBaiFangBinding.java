/*
 * Holds the views of the activity_create_bai_fang layout as typed final fields, plus one bindable
 * listener that receives the screen's click callbacks. The static inflate and bind overloads pass
 * that layout's resource id to the data-binding library and cast the result to this type. A
 * concrete subclass supplies setListener and the code that attaches the listener to views. The
 * constructor stores every view and registers the title-bar binding from the included layout as a
 * contained binding of this one.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.activity.baifang.CreateBaiFangActivity;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivityCreateBaiFangBinding extends ViewDataBinding {
  /**
   * Read through getListener and written only by the subclass's setListener. A null value leaves
   * the bound views without click handlers.
   */
  @Bindable
  protected CreateBaiFangActivity.EventListener mListener;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final RelativeLayout rlay1;

  @NonNull
  public final RelativeLayout rlay123;

  @NonNull
  public final RelativeLayout rlay2;

  @NonNull
  public final RelativeLayout rlay3;

  @NonNull
  public final RelativeLayout rlay4;

  @NonNull
  public final RelativeLayout rlay5;

  @NonNull
  public final RelativeLayout rlay6;

  @NonNull
  public final IncludeTitlebarNewBinding rlayTitleBar;

  @NonNull
  public final SwitchButton sbDk;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv655;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCName;

  @NonNull
  public final TextView tvChoiceLevel;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvGJName;

  @NonNull
  public final TextView tvGJTime;

  @NonNull
  public final TextView tvHint;

  /**
   * _localFieldCount sizes the observed-field slots in ViewDataBinding; the concrete subclass
   * passes 1, the slot for the included title bar. The views arrive already located in the
   * inflated tree, and each is stored unchanged.
   */
  protected ActivityCreateBaiFangBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etInfo, RelativeLayout rlay1, RelativeLayout rlay123,
      RelativeLayout rlay2, RelativeLayout rlay3, RelativeLayout rlay4, RelativeLayout rlay5,
      RelativeLayout rlay6, IncludeTitlebarNewBinding rlayTitleBar, SwitchButton sbDk,
      NestedScrollView scrollView, TextView tv, TextView tv1, TextView tv3, TextView tv4,
      TextView tv5, TextView tv6, TextView tv655, TextView tvAddress, TextView tvCName,
      TextView tvChoiceLevel, TextView tvCreate, TextView tvGJName, TextView tvGJTime,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInfo = etInfo;
    this.rlay1 = rlay1;
    this.rlay123 = rlay123;
    this.rlay2 = rlay2;
    this.rlay3 = rlay3;
    this.rlay4 = rlay4;
    this.rlay5 = rlay5;
    this.rlay6 = rlay6;
    this.rlayTitleBar = rlayTitleBar;
    // Registers the included title-bar binding as contained by this one, so the two bindings'
    // rebinds are linked.
    setContainedBinding(this.rlayTitleBar);
    this.sbDk = sbDk;
    this.scrollView = scrollView;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv655 = tv655;
    this.tvAddress = tvAddress;
    this.tvCName = tvCName;
    this.tvChoiceLevel = tvChoiceLevel;
    this.tvCreate = tvCreate;
    this.tvGJName = tvGJName;
    this.tvGJTime = tvGJTime;
    this.tvHint = tvHint;
  }

  @Nullable
  public CreateBaiFangActivity.EventListener getListener() {
    return mListener;
  }

  /**
   * In ActivityCreateBaiFangBindingImpl this stores the listener, marks it dirty and requests a
   * rebind, so the click handlers change on the next binding pass rather than at once.
   */
  public abstract void setListener(@Nullable CreateBaiFangActivity.EventListener listener);

  @NonNull
  public static ActivityCreateBaiFangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateBaiFangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil returns a general ViewDataBinding. The cast holds because the layout id
    // passed here is this binding's own layout.
    return (ActivityCreateBaiFangBinding)DataBindingUtil.inflate(inflater, R.layout.activity_create_bai_fang, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateBaiFangBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so the root is never attached here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateBaiFangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ActivityCreateBaiFangBinding)DataBindingUtil.inflate(inflater, R.layout.activity_create_bai_fang, null, false, component);
  }

  /**
   * For a view already inflated from activity_create_bai_fang; the view passed must be that
   * layout's root.
   */
  public static ActivityCreateBaiFangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreateBaiFangBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Checks the view against this layout id and casts the binding returned for it.
    return (ActivityCreateBaiFangBinding)bind(component, view, R.layout.activity_create_bai_fang);
  }
}
