/*
 * Empty view model for the activity bound to ActivityMyBinding: both setup hooks do nothing.
 */
package com.obrirex.sjtj.modle.modelview;

import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.databinding.ActivityMyBinding;

public class MyViewMoudle extends BaseViewModle<ActivityMyBinding> {


    @Override
    public void initUI() {

    }

    @Override
    public void initNet() {

    }
}
