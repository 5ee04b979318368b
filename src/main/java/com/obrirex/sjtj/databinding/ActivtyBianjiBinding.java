/*
 * Declares the typed binding for the activty_bianji layout. It holds final references to its views
 * with ids, among them six EditText fields and a CheckBox, a bindable BianJiModelView slot, and
 * static inflate and bind factories. Each factory ends in the data binding library with
 * R.layout.activty_bianji, and overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() first. A subclass fills every field once through the
 * protected constructor and stores the view model through setViewmodle.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.BianJiModelView;
import com.obrirex.sjtj.widget.MyTopButtonLayout;

public abstract class ActivtyBianjiBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView back;
  
  @NonNull
  public final CheckBox checkbox;
  
  @NonNull
  public final ImageView imgHead;
  
  @NonNull
  public final RelativeLayout llHead;
  
  /**
   * Root view of the layout; the implementation takes it from slot 0 of the binding array.
   */
  @NonNull
  public final LinearLayout ly;
  
  @NonNull
  public final MyTopButtonLayout myTopBottom;
  
  @NonNull
  public final LinearLayout rlAddress;
  
  @NonNull
  public final RelativeLayout rlHead;
  
  @NonNull
  public final LinearLayout rlIntro;
  
  @NonNull
  public final LinearLayout rlName;
  
  @NonNull
  public final LinearLayout rlPhone;
  
  @NonNull
  public final LinearLayout rlUnit;
  
  @NonNull
  public final LinearLayout rlWork;
  
  @NonNull
  public final CardView save;
  
  @NonNull
  public final TextView title;
  
  @NonNull
  public final EditText txAddress;
  
  @NonNull
  public final TextView txHead;
  
  @NonNull
  public final EditText txIntro;
  
  @NonNull
  public final EditText txName;
  
  @NonNull
  public final EditText txPhone;
  
  @NonNull
  public final TextView txSave;
  
  @NonNull
  public final EditText txUnit;
  
  @NonNull
  public final EditText txWork;
  
  @Bindable
  protected BianJiModelView mViewmodle;
  
  /**
   * Parameters come in this fixed order, which differs from slot order; swapping two of the same
   * type, such as two EditText arguments, wires the wrong view to a field without any error.
   */
  protected ActivtyBianjiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CheckBox checkbox, ImageView imgHead, RelativeLayout llHead,
      LinearLayout ly, MyTopButtonLayout myTopBottom, LinearLayout rlAddress,
      RelativeLayout rlHead, LinearLayout rlIntro, LinearLayout rlName, LinearLayout rlPhone,
      LinearLayout rlUnit, LinearLayout rlWork, CardView save, TextView title, EditText txAddress,
      TextView txHead, EditText txIntro, EditText txName, EditText txPhone, TextView txSave,
      EditText txUnit, EditText txWork) {
    // Runs first, storing the component, root and local field count in the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.checkbox = checkbox;
    this.imgHead = imgHead;
    this.llHead = llHead;
    this.ly = ly;
    this.myTopBottom = myTopBottom;
    this.rlAddress = rlAddress;
    this.rlHead = rlHead;
    this.rlIntro = rlIntro;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlUnit = rlUnit;
    this.rlWork = rlWork;
    this.save = save;
    this.title = title;
    this.txAddress = txAddress;
    this.txHead = txHead;
    this.txIntro = txIntro;
    this.txName = txName;
    this.txPhone = txPhone;
    this.txSave = txSave;
    this.txUnit = txUnit;
    this.txWork = txWork;
  }
  
  /**
   * Implemented by storing the value in mViewmodle.
   */
  public abstract void setViewmodle(@Nullable BianJiModelView viewmodle);

  /**
   * Returns null until a view model is set.
   */
  @Nullable
  public BianJiModelView getViewmodle() {
    return mViewmodle;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the inflated views to root.
   */
  @NonNull
  public static ActivtyBianjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivtyBianjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activty_bianji by its layout id and returns the binding the library builds for it.
    return (ActivtyBianjiBinding)ViewDataBinding.<ActivtyBianjiBinding>inflateInternal(inflater, R.layout.activty_bianji, root, attachToRoot, component);
  }
  /**
   * No parent is given, so root is null and attachToRoot false, and the caller must add the view
   * itself.
   */
  @NonNull
  public static ActivtyBianjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivtyBianjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivtyBianjiBinding)ViewDataBinding.<ActivtyBianjiBinding>inflateInternal(inflater, R.layout.activty_bianji, null, false, component);
  }
  /**
   * The view must be the root of an inflated activty_bianji layout.
   */
  public static ActivtyBianjiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivtyBianjiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivtyBianjiBinding)bind(component, view, R.layout.activty_bianji);
  }
}
