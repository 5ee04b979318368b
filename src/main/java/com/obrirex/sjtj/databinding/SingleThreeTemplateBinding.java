/*
 * Holds typed references to the views with ids in single_three_template, and supplies static
 * inflate and bind factories for it. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to a @Deprecated overload. That overload calls the
 * library's inflateInternal or bind with R.layout.single_three_template. The fields are final and
 * set only in the protected constructor, so the subclass must resolve all seventeen views before
 * its super call; no binding variables are declared.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.roundImageView.RoundImageView;

/**
 * Exposes views only, with no setters, so any content is set directly on these fields.
 */
public abstract class SingleThreeTemplateBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivImg1;
    @NonNull
    public final RoundImageView ivImg2;
    @NonNull
    public final RoundImageView ivImg3;
    @NonNull
    public final ImageView ivLive;
    /**
     * ivNews shares the RoundImageView type of the numbered images, while ivLive and ivPsd are
     * plain ImageViews. The subclass casts must follow these types.
     */
    @NonNull
    public final RoundImageView ivNews;
    @NonNull
    public final ImageView ivPsd;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final RelativeLayout rlImgView;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvLaiyuan;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView txDianzan;
    @NonNull
    public final TextView txFenxiang;
    @NonNull
    public final TextView txShoucang;

    /**
     * Parameters are in alphabetical field order, which differs from the slot order in the
     * subclass's id table. For example, tvTitle is the fourteenth view parameter here but sits in
     * slot 1 there.
     */
    protected SingleThreeTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundImageView ivImg1, RoundImageView ivImg2, RoundImageView ivImg3, ImageView ivLive,
            RoundImageView ivNews, ImageView ivPsd, LinearLayout linearLayout, LinearLayout ll,
            LinearLayout llContent, RelativeLayout rl, RelativeLayout rlImgView, TextView tvCount,
            TextView tvLaiyuan, TextView tvTitle, TextView txDianzan, TextView txFenxiang,
            TextView txShoucang) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.ivImg3 = ivImg3;
        this.ivLive = ivLive;
        this.ivNews = ivNews;
        this.ivPsd = ivPsd;
        this.linearLayout = linearLayout;
        this.ll = ll;
        this.llContent = llContent;
        this.rl = rl;
        this.rlImgView = rlImgView;
        this.tvCount = tvCount;
        this.tvLaiyuan = tvLaiyuan;
        this.tvTitle = tvTitle;
        this.txDianzan = txDianzan;
        this.txFenxiang = txFenxiang;
        this.txShoucang = txShoucang;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; otherwise root, if given, only
     * supplies layout parameters.
     */
    @NonNull
    public static SingleThreeTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleThreeTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SingleThreeTemplateBinding>inflateInternal(inflater, R.layout.single_three_template, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned view itself.
     */
    @NonNull
    public static SingleThreeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleThreeTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SingleThreeTemplateBinding>inflateInternal(inflater, R.layout.single_three_template, null, false, component);
    }

    public static SingleThreeTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleThreeTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library maps this layout id to a SingleThreeTemplateBinding
        // subclass.
        return (SingleThreeTemplateBinding)bind(component, view, R.layout.single_three_template);
    }
}
