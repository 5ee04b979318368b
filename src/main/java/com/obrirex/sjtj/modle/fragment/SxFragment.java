/*
 * Fragment that pairs the frag_sx layout with an SxModelView. It adds no view setup, returns a
 * null title and is created through a plain factory.
 */
package com.obrirex.sjtj.modle.fragment;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.databinding.FragSxBinding;
import com.obrirex.sjtj.modle.modelview.SxModelView;

public class SxFragment extends BaseFrag<FragSxBinding, SxModelView> {


    @Override
    public void initView() {

    }

    public static SxFragment newInstance() {

        return new SxFragment();
    }

    @Override
    public String getFragmentTitle() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_sx;

    }
}
