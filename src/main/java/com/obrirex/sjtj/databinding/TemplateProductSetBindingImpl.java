/*
 * Binds the product-set layout's five views with no variables or expressions. The public
 * constructor maps ids to slots with mapBindings, the private one casts each slot into the
 * superclass constructor, and the root is tagged before a first pass is scheduled. The dirty flag
 * is the only mutable state. It is guarded by this object's monitor, and invalidateAll,
 * executeBindings and hasPendingBindings share it.
 */
package com.obrirex.sjtj.databinding;

import android.view.View;

import com.obrirex.sjtj.R;

public class TemplateProductSetBindingImpl extends TemplateProductSetBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 go to the id'd views in this order. Slot 0 is reserved for the root, which is
     * found by its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_lable, 1);
        sViewsWithIds.put(R.id.tx_lable, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public TemplateProductSetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 5 must exceed every index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TemplateProductSetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes ll, lyLable, recyclerView, tvMore, txLable, so the slots are passed
        // in the order 0, 1, 4, 3, 2 rather than in sequence.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tag on the slot 0 root, then stores this binding on the root so it can be
        // retrieved from the view later.
        this.ll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit. requestRebind then schedules the pass instead of
                // binding immediately.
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
        // No variables are declared for this layout, so any id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the switch has no cases and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps a concurrent invalidateAll from being
        // lost. With no expressions, the reset is all this pass does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
