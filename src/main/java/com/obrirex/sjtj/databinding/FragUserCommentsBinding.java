/*
 * Declares the binding type for frag_user_comments, which exposes no view fields, plus static ways
 * to obtain one. Inflation and binding both go through ViewDataBinding with
 * R.layout.frag_user_comments. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() first, and the returned object is cast to this class.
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
 * Base class for frag_user_comments. It has no bound views and no variables.
 */
public abstract class FragUserCommentsBinding extends ViewDataBinding {

    /**
     * The constructor forwards everything to ViewDataBinding since there is nothing of its own to
     * store.
     */
    protected FragUserCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragUserCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragUserCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A null root with attachToRoot true returns the unattached view, as LayoutInflater
        // ignores attachToRoot without a parent.
        return (FragUserCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_user_comments, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragUserCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragUserCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragUserCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_user_comments, null, false, bindingComponent);
    }
    @NonNull
    public static FragUserCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragUserCommentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns a binding for an already inflated view instead of inflating a new one.
        return (FragUserCommentsBinding)bind(bindingComponent, view, R.layout.frag_user_comments);
    }
}
