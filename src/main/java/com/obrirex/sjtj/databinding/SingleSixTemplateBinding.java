/*
 * Holds typed references to the views with ids in single_six_template, and supplies static inflate
 * and bind factories for it. These views include a CardView, SampleCoverVideo and SampleCoverLive
 * widgets, and several ImageViews. Every factory ends in the library's inflateInternal or bind
 * with R.layout.single_six_template, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor is the only place the final
 * fields are set, so the subclass must resolve all nine views before calling it.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.SampleCoverLive;
import com.obrirex.sjtj.widget.SampleCoverVideo;

/**
 * Declares no binding variables, so the fields and factories are its whole public surface.
 */
public abstract class SingleSixTemplateBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivLive;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivPsd;
    @NonNull
    public final SampleCoverLive liveplayer;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final SampleCoverVideo videoplayer;

    /**
     * Parameters follow alphabetical field order, not layout order, and the subclass's super call
     * must pass the views in exactly this sequence.
     */
    protected SingleSixTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView card, ImageView ivImg, ImageView ivLive, ImageView ivPlay, ImageView ivPsd,
            SampleCoverLive liveplayer, RelativeLayout rlContent, TextView tvTitle2,
            SampleCoverVideo videoplayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.ivImg = ivImg;
        this.ivLive = ivLive;
        this.ivPlay = ivPlay;
        this.ivPsd = ivPsd;
        this.liveplayer = liveplayer;
        this.rlContent = rlContent;
        this.tvTitle2 = tvTitle2;
        this.videoplayer = videoplayer;
    }

    /**
     * With attachToRoot true and a non-null root, the layout is added to root; otherwise root only
     * supplies layout parameters.
     */
    @NonNull
    public static SingleSixTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleSixTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SingleSixTemplateBinding>inflateInternal(inflater, R.layout.single_six_template, root, attachToRoot, component);
    }

    @NonNull
    public static SingleSixTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleSixTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with root null and attachToRoot false, so the caller must add the
        // returned root view to a parent.
        return ViewDataBinding.<SingleSixTemplateBinding>inflateInternal(inflater, R.layout.single_six_template, null, false, component);
    }

    public static SingleSixTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleSixTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning this layout's binding for the given view.
        return (SingleSixTemplateBinding)bind(component, view, R.layout.single_six_template);
    }
}
