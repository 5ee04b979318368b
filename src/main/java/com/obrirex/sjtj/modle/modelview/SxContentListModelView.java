/*
 * Screen model bound to FragSxContentListBinding that adds no setup, loading or teardown beyond
 * the base class.
 */
package com.obrirex.sjtj.modle.modelview;

import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.databinding.FragSxContentListBinding;

public class SxContentListModelView extends BaseViewModle<FragSxContentListBinding> {

    @Override
    public void initUI() {
    }

    @Override
    public void initNet() {
    }


    @Override
    public void onDestory() {
        super.onDestory();
    }
}
