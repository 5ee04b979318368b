/*
 * Fragment binding frag_sx_recommend_list to an SxRecommendListModelView, with no view setup or
 * title of its own.
 */
package com.obrirex.sjtj.modle.fragment;

import android.os.Bundle;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.databinding.FragSxRecommendListBinding;
import com.obrirex.sjtj.modle.modelview.SxRecommendListModelView;

public class SxRecommendListFragment extends BaseFrag<FragSxRecommendListBinding, SxRecommendListModelView> {


    @Override
    public void initView() {

    }


    public static SxRecommendListFragment newInstance() {
        // An empty Bundle is attached, so getArguments() on this fragment returns non-null even
        // though nothing is put in it.
        Bundle args = new Bundle();
        SxRecommendListFragment fragment = new SxRecommendListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getFragmentTitle() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_sx_recommend_list;
    }
}
