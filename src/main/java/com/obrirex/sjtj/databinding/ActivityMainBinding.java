/*
 * Exposes typed references to the activity_main views, the title, the pager and its indicator,
 * along with the factory methods that build a binding for that layout. Inflation paths end in
 * inflateInternal with R.layout.activity_main, while bind paths attach to an existing view tree.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). Subclasses provide the
 * views through the protected constructor and implement setViewmodle, which feeds the field
 * getViewmodle returns.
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
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.MainModelView;
import com.obrirex.sjtj.widget.CirclePageIndicator;

/**
 * Base class for activity_main: page title, app pages and their indicator, plus a MainModelView
 * variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final CirclePageIndicator indicator;
    @NonNull
    public final TextView pageName;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Set only through the subclass's setViewmodle, and null until then. getViewmodle hands it
     * back as stored.
     */
    @Bindable
    protected MainModelView mViewmodle;
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CirclePageIndicator indicator
        , TextView pageName
        , ViewPager viewPager
    ) {
        // The subclass has already located and cast each view. This only keeps them in final
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pageName = pageName;
        this.viewPager = viewPager;
    }
    /**
     * Implemented by the subclass. The version shown assigns the field and nothing more.
     */
    public abstract void setViewmodle(@Nullable MainModelView viewmodle);
    @Nullable
    public MainModelView getViewmodle() {
        return mViewmodle;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component. Since no parent is given, the root view is
        // returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false are fixed here, so the caller must add the root
        // view to a hierarchy itself.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // Adopts a view tree already inflated from activity_main instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
