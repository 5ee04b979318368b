/*
 * Typed view holder for the template_one_pic layout, exposing thirteen views as final fields: a
 * round image, three ImageViews, two LinearLayouts, a RelativeLayout and six TextViews. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal with
 * R.layout.template_one_pic. The bind overloads wrap a view already inflated from that layout.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated component-taking forms, so every path reaches the same library call. The concrete
 * subclass finds the views and hands them to the constructor.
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

public abstract class TemplateOnePicBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImg;

  /**
   * ivLive, ivPlay and ivPsd are plain ImageViews, unlike the round ivImg.
   */
  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPsd;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * ll is the root of the layout. The subclass fills it from bindings[0].
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rl;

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
   * Arguments are matched by position in field-name order. The subclass's slot casts must follow
   * this sequence exactly, or views of the same type, such as the three ImageViews or six
   * TextViews, would land in the wrong fields without any compile error.
   */
  protected TemplateOnePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImg, ImageView ivLive, ImageView ivPlay, ImageView ivPsd,
      LinearLayout linearLayout, LinearLayout ll, RelativeLayout rl, TextView tvCount,
      TextView tvLaiyuan, TextView tvTitle, TextView txDianzan, TextView txFenxiang,
      TextView txShoucang) {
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

  @NonNull
  public static TemplateOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call and passed to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateOnePicBinding>inflateInternal(inflater, R.layout.template_one_pic, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must place it in a container.
    return ViewDataBinding.<TemplateOnePicBinding>inflateInternal(inflater, R.layout.template_one_pic, null, false, component);
  }

  public static TemplateOnePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateOnePicBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type. The layout id tells the library which binding to
    // create for the view.
    return (TemplateOnePicBinding)bind(component, view, R.layout.template_one_pic);
  }
}
