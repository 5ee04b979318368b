package com.obrirex.sjtj.widget.loopviewpage;

import android.content.Context;
import android.util.AttributeSet;

import com.obrirex.sjtj.utils.DisplayUtil;

/**
 * AutoSwitchView that shows a strip of the previous and next pages beside the current one.
 */
public class AutoSwitchCommonView extends AutoSwitchView {

    public AutoSwitchCommonView(Context context) {
        this(context, null);
    }

    public AutoSwitchCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int side = DisplayUtil.dip2px(context, 30);
        mViewPager.setPadding(side, 0, side, 0);
        mViewPager.setClipToPadding(false);
        mViewPager.setPageMargin(DisplayUtil.dip2px(context, 10));
        setClipChildren(false);
    }
}
