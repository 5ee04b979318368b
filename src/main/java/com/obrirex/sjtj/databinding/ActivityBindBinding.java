/*
 * Holds typed references to the seven views of the activity_bind layout, including the two
 * EditText inputs, the toolbar and its title, plus one nullable BindModelView. The static inflate
 * and bind factories resolve the layout by its id through ViewDataBinding and cast the result to
 * this type. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent(). A subclass provides setViewmodle and fills the view
 * fields through the protected constructor.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.BindModelView;

public abstract class ActivityBindBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView close;
  @NonNull
  public final EditText editVerify;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvLogin;
  @NonNull
  public final TextView tvTitle;
  // variables
  @Bindable
  @Nullable
  protected BindModelView mViewmodle;

  /**
   * The parameter order is the contract with subclasses: a subclass must pass each view in this
   * position, whatever slot it came from in its own bindings array.
   */
  protected ActivityBindBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull ImageView close, @NonNull EditText editVerify, @NonNull EditText etPhone, @NonNull LinearLayout llContent
    , @NonNull Toolbar toolbar, @NonNull TextView tvLogin, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.editVerify = editVerify;
    this.etPhone = etPhone;
    this.llContent = llContent;
    this.toolbar = toolbar;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }
  /**
   * The subclass decides how a new BindModelView is stored; getViewmodle reads mViewmodle back
   * without checking it.
   */
  public abstract void setViewmodle(@Nullable BindModelView Viewmodle);
  @Nullable
  public BindModelView getViewmodle() {
    return mViewmodle;
  }
  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated tree joins root. A binding of
    // another type for activity_bind would make the cast throw.
    return (ActivityBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attaching, so layout parameters from a container are not applied and the
    // caller places the returned root view itself.
    return (ActivityBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBindBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches a binding to an already inflated activity_bind view, chosen by the layout id.
    return (ActivityBindBinding)bind(bindingComponent, view, R.layout.activity_bind);
  }
}
