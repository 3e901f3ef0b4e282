/*
 * Abstract binding for the fragment_shen_he_tab7 layout that holds its LoadingLayout and
 * RecyclerView as final fields. Every static inflate and bind factory passes the same layout id to
 * DataBindingUtil or ViewDataBinding.bind and casts the result, so the binding library chooses the
 * concrete subclass that fills these fields. The overloads without a component substitute
 * DataBindingUtil's default component and otherwise behave the same.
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

public abstract class FragmentShenHeTab7Binding extends ViewDataBinding {

    /**
     * The layout's root view; the subclass takes it from slot 0 of its mapped view array.
     */
    @NonNull
    public final LoadingLayout loading;
    /**
     * Located by its R.id.rv id and taken from slot 1 of the mapped view array.
     */
    @NonNull
    public final RecyclerView rv;
    /**
     * Only stores the views the subclass hands in; _localFieldCount is the number of observed
     * fields the superclass tracks, and the subclass passes 0.
     */
    protected FragmentShenHeTab7Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LoadingLayout loading, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.rv = rv;
    }
    @NonNull
    public static FragmentShenHeTab7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShenHeTab7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil builds the binding class registered for this layout id, and the cast
        // narrows its ViewDataBinding result to this type.
        return (FragmentShenHeTab7Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_shen_he_tab7, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShenHeTab7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShenHeTab7Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent component) {
        // A null parent and false leave the new hierarchy detached, so the caller must add the
        // root view to a parent itself.
        return (FragmentShenHeTab7Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_shen_he_tab7, null, false, component);
    }
    /**
     * For a view already inflated from fragment_shen_he_tab7; it uses the default component.
     */
    public static FragmentShenHeTab7Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShenHeTab7Binding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (FragmentShenHeTab7Binding)bind(component, view, R.layout.fragment_shen_he_tab7);
    }
}
