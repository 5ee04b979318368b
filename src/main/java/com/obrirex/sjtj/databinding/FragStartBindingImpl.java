/*
 * Concrete binding for frag_start. mapBindings fills a twelve-slot array once: slots 3 to 11 by
 * view id, and slots 0 to 2 (the root RelativeLayout, startTabLy and toolry) by their layout tags.
 * The private constructor distributes these slots to the FragStartBinding fields, clears the three
 * tags, registers itself on the root and marks itself dirty. The dirty flags are the only mutable
 * state, guarded by the instance lock and shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.StartModelView;

public class FragStartBindingImpl extends FragStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is a slot index, and any renumbering must be matched by the casts in the
        // private constructor. For example, slot 6 becomes ablBar and slot 11 becomes fabTop.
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

    public FragStartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot index used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragStartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 0 is the root RelativeLayout; it has no public field and is kept privately.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startTabLy.setTag(null);
        this.toolry.setTag(null);
        setRootTag(root);
        // Called last, so the rebind is requested only after every field is set and the root
        // carries this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Only id 13 is handled; other ids return false and leave the binding unchanged.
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
