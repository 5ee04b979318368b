/*
 * Typed view holder for the template_pavi_set layout, exposing three LinearLayouts, a RecyclerView
 * and a TextView as final fields. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with R.layout.template_pavi_set. The bind overloads wrap a view
 * already inflated from it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking versions,
 * so each path ends in the same library call.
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

public abstract class TemplatePaviSetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout lyLable;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvMore is a LinearLayout, not a TextView, so setText is not available on it. Any text lives in
   * its child views.
   */
  @NonNull
  public final LinearLayout tvMore;

  @NonNull
  public final TextView txLable;

  /**
   * Arguments are matched by position. ll, lyLable and tvMore are all LinearLayouts, so swapping
   * them in a caller compiles but binds the wrong views.
   */
  protected TemplatePaviSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, LinearLayout lyLable, RecyclerView recyclerView, LinearLayout tvMore,
      TextView txLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.lyLable = lyLable;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.txLable = txLable;
  }

  @NonNull
  public static TemplatePaviSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePaviSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplatePaviSetBinding>inflateInternal(inflater, R.layout.template_pavi_set, root, attachToRoot, component);
  }

  @NonNull
  public static TemplatePaviSetBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read on every call and forwarded.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePaviSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<TemplatePaviSetBinding>inflateInternal(inflater, R.layout.template_pavi_set, null, false, component);
  }

  public static TemplatePaviSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplatePaviSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type. The layout id tells the library which binding to
    // build.
    return (TemplatePaviSetBinding)bind(component, view, R.layout.template_pavi_set);
  }
}
