/*
 * Wires twelve views of the people-intro layout into TemplatePeopleIntroBinding's fields, with no
 * data variables or expressions. Construction maps ids to array slots, casts each slot into the
 * superclass constructor, tags the root and schedules a first pass. After that the only state is
 * mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings reads, each
 * under this object's monitor.
 */
package com.obrirex.sjtj.databinding;

import android.view.View;
import android.widget.TextView;

import com.obrirex.sjtj.R;

public class TemplatePeopleIntroBindingImpl extends TemplatePeopleIntroBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven ids take slots 1 to 11 and slot 0 holds the root, which is why the mapBindings count
     * below is 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_lable, 1);
        sViewsWithIds.put(R.id.tx_lable, 2);
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.tx_intro, 4);
        sViewsWithIds.put(R.id.h_scroll, 5);
        sViewsWithIds.put(R.id.ly_phone, 6);
        sViewsWithIds.put(R.id.tx_phone, 7);
        sViewsWithIds.put(R.id.ly_wx, 8);
        sViewsWithIds.put(R.id.tx_wx, 9);
        sViewsWithIds.put(R.id.ly_address, 10);
        sViewsWithIds.put(R.id.tx_address, 11);
    }

    public TemplatePeopleIntroBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TemplatePeopleIntroBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example,
        // hScroll comes from slot 5, ivImg from 3 and the root ly from 0. Renumbering the ids
        // above means changing these indices to match.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[5]
            , (com.obrirex.sjtj.widget.roundImageView.RoundImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.support.v7.widget.CardView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // Drops the root's tag and then stores this binding on the root, so a later bind on the
        // same view returns this object.
        this.ly.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the whole binding dirty with its one flag. requestRebind then defers
                // executeBindings rather than running it now.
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
        // The layout declares no variables, so every id is accepted without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is no case to handle, and false means no rebind is
        // needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock as invalidateAll, so a concurrent
        // invalidation is either seen here or left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
