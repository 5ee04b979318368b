/*
 * Fills ActivityCitySelBinding from an inflated activity_city_sel tree and records pending rebinds
 * in a dirty-flag word, guarded by synchronizing on this object. The public constructor has
 * mapBindings gather six views into an array. The private constructor casts each slot into its
 * base-class field, tags the root and calls invalidateAll. setVariable passes variable id 13 on to
 * setViewmodle.
 */
package com.obrirex.sjtj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.modelview.CityModelView;

public class ActivityCitySelBindingImpl extends ActivityCitySelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers five ids; slot 0 stays free for the root. For example, R.id.city_search goes
        // to slot 3, which is cast to EditText and handed over as citySearch, the first
        // constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.city_search, 3);
        sViewsWithIds.put(R.id.sure, 4);
        sViewsWithIds.put(R.id.rv_city, 5);
    }

    public ActivityCitySelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCitySelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            );
        // llContent is the root here, so its tag is cleared before setRootTag stores this binding
        // on the same view.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The non-zero value 0x2 makes hasPendingBindings true until executeBindings
                // clears the word.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A non-CityModelView value for id 13
        // fails the cast.
        if (13 == variableId) {
            setViewmodle((CityModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodle(@Nullable CityModelView Viewmodle) {
        this.mViewmodle = Viewmodle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so no flag set in between is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
