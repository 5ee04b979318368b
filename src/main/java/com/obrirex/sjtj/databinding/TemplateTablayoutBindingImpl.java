/*
 * Binds the tab layout's root, TabLayout and ViewPager, with no variables or expressions.
 * Construction maps two ids plus the root into a three-slot array. The two views go to the
 * superclass, and the root stays in a private field because the superclass has no field for it.
 * The root is then tagged and a first pass is scheduled. The dirty flag, guarded by this object's
 * monitor, is the only state that changes afterwards.
 */
package com.obrirex.sjtj.databinding;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.obrirex.sjtj.R;

public class TemplateTablayoutBindingImpl extends TemplateTablayoutBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tabs takes slot 1 and vp_view takes slot 2. Slot 0 is the root, so the array size below is
     * 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.vp_view, 2);
    }
    /**
     * Holds the root LinearLayout from slot 0, so its tag can be cleared in the constructor.
     */
    private final android.widget.LinearLayout mboundView0;

    public TemplateTablayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TemplateTablayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag. setRootTag then attaches this binding to the root view for later
        // lookup.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit. requestRebind schedules executeBindings instead of
                // running it here.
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
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there are no cases and false means no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share a lock with invalidateAll, so an invalidation arriving
        // during the pass is not lost. With no expressions, the reset is the only work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
