/*
 * Typed view holder for the template_one_big layout, exposing ten views as final fields: a round
 * image, two LinearLayouts, a RelativeLayout and six TextViews. Static inflate overloads create
 * the layout through ViewDataBinding.inflateInternal with R.layout.template_one_big. The bind
 * overloads wrap a view already inflated from it. The shorter overloads fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take a component,
 * so each inflate path ends in the same library call.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.roundImageView.RoundImageView;

public abstract class TemplateOneBigBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * ll is the layout's root view. The subclass fills it from bindings[0].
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
   * Parameters follow field-name order, not slot order, so each argument the subclass casts must
   * line up by position. Swapping two TextView arguments would still compile but would put text in
   * the wrong view.
   */
  protected TemplateOneBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImg, LinearLayout linearLayout, LinearLayout ll, RelativeLayout rl,
      TextView tvCount, TextView tvLaiyuan, TextView tvTitle, TextView txDianzan,
      TextView txFenxiang, TextView txShoucang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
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
  public static TemplateOneBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call and forwarded to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateOneBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateOneBigBinding>inflateInternal(inflater, R.layout.template_one_big, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateOneBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateOneBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached and the caller
    // must attach it.
    return ViewDataBinding.<TemplateOneBigBinding>inflateInternal(inflater, R.layout.template_one_big, null, false, component);
  }

  public static TemplateOneBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateOneBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type. The layout id selects which binding the library
    // builds.
    return (TemplateOneBigBinding)bind(component, view, R.layout.template_one_big);
  }
}
