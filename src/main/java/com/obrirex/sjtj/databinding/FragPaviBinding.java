/*
 * Declares the typed view handles and the PaviModelView slot for the frag_pavi layout, plus the
 * static factories that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.frag_pavi. The bind overloads wrap a view already
 * inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses receive the views from their own mapping and
 * must implement setViewmodle, while getViewmodle just reads mViewmodle back.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.modle.modelview.PaviModelView;
import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class FragPaviBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    /**
     * Typed as plain View, so this field offers no widget-specific methods and callers must cast
     * if they need them.
     */
    @NonNull
    public final View paviSearch;
    @NonNull
    public final EasyRecyclerView recycleView;
    @NonNull
    public final TextView txCity;
    @NonNull
    public final TextView txWeather;
    @Bindable
    protected PaviModelView mViewmodle;

    protected FragPaviBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llContent
        , View paviSearch
        , EasyRecyclerView recycleView
        , TextView txCity
        , TextView txWeather
        ) {
        // _localFieldCount tells the base class how many observable fields to track;
        // FragPaviBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.paviSearch = paviSearch;
        this.recycleView = recycleView;
        this.txCity = txCity;
        this.txWeather = txWeather;
    }
    public abstract void setViewmodle(@Nullable PaviModelView Viewmodle);

    @Nullable
    public PaviModelView getViewmodle() {
        return mViewmodle;
    }

    @NonNull
    public static FragPaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragPaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragPaviBinding>inflateInternal(inflater, com.obrirex.sjtj.R.layout.frag_pavi, root, attachToRoot, component);
    }
    @NonNull
    public static FragPaviBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragPaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout is inflated detached, so its root
        // is not added to any ViewGroup.
        return ViewDataBinding.<FragPaviBinding>inflateInternal(inflater, com.obrirex.sjtj.R.layout.frag_pavi, null, false, component);
    }
    public static FragPaviBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragPaviBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from frag_pavi, because the cast assumes the binding
        // found for it is a FragPaviBinding.
        return (FragPaviBinding)bind(component, view, com.obrirex.sjtj.R.layout.frag_pavi);
    }
}
