/*
 * Declares the view fields and static factories for the template_video_live_people layout. Its
 * field set matches the one in TemplateVideoLiveBinding, plus one extra CardView, card, placed
 * first in both the field list and the constructor. Callers obtain an instance through inflate,
 * which builds the view tree from R.layout.template_video_live_people, or through bind, which
 * wraps a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.SampleCoverVideoRound;
import com.obrirex.sjtj.widget.expandingview.ExpandableLayout;
import com.obrirex.sjtj.widget.roundImageView.RoundImageView;

public abstract class TemplateVideoLivePeopleBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView iconLivingOn;

  @NonNull
  public final ImageView iconPass;

  @NonNull
  public final ImageView iconPay;

  @NonNull
  public final ImageView iconVote;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPsd;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout playRy;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLaiyuan;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView txDianzan;

  @NonNull
  public final TextView txFenxiang;

  @NonNull
  public final TextView txShoucang;

  @NonNull
  public final SampleCoverVideoRound videoplayer;

  /**
   * A subclass must supply the views in this exact parameter order. Because many parameters share
   * a type, such as the four ImageViews iconLivingOn through iconVote, a swapped pair would still
   * compile and bind the wrong view.
   */
  protected TemplateVideoLivePeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ExpandableLayout expandableLayout, ImageView iconLivingOn,
      ImageView iconPass, ImageView iconPay, ImageView iconVote, RoundImageView ivImg,
      ImageView ivLive, ImageView ivMoney, ImageView ivPlay, ImageView ivPsd,
      LinearLayout linearLayout, RelativeLayout playRy, RelativeLayout rl, RelativeLayout rlContent,
      TextView time, TextView tvCount, TextView tvLaiyuan, TextView tvTitle2, TextView txDianzan,
      TextView txFenxiang, TextView txShoucang, SampleCoverVideoRound videoplayer) {
    // The base class uses _localFieldCount to size its array of observers for watched fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.expandableLayout = expandableLayout;
    this.iconLivingOn = iconLivingOn;
    this.iconPass = iconPass;
    this.iconPay = iconPay;
    this.iconVote = iconVote;
    this.ivImg = ivImg;
    this.ivLive = ivLive;
    this.ivMoney = ivMoney;
    this.ivPlay = ivPlay;
    this.ivPsd = ivPsd;
    this.linearLayout = linearLayout;
    this.playRy = playRy;
    this.rl = rl;
    this.rlContent = rlContent;
    this.time = time;
    this.tvCount = tvCount;
    this.tvLaiyuan = tvLaiyuan;
    this.tvTitle2 = tvTitle2;
    this.txDianzan = txDianzan;
    this.txFenxiang = txFenxiang;
    this.txShoucang = txShoucang;
    this.videoplayer = videoplayer;
  }

  @NonNull
  public static TemplateVideoLivePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateVideoLivePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true the new view is also added to root,
    // otherwise it stays detached.
    return ViewDataBinding.<TemplateVideoLivePeopleBinding>inflateInternal(inflater, R.layout.template_video_live_people, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateVideoLivePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateVideoLivePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<TemplateVideoLivePeopleBinding>inflateInternal(inflater, R.layout.template_video_live_people, null, false, component);
  }

  public static TemplateVideoLivePeopleBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateVideoLivePeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a template_video_live_people layout for the cast to hold.
    return (TemplateVideoLivePeopleBinding)bind(component, view, R.layout.template_video_live_people);
  }
}
