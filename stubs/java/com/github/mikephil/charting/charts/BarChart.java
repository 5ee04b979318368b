// Stand-in for MPAndroidChart's BarChart: draws its bars, value labels, axes with their formatters, or the no-data text; no legend or description is drawn (not the library's code).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Unlike the library, tapping a bar never highlights it and the chart never drags or scrolls.
 */
public class BarChart extends Chart {
    private BarData mData;
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawGridBackground = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public BarData getData() {
        return mData;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Accepted without effect: this chart draws no bar shadows. */
    public void setDrawBarShadow(boolean enabled) {
    }

    /** Accepted without effect: this chart draws no border. */
    public void setDrawBorders(boolean enabled) {
    }

    /** Accepted without effect: this chart does not zoom. */
    public void setPinchZoom(boolean enabled) {
    }

    /** Accepted without effect: this chart does not zoom. */
    public void setScaleEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        float yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE, xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
            }
        }
        // All data sets are scaled against this one axis, the left one unless only the right is
        // enabled, while the library scales each data set against the axis it depends on.
        YAxis axis = mAxisLeft.isEnabled() || !mAxisRight.isEnabled() ? mAxisLeft : mAxisRight;
        // The range runs from the custom minimum, or from 0 when all data lie above it, up to the
        // largest value, so the tallest bar reaches the top edge; the library adds space above the
        // data, 10% by default, and picks rounded label steps.
        yMin = axis.isAxisMinCustom() ? axis.getAxisMinimum() : Math.min(0, yMin);
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        float half = mData.getBarWidth() / 2;
        float xLo = xMin - half, xHi = xMax + half;

        mTextPaint.setTextSize(dp(10));
        mTextPaint.setColor(Color.DKGRAY);
        float textH = mTextPaint.getFontMetrics().descent - mTextPaint.getFontMetrics().ascent;
        int labels = axis.getLabelCount();
        ValueFormatter yf = axis.getValueFormatter();
        float yLabelW = 0;
        if (mAxisLeft.isEnabled() || mAxisRight.isEnabled()) {
            for (int i = 0; i < labels; i++) {
                yLabelW = Math.max(yLabelW, mTextPaint.measureText(label(yf, yMin + (yMax - yMin) * i / (labels - 1))));
            }
        }
        float pad = dp(5);
        float left = getPaddingLeft() + mExtraLeftOffset + pad + (mAxisLeft.isEnabled() ? yLabelW + pad : 0);
        float right = getWidth() - getPaddingRight() - mExtraRightOffset - pad - (mAxisRight.isEnabled() ? yLabelW + pad : 0);
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float top = getPaddingTop() + pad + textH + (mXAxis.isEnabled() && !xBottom ? textH + pad : 0);
        float bottom = getHeight() - getPaddingBottom() - pad - (mXAxis.isEnabled() && xBottom ? textH + pad : 0);
        if (right <= left || bottom <= top) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, mPaint);
        }

        // y axis: grid lines, axis line and labels
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1) / 2);
        mPaint.setColor(Color.LTGRAY);
        for (int i = 0; i < labels; i++) {
            float value = yMin + (yMax - yMin) * i / (labels - 1);
            float y = bottom - (value - yMin) / (yMax - yMin) * (bottom - top);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(left, y, right, y, mPaint);
            }
            mTextPaint.setTextAlign(mAxisLeft.isEnabled() ? Paint.Align.RIGHT : Paint.Align.LEFT);
            if (mAxisLeft.isEnabled()) {
                canvas.drawText(label(yf, value), left - pad, y + textH / 3, mTextPaint);
            } else if (mAxisRight.isEnabled()) {
                canvas.drawText(label(yf, value), right + pad, y + textH / 3, mTextPaint);
            }
        }
        mPaint.setColor(Color.GRAY);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, top, left, bottom, mPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(right, top, right, bottom, mPaint);
        }

        // x axis: one label per index, thinned out to the label count
        if (mXAxis.isEnabled()) {
            float axisY = xBottom ? bottom : top;
            if (mXAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(left, axisY, right, axisY, mPaint);
            }
            int first = (int) Math.ceil(xLo), last = (int) Math.floor(xHi);
            int step = Math.max(1, (int) Math.ceil((last - first + 1) / (float) mXAxis.getLabelCount()));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int x = first; x <= last; x += step) {
                float px = left + (x - xLo) / (xHi - xLo) * (right - left);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.LTGRAY);
                    canvas.drawLine(px, top, px, bottom, mPaint);
                }
                float ty = xBottom ? bottom + pad + textH * 0.75f : top - pad;
                canvas.drawText(label(mXAxis.getValueFormatter(), x), px, ty, mTextPaint);
            }
        }

        // bars and their values
        mTextPaint.setTextSize(dp(mData.getValueTextSize()));
        mTextPaint.setColor(mData.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStyle(Paint.Style.FILL);
        float zeroY = bottom - (Math.max(0, yMin) - yMin) / (yMax - yMin) * (bottom - top);
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                float l = left + (e.getX() - half - xLo) / (xHi - xLo) * (right - left);
                float r = left + (e.getX() + half - xLo) / (xHi - xLo) * (right - left);
                float valueY = bottom - (e.getY() - yMin) / (yMax - yMin) * (bottom - top);
                valueY = zeroY + (valueY - zeroY) * mPhaseY;
                mPaint.setColor(set.getColor());
                mRect.set(l, Math.min(valueY, zeroY), r, Math.max(valueY, zeroY));
                canvas.drawRect(mRect, mPaint);
                if (set.isDrawValuesEnabled()) {
                    // Without a data set formatter, values fall back to the axis formatter,
                    // whereas the library falls back to its default value formatter.
                    ValueFormatter vf = set.getValueFormatter() != null ? set.getValueFormatter() : axis.getValueFormatter();
                    canvas.drawText(label(vf, e.getY()), (l + r) / 2, mRect.top - dp(3), mTextPaint);
                }
            }
        }

    }

    private static String label(ValueFormatter formatter, float value) {
        String s = formatter.getFormattedValue(value);
        return s == null ? "" : s;
    }
}
