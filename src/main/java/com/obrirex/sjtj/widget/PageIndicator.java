package com.obrirex.sjtj.widget;

import android.support.v4.view.ViewPager;

/**
 * 指示器接口
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

    /**
     * 绑定ViewPager
     * @param viewPager  The ViewPager to attach to the indicator.
     */
    void setViewPager(ViewPager viewPager);

    /**
     * 绑定ViewPager
     * {@link #setViewPager(ViewPager)}
     * @param viewPager    The ViewPager to attach to the indicator.
     * @param initialPosition    The relative position to initialize this indicator.
     */
    void setViewPager(ViewPager viewPager, int initialPosition);

    /**
     * 设置ViewPager当前显示的视图索引
     * @param item  The item in {@link android.support.v4.view.PagerAdapter}
     */
    void setCurrentItem(int item);

    /**
     * 设置ViewPager页面变化监听器
     * @param listener  you can use it to observe page selected in current {@link ViewPager}.
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /**
     * 当数据集改变时调用
     */
    void notifyDataSetChanged();

}
