/*
 * Start screen fragment that binds frag_start to a StartModelView. Beyond the layout, its only
 * behaviour is setTopColor, which forwards to the inherited viewModle and so needs that field set
 * first.
 */
package com.obrirex.sjtj.modle.fragment;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.databinding.FragStartBinding;
import com.obrirex.sjtj.modle.modelview.StartModelView;

public class StartFragment extends BaseFrag<FragStartBinding, StartModelView> {

    @Override
    public void initView() {

    }

    public static StartFragment newInstance() {
        return new StartFragment();
    }

    public void setTopColor() {
        viewModle.setTopColor();
    }

    @Override
    public String getFragmentTitle() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_start;
    }
}
