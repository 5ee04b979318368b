/*
 * A bottom navigation bar that builds each tab's indicator, an icon above a label, in code and
 * hands it to CustomFragmentTabHost, which swaps the fragments. init must run first, because it
 * creates the tab host that addTabItem adds to. Each tab change, whether from a click or the first
 * tab added, calls updateTabs to recolour every indicator and then tells the optional
 * OnTabChangeListener. mNames and mIcons are indexed by tab position, in step with the tab host's
 * tabs.
 */
package com.obrirex.sjtj.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：上面是当前 Tab 的 Fragment，下面一排图标加文字的 Tab。
 * 先 init(FragmentManager)，再 addTabItem；每个 Tab 的根布局 id 为 R.id.ll_tab_item，点击它即切换。
 */
public class BottomTabBar extends LinearLayout {
    /**
     * Created in init; null until then, and updateTabs does nothing while it is null.
     */
    private CustomFragmentTabHost mTabHost;
    /**
     * In sp, since TextView.setTextSize(float) takes scaled pixels.
     */
    private float mFontSize = 12;
    private int mSelectColor = Color.parseColor("#F23030");
    private int mUnSelectColor = Color.parseColor("#626262");
    private final List<String> mNames = new ArrayList<>();
    /** Selected and unselected icon of each tab; the same id twice when the tab has one icon to tint. */
    private final List<int[]> mIcons = new ArrayList<>();
    private OnTabChangeListener mListener;

    public BottomTabBar(Context context) {
        this(context, null);
    }

    public BottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Calling it again drops every earlier tab, since it removes all child views and clears both
     * lists before making a new tab host.
     */
    public BottomTabBar init(FragmentManager manager) {
        removeAllViews();
        mNames.clear();
        mIcons.clear();
        mTabHost = new CustomFragmentTabHost(getContext());
        mTabHost.setup(manager);
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // Recolouring runs before the listener, so the listener sees the indicators
                // already in their new state.
                updateTabs();
                if (mListener != null) {
                    int index = mTabHost.getCurrentTab();
                    // The listener hears the initial selection only if it is set before the first
                    // addTabItem, because the tab host selects tab 0 while that first tab is being
                    // added.
                    mListener.onTabChange(index, mNames.get(index), mTabHost.getCurrentTabView());
                }
            }
        });
        addView(mTabHost, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /** Text size of the tab names, in sp. */
    public BottomTabBar setFontSize(float fontSize) {
        mFontSize = fontSize;
        // Each setter reapplies the styles at once, so the setters can come before or after the
        // tabs are added.
        updateTabs();
        return this;
    }

    public BottomTabBar setChangeColor(int selectColor, int unSelectColor) {
        mSelectColor = selectColor;
        mUnSelectColor = unSelectColor;
        updateTabs();
        return this;
    }

    /** A tab with one icon, tinted with the selected or unselected colour. */
    public BottomTabBar addTabItem(String name, int icon, Class<?> fragmentClass) {
        return addTabItem(name, icon, icon, fragmentClass);
    }

    public BottomTabBar addTabItem(String name, int selectIcon, int unSelectIcon, Class<?> fragmentClass) {
        Context context = getContext();
        int padding = DisplayUtil.dip2px(context, 4);
        LinearLayout item = new LinearLayout(context);
        item.setId(R.id.ll_tab_item);
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setPadding(0, padding, 0, padding);
        int size = DisplayUtil.dip2px(context, 24);
        // The icon is child 0 and the label child 1; updateTabs casts the children by this order,
        // so it must not change.
        item.addView(new ImageView(context), new LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setText(name);
        text.setSingleLine();
        text.setGravity(Gravity.CENTER);
        item.addView(text, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mNames.add(name);
        // The icon pair is stored before addTab, because adding the first tab selects it and its
        // change callback reads this entry.
        mIcons.add(new int[]{selectIcon, unSelectIcon});
        // Fragment tags are positions, since two tabs may carry the same name.
        mTabHost.addTab("tab" + (mNames.size() - 1), item, fragmentClass);
        updateTabs();
        return this;
    }

    /**
     * Walks every tab indicator and applies the selected or unselected icon, tint, text size and
     * colour according to the tab host's current tab.
     */
    private void updateTabs() {
        if (mTabHost == null) {
            return;
        }
        TabWidget tabWidget = mTabHost.getTabWidget();
        int current = mTabHost.getCurrentTab();
        // Bounded by both counts, so a tab widget child without an icon entry is never styled.
        for (int i = 0; i < tabWidget.getTabCount() && i < mIcons.size(); i++) {
            LinearLayout item = (LinearLayout) tabWidget.getChildTabViewAt(i);
            ImageView icon = (ImageView) item.getChildAt(0);
            TextView text = (TextView) item.getChildAt(1);
            boolean selected = i == current;
            int[] icons = mIcons.get(i);
            icon.setImageResource(selected ? icons[0] : icons[1]);
            // Equal ids mean a single-icon tab, which is tinted with the colour; a tab with two
            // icons shows them untinted.
            if (icons[0] == icons[1]) {
                icon.setColorFilter(selected ? mSelectColor : mUnSelectColor);
            } else {
                icon.clearColorFilter();
            }
            text.setTextSize(mFontSize);
            text.setTextColor(selected ? mSelectColor : mUnSelectColor);
        }
    }

    public CustomFragmentTabHost getTabHost() {
        return mTabHost;
    }

    public BottomTabBar setOnTabChangeListener(OnTabChangeListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnTabChangeListener {
        void onTabChange(int position, String name, View view);
    }
}
