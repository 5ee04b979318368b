/*
 * Holds typed references to the five views of the activity_government layout: the root
 * RelativeLayout, a MyTopButtonLayout, an EasyRecyclerView, a Toolbar and its title TextView, plus
 * one nullable GovernmentModelView. Static inflate and bind factories look the layout up by id
 * through ViewDataBinding and cast the result to this type. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on. A subclass supplies the views and implements
 * setViewmodle.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.GovernmentModelView;
import com.obrirex.sjtj.widget.MyTopButtonLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class ActivityGovernmentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout llContent;
  @NonNull
  public final MyTopButtonLayout myTopBottom;
  @NonNull
  public final EasyRecyclerView recyclerView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvTitle;
  // variables
  @Bindable
  @Nullable
  protected GovernmentModelView mViewmodle;

  /**
   * Subclasses must pass the five views in this parameter order; each is stored once in a final
   * field.
   */
  protected ActivityGovernmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull RelativeLayout llContent, @NonNull MyTopButtonLayout myTopBottom, @NonNull EasyRecyclerView recyclerView, @NonNull Toolbar toolbar
    , @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.myTopBottom = myTopBottom;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }
  /**
   * How a GovernmentModelView is kept is left to the subclass; getViewmodle simply returns
   * mViewmodle.
   */
  public abstract void setViewmodle(@Nullable GovernmentModelView Viewmodle);
  @Nullable
  public GovernmentModelView getViewmodle() {
    return mViewmodle;
  }
  @NonNull
  public static ActivityGovernmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityGovernmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. The cast
    // assumes the binding for activity_government is of this type.
    return (ActivityGovernmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_government, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityGovernmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityGovernmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root still has to be added to a hierarchy by the
    // caller.
    return (ActivityGovernmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_government, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityGovernmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityGovernmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an already inflated activity_government view, selecting the binding by layout id.
    return (ActivityGovernmentBinding)bind(bindingComponent, view, R.layout.activity_government);
  }
}
