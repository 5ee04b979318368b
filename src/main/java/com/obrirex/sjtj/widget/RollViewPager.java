/*
 * ViewPager that, on each move, tells its parent whether it may intercept the gesture, measured
 * from the down point. Mostly vertical moves go back to the parent. Horizontal moves stay in the
 * pager unless it is already at the last page while swiping left or at the first page while
 * swiping right, so the parent can take over there.
 */
package com.obrirex.sjtj.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 类名: RollViewPager<br/>
 * 功能: 自定义ViewPager<br/>
 * <p>
 */
public class RollViewPager extends ViewPager {

    /**
     * 初始化自定义ViewPager
     *
     * @param context
     * @param attrs
     */
    public RollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    int downX = 0;
    int downY = 0;

    /**
     * 处理viewpager与父容器的滑动冲突
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();

                // Down at (100, 200) and a move to (130, 210): 30 is not less than 10, so the move
                // counts as horizontal and, being rightward at page 0, goes to the parent. Equal
                // distances count as horizontal.
                if (Math.abs(moveX - downX) < Math.abs(moveY - downY)) {
                    //上下滑动
                    getParent().requestDisallowInterceptTouchEvent(false);//上下滑动的时候可以滑屏幕
                } else {//左右滑动
                    if (moveX - downX < 0) {//向左滑动
                        // An adapter must be set before touches arrive, since its count is read
                        // here.
                        if (this.getCurrentItem() == this.getAdapter().getCount() - 1) {
                            //如果当前ViewPager已经滑到了最后一页
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (this.getCurrentItem() < this.getAdapter().getCount() - 1) {//如果当前页不是最后一个
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {//向右滑动
                        if (this.getCurrentItem() == 0) {//如果当前页已经滑到了第0页
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (this.getCurrentItem() > 0) {//如果当前页面不是第0页
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                break;

            default:
                break;
        }
        // The event always goes on to the pager itself, whatever the parent was told.
        return super.dispatchTouchEvent(ev);
    }

}
