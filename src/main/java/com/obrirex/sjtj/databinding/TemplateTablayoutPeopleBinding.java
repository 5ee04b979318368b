/*
 * Exposes a MagicIndicator and a ViewPager from the template_tablayout_people layout, plus static
 * factories that inflate the layout or bind a view already inflated from it. The protected
 * constructor stores each view once. The default-component inflate and bind overloads forward to
 * their deprecated forms. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.template_tablayout_people and cast the result to this type.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrirex.sjtj.R;

public abstract class TemplateTablayoutPeopleBinding extends ViewDataBinding {

    /**
     * Public final handles, assigned only in the constructor, so a caller can read the indicator
     * and pager without looking them up by id.
     */
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    public final ViewPager vpView;
    protected TemplateTablayoutPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , ViewPager vpView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields a subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.vpView = vpView;
    }
    public static TemplateTablayoutPeopleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot has LayoutInflater's meaning: true adds the tree to root, and false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateTablayoutPeopleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal creates the binding for template_tablayout_people, and the cast narrows
        // it to this type.
        return (TemplateTablayoutPeopleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_tablayout_people, root, attachToRoot, component);
    }
    public static TemplateTablayoutPeopleBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned root gets no parent layout parameters and must be
        // attached by the caller.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateTablayoutPeopleBinding inflate(LayoutInflater inflater, Object component) {
        return (TemplateTablayoutPeopleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_tablayout_people, null, false, component);
    }
    public static TemplateTablayoutPeopleBinding bind(View view) {
        // For a view inflated from template_tablayout_people, this returns its binding using the
        // default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateTablayoutPeopleBinding bind(View view, Object component) {
        // Uses ViewDataBinding's static bind with this layout's id, then casts the result.
        return (TemplateTablayoutPeopleBinding)bind(component, view, R.layout.template_tablayout_people);
    }
}
