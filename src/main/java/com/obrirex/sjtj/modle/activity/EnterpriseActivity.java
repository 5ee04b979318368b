/*
 * Shows the enterprise documents screen by binding activity_enterprise to an EnterpriseModelView
 * through BaseAct; init adds nothing to the base setup.
 */
package com.obrirex.sjtj.modle.activity;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseAct;
import com.obrirex.sjtj.databinding.ActivityEnterpriseBinding;
import com.obrirex.sjtj.modle.modelview.EnterpriseModelView;

//企业文档
public class EnterpriseActivity extends BaseAct<ActivityEnterpriseBinding, EnterpriseModelView> {
    @Override
    public void init() {
        super.init();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_enterprise;
    }
}
