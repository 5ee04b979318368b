/*
 * Wraps frag_sx_recommend_list, exposing its EasyRecyclerView as recycleView, and supplies inflate
 * and bind entry points. Callers that pass no component get DataBindingUtil.getDefaultComponent().
 * After that, all paths reach ViewDataBinding with R.layout.frag_sx_recommend_list and cast what
 * it returns; the concrete instance is the subclass the library maps to that layout.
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
 * Base class for frag_sx_recommend_list, the recommended accounts feed.
 */
public abstract class FragSxRecommendListBinding extends ViewDataBinding {

    /**
     * Final and assigned in the constructor, so it points at the same view for the binding's whole
     * life.
     */
    @NonNull
    public final EasyRecyclerView recycleView;
    protected FragSxRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EasyRecyclerView recycleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }
    @NonNull
    public static FragSxRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragSxRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed here; passing a parent only affects attachment and layout params.
        return (FragSxRecommendListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_sx_recommend_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragSxRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragSxRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragSxRecommendListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_sx_recommend_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragSxRecommendListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragSxRecommendListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated frag_sx_recommend_list for the cast to this type to
        // hold.
        return (FragSxRecommendListBinding)bind(bindingComponent, view, R.layout.frag_sx_recommend_list);
    }
}
