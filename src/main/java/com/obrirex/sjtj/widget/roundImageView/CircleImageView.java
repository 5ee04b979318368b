/*
 * Clips RoundImageView to a circle or pill: every corner radius is half the shorter side.
 */
package com.obrirex.sjtj.widget.roundImageView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形图片（如头像）
 */
public class CircleImageView extends RoundImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float[] getRadii(int width, int height) {
        // For a 100×60 view r is 30, so the view is a circle only when it is square.
        float r = Math.min(width, height) / 2f;
        return new float[]{r, r, r, r, r, r, r, r};
    }
}
