/*
 * Gives typed access to the eighteen view fields of the fragment_mingpian layout, one of which is
 * the root, and holds the MingPianFragmentModelView. Inflate methods build the tree from
 * R.layout.fragment_mingpian, and bind methods wrap a tree that already exists. Each route ends in
 * ViewDataBinding, which creates the concrete subclass and passes the views it found into the
 * constructor. Callers reach the views through the public final fields and the model through
 * getViewmodle, while the subclass supplies setViewmodle.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.MingPianFragmentModelView;
import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentMingpianBinding extends ViewDataBinding {
  @NonNull
  public final CardView bianji;

  @NonNull
  public final LinearLayout bigData;

  @NonNull
  public final CardView carMingpian;

  /**
   * A chart view from the MPAndroidChart library; this class only holds the reference, and filling
   * it with data is left to callers.
   */
  @NonNull
  public final BarChart cardChart;

  @NonNull
  public final CardView del;

  @NonNull
  public final ImageView imgHead;

  /**
   * The layout root; the implementation passes slot 0 of its bindings array here.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView lookNum;

  @NonNull
  public final TextView noMingpian;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View shuLine;

  @NonNull
  public final TextView txAddress;

  @NonNull
  public final TextView txBianji;

  @NonNull
  public final TextView txCompany;

  @NonNull
  public final TextView txDel;

  @NonNull
  public final TextView txIntro;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txPhone;

  @NonNull
  public final TextView txWork;

  @Bindable
  protected MingPianFragmentModelView mViewmodle;

  /**
   * The long parameter list is filled by position, so its order must match the casts in the
   * subclass constructor; each argument is stored unchanged.
   */
  protected FragmentMingpianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bianji, LinearLayout bigData, CardView carMingpian, BarChart cardChart, CardView del,
      ImageView imgHead, RelativeLayout llContent, TextView lookNum, TextView noMingpian, View shuLine,
      TextView txAddress, TextView txBianji, TextView txCompany, TextView txDel, TextView txIntro,
      TextView txName, TextView txPhone, TextView txWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bianji = bianji;
    this.bigData = bigData;
    this.carMingpian = carMingpian;
    this.cardChart = cardChart;
    this.del = del;
    this.imgHead = imgHead;
    this.llContent = llContent;
    this.lookNum = lookNum;
    this.noMingpian = noMingpian;
    this.shuLine = shuLine;
    this.txAddress = txAddress;
    this.txBianji = txBianji;
    this.txCompany = txCompany;
    this.txDel = txDel;
    this.txIntro = txIntro;
    this.txName = txName;
    this.txPhone = txPhone;
    this.txWork = txWork;
  }

  public abstract void setViewmodle(@Nullable MingPianFragmentModelView viewmodle);

  @Nullable
  public MingPianFragmentModelView getViewmodle() {
    return mViewmodle;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated tree is
   * added to root.
   */
  @NonNull
  public static FragmentMingpianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; inflateInternal inflates
   * R.layout.fragment_mingpian and returns its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentMingpianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMingpianBinding>inflateInternal(inflater, R.layout.fragment_mingpian, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view itself.
   */
  @NonNull
  public static FragmentMingpianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMingpianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMingpianBinding>inflateInternal(inflater, R.layout.fragment_mingpian, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mingpian, using the default component, and casts
   * the result to this type.
   */
  @NonNull
  public static FragmentMingpianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMingpianBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMingpianBinding)bind(component, view, R.layout.fragment_mingpian);
  }
}
