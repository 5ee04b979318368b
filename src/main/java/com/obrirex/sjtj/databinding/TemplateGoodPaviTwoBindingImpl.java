/*
 * Implements TemplateGoodPaviTwoBinding by pulling four views out of the inflated tree into an
 * array and passing them to the parent. It keeps a single pending-rebind flag under this object's
 * lock: invalidateAll raises it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. No variable or observed field feeds the views, so the rebind writes
 * nothing to them.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.roundImageView.RoundImageView;

public class TemplateGoodPaviTwoBindingImpl extends TemplateGoodPaviTwoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids and their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are used here; slot 0 belongs to the root, hence an array size of 4 below.
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tx_title, 2);
        sViewsWithIds.put(R.id.tx_money, 3);
    }

    public TemplateGoodPaviTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateGoodPaviTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the view with id tx_money sits in slot 3 and so becomes the txMoney field,
        // while the root in slot 0 becomes ry.
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[1]
                , (CardView) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.ry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id is accepted and reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
