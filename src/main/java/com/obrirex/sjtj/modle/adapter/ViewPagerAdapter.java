/*
 * Shows a list of prebuilt page views in a ViewPager, adding each view to the container when the
 * pager asks for it and removing it on destroy.
 */
package com.obrirex.sjtj.modle.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> gridList = new ArrayList<>();

    /**
     * Replaces every page with the given list and tells the pager to refresh. An empty list leaves
     * zero pages.
     */
    public void add(List<View> list) {
        if (gridList.size() > 0) {
            gridList.clear();
        }
        gridList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return gridList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The stored View itself serves as the page key, which isViewFromObject matches by
        // identity.
        container.addView(gridList.get(position));
        return gridList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces every page to be recreated after notifyDataSetChanged
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


}
