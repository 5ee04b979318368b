/*
 * Exposes three views of the item_enterprise_dir_item layout as public final fields and offers
 * static inflate and bind entry points that return them typed. Each overload without a component
 * passes DataBindingUtil's default component to its deprecated twin, which alone references
 * R.layout.item_enterprise_dir_item.
 */
package com.obrirex.sjtj.databinding;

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

/**
 * Base class for item_enterprise_dir_item, one directory cell: icon and title.
 */
public abstract class ItemEnterpriseDirItemBinding extends ViewDataBinding {

    /**
     * Filled from mapBindings slot 1, the view with id iv_icon.
     */
    @NonNull
    public final ImageView ivIcon;
    /**
     * Filled from slot 0, which holds the layout's root.
     */
    @NonNull
    public final LinearLayout ll;
    /**
     * Filled from slot 2, the view with id tv_title.
     */
    @NonNull
    public final TextView tvTitle;
    /**
     * Takes the three views already cast by the subclass; the fields are final, so a binding keeps
     * these views for its whole lifetime.
     */
    protected ItemEnterpriseDirItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , LinearLayout ll
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ll = ll;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemEnterpriseDirItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEnterpriseDirItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the class the mapper returns for this layout does not
        // extend this type.
        return (ItemEnterpriseDirItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_enterprise_dir_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEnterpriseDirItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEnterpriseDirItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemEnterpriseDirItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_enterprise_dir_item, null, false, bindingComponent);
    }
    @NonNull
    public static ItemEnterpriseDirItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEnterpriseDirItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must come from R.layout.item_enterprise_dir_item for the cast to
        // succeed.
        return (ItemEnterpriseDirItemBinding)bind(bindingComponent, view, R.layout.item_enterprise_dir_item);
    }
}
