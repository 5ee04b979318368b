/*
 * A fragment for one app item that binds frag_item_app to ItemApplView, has no view setup and
 * reports no title.
 */
package com.obrirex.sjtj.modle.fragment;

import android.os.Bundle;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.databinding.FragItemAppBinding;
import com.obrirex.sjtj.modle.modelview.ItemApplView;

public class AppItemFragment  extends BaseFrag<FragItemAppBinding, ItemApplView> {
    
    /**
     * Stores pageID in the argument Bundle under the key "pageID", where Android keeps it when it
     * recreates the fragment.
     */
    public static AppItemFragment newInstance(String pageID) {
        Bundle bundle = new Bundle();
        AppItemFragment moblieFragment = new AppItemFragment();
        bundle.putString("pageID", pageID);
        moblieFragment.setArguments(bundle);
        return moblieFragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public String getFragmentTitle() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_item_app;
    }
}
