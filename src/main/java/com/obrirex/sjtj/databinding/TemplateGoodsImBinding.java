/*
 * Exposes the seven id-bearing views of the template_goods_im layout (six TextViews and one plain
 * ImageView) and the static inflate and bind methods that produce a binding for it. Each public
 * method supplies DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload
 * hands R.layout.template_goods_im to ViewDataBinding and casts the result to this type. The
 * layout's root view is not exposed here.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrirex.sjtj.R;

public abstract class TemplateGoodsImBinding extends ViewDataBinding {
  public final TextView isTalking;
  public final ImageView ivImg;
  public final TextView txMoney;
  public final TextView txNum;
  public final TextView txPay;
  public final TextView txShop;
  public final TextView txTitle;
  /**
   * Parameters follow alphabetical field order, isTalking first and txTitle last, which differs
   * from the slot order the subclass uses.
   */
  protected TemplateGoodsImBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView isTalking, ImageView ivImg, TextView txMoney, TextView txNum
    , TextView txPay, TextView txShop, TextView txTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isTalking = isTalking;
    this.ivImg = ivImg;
    this.txMoney = txMoney;
    this.txNum = txNum;
    this.txPay = txPay;
    this.txShop = txShop;
    this.txTitle = txTitle;
  }
  public static TemplateGoodsImBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static TemplateGoodsImBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // attachToRoot decides whether the view is added to root; root alone only shapes its layout
    // params.
    return (TemplateGoodsImBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_goods_im, root, attachToRoot, bindingComponent);
  }
  public static TemplateGoodsImBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static TemplateGoodsImBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent: the inflated view is returned unattached.
    return (TemplateGoodsImBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_goods_im, null, false, bindingComponent);
  }
  public static TemplateGoodsImBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static TemplateGoodsImBinding bind(View view, Object bindingComponent) {
    // Attaches a binding to an already inflated view of this layout.
    return (TemplateGoodsImBinding)bind(bindingComponent, view, R.layout.template_goods_im);
  }
}
