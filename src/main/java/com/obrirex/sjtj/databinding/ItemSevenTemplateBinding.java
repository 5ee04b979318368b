/*
 * Exposes the icon and title views of the item_seven_template layout, plus the static helpers that
 * inflate or bind it. Each helper reaches inflateInternal or bind with
 * R.layout.item_seven_template and casts the result to this type. No bindable variables are
 * declared, so callers fill the two views directly.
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
import android.widget.TextView;

import com.obrirex.sjtj.R;

public abstract class ItemSevenTemplateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    /**
     * Only two views are passed up; the subclass keeps the root view itself.
     */
    protected ItemSevenTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSevenTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload lets a caller supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSevenTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSevenTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_seven_template, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSevenTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSevenTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return (ItemSevenTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_seven_template, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSevenTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSevenTemplateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of an item_seven_template layout, since the result is cast
        // to this type.
        return (ItemSevenTemplateBinding)bind(bindingComponent, view, R.layout.item_seven_template);
    }
}
