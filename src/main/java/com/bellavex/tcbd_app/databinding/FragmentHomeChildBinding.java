/*
 * Abstract binding for the fragment_home_child layout. It holds its SmartRefreshLayout and
 * RecyclerView as final fields and has no bindable variables. The static inflate and bind
 * overloads pass the layout id to DataBindingUtil and cast the result.
 * FragmentHomeChildBindingImpl is the concrete class they yield, and in it the refresh layout is
 * the root view.
 */
package com.bellavex.tcbd_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.tcbd_app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_home_child; it has no variables.
 */
public abstract class FragmentHomeChildBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the subclass's bindings array, which is the layout root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * View arguments come in field-name order; the subclass passes them from its bindings array.
   */
  protected FragmentHomeChildBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    // The subclass passes zero here, since it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on this layout id resolving to this binding type.
    return (FragmentHomeChildBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false gives a detached view, which the caller must attach.
    return (FragmentHomeChildBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_child, null, false, component);
  }

  public static FragmentHomeChildBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null unless the app set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeChildBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated fragment_home_child layout.
    return (FragmentHomeChildBinding) bind(component, view, R.layout.fragment_home_child);
  }
}
