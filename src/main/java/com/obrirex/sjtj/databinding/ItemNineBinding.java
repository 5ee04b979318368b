/*
 * Declares the views and bindable variables of the item_nine layout: three final view references,
 * plus a view model, an item and a position, each kept in a protected field that the subclass's
 * setters fill. The getters return those fields directly. The setters are abstract, so each
 * implementation decides whether a change marks the binding dirty. The static inflate and bind
 * overloads all reach inflateInternal or bind with R.layout.item_nine and cast the result to this
 * type.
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
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.modelview.MainModelView;

public abstract class ItemNineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected MainModelView mViewModel;
    @Bindable
    protected TestPojo mItemData;
    @Bindable
    protected Integer mItemPosition;
    protected ItemNineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , LinearLayout ll
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ll = ll;
        this.tvName = tvName;
    }
    /**
     * Each setter is abstract so the subclass can pair storing the value with its own dirty-flag
     * and rebind handling.
     */
    public abstract void setViewModel(@Nullable MainModelView viewModel);
    @Nullable
    public MainModelView getViewModel() {
        return mViewModel;
    }
    public abstract void setItemData(@Nullable TestPojo itemData);
    @Nullable
    public TestPojo getItemData() {
        // Returns the last value passed to setItemData, or null before any call.
        return mItemData;
    }
    public abstract void setItemPosition(@Nullable Integer itemPosition);
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }
    @NonNull
    public static ItemNineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_nine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation with no parent and attachToRoot false; both inflate paths use the
        // same layout id, so they yield the same binding type.
        return (ItemNineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_nine, null, false, bindingComponent);
    }
    @NonNull
    public static ItemNineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in should be the root of an item_nine layout, since the result is cast
        // to ItemNineBinding.
        return (ItemNineBinding)bind(bindingComponent, view, R.layout.item_nine);
    }
}
