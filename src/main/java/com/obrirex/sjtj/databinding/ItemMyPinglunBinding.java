/*
 * Declares typed view references for the item_my_pinglun layout and the static entry points that
 * inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_my_pinglun and casts the result to this type, so the layout id must stay the one
 * this class is registered for. The final view fields are set once, by a subclass constructor that
 * passes in the views it located.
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
import com.obrirex.sjtj.widget.roundImageView.RoundImageView;

public abstract class ItemMyPinglunBinding extends ViewDataBinding {

    @NonNull
    public final TextView del;
    @NonNull
    public final RoundImageView ivImg;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView plContent;
    @NonNull
    public final TextView plTime;
    @NonNull
    public final LinearLayout ry;
    @NonNull
    public final TextView tvName;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
     * already cast by the subclass, in this parameter order.
     */
    protected ItemMyPinglunBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView del
        , RoundImageView ivImg
        , LinearLayout ll
        , TextView plContent
        , TextView plTime
        , LinearLayout ry
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.del = del;
        this.ivImg = ivImg;
        this.ll = ll;
        this.plContent = plContent;
        this.plTime = plTime;
        this.ry = ry;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemMyPinglunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyPinglunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMyPinglunBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_pinglun, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyPinglunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyPinglunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated view is detached and gets
        // no layout params from a parent.
        return (ItemMyPinglunBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_pinglun, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMyPinglunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyPinglunBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_my_pinglun layout for the cast to this type to
        // hold.
        return (ItemMyPinglunBinding)bind(bindingComponent, view, R.layout.item_my_pinglun);
    }
}
