/*
 * Second start screen. It binds frag_start_two to a StartModelView2, returns a null title and does
 * no setup in initView.
 */
package com.obrirex.sjtj.modle.fragment;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.databinding.FragStartTwoBinding;
import com.obrirex.sjtj.modle.modelview.StartModelView2;

public class StartFragment2 extends BaseFrag<FragStartTwoBinding, StartModelView2> {

    @Override
    public void initView() {

    }

    public static StartFragment2 newInstance() {
        return new StartFragment2();
    }


    /**
     * Forwards to the inherited viewModle, so this must only be called after the base class has
     * set that field.
     */
    public void setTopColor() {
        viewModle.setTopColor();
    }

    @Override
    public String getFragmentTitle() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_start_two;
    }

}
