/*
 * Binding screen that binds layout activity_bind to BindModelView through BaseAct and passes
 * permission results on to the view model.
 */
package com.obrirex.sjtj.modle.activity;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseAct;
import com.obrirex.sjtj.databinding.ActivityBindBinding;
import com.obrirex.sjtj.modle.modelview.BindModelView;

/**
 * BindActivity 绑定页面
 **/
public class BindActivity extends BaseAct<ActivityBindBinding, BindModelView> {


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and grant results are forwarded, not the permission names, so the
        // view model has to match requests by code.
        viewModle.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_bind;
    }
}
