/*
 * Gives each RecyclerView item a divider gap below it, or to its right in a horizontal
 * LinearLayoutManager, and reserves a title strip above every adapter position found in mKeys.
 * getItemOffsets makes the room, onDraw paints dividers and titles in that room, and onDrawOver
 * paints the current section's title pinned at the top of the list. As the next section's title
 * scrolls up, the pinned title is pushed up with it.
 */
package com.obrirex.sjtj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.obrirex.sjtj.utils.DisplayUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 分组列表的分割线与分组标题：keys 里的每个位置（适配器位置）上方画一条标题；
 * 滚动时列表顶部悬浮当前分组的标题，下一组的标题到达时把它顶上去。
 */
public class FloatingItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mDividerPaint = new Paint();
    private final Paint mTitleBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mDividerWidth;
    private final int mDividerHeight;
    private final int mTextPaddingLeft;
    /**
     * Pixel height of every title strip, 30dp unless changed by setmTitleHeight.
     */
    private int mTitleHeight;
    private boolean mShowFloatingHeaderOnScrolling = true;
    /**
     * Adapter position to title; positions not in the map get no title strip.
     */
    private Map<Integer, String> mKeys = new HashMap<>();

    /**
     * @param dividerWidth  dp after each item of a horizontal list
     * @param dividerHeight dp below each item of a vertical list
     */
    public FloatingItemDecoration(Context context, int dividerColor, float dividerWidth, float dividerHeight) {
        mDividerPaint.setColor(dividerColor);
        // Sizes are passed in dp and stored as pixels.
        mDividerWidth = DisplayUtil.dip2px(context, dividerWidth);
        mDividerHeight = DisplayUtil.dip2px(context, dividerHeight);
        mTitleHeight = DisplayUtil.dip2px(context, 30);
        mTextPaddingLeft = DisplayUtil.dip2px(context, 15);
        mTitleBgPaint.setColor(Color.parseColor("#F5F5F5"));
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    /**
     * Takes pixels, not dp like the constructor, and applies only to offsets and drawing done
     * after the call.
     */
    public void setmTitleHeight(int titleHeight) {
        mTitleHeight = titleHeight;
    }

    public void setShowFloatingHeaderOnScrolling(boolean show) {
        mShowFloatingHeaderOnScrolling = show;
    }

    /** Adapter position to the title shown above it. */
    public void setKeys(HashMap<Integer, String> keys) {
        // The map is kept by reference, so later changes to it show on the next layout and draw.
        mKeys = keys;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed can report NO_POSITION (-1), which gets a title only if -1 is a
        // key.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // A horizontal list gets only a right-hand gap; no title space is reserved for it.
        if (manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, mDividerWidth, 0);
            return;
        }
        // The top offset is the room drawTitle fills from onDraw; the bottom offset is where the
        // divider is drawn.
        outRect.set(0, mKeys.containsKey(position) ? mTitleHeight : 0, 0, mDividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (mKeys.containsKey(position)) {
                // The title is drawn in the gap reserved above the child, ending at the child's
                // top edge.
                drawTitle(c, left, right, child.getTop() - mTitleHeight, mKeys.get(position));
            }
            // The divider fills the bottom offset from getItemOffsets, child bottom to child
            // bottom plus mDividerHeight.
            c.drawRect(left, child.getBottom(), right, child.getBottom() + mDividerHeight, mDividerPaint);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!mShowFloatingHeaderOnScrolling || parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        // The section of the first visible item is the nearest key at or before it.
        String title = null;
        // Walks back from the first visible position. Example: keys {0: A, 5: B} with position 7
        // first visible checks 7, 6 and 5, and stops on B.
        for (int p = position; p >= 0 && title == null; p--) {
            title = mKeys.get(p);
        }
        // With no key at or before the first visible item, nothing is pinned.
        if (title == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // When the next item starts a new section and its title has risen into the pinned strip,
        // the pinned title is moved up so its bottom meets that title. Example: padding 0, title
        // 90, divider 1, first bottom 60 gives 61 < 90, so top = 61 - 90 = -29.
        if (mKeys.containsKey(position + 1) && first.getBottom() + mDividerHeight < top + mTitleHeight) {
            top = first.getBottom() + mDividerHeight - mTitleHeight;
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, title);
    }

    private void drawTitle(Canvas c, int left, int right, int top, String title) {
        c.drawRect(left, top, right, top + mTitleHeight, mTitleBgPaint);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // FontMetrics top is negative and bottom positive, so this places the baseline where the
        // text's full height sits centred in the strip.
        float baseline = top + (mTitleHeight - metrics.bottom - metrics.top) / 2;
        c.drawText(title, left + mTextPaddingLeft, baseline, mTextPaint);
    }
}
