/*
 * Gives typed access to the four views of the activity_webview layout (the back image, the title,
 * the toolbar and the web view), which it stores once in final fields. The static inflate and bind
 * helpers pass R.layout.activity_webview to ViewDataBinding, which returns the subclass instance
 * that supplies those views. No data variable is declared, so callers work with the views
 * directly.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.X5WebView;

/**
 * Abstract, so only a subclass that has found the views can build it; the layout's root is held by
 * the subclass, not here.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final X5WebView webview;

    /**
     * _localFieldCount is the number of observable fields; ActivityWebviewBindingImpl passes 0.
     */
    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, TextView title, LinearLayout toolbar, X5WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title = title;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    /**
     * Uses the default component; attachToRoot true adds the inflated root to root.
     */
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_webview through inflateInternal; component is annotated nullable.
     */
    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot,
            component);
    }

    /**
     * No parent and no attachment, so the caller must place binding.getRoot() in a hierarchy.
     */
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
    }

    /**
     * Works only on a view that was inflated from activity_webview.
     */
    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
    }
}
