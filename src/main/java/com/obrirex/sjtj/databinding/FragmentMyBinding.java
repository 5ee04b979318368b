/*
 * Gives typed access to the fragment_my layout, a RelativeLayout root with an EasyRecyclerView
 * inside it, and holds the MyFragmentModelView. Inflate methods create the tree from
 * R.layout.fragment_my, and bind methods wrap an existing one. Both end in ViewDataBinding, which
 * builds the concrete subclass and passes the two views to the constructor. The subclass supplies
 * setViewmodle, and getViewmodle reads the shared field.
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
import com.obrirex.sjtj.modle.modelview.MyFragmentModelView;
import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * The layout root; the implementation fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final EasyRecyclerView recyclerView;

  @Bindable
  protected MyFragmentModelView mViewmodle;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llContent, EasyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewmodle(@Nullable MyFragmentModelView viewmodle);

  @Nullable
  public MyFragmentModelView getViewmodle() {
    return mViewmodle;
  }

  /**
   * Passes DataBindingUtil's default component; attachToRoot decides whether the new tree is added
   * to root.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attaching, so the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * Wraps a view inflated from fragment_my with the default component and casts the result to this
   * type.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
