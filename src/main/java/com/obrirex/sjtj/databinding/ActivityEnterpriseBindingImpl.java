/*
 * Fills ActivityEnterpriseBinding from an inflated activity_enterprise tree and keeps rebind
 * requests in a dirty-flag word, guarded by synchronizing on this object. mapBindings collects the
 * root and the recycler view into a two-slot array, and the private constructor casts them into
 * the base fields. It then tags the root and calls invalidateAll. setVariable routes variable id
 * 13 to setViewmodle.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.EnterpriseModelView;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class ActivityEnterpriseBindingImpl extends ActivityEnterpriseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.recyclerView maps to slot 1, cast to EasyRecyclerView; slot 0 is the root, cast to
        // RelativeLayout and stored as llContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public ActivityEnterpriseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the root plus the one registered id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (EasyRecyclerView) bindings[1]
            );
        // Clears the root's tag, then setRootTag stores this binding on it.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 is non-zero, so hasPendingBindings stays true until
                // executeBindings resets it.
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
        // Only id 13 is recognised; every other id returns false without touching mViewmodle.
        if (13 == variableId) {
            setViewmodle((EnterpriseModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodle(@Nullable EnterpriseModelView Viewmodle) {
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
            // Copy and reset share one lock so a flag raised at the same moment is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
