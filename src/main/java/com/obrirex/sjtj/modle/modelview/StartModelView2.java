/*
 * Drives a start screen with three parts: a row of tabs built from a directory request, a strip of
 * at most five apps cached in a greenDAO session, and a paged, pull-to-refresh list of hot items
 * that can play video inline. initUI wires the views and listeners, then starts three independent
 * loads (requestData, showLocalApp, getStartHot) whose results can arrive in any order. The page
 * field is shared by onRefresh, onLoadMore and the EventTopBean handler, and each request captures
 * its own copy of it. App bar scrolling fades and swaps the header views and records the
 * status-text mode in topColor, which setTopColor reapplies. The EventBus registration made in
 * initUI, pending handler callbacks and playing videos are all cleared in onDestory.
 */
package com.obrirex.sjtj.modle.modelview;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obrirex.sjtj.App;
import com.obrirex.sjtj.HomeActivity;
import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.AppListPojo;
import com.obrirex.sjtj.bean.EventTopBean;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.databinding.FragStartTwoBinding;
import com.obrirex.sjtj.greendao.DaoSession;
import com.obrirex.sjtj.modle.activity.CameraActivity;
import com.obrirex.sjtj.modle.activity.SearchActivity;
import com.obrirex.sjtj.modle.adapter.AppAdapter;
import com.obrirex.sjtj.modle.adapter.MyAdapter2;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.ToastUtils;
import com.obrirex.sjtj.widget.MyItemLinearLayoutV;
import com.obrirex.sjtj.widget.StatusBarCompat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own listener for header clicks, app bar offsets, list item clicks, load-more and
 * pull-to-refresh; b, act and context are not declared here, so they come from BaseViewModle.
 */
