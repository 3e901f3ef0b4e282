/*
 * Holds typed references to the two views of the fragment_shen_he_tab3 layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in DataBindingUtil.inflate with this layout id, and every bind overload in
 * ViewDataBinding.bind, so the object returned is the concrete subclass, which fills these fields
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
 * Binding for R.layout.fragment_shen_he_tab3; it has no variables.
 */
public abstract class FragmentShenHeTab3Binding extends ViewDataBinding {
  /**
   * Located by its id during view mapping and stored once in the constructor.
   */
  @NonNull
  public final RecyclerView gvPhoto;

  /**
   * The concrete subclass passes the view held in binding slot 0.
   */
  @NonNull
  public final LoadingLayout loading;

  /**
   * View arguments come in field-name order; the subclass passes them from its bindings array.
   */
  protected FragmentShenHeTab3Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView gvPhoto, LoadingLayout loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvPhoto = gvPhoto;
    this.loading = loading;
  }

  @NonNull
  public static FragmentShenHeTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which stays null unless one was registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShenHeTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false the parent only supplies layout params and the caller must add the
    // returned root view itself; the cast relies on this layout id resolving to this binding type.
    return (FragmentShenHeTab3Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_shen_he_tab3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShenHeTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShenHeTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, the layout params on the root element are not resolved against any
    // container.
    return (FragmentShenHeTab3Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_shen_he_tab3, null, false, component);
  }

  public static FragmentShenHeTab3Binding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShenHeTab3Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated fragment_shen_he_tab3 layout.
    return (FragmentShenHeTab3Binding) bind(component, view, R.layout.fragment_shen_he_tab3);
  }
}
