/*
 * Lays out one child per adapter item in rows. Children go left to right with mHorizontalSpacing
 * between them, and wrap to a new row mVerticalSpacing lower when the next one would pass the
 * content width. setAdapter registers mObserver, so each data change rebuilds all children through
 * bindViews. onMeasure and onLayout run the same wrapping walk, the first to total the height and
 * the second to place the children, so the two must be changed together.
 */
package com.obrirex.sjtj.widget.tagcloud;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obrirex.sjtj.utils.DisplayUtil;

/**
 * 标签云：适配器给出的标签从左到右排列，一行放不下就换行
 */
public class TagCloudLayout extends ViewGroup {
    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;
    private BaseAdapter mAdapter;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            bindViews();
        }
    };

    public TagCloudLayout(Context context) {
        this(context, null);
    }

    public TagCloudLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHorizontalSpacing = DisplayUtil.dip2px(context, 8);
        mVerticalSpacing = DisplayUtil.dip2px(context, 6);
    }

    /**
     * Unregisters from the previous adapter so it stops rebuilding this layout. A null adapter
     * would fail on registration.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mAdapter.registerDataSetObserver(mObserver);
        bindViews();
    }

    private void bindViews() {
        // Each change drops all children and asks the adapter for fresh views with no convertView,
        // so nothing is recycled.
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            addView(mAdapter.getView(i, null, this));
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Gives each added child wrap_content size, since addView is called here without layout
        // params.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content width is the spec size minus the horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test keeps a tag wider than the row on a row of its own, instead of
            // wrapping before it. For example, with maxWidth 300 and spacing 10, two tags of 120
            // leave x at 260; a third tag of 50 needs 260 + 50 = 310 > 300, so it starts row two
            // at y = lineHeight + spacing.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + mVerticalSpacing;
                lineHeight = 0;
            }
            // x includes the gap after each tag, so the check on the next tag already counts the
            // gap before it.
            x += child.getMeasuredWidth() + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The height is the top of the last row plus its tallest child; with no children it is
        // just the padding.
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        // The width always takes the full spec size, while resolveSize clamps or forces the height
        // according to the spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The same content width as in onMeasure, taken here from the final bounds.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            if (x > 0 && x + width > maxWidth) {
                x = 0;
                y += lineHeight + mVerticalSpacing;
                lineHeight = 0;
            }
            // Each child sits at the top of its row; a shorter tag is not centred against a taller
            // one.
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + width, getPaddingTop() + y + child.getMeasuredHeight());
            x += width + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
