/*
 * Gives typed access to the template_good_one layout and exposes four inner views as public final
 * fields. The subclass supplies those views to the constructor after looking them up by id. The
 * static inflate and bind methods hand R.layout.template_good_one to ViewDataBinding and cast the
 * result back. The overloads without a component forward the default one to their @Deprecated
 * counterparts.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrirex.sjtj.R;

/**
 * Base class for template_good_one, one product tile: picture, name and price.
 */
public abstract class TemplateGoodOneBinding extends ViewDataBinding {

    /**
     * Filled from slot 1, which is the view with id iv_img.
     */
    @NonNull
    public final ImageView ivImg;
    /**
     * Filled from slot 4, which is the CardView with id ry. Unlike template_good_more, this ry is
     * not the root.
     */
    @NonNull
    public final CardView ry;
    /**
     * Filled from slot 3, which is the view with id tx_money.
     */
    @NonNull
    public final TextView txMoney;
    /**
     * Filled from slot 2, which is the view with id tx_title.
     */
    @NonNull
    public final TextView txTitle;
    /**
     * The view parameters come in name order (ivImg, ry, txMoney, txTitle), not slot order, so the
     * subclass must pass them to match.
     */
    protected TemplateGoodOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImg
        , CardView ry
        , TextView txMoney
        , TextView txTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.ry = ry;
        this.txMoney = txMoney;
        this.txTitle = txTitle;
    }
    @NonNull
    public static TemplateGoodOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateGoodOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal chooses the binding class from this layout id, which makes the cast
        // valid.
        return (TemplateGoodOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_good_one, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TemplateGoodOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateGoodOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated without a parent and stays detached, so no parent's layout params
        // are applied.
        return (TemplateGoodOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_good_one, null, false, bindingComponent);
    }
    @NonNull
    public static TemplateGoodOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateGoodOneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root of a template_good_one layout, since the lookup uses that layout id.
        return (TemplateGoodOneBinding)bind(bindingComponent, view, R.layout.template_good_one);
    }
}
