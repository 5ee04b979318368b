/*
 * ViewPager that decides interception only by horizontal distance from the down point. It takes a
 * gesture once a move strays at least distance pixels sideways and leaves shorter moves to its
 * children.
 */
package com.obrirex.sjtj.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.obrirex.sjtj.utils.DisplayUtil;

/**
 * 解决viewpager嵌套recyclerview左右滑动冲突
 */
public class PeopleViewPager extends ViewPager {
    private int distance;
    private float xPosition;
    private final float MINIMUM_DISTANCE = 3;

    public PeopleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.distance = DisplayUtil.dip2px(context, MINIMUM_DISTANCE);
    }

    public PeopleViewPager(Context context) {
        super(context);
        this.distance = DisplayUtil.dip2px(context, MINIMUM_DISTANCE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            xPosition = event.getX();
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Vertical travel is not compared. With distance 9 px and a down at x 100, a move to x
            // 105 stays with the child and a move to x 110 is taken by the pager.
            if (Math.abs(event.getX() - xPosition) < distance) {
                return false;
            }
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }
}
