/*
 * Gives typed access to the fragment_test_first layout and holds its HomeFirstFragmentModelView.
 * Its views are a FrameLayout, two LinearLayouts, a MagicIndicator, a title TextView and a support
 * ViewPager, each stored in a public final field by the constructor. Inflate methods create the
 * tree from R.layout.fragment_test_first, and bind methods wrap an existing one. Both end in
 * ViewDataBinding, which creates the concrete subclass that supplies setViewmodle.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.HomeFirstFragmentModelView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentTestFirstBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llViewpager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView title;

  /**
   * A support-library ViewPager, unlike the RollViewPager used by frag_vote_list.
   */
  @NonNull
  public final ViewPager vpView;

  @Bindable
  protected HomeFirstFragmentModelView mViewmodle;

  /**
   * Arguments are taken by position, so a subclass must pass the views in exactly this order; each
   * one is stored without checks.
   */
  protected FragmentTestFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, LinearLayout llContent, LinearLayout llViewpager,
      MagicIndicator magicIndicator, TextView title, ViewPager vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.llContent = llContent;
    this.llViewpager = llViewpager;
    this.magicIndicator = magicIndicator;
    this.title = title;
    this.vpView = vpView;
  }

  public abstract void setViewmodle(@Nullable HomeFirstFragmentModelView viewmodle);

  @Nullable
  public HomeFirstFragmentModelView getViewmodle() {
    return mViewmodle;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated tree is
   * added to root.
   */
  @NonNull
  public static FragmentTestFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; inflateInternal inflates
   * R.layout.fragment_test_first and returns the binding for it.
   */
  @NonNull
  @Deprecated
  public static FragmentTestFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestFirstBinding>inflateInternal(inflater, R.layout.fragment_test_first, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not yet in any
   * hierarchy.
   */
  @NonNull
  public static FragmentTestFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestFirstBinding>inflateInternal(inflater, R.layout.fragment_test_first, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_test_first, using the default component, and casts
   * the result to this type.
   */
  @NonNull
  public static FragmentTestFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTestFirstBinding)bind(component, view, R.layout.fragment_test_first);
  }
}
