/*
 * Exposes the TabLayout and ViewPager of the template_tablayout layout, plus static factories that
 * inflate it or bind an existing view of it. The protected constructor stores both views once. The
 * default-component inflate and bind overloads forward to the deprecated component-taking ones,
 * which call ViewDataBinding with R.layout.template_tablayout and cast the result.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrirex.sjtj.R;

public abstract class TemplateTablayoutBinding extends ViewDataBinding {

    /**
     * Only the two id'd views are exposed. TemplateTablayoutBindingImpl keeps the root in its own
     * private field.
     */
    public final TabLayout tabs;
    public final ViewPager vpView;
    protected TemplateTablayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabs
        , ViewPager vpView
    ) {
        // TemplateTablayoutBindingImpl passes 0, because this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.vpView = vpView;
    }
    public static TemplateTablayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree joins root. When it is false, root only
        // lends its layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateTablayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal returning the binding for template_tablayout.
        return (TemplateTablayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_tablayout, root, attachToRoot, component);
    }
    public static TemplateTablayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root to a container.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateTablayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (TemplateTablayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_tablayout, null, false, component);
    }
    public static TemplateTablayoutBinding bind(View view) {
        // Returns the binding for a view already inflated from template_tablayout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateTablayoutBinding bind(View view, Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id and casts the result.
        return (TemplateTablayoutBinding)bind(component, view, R.layout.template_tablayout);
    }
}
