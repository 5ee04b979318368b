/*
 * Full-screen, title-less screen that binds layout activity_aiaction to AiactionModelView through
 * BaseAct.
 */
package com.obrirex.sjtj.modle.activity;

import android.view.Window;
import android.view.WindowManager;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseAct;
import com.obrirex.sjtj.databinding.ActivityAiactionBinding;
import com.obrirex.sjtj.modle.modelview.AiactionModelView;

public class AiActionActivity extends BaseAct<ActivityAiactionBinding, AiactionModelView> {

    @Override
    protected int getLayoutResource() {
        getWindow();
        // Android requires requestWindowFeature before the content view is set, so it sits in the
        // method that supplies the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_aiaction;
    }

    @Override
    public void init() {
        super.init();
    }
}
