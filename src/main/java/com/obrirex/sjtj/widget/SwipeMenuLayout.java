/*
 * Lays all visible children side by side and reveals the menu children by scrolling the layout's
 * own content horizontally, between 0 and the summed menu width. onInterceptTouchEvent takes a
 * gesture once it moves horizontally past the touch slop. onTouchEvent then drags the scroll and
 * on release picks open or closed. smoothTo and computeScroll animate to that end point through
 * one shared OverScroller.
 */
package com.obrirex.sjtj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * 侧滑菜单：第一个子 View 是内容，其余子 View（如删除按钮）排在它右边，左滑露出。
 * 松手时过半则展开，否则收起；展开时点内容只会收起菜单。
 */
public class SwipeMenuLayout extends ViewGroup {
    private final int mTouchSlop;
    private final OverScroller mScroller;
    private boolean mSwipeEnable = true;
    /**
     * Sum of the measured widths of the visible children after the first. It is the upper bound of
     * scrollX and is recomputed on every measure.
     */
    private int mMenuWidth;
    private float mDownX, mDownY, mLastX;
    /**
     * True once the current gesture counts as a horizontal swipe; reset on each down and on
     * release.
     */
    private boolean mDragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new OverScroller(context);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
        // Turning swipe off also animates an open menu closed.
        if (!swipeEnable) {
            smoothTo(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        mMenuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // The content child is forced to the full width, so the menu starts just past the
            // right edge; menu children use their own layout width.
            int childWidthSpec = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, 0, lp.width);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, 0, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            height = Math.max(height, child.getMeasuredHeight());
            if (i > 0) {
                mMenuWidth += child.getMeasuredWidth();
            }
        }
        // Width is whatever the parent offers, with the menu lying outside it; height is the
        // tallest child's, resolved against the parent's spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Every child gets the full layout height, whatever height it measured.
            child.layout(left, 0, left + child.getMeasuredWidth(), getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // A new touch stops any running open or close animation where it is.
                mScroller.forceFinished(true);
                // While open, a touch on the content closes the menu instead of clicking it.
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                // A horizontal move that passes the slop and outweighs the vertical move claims
                // the gesture, and stops parents such as a list from taking it.
                if (mSwipeEnable && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Covers gestures that reach this method without passing the intercept check, such
                // as one whose down no child consumed. Only horizontal distance is tested here.
                if (!mDragging && mSwipeEnable && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // Moving the finger left raises scrollX. With an 80px menu, the clamp turns 95
                    // into 80 and −5 into 0.
                    int x = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(x, mMenuWidth)), 0);
                }
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release opens only past half the menu width: with 160px of menu, scrollX 81
                // opens and 80 closes. A tap with no drag always closes.
                smoothTo(mDragging && getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0);
                mDragging = false;
                return true;
        }
        return true;
    }

    private void smoothTo(int x) {
        // Animates from the current offset to x over 200 ms; computeScroll then steps scrollTo
        // until the scroller finishes.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            // Invalidating again schedules the next frame of the animation.
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        mScroller.forceFinished(true);
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
