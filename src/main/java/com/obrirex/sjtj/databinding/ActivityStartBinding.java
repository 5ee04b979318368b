/*
 * Declares typed handles to the five DrawableRadioButton tabs of activity_start and the RadioGroup
 * that holds them, plus the static entry points that create a binding for that layout. Each
 * inflate or bind overload without a component argument gets DataBindingUtil's default component
 * and forwards to its deprecated twin. That twin asks ViewDataBinding to inflate or bind
 * R.layout.activity_start and casts the result back to this type. A concrete subclass fills the
 * final view fields once, in its constructor, so callers read them after inflate or bind returns.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.DrawableRadioButton;

/**
 * Base class for activity_start: the five bottom tab buttons and their group.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {

    @NonNull
    public final DrawableRadioButton btnApp;
    @NonNull
    public final DrawableRadioButton btnHot;
    @NonNull
    public final DrawableRadioButton btnLive;
    @NonNull
    public final DrawableRadioButton btnPavi;
    @NonNull
    public final DrawableRadioButton btnSx;
    @NonNull
    public final RadioGroup groupButton;
    /**
     * The subclass passes the views in this parameter order. _localFieldCount, the number of
     * observable fields the binding tracks, goes straight to ViewDataBinding.
     */
    protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawableRadioButton btnApp
        , DrawableRadioButton btnHot
        , DrawableRadioButton btnLive
        , DrawableRadioButton btnPavi
        , DrawableRadioButton btnSx
        , RadioGroup groupButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApp = btnApp;
        this.btnHot = btnHot;
        this.btnLive = btnLive;
        this.btnPavi = btnPavi;
        this.btnSx = btnSx;
        this.groupButton = groupButton;
    }
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the new view is added to root. With false, a non-null root still
        // supplies layout params. The cast expects the layout's binding to extend this class.
        return (ActivityStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false gives a detached view whose layout params come from no
        // parent.
        return (ActivityStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_start, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on a view that is already inflated from activity_start, instead of inflating a new
        // one.
        return (ActivityStartBinding)bind(bindingComponent, view, R.layout.activity_start);
    }
}
