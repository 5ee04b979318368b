/*
 * Holds typed references to the five views of the item_pinglun layout, plus the static factories
 * that create or attach that layout. All overloads end in inflateInternal or bind with
 * R.layout.item_pinglun and cast to this type; the shorter overloads fill in the default
 * DataBindingComponent. No bindable variables are declared, so the class only exposes views.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.roundImageView.CircleImageView;

public abstract class ItemPinglunBinding extends ViewDataBinding {

    /**
     * The view at this position must be a CircleImageView, or the subclass's cast fails when the
     * views are handed up.
     */
    @NonNull
    public final CircleImageView ivImg;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * The parameter order here fixes the order in which the subclass passes views from its binding
     * array.
     */
    protected ItemPinglunBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivImg
        , LinearLayout ll
        , TextView tvContent
        , TextView tvTime
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.ll = ll;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemPinglunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one has been set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPinglunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPinglunBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pinglun, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPinglunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPinglunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false mean the view is created detached.
        return (ItemPinglunBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pinglun, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPinglunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPinglunBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Requires the root view of an item_pinglun layout, since the result is cast to this type.
        return (ItemPinglunBinding)bind(bindingComponent, view, R.layout.item_pinglun);
    }
}
