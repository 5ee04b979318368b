/*
 * Typed view holder for the template_live_hot layout, exposing a round image, the root
 * LinearLayout and a title TextView as final fields. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already
 * inflated from it. Overloads that take no component read DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms that take one. The concrete subclass looks up the views and
 * passes them to the constructor.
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
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.roundImageView.Round2ImageView;

public abstract class TemplateLiveHotBinding extends ViewDataBinding {
  @NonNull
  public final Round2ImageView ivImg;

  @NonNull
  public final LinearLayout ry;

  @NonNull
  public final TextView txTitle;

  /**
   * Views arrive already located by the subclass. _localFieldCount is passed unchanged to
   * ViewDataBinding as the number of observed fields.
   */
  protected TemplateLiveHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Round2ImageView ivImg, LinearLayout ry, TextView txTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ry = ry;
    this.txTitle = txTitle;
  }

  @NonNull
  public static TemplateLiveHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, so a component set on DataBindingUtil later is
    // still picked up here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateLiveHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateLiveHotBinding>inflateInternal(inflater, R.layout.template_live_hot, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateLiveHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateLiveHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached and the caller
    // must add it to a container.
    return ViewDataBinding.<TemplateLiveHotBinding>inflateInternal(inflater, R.layout.template_live_hot, null, false, component);
  }

  public static TemplateLiveHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateLiveHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type. The layout id tells the library which binding to
    // build for the view.
    return (TemplateLiveHotBinding)bind(component, view, R.layout.template_live_hot);
  }
}
