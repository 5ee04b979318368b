/*
 * Activity view model for ActivityHomeBinding whose UI and network hooks are both empty.
 */
package com.obrirex.sjtj.modle.modelview;

import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.databinding.ActivityHomeBinding;

public class HomeModelView extends BaseViewModle<ActivityHomeBinding> {
    @Override
    public void initUI() {
    }

    @Override
    public void initNet() {

    }
}
