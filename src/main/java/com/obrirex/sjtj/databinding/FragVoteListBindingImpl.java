/*
 * Concrete binding for frag_vote_list. It maps the inflated views into a four-slot array, hands
 * them to the abstract parent, and tracks pending work in a dirty-flag word. Construction ends
 * with invalidateAll, so a new instance starts with a rebind requested. Setting the model only
 * stores it, and executeBindings only clears the flags, so no view is written from the model here.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obrirex.sjtj.R;

public class FragVoteListBindingImpl extends FragVoteListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // vote_type lands in 1, magic_indicator in 2 and view_pager in 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vote_type, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragVoteListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers the root plus the three ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragVoteListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: magicIndicator
        // takes slot 2, and the root LinearLayout in slot 0 becomes ry. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.obrirex.sjtj.widget.RollViewPager) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag is cleared once mapping is done, and setRootTag then attaches this binding
        // to the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so after this call mDirtyFlags is 2 and hasPendingBindings
                // returns true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Id 13 is the only variable this binding accepts; any other id leaves state untouched and
        // returns false.
        if (13 == variableId) {
            setViewmodle((com.obrirex.sjtj.modle.modelview.VoteListModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodle(@Nullable com.obrirex.sjtj.modle.modelview.VoteListModelView Viewmodle) {
        // Stores the reference without changing mDirtyFlags, so this call does not affect
        // hasPendingBindings.
        this.mViewmodle = Viewmodle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no local fields registered there is nothing to match, so every change report
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the same lock invalidateAll uses, so a flag set after
        // this block stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
