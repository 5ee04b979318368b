/*
 * Gives typed access to the fragment_pic layout, a RelativeLayout root and an EasyRecyclerView,
 * and holds the PicFragmentModelView. The inflate methods create the tree from
 * R.layout.fragment_pic, and the bind methods wrap a tree already built. Each path ends in
 * ViewDataBinding, which creates the concrete subclass and hands both views to the constructor.
 * The subclass must supply setViewmodle, and getViewmodle reads the shared field.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.PicFragmentModelView;
import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class FragmentPicBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llContent;

  /**
   * Found in the tree by its id; the implementation fills it from slot 1.
   */
  @NonNull
  public final EasyRecyclerView recyclerView;

  @Bindable
  protected PicFragmentModelView mViewmodle;

  protected FragmentPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llContent, EasyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewmodle(@Nullable PicFragmentModelView viewmodle);

  @Nullable
  public PicFragmentModelView getViewmodle() {
    return mViewmodle;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated tree joins
   * root.
   */
  @NonNull
  public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPicBinding>inflateInternal(inflater, R.layout.fragment_pic, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the returned root is not yet part of any hierarchy.
   */
  @NonNull
  public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPicBinding>inflateInternal(inflater, R.layout.fragment_pic, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_pic, using the default component, and casts the
   * result to this type.
   */
  @NonNull
  public static FragmentPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPicBinding)bind(component, view, R.layout.fragment_pic);
  }
}
