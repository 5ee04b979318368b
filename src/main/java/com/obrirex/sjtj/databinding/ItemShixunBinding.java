/*
 * Holds typed references to seven views of the item_shixun layout, plus the static factories that
 * create or attach that layout. The views are three image views (one of them a RoundImageView),
 * two LinearLayouts and two TextViews. Every factory ends in inflateInternal or bind with
 * R.layout.item_shixun and casts the result to this type. The fields are final, set once by the
 * constructor from views a subclass supplies, and no bindable variables are declared.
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
import com.obrirex.sjtj.widget.roundImageView.RoundImageView;

public abstract class ItemShixunBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addFocus;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView imgVip;
    @NonNull
    public final RoundImageView ivImg;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvTitle;
    /**
     * Stores the views in the order given; a subclass must pass them in these parameter types, or
     * its own casts fail first.
     */
    protected ItemShixunBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addFocus
        , LinearLayout content
        , ImageView imgVip
        , RoundImageView ivImg
        , LinearLayout ll
        , TextView tvIntro
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFocus = addFocus;
        this.content = content;
        this.imgVip = imgVip;
        this.ivImg = ivImg;
        this.ll = ll;
        this.tvIntro = tvIntro;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemShixunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShixunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; either way the binding belongs to the
        // inflated item_shixun layout.
        return (ItemShixunBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shixun, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShixunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShixunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation with no parent.
        return (ItemShixunBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shixun, null, false, bindingComponent);
    }
    @NonNull
    public static ItemShixunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShixunBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found for view, so view should be the root of an item_shixun layout.
        return (ItemShixunBinding)bind(bindingComponent, view, R.layout.item_shixun);
    }
}
