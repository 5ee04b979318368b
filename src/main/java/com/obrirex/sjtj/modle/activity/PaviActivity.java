package com.obrirex.sjtj.modle.activity;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseAct;
import com.obrirex.sjtj.databinding.ActivityPaviBinding;
import com.obrirex.sjtj.modle.modelview.PaviDetailModelView;

/**
 * One venue: its city info and list, loaded by PaviDetailModelView from the "des_id" extra.
 */
public class PaviActivity extends BaseAct<ActivityPaviBinding, PaviDetailModelView> {
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_pavi;
    }
}
