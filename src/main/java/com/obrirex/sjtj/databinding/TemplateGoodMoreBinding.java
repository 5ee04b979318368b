/*
 * Gives typed access to the template_good_more layout and exposes its single view ry. The static
 * inflate and bind methods pass R.layout.template_good_more to ViewDataBinding and cast the
 * binding it returns. The component-free overloads supply the default component and delegate to
 * the @Deprecated overloads that accept one.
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

import com.obrirex.sjtj.R;

/**
 * Base class for template_good_more, the "more" cell at the end of a product strip.
 */
public abstract class TemplateGoodMoreBinding extends ViewDataBinding {

    /**
     * Filled by the subclass from slot 0 of the bindings array, which is the layout's root view.
     */
    @NonNull
    public final LinearLayout ry;
    /**
     * The subclass supplies the root LinearLayout as ry; the field count it passes is 0.
     */
    protected TemplateGoodMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ry = ry;
    }
    @NonNull
    public static TemplateGoodMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateGoodMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast works because inflateInternal selects the binding class by this layout id.
        return (TemplateGoodMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_good_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TemplateGoodMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateGoodMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is inflated without a parent and is left unattached, so no parent's layout
        // params apply.
        return (TemplateGoodMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_good_more, null, false, bindingComponent);
    }
    @NonNull
    public static TemplateGoodMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateGoodMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a template_good_more layout, since the lookup is keyed by
        // that id.
        return (TemplateGoodMoreBinding)bind(bindingComponent, view, R.layout.template_good_more);
    }
}
