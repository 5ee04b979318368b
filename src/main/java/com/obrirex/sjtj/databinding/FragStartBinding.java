/*
 * Holds typed references to eleven views of the frag_start layout and a StartModelView variable,
 * and offers the static inflate and bind factories for that layout. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.frag_start, and every bind path casts the binding
 * found for an existing view. The constructor only stores what the subclass passes. Which view
 * lands in which field therefore depends entirely on the argument order in FragStartBindingImpl.
 * FragStartTwoBinding declares the same field set for frag_start_two.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obrirex.sjtj.modle.modelview.StartModelView;
import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class FragStartBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout ablBar;
    @NonNull
    public final FloatingActionButton fabTop;
    @NonNull
    public final RecyclerView recycleApp;
    @NonNull
    public final EasyRecyclerView recycleView;
    @NonNull
    public final RelativeLayout ryBg;
    /**
     * startApp, startSearch and startTab are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View startApp;
    @NonNull
    public final View startSearch;
    @NonNull
    public final View startTab;
    @NonNull
    public final LinearLayout startTabLy;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolry;
    /**
     * Read by getViewmodle and assigned by the subclass's setViewmodle; it stays null until a view
     * model is set.
     */
    @Bindable
    protected StartModelView mViewmodle;

    protected FragStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout ablBar
        , FloatingActionButton fabTop
        , RecyclerView recycleApp
        , EasyRecyclerView recycleView
        , RelativeLayout ryBg
        , View startApp
        , View startSearch
        , View startTab
        , LinearLayout startTabLy
        , Toolbar toolbar
        , RelativeLayout toolry
        ) {
        // The base class receives the component, the root and the count of observable fields
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ablBar = ablBar;
        this.fabTop = fabTop;
        this.recycleApp = recycleApp;
        this.recycleView = recycleView;
        this.ryBg = ryBg;
        this.startApp = startApp;
        this.startSearch = startSearch;
        this.startTab = startTab;
        this.startTabLy = startTabLy;
        this.toolbar = toolbar;
        this.toolry = toolry;
    }
    public abstract void setViewmodle(@Nullable StartModelView Viewmodle);

    @Nullable
    public StartModelView getViewmodle() {
        return mViewmodle;
    }

    @NonNull
    public static FragStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload; root and attachToRoot keep
        // their LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragStartBinding>inflateInternal(inflater, com.obrirex.sjtj.R.layout.frag_start, root, attachToRoot, component);
    }
    @NonNull
    public static FragStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's XML layout parameters are not resolved against a
        // parent and the view is left detached.
        return ViewDataBinding.<FragStartBinding>inflateInternal(inflater, com.obrirex.sjtj.R.layout.frag_start, null, false, component);
    }
    public static FragStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragStartBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragStartBinding)bind(component, view, com.obrirex.sjtj.R.layout.frag_start);
    }
}
