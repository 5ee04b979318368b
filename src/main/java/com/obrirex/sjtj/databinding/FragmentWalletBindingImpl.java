/*
 * Resolves the twelve id-bearing views of fragment_wallet plus its root and keeps rebind state in
 * a single dirty bit. mapBindings fills a thirteen-slot array using the id-to-slot table built in
 * the static block. The private constructor reorders those slots into the base class's parameter
 * order, keeps slot 0 as mboundView0, tags the root and calls invalidateAll. hasPendingBindings
 * and executeBindings then read and clear mDirtyFlags under synchronized(this).
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obrirex.sjtj.R;

/**
 * Binds fragment_wallet by view id. The layout has no expressions, so executeBindings
 * writes nothing.
 */
public class FragmentWalletBindingImpl extends FragmentWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 12 in the order listed here; each must match the index used in the
        // private constructor's casts.
        sViewsWithIds.put(R.id.ly, 1);
        sViewsWithIds.put(R.id.my_gold, 2);
        sViewsWithIds.put(R.id.ly_money1, 3);
        sViewsWithIds.put(R.id.gold1, 4);
        sViewsWithIds.put(R.id.money1, 5);
        sViewsWithIds.put(R.id.ly_money2, 6);
        sViewsWithIds.put(R.id.gold2, 7);
        sViewsWithIds.put(R.id.money2, 8);
        sViewsWithIds.put(R.id.ly_money3, 9);
        sViewsWithIds.put(R.id.gold3, 10);
        sViewsWithIds.put(R.id.money3, 11);
        sViewsWithIds.put(R.id.charge, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWalletBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the largest slot, 12 for charge, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: charge comes first yet reads
        // bindings[12], and myGold comes last reading bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with the binding pending until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist here, so any id is reported as set and the value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in the same locked block keeps an invalidateAll from another
            // thread from being lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
