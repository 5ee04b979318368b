/*
 * Binds the six views of the simple template layout without variables or expressions. Construction
 * maps five ids plus the root into a bindings array, casts each slot into TemplateSimpleBinding's
 * constructor, tags the root and schedules a first pass. After construction only mDirtyFlags
 * changes, and it is guarded by this object's monitor.
 */
package com.obrirex.sjtj.databinding;

import android.view.View;
import android.widget.TextView;

import com.obrirex.sjtj.R;

public class TemplateSimpleBindingImpl extends TemplateSimpleBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids fill slots 1 to 5, and the root takes slot 0, giving the count of 6 used below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ic_fufei_psd, 4);
        sViewsWithIds.put(R.id.right_icon, 5);
    }

    public TemplateSimpleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Keep this count one above the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TemplateSimpleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order icFufeiPsd, ivIcon, ly, rightIcon, rl,
        // tvTitle, so the slots read 4, 2, 0, 5, 1, 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.obrirex.sjtj.widget.roundImageView.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tag on the root view ly, then stores this binding on the root so the view can
        // be mapped back to it.
        this.ly.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags a full rebind with the only bit in use. requestRebind defers the actual
                // pass.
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
        // Any variable id is accepted and ignored, since the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the shared lock means an invalidateAll that races with this
        // pass is not dropped. With nothing to bind, clearing the flags is all that happens.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
