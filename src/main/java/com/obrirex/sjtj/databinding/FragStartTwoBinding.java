/*
 * Mirrors FragStartBinding field for field, but its factories inflate and bind
 * R.layout.frag_start_two instead of frag_start. It exposes eleven typed view references and a
 * StartModelView variable, and the subclass supplies the views in constructor-argument order. Each
 * inflate and bind overload either takes an explicit component or falls back to
 * DataBindingUtil.getDefaultComponent(). Callers obtain an instance from a static method, then
 * read the public fields or call setViewmodle.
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

public abstract class FragStartTwoBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout ablBar;
    @NonNull
    public final FloatingActionButton fabTop;
    /**
     * recycleApp is a plain support RecyclerView, while recycleView is an EasyRecyclerView. They
     * come from different slots, 7 and 10, so they are separate views.
     */
    @NonNull
    public final RecyclerView recycleApp;
    @NonNull
    public final EasyRecyclerView recycleView;
    @NonNull
    public final RelativeLayout ryBg;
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
     * Uses the same StartModelView type as FragStartBinding, so one view model object can be
     * passed to either binding.
     */
    @Bindable
    protected StartModelView mViewmodle;

    protected FragStartTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        // The base constructor runs before any view field is assigned, so these fields are still
        // null while it executes.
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
    public static FragStartTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragStartTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The overloads that take an explicit component are deprecated; the others reach them with
        // the default component.
        return ViewDataBinding.<FragStartTwoBinding>inflateInternal(inflater, com.obrirex.sjtj.R.layout.frag_start_two, root, attachToRoot, component);
    }
    @NonNull
    public static FragStartTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragStartTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragStartTwoBinding>inflateInternal(inflater, com.obrirex.sjtj.R.layout.frag_start_two, null, false, component);
    }
    public static FragStartTwoBinding bind(@NonNull View view) {
        // The view must be the root of a frag_start_two layout, because the result is cast to
        // FragStartTwoBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragStartTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragStartTwoBinding)bind(component, view, com.obrirex.sjtj.R.layout.frag_start_two);
    }
}
