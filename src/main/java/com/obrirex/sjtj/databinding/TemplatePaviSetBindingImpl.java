/*
 * Binds the five views of a layout that has no data variables or expressions. The public
 * constructor walks the root with mapBindings, and the private one casts each array slot into the
 * superclass constructor. The root is then tagged and a first pass is requested. The only state is
 * mDirtyFlags, guarded by this object's monitor: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it.
 */
package com.obrirex.sjtj.databinding;

import android.view.View;

import com.obrirex.sjtj.R;

public class TemplatePaviSetBindingImpl extends TemplatePaviSetBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns view ids to slots 1 to 4 of the bindings array. Slot 0 is kept for the root, which
     * mapBindings finds by its tag rather than by an id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_lable, 1);
        sViewsWithIds.put(R.id.tx_lable, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public TemplatePaviSetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 covers the root plus the four ids above, so every index put into
        // sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TemplatePaviSetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the root view from slot 0. setRootTag then stores this binding on the
        // root, so a later bind on that view can find it.
        this.ll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag here and means everything needs rebinding.
                // requestRebind schedules executeBindings instead of running it at once.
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
        // No variables exist for this layout, so any id is ignored and true is reported.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll, so an invalidation is
        // never lost between the read and the reset. With nothing to bind, clearing the flags is
        // the whole effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
