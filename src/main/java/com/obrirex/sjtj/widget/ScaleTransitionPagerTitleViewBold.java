/*
 * Adds a typeface switch on top of the scale and colour behaviour: selection sets bold and
 * deselection restores the default. The swipe callbacks are left as they are, so the weight
 * changes in one step rather than gradually.
 */
package com.obrirex.sjtj.widget;

import android.content.Context;
import android.graphics.Typeface;

/**
 * ScaleTransitionPagerTitleView whose selected title is bold.
 */
public class ScaleTransitionPagerTitleViewBold extends ScaleTransitionPagerTitleView {

    public ScaleTransitionPagerTitleViewBold(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT);
    }
}
