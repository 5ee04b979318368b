/*
 * Pages a fixed list of fragments in a ViewPager, taking each tab title by index from a parallel
 * list.
 */
package com.obrirex.sjtj.modle.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<Fragment> lists;
    private List<String> mTitle;

    public FragmentAdapter(FragmentManager fm, Context context, List<Fragment> lists, List<String> mTitle) {
        super(fm);
        this.context = context;
        this.lists = lists;
        this.mTitle = mTitle;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages; mTitle must have at least as many entries as lists, or
        // getPageTitle throws for the extra pages.
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return lists.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a fragment kept by the FragmentManager is found again by its
        // index.
        return position;
    }

}
