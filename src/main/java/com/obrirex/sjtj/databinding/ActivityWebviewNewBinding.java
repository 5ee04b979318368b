/*
 * Declares the typed binding for the activity_webview_new layout. It holds one final field per
 * view that has an id, a bindable view-model slot, and static factories that turn a LayoutInflater
 * or an existing view into an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_webview_new, and both bind overloads end
 * in the library's bind for the same layout. Overloads without a component argument first look up
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills every field once through the
 * protected constructor and writes mViewmodle through setViewmodle, and getViewmodle only reads it
 * back.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.WBNewViewMoudle;
import com.obrirex.sjtj.widget.BottomNewLinearLayout;
import com.obrirex.sjtj.widget.X5WebView;
import com.obrirex.sjtj.widget.roundImageView.RoundImageView;
import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class ActivityWebviewNewBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView back;
  
  @NonNull
  public final AppBarLayout barLayout;
  
  @NonNull
  public final TextView btnFocus;
  
  @NonNull
  public final LinearLayout btnFocusTop;
  
  @NonNull
  public final CoordinatorLayout coordinator;
  
  @NonNull
  public final LinearLayout everyoneWatching;
  
  @NonNull
  public final FloatingActionButton fabTop;
  
  @NonNull
  public final ImageView focusIcon;
  
  @NonNull
  public final TextView focusNum;
  
  @NonNull
  public final LinearLayout gotoSx;
  
  @NonNull
  public final LinearLayout gotoSxTop;
  
  @NonNull
  public final RoundImageView iconAppS;
  
  @NonNull
  public final RoundImageView iconAppST;
  
  @NonNull
  public final RoundImageView iconAppSTop;
  
  @NonNull
  public final View line1;
  
  /**
   * Refers to the layout's root view; the implementation fills it from slot 0 of its binding
   * array, the slot kept for the root.
   */
  @NonNull
  public final RelativeLayout llContent;
  
  @NonNull
  public final LinearLayout llPromotion;
  
  @NonNull
  public final RelativeLayout lyBt;
  
  @NonNull
  public final LinearLayout lyLike;
  
  @NonNull
  public final LinearLayout lyPyq;
  
  @NonNull
  public final LinearLayout lyStart;
  
  @NonNull
  public final LinearLayout lySx;
  
  @NonNull
  public final LinearLayout lyTopSx;
  
  @NonNull
  public final LinearLayout lyWx;
  
  @NonNull
  public final BottomNewLinearLayout myBottom;
  
  @NonNull
  public final TextView noData;
  
  @NonNull
  public final EasyRecyclerView plRecyclerView;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final TextView title;
  
  @NonNull
  public final TextView toast;
  
  @NonNull
  public final LinearLayout toolbar;
  
  @NonNull
  public final TextView tvTime;
  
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
  public final ImageView vip;
  
  @NonNull
  public final TextView voteType;
  
  @NonNull
  public final X5WebView webview;
  
  @Bindable
  protected WBNewViewMoudle mViewmodle;
  
  /**
   * Receives the views in exactly this parameter order, which is not the order of the binding
   * array slots, so a caller that swaps two arguments of the same type silently wires the wrong
   * view to a field. _localFieldCount is the number of observed fields the base class tracks; the
   * implementation passes 0.
   */
  protected ActivityWebviewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, AppBarLayout barLayout, TextView btnFocus, LinearLayout btnFocusTop,
      CoordinatorLayout coordinator, LinearLayout everyoneWatching, FloatingActionButton fabTop,
      ImageView focusIcon, TextView focusNum, LinearLayout gotoSx, LinearLayout gotoSxTop,
      RoundImageView iconAppS, RoundImageView iconAppST, RoundImageView iconAppSTop, View line1,
      RelativeLayout llContent, LinearLayout llPromotion, RelativeLayout lyBt, LinearLayout lyLike,
      LinearLayout lyPyq, LinearLayout lyStart, LinearLayout lySx, LinearLayout lyTopSx,
      LinearLayout lyWx, BottomNewLinearLayout myBottom, TextView noData,
      EasyRecyclerView plRecyclerView, RecyclerView recyclerView, TextView title, TextView toast,
      LinearLayout toolbar, TextView tvTime, TextView tvViews, TextView txLikes, TextView txName,
      TextView txNameT, TextView txNameTop, TextView txPl, TextView txTimeT, TextView txTitle,
      ImageView vip, TextView voteType, X5WebView webview) {
    // Must run before any field is set, as Java requires; the base class keeps the component, the
    // root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.barLayout = barLayout;
    this.btnFocus = btnFocus;
    this.btnFocusTop = btnFocusTop;
    this.coordinator = coordinator;
    this.everyoneWatching = everyoneWatching;
    this.fabTop = fabTop;
    this.focusIcon = focusIcon;
    this.focusNum = focusNum;
    this.gotoSx = gotoSx;
    this.gotoSxTop = gotoSxTop;
    this.iconAppS = iconAppS;
    this.iconAppST = iconAppST;
    this.iconAppSTop = iconAppSTop;
    this.line1 = line1;
    this.llContent = llContent;
    this.llPromotion = llPromotion;
    this.lyBt = lyBt;
    this.lyLike = lyLike;
    this.lyPyq = lyPyq;
    this.lyStart = lyStart;
    this.lySx = lySx;
    this.lyTopSx = lyTopSx;
    this.lyWx = lyWx;
    this.myBottom = myBottom;
    this.noData = noData;
    this.plRecyclerView = plRecyclerView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toast = toast;
    this.toolbar = toolbar;
    this.tvTime = tvTime;
    this.tvViews = tvViews;
    this.txLikes = txLikes;
    this.txName = txName;
    this.txNameT = txNameT;
    this.txNameTop = txNameTop;
    this.txPl = txPl;
    this.txTimeT = txTimeT;
    this.txTitle = txTitle;
    this.vip = vip;
    this.voteType = voteType;
    this.webview = webview;
  }
  
  /**
   * Abstract so the concrete class decides how the value is kept; the implementation writes it
   * straight into mViewmodle.
   */
  public abstract void setViewmodle(@Nullable WBNewViewMoudle viewmodle);

  /**
   * Returns null until a view model has been set, so callers must check before use.
   */
  @Nullable
  public WBNewViewMoudle getViewmodle() {
    return mViewmodle;
  }

  /**
   * Same as the four-argument form with the default component; with attachToRoot true the inflated
   * views are added to root, with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so the library inflates activity_webview_new and returns the binding
    // it creates for it.
    return (ActivityWebviewNewBinding)ViewDataBinding.<ActivityWebviewNewBinding>inflateInternal(inflater, R.layout.activity_webview_new, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent: root is null and attachToRoot false, so the caller must add the
   * returned root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWebviewNewBinding)ViewDataBinding.<ActivityWebviewNewBinding>inflateInternal(inflater, R.layout.activity_webview_new, null, false, component);
  }
  /**
   * Wraps an already inflated view, which must be the root of an activity_webview_new layout; the
   * layout id is passed on so the library can match it.
   */
  public static ActivityWebviewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityWebviewNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebviewNewBinding)bind(component, view, R.layout.activity_webview_new);
  }
}
