/*
 * Connects the views of the live-screen layout to a binding object and holds a LiveModelView
 * reference. The public constructor walks the inflated tree once through mapBindings. The private
 * constructor then casts the resulting slots into the view fields of FragLiveBinding, clears the
 * mapping tag and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock: invalidation sets the flags and schedules a rebind,
 * and the rebind pass clears them.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obrirex.sjtj.R;

public class FragLiveBindingImpl extends FragLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is not listed, so
        // the root LinearLayout reaches slot 0 through its layout tag instead.
        sViewsWithIds.put(R.id.ly_search, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.scanning, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
    }

    public FragLiveBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: slot 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragLiveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jude.easyrecyclerview.EasyRecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tag only served mapBindings to locate the view, and clearing it frees the view's tag
        // for other use.
        this.llContent.setTag(null);
        setRootTag(root);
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
        // Only id 13 is accepted. A value of another type fails the cast with a
        // ClassCastException, while null is stored as is.
        if (13 == variableId) {
            setViewmodle((com.obrirex.sjtj.modle.modelview.LiveModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodle(@Nullable com.obrirex.sjtj.modle.modelview.LiveModelView Viewmodle) {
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
