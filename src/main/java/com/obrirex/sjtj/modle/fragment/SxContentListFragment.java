/*
 * Shows one account's content as a paged, pull-to-refresh list, filtered by the "type" argument.
 * initView registers for EventBus events, reads the arguments, builds the list and sends the first
 * request. Refresh, load-more and an EventZxBean event each reset or move the offset cursor and
 * call initData again. initData stamps every returned item with the account's name, logo and user
 * id before adding it. Tapping an item fetches app info, stores it, then opens a web or video
 * screen. A scroll listener releases a playing video once its row leaves the screen.
 */
package com.obrirex.sjtj.modle.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.bean.AppListPojo;
import com.obrirex.sjtj.bean.EventZxBean;
import com.obrirex.sjtj.bean.SxContentList;
import com.obrirex.sjtj.bean.SxMarkInfo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.databinding.FragSxContentListBinding;
import com.obrirex.sjtj.modle.activity.VideoNewActivity;
import com.obrirex.sjtj.modle.activity.WebNewActivity;
import com.obrirex.sjtj.modle.adapter.SxContentListAdapter;
import com.obrirex.sjtj.modle.modelview.SxContentListModelView;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.ToastUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SxContentListFragment extends BaseFrag<FragSxContentListBinding, SxContentListModelView> implements SwipeRefreshLayout.OnRefreshListener,
        RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnLoadMoreListener {
    public static final String TAG = "SxContentListFragment";
    private SxContentListAdapter sxAdapter;
    private List<TestPojo> listSx;
    /**
     * Paging cursor sent with each request. 0 asks for the first page; otherwise it holds the id
     * of the last loaded item, not a count of items.
     */
    private int offset = 0;
    private int type;
    /**
     * Content filter sent with each request. It is set only for type 2 or 3 and otherwise keeps
     * its initial "".
     */
    String dataType = "";
    /**
     * Account whose content is listed. It must be non-null, since initData and setLogo read it
     * without a check.
     */
    private SxMarkInfo.MarkInfoBean sxMarkInfoBean;
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so Event can reload the list while the
        // fragment lives.
        EventBus.getDefault().register(this);
        // A missing type falls back to 1, which initData leaves unfiltered.
        type = getArguments().getInt("type", 1);//2 图文，3 视频，其他不区分类型
        sxMarkInfoBean = (SxMarkInfo.MarkInfoBean) getArguments().getSerializable("sxMarkInfoBean");
        // initRecycle ends by calling initData, so the first page is requested as soon as the list
        // is built.
        initRecycle();
    }

    private void initRecycle() {
        b.recycleView.setErrorView(R.layout.view_error);
        b.recycleView.setEmptyView(R.layout.view_empty_sx);
        listSx = new ArrayList<>();
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        b.recycleView.setLayoutManager(mLinearLayoutManager);
        sxAdapter = new SxContentListAdapter(getActivity(), sxMarkInfoBean);
        sxAdapter.setOnItemClickListener(this);
        b.recycleView.setAdapterWithProgress(sxAdapter);
        b.recycleView.setRefreshListener(this);
        sxAdapter.setNoMore(R.layout.view_nomore);
        // Registers this fragment as the load-more listener, so reaching the footer calls
        // onLoadMore.
        sxAdapter.setMore(R.layout.view_more, this);
        b.recycleView.addOnScrollListener(scoll);
        initData();
    }

    //设置头像
    public void setLogo(String appIcon) {
        // The bean is updated first so that items from later pages also get the new icon, because
        // initData copies getLogo() into each item.
        sxMarkInfoBean.setLogo(appIcon);
        // Already-loaded items hold their own appIcon copy, so each one is overwritten and the
        // list redrawn. With no adapter or no items, only the bean changes.
        if (sxAdapter != null && sxAdapter.getAllData()!=null && sxAdapter.getAllData().size() > 0) {
            for (int i = 0; i < sxAdapter.getAllData().size(); i++) {
                sxAdapter.getAllData().get(i).appIcon = appIcon;
            }
            sxAdapter.notifyDataSetChanged();
        }

    }


    private void initData() {
        if (type == 2) {
            dataType = "image_text";
        } else if (type == 3) {
            dataType = "video";
        }
        // The offset at send time is captured so the callbacks can tell a first-page request (0)
        // from load-more, and can spot answers made stale by a later reset.
        final int requestOffset = offset;
        ContentApiUtils.sxMarkContentList(requestOffset, sxMarkInfoBean.getAppid() + "", dataType, new SimpleCallBack<SxContentList>() {
            @Override
            public void onError(ApiException e) {
                // Code 100 sends the user to login; other errors show the error view or pause load-more.
                if (e.getCode() == 100) {
                    GotoNext.gotoLogin(getActivity());
                } else if (requestOffset == 0) {
                    b.recycleView.showError();
                } else {
                    sxAdapter.pauseMore();
                }
            }

            @Override
            public void onSuccess(SxContentList o) {
                try {
                    L.d(o);
                    // Drops a stale page. For example, load-more is sent with offset 1042 and a
                    // refresh then sets offset to 0; the 1042 response no longer matches and is
                    // ignored.
                    if (requestOffset != offset) {
                        return;
                    }
                    if (o.getContent_list() == null || o.getContent_list().size() < 0) {
                        b.recycleView.showEmpty();
                    } else {
                        // A first-page answer replaces the whole list; any other offset appends to
                        // it.
                        if (requestOffset == 0) {
                            sxAdapter.removeAll();
                        }
                        // Copies the account's name, logo and user id into every returned item, so
                        // each row carries them.
                        for (int i = 0; i < o.getContent_list().size(); i++) {
                            o.getContent_list().get(i).appName = sxMarkInfoBean.getUser_name();
                            o.getContent_list().get(i).appIcon = sxMarkInfoBean.getLogo();
                            o.getContent_list().get(i).user_id = sxMarkInfoBean.getUser_id();
                        }
                        sxAdapter.addAll(o.getContent_list());
                        sxAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    // Exceptions while applying the response are only printed, so the list may be
                    // left partly updated.
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    public void onRefresh() {
        // Resets to the first page; initData clears the list when that page arrives.
        this.offset = 0;
        initData();
    }

    @Override
    public void onItemClick(int position) {
        // Taps go through only when ClickUtil.canClick() returns true.
        if (ClickUtil.canClick()) {
            TestPojo mData = sxAdapter.getAllData().get(position);
            getAppInfo(mData);

        }

    }

    /**
     * App info is stored via SpUtlis before the detail screen opens. A dataType other than
     * image_text or video opens nothing, and errors show their message.
     */
    private void getAppInfo(TestPojo mData) {
        ContentApiUtils.getAppInfo(mData.appID, new SimpleCallBack<AppListPojo>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(AppListPojo o) {
                SpUtlis.setAppListPojo(o);
                if (mData.dataType.equals("image_text")) {
                    WebNewActivity.startActivity(getActivity(), mData.id);
                } else if (mData.dataType.equals("video")) {
                    VideoNewActivity.startActivity(getActivity(), mData.id);
                }
            }
        });
    }


    @Override
    public void onLoadMore() {
        if (sxAdapter != null && sxAdapter.getCount() > 0) {
            // Uses the last item's id as the cursor. With ids 1050 down to 1042 loaded, the next
            // request sends 1042; with no items it starts again at 0.
            offset = sxAdapter.getAllData().get(sxAdapter.getCount() - 1).id;
        } else {
            offset = 0;
        }
        initData();
    }

    /**
     * Delivered on the main thread. Any non-null EventZxBean reloads from the first page, whatever
     * it contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventZxBean eventZxBean) {

        if (eventZxBean != null) {
            offset = 0;
            initData();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard skips unregister when this fragment is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Added to the list in initRecycle, this listener releases the shared player when the row it
     * plays scrolls out of view.
     */
    private RecyclerView.OnScrollListener scoll = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        // Visible range, recomputed from the layout manager on every scroll.
        int lastVisibleItem;
        int firstVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            // 最后一个可见项的位置
            lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            // A negative play position is skipped; otherwise only a player tagged
            // "PicFragmentModelView" is checked against the visible range.
            if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                //当前播放的位置
                int position = GSYVideoManager.instance().getPlayPosition();
                //对应的播放列表TAG
                if (GSYVideoManager.instance().getPlayTag().equals("PicFragmentModelView") && (position < firstVisibleItem || position > lastVisibleItem)) {
                    // For example, with rows 3 to 7 visible and row 1 playing, all videos are
                    // released unless the player is full screen. notifyDataSetChanged then redraws
                    // the rows.
                    if (!GSYVideoManager.isFullState(getActivity())) {
                        GSYVideoManager.releaseAllVideos();
                        sxAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    };

    @Override
    public String getFragmentTitle() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_sx_content_list;

    }


    /**
     * type - 2 图文，3 视频
     * sxMarkInfoBean - 所传公众号信息
     *
     * @param type
     * @param sxMarkInfoBean
     * @return
     */
    public static SxContentListFragment newInstance(int type, SxMarkInfo.MarkInfoBean sxMarkInfoBean) {
        // Both values are read back in initView under these same keys. The bean goes in as
        // Serializable and comes back by cast.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("sxMarkInfoBean", sxMarkInfoBean);
        SxContentListFragment fragment = new SxContentListFragment();
        fragment.setArguments(args);
        return fragment;
    }


}
