/*
 * Gives typed handles to the thirteen id-bearing views of the template_like_tw layout, alongside
 * its image views and text views. These include its root LinearLayout (ll), an inner LinearLayout
 * and a RelativeLayout. Static inflate and bind methods create the binding. Each public form
 * passes DataBindingUtil.getDefaultComponent() to a deprecated overload, which gives
 * R.layout.template_like_tw to ViewDataBinding and casts the returned binding to this type.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.roundImageView.RoundImageView;

public abstract class TemplateLikeTwBinding extends ViewDataBinding {
  public final RoundImageView ivImg;
  public final ImageView ivLive;
  public final ImageView ivPlay;
  public final ImageView ivPsd;
  public final LinearLayout linearLayout;
  /**
   * Unlike the other fields, ll is the root of the inflated hierarchy, filled from slot 0 by the
   * subclass.
   */
  public final LinearLayout ll;
  public final RelativeLayout rl;
  public final TextView tvCount;
  public final TextView tvLaiyuan;
  public final TextView tvTitle;
  public final TextView txDianzan;
  public final TextView txFenxiang;
  public final TextView txShoucang;
  /**
   * Takes all thirteen views in alphabetical field order; a caller that swaps two views of the
   * same type gets no error, only mislabeled fields.
   */
  protected TemplateLikeTwBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RoundImageView ivImg, ImageView ivLive, ImageView ivPlay, ImageView ivPsd
    , LinearLayout linearLayout, LinearLayout ll, RelativeLayout rl, TextView tvCount
    , TextView tvLaiyuan, TextView tvTitle, TextView txDianzan, TextView txFenxiang
    , TextView txShoucang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivLive = ivLive;
    this.ivPlay = ivPlay;
    this.ivPsd = ivPsd;
    this.linearLayout = linearLayout;
    this.ll = ll;
    this.rl = rl;
    this.tvCount = tvCount;
    this.tvLaiyuan = tvLaiyuan;
    this.tvTitle = tvTitle;
    this.txDianzan = txDianzan;
    this.txFenxiang = txFenxiang;
    this.txShoucang = txShoucang;
  }
  public static TemplateLikeTwBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static TemplateLikeTwBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The view joins root only when attachToRoot is true; otherwise root just shapes its layout
    // params.
    return (TemplateLikeTwBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_like_tw, root, attachToRoot, bindingComponent);
  }
  public static TemplateLikeTwBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static TemplateLikeTwBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflated without a parent and left detached.
    return (TemplateLikeTwBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_like_tw, null, false, bindingComponent);
  }
  public static TemplateLikeTwBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static TemplateLikeTwBinding bind(View view, Object bindingComponent) {
    // Wraps an already inflated view rather than inflating a new one.
    return (TemplateLikeTwBinding)bind(bindingComponent, view, R.layout.template_like_tw);
  }
}
