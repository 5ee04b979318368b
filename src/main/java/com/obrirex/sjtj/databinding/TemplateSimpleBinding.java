/*
 * Holds public handles to the six views of the template_simple layout and offers static factories
 * that inflate it or bind an already inflated view. The protected constructor stores each view
 * exactly once from the arguments. The default-component inflate and bind overloads delegate to
 * the deprecated ones taking a component. Those pass R.layout.template_simple to ViewDataBinding
 * and cast the result to this type.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrirex.sjtj.R;

public abstract class TemplateSimpleBinding extends ViewDataBinding {

    /**
     * Each handle is final and set only by the constructor, so its view reference stays fixed for
     * the life of the binding.
     */
    public final android.widget.ImageView icFufeiPsd;
    public final com.obrirex.sjtj.widget.roundImageView.RoundImageView ivIcon;
    public final android.widget.LinearLayout ly;
    public final android.widget.ImageView rightIcon;
    public final android.widget.RelativeLayout rl;
    public final TextView tvTitle;
    protected TemplateSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icFufeiPsd
        , com.obrirex.sjtj.widget.roundImageView.RoundImageView ivIcon
        , android.widget.LinearLayout ly
        , android.widget.ImageView rightIcon
        , android.widget.RelativeLayout rl
        , TextView tvTitle
    ) {
        // TemplateSimpleBindingImpl passes 0 here, because the layout has no observable fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.icFufeiPsd = icFufeiPsd;
        this.ivIcon = ivIcon;
        this.ly = ly;
        this.rightIcon = rightIcon;
        this.rl = rl;
        this.tvTitle = tvTitle;
    }
    public static TemplateSimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot keeps LayoutInflater's meaning. When it is true the result is added to
        // root, and when it is false root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateSimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal creates the binding for template_simple, which the cast then narrows to
        // this type.
        return (TemplateSimpleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_simple, root, attachToRoot, component);
    }
    public static TemplateSimpleBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout parameters are applied and the caller
        // must attach the root.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateSimpleBinding inflate(LayoutInflater inflater, Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (TemplateSimpleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_simple, null, false, component);
    }
    public static TemplateSimpleBinding bind(View view) {
        // For a view that already came from template_simple, this returns its binding using the
        // default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateSimpleBinding bind(View view, Object component) {
        // Resolves the binding through ViewDataBinding.bind with this layout's id, then casts it.
        return (TemplateSimpleBinding)bind(component, view, R.layout.template_simple);
    }
}
