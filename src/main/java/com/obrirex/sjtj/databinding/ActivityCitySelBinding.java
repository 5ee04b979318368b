/*
 * Holds typed references to the six views of the activity_city_sel layout, among them the search
 * EditText and the RecyclerView, plus one nullable CityModelView. Static inflate and bind
 * factories look the layout up by id through ViewDataBinding and cast the result to this type.
 * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the views through the protected constructor and implements setViewmodle.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.CityModelView;

public abstract class ActivityCitySelBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText citySearch;
  @NonNull
  public final ImageView ivClose;
  /**
   * Here llContent is the layout's root RelativeLayout, which the subclass takes from slot 0.
   */
  @NonNull
  public final RelativeLayout llContent;
  @NonNull
  public final LinearLayout llSearch;
  @NonNull
  public final RecyclerView rvCity;
  @NonNull
  public final TextView sure;
  // variables
  @Bindable
  @Nullable
  protected CityModelView mViewmodle;

  /**
   * A subclass must pass the views in exactly this order; the order of its own slots does not have
   * to match.
   */
  protected ActivityCitySelBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull EditText citySearch, @NonNull ImageView ivClose, @NonNull RelativeLayout llContent, @NonNull LinearLayout llSearch
    , @NonNull RecyclerView rvCity, @NonNull TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citySearch = citySearch;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.rvCity = rvCity;
    this.sure = sure;
  }
  /**
   * The subclass controls how the CityModelView is kept; getViewmodle returns mViewmodle as
   * stored, null included.
   */
  public abstract void setViewmodle(@Nullable CityModelView Viewmodle);
  @Nullable
  public CityModelView getViewmodle() {
    return mViewmodle;
  }
  @NonNull
  public static ActivityCitySelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCitySelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated tree becomes a child of root. The
    // cast assumes the binding for activity_city_sel is an ActivityCitySelBinding.
    return (ActivityCitySelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_sel, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityCitySelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCitySelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot false, leaving the returned root for
    // the caller to add.
    return (ActivityCitySelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_sel, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityCitySelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCitySelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing activity_city_sel view, selecting the binding by layout id.
    return (ActivityCitySelBinding)bind(bindingComponent, view, R.layout.activity_city_sel);
  }
}
