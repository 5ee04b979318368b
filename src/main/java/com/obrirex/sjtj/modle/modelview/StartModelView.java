/*
 * Runs the start screen: a collapsing app bar with search and shortcut tabs, a five-column grid of
 * recently used apps stored with greenDAO, and a paged, pull-to-refresh list of hot content.
 * initUI registers with EventBus, wires the listeners and starts three loads: the server directory
 * tabs, the local app grid and the first hot page. onOffsetChanged fades and swaps the expanded
 * and collapsed headers as the bar scrolls, and records the status bar text mode in topColor for
 * setTopColor to reapply. The shared page counter is advanced by onLoadMore, reset by onRefresh
 * and rolled back on failure. onDestory cancels delayed handler work and the EventBus registration
 * made in initUI.
 */
package com.obrirex.sjtj.modle.modelview;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.databinding.FragStartBinding;
import com.obrirex.sjtj.greendao.DaoSession;
import com.obrirex.sjtj.modle.activity.CameraActivity;
import com.obrirex.sjtj.modle.activity.SearchActivity;
import com.obrirex.sjtj.modle.adapter.AppAdapter;
import com.obrirex.sjtj.modle.adapter.MyAdapter;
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

public class StartModelView extends
        BaseViewModle<FragStartBinding> implements
        AppBarLayout.OnOffsetChangedListener,
        RecyclerArrayAdapter.OnItemClickListener,
        View.OnClickListener, RecyclerArrayAdapter.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "StartModelView";
    private BaseQuickAdapter appAdapter;
    /**
     * Fetched lazily from the App instance on the first showLocalApp call, then reused.
     */
    private DaoSession daoSession;
    /**
     * Created on the first event. Because Event runs on the main thread, the handler posts its
     * delayed reloads to the main looper.
     */
    private Handler handler;
    private List<AppListPojo> mAppList;
    private LinearLayoutManager mLinearLayoutManager;
    private MyAdapter mMyAdapter;
    /**
     * Hot-list page number. It starts at 1 and is shared between refresh, load-more and the error
     * rollback in getStartHot.
     */
    private int page = 1;
    Intent intent;
    /**
     * True while the app bar is collapsed past the fade zone, as last set by onOffsetChanged.
     */
    private boolean topColor = false;
    /**
     * Indexed by tab position in newItemTab; at most four directory entries plus the fixed last tab
     * are shown.
     */
    private int[] myStartTabIcon = {
            R.mipmap.icon_start_news,
            R.mipmap.icon_start_where,
            R.mipmap.icon_start_activity,
            R.mipmap.icon_start_live,
            R.mipmap.icon_start_my};

    /**
     * Icons for the small collapsed-header buttons, in the same tab order as myStartTabIcon so
     * that one index selects a matching pair.
     */
    private int[] myStartTabIconS = {
            R.mipmap.icon_start_s_news,
            R.mipmap.icon_start_s_where,
            R.mipmap.icon_start_s_activity,
            R.mipmap.icon_start_s_live,
            R.mipmap.icon_start_s_my
    };

    @Override
    public void initNet() {

    }


    @Override
    public void initUI() {
        // Registration must happen before any AppListPojo event is posted, or Event will not
        // receive it; onDestory removes it.
        EventBus.getDefault().register(this);

        // Pushes the header views below the status bar so they are not drawn under it; the tab
        // layout gets an extra 18dp.
        b.startApp.setPadding(0, DisplayUtil.getStatusBarHeight(act), 0, 0);
        b.startSearch.setPadding(0, DisplayUtil.getStatusBarHeight(act), 0, 0);
        b.startTabLy.setPadding(0, DisplayUtil.getStatusBarHeight(act) + DisplayUtil.dip2px(18), 0, 0);

        b.ablBar.addOnOffsetChangedListener(this);
        b.recycleApp.setLayoutManager(new GridLayoutManager(act, 5));
        b.startSearch.findViewById(R.id.scanning).setOnClickListener(this);
        b.startSearch.findViewById(R.id.ly_search).setOnClickListener(this);
        b.recycleView.setErrorView(R.layout.view_error);
        b.recycleView.setEmptyView(R.layout.view_empty);
        // Pagination is set up after the adapter is attached: setNoMore supplies the end-of-list
        // view, and setMore makes the adapter call onLoadMore when the list end is reached.
        mMyAdapter = new MyAdapter(act, act, true);
        mLinearLayoutManager = new LinearLayoutManager(act);
        b.recycleView.setLayoutManager(mLinearLayoutManager);
        b.recycleView.addOnScrollListener(scoll);
        mMyAdapter.setOnItemClickListener(this);
        b.recycleView.setAdapterWithProgress(mMyAdapter);
        b.recycleView.setRefreshListener(this);
        mMyAdapter.setNoMore(R.layout.view_nomore);
        mMyAdapter.setMore(R.layout.view_more, this);
        b.fabTop.setOnClickListener(this);
        requestData();
        showLocalApp();
        getStartHot();
    }

    private void requestData() {
        ContentApiUtils.directory("1", 1, 20, 0, "", new SimpleCallBack<List<TestPojo>>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(List<TestPojo> entry) {
                // Caps the server tabs at one less than the icon count, keeping the last icon for
                // the fixed tab. For example, seven entries give count 4, so tabs 0 to 3 come from
                // the server.
                int count = Math.min(entry.size(), myStartTabIcon.length - 1);
                for (int i = 0; i < count; i++) {
                    newItemTab(entry.get(i).title, i);
                }
                // Fixed last tab, indexed after the shown server tabs, e.g. four or more server
                // tabs give it index 4.
                newItemTab("我的", count);

            }


        });
    }

    private void newItemTab(String s, int i) {

        // Each call adds one full tab to the expanded tab row and one small icon to the collapsed
        // header, so both rows grow in step and share index i.
        LinearLayout startTab = b.startTab.findViewById(R.id.start_tab_ly_b);
        LinearLayout startTab_s = b.startApp.findViewById(R.id.start_tab_ly_s);

        View startTabTemp = View.inflate(act, R.layout.layout_start_tab_item, null);
        ((MyItemLinearLayoutV) startTabTemp.findViewById(R.id.start_tab)).setView(myStartTabIcon[i], s);
        // Width 0 with weight 1 gives every tab an equal share of the row; -1 is MATCH_PARENT for
        // the height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1);
        layoutParams.weight = 1.0f;
        startTabTemp.setLayoutParams(layoutParams);

        startTabTemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtil.canClick()) {
                    // ClickUtil.canClick gates the click against rapid repeats, so a double tap
                    // does not open HomeActivity twice.
                    getoShiXun(i);
                }
            }
        });
        startTab.addView(startTabTemp);

        ImageView startTabS = (ImageView) View.inflate(act, R.layout.layout_start_tab_item_s, null)
                .findViewById(R.id.start_tab_s);
        startTabS.setImageResource(myStartTabIconS[i]);
        LinearLayout.LayoutParams paramsS = new LinearLayout.LayoutParams(DisplayUtil.dip2px(20), DisplayUtil.dip2px(20));
        paramsS.leftMargin = DisplayUtil.dip2px(15);

        startTabS.setLayoutParams(paramsS);

        startTabS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtil.canClick()) {
                    getoShiXun(i);
                }
            }
        });
        startTab_s.addView(startTabS);
    }

    private void getoShiXun(int i) {
        // Fetches the app info, saves it with SpUtlis, then opens HomeActivity on the tab the user
        // tapped. The activity starts only on success; on failure a toast shows the error.
        ContentApiUtils.getAppInfo("1", new SimpleCallBack<AppListPojo>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(AppListPojo entry) {
                SpUtlis.setAppListPojo(entry);
                intent = new Intent(context, HomeActivity.class);
                intent.putExtra("appID", entry.appID);
                intent.putExtra("template", entry.template);
                intent.putExtra("top", true);
                intent.putExtra("curTab", i);
                act.startActivity(intent);
            }

        });
    }


    /**
     * 展示本地app列表
     */
    private void showLocalApp() {
        try {

            if (daoSession == null) {
                daoSession = ((App) act.getApplication()).getDaoSession();
            }
            mAppList = daoSession.loadAll(AppListPojo.class);
            if (mAppList != null && mAppList.size() > 0) {
                // Inserting each item at position 0 reverses the loaded order. For example, loaded
                // A, B, C becomes C, B, A, so the last stored app comes first.
                List<AppListPojo> appListTemp = new ArrayList<>();
                for (int i = 0; i < mAppList.size(); i++) {
                    appListTemp.add(0, mAppList.get(i));
                }
                // Keeps only the first five after the reversal. The others are deleted from the
                // database, so the stored list is trimmed on every display.
                if (appListTemp.size() > 5) {
                    for (int i = 5; i < appListTemp.size(); i++) {
                        daoSession.delete(appListTemp.get(i));
                    }
                    appListTemp = appListTemp.subList(0, 5);
                }

                appAdapter = new AppAdapter(R.layout.item_start_app, appListTemp, act);
                b.recycleApp.setAdapter(appAdapter);

            } else {
                // With nothing stored yet, the list is fetched from the server, each app is
                // inserted, and this method runs again. The second pass then finds rows and builds
                // the grid; an empty or failed response leaves the grid unset.
                ContentApiUtils.mainApp(new SimpleCallBack<List<AppListPojo>>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(List<AppListPojo> entry) {
                        if (entry != null && entry.size() > 0) {
                            for (int i = 0; i < entry.size(); i++) {
                                daoSession.insert(entry.get(i));
                            }
                            showLocalApp();
                        }
                    }
                });
            }

        } catch (Exception e) {
            // Any database or adapter failure is only logged, leaving the grid as it was.
            e.printStackTrace();
        }
    }

    private void getStartHot() {
        // Captures the page for this request, because page may change through refresh or load-more
        // before the callback runs.
        final int reqPage = page;
        ContentApiUtils.mainHot(reqPage, new SimpleCallBack<List<TestPojo>>() {
            @Override
            public void onError(ApiException e) {
                // A failed first page ends the refresh spinner and shows the error view only when
                // there is nothing to keep on screen.
                if (reqPage == 1) {
                    b.recycleView.setRefreshing(false);
                    if (mMyAdapter.getCount() == 0) {
                        b.recycleView.showError();
                    }
                } else {
                    // Moves page back only if no later call has changed it. For example, a failed
                    // page 3 with page still 3 returns page to 2, so the next load-more asks for
                    // page 3 again.
                    if (page == reqPage) {
                        page--;
                    }
                    mMyAdapter.pauseMore();
                }
            }

            @Override
            public void onSuccess(List<TestPojo> entry) {
                if (entry == null || entry.size() < 0) {
                    b.recycleView.showEmpty();

                } else {
                    // A first-page success replaces the list rather than appending, which is how
                    // pull-to-refresh clears old items.
                    if (reqPage == 1) {
                        mMyAdapter.removeAll();
                    }

                    mMyAdapter.addAll(entry);
                    mMyAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The offset is zero when the bar is fully expanded and moves away from zero as it
        // collapses, so abs measures the distance collapsed.
        int abs = Math.abs(i);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // Within 20dp of full expansion, the expanded look is fully shown with the blue
        // background.
        if (abs < DisplayUtil.dip2px(20)) {
            b.startApp.setAlpha(1);
            b.startSearch.setAlpha(1);
            b.startTab.setAlpha(1);
            b.toolbar.setBackgroundColor(act.getResources().getColor(R.color.start_blue));
            StatusBarCompat.setStatusTextColor(false, act);
            topColor = false;
            b.ryBg.setBackgroundColor(act.getResources().getColor(R.color.start_blue));
            b.startApp.setVisibility(View.GONE);
            b.startSearch.setVisibility(View.VISIBLE);


        } else if (abs < DisplayUtil.dip2px(30)) {
            b.startApp.setAlpha(0.1f);
            b.startSearch.setAlpha(0.1f);
            b.startTab.setAlpha(0.1f);
            b.startApp.setVisibility(View.GONE);
            b.startSearch.setVisibility(View.VISIBLE);
            b.toolbar.setBackgroundColor(act.getResources().getColor(R.color.start_blue));
            StatusBarCompat.setStatusTextColor(false, act);
            topColor = false;

        } else {
            // Beyond 30dp, opacity grows with the offset. For example, with a total range of 300
            // and dip2px(30) returning 90, an offset of 150 gives 150 / 210, about 0.71.
            float v = (float) abs / (totalScrollRange - DisplayUtil.dip2px(30));
            b.startApp.setVisibility(View.VISIBLE);
            b.startSearch.setVisibility(View.GONE);
            b.startApp.setAlpha(v);
            b.startSearch.setAlpha(v);
            b.startTab.setAlpha(v);
            StatusBarCompat.setStatusTextColor(true, act);
            topColor = true;

            // The back-to-top button and the white background appear only once the bar is fully
            // collapsed.
            if (abs < totalScrollRange) {
                b.ryBg.setBackgroundColor(act.getResources().getColor(R.color.start_blue));
                b.fabTop.setVisibility(View.GONE);
            } else {
                b.fabTop.setVisibility(View.VISIBLE);
                b.ryBg.setBackgroundColor(act.getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Reapplies the status bar text mode that matches the last recorded header state, for use when
     * the screen becomes visible again.
     */
    public void setTopColor() {
        StatusBarCompat.setStatusTextColor(topColor, act);

    }


    @Override
    public void onItemClick(int i) {
        if (ClickUtil.canClick()) {
            List<TestPojo> allData = mMyAdapter.getAllData();
            TestPojo testPojo = allData.get(i);
            AppListPojo appListPojo = new AppListPojo();
            // The item's appID string must parse as an integer, or Integer.valueOf throws a
            // NumberFormatException before navigation.
            appListPojo.appID = Integer.valueOf(testPojo.appID);
            SpUtlis.setAppListPojo(appListPojo);
            GotoNext.goNext(act, testPojo, true);
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickUtil.canClick()) {
            switch (v.getId()) {
                case R.id.fab_top:
                    // Scrolls the list to the top and expands the app bar as well, so the whole
                    // header comes back into view.
                    b.recycleView.scrollToPosition(0);
                    b.ablBar.setExpanded(true, true);

                    break;


                case R.id.ly_search:
                    Intent intent2 = new Intent(act, SearchActivity.class);
                    intent2.putExtra("isStart", true);
                    act.startActivity(intent2);
                    break;
                case R.id.scanning:
                    Intent intent = new Intent(act, CameraActivity.class);
                    intent.putExtra("isStart", true);
                    act.startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Any AppListPojo event schedules a grid reload one second later instead of reloading at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(AppListPojo event) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(runnable, 1000);

    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            showLocalApp();

        }
    };


    @Override
    public void onRefresh() {
        // Resetting to 1 makes getStartHot treat the response as a first page and replace the
        // list.
        page = 1;
        getStartHot();

    }

    @Override
    public void onLoadMore() {
        // page advances before the request; onError moves it back.
        page++;
        getStartHot();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.releaseAllVideos();

    }

    @Override
    public void onDestory() {
        super.onDestory();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Also releases video players, because the scroll listener and the adapter may have
        // started playback.
        GSYVideoManager.releaseAllVideos();


    }

    private RecyclerView.OnScrollListener scoll = new RecyclerView.OnScrollListener() {

        int firstVisibleItem, lastVisibleItem;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            // A play position of 0 or more means a player is active; it is checked only when its
            // tag marks it as coming from this list.
            if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                if ("PicFragmentModelView".equals(GSYVideoManager.instance().getPlayTag())) {
                    // When the playing row scrolls out of view, the player is released unless it
                    // is in full screen. The adapter is then refreshed so the rows redraw without
                    // the player.
                    if (playPosition < firstVisibleItem || playPosition > lastVisibleItem) {
                        if (!GSYVideoManager.isFullState(act)) {
                            GSYVideoManager.releaseAllVideos();
                            mMyAdapter.notifyDataSetChanged();
                        }
                    }

                }
            }


        }
    };
}
