/*
 * Clips RoundImageView so only the top-left and top-right corners are rounded, 5dp each.
 */
package com.obrirex.sjtj.widget.roundImageView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 只有上方两个角是圆角的图片，用于下方接文字的卡片
 */
public class Round2ImageView extends RoundImageView {

    public Round2ImageView(Context context) {
        this(context, null);
    }

    public Round2ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float[] getRadii(int width, int height) {
        float r = 5 * getResources().getDisplayMetrics().density;
        // The first four values are the x and y radii of the two top corners; the two bottom
        // corners stay square.
        return new float[]{r, r, r, r, 0, 0, 0, 0};
    }
}
