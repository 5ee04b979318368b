/*
 * Abstract base that exposes five views of item_my_pay as public final fields and offers static
 * factories for getting a binding. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands
 * R.layout.item_my_pay to ViewDataBinding, which builds the concrete subclass, and the subclass
 * passes the located views to the protected constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;

/**
 * Base class for item_my_pay, one row of the spending list. It declares no variables.
 */
public abstract class ItemMyPayBinding extends ViewDataBinding {

    @NonNull
    public final TextView coinNum;
    @NonNull
    public final LinearLayout ly;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tvTitle;
    /**
     * Called by the concrete subclass with views it has already found in the inflated tree; the
     * int is the number of observable fields that subclass tracks.
     */
    protected ItemMyPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView coinNum
        , LinearLayout ly
        , RelativeLayout rl
        , TextView time
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinNum = coinNum;
        this.ly = ly;
        this.rl = rl;
        this.time = time;
        this.tvTitle = tvTitle;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static ItemMyPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding that ViewDataBinding builds for R.layout.item_my_pay
        // being a subclass of this type.
        return (ItemMyPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root carries no layout
        // parameters from a container.
        return (ItemMyPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_pay, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMyPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyPayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view tree already inflated from item_my_pay; the static ViewDataBinding.bind
        // builds the binding from that existing view instead of inflating.
        return (ItemMyPayBinding)bind(bindingComponent, view, R.layout.item_my_pay);
    }
}
