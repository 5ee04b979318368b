/*
 * Draws the image through a matrix built from two parts, the fitted base and the user's gestures.
 * Pinch, drag and double tap each change mUserMatrix and call applyMatrix. applyMatrix combines
 * the two, shifts the result back into bounds and writes the correction into mUserMatrix too. A
 * new image or a new view size rebuilds the base and clears user zoom.
 */
package com.obrirex.sjtj.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可缩放的图片：双指缩放、拖动、双击放大或还原。图片先居中完整显示，最多放大 4 倍。
 */
public class ZoomImageView extends ImageView {
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;
    /** Fit-centre matrix of the current image; the user's zoom and drag are applied on top. */
    private final Matrix mBaseMatrix = new Matrix();
    /**
     * Holds pinch, drag and double-tap changes in view coordinates; its scale entry is the zoom
     * relative to the fitted size.
     */
    private final Matrix mUserMatrix = new Matrix();
    /**
     * Reused on every update to hold the base transform followed by the user transform.
     */
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * Scratch buffer for reading matrix entries.
     */
    private final float[] mValues = new float[9];
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes ImageView draw with setImageMatrix, which all the zooming
        // depends on.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getUserScale();
                // Clamps the step so total zoom stays between 1 and 4: at scale 3.5 a factor of
                // 1.5 is cut to 4 / 3.5 ≈ 1.14.
                factor = Math.max(1f / scale, Math.min(factor, MAX_SCALE / scale));
                mUserMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scroll distances are the finger's movement reversed, so negating them moves the
                // image with the finger.
                mUserMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles: any zoom above fit resets to the fitted view, otherwise the
                // image zooms 2× about the tap point.
                if (getUserScale() > 1f) {
                    mUserMatrix.reset();
                } else {
                    mUserMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }
        });
    }

    private float getUserScale() {
        mUserMatrix.getValues(mValues);
        // Only postScale, postTranslate and reset touch this matrix, so scale is uniform and the x
        // scale entry stands for the whole zoom.
        return mValues[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor may set an image before this class's fields exist.
        if (mBaseMatrix != null) {
            resetBase();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetBase();
    }

    private void resetBase() {
        Drawable drawable = getDrawable();
        mBaseMatrix.reset();
        mUserMatrix.reset();
        // Fitting waits until the view has a width and the drawable has a size; until then the
        // base stays the identity.
        if (drawable != null && getWidth() > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            mBaseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /** Keeps the image covering the view where it is larger than the view, and centred where smaller. */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mUserMatrix);
        if (drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Maps the drawable bounds to view space to find where the image now lies.
            mDrawMatrix.mapRect(rect);
            float dx = fix(rect.left, rect.right, getWidth());
            float dy = fix(rect.top, rect.bottom, getHeight());
            // The correction goes into mUserMatrix as well, so the next gesture starts from the
            // corrected position.
            mUserMatrix.postTranslate(dx, dy);
            mDrawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(mDrawMatrix);
    }

    private static float fix(float start, float end, float size) {
        // An image no longer than the view is centred: a 300 span starting at 50 in a 500 view
        // shifts by 100 − 50 = 50.
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        // A larger image may not leave a gap: a left edge at 20 moves back by 20, and a right edge
        // at 480 in a 500 view moves 20 further.
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While zoomed in the image keeps the drag, so a surrounding ViewPager does not turn the page.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(getUserScale() > 1f || event.getPointerCount() > 1);
        }
        // The scale detector sees every event. The gesture detector is skipped during a pinch, so
        // pinch motion is not also read as a drag or a tap.
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
