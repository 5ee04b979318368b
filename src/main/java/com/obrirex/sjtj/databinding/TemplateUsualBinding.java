/*
 * Declares the view fields of the template_usual layout and the static factories that build a
 * binding for it. The non-deprecated inflate and bind overloads fetch the default component from
 * DataBindingUtil and forward to the deprecated overloads. Those overloads do the inflating or
 * binding against R.layout.template_usual and return the result typed as this class.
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
import com.obrirex.sjtj.widget.roundImageView.RoundImageView;

public abstract class TemplateUsualBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imgFufeiPsw;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final RelativeLayout ry;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views the caller has already resolved; the fields never change afterwards, so a binding
   * always points at the same view instances.
   */
  protected TemplateUsualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView imgFufeiPsw, RoundImageView ivImg, RelativeLayout ry,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imgFufeiPsw = imgFufeiPsw;
    this.ivImg = ivImg;
    this.ry = ry;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TemplateUsualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateUsualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<TemplateUsualBinding>inflateInternal(inflater, R.layout.template_usual, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateUsualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateUsualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<TemplateUsualBinding>inflateInternal(inflater, R.layout.template_usual, null, false, component);
  }

  public static TemplateUsualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateUsualBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view should be the root of a template_usual layout.
    return (TemplateUsualBinding)bind(component, view, R.layout.template_usual);
  }
}
