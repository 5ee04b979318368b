/*
 * Binds ActivityWebviewNewBinding to the base view model lifecycle; initNet and initUI both do
 * nothing.
 */
package com.obrirex.sjtj.modle.modelview;

import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.databinding.ActivityWebviewNewBinding;

public class WBNewViewMoudle extends BaseViewModle<ActivityWebviewNewBinding> {
    @Override
    public void initNet() {

    }

    @Override
    public void initUI() {
    }
}
