/*
 * Concrete binding for activity_webview_new. The constructor maps the inflated tree into a 43-slot
 * array using sViewsWithIds, casts each slot into the matching base-constructor argument, tags the
 * root with this binding and schedules a first pass. Pending work is tracked in mDirtyFlags, which
 * invalidateAll sets, hasPendingBindings tests and executeBindings clears, each time inside
 * synchronized(this). setVariable accepts one variable id and forwards it to setViewmodle, which
 * only stores the reference; executeBindings writes nothing to the views.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obrirex.sjtj.R;

public class ActivityWebviewNewBindingImpl extends ActivityWebviewNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.ly_top_sx, 3);
        sViewsWithIds.put(R.id.goto_sx_top, 4);
        sViewsWithIds.put(R.id.icon_app_s_top, 5);
        sViewsWithIds.put(R.id.tx_name_top, 6);
        sViewsWithIds.put(R.id.btn_focus_top, 7);
        sViewsWithIds.put(R.id.focus_icon, 8);
        sViewsWithIds.put(R.id.focus_num, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.coordinator, 11);
        sViewsWithIds.put(R.id.bar_layout, 12);
        sViewsWithIds.put(R.id.tx_title, 13);
        sViewsWithIds.put(R.id.ly_start, 14);
        sViewsWithIds.put(R.id.icon_app_s, 15);
        sViewsWithIds.put(R.id.tx_name, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.tv_views, 18);
        sViewsWithIds.put(R.id.ly_sx, 19);
        sViewsWithIds.put(R.id.goto_sx, 20);
        sViewsWithIds.put(R.id.icon_app_s_t, 21);
        sViewsWithIds.put(R.id.tx_name_t, 22);
        sViewsWithIds.put(R.id.vip, 23);
        sViewsWithIds.put(R.id.tx_time_t, 24);
        sViewsWithIds.put(R.id.btn_focus, 25);
        sViewsWithIds.put(R.id.webview, 26);
        sViewsWithIds.put(R.id.ly_bt, 27);
        sViewsWithIds.put(R.id.ly_like, 28);
        sViewsWithIds.put(R.id.tx_likes, 29);
        sViewsWithIds.put(R.id.ly_wx, 30);
        sViewsWithIds.put(R.id.ly_pyq, 31);
        sViewsWithIds.put(R.id.everyone_watching, 32);
        sViewsWithIds.put(R.id.recyclerView, 33);
        sViewsWithIds.put(R.id.line1, 34);
        sViewsWithIds.put(R.id.tx_pl, 35);
        sViewsWithIds.put(R.id.vote_type, 36);
        sViewsWithIds.put(R.id.pl_recyclerView, 37);
        sViewsWithIds.put(R.id.no_data, 38);
        sViewsWithIds.put(R.id.my_bottom, 39);
        sViewsWithIds.put(R.id.ll_promotion, 40);
        sViewsWithIds.put(R.id.fab_top, 41);
        sViewsWithIds.put(R.id.toast, 42);
    }
    // pending-rebind flags; non-zero means bindings must be executed
    private long mDirtyFlags = -1L;

    /**
     * 43 is the array size: 42 mapped ids plus slot 0 for the root, so a new entry with index 43
     * would not fit unless this count grows too.
     */
    public ActivityWebviewNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order: back comes first
     * from bindings[2], and webview last from bindings[26], found through R.id.webview mapping to
     * 26. Each cast must match the view's class in the layout, or construction throws
     * ClassCastException.
     */
    private ActivityWebviewNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.support.design.widget.AppBarLayout) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.design.widget.CoordinatorLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.support.design.widget.FloatingActionButton) bindings[41]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (com.obrirex.sjtj.widget.roundImageView.RoundImageView) bindings[15]
            , (com.obrirex.sjtj.widget.roundImageView.RoundImageView) bindings[21]
            , (com.obrirex.sjtj.widget.roundImageView.RoundImageView) bindings[5]
            , (android.view.View) bindings[34]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (com.obrirex.sjtj.widget.BottomNewLinearLayout) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (com.jude.easyrecyclerview.EasyRecyclerView) bindings[37]
            , (android.support.v7.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (com.obrirex.sjtj.widget.X5WebView) bindings[26]
            );
        // Clears the root's tag before setRootTag attaches this binding to the root, so the
        // binding can later be found from the view.
        this.llContent.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags non-zero and requests the first pass, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pass as pending; this replaces the -1L start value
                // rather than adding bits.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; asks the library to schedule a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags.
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
        // Only variable id 13 is taken and cast to the view-model type, so a value of another type
        // throws ClassCastException; any other id returns false so the caller knows nothing was
        // set.
        if (13 == variableId) {
            setViewmodle((com.obrirex.sjtj.modle.modelview.WBNewViewMoudle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without touching mDirtyFlags or requesting a rebind.
     */
    public void setViewmodle(@Nullable com.obrirex.sjtj.modle.modelview.WBNewViewMoudle Viewmodle) {
        this.mViewmodle = Viewmodle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a concurrent invalidateAll lands
        // either before the clear and is taken by this pass, or after it and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
