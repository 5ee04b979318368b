/*
 * Holds typed references to the views of the activity_aiaction layout and one nullable
 * AiactionModelView, and offers static factories that build those references by inflating or
 * binding that layout. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The twin hands the layout id to
 * ViewDataBinding and casts the result to this type, so a subclass has to supply setViewmodle.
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
import com.obrirex.sjtj.modle.modelview.AiactionModelView;
import com.obrirex.sjtj.widget.SampleCoverVideo;

public abstract class ActivityAiactionBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout llContent;
  @NonNull
  public final SampleCoverVideo videoplayer;
  // variables
  @Bindable
  @Nullable
  protected AiactionModelView mViewmodle;

  /**
   * Subclasses pass in views already found in the inflated tree. The fields are final, so the same
   * view objects serve the binding for its whole life, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityAiactionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull RelativeLayout llContent, @NonNull SampleCoverVideo videoplayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.videoplayer = videoplayer;
  }
  /**
   * The subclass decides how a new view model is kept; getViewmodle returns whatever it stored in
   * mViewmodle.
   */
  public abstract void setViewmodle(@Nullable AiactionModelView Viewmodle);
  @Nullable
  public AiactionModelView getViewmodle() {
    return mViewmodle;
  }
  @NonNull
  public static ActivityAiactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAiactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. The cast
    // fails at runtime if the binding built for activity_aiaction is not an
    // ActivityAiactionBinding.
    return (ActivityAiactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_aiaction, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityAiactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAiactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view in a hierarchy itself.
    return (ActivityAiactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_aiaction, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityAiactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAiactionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated; the layout id tells ViewDataBinding which binding it
    // should produce.
    return (ActivityAiactionBinding)bind(bindingComponent, view, R.layout.activity_aiaction);
  }
}
