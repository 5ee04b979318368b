/*
 * Concrete binding for fragment_mingpian. A static table gives each of seventeen view ids a slot,
 * mapBindings fills an eighteen-slot array from the inflated tree, and the constructor hands those
 * slots to the abstract parent in its parameter order. A dirty-flag word, guarded by this
 * instance's lock, records pending work; construction ends in invalidateAll, and executeBindings
 * clears the word. The model setter only stores the reference, and no observable fields are
 * registered.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obrirex.sjtj.R;

public class FragmentMingpianBindingImpl extends FragmentMingpianBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so ids are numbered from 1; the array size in the
        // constructor must stay one more than the number of entries here.
        sViewsWithIds.put(R.id.car_mingpian, 1);
        sViewsWithIds.put(R.id.tx_name, 2);
        sViewsWithIds.put(R.id.tx_work, 3);
        sViewsWithIds.put(R.id.tx_company, 4);
        sViewsWithIds.put(R.id.tx_phone, 5);
        sViewsWithIds.put(R.id.img_head, 6);
        sViewsWithIds.put(R.id.tx_address, 7);
        sViewsWithIds.put(R.id.shu_line, 8);
        sViewsWithIds.put(R.id.tx_intro, 9);
        sViewsWithIds.put(R.id.big_data, 10);
        sViewsWithIds.put(R.id.look_num, 11);
        sViewsWithIds.put(R.id.card_chart, 12);
        sViewsWithIds.put(R.id.bianji, 13);
        sViewsWithIds.put(R.id.tx_bianji, 14);
        sViewsWithIds.put(R.id.del, 15);
        sViewsWithIds.put(R.id.tx_del, 16);
        sViewsWithIds.put(R.id.no_mingpian, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMingpianBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMingpianBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot the table gave that id: bianji reads slot 13 and txWork reads
        // slot 3, while the root RelativeLayout in slot 0 becomes llContent.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.CardView) bindings[1]
            , (com.github.mikephil.charting.charts.BarChart) bindings[12]
            , (android.support.v7.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The plain tag is cleared once mapping is done, and setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2 set, so mDirtyFlags becomes 2 and hasPendingBindings answers
                // true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; the check runs under the same lock that
            // invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is recognised. The cast throws ClassCastException if the object is not a
        // MingPianFragmentModelView, and any other id returns false.
        if (13 == variableId) {
            setViewmodle((com.obrirex.sjtj.modle.modelview.MingPianFragmentModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodle(@Nullable com.obrirex.sjtj.modle.modelview.MingPianFragmentModelView Viewmodle) {
        // Only stores the reference; mDirtyFlags is not changed and no rebind is requested.
        this.mViewmodle = Viewmodle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so there are no field ids to match and
        // the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so after this call hasPendingBindings
        // returns false unless something invalidates again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
