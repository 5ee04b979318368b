/*
 * Concrete binding for template_like_tw. It maps the root and twelve id-bearing views into a
 * thirteen-slot array and casts each slot into the parent's fields, so ll, the root, comes from
 * slot 0. The binding keeps no variables and observes no fields. Its only state is a dirty-flag
 * long, set by invalidateAll and cleared by executeBindings, both under this object's lock, and
 * read by hasPendingBindings.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.roundImageView.RoundImageView;

public class TemplateLikeTwBindingImpl extends TemplateLikeTwBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids and their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run in the order given here, from 1 for tv_title up to 12 for iv_live, with
        // 0 held for the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.tv_laiyuan, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.tx_dianzan, 6);
        sViewsWithIds.put(R.id.tx_shoucang, 7);
        sViewsWithIds.put(R.id.tx_fenxiang, 8);
        sViewsWithIds.put(R.id.iv_img, 9);
        sViewsWithIds.put(R.id.iv_play, 10);
        sViewsWithIds.put(R.id.iv_psd, 11);
        sViewsWithIds.put(R.id.iv_live, 12);
    }

    public TemplateLikeTwBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TemplateLikeTwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: iv_img is slot 9, and since ivImg is the first field in the parent
        // constructor, bindings[9] comes first, cast to RoundImageView; ll takes slot 0.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.ll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id returns true, and the value is neither stored nor applied.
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
        // Setting the flag to zero under the lock lets invalidateAll, which sets it under the same
        // lock, start a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
