/*
 * Placeholder view model for the user comments fragment; both initNet and initUI are empty.
 */
package com.obrirex.sjtj.modle.modelview;

import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.databinding.FragUserCommentsBinding;

public class UserCommentsModelView extends BaseViewModle<FragUserCommentsBinding> {

    @Override
    public void initNet() {

    }

    @Override
    public void initUI() {

    }
}
