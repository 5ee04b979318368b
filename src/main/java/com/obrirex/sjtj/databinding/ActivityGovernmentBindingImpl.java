/*
 * Wires activity_government to its binding fields. A static table maps four view ids to slots 1 to
 * 4. The constructor collects those views from the inflated tree into an array and hands them to
 * the base class, with the root RelativeLayout in slot 0. setVariable routes the viewmodle
 * variable into a field, and the dirty-flag methods feed the data binding library's rebind cycle,
 * which here only clears the flags.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obrirex.sjtj.R;

/**
 * Looks up the toolbar, title, list and top buttons of activity_government. The layout has no
 * expressions, so the view model is only stored.
 */
public class ActivityGovernmentBindingImpl extends ActivityGovernmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns and must match the casts in the
        // private constructor: my_top_bottom at 4 is read as bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.my_top_bottom, 4);
    }

    public ActivityGovernmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root at slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGovernmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.obrirex.sjtj.widget.MyTopButtonLayout) bindings[4]
            , (com.jude.easyrecyclerview.EasyRecyclerView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag left on the root during inflation; setRootTag then ties the root
        // view to this binding.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), which the flag map lists as the non-variable flag; the
                // viewmodle flag 0x1 is left clear.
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
        // 13 is the only id this binding accepts; any other id leaves the model untouched and
        // returns false.
        if (13 == variableId) {
            setViewmodle((com.obrirex.sjtj.modle.modelview.GovernmentModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodle(@Nullable com.obrirex.sjtj.modle.modelview.GovernmentModelView Viewmodle) {
        // Only stores the model. No dirty flag is raised and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.mViewmodle = Viewmodle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable field is watched, so every change reports false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the same lock so an invalidation made meanwhile
            // is not lost; the copy goes unused because the layout has no expressions.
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
