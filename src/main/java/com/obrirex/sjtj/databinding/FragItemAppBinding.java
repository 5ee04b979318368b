/*
 * Wraps frag_item_app, whose one named view is a support RecyclerView, and offers inflate and bind
 * entry points for R.layout.frag_item_app. Calls without a component use DataBindingUtil's default
 * one. The result from ViewDataBinding is cast to this type.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrirex.sjtj.R;

/**
 * Base class for frag_item_app, one page of the app grid.
 */
public abstract class FragItemAppBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView appList;
    /**
     * Stores the list exactly as the subclass passes it, and the field is never reassigned.
     */
    protected FragItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView appList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appList = appList;
    }
    @NonNull
    public static FragItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the page is added to root. With false, a non-null root only
        // supplies layout params.
        return (FragItemAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_item_app, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragItemAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false gives a detached page view.
        return (FragItemAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_item_app, null, false, bindingComponent);
    }
    @NonNull
    public static FragItemAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragItemAppBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from R.layout.frag_item_app.
        return (FragItemAppBinding)bind(bindingComponent, view, R.layout.frag_item_app);
    }
}
