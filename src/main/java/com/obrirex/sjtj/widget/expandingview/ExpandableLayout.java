/*
 * Vertical LinearLayout whose first child acts as a header: once inflated, clicking the header
 * flips mExpanded, and showContent then sets every later child to VISIBLE or GONE to match.
 */
package com.obrirex.sjtj.widget.expandingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 可展开的竖向布局：第一个子 View 是标题，始终显示；点标题展开或收起其余子 View，初始为收起
 */
public class ExpandableLayout extends LinearLayout {
    /**
     * False until the header is first clicked, so the content starts hidden.
     */
    private boolean mExpanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With no children there is no header to take the click listener, so nothing is hidden or
        // wired.
        if (getChildCount() == 0) {
            return;
        }
        // Applies the collapsed state before any click has happened.
        showContent();
        getChildAt(0).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpanded = !mExpanded;
                showContent();
            }
        });
    }

    private void showContent() {
        // Starts at 1 so the header itself is never hidden.
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(mExpanded ? VISIBLE : GONE);
        }
    }
}
