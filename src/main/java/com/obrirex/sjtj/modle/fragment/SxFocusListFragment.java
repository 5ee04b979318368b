/*
 * Fragment that binds frag_sx_focus_list to an SxFocusListModelView. This class has an empty
 * initView, a null title and an argument-free factory.
 */
package com.obrirex.sjtj.modle.fragment;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.databinding.FragSxFocusListBinding;
import com.obrirex.sjtj.modle.modelview.SxFocusListModelView;

public class SxFocusListFragment extends BaseFrag<FragSxFocusListBinding, SxFocusListModelView> {


    @Override
    public void initView() {

    }

    public static SxFocusListFragment newInstance() {
        return new SxFocusListFragment();
    }

    @Override
    public String getFragmentTitle() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_sx_focus_list;
    }
}
