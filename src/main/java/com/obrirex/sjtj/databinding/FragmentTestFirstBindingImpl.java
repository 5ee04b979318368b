/*
 * Builds the binding for fragment_test_first by locating six views and holding a
 * HomeFirstFragmentModelView. The public constructor runs mapBindings into a six-slot array. The
 * private one passes the slots to the base constructor in its parameter order, with the root at
 * slot 0 as llContent. setVariable routes id 13 to setViewmodle, which only stores the value.
 * mDirtyFlags has two bits: invalidateAll sets 0x2, and setViewmodle neither sets 0x1 nor requests
 * a rebind.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obrirex.sjtj.R;

/**
 * Looks up the views of fragment_test_first: the tab pager block and the fragment container. The
 * view model is only stored.
 */
public class FragmentTestFirstBindingImpl extends FragmentTestFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the order the ids are put here; title, for instance, is slot 1 and
        // fragment_container slot 5.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ll_viewpager, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.vp_view, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }

    public FragmentTestFirstBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTestFirstBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the base constructor, not by slot: slot 5, the FrameLayout,
        // comes first and the root at slot 0 second.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only; bit 0, the viewmodle flag, stays clear, but any nonzero value
                // still makes hasPendingBindings true.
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
        // Only this id is accepted; a value that is not a HomeFirstFragmentModelView throws
        // ClassCastException, while null passes the cast and clears the stored model.
        if (13 == variableId) {
            setViewmodle((com.obrirex.sjtj.modle.modelview.HomeFirstFragmentModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodle(@Nullable com.obrirex.sjtj.modle.modelview.HomeFirstFragmentModelView Viewmodle) {
        // Neither marks the binding dirty nor requests a rebind, so setting the model schedules no
        // executeBindings pass.
        this.mViewmodle = Viewmodle;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodle
        flag 1 (0x2L): null
    flag mapping end*/
}
