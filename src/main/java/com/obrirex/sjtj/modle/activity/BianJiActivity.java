/*
 * Editing screen that binds layout activty_bianji to BianJiModelView through BaseAct and adds
 * nothing to the base init.
 */
package com.obrirex.sjtj.modle.activity;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseAct;
import com.obrirex.sjtj.databinding.ActivtyBianjiBinding;
import com.obrirex.sjtj.modle.modelview.BianJiModelView;

/**
 * BianJiActivity 编辑页面
 **/
public class BianJiActivity extends BaseAct<ActivtyBianjiBinding, BianJiModelView> {


    @Override
    public void init() {
        super.init();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activty_bianji;
    }
}
