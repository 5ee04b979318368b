/*
 * Concrete binding for single_three_template that maps views by id into a 17-slot array and hands
 * them to the abstract parent. The public constructor calls mapBindings with sViewsWithIds. The
 * private one casts each slot, with the root LinearLayout ll in slot 0, then tags the root and
 * calls invalidateAll. With no variables and 0 local fields, the dirty flag is the only mutable
 * state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, all
 * under this object's monitor.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obrirex.sjtj.R;

public class SingleThreeTemplateBindingImpl extends SingleThreeTemplateBinding {

    /**
     * There are no included layouts, so mapBindings resolves only views declared directly in this
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views with ids
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a distinct slot from 1 to 16. A new id needs the next free slot, a larger
        // count in mapBindings and a matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.iv_img1, 3);
        sViewsWithIds.put(R.id.iv_img2, 4);
        sViewsWithIds.put(R.id.iv_img3, 5);
        sViewsWithIds.put(R.id.rl_ImgView, 6);
        sViewsWithIds.put(R.id.iv_news, 7);
        sViewsWithIds.put(R.id.iv_psd, 8);
        sViewsWithIds.put(R.id.iv_live, 9);
        sViewsWithIds.put(R.id.rl, 10);
        sViewsWithIds.put(R.id.tv_laiyuan, 11);
        sViewsWithIds.put(R.id.tv_count, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.tx_dianzan, 14);
        sViewsWithIds.put(R.id.tx_shoucang, 15);
        sViewsWithIds.put(R.id.tx_fenxiang, 16);
    }

    public SingleThreeTemplateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 is the highest mapped slot, 16, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SingleThreeTemplateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.tv_laiyuan maps to slot 11, so bindings[11] is cast to TextView and passed
        // as tvLaiyuan. A cast that does not match the layout's view class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.obrirex.sjtj.widget.roundImageView.RoundImageView) bindings[3]
            , (com.obrirex.sjtj.widget.roundImageView.RoundImageView) bindings[4]
            , (com.obrirex.sjtj.widget.roundImageView.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.obrirex.sjtj.widget.roundImageView.RoundImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the plain tag of the root before setRootTag records this binding on it.
        this.ll.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so it overwrites the all-ones initial flag with 1 and
        // schedules the first pass.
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
        // Pending work is judged from the flag alone, under the same lock that invalidateAll and
        // executeBindings use.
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
        // No observed fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen in one locked step, so a flag set by a concurrent
            // invalidateAll is either consumed by this pass or left for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
