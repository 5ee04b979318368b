/*
 * Holds typed references to every view with an id in the single_four_template layout, and supplies
 * static factories that produce or attach them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.single_four_template, and every bind overload ends
 * in the library's bind with the same layout id, so the library picks the concrete subclass. The
 * fields are final and are set once by the protected constructor, so a subclass must supply every
 * view in its super call. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overload that takes one.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.roundImageView.RoundImageView;

/**
 * Declares no binding variables or setters, so the view fields and the factories are its whole
 * public surface. The numbered fields repeat the same group (llImg, ivImg, ivPlay, ivPsd, ivLive,
 * tvTitles) for slots 1 to 4.
 */
public abstract class SingleFourTemplateBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivImg1;
    @NonNull
    public final RoundImageView ivImg2;
    @NonNull
    public final RoundImageView ivImg3;
    @NonNull
    public final RoundImageView ivImg4;
    @NonNull
    public final ImageView ivLive1;
    @NonNull
    public final ImageView ivLive2;
    @NonNull
    public final ImageView ivLive3;
    @NonNull
    public final ImageView ivLive4;
    @NonNull
    public final ImageView ivPlay1;
    @NonNull
    public final ImageView ivPlay2;
    @NonNull
    public final ImageView ivPlay3;
    @NonNull
    public final ImageView ivPlay4;
    @NonNull
    public final ImageView ivPsd1;
    @NonNull
    public final ImageView ivPsd2;
    @NonNull
    public final ImageView ivPsd3;
    @NonNull
    public final ImageView ivPsd4;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout llImg1;
    @NonNull
    public final LinearLayout llImg2;
    @NonNull
    public final LinearLayout llImg3;
    @NonNull
    public final LinearLayout llImg4;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitles1;
    @NonNull
    public final TextView tvTitles2;
    @NonNull
    public final TextView tvTitles3;
    @NonNull
    public final TextView tvTitles4;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The other parameters follow alphabetical
     * field order and are copied into the same-named fields, so adding a view means changing this
     * parameter list, the assignments and the subclass's super call together.
     */
    protected SingleFourTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundImageView ivImg1, RoundImageView ivImg2, RoundImageView ivImg3, RoundImageView ivImg4,
            ImageView ivLive1, ImageView ivLive2, ImageView ivLive3, ImageView ivLive4,
            ImageView ivPlay1, ImageView ivPlay2, ImageView ivPlay3, ImageView ivPlay4,
            ImageView ivPsd1, ImageView ivPsd2, ImageView ivPsd3, ImageView ivPsd4,
            LinearLayout ll, LinearLayout ll2, LinearLayout llImg1, LinearLayout llImg2,
            LinearLayout llImg3, LinearLayout llImg4, RecyclerView recyclerView, TextView tvMore,
            TextView tvTitle, TextView tvTitles1, TextView tvTitles2, TextView tvTitles3,
            TextView tvTitles4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.ivImg3 = ivImg3;
        this.ivImg4 = ivImg4;
        this.ivLive1 = ivLive1;
        this.ivLive2 = ivLive2;
        this.ivLive3 = ivLive3;
        this.ivLive4 = ivLive4;
        this.ivPlay1 = ivPlay1;
        this.ivPlay2 = ivPlay2;
        this.ivPlay3 = ivPlay3;
        this.ivPlay4 = ivPlay4;
        this.ivPsd1 = ivPsd1;
        this.ivPsd2 = ivPsd2;
        this.ivPsd3 = ivPsd3;
        this.ivPsd4 = ivPsd4;
        this.ll = ll;
        this.ll2 = ll2;
        this.llImg1 = llImg1;
        this.llImg2 = llImg2;
        this.llImg3 = llImg3;
        this.llImg4 = llImg4;
        this.recyclerView = recyclerView;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.tvTitles1 = tvTitles1;
        this.tvTitles2 = tvTitles2;
        this.tvTitles3 = tvTitles3;
        this.tvTitles4 = tvTitles4;
    }

    /**
     * With attachToRoot true and a non-null root, the inflated layout is added to root; otherwise
     * root, if given, only supplies layout parameters.
     */
    @NonNull
    public static SingleFourTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleFourTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SingleFourTemplateBinding>inflateInternal(inflater, R.layout.single_four_template, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent by delegating to the two-argument overload, which passes null and
     * false for root and attachToRoot.
     */
    @NonNull
    public static SingleFourTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Because root is null here, the caller must attach the returned root view to a parent itself.
     */
    @Deprecated
    @NonNull
    public static SingleFourTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SingleFourTemplateBinding>inflateInternal(inflater, R.layout.single_four_template, null, false, component);
    }

    public static SingleFourTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the library can match the view to this layout, then casts the result
     * to this type.
     */
    @Deprecated
    public static SingleFourTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        return (SingleFourTemplateBinding)bind(component, view, R.layout.single_four_template);
    }
}
