/*
 * Returns the item_my_collect layout as an ItemMyCollectBinding through static inflate and bind
 * factories. Each public overload supplies DataBindingUtil's default component and hands off to a
 * deprecated overload, which passes R.layout.item_my_collect to ViewDataBinding's inflateInternal
 * or bind.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrirex.sjtj.R;

/**
 * Base class for item_my_collect. No view is read through the binding and it declares no variables.
 */
public abstract class ItemMyCollectBinding extends ViewDataBinding {

    /**
     * Sends the local field count unchanged to ViewDataBinding.
     */
    protected ItemMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * With attachToRoot false, root gives layout params only, and the caller adds the view itself.
     */
    @NonNull
    public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Fails with ClassCastException if the mapper's class for R.layout.item_my_collect is not
        // an ItemMyCollectBinding.
        return (ItemMyCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_collect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied and nothing is attached.
        return (ItemMyCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_collect, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMyCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyCollectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from R.layout.item_my_collect, so that the cast to this type
        // holds.
        return (ItemMyCollectBinding)bind(bindingComponent, view, R.layout.item_my_collect);
    }
}
