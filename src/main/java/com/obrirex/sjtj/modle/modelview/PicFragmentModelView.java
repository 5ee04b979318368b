/*
 * Drives a fragment's content list: it reads the fragment arguments, picks a layout manager and
 * adapter mode from `type`, then loads pages of `TestPojo` items from the directory endpoint. When
 * the parent item carries a non-empty `recommend` string, recommended items are fetched first and
 * shown as a banner header, and the list load follows in either outcome. Each loaded item gets its
 * like and collect flags from local lookups before being appended to both `testPojoList` and the
 * adapter, so the two stay index-aligned. Clicks are gated for two seconds by `isGo` and
 * `mHandler`. The class is registered on EventBus between `initUI` and `onDestory`, receiving
 * updated rows and posting scroll-direction events.
 */
package com.obrirex.sjtj.modle.modelview;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.EventSlide;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.bean.UserCollections;
import com.obrirex.sjtj.bean.UserLike;
import com.obrirex.sjtj.databinding.FragmentPicBinding;
import com.obrirex.sjtj.modle.activity.BigImgActivity;
import com.obrirex.sjtj.modle.adapter.AutoSwitchAdapter;
import com.obrirex.sjtj.modle.adapter.MyAdapter;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.widget.loopviewpage.AutoSwitchView;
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
 * Acts as its own load-more, pull-to-refresh and item-click listener, handing `this` to the
 * adapter and the recycler in `initUI`.
 */
public class PicFragmentModelView extends BaseViewModle<FragmentPicBinding> implements RecyclerArrayAdapter.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {
    public static final String TAG = "PicFragmentModelView";
    private MyAdapter mMyAdapter;
    private int description_id;
    private int appID;
    private int type;
    /**
     * One-based page number; a result that arrives while it is 1 replaces the list instead of
     * appending.
     */
    private int mPage = 1;

    private LinearLayout mErrorView;
    private TextView mTvError;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Mirror of the adapter's items in the same order, so `Event` can check the row at a saved
     * click position.
     */
    private List<TestPojo> testPojoList = new ArrayList<>();
    /**
     * Scratch results of the per-item like lookup in `getListData`, overwritten for every item.
     */
    private List<UserLike> list = new ArrayList<>();
    private List<UserCollections> clist = new ArrayList<>();
    /**
     * Serializable item passed in the arguments; its `recommend` string decides whether a banner
     * request is made and is forwarded to the directory request.
     */
    TestPojo fatherData;
    TestPojo mData;
    //itemPosition
    private int position;
    /**
     * Click gate: cleared on every click and set back by `mHandler`.
     */
    private boolean isGo = true;

