/*
 * Typed view holder for the template_pavi layout, exposing eight views as final fields: a plain
 * View, a round image, two LinearLayouts, a RecyclerView and three TextViews. Static inflate
 * overloads create the layout with ViewDataBinding.inflateInternal and R.layout.template_pavi. The
 * bind overloads wrap a view already inflated from it. The shorter overloads read
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take a
 * component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.roundImageView.RoundImageView;

public abstract class TemplatePaviBinding extends ViewDataBinding {
  /**
   * circleColor is typed as a plain View, so only View methods such as background or visibility
   * are reachable without a cast.
   */
  @NonNull
  public final View circleColor;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * ll is the root view. The subclass fills it from bindings[0].
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * As a support-library RecyclerView, it shows items only after a layout manager and an adapter
   * are set on it.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView txIn;

  @NonNull
  public final TextView txTitle;

  /**
   * Arguments are matched by position in field-name order, not layout order. The subclass must
   * cast each slot to the matching parameter.
   */
  protected TemplatePaviBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circleColor, RoundImageView ivImg, LinearLayout linearLayout, LinearLayout ll,
      RecyclerView recycleView, TextView tvIntro, TextView txIn, TextView txTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleColor = circleColor;
    this.ivImg = ivImg;
    this.linearLayout = linearLayout;
    this.ll = ll;
    this.recycleView = recycleView;
    this.tvIntro = tvIntro;
    this.txIn = txIn;
    this.txTitle = txTitle;
  }

  @NonNull
  public static TemplatePaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplatePaviBinding>inflateInternal(inflater, R.layout.template_pavi, root, attachToRoot, component);
  }

  @NonNull
  public static TemplatePaviBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched on every call and forwarded.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is returned unattached.
    return ViewDataBinding.<TemplatePaviBinding>inflateInternal(inflater, R.layout.template_pavi, null, false, component);
  }

  public static TemplatePaviBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplatePaviBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type. The layout id determines which binding the library
    // builds.
    return (TemplatePaviBinding)bind(component, view, R.layout.template_pavi);
  }
}
