/*
 * Builds the activity_start binding by walking the inflated view tree once and picking out views
 * by id. The static table maps each id to a slot in an array of seven, where slot 0 is the root
 * LinearLayout, and the private constructor casts those slots into the base class's fields. The
 * instance lock guards the dirty-flag state: invalidateAll marks it, hasPendingBindings reads it
 * and executeBindings clears it, with no view writes in between.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obrirex.sjtj.R;

/**
 * Binds activity_start by view id. The layout has no expressions, so executeBindings
 * writes nothing.
 */
public class ActivityStartBindingImpl extends ActivityStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must stay below the seven passed to mapBindings. For example, btn_app
        // maps to 6, the last valid slot, and the constructor reads it back as bindings[6] for
        // btnApp.
        sViewsWithIds.put(R.id.group_button, 1);
        sViewsWithIds.put(R.id.btn_hot, 2);
        sViewsWithIds.put(R.id.btn_pavi, 3);
        sViewsWithIds.put(R.id.btn_live, 4);
        sViewsWithIds.put(R.id.btn_sx, 5);
        sViewsWithIds.put(R.id.btn_app, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: btnApp is slot 6, btnHot
        // 2, btnLive 4, btnPavi 3, btnSx 5 and groupButton 1. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.obrirex.sjtj.widget.DrawableRadioButton) bindings[6]
            , (com.obrirex.sjtj.widget.DrawableRadioButton) bindings[2]
            , (com.obrirex.sjtj.widget.DrawableRadioButton) bindings[4]
            , (com.obrirex.sjtj.widget.DrawableRadioButton) bindings[3]
            , (com.obrirex.sjtj.widget.DrawableRadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Sets the root's tag to null before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, and this replaces it with the single bit 0x1. From
                // then on, hasPendingBindings returns true until the next executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset both happen under the lock, so a rebind requested during this
            // pass sets fresh flags rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
