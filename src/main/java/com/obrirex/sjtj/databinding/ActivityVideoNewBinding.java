/*
 * Gives typed access to the 31 views of the activity_video_new layout and holds one
 * VideoNewViewMoudle variable. The static inflate and bind helpers pass
 * R.layout.activity_video_new to ViewDataBinding, which returns a subclass instance. The subclass
 * locates the views, including the coordinator, the web view, both recycler views and the player,
 * and passes them to the constructor here. The constructor stores each view in a public final
 * field. The model goes in through the subclass's setViewmodle and comes back through
 * getViewmodle.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.VideoNewViewMoudle;
import com.obrirex.sjtj.widget.BottomNewLinearLayout;
import com.obrirex.sjtj.widget.SampleCoverVideo;
import com.obrirex.sjtj.widget.X5WebView;
import com.obrirex.sjtj.widget.roundImageView.RoundImageView;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Abstract, so only a subclass that has located every view can build it; the fields never change
 * after construction.
 */
public abstract class ActivityVideoNewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout barLayout;
    @NonNull
    public final ImageView btnFocus;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final LinearLayout everyoneWatching;
    @NonNull
    public final ImageView expand;
    @NonNull
    public final FloatingActionButton fabTop;
    @NonNull
    public final LinearLayout gotoSx;
    @NonNull
    public final RoundImageView iconAppST;
    /**
     * Typed as a plain View because the constructor receives it as View; callers get only View
     * methods without a cast.
     */
    @NonNull
    public final View line1;
    /**
     * Root view of the layout, filled from binding slot 0 by ActivityVideoNewBindingImpl.
     */
    @NonNull
    public final RelativeLayout llContent;
    @NonNull
    public final LinearLayout llPromotion;
    @NonNull
    public final RelativeLayout lyBt;
    @NonNull
    public final LinearLayout lyLike;
    @NonNull
    public final LinearLayout lyPyq;
    @NonNull
    public final LinearLayout lySx;
    @NonNull
    public final LinearLayout lyWx;
    @NonNull
    public final BottomNewLinearLayout myBottom;
    @NonNull
    public final TextView noData;
    /**
     * Library recycler view from com.jude.easyrecyclerview, kept as a separate field from the
     * plain recyclerView.
     */
    @NonNull
    public final EasyRecyclerView plRecyclerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView toast;
    @NonNull
    public final LinearLayout top;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvViews;
    @NonNull
    public final TextView txLikes;
    @NonNull
    public final TextView txNameT;
    @NonNull
    public final TextView txPl;
    @NonNull
    public final TextView txTitle;
    @NonNull
    public final SampleCoverVideo videoplayer;
    @NonNull
    public final ImageView vip;
    /**
     * Custom X5WebView instance from slot 15 of the layout.
     */
    @NonNull
    public final X5WebView webview;
    @Bindable
    protected VideoNewViewMoudle mViewmodle;

    /**
     * The long parameter list follows the fields in alphabetical order. The subclass's cast list
     * must follow the same order, or views land in the wrong fields.
     */
    protected ActivityVideoNewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout barLayout,
        ImageView btnFocus, CoordinatorLayout coordinator, LinearLayout everyoneWatching, ImageView expand,
        FloatingActionButton fabTop, LinearLayout gotoSx, RoundImageView iconAppST, View line1,
        RelativeLayout llContent, LinearLayout llPromotion, RelativeLayout lyBt, LinearLayout lyLike,
        LinearLayout lyPyq, LinearLayout lySx, LinearLayout lyWx, BottomNewLinearLayout myBottom, TextView noData,
        EasyRecyclerView plRecyclerView, RecyclerView recyclerView, TextView toast, LinearLayout top, TextView tvTime,
        TextView tvViews, TextView txLikes, TextView txNameT, TextView txPl, TextView txTitle,
        SampleCoverVideo videoplayer, ImageView vip, X5WebView webview) {
        // _localFieldCount is the number of observable fields the binding may watch;
        // ActivityVideoNewBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.barLayout = barLayout;
        this.btnFocus = btnFocus;
        this.coordinator = coordinator;
        this.everyoneWatching = everyoneWatching;
        this.expand = expand;
        this.fabTop = fabTop;
        this.gotoSx = gotoSx;
        this.iconAppST = iconAppST;
        this.line1 = line1;
        this.llContent = llContent;
        this.llPromotion = llPromotion;
        this.lyBt = lyBt;
        this.lyLike = lyLike;
        this.lyPyq = lyPyq;
        this.lySx = lySx;
        this.lyWx = lyWx;
        this.myBottom = myBottom;
        this.noData = noData;
        this.plRecyclerView = plRecyclerView;
        this.recyclerView = recyclerView;
        this.toast = toast;
        this.top = top;
        this.tvTime = tvTime;
        this.tvViews = tvViews;
        this.txLikes = txLikes;
        this.txNameT = txNameT;
        this.txPl = txPl;
        this.txTitle = txTitle;
        this.videoplayer = videoplayer;
        this.vip = vip;
        this.webview = webview;
    }

    /**
     * The subclass stores the argument in mViewmodle; null clears it.
     */
    public abstract void setViewmodle(@Nullable VideoNewViewMoudle viewmodle);

    /**
     * Returns null until setViewmodle has been called with a model.
     */
    @Nullable
    public VideoNewViewMoudle getViewmodle() {
        return mViewmodle;
    }

    /**
     * Uses the default component; when attachToRoot is true the inflated root is added to root,
     * and otherwise root only supplies the layout params.
     */
    @NonNull
    public static ActivityVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_video_new through inflateInternal, which returns this layout's
     * binding instance; component is annotated nullable.
     */
    @NonNull
    @Deprecated
    public static ActivityVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoNewBinding>inflateInternal(inflater, R.layout.activity_video_new, root, attachToRoot,
            component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
     * hierarchy.
     */
    @NonNull
    public static ActivityVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equals the four-argument inflate with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoNewBinding>inflateInternal(inflater, R.layout.activity_video_new, null, false,
            component);
    }

    /**
     * Binds a view that is already inflated; it works only for a view inflated from
     * activity_video_new, given the layout id passed on below.
     */
    public static ActivityVideoNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the activity_video_new layout id to ViewDataBinding.bind and casts the result to this
     * type.
     */
    @Deprecated
    public static ActivityVideoNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoNewBinding)bind(component, view, R.layout.activity_video_new);
    }
}
