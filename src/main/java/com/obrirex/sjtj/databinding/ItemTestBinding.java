/*
 * Declares the typed handle for the test item layout: it exposes the title text view and holds
 * three bindable variables, a view model, an item object and its position, leaving their setters
 * to the implementation. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_test and casts the result. The
 * shorter overloads just supply DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.modelview.PicFragmentModelView;

public abstract class ItemTestBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    /**
     * Only the getters here read these variables back; the implementing setter decides whether a
     * change is tracked and whether anything is redrawn.
     */
    @Bindable
    @Nullable
    protected PicFragmentModelView mViewModel;
    @Bindable
    @Nullable
    protected TestPojo mItemData;
    @Bindable
    @Nullable
    protected Integer mItemPosition;

    /**
     * Takes the title view that the subclass has already pulled out of its mapped bindings array.
     * _localFieldCount sizes the base class's table of observed objects.
     */
    protected ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable PicFragmentModelView viewModel);
    @Nullable
    public PicFragmentModelView getViewModel() {
        return mViewModel;
    }

    public abstract void setItemData(@Nullable TestPojo itemData);
    @Nullable
    public TestPojo getItemData() {
        return mItemData;
    }

    public abstract void setItemPosition(@Nullable Integer itemPosition);
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_test, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied to the root.
        return (ItemTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_test, null, false, component);
    }

    @NonNull
    public static ItemTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTestBinding)bind(component, view, R.layout.item_test);
    }
}
