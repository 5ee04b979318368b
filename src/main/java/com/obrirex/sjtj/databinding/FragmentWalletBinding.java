/*
 * Exposes twelve views of fragment_wallet as public final fields and provides static inflate and
 * bind factories for the layout. The constructor receives the views already resolved by a subclass
 * and stores each into the field of the same name. The factories fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. They then hand
 * R.layout.fragment_wallet to ViewDataBinding and cast the result to this type.
 */
package com.obrirex.sjtj.databinding;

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

/**
 * Base class for fragment_wallet: the coin balance, the three recharge tiers and the charge button.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {

    /**
     * TextView fields like this one are filled once at construction and never reassigned, since
     * they are final.
     */
    @NonNull
    public final TextView charge;
    @NonNull
    public final TextView gold1;
    @NonNull
    public final TextView gold2;
    @NonNull
    public final TextView gold3;
    /**
     * ly, lyMoney1, lyMoney2 and lyMoney3 are the four LinearLayout fields; the rest are TextView.
     */
    @NonNull
    public final LinearLayout ly;
    @NonNull
    public final LinearLayout lyMoney1;
    @NonNull
    public final LinearLayout lyMoney2;
    @NonNull
    public final LinearLayout lyMoney3;
    @NonNull
    public final TextView money1;
    @NonNull
    public final TextView money2;
    @NonNull
    public final TextView money3;
    @NonNull
    public final TextView myGold;
    /**
     * Parameter order is a contract with the subclass, which passes views by position; adding or
     * reordering a view means changing both this list and the subclass call.
     */
    protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView charge
        , TextView gold1
        , TextView gold2
        , TextView gold3
        , LinearLayout ly
        , LinearLayout lyMoney1
        , LinearLayout lyMoney2
        , LinearLayout lyMoney3
        , TextView money1
        , TextView money2
        , TextView money3
        , TextView myGold
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.charge = charge;
        this.gold1 = gold1;
        this.gold2 = gold2;
        this.gold3 = gold3;
        this.ly = ly;
        this.lyMoney1 = lyMoney1;
        this.lyMoney2 = lyMoney2;
        this.lyMoney3 = lyMoney3;
        this.money1 = money1;
        this.money2 = money2;
        this.money3 = money3;
        this.myGold = myGold;
    }
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every call inflates a fresh tree, so two calls give two independent bindings.
        return (FragmentWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and lacks
        // container layout params.
        return (FragmentWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a fragment_wallet tree for this cast to succeed.
        return (FragmentWalletBinding)bind(bindingComponent, view, R.layout.fragment_wallet);
    }
}
