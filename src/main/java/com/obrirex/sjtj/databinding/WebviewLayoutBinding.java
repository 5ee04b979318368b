/*
 * Declares typed, final references to the 34 views of webview_layout and the factory methods that
 * inflate that layout or attach a binding to an existing view. The views include an AppBarLayout,
 * a coordinator, an X5WebView, a MagicIndicator with a pager, an EasyRecyclerView and several
 * custom layouts. The inflate overloads end in inflateInternal with R.layout.webview_layout, and
 * the bind overloads end in ViewDataBinding.bind with the same id. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them
 * to the protected constructor, which only stores them.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.BottomLinearLayout;
import com.obrirex.sjtj.widget.MyViewPager;
import com.obrirex.sjtj.widget.OpenAppLayout;
import com.obrirex.sjtj.widget.X5WebView;
import com.obrirex.sjtj.widget.roundImageView.RoundImageView;
import com.jude.easyrecyclerview.EasyRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class WebviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final TextView btnFocus;

  @NonNull
  public final ImageView btnFocusTop;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout gotoSx;

  @NonNull
  public final LinearLayout gotoSxTop;

  /**
   * iconAppS has the custom RoundImageView type, unlike iconAppST and iconAppSTop, which are plain
   * ImageView fields.
   */
  @NonNull
  public final RoundImageView iconAppS;

  @NonNull
  public final ImageView iconAppST;

  @NonNull
  public final ImageView iconAppSTop;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final OpenAppLayout lyOpenApp;

  @NonNull
  public final LinearLayout lyStart;

  @NonNull
  public final LinearLayout lySx;

  @NonNull
  public final LinearLayout lyTopSx;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final BottomLinearLayout myBottom;

  @NonNull
  public final TextView noData;

  /**
   * Typed with the EasyRecyclerView library class rather than a platform list widget.
   */
  @NonNull
  public final EasyRecyclerView plRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * Despite its name, this field is a LinearLayout and not a Toolbar widget.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView txLikes;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txNameT;

  @NonNull
  public final TextView txNameTop;

  @NonNull
  public final TextView txPl;

  @NonNull
  public final TextView txTimeT;

  @NonNull
  public final TextView txTitle;

  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final TextView voteType;

  @NonNull
  public final X5WebView webview;

  /**
   * The thirty-four views follow the fields in alphabetical order, and many share TextView or
   * LinearLayout types, so a wrong order still compiles and only assigns views to the wrong
   * fields.
   */
  protected WebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, AppBarLayout barLayout, TextView btnFocus, ImageView btnFocusTop,
      CoordinatorLayout coordinator, LinearLayout gotoSx, LinearLayout gotoSxTop,
      RoundImageView iconAppS, ImageView iconAppST, ImageView iconAppSTop, RelativeLayout llContent,
      LinearLayout llPromotion, OpenAppLayout lyOpenApp, LinearLayout lyStart, LinearLayout lySx,
      LinearLayout lyTopSx, MagicIndicator magicIndicator, BottomLinearLayout myBottom,
      TextView noData, EasyRecyclerView plRecyclerView, TextView title, LinearLayout toolbar,
      TextView tvViews, TextView txLikes, TextView txName, TextView txNameT, TextView txNameTop,
      TextView txPl, TextView txTimeT, TextView txTitle, MyViewPager viewPager, ImageView vip,
      TextView voteType, X5WebView webview) {
    // Each assignment below runs once, and the fields are final and marked non-null, so they keep
    // the same views for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.barLayout = barLayout;
    this.btnFocus = btnFocus;
    this.btnFocusTop = btnFocusTop;
    this.coordinator = coordinator;
    this.gotoSx = gotoSx;
    this.gotoSxTop = gotoSxTop;
    this.iconAppS = iconAppS;
    this.iconAppST = iconAppST;
    this.iconAppSTop = iconAppSTop;
    this.llContent = llContent;
    this.llPromotion = llPromotion;
    this.lyOpenApp = lyOpenApp;
    this.lyStart = lyStart;
    this.lySx = lySx;
    this.lyTopSx = lyTopSx;
    this.magicIndicator = magicIndicator;
    this.myBottom = myBottom;
    this.noData = noData;
    this.plRecyclerView = plRecyclerView;
    this.title = title;
    this.toolbar = toolbar;
    this.tvViews = tvViews;
    this.txLikes = txLikes;
    this.txName = txName;
    this.txNameT = txNameT;
    this.txNameTop = txNameTop;
    this.txPl = txPl;
    this.txTimeT = txTimeT;
    this.txTitle = txTitle;
    this.viewPager = viewPager;
    this.vip = vip;
    this.voteType = voteType;
    this.webview = webview;
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new root is not
    // added to it.
    return ViewDataBinding.<WebviewLayoutBinding>inflateInternal(inflater, R.layout.webview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less variant, with the same delegation to the default component as the
    // three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<WebviewLayoutBinding>inflateInternal(inflater, R.layout.webview_layout, null, false, component);
  }

  public static WebviewLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding produced for this view belongs to webview_layout.
    return (WebviewLayoutBinding)bind(component, view, R.layout.webview_layout);
  }
}
