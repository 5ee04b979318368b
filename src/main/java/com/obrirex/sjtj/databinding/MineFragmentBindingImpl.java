/*
 * Builds the mine screen binding from an inflated tree and has no expressions to evaluate. A
 * static table gives each of the twenty-six named views a fixed slot, and mapBindings fills an
 * array from the root. The private constructor casts each slot and passes it to the base class in
 * that class's parameter order. The single variable, viewmodle, is stored by its setter without
 * setting a dirty bit, and executeBindings only clears the flags, so nothing on screen changes
 * through it.
 */
package com.obrirex.sjtj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.MineModelView;

public class MineFragmentBindingImpl extends MineFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot number is the index in the bindings array. Slot 0 is reserved for the root
        // LinearLayout, so the ids run from 1 to 26, none repeated.
        sViewsWithIds.put(R.id.rl_msg, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.sx_vip, 3);
        sViewsWithIds.put(R.id.ly_info, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_area, 6);
        sViewsWithIds.put(R.id.ly_sx, 7);
        sViewsWithIds.put(R.id.tx_sx, 8);
        sViewsWithIds.put(R.id.fast_login, 9);
        sViewsWithIds.put(R.id.ly_top, 10);
        sViewsWithIds.put(R.id.rl_zhanghu, 11);
        sViewsWithIds.put(R.id.rl_ad, 12);
        sViewsWithIds.put(R.id.rl_mingpian, 13);
        sViewsWithIds.put(R.id.rl_live, 14);
        sViewsWithIds.put(R.id.rl_xiaofei, 15);
        sViewsWithIds.put(R.id.rl_guanzhu, 16);
        sViewsWithIds.put(R.id.rl_shoucang, 17);
        sViewsWithIds.put(R.id.rl_pinglun, 18);
        sViewsWithIds.put(R.id.rl_bangzhu, 19);
        sViewsWithIds.put(R.id.rl_guanyu, 20);
        sViewsWithIds.put(R.id.card_login, 21);
        sViewsWithIds.put(R.id.tv_clear, 22);
        sViewsWithIds.put(R.id.version, 23);
        sViewsWithIds.put(R.id.policy, 24);
        sViewsWithIds.put(R.id.agreement, 25);
        sViewsWithIds.put(R.id.rl_my_ad, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MineFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root plus the 26 ids above. Any slot number above 26 would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by list position: agreement is registered as slot 25, so
        // bindings[25] is the first view passed. A cast throws ClassCastException if the layout
        // changes a view's class. A local field count of 0 means no objects are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.CardView) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (com.obrirex.sjtj.widget.MyItemLinearLayoutT) bindings[12]
            , (com.obrirex.sjtj.widget.MyItemLinearLayout) bindings[19]
            , (com.obrirex.sjtj.widget.MyItemLinearLayout) bindings[20]
            , (com.obrirex.sjtj.widget.MyItemLinearLayout) bindings[16]
            , (com.obrirex.sjtj.widget.MyItemLinearLayoutT) bindings[14]
            , (com.obrirex.sjtj.widget.MyItemLinearLayoutT) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (com.obrirex.sjtj.widget.MyItemLinearLayoutT) bindings[26]
            , (com.obrirex.sjtj.widget.MyItemLinearLayout) bindings[18]
            , (com.obrirex.sjtj.widget.MyItemLinearLayout) bindings[17]
            , (com.obrirex.sjtj.widget.MyItemLinearLayout) bindings[15]
            , (com.obrirex.sjtj.widget.MyItemLinearLayoutT) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup for that view returns this same
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Being nonzero, it makes hasPendingBindings report
                // true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted. A value of another type throws ClassCastException, and any other
        // id returns false.
        if (13 == variableId) {
            setViewmodle((MineModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodle(@Nullable MineModelView Viewmodle) {
        // Nothing is marked dirty, so this call does not change what hasPendingBindings reports.
        this.mViewmodle = Viewmodle;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps hasPendingBindings consistent with another
        // thread calling invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are observed, so every change report returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
