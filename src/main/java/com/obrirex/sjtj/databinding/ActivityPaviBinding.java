/*
 * Holds typed references to the activity_pavi views, a back button, a title and an
 * EasyRecyclerView, plus the static factories that create the binding. inflate overloads reach
 * inflateInternal with R.layout.activity_pavi, and bind overloads adopt an already inflated tree.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). No model variable
 * is declared, so a subclass only supplies the three views.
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
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Base class for activity_pavi: title bar and the venue list.
 */
public abstract class ActivityPaviBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;
    @NonNull
    public final EasyRecyclerView recycleView;
    @NonNull
    public final TextView title;
    protected ActivityPaviBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , EasyRecyclerView recycleView
        , TextView title
    ) {
        // The views come in already cast, and each is stored once in a final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recycleView = recycleView;
        this.title = title;
    }
    @NonNull
    public static ActivityPaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Marked @Deprecated. It inflates R.layout.activity_pavi and casts the binding that
        // inflateInternal returns.
        return (ActivityPaviBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pavi, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPaviBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the resulting root view is not attached to any hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPaviBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pavi, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPaviBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from activity_pavi instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPaviBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPaviBinding)bind(bindingComponent, view, R.layout.activity_pavi);
    }
}
