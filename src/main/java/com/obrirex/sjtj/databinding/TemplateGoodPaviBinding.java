/*
 * Gives typed access to the four id-bearing views of the template_good_pavi layout. It also offers
 * static ways to get an instance, either by inflating that layout or by binding a view already
 * inflated from it. Each overload without a component argument forwards to a deprecated twin,
 * passing DataBindingUtil.getDefaultComponent(). The twins hand the layout id to ViewDataBinding
 * and cast the binding it returns to this type.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.roundImageView.RoundImageView;

public abstract class TemplateGoodPaviBinding extends ViewDataBinding {
  public final RoundImageView ivImg;
  public final CardView ry;
  public final TextView txMoney;
  public final TextView txTitle;
  /**
   * Each view reference is fixed once here, from views the subclass has already looked up in the
   * inflated tree.
   */
  protected TemplateGoodPaviBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RoundImageView ivImg, CardView ry, TextView txMoney, TextView txTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ry = ry;
    this.txMoney = txMoney;
    this.txTitle = txTitle;
  }
  public static TemplateGoodPaviBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static TemplateGoodPaviBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, a non-null root only supplies layout params, and the view is not
    // added to it.
    return (TemplateGoodPaviBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_good_pavi, root, attachToRoot, bindingComponent);
  }
  public static TemplateGoodPaviBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static TemplateGoodPaviBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent means the new root view gets no layout params from a container.
    return (TemplateGoodPaviBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_good_pavi, null, false, bindingComponent);
  }
  public static TemplateGoodPaviBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static TemplateGoodPaviBinding bind(View view, Object bindingComponent) {
    return (TemplateGoodPaviBinding)bind(bindingComponent, view, R.layout.template_good_pavi);
  }
}
