/*
 * Declares public handles to the views of the template_people_intro layout, plus static factories
 * that either inflate that layout or attach to a view already inflated from it. The protected
 * constructor stores each view once from arguments a subclass supplies, in the order of its
 * parameter list. The plain inflate and bind overloads pass DataBindingUtil's default component to
 * their deprecated counterparts. Those counterparts do the work through ViewDataBinding's
 * inflateInternal or bind with this layout's id, then cast the result to this type.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrirex.sjtj.R;

public abstract class TemplatePeopleIntroBinding extends ViewDataBinding {

    /**
     * Each handle is final and assigned once in the constructor, so callers can read the views
     * directly without findViewById.
     */
    public final android.widget.HorizontalScrollView hScroll;
    public final com.obrirex.sjtj.widget.roundImageView.RoundImageView ivImg;
    public final android.widget.LinearLayout ly;
    public final android.support.v7.widget.CardView lyAddress;
    public final android.widget.LinearLayout lyLable;
    public final android.support.v7.widget.CardView lyPhone;
    public final android.support.v7.widget.CardView lyWx;
    public final TextView txAddress;
    public final TextView txIntro;
    public final TextView txLable;
    public final TextView txPhone;
    public final TextView txWx;
    protected TemplatePeopleIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.HorizontalScrollView hScroll
        , com.obrirex.sjtj.widget.roundImageView.RoundImageView ivImg
        , android.widget.LinearLayout ly
        , android.support.v7.widget.CardView lyAddress
        , android.widget.LinearLayout lyLable
        , android.support.v7.widget.CardView lyPhone
        , android.support.v7.widget.CardView lyWx
        , TextView txAddress
        , TextView txIntro
        , TextView txLable
        , TextView txPhone
        , TextView txWx
    ) {
        // _localFieldCount is the number of observable fields the superclass must track;
        // TemplatePeopleIntroBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.hScroll = hScroll;
        this.ivImg = ivImg;
        this.ly = ly;
        this.lyAddress = lyAddress;
        this.lyLable = lyLable;
        this.lyPhone = lyPhone;
        this.lyWx = lyWx;
        this.txAddress = txAddress;
        this.txIntro = txIntro;
        this.txLable = txLable;
        this.txPhone = txPhone;
        this.txWx = txWx;
    }
    public static TemplatePeopleIntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's meaning. When it is true, the inflated tree is
        // added to root. When it is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplatePeopleIntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal builds the binding registered for template_people_intro, which is why
        // the result is cast to this type.
        return (TemplatePeopleIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_people_intro, root, attachToRoot, component);
    }
    public static TemplatePeopleIntroBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so no parent layout parameters are
        // applied and the caller must add the returned root to a container.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplatePeopleIntroBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the deprecated four-argument inflate with a null parent and no attachment.
        return (TemplatePeopleIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_people_intro, null, false, component);
    }
    public static TemplatePeopleIntroBinding bind(View view) {
        // For a view already inflated from template_people_intro, this returns its binding using
        // the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplatePeopleIntroBinding bind(View view, Object component) {
        // ViewDataBinding.bind resolves the binding for this layout id on the given view. The
        // result is then cast to this type.
        return (TemplatePeopleIntroBinding)bind(component, view, R.layout.template_people_intro);
    }
}
