/*
 * Declares the view fields for the template_two_level layout and the static entry points that
 * produce a binding for it. Each inflate overload without a component passes DataBindingUtil's
 * default component to its deprecated counterpart, which inflates R.layout.template_two_level
 * through inflateInternal. bind does the same for a view that is already inflated. The fields are
 * final and set once in the constructor, so callers reach tvTitle, tvMore, icFufeiPsd and
 * recyclerView directly.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;

public abstract class TemplateTwoLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icFufeiPsd;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tvMore;

  @NonNull
  public final TextView tvTitle;

  protected TemplateTwoLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icFufeiPsd, LinearLayout ll, RecyclerView recyclerView, LinearLayout tvMore,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFufeiPsd = icFufeiPsd;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TemplateTwoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateTwoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the inflater use root's layout parameters without
    // adding the view to it; true also adds it.
    return ViewDataBinding.<TemplateTwoLevelBinding>inflateInternal(inflater, R.layout.template_two_level, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateTwoLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateTwoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is left unattached.
    return ViewDataBinding.<TemplateTwoLevelBinding>inflateInternal(inflater, R.layout.template_two_level, null, false, component);
  }

  public static TemplateTwoLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateTwoLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a template_two_level layout.
    return (TemplateTwoLevelBinding)bind(component, view, R.layout.template_two_level);
  }
}
