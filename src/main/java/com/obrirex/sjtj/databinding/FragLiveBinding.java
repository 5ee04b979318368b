/*
 * Exposes the frag_live layout's content column, search row, scan icon, search text and
 * EasyRecyclerView, plus a bindable LiveModelView. The view fields are final and are set once by a
 * subclass constructor. The view model sits in a protected field that getViewmodle reads back and
 * that setViewmodle is declared to supply. Entry points without a component get DataBindingUtil's
 * default one and forward to deprecated overloads, which inflate or bind R.layout.frag_live
 * through ViewDataBinding and cast the result.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.obrirex.sjtj.modle.modelview.LiveModelView;

/**
 * Base class for frag_live: the search bar and the live list, plus a LiveModelView variable.
 */
public abstract class FragLiveBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout lySearch;
    @NonNull
    public final EasyRecyclerView recycleView;
    @NonNull
    public final ImageView scanning;
    @NonNull
    public final TextView search;
    @Bindable
    protected LiveModelView mViewmodle;
    /**
     * The subclass must pass the five views in this parameter order, since each is stored in the
     * field of the same name.
     */
    protected FragLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llContent
        , LinearLayout lySearch
        , EasyRecyclerView recycleView
        , ImageView scanning
        , TextView search
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.lySearch = lySearch;
        this.recycleView = recycleView;
        this.scanning = scanning;
        this.search = search;
    }
    /**
     * A concrete binding implements this. getViewmodle reads mViewmodle directly, so it reflects
     * only what that implementation writes there.
     */
    public abstract void setViewmodle(@Nullable LiveModelView viewmodle);
    @Nullable
    public LiveModelView getViewmodle() {
        // Returns null until a view model has been stored.
        return mViewmodle;
    }
    @NonNull
    public static FragLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the view is added to root. With false, a non-null root only
        // supplies layout params.
        return (FragLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_live, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false gives a detached view.
        return (FragLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_live, null, false, bindingComponent);
    }
    @NonNull
    public static FragLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from R.layout.frag_live.
        return (FragLiveBinding)bind(bindingComponent, view, R.layout.frag_live);
    }
}
