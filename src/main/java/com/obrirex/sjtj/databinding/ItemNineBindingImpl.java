/*
 * Concrete binding for item_nine that writes itemData.test into tvName. setItemData registers the
 * item as observed in local slot 0, sets dirty bit 0x1 and requests a rebind; observed changes
 * arrive through onFieldChange and set the same bit; invalidateAll sets 0x8. executeBindings takes
 * and clears the bits under this object's lock and updates the text when either bit is present.
 * The item position and the view model are only stored by their setters.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.modelview.MainModelView;

public class ItemNineBindingImpl extends ItemNineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_icon is found by id, at slot 2. tvName at slot 1 is not listed here; it is found
        // through its tag, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.iv_icon, 2);
    }

    public ItemNineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed slot 0 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.ll.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It lies outside the itemData bit, so
                // executeBindings can test both at once with the mask 0x9.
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
        // ids of the layout variables itemData, itemPosition and viewModel
        if (12 == variableId) {
            setItemData((TestPojo) variable);
        }
        else if (15 == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (14 == variableId) {
            setViewModel((MainModelView) variable);
        }
        else {
            // Unknown ids return false, telling the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable TestPojo itemData) {
        // Registering before storing moves the observer from the old item to the new one; passing
        // null only drops the old registration.
        updateRegistration(0, itemData);
        this.mItemData = itemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that itemData (id 12) changed, then schedules the
        // pass that reads it.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setItemPosition(@Nullable Integer itemPosition) {
        // Stored only: no dirty bit is set and no rebind is requested, so tvName's text is not
        // affected.
        this.mItemPosition = itemPosition;
    }

    @Override
    public void setViewModel(@Nullable MainModelView viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((TestPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(TestPojo itemData, int fieldId) {
        // Only field id 0 marks the item dirty; any other id returns false and causes no rebind.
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
        java.lang.String itemDataTest = null;
        com.obrirex.sjtj.bean.TestPojo itemData = mItemData;

        // The mask 0x9 is 0x1 | 0x8. Example: right after construction the flags are 0x8, so the
        // text is set even though itemData is still null, which gives a null text.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemData != null) {
                    // read itemData.test
                    itemDataTest = itemData.test;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs on the same condition as the read above, so itemDataTest is null whenever
            // itemData was null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataTest);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 3 (0x8L): null
    flag mapping end*/
}
