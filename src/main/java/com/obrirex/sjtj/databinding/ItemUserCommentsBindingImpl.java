/*
 * Ties the user comments item layout to a binding whose only view is the LinearLayout root and
 * which has no expressions. Its three setters only store their values; none sets a dirty bit or
 * requests a rebind. onFieldChange handles observed slot 0, where a whole-object change of the
 * item sets bit 0x1. executeBindings only clears the flags, so no view is ever written.
 */
package com.obrirex.sjtj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.modelview.UserCommentsModelView;

public class ItemUserCommentsBindingImpl extends ItemUserCommentsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemUserCommentsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemUserCommentsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 12, 15 and 14 route to the item, position and view model setters. A value of the
        // wrong type throws ClassCastException, and any other id returns false.
        boolean variableSet = true;
        if (12 == variableId) {
            setItemData((TestPojo) variable);
        }
        else if (15 == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (14 == variableId) {
            setViewModel((UserCommentsModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable TestPojo ItemData) {
        this.mItemData = ItemData;
    }
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
    }
    public void setViewModel(@Nullable UserCommentsModelView ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((TestPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(TestPojo ItemData, int fieldId) {
        // fieldId 0 means the whole object changed. Any other id returns false, and no rebind is
        // asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock keeps a bit set by another thread
        // in between from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
