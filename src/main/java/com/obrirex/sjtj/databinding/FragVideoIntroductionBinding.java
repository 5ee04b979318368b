/*
 * Exposes the X5WebView with id tv_summary from frag_video_introduction as tvSummary and offers
 * static inflate and bind factories. The default-component overloads call
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones. Those pass
 * R.layout.frag_video_introduction to ViewDataBinding and cast its result; the concrete class is
 * whatever the library maps to that layout.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.X5WebView;

/**
 * Base class for frag_video_introduction: the summary page, shown in a web view.
 */
public abstract class FragVideoIntroductionBinding extends ViewDataBinding {

    /**
     * The field is typed X5WebView, so code loading the summary uses that class's API directly,
     * without a cast.
     */
    @NonNull
    public final X5WebView tvSummary;
    protected FragVideoIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , X5WebView tvSummary
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Kept exactly as the subclass passed it.
        this.tvSummary = tvSummary;
    }
    @NonNull
    public static FragVideoIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragVideoIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns a new binding each call, because a fresh view tree is inflated.
        return (FragVideoIntroductionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_video_introduction, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragVideoIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragVideoIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragVideoIntroductionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_video_introduction, null, false, bindingComponent);
    }
    @NonNull
    public static FragVideoIntroductionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragVideoIntroductionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root of a frag_video_introduction tree.
        return (FragVideoIntroductionBinding)bind(bindingComponent, view, R.layout.frag_video_introduction);
    }
}
