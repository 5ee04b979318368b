/*
 * Declares typed, final references to the views of webview_layout2 and the factory methods that
 * inflate that layout or attach a binding to an existing view. The views include a toolbar with a
 * title and two icons, a coordinator, an X5WebView, a MagicIndicator with a pager, and a bottom
 * bar of four LinearLayouts with text views. Each inflate overload ends in inflateInternal with
 * R.layout.webview_layout2, and each bind overload ends in ViewDataBinding.bind with the same id.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(), and a concrete
 * subclass supplies the views through the protected constructor.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.MyViewPager;
import com.obrirex.sjtj.widget.X5WebView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class WebviewLayout2Binding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout lyDianzan;

  @NonNull
  public final LinearLayout lyFenxiang;

  @NonNull
  public final LinearLayout lyLiulan;

  @NonNull
  public final LinearLayout lyShoucang;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPv;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final RelativeLayout webRy;

  @NonNull
  public final X5WebView webview;

  /**
   * The parameters follow the fields in alphabetical order, and a subclass must pass the views in
   * that same order; several share TextView or LinearLayout types, so a swapped pair would still
   * compile.
   */
  protected WebviewLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, ImageView ivClose, ImageView ivShare,
      LinearLayout layoutBottom, LinearLayout lyDianzan, LinearLayout lyFenxiang,
      LinearLayout lyLiulan, LinearLayout lyShoucang, MagicIndicator magicIndicator, TextView title,
      Toolbar toolbar, TextView tvCollect, TextView tvLike, TextView tvPv, TextView tvShare,
      MyViewPager viewPager, RelativeLayout webRy, X5WebView webview) {
    // Each view is stored once into a final field marked non-null, so the field refers to the same
    // view for the binding's whole lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.layoutBottom = layoutBottom;
    this.lyDianzan = lyDianzan;
    this.lyFenxiang = lyFenxiang;
    this.lyLiulan = lyLiulan;
    this.lyShoucang = lyShoucang;
    this.magicIndicator = magicIndicator;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCollect = tvCollect;
    this.tvLike = tvLike;
    this.tvPv = tvPv;
    this.tvShare = tvShare;
    this.viewPager = viewPager;
    this.webRy = webRy;
    this.webview = webview;
  }

  @NonNull
  public static WebviewLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both paths
    // share a single inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new root is not
    // added to it.
    return ViewDataBinding.<WebviewLayout2Binding>inflateInternal(inflater, R.layout.webview_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<WebviewLayout2Binding>inflateInternal(inflater, R.layout.webview_layout2, null, false, component);
  }

  public static WebviewLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding produced for this view belongs to webview_layout2.
    return (WebviewLayout2Binding)bind(component, view, R.layout.webview_layout2);
  }
}
