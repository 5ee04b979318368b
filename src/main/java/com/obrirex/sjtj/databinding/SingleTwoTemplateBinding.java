/*
 * Abstract base for single_two_template with no view fields and only static factories.
 * Component-free inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and call
 * the deprecated overloads. Those pass R.layout.single_two_template to ViewDataBinding and cast
 * the concrete binding it creates.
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
 * Base class for single_two_template. No view is read through the binding and it declares no variables.
 */
public abstract class SingleTwoTemplateBinding extends ViewDataBinding {

    /**
     * Takes the subclass's count of observed fields, which SingleTwoTemplateBindingImpl sets to
     * zero.
     */
    protected SingleTwoTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static SingleTwoTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true also adds the inflated view to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SingleTwoTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SingleTwoTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.single_two_template, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SingleTwoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SingleTwoTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parent is null and nothing is attached, so the returned root must be added to a
        // container by the caller.
        return (SingleTwoTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.single_two_template, null, false, bindingComponent);
    }
    @NonNull
    public static SingleTwoTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SingleTwoTemplateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to views already inflated from single_two_template instead of inflating a new
        // tree.
        return (SingleTwoTemplateBinding)bind(bindingComponent, view, R.layout.single_two_template);
    }
}
