/*
 * Holds the frag_comments layout's EasyRecyclerView and its noData TextView, and creates bindings
 * for that layout. The default-component overloads forward to deprecated ones, which inflate or
 * bind R.layout.frag_comments through ViewDataBinding and cast the result to this class.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Base class for frag_comments: the comment list and its no-data line.
 */
public abstract class FragCommentsBinding extends ViewDataBinding {

    @NonNull
    public final TextView noData;
    @NonNull
    public final EasyRecyclerView recyclerView;
    /**
     * The subclass passes noData before recyclerView, even though their slots are 2 and 1.
     */
    protected FragCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView noData
        , EasyRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noData = noData;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static FragCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the view is added to root. With false, a non-null root only
        // supplies layout params.
        return (FragCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_comments, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false gives a detached view.
        return (FragCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_comments, null, false, bindingComponent);
    }
    @NonNull
    public static FragCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragCommentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from R.layout.frag_comments.
        return (FragCommentsBinding)bind(bindingComponent, view, R.layout.frag_comments);
    }
}
