/*
 * Holds typed references to the loading wrapper and list of the fragment_shen_he_tab5 layout and
 * provides static factories that inflate the layout or attach to an already inflated root. Every
 * inflate overload ends in DataBindingUtil.inflate with this layout id, and every bind overload in
 * ViewDataBinding.bind, so the returned object is the concrete subclass that fills the two fields
 * from its mapped views.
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
import ezy.ui.layout.LoadingLayout;

/**
 * Binding for R.layout.fragment_shen_he_tab5; it has no variables.
 */
public abstract class FragmentShenHeTab5Binding extends ViewDataBinding {
  /**
   * The concrete subclass passes the view held in binding slot 0, the root it tags.
   */
  @NonNull
  public final LoadingLayout loading;

  /**
   * Located by its id and taken from binding slot 1.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * View arguments come in field-name order; the subclass passes them from its bindings array.
   */
  protected FragmentShenHeTab5Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LoadingLayout loading, RecyclerView rv) {
    // Unlike the tab3 binding, loading comes first here, so the subclass passes slot 0 before slot
    // 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.rv = rv;
  }

  @NonNull
  public static FragmentShenHeTab5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShenHeTab5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false the caller must add the returned root view itself; the cast relies
    // on this layout id resolving to this binding type.
    return (FragmentShenHeTab5Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_shen_he_tab5, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShenHeTab5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShenHeTab5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root element's layout params are not resolved against a container.
    return (FragmentShenHeTab5Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_shen_he_tab5, null, false, component);
  }

  public static FragmentShenHeTab5Binding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShenHeTab5Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated fragment_shen_he_tab5 layout.
    return (FragmentShenHeTab5Binding) bind(component, view, R.layout.fragment_shen_he_tab5);
  }
}
