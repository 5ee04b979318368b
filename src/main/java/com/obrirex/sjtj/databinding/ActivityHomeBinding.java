/*
 * Declares the typed view fields of activity_home and the static factories that build a binding
 * from a LayoutInflater or from an existing View. Every factory ends in one of two data binding
 * library calls, inflateInternal or bind, keyed by R.layout.activity_home, and the library returns
 * the concrete subclass. The non-deprecated overloads only add the default binding component. The
 * fields are final and are set once by the subclass constructor, so they can be read right after
 * inflation.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.BottomTabBar;
import com.obrirex.sjtj.widget.MyTopButtonLayout;

/**
 * Base class for activity_home: the header (logo, back, title, search, scan), the tab bar or the
 * single fragment container, and the top buttons.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final BottomTabBar bottomTabBar;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final RelativeLayout llContent;
    @NonNull
    public final LinearLayout lySearch;
    @NonNull
    public final MyTopButtonLayout myTopBottom;
    @NonNull
    public final ImageView scanning;
    @NonNull
    public final TextView search;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView topBg;
    /**
     * The argument order must match the subclass call, which passes each view from its slot in the
     * mapped array; _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon
        , BottomTabBar bottomTabBar
        , FrameLayout fragmentContainer
        , ImageView ivLogo
        , RelativeLayout llContent
        , LinearLayout lySearch
        , MyTopButtonLayout myTopBottom
        , ImageView scanning
        , TextView search
        , TextView title
        , ImageView topBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.bottomTabBar = bottomTabBar;
        this.fragmentContainer = fragmentContainer;
        this.ivLogo = ivLogo;
        this.llContent = llContent;
        this.lySearch = lySearch;
        this.myTopBottom = myTopBottom;
        this.scanning = scanning;
        this.search = search;
        this.title = title;
        this.topBg = topBg;
    }
    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the library returns the binding class registered for
        // R.layout.activity_home.
        return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // container itself.
        return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_home, such as an activity's content view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
    }
}
