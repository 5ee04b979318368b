/*
 * Connects activity_login to ActivityLoginBinding. Five views are looked up by id into slots 1 to
 * 5, the root takes slot 0, and the constructor casts each slot into its base field. The one
 * variable, a LoginModelView, is reached through setVariable or setViewmodle. A dirty mask drives
 * rebinds: invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it
 * without writing to any view.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obrirex.sjtj.R;

/**
 * Binds activity_login by view id. The layout has no expressions, so executeBindings
 * writes nothing.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Null because activity_login has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to an index in the array mapBindings fills. For example, tv_clear lands in
        // slot 1 and is later handed to the tvClear field.
        sViewsWithIds.put(R.id.tv_clear, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.welcome, 3);
        sViewsWithIds.put(R.id.wx, 4);
        sViewsWithIds.put(R.id.tv_go, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order differs from the slot order. So ivLogo takes slot
        // 2, tvClear 1, tvGo 5, welcome 3 and wx 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called once every field is in place. It overwrites the all-ones starting mask and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. After construction this replaces the initial all-ones
                // value, so the mask becomes 0x2.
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
        // Id 13 is routed to setViewmodle through an unchecked cast, so an object of another type
        // throws ClassCastException. Every other id returns false.
        if (13 == variableId) {
            setViewmodle((com.obrirex.sjtj.modle.modelview.LoginModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodle(@Nullable com.obrirex.sjtj.modle.modelview.LoginModelView Viewmodle) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mViewmodle = Viewmodle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered, no case can match and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the same lock lets hasPendingBindings report false
            // once this pass has begun.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodle
        flag 1 (0x2L): null
    flag mapping end*/
}
