/*
 * Holds typed references to the activity_login views and the factory methods that produce a
 * binding for that layout. Every inflate overload ends in inflateInternal with
 * R.layout.activity_login. The bind overloads instead wrap a view tree that already exists.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the views through the protected constructor and implements setViewmodle, and
 * getViewmodle reads back the protected field that setter writes.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.LoginModelView;

/**
 * Base class for activity_login: logo, welcome line, WeChat login, browse and close, plus a
 * LoginModelView variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvGo;
    @NonNull
    public final TextView welcome;
    @NonNull
    public final TextView wx;
    /**
     * Written only by the subclass's setViewmodle and returned unchanged by getViewmodle. It stays
     * null until a value is set.
     */
    @Bindable
    protected LoginModelView mViewmodle;
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLogo
        , TextView tvClear
        , TextView tvGo
        , TextView welcome
        , TextView wx
    ) {
        // The views arrive already found and cast, so this only stores them. Each field is final
        // and assigned exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvClear = tvClear;
        this.tvGo = tvGo;
        this.welcome = welcome;
        this.wx = wx;
    }
    /**
     * The subclass decides what storing the model does. Here it just assigns mViewmodle.
     */
    public abstract void setViewmodle(@Nullable LoginModelView viewmodle);
    @Nullable
    public LoginModelView getViewmodle() {
        return mViewmodle;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload with the default component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the returned root view is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from activity_login rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
