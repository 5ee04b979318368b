/*
 * Fragment view model for FragmentTestFirstBinding that sets up no UI and loads nothing, because
 * both hooks are empty.
 */
package com.obrirex.sjtj.modle.modelview;

import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.databinding.FragmentTestFirstBinding;

public class HomeFirstFragmentModelView extends BaseViewModle<FragmentTestFirstBinding> {
    @Override
    public void initUI() {
    }

    @Override
    public void initNet() {

    }
}
