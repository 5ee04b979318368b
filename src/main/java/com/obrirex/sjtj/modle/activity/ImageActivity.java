/*
 * Shows an image screen by supplying the activity_image layout to BaseAct, typed by
 * ActivityImageBinding and ImageModelView.
 */
package com.obrirex.sjtj.modle.activity;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseAct;
import com.obrirex.sjtj.databinding.ActivityImageBinding;
import com.obrirex.sjtj.modle.modelview.ImageModelView;

public class ImageActivity extends BaseAct<ActivityImageBinding, ImageModelView> {
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_image;
    }
}
