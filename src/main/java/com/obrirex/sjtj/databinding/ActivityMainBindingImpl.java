/*
 * Connects activity_main to ActivityMainBinding. Three views are found by id into slots 1 to 3,
 * the root takes slot 0, and the constructor casts each slot into its base field. A MainModelView
 * can be stored through setVariable or setViewmodle. The dirty mask is set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings, which writes nothing to the views.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obrirex.sjtj.R;

/**
 * Binds activity_main by view id. The layout has no expressions, so executeBindings
 * writes nothing.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null because activity_main includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers from this table index the array mapBindings returns. For example,
        // view_pager is placed at index 2.
        sViewsWithIds.put(R.id.page_name, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: the root at index 0 plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the base constructor: indicator gets slot 3, pageName
        // slot 1 and viewPager slot 2.
        super(bindingComponent, root, 0
            , (com.obrirex.sjtj.widget.CirclePageIndicator) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root stays reachable through the private mboundView0 field. setRootTag below ties
        // the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, replacing the all-ones starting mask and requesting
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x2 as the whole mask rather than OR-ing it in, so any other bits set
                // earlier are dropped.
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
        // Only id 13 is accepted. It is cast to MainModelView, so a mismatched object throws
        // ClassCastException, and any other id yields false.
        if (13 == variableId) {
            setViewmodle((com.obrirex.sjtj.modle.modelview.MainModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodle(@Nullable com.obrirex.sjtj.modle.modelview.MainModelView Viewmodle) {
        // Assigns the reference only. No dirty bit is raised and no rebind is scheduled.
        this.mViewmodle = Viewmodle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so there is nothing to observe and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock that invalidateAll and hasPendingBindings
            // also take, so those calls see either the old mask or zero.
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
