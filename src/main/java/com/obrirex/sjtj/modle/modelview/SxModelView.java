/*
 * Builds a two-tab screen that holds a recommended list and a follow list in a ViewPager, with a
 * MagicIndicator tab bar and a search button. initUI pads the content below the status bar,
 * creates both fragments in title order, attaches the pager adapter, then builds the indicator.
 * Title clicks move the pager, and a page-change listener forwards pager events back to the
 * indicator, which keeps the two in step. Any page change releases all playing videos.
 */
package com.obrirex.sjtj.modle.modelview;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.databinding.FragSxBinding;
import com.obrirex.sjtj.modle.activity.SxSearchActivity;
import com.obrirex.sjtj.modle.adapter.FragmentAdapter;
import com.obrirex.sjtj.modle.fragment.SxFocusListFragment;
import com.obrirex.sjtj.modle.fragment.SxRecommendListFragment;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.widget.ScaleTransitionPagerTitleViewBold;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 试讯
 */

public class SxModelView extends BaseViewModle<FragSxBinding> implements View.OnClickListener {
    public static final String TAG = SxModelView.class.getSimpleName();
    /**
     * Pages in display order; entry i is paired with mTitles[i], so both must keep the same length
     * and order.
     */
    private List<Fragment> gridList = new ArrayList<>();
    private String[] mTitles = {"推荐", "关注"};
    private FragmentAdapter mAdapter;

    @Override
    public void initNet() {

    }

    @Override
    public void initUI() {
        // Top padding equal to the status bar height keeps the content from drawing under the
        // status bar.
        b.llContent.setPadding(0, DisplayUtil.getStatusBarHeight(act), 0, 0);

        gridList.add(SxRecommendListFragment.newInstance());
        gridList.add(SxFocusListFragment.newInstance());

        mAdapter = new FragmentAdapter(act.getSupportFragmentManager(), act, gridList, java.util.Arrays.asList(mTitles));
        b.sxViewPager.setAdapter(mAdapter);
        // With a limit of 2 and only two pages, both fragments stay alive while switching tabs.
        b.sxViewPager.setOffscreenPageLimit(2);

        initMagicIndicator();

        b.imgSearch.setOnClickListener(this);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(act);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the title array.
                return mTitles == null ? 0 : mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title uses a gray normal color and a darker selected color, and a click
                // moves the pager to that title's index.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleViewBold(context);
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(act.getResources().getColor(R.color.gray_999));
                simplePagerTitleView.setSelectedColor(act.getResources().getColor(R.color.gray_222));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        b.sxViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the line the fixed 17dp width set below, rather than the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 17));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(act.getResources().getColor(R.color.start_blue));
                return indicator;
            }
        });
        b.magicIndicator.setNavigator(commonNavigator);

        // The indicator gets pager events only through this listener, so its line position and
        // title colors follow swipes only because each callback is forwarded here.
        b.sxViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                b.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                b.magicIndicator.onPageSelected(position);
                // Any tab change stops every video, so a video playing on the page just left does
                // not keep playing.
                GSYVideoManager.releaseAllVideos();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                b.magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void onDestory() {
        super.onDestory();
    }

    @Override
    public void onClick(View view) {
        // ClickUtil.canClick filters rapid repeat taps, and only the search icon opens the search
        // screen.
        if (ClickUtil.canClick() && view.getId() == R.id.img_search) {
            Intent intent = new Intent(act, SxSearchActivity.class);
            act.startActivity(intent);
        }
    }
}
