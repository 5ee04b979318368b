/*
 * Exposes the one typed view of activity_image and the factories that create a binding for that
 * layout, either from an inflater or from an existing view. Each factory ends in inflateInternal
 * or bind with R.layout.activity_image, and the library returns the concrete binding for it.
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
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Base class for activity_image, a single image grid.
 */
public abstract class ActivityImageBinding extends ViewDataBinding {

    @NonNull
    public final EasyRecyclerView recyclerView;
    /**
     * The subclass passes the view it found by id; the field is final, so it is set exactly once
     * here.
     */
    protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EasyRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the caller must add getRoot() to a container itself.
        return (ActivityImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityImageBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_image, such as an activity's content view
        // after setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityImageBinding)bind(bindingComponent, view, R.layout.activity_image);
    }
}
