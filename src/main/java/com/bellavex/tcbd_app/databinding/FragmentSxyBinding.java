package com.bellavex.tcbd_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.fragment.SXYFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

/**
 * Binding for R.layout.fragment_sxy; the search icon and the cancel text call the
 * listener variable.
 */
public abstract class FragmentSxyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FixedIndicatorView moreTabIndicator;

  @NonNull
  public final SViewPager moreTabViewPager;

  @NonNull
  public final RelativeLayout rlaySearch;

  @NonNull
  public final RelativeLayout rlayTab;

  @NonNull
  public final RecyclerView rvHor;

  @Bindable
  protected SXYFragment.EventListener mListener;

  /**
   * View arguments come in field-name order; the subclass passes them from its bindings array.
   */
  protected FragmentSxyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, FixedIndicatorView moreTabIndicator,
      SViewPager moreTabViewPager, RelativeLayout rlaySearch, RelativeLayout rlayTab,
      RecyclerView rvHor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.moreTabIndicator = moreTabIndicator;
    this.moreTabViewPager = moreTabViewPager;
    this.rlaySearch = rlaySearch;
    this.rlayTab = rlayTab;
    this.rvHor = rvHor;
  }

  public abstract void setListener(@Nullable SXYFragment.EventListener listener);

  @Nullable
  public SXYFragment.EventListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentSxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentSxyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sxy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentSxyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sxy, null, false, component);
  }

  public static FragmentSxyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSxyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated fragment_sxy layout.
    return (FragmentSxyBinding) bind(component, view, R.layout.fragment_sxy);
  }
}
