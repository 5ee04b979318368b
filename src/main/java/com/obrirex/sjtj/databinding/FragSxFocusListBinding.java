/*
 * Holds the EasyRecyclerView of frag_sx_focus_list as a public final field and provides the usual
 * factory pairs for creating a binding. Each non-deprecated overload passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.frag_sx_focus_list, and the library picks
 * the concrete subclass for that layout id before the result is cast here.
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
 * Base class for frag_sx_focus_list, the list of followed accounts.
 */
public abstract class FragSxFocusListBinding extends ViewDataBinding {

    @NonNull
    public final EasyRecyclerView recycleView;
    /**
     * Subclasses pass in the recycler they looked up; it is stored unchanged.
     */
    protected FragSxFocusListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EasyRecyclerView recycleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }
    @NonNull
    public static FragSxFocusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragSxFocusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot only has an effect when root is non-null, as in LayoutInflater.inflate.
        return (FragSxFocusListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_sx_focus_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragSxFocusListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragSxFocusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view gets no layout params from a container.
        return (FragSxFocusListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_sx_focus_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragSxFocusListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragSxFocusListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragSxFocusListBinding)bind(bindingComponent, view, R.layout.frag_sx_focus_list);
    }
}
