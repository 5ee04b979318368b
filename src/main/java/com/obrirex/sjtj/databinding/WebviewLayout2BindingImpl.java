/*
 * Fills the base class fields with the views of webview_layout2 by mapping each view id to a fixed
 * slot in an 18-slot array, and keeps a one-word dirty flag for pending bindings. The public
 * constructor runs mapBindings over the inflated root using the static table. The private
 * constructor casts each slot, passes it up in field-name order, tags the root and invalidates.
 * invalidateAll and executeBindings set and clear the flag under the object's lock, and
 * hasPendingBindings reads it.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.MyViewPager;
import com.obrirex.sjtj.widget.X5WebView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WebviewLayout2BindingImpl extends WebviewLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because no included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout, so the listed ids start at 1, and the highest slot,
        // 17, gives the size 18.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.coordinator, 5);
        sViewsWithIds.put(R.id.webview, 6);
        sViewsWithIds.put(R.id.magic_indicator, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.ly_dianzan, 10);
        sViewsWithIds.put(R.id.tv_like, 11);
        sViewsWithIds.put(R.id.ly_shoucang, 12);
        sViewsWithIds.put(R.id.tv_collect, 13);
        sViewsWithIds.put(R.id.ly_fenxiang, 14);
        sViewsWithIds.put(R.id.tv_share, 15);
        sViewsWithIds.put(R.id.ly_liulan, 16);
        sViewsWithIds.put(R.id.tv_pv, 17);
    }

    public WebviewLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private WebviewLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the base constructor's order: slot 5, the
        // CoordinatorLayout, goes first, and slot 0, the root, is the second-to-last argument.
        super(bindingComponent, root, 0
            , (android.support.design.widget.CoordinatorLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.obrirex.sjtj.widget.MyViewPager) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.obrirex.sjtj.widget.X5WebView) bindings[6]
            );
        // Here the root keeps a string tag naming this layout with index 0, instead of having its
        // tag cleared.
        this.webRy.setTag("layout/webview_layout2_0");

        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a pending binding is scheduled right after
        // construction.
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
            // Any non-zero flag, such as the 1 left by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every variable id without storing the value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroes the flag under the lock; after this, hasPendingBindings returns false until
            // invalidateAll sets the flag again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
