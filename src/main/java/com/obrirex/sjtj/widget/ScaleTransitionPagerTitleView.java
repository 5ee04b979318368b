/*
 * Adds scaling to the colour-transition title. During a swipe the indicator reports enter and
 * leave progress, and each call sets the scale from it. onSelected and onDeselected snap to the
 * end values.
 */
package com.obrirex.sjtj.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 标题随滑动渐变颜色并缩放：选中时原大小，未选中时缩小到 mMinScale
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float mMinScale = 0.8f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Goes from mMinScale up to 1: at enterPercent 0.5 the scale is 0.8 + 0.2 × 0.5 = 0.9.
        setScale(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Goes from 1 down to mMinScale: at leavePercent 0.25 the scale is 1 − 0.2 × 0.25 = 0.95.
        setScale(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScale(1.0f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScale(mMinScale);
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
