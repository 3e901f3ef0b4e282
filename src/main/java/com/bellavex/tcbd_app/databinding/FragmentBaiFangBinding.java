/*
 * Abstract binding for the fragment_bai_fang layout. It holds the six id-bearing views as final
 * fields, plus the bindable listener. The static inflate and bind methods hand the layout id to
 * DataBindingUtil and cast what comes back. FragmentBaiFangBindingImpl is the concrete subclass:
 * it stores the listener through setListener and wires it into click handlers during
 * executeBindings.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.fragment.BaiFangFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import ezy.ui.layout.LoadingLayout;

/**
 * Binding for R.layout.fragment_bai_fang; the three entry buttons call the listener
 * variable.
 */
public abstract class FragmentBaiFangBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout load;

  @NonNull
  public final ListView lv;

  @NonNull
  public final RadioButton rbBaiFang;

  @NonNull
  public final RadioButton rbPiFu;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rg;

  /**
   * Holds the last value passed to setListener. getListener returns it as is, so it is null until
   * a listener is set.
   */
  @Bindable
  protected BaiFangFragment.EventListener mListener;

  /**
   * View arguments come in field-name order; the subclass passes them from its bindings array.
   */
  protected FragmentBaiFangBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LoadingLayout load, ListView lv, RadioButton rbBaiFang,
      RadioButton rbPiFu, SmartRefreshLayout refreshLayout, RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.load = load;
    this.lv = lv;
    this.rbBaiFang = rbBaiFang;
    this.rbPiFu = rbPiFu;
    this.refreshLayout = refreshLayout;
    this.rg = rg;
  }

  /**
   * The concrete subclass stores the argument, sets the listener dirty bit and requests a rebind.
   * The click handlers therefore change on the next binding pass, not at once.
   */
  public abstract void setListener(@Nullable BaiFangFragment.EventListener listener);

  @Nullable
  public BaiFangFragment.EventListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentBaiFangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaiFangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Both default-component overloads end here. The cast holds only when this layout id resolves
    // to this binding type.
    return (FragmentBaiFangBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_bai_fang, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaiFangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaiFangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a view hierarchy itself.
    return (FragmentBaiFangBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_bai_fang, null, false, component);
  }

  public static FragmentBaiFangBinding bind(@NonNull View view) {
    // Uses the application-wide default component, which is null unless the app set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBaiFangBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated fragment_bai_fang layout.
    return (FragmentBaiFangBinding) bind(component, view, R.layout.fragment_bai_fang);
  }
}
