/*
 * Concrete binding for frag_start_two, with the same slot layout as FragStartBindingImpl: twelve
 * slots, nine found by id and three (root, startTabLy, toolry) by layout tag. Construction maps
 * the tree once, casts each slot into a FragStartTwoBinding field, strips the mapping tags, tags
 * the root with this binding and requests a first rebind. After that, setVariable and setViewmodle
 * only swap the stored view model. The dirty flags alone decide what hasPendingBindings reports.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.StartModelView;

public class FragStartTwoBindingImpl extends FragStartTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.start_tab, 3);
        sViewsWithIds.put(R.id.start_app, 4);
        sViewsWithIds.put(R.id.start_search, 5);
        sViewsWithIds.put(R.id.abl_bar, 6);
        sViewsWithIds.put(R.id.recycle_app, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.ry_bg, 9);
        sViewsWithIds.put(R.id.recycle_view, 10);
        sViewsWithIds.put(R.id.fab_top, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragStartTwoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the array is complete by the time
        // its slots are cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragStartTwoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (android.support.design.widget.FloatingActionButton) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.jude.easyrecyclerview.EasyRecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // startTabLy (slot 1) and toolry (slot 2) were found through their tags, so those tags are
        // cleared like the root's.
        this.startTabLy.setTag(null);
        this.toolry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use, so a
        // concurrent reader sees either the old flags or 0x2L.
        synchronized(this) {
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
        if (13 == variableId) {
            setViewmodle((StartModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodle(@Nullable StartModelView Viewmodle) {
        this.mViewmodle = Viewmodle;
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
