/*
 * Gives typed access to the views of the frag_vote_list layout and holds its VoteListModelView.
 * The static inflate methods build the view tree from R.layout.frag_vote_list, and the bind
 * methods attach to a tree that already exists. Both routes go through ViewDataBinding, which
 * creates the concrete subclass and passes the views it found to the constructor. The subclass
 * must supply setViewmodle, while getViewmodle reads the shared protected field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.VoteListModelView;
import com.obrirex.sjtj.widget.RollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragVoteListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Root of the layout; the implementation fills this from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout ry;

  @NonNull
  public final RollViewPager viewPager;

  @NonNull
  public final TextView voteType;

  @Bindable
  protected VoteListModelView mViewmodle;

  /**
   * Called only by subclasses. _localFieldCount goes to ViewDataBinding, and each view argument is
   * stored as is in its final field.
   */
  protected FragVoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, LinearLayout ry, RollViewPager viewPager, TextView voteType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.ry = ry;
    this.viewPager = viewPager;
    this.voteType = voteType;
  }

  public abstract void setViewmodle(@Nullable VoteListModelView viewmodle);

  @Nullable
  public VoteListModelView getViewmodle() {
    return mViewmodle;
  }

  /**
   * Uses the default binding component from DataBindingUtil; when attachToRoot is true the
   * inflated layout is added to root.
   */
  @NonNull
  public static FragVoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragVoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragVoteListBinding>inflateInternal(inflater, R.layout.frag_vote_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragVoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragVoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragVoteListBinding>inflateInternal(inflater, R.layout.frag_vote_list, null, false, component);
  }

  /**
   * Binds a view already inflated from frag_vote_list, using the default component, and casts the
   * result to this type.
   */
  @NonNull
  public static FragVoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragVoteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragVoteListBinding)bind(component, view, R.layout.frag_vote_list);
  }
}
