/*
 * Concrete binding for activty_bianji. Its constructor maps the inflated tree into a 23-slot array
 * using sViewsWithIds, casts each slot into the base-constructor argument that needs it, tags the
 * root and schedules a first pass. mDirtyFlags is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, each time inside synchronized(this).
 * setViewmodle stores the view model only, and executeBindings writes nothing to the views.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obrirex.sjtj.R;

public class ActivtyBianjiBindingImpl extends ActivtyBianjiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound; ids map to slots 1 to 22, and slot 0 holds the root,
        // passed on as ly.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.my_top_bottom, 4);
        sViewsWithIds.put(R.id.rl_head, 5);
        sViewsWithIds.put(R.id.tx_head, 6);
        sViewsWithIds.put(R.id.img_head, 7);
        sViewsWithIds.put(R.id.rl_name, 8);
        sViewsWithIds.put(R.id.tx_name, 9);
        sViewsWithIds.put(R.id.rl_work, 10);
        sViewsWithIds.put(R.id.tx_work, 11);
        sViewsWithIds.put(R.id.rl_unit, 12);
        sViewsWithIds.put(R.id.tx_unit, 13);
        sViewsWithIds.put(R.id.rl_address, 14);
        sViewsWithIds.put(R.id.tx_address, 15);
        sViewsWithIds.put(R.id.rl_phone, 16);
        sViewsWithIds.put(R.id.tx_phone, 17);
        sViewsWithIds.put(R.id.rl_intro, 18);
        sViewsWithIds.put(R.id.tx_intro, 19);
        sViewsWithIds.put(R.id.checkbox, 20);
        sViewsWithIds.put(R.id.save, 21);
        sViewsWithIds.put(R.id.tx_save, 22);
    }
    // pending-rebind flags; non-zero means bindings must be executed
    private long mDirtyFlags = -1L;

    public ActivtyBianjiBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is 22 mapped ids plus the root slot, so a new id needs a larger count to fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivtyBianjiBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, not the slots: checkbox is the second argument but
        // comes from bindings[20], since R.id.checkbox maps to 20. A cast that does not match the
        // view's class throws ClassCastException while constructing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.obrirex.sjtj.widget.MyTopButtonLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            );
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.ly.setTag(null);
        setRootTag(root);
        // Marks a pass as pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Outside the lock, asks the library to schedule the pass that ends in executeBindings.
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
        // Only id 13 is accepted; other ids return false, and a value that is not a
        // BianJiModelView throws ClassCastException.
        if (13 == variableId) {
            setViewmodle((com.obrirex.sjtj.modle.modelview.BianJiModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not touch mDirtyFlags or request a rebind.
     */
    public void setViewmodle(@Nullable com.obrirex.sjtj.modle.modelview.BianJiModelView Viewmodle) {
        this.mViewmodle = Viewmodle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
