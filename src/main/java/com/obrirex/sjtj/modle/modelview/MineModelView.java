/*
 * Binds MineFragmentBinding with no setup, since initUI and initNet are both empty.
 */
package com.obrirex.sjtj.modle.modelview;

import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.databinding.MineFragmentBinding;

public class MineModelView extends BaseViewModle<MineFragmentBinding>{
    @Override
    public void initUI() {

    }

    @Override
    public void initNet() {
    }
}
