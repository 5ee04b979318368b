/*
 * Hosts the city selection screen: BaseAct binds activity_city_sel to a CityModelView. Permission
 * results are passed to that view model after the base handling, so the view model can act on
 * requests it made itself.
 */
package com.obrirex.sjtj.modle.activity;

import android.content.Intent;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseAct;
import com.obrirex.sjtj.databinding.ActivityCitySelBinding;
import com.obrirex.sjtj.modle.modelview.CityModelView;

public class CitySelActivity extends BaseAct<ActivityCitySelBinding, CityModelView> {
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        viewModle.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_city_sel;
    }
}
