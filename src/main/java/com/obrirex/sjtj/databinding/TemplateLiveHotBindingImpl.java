/*
 * Concrete binding for template_live_hot. It finds the layout's views once, hands them to the
 * parent's final fields and keeps a dirty-flag word that drives the rebind cycle. The constructor
 * maps the view tree, clears the root's tag, ties the root to this binding and marks the binding
 * dirty. executeBindings later resets the flags. The layout declares no variables or observed
 * fields, so the variable and field-change callbacks return fixed answers.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obrirex.sjtj.R;

public class TemplateLiveHotBindingImpl extends TemplateLiveHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so
        // iv_img is read back as bindings[1] and tx_title as bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tx_title, 2);
    }

    public TemplateLiveHotBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root plus the two views with ids. Adding another view with an id
        // needs a new put above and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TemplateLiveHotBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obrirex.sjtj.widget.roundImageView.Round2ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the layout left on the root. setRootTag then links this binding to the
        // root so later lookups return it.
        this.ry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one bit is used. Setting it replaces the all-ones start value, and
            // hasPendingBindings returns true until executeBindings clears it.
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
            return variableSet;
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
            // The read and the reset share the lock used by invalidateAll, so an invalidation
            // between them cannot be lost.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
