/*
 * Binding base for the template_good_pavi_two layout, holding the same four view fields, with the
 * same types, as TemplateGoodPaviBinding. Instances come only from the static inflate and bind
 * methods. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones. Those give R.layout.template_good_pavi_two to ViewDataBinding and cast
 * the binding it creates.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.roundImageView.RoundImageView;

public abstract class TemplateGoodPaviTwoBinding extends ViewDataBinding {
    public final RoundImageView ivImg;
    public final CardView ry;
    public final TextView txMoney;
    public final TextView txTitle;
    /**
     * Protected, so only a subclass that has looked up the views can build one; _localFieldCount
     * is passed on to ViewDataBinding unchanged.
     */
    protected TemplateGoodPaviTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView ivImg, CardView ry, TextView txMoney, TextView txTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.ry = ry;
        this.txMoney = txMoney;
        this.txTitle = txTitle;
    }
    public static TemplateGoodPaviTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static TemplateGoodPaviTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When root is null, attachToRoot has no effect and the view stays detached.
        return (TemplateGoodPaviTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_good_pavi_two, root, attachToRoot, bindingComponent);
    }
    public static TemplateGoodPaviTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    public static TemplateGoodPaviTwoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Same as the three-argument form, with no parent and no attaching.
        return (TemplateGoodPaviTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_good_pavi_two, null, false, bindingComponent);
    }
    public static TemplateGoodPaviTwoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static TemplateGoodPaviTwoBinding bind(View view, Object bindingComponent) {
        // Binds an existing view to this layout id rather than inflating a new one.
        return (TemplateGoodPaviTwoBinding)bind(bindingComponent, view, R.layout.template_good_pavi_two);
    }
}
