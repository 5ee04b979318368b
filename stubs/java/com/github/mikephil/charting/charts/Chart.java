// Stand-in for MPAndroidChart's Chart: the base chart view with description, legend, x axis, no-data text and the Y animation (not the library's code).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;

public abstract class Chart extends View {
    /** getPaint key of the paint that draws the no-data text. */
    public static final int PAINT_INFO = 7;

    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected String mNoDataText = "No chart data available.";
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected boolean mTouchEnabled = true;
    protected float mExtraLeftOffset;
    protected float mExtraRightOffset;
    /** Share of each bar's height drawn, 0 to 1, while animateY runs. */
    protected float mPhaseY = 1f;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(dp(12));
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * Only PAINT_INFO gives a paint here and every other key gives null, while the library also
     * returns the description paint and, for bar charts, the grid background paint.
     */
    public Paint getPaint(int which) {
        return which == PAINT_INFO ? mInfoPaint : null;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches only reach plain View handling, so none of the library's drag, highlight or
        // gesture handling runs.
        return mTouchEnabled && super.onTouchEvent(event);
    }

    /** @param offset in dp */
    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = dp(offset);
    }

    /** @param offset in dp */
    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = dp(offset);
    }

    /** Grows the bars from the bottom over durationMillis. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mPhaseY = 0f;
        animator.start();
    }
}
