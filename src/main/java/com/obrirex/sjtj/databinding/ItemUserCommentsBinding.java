/*
 * Declares the typed handle for the user comments item layout. It exposes no views, only three
 * bindable variables (a comments view model, an item object and a position), each with a getter
 * and an abstract setter. The inflate and bind factories pass R.layout.item_user_comments to
 * ViewDataBinding and cast the result, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.modelview.UserCommentsModelView;

public abstract class ItemUserCommentsBinding extends ViewDataBinding {
    /**
     * Only the getters below read these variables; whether setting them does anything more is left
     * to the subclass.
     */
    @Bindable
    @Nullable
    protected UserCommentsModelView mViewModel;
    @Bindable
    @Nullable
    protected TestPojo mItemData;
    @Bindable
    @Nullable
    protected Integer mItemPosition;

    /**
     * Takes no view parameters, since the handle has no named view fields and only the root
     * exists.
     */
    protected ItemUserCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable UserCommentsModelView viewModel);
    @Nullable
    public UserCommentsModelView getViewModel() {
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
    public static ItemUserCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters, and the caller must
        // add the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUserCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_comments, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemUserCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_comments, null, false, component);
    }

    @NonNull
    public static ItemUserCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or builds the binding for this view under the item_user_comments layout id and
        // casts it to this type.
        return (ItemUserCommentsBinding)bind(component, view, R.layout.item_user_comments);
    }
}