public class StartModelView2 extends BaseViewModle<FragStartTwoBinding> implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener, RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "StartModelView";
    private BaseQuickAdapter appAdapter;
    private Handler handler;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Holds the rows from the last loadAll and is overwritten on every showLocalApp call.
     */
    private List<AppListPojo> mAppList;
    private DaoSession daoSession;
    private MyAdapter2 mMyAdapter;
    /**
     * One-based page of hot items: reset to 1 by refresh and by EventTopBean, raised by
     * onLoadMore, and lowered again when a load-more request fails.
     */
    private int page = 1;
    /**
     * Last mode passed to StatusBarCompat.setStatusTextColor by onOffsetChanged: true once the bar
     * has scrolled past 30dp, false below that.
     */
    private boolean topColor = false;
    /**
     * Both arrays are indexed by tab position 0 to 4, and newItemTab reads them with the same
     * index, so they must keep the same length and order.
     */
    private int[] myStartTabIcon = {R.mipmap.icon_start_news, R.mipmap.icon_start_where, R.mipmap.icon_start_activity, R.mipmap.icon_start_live, R.mipmap.icon_start_my};
    private int[] myStartTabIconS = {R.mipmap.icon_start_s_news, R.mipmap.icon_start_s_where, R.mipmap.icon_start_s_activity, R.mipmap.icon_start_s_live, R.mipmap.icon_start_s_my};

    /**
     * Reused by every getoShiXun success; each success replaces it with a new Intent.
     */
    Intent intent;
    /**
     * Releases the playing video once its row scrolls out of the visible range, but only when the
     * player tag is "PicFragmentModelView" and the player is not full screen.
     */
    private RecyclerView.OnScrollListener scoll = new RecyclerView.OnScrollListener() {
        int firstVisibleItem, lastVisibleItem;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The visible range is recomputed on every scroll event; for example, rows 3 to 7
            // visible with play position 2 leads to a release.
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();

            if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                int currentPosition = GSYVideoManager.instance().getPlayPosition();
                if (GSYVideoManager.instance().getPlayTag().equals("PicFragmentModelView")) {
                    if ((currentPosition < firstVisibleItem || currentPosition > lastVisibleItem)) {
                        if (!GSYVideoManager.isFullState(act)) {
                            GSYVideoManager.releaseAllVideos();
                            // Rebinds every row after the release so no row keeps showing the
                            // released player state.
                            mMyAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    };

    @Override
    public void initUI() {

        // Must happen before any post; both Event methods below receive events only while
        // registered, and onDestory undoes this.
        EventBus.getDefault().register(this);

        // Top padding equal to the status bar height keeps these headers clear of the status bar;
        // the tab row gets an extra 18dp below it.
        b.startApp.setPadding(0, DisplayUtil.getStatusBarHeight(act), 0, 0);

        b.startSearch.setPadding(0, DisplayUtil.getStatusBarHeight(act), 0, 0);
        b.startSearch.setBackgroundResource(R.color.start_blue);

        b.startTabLy.setPadding(0, DisplayUtil.getStatusBarHeight(act) + DisplayUtil.dip2px(18), 0, 0);
        b.ablBar.addOnOffsetChangedListener(this);

        b.startSearch.findViewById(R.id.scanning).setOnClickListener(this);
        b.startSearch.findViewById(R.id.ly_search).setOnClickListener(this);

        // The error and empty layouts are set before the adapter, so showError and showEmpty in
        // getStartHot have views to switch to.
        b.recycleView.setErrorView(R.layout.view_error);
        b.recycleView.setEmptyView(R.layout.view_empty);
        mMyAdapter = new MyAdapter2(act, act, true);
        mLinearLayoutManager = new LinearLayoutManager(act);
        b.recycleView.setLayoutManager(mLinearLayoutManager);
        b.recycleView.addOnScrollListener(scoll);
        mMyAdapter.setOnItemClickListener(this);
        b.recycleView.setAdapterWithProgress(mMyAdapter);
        b.recycleView.setRefreshListener(this);
        mMyAdapter.setNoMore(R.layout.view_nomore);
        // Registering this as the more-listener makes reaching the footer call onLoadMore.
        mMyAdapter.setMore(R.layout.view_more, this);

        b.fabTop.setOnClickListener(this);

        // The three loads are independent network or database calls; none waits for another.
        requestData();
        showLocalApp();
        getStartHot();
    }

    /**
     * Builds one tab per directory entry, at most four, plus a trailing "我的" tab. On error no tabs
     * are added.
     */
    private void requestData() {
        ContentApiUtils.directory("1", 1, 20, 0, "", new SimpleCallBack<List<TestPojo>>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(List<TestPojo> tabList) {

                // Subtracting one keeps the last icon slot for the extra tab; an empty list gives
                // count 0, so only the extra tab is built, at index 0.
                int count = Math.min(tabList.size(), myStartTabIcon.length - 1);
                for (int i = 0; i < count; i++) {
                    newItemTab(tabList.get(i).title, i);
                }
                // The extra tab takes the index after the shown entries; with four or more entries
                // it gets index 4, the last icon slot.
                newItemTab("我的", count);
            }
        });
    }

    /**
     * Adds two views per call: a full-height tab that shares the large row equally by weight, and
     * a 20dp icon with a 15dp left margin in the compact header. Both open getoShiXun with the
     * same index, and i must stay within 0 to 4 to index the icon arrays.
     */
    private void newItemTab(String title, int i) {

        LinearLayout start_tab_layout = b.startTab.findViewById(R.id.start_tab_ly_b);
        LinearLayout start_app_layout = b.startApp.findViewById(R.id.start_tab_ly_s);

        View start_tab = View.inflate(act, R.layout.layout_start_tab_item, null);
        MyItemLinearLayoutV start_tab_icon = start_tab.findViewById(R.id.start_tab);
        start_tab_icon.setView(myStartTabIcon[i], title);
        // Zero width with weight 1 splits the row evenly among however many tabs were added.
        LinearLayout.LayoutParams start_tab_layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        start_tab_layoutParams.weight = 1;
        start_tab.setLayoutParams(start_tab_layoutParams);
        start_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickUtil.canClick gates rapid repeat taps before any request starts.
                if (ClickUtil.canClick()) {
                    getoShiXun(i);
                }
            }
        });
        start_tab_layout.addView(start_tab);

        View start_tab_s1 = View.inflate(act, R.layout.layout_start_tab_item_s, null);
        ImageView start_tab_icon_s = start_tab_s1.findViewById(R.id.start_tab_s);
        start_tab_icon_s.setImageResource(myStartTabIconS[i]);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(DisplayUtil.dip2px(20), DisplayUtil.dip2px(20));
        layoutParam.leftMargin = DisplayUtil.dip2px(15);
        start_tab_icon_s.setLayoutParams(layoutParam);
        start_tab_icon_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.canClick()) {
                    getoShiXun(i);
                }
            }
        });
        start_app_layout.addView(start_tab_icon_s);
    }

    /**
     * Fetches app info for id "1", saves it with SpUtlis, then opens HomeActivity with its appID
     * and template, top set to true and curTab set to the tapped tab index. On error only a short
     * toast with the message is shown, and nothing opens.
     */
    private void getoShiXun(int i) {
        ContentApiUtils.getAppInfo("1", new SimpleCallBack<AppListPojo>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(AppListPojo appListPojo) {
                SpUtlis.setAppListPojo(appListPojo);
                intent = new Intent(context, HomeActivity.class);
                intent.putExtra("appID", appListPojo.appID);
                intent.putExtra("template", appListPojo.template);
                intent.putExtra("top", true);
                intent.putExtra("curTab", i);
                act.startActivity(intent);
            }
        });
    }

    @Override
    public void initNet() {

    }

    /**
     * Shows the cached apps when the DAO holds any; otherwise fetches them from the server, stores
     * them, and calls itself again to display them. Any exception is printed and leaves the strip
     * unchanged.
     */
    private void showLocalApp() {
        try {
            // The session is fetched lazily from App and then kept for later calls, including the
            // recursive call and the delayed runnable.
            if (daoSession == null)
                daoSession = ((App) act.getApplication()).getDaoSession();
            mAppList = daoSession.loadAll(AppListPojo.class);
            if (mAppList != null && mAppList.size() > 0) {
                // Inserting each row at index 0 reverses the load order; loading [A, B, C] gives
                // [C, B, A].
                List<AppListPojo> mDaoAppList = new ArrayList<>();
                for (int i = 0; i < mAppList.size(); i++) {
                    mDaoAppList.add(0, mAppList.get(i));
                }
                // Rows from index 5 onward are deleted from the store; with seven loaded rows r1
                // to r7, the reversed list is [r7 to r1], so r2 and r1 are deleted.
                if (mDaoAppList.size() > 5) {
                    for (int i = 5; i < mDaoAppList.size(); i++) {
                        daoSession.delete(mDaoAppList.get(i));
                    }
                    mDaoAppList = mDaoAppList.subList(0, 5);
                }
                appAdapter = new AppAdapter(R.layout.item_start_app, mDaoAppList, act);
                b.recycleApp.setAdapter(appAdapter);
            } else {
                // Only an empty store reaches the server; a failed request leaves the strip empty
                // with no retry.
                ContentApiUtils.mainApp(new SimpleCallBack<List<AppListPojo>>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(List<AppListPojo> mAppList) {
                        if (mAppList != null && mAppList.size() > 0) {
                            for (int i = 0; i < mAppList.size(); i++) {
                                daoSession.insert(mAppList.get(i));
                            }
                            // This recursion ends because loadAll now returns the inserted rows;
                            // an empty server list skips both the insert and the redisplay.
                            showLocalApp();
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取作品
     */
    private void getStartHot() {
        // Page 1 replaces the list and higher pages append. A null result shows the empty view; an
        // error stops the spinner, rolls back a load-more page and shows the error view if empty.
        final int reqPage = page;
        // reqPage is captured so each callback acts on the page it asked for, even if refresh or
        // load-more changes page before the reply arrives.
        ContentApiUtils.mainHot(reqPage, new SimpleCallBack<List<TestPojo>>() {
            @Override
            public void onError(ApiException e) {
                if (reqPage == 1) {
                    b.recycleView.setRefreshing(false);
                    if (mMyAdapter.getCount() == 0) {
                        b.recycleView.showError();
                    }
                } else {
                    // Rolls back only when no newer request has moved page; for example, page 3
                    // failing while page is still 3 sets it to 2, so the next load-more asks for 3
                    // again.
                    if (page == reqPage) {
                        page--;
                    }
                    mMyAdapter.pauseMore();
                }
            }

            @Override
            public void onSuccess(List<TestPojo> workPojo) {
                if (workPojo == null) {
                    b.recycleView.showEmpty();
                } else {
                    if (reqPage == 1) {
                        // Only a first-page reply clears the old rows, so a refresh replaces the
                        // list instead of duplicating it.
                        mMyAdapter.removeAll();
                    }
                    mMyAdapter.addAll(workPojo);
                    mMyAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 制作Activity标题栏渐变效果。
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when fully expanded and grows negative while collapsing, so y is the
        // number of pixels scrolled.
        int y = Math.abs(verticalOffset);
        int deps = appBarLayout.getTotalScrollRange();
        // Three bands follow: under 20dp everything is opaque and the search bar shows; from 20 to
        // 30dp alpha drops to 0.1; beyond 30dp the compact app header replaces the search bar and
        // alpha follows y.
        if (y < DisplayUtil.dip2px(20)) {
            b.startApp.setAlpha(1);
            b.startSearch.setAlpha(1);
            b.startTab.setAlpha(1);
            b.toolbar.setBackgroundColor(act.getResources().getColor(R.color.start_blue));
            StatusBarCompat.setStatusTextColor(false, act);
            topColor = false;
            b.ryBg.setBackgroundColor(act.getResources().getColor(R.color.start_blue));
            b.startApp.setVisibility(View.GONE);
            b.startSearch.setVisibility(View.VISIBLE);
        } else if (y < DisplayUtil.dip2px(30)) {
            b.startApp.setAlpha(0.1f);
            b.startSearch.setAlpha(0.1f);
            b.startTab.setAlpha(0.1f);
            b.startApp.setVisibility(View.GONE);
            b.startSearch.setVisibility(View.VISIBLE);
            b.toolbar.setBackgroundColor(act.getResources().getColor(R.color.start_blue));
            StatusBarCompat.setStatusTextColor(false, act);
            topColor = false;
        } else {
            // For example, with deps 300px and 30dp equal to 90px at density 3, the divisor is
            // 210; y of 105 gives 0.5 and y of 210 gives 1.0.
            float alpha = y / (float) (deps - DisplayUtil.dip2px(30));
            b.startApp.setVisibility(View.VISIBLE);
            b.startSearch.setVisibility(View.GONE);
            b.startApp.setAlpha(alpha);
            b.startSearch.setAlpha(alpha);
            b.startTab.setAlpha(alpha);
            StatusBarCompat.setStatusTextColor(true, act);
            topColor = true;
            // Only a fully collapsed bar, where y reaches the total scroll range, shows the top
            // button and a white background.
            if (y < deps) {
                b.ryBg.setBackgroundColor(act.getResources().getColor(R.color.start_blue));
                b.fabTop.setVisibility(View.GONE);
            } else {
                b.fabTop.setVisibility(View.VISIBLE);
                b.ryBg.setBackgroundColor(act.getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Reapplies the status-text mode chosen by the latest offset change without recomputing it
     * from the app bar.
     */
    public void setTopColor() {
        StatusBarCompat.setStatusTextColor(topColor, act);
    }

    @Override
    public void onItemClick(int i) {
        if (ClickUtil.canClick()) {
            // The row's appID must parse as an integer, or Integer.valueOf throws; the saved
            // AppListPojo carries only that id.
            TestPojo mPojo = (TestPojo) mMyAdapter.getAllData().get(i);
            AppListPojo appListPojo = new AppListPojo();
            appListPojo.appID = Integer.valueOf(mPojo.appID);
            SpUtlis.setAppListPojo(appListPojo);
            GotoNext.goNext(act, mPojo, true);
        }
    }

    /**
     * The scan and search entries open their screens with isStart set to true; the top button
     * jumps the list to row 0 and expands the app bar with animation.
     */
    @Override
    public void onClick(View v) {
        if (ClickUtil.canClick()) {
            switch (v.getId()) {
                case R.id.scanning:
                    Intent intent = new Intent(act, CameraActivity.class);
                    intent.putExtra("isStart", true);
                    act.startActivity(intent);
                    break;
                case R.id.ly_search:
                    Intent intent1 = new Intent(act, SearchActivity.class);
                    intent1.putExtra("isStart", true);
                    act.startActivity(intent1);
                    break;
                case R.id.fab_top:
                    b.recycleView.scrollToPosition(0);
                    b.ablBar.setExpanded(true, true);
                    break;
            }
        }
    }

    /**
     * Any non-null EventTopBean reloads the hot list from page 1 on the main thread, in the same
     * way as a pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventTopBean bean) {
        if (bean != null) {
            page = 1;
            getStartHot();
        }
    }

    /**
     * Re-reads the cached apps one second after the event; the handler is created on first use,
     * and each event posts its own delayed run, so several events within a second cause several
     * reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(AppListPojo appListPojo) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void onRefresh() {
        page = 1;
        getStartHot();
    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request and is rolled back if it fails.
        page++;
        getStartHot();
    }

    /**
     * This runnable is shared, so the removeCallbacksAndMessages call in onDestory drops every
     * pending delayed reload at once.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            showLocalApp();
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Stops inline playback whenever the screen pauses, not only when it is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        // Clears any pending delayed showLocalApp so it cannot run after destruction; the handler
        // stays null if no AppListPojo event ever arrived.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        GSYVideoManager.releaseAllVideos();
    }
}
