/*
 * Gives typed access to the views of the activity_video layout and holds one VideoDetailModelView
 * variable. The static inflate and bind helpers pass the layout id to ViewDataBinding, which
 * returns an instance of a subclass. That subclass finds the views and passes them to the
 * constructor here, which stores each one in a public final field. Callers read those fields
 * directly and set the model through setViewmodle, which the subclass implements; getViewmodle
 * returns whatever that setter last stored.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.VideoDetailModelView;
import com.obrirex.sjtj.widget.BottomLinearLayout;
import com.obrirex.sjtj.widget.SampleCoverVideo;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so only a subclass can build it, and only once it has located the inflated views; each
 * view field is assigned once, in the constructor.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnFocus;
    @NonNull
    public final LinearLayout gotoSx;
    @NonNull
    public final ImageView iconAppB;
    @NonNull
    public final ImageView iconAppST;
    /**
     * Root view of the layout; ActivityVideoBindingImpl fills it from binding slot 0, while every
     * other view comes from a slot mapped by id.
     */
    @NonNull
    public final RelativeLayout llContent;
    @NonNull
    public final LinearLayout llPromotion;
    @NonNull
    public final TextView lookNum;
    @NonNull
    public final LinearLayout lyAppOpen;
    @NonNull
    public final LinearLayout lyLook;
    @NonNull
    public final LinearLayout lySx;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final BottomLinearLayout myBottom;
    @NonNull
    public final ViewPager myViewPager;
    @NonNull
    public final TextView txNameT;
    @NonNull
    public final TextView txOpen;
    @NonNull
    public final TextView txTimeT;
    @NonNull
    public final TextView txTitle;
    @NonNull
    public final TextView txTitleT;
    @NonNull
    public final SampleCoverVideo videoplayer;
    @NonNull
    public final ImageView vip;
    @NonNull
    public final TextView zanNum;
    @Bindable
    protected VideoDetailModelView mViewmodle;

    /**
     * Receives views the subclass has already found and cast; _localFieldCount is the number of
     * observable fields the binding may watch, and ActivityVideoBindingImpl passes 0.
     */
    protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnFocus,
        LinearLayout gotoSx, ImageView iconAppB, ImageView iconAppST, RelativeLayout llContent,
        LinearLayout llPromotion, TextView lookNum, LinearLayout lyAppOpen, LinearLayout lyLook, LinearLayout lySx,
        MagicIndicator magicIndicator, BottomLinearLayout myBottom, ViewPager myViewPager, TextView txNameT,
        TextView txOpen, TextView txTimeT, TextView txTitle, TextView txTitleT, SampleCoverVideo videoplayer,
        ImageView vip, TextView zanNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFocus = btnFocus;
        this.gotoSx = gotoSx;
        this.iconAppB = iconAppB;
        this.iconAppST = iconAppST;
        this.llContent = llContent;
        this.llPromotion = llPromotion;
        this.lookNum = lookNum;
        this.lyAppOpen = lyAppOpen;
        this.lyLook = lyLook;
        this.lySx = lySx;
        this.magicIndicator = magicIndicator;
        this.myBottom = myBottom;
        this.myViewPager = myViewPager;
        this.txNameT = txNameT;
        this.txOpen = txOpen;
        this.txTimeT = txTimeT;
        this.txTitle = txTitle;
        this.txTitleT = txTitleT;
        this.videoplayer = videoplayer;
        this.vip = vip;
        this.zanNum = zanNum;
    }

    /**
     * The subclass stores the argument in mViewmodle; passing null clears it.
     */
    public abstract void setViewmodle(@Nullable VideoDetailModelView viewmodle);

    @Nullable
    public VideoDetailModelView getViewmodle() {
        return mViewmodle;
    }

    /**
     * Uses the library's default component; attachToRoot true adds the inflated root to root, and
     * root supplies the layout params.
     */
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_video through inflateInternal, which returns the binding instance
     * for that layout; component is annotated nullable.
     */
    @NonNull
    @Deprecated
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot,
            component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place binding.getRoot()
     * into a view hierarchy itself.
     */
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument inflate with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the view must come from the activity_video layout for
     * the cast in the two-argument form to hold.
     */
    public static ActivityVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the activity_video layout id to ViewDataBinding.bind and casts the result to this
     * type.
     */
    @Deprecated
    public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
    }
}
