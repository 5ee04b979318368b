/*
 * Locates the views of webview_layout through a static table that maps each view id to an array
 * slot. It hands the views, cast to their types, to the base class, then tracks pending bindings
 * with a single flag word. The public constructor calls mapBindings with a 34-slot array. The
 * private constructor reorders the slots into the base constructor's field-name order, clears the
 * root's tag, stores the binding on the root and invalidates. The only state is the dirty flag,
 * written by invalidateAll and executeBindings and read by hasPendingBindings, each under the
 * object's lock.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.BottomLinearLayout;
import com.obrirex.sjtj.widget.MyViewPager;
import com.obrirex.sjtj.widget.OpenAppLayout;
import com.obrirex.sjtj.widget.X5WebView;
import com.obrirex.sjtj.widget.roundImageView.RoundImageView;
import com.jude.easyrecyclerview.EasyRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WebviewLayoutBindingImpl extends WebviewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are mapped, so mapBindings gets null for them.
        sIncludes = null;
        // The ids map to slots 1 through 33, with slot 0 held for the root RelativeLayout; that is
        // why 34 is passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.ly_top_sx, 3);
        sViewsWithIds.put(R.id.goto_sx_top, 4);
        sViewsWithIds.put(R.id.icon_app_s_top, 5);
        sViewsWithIds.put(R.id.tx_name_top, 6);
        sViewsWithIds.put(R.id.btn_focus_top, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.ly_open_app, 9);
        sViewsWithIds.put(R.id.coordinator, 10);
        sViewsWithIds.put(R.id.bar_layout, 11);
        sViewsWithIds.put(R.id.tx_title, 12);
        sViewsWithIds.put(R.id.ly_start, 13);
        sViewsWithIds.put(R.id.icon_app_s, 14);
        sViewsWithIds.put(R.id.tx_name, 15);
        sViewsWithIds.put(R.id.tx_likes, 16);
        sViewsWithIds.put(R.id.ly_sx, 17);
        sViewsWithIds.put(R.id.goto_sx, 18);
        sViewsWithIds.put(R.id.icon_app_s_t, 19);
        sViewsWithIds.put(R.id.vip, 20);
        sViewsWithIds.put(R.id.tx_name_t, 21);
        sViewsWithIds.put(R.id.tx_time_t, 22);
        sViewsWithIds.put(R.id.btn_focus, 23);
        sViewsWithIds.put(R.id.webview, 24);
        sViewsWithIds.put(R.id.tv_views, 25);
        sViewsWithIds.put(R.id.magic_indicator, 26);
        sViewsWithIds.put(R.id.tx_pl, 27);
        sViewsWithIds.put(R.id.vote_type, 28);
        sViewsWithIds.put(R.id.view_pager, 29);
        sViewsWithIds.put(R.id.pl_recyclerView, 30);
        sViewsWithIds.put(R.id.no_data, 31);
        sViewsWithIds.put(R.id.my_bottom, 32);
        sViewsWithIds.put(R.id.ll_promotion, 33);
    }

    public WebviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills each slot from the view carrying the matching id, for example
        // R.id.webview into slot 24 and R.id.no_data into slot 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private WebviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slots: slot 2 goes first, slot 0, the
        // root, is eleventh, and slot 24, the web view, is last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.support.design.widget.AppBarLayout) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.support.design.widget.CoordinatorLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (com.obrirex.sjtj.widget.roundImageView.RoundImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[33]
            , (com.obrirex.sjtj.widget.OpenAppLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[26]
            , (com.obrirex.sjtj.widget.BottomLinearLayout) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.jude.easyrecyclerview.EasyRecyclerView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (com.obrirex.sjtj.widget.MyViewPager) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (com.obrirex.sjtj.widget.X5WebView) bindings[24]
            );
        this.llContent.setTag(null);

        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The field initializer has already set every bit; this call narrows the flag to 1 and
        // asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, so 1 is enough to make hasPendingBindings
                // return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the writers use, so a concurrent invalidateAll or
            // executeBindings is seen either wholly before or wholly after this read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every variable id is accepted and the value is discarded.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked block means an invalidateAll that runs
            // afterwards sets the flag again and requests another pass, instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
