/*
 * The second highlight's version of the first guide component: a white 16sp TextView whose arrow
 * line comes first. It returns a bottom anchor, start fit and positive offsets, all read by the
 * guide library when it places the view.
 */
package com.obrirex.sjtj.widget;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blog.www.guideview.Component;

/**
 * “我的”页面引导：指向“推介认证”的提示，显示在它下方
 */
public class GuideTwoComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        TextView text = new TextView(inflater.getContext());
        text.setText("↑\n在这里申请推介认证");
        text.setTextColor(Color.WHITE);
        text.setTextSize(16);
        return text;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_START;
    }

    @Override
    public int getXOffset() {
        return 10;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
