/*
 * Declares the typed handle for the mine screen layout: twenty-six named views held as final
 * fields, plus one bindable variable of type MineModelView spelled viewmodle. The subclass finds
 * these views in the inflated tree and passes them to the constructor, which only stores them, so
 * callers reach each view directly through the binding. The static inflate and bind factories call
 * ViewDataBinding with R.layout.mine_fragment and cast the result. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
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
import com.obrirex.sjtj.modle.modelview.MineModelView;
import com.obrirex.sjtj.widget.MyItemLinearLayout;
import com.obrirex.sjtj.widget.MyItemLinearLayoutT;

public abstract class MineFragmentBinding extends ViewDataBinding {
    /**
     * Every view field is final, so each is assigned once, in the constructor, and never
     * reassigned.
     */
    @NonNull
    public final TextView agreement;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final CardView cardLogin;
    @NonNull
    public final RelativeLayout fastLogin;
    @NonNull
    public final LinearLayout lyInfo;
    @NonNull
    public final LinearLayout lySx;
    @NonNull
    public final LinearLayout lyTop;
    @NonNull
    public final TextView policy;
    /**
     * MyItemLinearLayoutT and MyItemLinearLayout are distinct widget classes. Moving a row from
     * one group to the other in the layout therefore needs this field's type and the subclass's
     * cast changed too.
     */
    @NonNull
    public final MyItemLinearLayoutT rlAd;
    @NonNull
    public final MyItemLinearLayout rlBangzhu;
    @NonNull
    public final MyItemLinearLayout rlGuanyu;
    @NonNull
    public final MyItemLinearLayout rlGuanzhu;
    @NonNull
    public final MyItemLinearLayoutT rlLive;
    @NonNull
    public final MyItemLinearLayoutT rlMingpian;
    @NonNull
    public final LinearLayout rlMsg;
    @NonNull
    public final MyItemLinearLayoutT rlMyAd;
    @NonNull
    public final MyItemLinearLayout rlPinglun;
    @NonNull
    public final MyItemLinearLayout rlShoucang;
    @NonNull
    public final MyItemLinearLayout rlXiaofei;
    @NonNull
    public final MyItemLinearLayoutT rlZhanghu;
    @NonNull
    public final ImageView sxVip;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView txSx;
    @NonNull
    public final TextView version;
    /**
     * Only getViewmodle reads this variable here; setting it is left to the subclass through
     * setViewmodle.
     */
    @Bindable
    @Nullable
    protected MineModelView mViewmodle;

    /**
     * Parameters come in alphabetical field order, not layout order, and each is stored unchanged.
     * The subclass must pass views in exactly this order, because swapping two of the same type
     * still compiles but binds the wrong view.
     */
    protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agreement
        , ImageView avatar
        , CardView cardLogin
        , RelativeLayout fastLogin
        , LinearLayout lyInfo
        , LinearLayout lySx
        , LinearLayout lyTop
        , TextView policy
        , MyItemLinearLayoutT rlAd
        , MyItemLinearLayout rlBangzhu
        , MyItemLinearLayout rlGuanyu
        , MyItemLinearLayout rlGuanzhu
        , MyItemLinearLayoutT rlLive
        , MyItemLinearLayoutT rlMingpian
        , LinearLayout rlMsg
        , MyItemLinearLayoutT rlMyAd
        , MyItemLinearLayout rlPinglun
        , MyItemLinearLayout rlShoucang
        , MyItemLinearLayout rlXiaofei
        , MyItemLinearLayoutT rlZhanghu
        , ImageView sxVip
        , TextView tvArea
        , TextView tvClear
        , TextView tvName
        , TextView txSx
        , TextView version
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement = agreement;
        this.avatar = avatar;
        this.cardLogin = cardLogin;
        this.fastLogin = fastLogin;
        this.lyInfo = lyInfo;
        this.lySx = lySx;
        this.lyTop = lyTop;
        this.policy = policy;
        this.rlAd = rlAd;
        this.rlBangzhu = rlBangzhu;
        this.rlGuanyu = rlGuanyu;
        this.rlGuanzhu = rlGuanzhu;
        this.rlLive = rlLive;
        this.rlMingpian = rlMingpian;
        this.rlMsg = rlMsg;
        this.rlMyAd = rlMyAd;
        this.rlPinglun = rlPinglun;
        this.rlShoucang = rlShoucang;
        this.rlXiaofei = rlXiaofei;
        this.rlZhanghu = rlZhanghu;
        this.sxVip = sxVip;
        this.tvArea = tvArea;
        this.tvClear = tvClear;
        this.tvName = tvName;
        this.txSx = txSx;
        this.version = version;
    }
    public abstract void setViewmodle(@Nullable MineModelView viewmodle);
    @Nullable
    public MineModelView getViewmodle() {
        return mViewmodle;
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MineFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MineFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
    }

    @NonNull
    public static MineFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind takes the component first and the layout id last, and its result is cast
        // to this type.
        return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
    }
}
