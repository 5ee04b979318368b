/*
 * Adds rounded clipping to the cover player inside init, which runs during construction. It
 * installs an outline provider and turns on outline clipping, while a full-screen instance returns
 * early and keeps square corners.
 */
package com.obrirex.sjtj.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.obrirex.sjtj.utils.DisplayUtil;

/**
 * SampleCoverVideo with rounded corners for list items; the full-screen copy stays square.
 */
public class SampleCoverVideoRound extends SampleCoverVideo {

    public SampleCoverVideoRound(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideoRound(Context context) {
        super(context);
    }

    public SampleCoverVideoRound(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        if (isIfCurrentIsFullscreen()) {
            return;
        }
        final float radius = DisplayUtil.dip2px(context, 6);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Width and height are read each time the outline is requested, so the 6dp rounded
                // rect follows later size changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
