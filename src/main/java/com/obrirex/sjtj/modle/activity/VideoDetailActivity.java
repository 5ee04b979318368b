/*
 * Declares a screen that inflates the video layout and leaves its behaviour to BaseAct, bound
 * through ActivityVideoBinding and VideoDetailModelView; init only defers to the base.
 */
package com.obrirex.sjtj.modle.activity;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseAct;
import com.obrirex.sjtj.databinding.ActivityVideoBinding;
import com.obrirex.sjtj.modle.modelview.VideoDetailModelView;

public class VideoDetailActivity extends BaseAct<ActivityVideoBinding, VideoDetailModelView> {

    public static final String OPTION_VIEW = "view";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_video;
    }

    @Override
    public void init() {
        super.init();
    }
}
