/*
 * Supplies the guide library with a white 16sp TextView that ends in a down arrow. It also returns
 * an anchor, a fit position and two offsets, which the library reads to place that view against
 * the highlighted target.
 */
package com.obrirex.sjtj.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blog.www.guideview.Component;

/**
 * 首页引导：指向底部“我的”Tab 的提示，显示在它上方
 */
public class GuideOneComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        TextView text = new TextView(inflater.getContext());
        text.setText("点击“我的”，查看收藏、关注与账户\n↓");
        text.setTextColor(Color.WHITE);
        text.setTextSize(16);
        // END gravity keeps both lines, including the arrow, flush with the right edge of the text
        // box.
        text.setGravity(Gravity.END);
        return text;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_TOP;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_END;
    }

    @Override
    public int getXOffset() {
        // Both offsets are negative, the opposite sign to the second guide component's.
        return -10;
    }

    @Override
    public int getYOffset() {
        return -10;
    }
}
