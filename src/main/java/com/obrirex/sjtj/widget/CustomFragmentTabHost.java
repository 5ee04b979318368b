/*
 * Lays out a fragment container above a 1px divider and a TabWidget row, and keeps three lists of
 * tag, fragment class and fragment, all indexed by tab position. setup must supply the
 * FragmentManager before any addTab. setCurrentTab detaches the current fragment and either adds
 * the new tab's fragment on its first showing or attaches it again, then tells the TabWidget and
 * the single change listener. mCurrentTab is -1 until the first tab is added, and addTab selects
 * that first tab at once.
 */
package com.obrirex.sjtj.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * Works like FragmentTabHost: a row of tabs (a TabWidget) under a container, and each tab's
 * fragment is created on first selection, then detached and attached again as tabs change.
 * It is a plain LinearLayout, so the tabs are managed here rather than by android.widget.TabHost.
 */
public class CustomFragmentTabHost extends LinearLayout {
    private final FrameLayout mContent;
    private final TabWidget mTabWidget;
    private FragmentManager mFragmentManager;
    private final List<String> mTags = new ArrayList<>();
    private final List<Class<?>> mClasses = new ArrayList<>();
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * -1 means no tab has been selected yet.
     */
    private int mCurrentTab = -1;
    private TabHost.OnTabChangeListener mOnTabChangeListener;

    public CustomFragmentTabHost(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mContent = new FrameLayout(context);
        // The container's id is where setCurrentTab adds every fragment.
        mContent.setId(android.R.id.tabcontent);
        // Zero height with weight 1 lets the content take all height left over by the divider and
        // the tab row.
        addView(mContent, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mTabWidget = new TabWidget(context);
        mTabWidget.setOrientation(HORIZONTAL);
        mTabWidget.setBackgroundColor(Color.WHITE);
        mTabWidget.setDividerDrawable(null);
        mTabWidget.setStripEnabled(false);
        addView(mTabWidget, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setup(FragmentManager manager) {
        mFragmentManager = manager;
    }

    /** Adds a tab showing indicator; the first tab added is selected. */
    public void addTab(String tag, View indicator, Class<?> fragmentClass) {
        // The position is captured so the click listener selects this tab even after more tabs are
        // added.
        final int index = mTags.size();
        mTags.add(tag);
        mClasses.add(fragmentClass);
        // A fragment the FragmentManager still holds under this tag, for example after the
        // activity is recreated, is reused; a live one is detached so only the selected tab shows.
        Fragment existing = mFragmentManager.findFragmentByTag(tag);
        if (existing != null && !existing.isDetached()) {
            mFragmentManager.beginTransaction().detach(existing).commit();
        }
        // A null entry means the fragment is created the first time its tab is selected.
        mFragments.add(existing);
        mTabWidget.addView(indicator);
        // TabWidget reports clicks to a TabHost; this host takes them itself.
        indicator.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentTab(index);
            }
        });
        if (mCurrentTab == -1) {
            setCurrentTab(0);
        }
    }

    public void setCurrentTab(int index) {
        // Reselecting the current tab, or an index outside the added tabs, does nothing and fires
        // no change callback.
        if (index == mCurrentTab || index < 0 || index >= mTags.size()) {
            return;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (mCurrentTab != -1 && mFragments.get(mCurrentTab) != null) {
            // Detach removes the fragment's view but keeps the fragment in the manager, so
            // attaching it later restores it without recreating it.
            ft.detach(mFragments.get(mCurrentTab));
        }
        Fragment fragment = mFragments.get(index);
        if (fragment == null) {
            // Fragment.instantiate needs the class to have a public no-argument constructor.
            fragment = Fragment.instantiate(getContext(), mClasses.get(index).getName());
            mFragments.set(index, fragment);
            ft.add(mContent.getId(), fragment, mTags.get(index));
        } else {
            ft.attach(fragment);
        }
        // commit is queued, not run immediately, so the fragment's view may not exist yet when the
        // listener below is called.
        ft.commit();
        mCurrentTab = index;
        mTabWidget.setCurrentTab(index);
        if (mOnTabChangeListener != null) {
            // The listener gets the tag, not the position; callers read the position through
            // getCurrentTab.
            mOnTabChangeListener.onTabChanged(mTags.get(index));
        }
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public View getCurrentTabView() {
        return mTabWidget.getChildTabViewAt(mCurrentTab);
    }

    public void setOnTabChangedListener(TabHost.OnTabChangeListener listener) {
        mOnTabChangeListener = listener;
    }

    public TabWidget getTabWidget() {
        return mTabWidget;
    }

    public FragmentManager getmFragmentManager() {
        return mFragmentManager;
    }
}
