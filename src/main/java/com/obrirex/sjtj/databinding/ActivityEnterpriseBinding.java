/*
 * Holds typed references to the activity_enterprise layout's root RelativeLayout and its
 * EasyRecyclerView, plus one nullable EnterpriseModelView. Static inflate and bind factories
 * resolve the layout through ViewDataBinding by its id and cast the result to this type. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. A subclass provides both views through the protected constructor and
 * implements setViewmodle.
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
import com.obrirex.sjtj.modle.modelview.EnterpriseModelView;
import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class ActivityEnterpriseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout llContent;
  /**
   * The list view comes from the EasyRecyclerView library; callers configure it through this
   * reference.
   */
  @NonNull
  public final EasyRecyclerView recyclerView;
  // variables
  @Bindable
  @Nullable
  protected EnterpriseModelView mViewmodle;

  /**
   * Both views must be non-null and are fixed for the binding's life once assigned.
   */
  protected ActivityEnterpriseBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull RelativeLayout llContent, @NonNull EasyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.recyclerView = recyclerView;
  }
  /**
   * The storage of the view model is up to the subclass; getViewmodle returns the current
   * mViewmodle.
   */
  public abstract void setViewmodle(@Nullable EnterpriseModelView Viewmodle);
  @Nullable
  public EnterpriseModelView getViewmodle() {
    return mViewmodle;
  }
  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot true adds the inflated tree to root. The cast fails if the
    // binding made for activity_enterprise is of another type.
    return (ActivityEnterpriseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_enterprise, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return (ActivityEnterpriseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_enterprise, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityEnterpriseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Builds a binding around an already inflated activity_enterprise view, located by layout id.
    return (ActivityEnterpriseBinding)bind(bindingComponent, view, R.layout.activity_enterprise);
  }
}
