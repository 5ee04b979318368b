package com.obrirex.sjtj.widget.loopviewpage;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 循环轮播的适配器。有两条以上数据时，首尾各多一页：第 0 页是最后一条，最后一页是第一条，
 * AutoSwitchView 停在这两页时悄悄跳到对应的真实页，看起来就是无限循环。
 */
public abstract class AutoLoopSwitchBaseAdapter extends PagerAdapter {

    public abstract int getDataCount();

    /** A new page for the data item at position. */
    public abstract View getView(int position);

    /** Fills a page made by getView with the data item at position. */
    public abstract void updateView(View view, int position);

    /** Shown instead of the pager when there is no data; null for none. */
    public abstract View getEmptyView();

    public abstract Object getItem(int position);

    @Override
    public int getCount() {
        int count = getDataCount();
        return count > 1 ? count + 2 : count;
    }

    /** The data position shown on pager page position. */
    int getActualIndex(int position) {
        int count = getDataCount();
        return count > 1 ? (position - 1 + count) % count : position;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int index = getActualIndex(position);
        View view = getView(index);
        updateView(view, index);
        container.addView(view);
        return view;
    }

    /** Pages are made again on notifyDataSetChanged, so changed data shows. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
