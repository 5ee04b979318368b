/*
 * Holds the image, title, intro and money views of the template_good_two layout and provides
 * inflate and bind entry points for it. The root view is not exposed here; the concrete subclass
 * keeps it. Public overloads fill in DataBindingUtil.getDefaultComponent() and call deprecated
 * twins. Those give R.layout.template_good_two to ViewDataBinding and cast the returned binding to
 * this type.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.roundImageView.RoundImageView;

public abstract class TemplateGoodTwoBinding extends ViewDataBinding {
  public final RoundImageView ivImg;
  public final TextView moneyTx;
  public final TextView tvTitle;
  public final TextView txIntro;
  /**
   * Views arrive in alphabetical field order (ivImg, moneyTx, tvTitle, txIntro), not in slot
   * order, and a subclass must pass them the same way.
   */
  protected TemplateGoodTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RoundImageView ivImg, TextView moneyTx, TextView tvTitle, TextView txIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.moneyTx = moneyTx;
    this.tvTitle = tvTitle;
    this.txIntro = txIntro;
  }
  public static TemplateGoodTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static TemplateGoodTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return (TemplateGoodTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_good_two, root, attachToRoot, bindingComponent);
  }
  public static TemplateGoodTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static TemplateGoodTwoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent, leaving the view detached.
    return (TemplateGoodTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_good_two, null, false, bindingComponent);
  }
  public static TemplateGoodTwoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static TemplateGoodTwoBinding bind(View view, Object bindingComponent) {
    return (TemplateGoodTwoBinding)bind(bindingComponent, view, R.layout.template_good_two);
  }
}
