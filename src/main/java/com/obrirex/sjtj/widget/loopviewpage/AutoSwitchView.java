/*
 * Hosts a ViewPager filled by an AutoLoopSwitchBaseAdapter and a bottom-right row of dot views,
 * and turns the pager one page every SWITCH_TIME ms. setAdapter registers mObserver, so each data
 * change runs reset. reset swaps in the adapter's empty view when needed, rebuilds one dot per
 * data item, moves off the padding page 0 and restarts the timer. The page listener repaints the
 * dots when a page is selected, and when scrolling settles on a padding page it jumps silently to
 * the real page that page copies. mSwitchTask reschedules itself, and every path that posts it
 * cancels the pending one first, so at most one post is queued.
 */
package com.obrirex.sjtj.widget.loopviewpage;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obrirex.sjtj.utils.DisplayUtil;

/**
 * 自动循环轮播：每 4 秒翻一页，手指按住时暂停；底部圆点标出当前页
 */
public class AutoSwitchView extends RelativeLayout {
    /**
     * Delay in milliseconds between automatic page turns, passed to postDelayed.
     */
    private static final int SWITCH_TIME = 4000;
    /**
     * Protected so subclasses can set padding and page margin on the pager.
     */
    protected final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private AutoLoopSwitchBaseAdapter mAdapter;
    private View mEmptyView;

    /**
     * Turns one page forward with animation, then schedules the next turn through startSwitch.
     * With 3 data items there are 5 pages, so a turn from page 3 lands on padding page 4, which
     * the idle handler then swaps for page 1.
     */
    private final Runnable mSwitchTask = new Runnable() {
        @Override
        public void run() {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            startSwitch();
        }
    };

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reset();
        }
    };

    public AutoSwitchView(Context context) {
        this(context, null);
    }

    public AutoSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // Gives the pager an id of its own; Android saves and restores view state only for views
        // that have an id.
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(ALIGN_PARENT_RIGHT);
        // Keeps the dots 12dp from the right edge and 8dp from the bottom.
        params.setMargins(0, 0, DisplayUtil.dip2px(context, 12), DisplayUtil.dip2px(context, 8));
        addView(mIndicator, params);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Leaves the extra first and last page for the real page they copy.
                int count = mAdapter == null ? 0 : mAdapter.getCount();
                // Only acts once the scroll has settled and padding pages exist; count > 1 means
                // at least two data items and so at least 4 pages. With 3 items count is 5: page 0
                // jumps to 3 and page 4 jumps to 1, without animation so the switch is not seen.
                if (state == ViewPager.SCROLL_STATE_IDLE && count > 1) {
                    int current = mViewPager.getCurrentItem();
                    if (current == 0) {
                        mViewPager.setCurrentItem(count - 2, false);
                    } else if (current == count - 1) {
                        mViewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    /**
     * Unregisters from the old adapter first so its later changes no longer reset this view. The
     * new adapter must not be null, since it is registered right away.
     */
    public void setAdapter(AutoLoopSwitchBaseAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        adapter.registerDataSetObserver(mObserver);
        reset();
    }

    /**
     * Runs on setAdapter and on every notifyDataSetChanged. It reads mAdapter without a null
     * check, so it must only run once an adapter is set.
     */
    private void reset() {
        int dataCount = mAdapter.getDataCount();
        // Removes any earlier empty view first, so repeated resets never stack copies of it.
        if (mEmptyView != null) {
            removeView(mEmptyView);
            mEmptyView = null;
        }
        if (dataCount == 0) {
            mEmptyView = mAdapter.getEmptyView();
            if (mEmptyView != null) {
                addView(mEmptyView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        mIndicator.removeAllViews();
        int size = DisplayUtil.dip2px(getContext(), 6);
        // The dataCount > 1 term leaves the indicator empty for a single item, so no lone dot
        // shows. Each dot is spaced by half its size on the left.
        for (int i = 0; i < dataCount && dataCount > 1; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            mIndicator.addView(dot, params);
        }
        // Page 0 is the padding copy of the last item, so the pager starts on page 1, the first
        // real item.
        if (dataCount > 1 && mViewPager.getCurrentItem() == 0) {
            mViewPager.setCurrentItem(1, false);
        }
        updateIndicator();
        startSwitch();
    }

    private void updateIndicator() {
        if (mAdapter == null) {
            return;
        }
        // Maps the pager page to a data index, so a padding page lights the dot of the item it
        // copies. For example, with 3 items page 4 gives (4 - 1 + 3) % 3 = 0.
        int selected = mAdapter.getActualIndex(mViewPager.getCurrentItem());
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            // Each dot gets a new oval drawable, white when selected and half-transparent white
            // otherwise.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    private void startSwitch() {
        // Cancels any pending turn before deciding whether to post, so repeated calls still leave
        // at most one task queued. Nothing is posted with fewer than two items or while the view
        // is detached.
        removeCallbacks(mSwitchTask);
        if (mAdapter != null && mAdapter.getDataCount() > 1 && isAttachedToWindow()) {
            postDelayed(mSwitchTask, SWITCH_TIME);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A press stops the timer, and lifting or cancelling restarts the full wait, so a page
        // never turns under a finger.
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mSwitchTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startSwitch();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer that onDetachedFromWindow cancelled, since startSwitch posts nothing
        // while the view is detached.
        startSwitch();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mSwitchTask);
        super.onDetachedFromWindow();
    }
}
