/*
 * Fetches directory entries under the item passed in the fragment arguments, keeps only vote
 * entries and shows them on two pager pages: a two-column grid and a one-column ranking built with
 * DisplayUtil.sortVoteList. initUI registers with EventBus and starts the load, and onDestory
 * unregisters. Two events keep the pages in step: a PayBackPojo with code 0 calls toVote on the
 * grid adapter, and a TestPojo replaces the tapped entry in both adapters. currItem, set by the
 * pager's page listener, decides which adapter the tapped entry is read from.
 */
package com.obrirex.sjtj.modle.modelview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.PayBackPojo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.databinding.FragVoteListBinding;
import com.obrirex.sjtj.modle.adapter.ViewPagerAdapter;
import com.obrirex.sjtj.modle.adapter.VoteListAdapter;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoteListModelView extends BaseViewModle<FragVoteListBinding> {

    /**
     * Page number sent with the request; the code here never changes it, and page 1 clears both
     * lists before results are appended.
     */
    private int mPage = 1;
    /**
     * Pager pages in tab order: index 0 is the grid, index 1 the ranking, matching mTitles.
     */
    private List<View> gridList = new ArrayList<>();
    private ViewPagerAdapter mAdapter;
    private List<TestPojo> pojoList = new ArrayList<>();
    private String[] mTitles = {
            "投票",
            "排行"
    };
    private List<String> titleList = Arrays.asList(mTitles);
    /**
     * Index of the selected pager page, written in onPageSelected; Event(TestPojo) uses it to pick
     * the adapter.
     */
    private int currItem = 0;
    private TestPojo mTestPojo;
    VoteListAdapter voteAdapter;
    VoteListAdapter voteAdapter2;
    /**
     * Ranking order of pojoList, produced by DisplayUtil.sortVoteList and handed to voteAdapter2.
     */
    List<TestPojo> sortList;
    @Override
    public void initNet() {

    }

    @Override
    public void initUI() {
        // Exposes this object to the layout's data binding variable.
        b.setViewmodle(this);
        // mTestPojo must be present: getListData reads its id and setPageList reads its
        // voteStatus.
        mTestPojo = (TestPojo) frag.getArguments().getSerializable("mTestPojo");

        pojoList = new ArrayList<>();
        // Registered before the load so payment and update events reach the Event handlers on the
        // main thread; onDestory unregisters.
        EventBus.getDefault().register(this);
        getListData();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void getListData() {
        // Sends the stored app id as a string, page mPage, a page size of 20, the parent item's id
        // and an empty string.
        ContentApiUtils.directory(SpUtlis.getAppListPojo().appID + "", mPage, 20, mTestPojo.id, "", new SimpleCallBack<List<TestPojo>>() {
            @Override
            public void onError(ApiException e) {
                // On failure only a toast appears and the pager is left without pages.
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(List<TestPojo> result) {
                // A null result is ignored; an empty one still builds both pages, each holding
                // only its footer.
                if (result != null && result.size() >= 0) {
                    // Clearing on page 1 stops a reload from duplicating entries or adding a
                    // second pair of pages.
                    if (mPage == 1) {
                        pojoList.clear();
                        gridList.clear();
                    }
                    for (int i = 0; i < result.size(); i++) {
                        // Entries whose dataType is not "vote_entity" are dropped; the others keep
                        // their server order.
                        if (result.get(i).dataType.equals("vote_entity")) {
                            pojoList.add(result.get(i));
                        }
                    }
                    setPageList();
                }
            }
        });
    }

    private void setPageList() {
        // voteType is made visible only when voteStatus is "2"; any other value leaves it as the
        // layout sets it.
        if (mTestPojo.voteStatus.equals("2")) {
            b.voteType.setVisibility(View.VISIBLE);
        }
        // Empty footer leaving room below the list
        View view = new View(getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(60)));

        RecyclerView gridView = new RecyclerView(act);
        gridView.setPadding(DisplayUtil.dip2px(5), 0, DisplayUtil.dip2px(5), 0);
        gridView.setLayoutManager(new GridLayoutManager(act, 2));
        gridView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Both adapters get the same parent item; the final argument is 1 here and 2 for the
        // ranking adapter.
        voteAdapter = new VoteListAdapter(act, R.layout.item_vote_list, pojoList, mTestPojo == null ? new TestPojo() : mTestPojo, 1);
        voteAdapter.addFooterView(view);
        gridView.setAdapter(voteAdapter);
        gridList.add(gridView);

        View view1 = new View(getContext());
        view1.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(60)));

        RecyclerView paiHang = new RecyclerView(act);
        paiHang.setPadding(DisplayUtil.dip2px(5), 0, DisplayUtil.dip2px(5), 0);
        paiHang.setLayoutManager(new LinearLayoutManager(act));
        paiHang.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The ranking is derived from the same filtered pojoList as the grid.
        sortList = DisplayUtil.sortVoteList(pojoList);
        voteAdapter2 = new VoteListAdapter(act, R.layout.item_vote_rank, sortList, mTestPojo == null ? new TestPojo() : mTestPojo, 2);
        voteAdapter2.addFooterView(view1);
        paiHang.setAdapter(voteAdapter2);
        gridList.add(paiHang);

        // A new pager adapter and tab bar are built on each call, showing the two pages just
        // created.
        mAdapter = new ViewPagerAdapter();
        mAdapter.add(gridList);
        b.viewPager.setAdapter(mAdapter);
        initMagicIndicator();
        // When the grid adapter reports a changed list, the ranking order is recomputed and the
        // ranking adapter is redrawn.
        voteAdapter.setOnDataChange(new VoteListAdapter.OnDataChangeListener() {
            @Override
            public void DataChange(List<TestPojo> list) {
                sortList = DisplayUtil.sortVoteList(list);
                voteAdapter2.notifyDataSetChanged();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PayBackPojo data) {
        // Only code 0 starts the vote on the grid adapter; every other code is ignored.
        if (data.getCode() == 0) {
            voteAdapter.toVote();
        }
    }

    /**
     * Carries the updated entry for the item clicked on the current tab; an entry without that
     * item's id is ignored. The clicked entry is looked up in the other tab by indexOf before
     * updata replaces it, and the other tab's copy at that index is then swapped and redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TestPojo pojo) {
        // The guard returns early when the adapter is missing, clickPos is past the end of its
        // data, or the entry at clickPos has a different id.
        VoteListAdapter clicked = currItem == 0 ? voteAdapter : voteAdapter2;
        if (clicked == null || clicked.clickPos >= clicked.getData().size()
                || clicked.getData().get(clicked.clickPos).id != pojo.id) {
            return;
        }
        // Example: tap grid position 3 whose entry sits at ranking index 0; the grid updates
        // position 3 through updata, then ranking index 0 is replaced and redrawn.
        if (currItem == 0) {
            TestPojo pojo1= (TestPojo) voteAdapter.getData().get(voteAdapter.clickPos);
            int index=voteAdapter2.getData().indexOf(pojo1);
            voteAdapter.updata(pojo);
            voteAdapter2.getData().set(index,pojo);
            voteAdapter2.notifyItemChanged(index);
        } else if (currItem == 1) {
            int index;
            TestPojo pojo1= (TestPojo) voteAdapter2.getData().get(voteAdapter2.clickPos);
            index=voteAdapter.getData().indexOf(pojo1);
            voteAdapter2.updata(pojo);
            voteAdapter.getData().set(index,pojo);
            voteAdapter.notifyItemChanged(index);
        }

    }


    private void initMagicIndicator() {
        b.magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(act);
        // Adjust mode spreads the tabs evenly across the bar, and 0.65 is the scroll pivot passed
        // to the navigator.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One tab per title; a null titleList gives no tabs.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                titleView.setText(titleList.get(index));
                titleView.setTextColor(act.getResources().getColor(R.color.tab_color));
                titleView.setClipColor(Color.WHITE);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the page without animation.
                        b.viewPager.setCurrentItem(index, false);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float navigatorHeight = DisplayUtil.dip2px(38);
                UIUtil.dip2px(context, 1);
                // The line is 38dp tall with a 5dp corner radius, so the indicator is drawn as a
                // rounded block behind the selected title.
                indicator.setLineHeight(navigatorHeight);
                indicator.setRoundRadius(DisplayUtil.dip2px(5));
                indicator.setColors(act.getResources().getColor(R.color.tab_color));
                return indicator;
            }
        });
        b.magicIndicator.setNavigator(commonNavigator);
        // Pager scroll events are forwarded so the indicator follows swipes; onPageSelected also
        // records the page in currItem.
        b.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                b.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                b.magicIndicator.onPageSelected(position);
                currItem = position;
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
        // Unregisters only if registered, pairing with the register call in initUI.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
