/*
 * Binds one test item by writing the item object's test string into the title view. setItemData
 * stores the item, observes it in slot 0, sets dirty bit 0x1 and requests a rebind; a whole-object
 * change reported later comes back through onFieldChange and sets the same bit. executeBindings
 * snapshots and clears the flags under the lock, then updates the title when bit 0x1 or the
 * invalidate-all bit 0x8 is set. Position and view model are only stored.
 */
package com.obrirex.sjtj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.modelview.PicFragmentModelView;

public class ItemTestBindingImpl extends ItemTestBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks the item data and 0x8 marks a full invalidate; no setter here sets 0x2 or 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemTestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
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
        boolean variableSet = true;
        // A value of the wrong type for its id throws ClassCastException. An unknown id returns
        // false and changes nothing.
        if (12 == variableId) {
            setItemData((TestPojo) variable);
        }
        else if (15 == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (14 == variableId) {
            setViewModel((PicFragmentModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable TestPojo ItemData) {
        // Swapping items moves the change listener from the old object to the new one, so the old
        // item no longer triggers rebinds.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
    }
    public void setViewModel(@Nullable PicFragmentModelView ViewModel) {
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
        // Only fieldId 0, a change of the whole object, marks the item dirty and returns true. Any
        // single-property id returns false and leaves the title as it is.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrirex.sjtj.bean.TestPojo itemData = mItemData;
        java.lang.String itemDataTest = null;

        // Example: after setItemData the flags are 0x1, and 0x1 & 0x9 is 1, so the item is read. A
        // null item leaves the string null, which then clears the view's text.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemData != null) {
                    // read itemData.test
                    itemDataTest = itemData.test;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataTest);
        }
    }
}
