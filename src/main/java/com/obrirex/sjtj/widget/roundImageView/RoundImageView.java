/*
 * ImageView that clips its drawing to a rounded rectangle whose radii come from getRadii, which
 * subclasses override. The path is rebuilt from the current size on every draw.
 */
package com.obrirex.sjtj.widget.roundImageView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片，四个角半径 5dp；子类通过 getRadii 改变圆角
 */
public class RoundImageView extends ImageView {
    /**
     * The path and rect are reused on every draw rather than allocated in onDraw.
     */
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @return x and y radius of the top-left, top-right, bottom-right and bottom-left corners
     */
    protected float[] getRadii(int width, int height) {
        // 5dp scaled by screen density, for example 15 px at density 3.
        float r = 5 * getResources().getDisplayMetrics().density;
        return new float[]{r, r, r, r, r, r, r, r};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, getRadii(getWidth(), getHeight()), Path.Direction.CW);
        // Saving before the clip and restoring after it keeps the clip from affecting anything
        // drawn later on the same canvas.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
