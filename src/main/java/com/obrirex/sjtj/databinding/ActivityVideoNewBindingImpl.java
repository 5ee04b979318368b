/*
 * Concrete binding for activity_video_new. It resolves all 31 views once, through mapBindings and
 * the static id table, and passes them to ActivityVideoNewBinding. It also keeps the dirty flag
 * that the library's rebind cycle checks. The model, set directly or through setVariable with id
 * 13, is only stored, and executeBindings clears the pending flags without touching any view.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.VideoNewViewMoudle;

public class ActivityVideoNewBindingImpl extends ActivityVideoNewBinding  {

    /**
     * Stays null because no included layout carries its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 30, leaving slot 0 for the root. For example, R.id.fab_top
        // maps to 29, and bindings[29] becomes fabTop.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.videoplayer, 2);
        sViewsWithIds.put(R.id.ly_sx, 3);
        sViewsWithIds.put(R.id.goto_sx, 4);
        sViewsWithIds.put(R.id.icon_app_s_t, 5);
        sViewsWithIds.put(R.id.vip, 6);
        sViewsWithIds.put(R.id.tx_name_t, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_views, 9);
        sViewsWithIds.put(R.id.btn_focus, 10);
        sViewsWithIds.put(R.id.tx_title, 11);
        sViewsWithIds.put(R.id.expand, 12);
        sViewsWithIds.put(R.id.coordinator, 13);
        sViewsWithIds.put(R.id.bar_layout, 14);
        sViewsWithIds.put(R.id.webview, 15);
        sViewsWithIds.put(R.id.ly_bt, 16);
        sViewsWithIds.put(R.id.ly_like, 17);
        sViewsWithIds.put(R.id.tx_likes, 18);
        sViewsWithIds.put(R.id.ly_wx, 19);
        sViewsWithIds.put(R.id.ly_pyq, 20);
        sViewsWithIds.put(R.id.everyone_watching, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
        sViewsWithIds.put(R.id.line1, 23);
        sViewsWithIds.put(R.id.tx_pl, 24);
        sViewsWithIds.put(R.id.pl_recyclerView, 25);
        sViewsWithIds.put(R.id.no_data, 26);
        sViewsWithIds.put(R.id.my_bottom, 27);
        sViewsWithIds.put(R.id.ll_promotion, 28);
        sViewsWithIds.put(R.id.fab_top, 29);
        sViewsWithIds.put(R.id.toast, 30);
    }

    public ActivityVideoNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 31 slots: one for the root plus the 30 ids above. The size must exceed the
        // highest slot, 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityVideoNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the parent constructor's parameter order. A wrong index would throw
        // ClassCastException, or would quietly swap two views of the same type, such as two
        // LinearLayouts.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.support.design.widget.CoordinatorLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.support.design.widget.FloatingActionButton) bindings[29]
            , (android.widget.LinearLayout) bindings[4]
            , (com.obrirex.sjtj.widget.roundImageView.RoundImageView) bindings[5]
            , (android.view.View) bindings[23]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (com.obrirex.sjtj.widget.BottomNewLinearLayout) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.jude.easyrecyclerview.EasyRecyclerView) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (com.obrirex.sjtj.widget.SampleCoverVideo) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.obrirex.sjtj.widget.X5WebView) bindings[15]
            );
        // Resets the root view's tag to null before setRootTag stores this binding.
        this.llContent.setTag(null);
        // Stores this binding on root, so a later binding lookup for that view returns this
        // instance.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x2, and a rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules the rebind rather than running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. The flags stay non-zero from
            // construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is handled; other ids return false. A value of the wrong type for id 13 fails
        // the cast with ClassCastException.
        if (13 == variableId) {
            setViewmodle((VideoNewViewMoudle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodle(@Nullable VideoNewViewMoudle Viewmodle) {
        // Assignment only: no flag is set and no rebind is requested.
        this.mViewmodle = Viewmodle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered, there is no field whose change could need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock shared with invalidateAll; a flag set after
        // the clear survives to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
