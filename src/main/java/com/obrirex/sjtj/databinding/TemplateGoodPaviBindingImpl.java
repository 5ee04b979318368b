/*
 * Concrete binding for template_good_pavi. It gathers the root and three id-bearing views into a
 * four-slot array and passes them to the parent's fields. One dirty-flag long, guarded by this
 * object's lock, tracks whether a rebind is pending. No variable is stored and no observed field
 * is tracked, so setVariable, onFieldChange and executeBindings write nothing into the views.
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

public class TemplateGoodPaviBindingImpl extends TemplateGoodPaviBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids and their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the ids use 1 to 3 and mapBindings below gets a size of
        // 4.
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tx_title, 2);
        sViewsWithIds.put(R.id.tx_money, 3);
    }

    public TemplateGoodPaviBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateGoodPaviBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes ry, while slots 3 and 2 feed txMoney and txTitle in the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ry.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags; it leaves only 0x1
        // and schedules the first rebind.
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
            // Reads under the same lock executeBindings uses to clear the flag, so the long is
            // never seen half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
