/*
 * Concrete binding for activity_video. It finds the layout's views once, hands them to
 * ActivityVideoBinding, and keeps the dirty-flag state that the library's rebind cycle reads. The
 * static table maps each view id to a slot in the array that mapBindings fills, and the private
 * constructor casts each slot to its field type. A model set through setViewmodle, or through
 * setVariable with id 13, is only stored, and executeBindings clears the pending flags without
 * writing to any view.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.VideoDetailModelView;

public class ActivityVideoBindingImpl extends ActivityVideoBinding  {

    /**
     * Stays null because no included layout carries its own binding here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slots start at 1 because slot 0 holds
        // the root; for example, R.id.btn_focus maps to 16, and bindings[16] becomes btnFocus.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoplayer, 1);
        sViewsWithIds.put(R.id.ly_app_open, 2);
        sViewsWithIds.put(R.id.icon_app_b, 3);
        sViewsWithIds.put(R.id.tx_title_t, 4);
        sViewsWithIds.put(R.id.tx_open, 5);
        sViewsWithIds.put(R.id.tx_title, 6);
        sViewsWithIds.put(R.id.ly_look, 7);
        sViewsWithIds.put(R.id.look_num, 8);
        sViewsWithIds.put(R.id.zan_num, 9);
        sViewsWithIds.put(R.id.ly_sx, 10);
        sViewsWithIds.put(R.id.goto_sx, 11);
        sViewsWithIds.put(R.id.icon_app_s_t, 12);
        sViewsWithIds.put(R.id.vip, 13);
        sViewsWithIds.put(R.id.tx_name_t, 14);
        sViewsWithIds.put(R.id.tx_time_t, 15);
        sViewsWithIds.put(R.id.btn_focus, 16);
        sViewsWithIds.put(R.id.magic_indicator, 17);
        sViewsWithIds.put(R.id.my_viewPager, 18);
        sViewsWithIds.put(R.id.my_bottom, 19);
        sViewsWithIds.put(R.id.ll_promotion, 20);
    }

    public ActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 21 slots: the root at 0 plus the 20 ids
        // above. The size must cover the highest slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the parameter order of the parent constructor. A wrong
        // index either throws ClassCastException or silently passes a different view of the same
        // type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
            , (com.obrirex.sjtj.widget.BottomLinearLayout) bindings[19]
            , (android.support.v4.view.ViewPager) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.obrirex.sjtj.widget.SampleCoverVideo) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Resets the root view's tag to null before setRootTag records this binding.
        this.llContent.setTag(null);
        // Records this binding on root, so a later binding lookup for the same view returns this
        // instance.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags becomes
        // 0x2 and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a pending rebind rather than calling executeBindings directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until the next executeBindings,
            // because only those set or clear mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is routed to setViewmodle, and any other id returns false. A
        // non-null value of another type with id 13 throws ClassCastException.
        if (13 == variableId) {
            setViewmodle((VideoDetailModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodle(@Nullable VideoDetailModelView Viewmodle) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewmodle = Viewmodle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the parent got a count of 0), so no field change
        // can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock as invalidateAll, so a flag set
        // afterwards stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
