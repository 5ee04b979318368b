/*
 * Only supplies the layout resource to BaseAct, which is typed with the generated binding and
 * SmsBindModelView; init adds nothing to the base setup.
 */
package com.obrirex.sjtj.modle.activity;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseAct;
import com.obrirex.sjtj.databinding.ActivitySmsBindBinding;
import com.obrirex.sjtj.modle.modelview.SmsBindModelView;

public class SmsBindActivity extends BaseAct<ActivitySmsBindBinding, SmsBindModelView> {

    @Override
    public void init() {
        super.init();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_sms_bind;
    }

}