    //禁止点击两秒
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message re-enables clicks; `onItemClick` queues one 2000 ms after each click.
            isGo = true;
        }
    };

    @Override
    public void initUI() {
        // Paired with the unregister in `onDestory`.
        EventBus.getDefault().register(this);
        description_id = frag.getArguments().getInt("description_id");
        appID = frag.getArguments().getInt("appID");
        type = frag.getArguments().getInt("type");
        fatherData = (TestPojo) frag.getArguments().getSerializable("testPojo");
        /* error view */
        b.recyclerView.setErrorView(R.layout.view_error);
        b.recyclerView.setEmptyView(R.layout.view_empty);
        mErrorView = (LinearLayout) b.recyclerView.getErrorView();
        mTvError = (TextView) mErrorView.findViewById(R.id.tv_error);
        if (type == 2) {
            // Type 2 is a two-column staggered grid with 3dp padding on the left, top and right;
            // `setClipToPadding(false)` lets items scroll through that padding.
            b.recyclerView.setRecyclerPadding(DisplayUtil.dip2px(3), DisplayUtil.dip2px(3), DisplayUtil.dip2px(3), 0);
            b.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            b.recyclerView.setClipToPadding(false);
            mMyAdapter = new MyAdapter(act,2);
        } else if (type == 3) {
            mMyAdapter = new MyAdapter(act, 3);
            mLinearLayoutManager = new LinearLayoutManager(act);
            b.recyclerView.setLayoutManager(mLinearLayoutManager);
        } else {
            // Types 4 and 5 pass the type to the adapter; only the final branch below attaches the
            // scroll listener, which depends on `mLinearLayoutManager` being set.
            if (type == 4 || type == 5) {
                mMyAdapter = new MyAdapter(act, type);
                mLinearLayoutManager = new LinearLayoutManager(act);
                b.recyclerView.setLayoutManager(mLinearLayoutManager);
            } else {
                mMyAdapter = new MyAdapter(act, act);
                mLinearLayoutManager = new LinearLayoutManager(act);
                b.recyclerView.setLayoutManager(mLinearLayoutManager);
                b.recyclerView.addOnScrollListener(scoll);
            }
        }
        mMyAdapter.setOnItemClickListener(this);
        b.recyclerView.setRefreshingColorResources(R.color.e5red);
        b.recyclerView.setAdapterWithProgress(mMyAdapter);
        b.recyclerView.setRefreshListener(this);
        // Tapping the error text shows the progress view and retries the current page.
        mTvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.recyclerView.showProgress();
                getListData();
            }
        });
        mMyAdapter.setNoMore(R.layout.view_nomore);
        // Registers `onLoadMore` as the callback for reaching the `view_more` footer.
        mMyAdapter.setMore(R.layout.view_more, this);
        if (fatherData != null && fatherData.recommend != null && !fatherData.recommend.isEmpty()) {
            // The header is added before `getListData` runs, so the banner sits above the first
            // page; on error the list still loads without a header.
            ContentApiUtils.recommend(fatherData.recommend, new SimpleCallBack<List<TestPojo>>() {
                @Override
                public void onError(ApiException e) {
                    getListData();
                }

                @Override
                public void onSuccess(final List<TestPojo> mTestPojos) {
                    if (mTestPojos != null && mTestPojos.size() > 0) {
                        mMyAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                            @Override
                            public View onCreateView(ViewGroup parent) {
                                View view = LayoutInflater.from(act).inflate(R.layout.item_government_banner, null);
                                AutoSwitchView autoSwitchView = (AutoSwitchView) view.findViewById(R.id.vp);
                                // Banner height is 9/16 of the screen width minus 20dp, in integer
                                // math; for example, 1080 px width at density 3 gives (1080 - 60)
                                // * 9 / 16 = 573 px. The banner itself is given the full screen
                                // width.
                                int height = (DisplayUtil.getScreenWidth(act) - DisplayUtil.dip2px(act, 20)) * 9 / 16;
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) autoSwitchView.getLayoutParams();
                                layoutParams.width = DisplayUtil.getScreenWidth(act);
                                layoutParams.height = height;
                                autoSwitchView.setLayoutParams(layoutParams);
                                return view;
                            }

                            @Override
                            public void onBindView(View headerView) {
                                AutoSwitchView autoSwitchView = (AutoSwitchView) headerView.findViewById(R.id.vp);
                                // The banner adapter is built on each bind from the recommended
                                // list captured in `onSuccess`.
                                AutoSwitchAdapter adapter = new AutoSwitchAdapter(act, mTestPojos, 1);
                                autoSwitchView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                    getListData();
                }
            });
        } else {
            getListData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the fragment pauses.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void initNet() {

    }

    private void getListData() {
        // Requests 20 items for `mPage`. The app id comes from `SpUtlis` rather than the fragment
        // argument, and the recommend string falls back to "" when absent.
        ContentApiUtils.directory("" + SpUtlis.getAppListPojo().appID, mPage, 20, description_id, fatherData != null && fatherData.recommend != null && !fatherData.recommend.isEmpty() ? fatherData.recommend : "", new SimpleCallBack<List<TestPojo>>() {
            @Override
            public void onError(ApiException e) {
                // Errors with code 1 leave the current view as it is; any other code shows the
                // error view.
                if (e.getCode() != 1) {
                    b.recyclerView.showError();
                }
            }

            @Override
            public void onSuccess(List<TestPojo> list) {
                if (list == null || list.size() < 0) {
                    b.recyclerView.showEmpty();
                } else {
                    // Page 1 clears both the mirror list and the adapter, so a refresh replaces
                    // the content instead of duplicating it.
                    if (mPage == 1) {
                        testPojoList.clear();
                        mMyAdapter.removeAll();
                    }
                    // For each item, the first local like record and the first collection record
                    // supply its flags, and false is used when none exist. The two lookups take
                    // the id, dataType and resourceID arguments in different orders.
                    for (int i = 0;i<list.size();i++){
                        PicFragmentModelView.this.list = DisplayUtil.getUserLikes(act, "" + appID, "" + list.get(i).id, "" + list.get(i).dataType, "" + list.get(i).resourceID);
                        clist = DisplayUtil.getCollectionsList(act,""+appID,""+list.get(i).dataType,""+list.get(i).resourceID,""+list.get(i).id);

                        if (PicFragmentModelView.this.list != null && PicFragmentModelView.this.list.size() > 0){
                            list.get(i).setIsLike(PicFragmentModelView.this.list.get(0).getIsLike());
                        }else {
                            list.get(i).setIsLike(false);
                        }

                        if (clist != null&&clist.size()>0){
                            list.get(i).setIsCollect(clist.get(0).getIsCollect());
                        }else {
                            list.get(i).setIsCollect(false);
                        }
                    }
                    // Both collections receive the same batch, keeping positions aligned for
                    // `Event`.
                    testPojoList.addAll(list);
                    mMyAdapter.addAll(list);
                    mMyAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //更新被点击的条目
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TestPojo testPojo) {
        // position is the index saved by the last onItemClick. The posted item is taken as the
        // updated copy of that row when it has the row's id.
        if (position >= testPojoList.size() || testPojoList.get(position).id != testPojo.id) {
            return;
        }
        // Replaces the row in the mirror list and the adapter so the row rebinds with the new
        // state.
        testPojoList.set(position, testPojo);
        mMyAdapter.update(testPojo, position);
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next success clear the old items.
        mPage = 1;
        getListData();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // The page is advanced before the request is sent.
        mPage++;
        getListData();
    }

    @Override
    public void onItemClick(int position) {
        if (isGo) {
            this.position = position;
            // `position` comes from the adapter's click callback and indexes its full data list.
            mData = mMyAdapter.getAllData().get(position);
            // For type 2, three parallel lists built from every loaded item (title, `reserve3` as
            // URLs, summary as content) are sent with the clicked index, so `BigImgActivity` can
            // page through all of them. Types 3 and 4 do nothing on click; every other type
            // navigates through `GotoNext`.
            if (type == 2) {
                Intent intent = new Intent(act, BigImgActivity.class);
                ArrayList<String> list = new ArrayList<>();
                ArrayList<String> list1 = new ArrayList<>();
                ArrayList<String> list2 = new ArrayList<>();
                for (int i = 0; i < mMyAdapter.getAllData().size(); i++) {
                    list.add(mMyAdapter.getAllData().get(i).title);
                    list1.add(mMyAdapter.getAllData().get(i).reserve3);
                    list2.add(mMyAdapter.getAllData().get(i).summary);
                }
                intent.putStringArrayListExtra("title_list", list);
                intent.putStringArrayListExtra("url_list", list1);
                intent.putStringArrayListExtra("content_list", list2);
                intent.putExtra("pos", this.position);
                act.startActivity(intent);
            } else if (type != 3 && type != 4) {
                GotoNext.goNext(act, mData);
            }
        }
        // Every click, whether handled or not, clears the gate and queues a release two seconds
        // later.
        isGo = false;
        mHandler.sendEmptyMessageDelayed(0, 2000);
    }

    /**
     * Last scroll direction posted: 0 none yet, 1 up, 2 down. Only changes are posted.
     */
    private int flag = 0;
    private RecyclerView.OnScrollListener scoll = new RecyclerView.OnScrollListener() {

        int firstVisibleItem, lastVisibleItem;
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, final int dy) {
            super.onScrolled(recyclerView, dx, dy);

            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();

            // A video playing in this list is released if its position falls outside the visible
            // range and playback is not fullscreen. For example, if position 3 is playing while
            // rows 5–9 are visible, it is released and the rows rebind.
            if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                int position = GSYVideoManager.instance().getPlayPosition();

                if (GSYVideoManager.instance().getPlayTag().equals(TAG) &&
                        (position < firstVisibleItem || position > lastVisibleItem) &&
                        !GSYVideoManager.isFullState(act)) {
                    GSYVideoManager.releaseAllVideos();
                    mMyAdapter.notifyDataSetChanged();
                }
            }

            // dy < 0 posts `EventSlide(1)` and dy > 0 posts `EventSlide(2)`, each only when the
            // direction changes; dy == 0 posts nothing.
            if (dy < 0) {
                //上滑
                if (flag != 1) {
                    EventBus.getDefault().post(new EventSlide(1));//上滑
                    flag = 1;
                }
            } else if (dy > 0) {
                //下滑
                if (flag != 2) {
                    EventBus.getDefault().post(new EventSlide(2));//下滑
                    flag = 2;
                }
            }
        }
    };


}
