/*
 * Declares the four typed view handles of the frag_sx layout (an ImageView, a LinearLayout, a
 * MagicIndicator and a ViewPager) together with an SxModelView variable and the static factories
 * for that layout. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.frag_sx. The bind overloads cast the binding attached to an existing view. A subclass
 * supplies the views in argument order and implements setViewmodle.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obrirex.sjtj.modle.modelview.SxModelView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragSxBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager sxViewPager;
    /**
     * Null until a subclass's setViewmodle assigns it; getViewmodle returns it unchanged.
     */
    @Bindable
    protected SxModelView mViewmodle;

    protected FragSxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgSearch
        , LinearLayout llContent
        , MagicIndicator magicIndicator
        , ViewPager sxViewPager
        ) {
        // _localFieldCount is forwarded unchanged, and the four views are stored in the order the
        // subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSearch = imgSearch;
        this.llContent = llContent;
        this.magicIndicator = magicIndicator;
        this.sxViewPager = sxViewPager;
    }
    public abstract void setViewmodle(@Nullable SxModelView Viewmodle);

    @Nullable
    public SxModelView getViewmodle() {
        return mViewmodle;
    }

    @NonNull
    public static FragSxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragSxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragSxBinding>inflateInternal(inflater, com.obrirex.sjtj.R.layout.frag_sx, root, attachToRoot, component);
    }
    @NonNull
    public static FragSxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragSxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragSxBinding>inflateInternal(inflater, com.obrirex.sjtj.R.layout.frag_sx, null, false, component);
    }
    public static FragSxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragSxBinding bind(@NonNull View view, @Nullable Object component) {
        // bind(component, view, layoutId) is the ViewDataBinding lookup, and the cast assumes the
        // view came from frag_sx.
        return (FragSxBinding)bind(component, view, com.obrirex.sjtj.R.layout.frag_sx);
    }
}
