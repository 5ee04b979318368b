/*
 * Exposes the five views of the template_product_set layout as public final fields, along with
 * static factories to inflate the layout or bind an existing view of it. A subclass passes the
 * views to the protected constructor, which stores each once. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding with R.layout.template_product_set and cast the result.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrirex.sjtj.R;

public abstract class TemplateProductSetBinding extends ViewDataBinding {

    /**
     * ll is the handle TemplateProductSetBindingImpl fills from slot 0, which is the layout's
     * root. The other fields come from the id'd views.
     */
    public final android.widget.LinearLayout ll;
    public final android.widget.LinearLayout lyLable;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout tvMore;
    public final TextView txLable;
    protected TemplateProductSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout ll
        , android.widget.LinearLayout lyLable
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.LinearLayout tvMore
        , TextView txLable
    ) {
        // TemplateProductSetBindingImpl passes 0 as the local field count, because this layout
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.lyLable = lyLable;
        this.recyclerView = recyclerView;
        this.tvMore = tvMore;
        this.txLable = txLable;
    }
    public static TemplateProductSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only lends
        // its layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateProductSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast to this type relies on inflateInternal producing the binding for
        // template_product_set.
        return (TemplateProductSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_product_set, root, attachToRoot, component);
    }
    public static TemplateProductSetBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned root has no parent layout parameters and must be
        // added to a container by the caller.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateProductSetBinding inflate(LayoutInflater inflater, Object component) {
        return (TemplateProductSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_product_set, null, false, component);
    }
    public static TemplateProductSetBinding bind(View view) {
        // Looks up or creates the binding for a view already inflated from template_product_set.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateProductSetBinding bind(View view, Object component) {
        // Uses ViewDataBinding's static bind with this layout's id and casts the result to this
        // type.
        return (TemplateProductSetBinding)bind(component, view, R.layout.template_product_set);
    }
}
