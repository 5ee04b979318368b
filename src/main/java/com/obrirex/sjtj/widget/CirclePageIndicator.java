/*
 * Draws one grey dot per ViewPager page in a centred row, and a darker dot that slides between
 * positions as the pager scrolls. It registers itself as the pager's page-change listener, keeps
 * the current page and scroll offset from those events, and redraws. Each event is also passed on
 * to an optional listener set through setOnPageChangeListener.
 */
package com.obrirex.sjtj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆点指示器：每页一个灰点，当前页为深色点，滑动时深色点跟着移动
 */
public class CirclePageIndicator extends View implements PageIndicator {
    private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;
    private float mPageOffset;
    private int mScrollState;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dot radius is 3dp in pixels; dots are spaced three radii apart, centre to centre.
        mRadius = 3 * getResources().getDisplayMetrics().density;
        mPaintPage.setColor(Color.parseColor("#D8D8D8"));
        mPaintFill.setColor(Color.parseColor("#666666"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return;
        }
        int count = mViewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        float distance = mRadius * 3;
        // Centres the row of dot centres in the view. Example: width 300px at density 1 gives
        // radius 3 and spacing 9; with 5 pages, left = (300 - 36) / 2 = 132, so the dots sit at
        // 132, 141, 150, 159 and 168.
        float left = (getWidth() - distance * (count - 1)) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * distance, cy, mRadius, mPaintPage);
        }
        // The filled dot sits between pages by the scroll offset: page 1 with offset 0.5 puts it
        // at 132 + 1.5 * 9 = 145.5 in the example above.
        canvas.drawCircle(left + (mCurrentPage + mPageOffset) * distance, cy, mRadius, mPaintFill);
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        // Binding the same pager again is skipped, so this indicator is never added twice as that
        // pager's listener.
        if (mViewPager == viewPager) {
            return;
        }
        if (mViewPager != null) {
            // The old pager stops sending events here before the new one starts.
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = viewPager.getCurrentItem();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager viewPager, int initialPosition) {
        setViewPager(viewPager);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        // setViewPager must have been called first, as this goes straight to mViewPager.
        mViewPager.setCurrentItem(item);
        mCurrentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPage = position;
        mPageOffset = positionOffset;
        invalidate();
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // While a swipe is under way, onPageScrolled keeps the position and offset, so the dot is
        // moved here only when the pager is idle; otherwise it would jump to the target page
        // mid-swipe.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mCurrentPage = position;
            mPageOffset = 0;
            invalidate();
        }
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Stored so onPageSelected can tell an idle pager from one that is scrolling.
        mScrollState = state;
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
