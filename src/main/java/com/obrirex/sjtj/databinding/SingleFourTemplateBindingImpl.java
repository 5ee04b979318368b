/*
 * Concrete binding for single_four_template that resolves views by id and tracks a single dirty
 * bit. The public constructor calls mapBindings with 29 slots and the sViewsWithIds table. The
 * private constructor then casts each slot to its view type and passes it to the abstract parent,
 * with the root LinearLayout in slot 0. The layout declares no variables or observed fields, so
 * setVariable, onFieldChange and executeBindings make no view updates; mDirtyFlags only records
 * whether a rebind is pending and is accessed under this object's monitor.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obrirex.sjtj.R;

public class SingleFourTemplateBindingImpl extends SingleFourTemplateBinding {

    /**
     * There are no included layouts, so mapBindings receives null and resolves only views declared
     * directly in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views with ids
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. The slots 1 to 28 must stay
        // distinct and below the count of 29 passed to mapBindings, because slot 0 belongs to the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_more, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.ll_img1, 4);
        sViewsWithIds.put(R.id.iv_img1, 5);
        sViewsWithIds.put(R.id.iv_play1, 6);
        sViewsWithIds.put(R.id.iv_psd1, 7);
        sViewsWithIds.put(R.id.iv_live1, 8);
        sViewsWithIds.put(R.id.tv_titles1, 9);
        sViewsWithIds.put(R.id.ll_img2, 10);
        sViewsWithIds.put(R.id.iv_img2, 11);
        sViewsWithIds.put(R.id.iv_play2, 12);
        sViewsWithIds.put(R.id.iv_psd2, 13);
        sViewsWithIds.put(R.id.iv_live2, 14);
        sViewsWithIds.put(R.id.tv_titles2, 15);
        sViewsWithIds.put(R.id.ll2, 16);
        sViewsWithIds.put(R.id.ll_img3, 17);
        sViewsWithIds.put(R.id.iv_img3, 18);
        sViewsWithIds.put(R.id.iv_play3, 19);
        sViewsWithIds.put(R.id.iv_psd3, 20);
        sViewsWithIds.put(R.id.iv_live3, 21);
        sViewsWithIds.put(R.id.tv_titles3, 22);
        sViewsWithIds.put(R.id.ll_img4, 23);
        sViewsWithIds.put(R.id.iv_img4, 24);
        sViewsWithIds.put(R.id.iv_play4, 25);
        sViewsWithIds.put(R.id.iv_psd4, 26);
        sViewsWithIds.put(R.id.iv_live4, 27);
        sViewsWithIds.put(R.id.tv_titles4, 28);
    }

    public SingleFourTemplateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: mapBindings finds the view with R.id.tv_title and stores it at bindings[1], and
        // the private constructor passes bindings[1] as tvTitle. A slot whose view is not found
        // stays null, as Java arrays start out null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SingleFourTemplateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is observed. The argument order must match the
        // parent's parameter list, and each cast must match the view class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.obrirex.sjtj.widget.roundImageView.RoundImageView) bindings[5]
            , (com.obrirex.sjtj.widget.roundImageView.RoundImageView) bindings[11]
            , (com.obrirex.sjtj.widget.roundImageView.RoundImageView) bindings[18]
            , (com.obrirex.sjtj.widget.roundImageView.RoundImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the plain tag on the root LinearLayout in slot 0 once mapping is done.
        this.ll.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point.
        // invalidateAll replaces that value with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it asks the library to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is judged from the flag alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because with 0 local fields no observed field exists that could
        // need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under the same monitor. A concurrent invalidateAll therefore
        // lands either before the clear, and is consumed, or after it, and leaves 1 for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
