/*
 * Gives typed access to the activity_sms_bind views: a close icon, two EditTexts for the phone
 * number and code, and four TextViews. It also holds the static factories that create the binding.
 * inflate overloads call inflateInternal with R.layout.activity_sms_bind, and bind overloads
 * attach to an existing tree. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No model variable is declared, so a subclass only hands
 * over seven views.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrirex.sjtj.R;

/**
 * Base class for activity_sms_bind: phone number, SMS code, bind and one-tap binding.
 */
public abstract class ActivitySmsBindBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;
    /**
     * An EditText, so callers can read the entered text directly, the same as etPhone.
     */
    @NonNull
    public final EditText code;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TextView fastLogin;
    @NonNull
    public final TextView sendCode;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView welcome;
    protected ActivitySmsBindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close
        , EditText code
        , EditText etPhone
        , TextView fastLogin
        , TextView sendCode
        , TextView tvLogin
        , TextView welcome
    ) {
        // The subclass passes each view already cast. The constructor stores each one once in a
        // final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.code = code;
        this.etPhone = etPhone;
        this.fastLogin = fastLogin;
        this.sendCode = sendCode;
        this.tvLogin = tvLogin;
        this.welcome = welcome;
    }
    @NonNull
    public static ActivitySmsBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySmsBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Marked @Deprecated. It inflates R.layout.activity_sms_bind through inflateInternal and
        // casts the result.
        return (ActivitySmsBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sms_bind, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySmsBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is given as parent, so the root view is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySmsBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Hard-codes a null parent with attachToRoot false.
        return (ActivitySmsBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sms_bind, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySmsBindBinding bind(@NonNull View view) {
        // Adopts a view tree already inflated from activity_sms_bind rather than inflating
        // another.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySmsBindBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySmsBindBinding)bind(bindingComponent, view, R.layout.activity_sms_bind);
    }
}
