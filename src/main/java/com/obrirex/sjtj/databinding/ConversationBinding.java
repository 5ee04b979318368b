/*
 * Exposes the conversation layout's video container and its two player widgets, a SampleCoverLive
 * and a SampleCoverVideo, as final fields. The static overloads go through DataBindingUtil's
 * default component to ViewDataBinding.inflateInternal or bind, with R.layout.conversation, and
 * cast the result to this type. A concrete subclass supplies the three views in its constructor.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.SampleCoverLive;
import com.obrirex.sjtj.widget.SampleCoverVideo;

/**
 * Base class for conversation: the video box with its live and replay players.
 */
public abstract class ConversationBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlVideo;
    @NonNull
    public final SampleCoverLive videoplayer;
    @NonNull
    public final SampleCoverVideo videoplayer2;
    /**
     * _localFieldCount goes straight to ViewDataBinding. The three views are kept exactly as
     * passed and are never reassigned.
     */
    protected ConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlVideo
        , SampleCoverLive videoplayer
        , SampleCoverVideo videoplayer2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlVideo = rlVideo;
        this.videoplayer = videoplayer;
        this.videoplayer2 = videoplayer2;
    }
    @NonNull
    public static ConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the new view is added to root. With false, a non-null root still
        // supplies layout params.
        return (ConversationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.conversation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false gives a detached view with no layout params taken from a
        // parent.
        return (ConversationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.conversation, null, false, bindingComponent);
    }
    @NonNull
    public static ConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConversationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from R.layout.conversation, instead of inflating a new
        // one.
        return (ConversationBinding)bind(bindingComponent, view, R.layout.conversation);
    }
}
