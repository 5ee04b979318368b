/*
 * Gives typed access to the activity_my views and the factory methods that produce a binding for
 * that layout. Both inflate paths end in inflateInternal with R.layout.activity_my, while bind
 * paths adopt an existing view tree. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Unlike the login and main bindings, this one declares no
 * model variable, so a subclass only has to supply the six views through the protected
 * constructor.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.MyTopButtonLayout;
import com.obrirex.sjtj.widget.X5WebView;

/**
 * Base class for activity_my: title bar, and either a fragment or a web page below it.
 */
public abstract class ActivityMyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;
    @NonNull
    public final FrameLayout fragmentContainer;
    /**
     * Typed as a plain View, so callers get only View methods without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final MyTopButtonLayout myTopBottom;
    @NonNull
    public final TextView title;
    @NonNull
    public final X5WebView webview;
    protected ActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , FrameLayout fragmentContainer
        , View line
        , MyTopButtonLayout myTopBottom
        , TextView title
        , X5WebView webview
    ) {
        // Each view arrives located and cast by the subclass. The constructor keeps them in final
        // fields set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.fragmentContainer = fragmentContainer;
        this.line = line;
        this.myTopBottom = myTopBottom;
        this.title = title;
        this.webview = webview;
    }
    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument form, which inflates
        // R.layout.activity_my.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Marked @Deprecated. It casts the result of inflateInternal to this type.
        return (ActivityMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is involved, so the root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false are fixed, so the caller must add the root to a
        // hierarchy itself.
        return (ActivityMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyBinding bind(@NonNull View view) {
        // Binds to a view tree already inflated from activity_my rather than building a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMyBinding)bind(bindingComponent, view, R.layout.activity_my);
    }
}
