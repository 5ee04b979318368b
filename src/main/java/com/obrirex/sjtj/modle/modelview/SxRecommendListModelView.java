/*
 * Shows the recommended content feed as a paged list with inline video. initUI sets up the views
 * and adapter, shows a loading dialog and requests the first page. initData fetches one page by
 * cursor, dismisses the dialog, drops stale replies, then replaces or appends items. Tapping an
 * item first fetches and stores its app info, then opens a web or video detail screen depending on
 * the item's data type. The scroll listener, onPause and onDestory release videos, so playback
 * stops once its row leaves the screen or the view goes away.
 */
package com.obrirex.sjtj.modle.modelview;

import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.AppListPojo;
import com.obrirex.sjtj.bean.SxContentList;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.databinding.FragSxRecommendListBinding;
import com.obrirex.sjtj.modle.activity.VideoNewActivity;
import com.obrirex.sjtj.modle.activity.WebNewActivity;
import com.obrirex.sjtj.modle.adapter.MyAdapter;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.ToastUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class SxRecommendListModelView extends BaseViewModle<FragSxRecommendListBinding> implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnLoadMoreListener {
    public static final String TAG = SxModelView.class.getSimpleName();
    private List<TestPojo> listSx;
    private MyAdapter myAdapter;
    /**
     * Paging cursor, 0 for a first page; onLoadMore sets it to the id of the last loaded item.
     */
    private int offset = 0;
    /**
     * Loading dialog created and shown once during setup; the first reply, success or error,
     * dismisses it.
     */
    private Dialog dialog;
    /**
     * Kept in a field because the scroll listener reads the visible range from it.
     */
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    public void initNet() {

    }

    @Override
    public void initUI() {
        initRecycle();
    }

    private void initRecycle() {

        b.recycleView.setErrorView(R.layout.view_error);
        b.recycleView.setEmptyView(R.layout.view_empty);
        listSx = new ArrayList<>();

        mLinearLayoutManager = new LinearLayoutManager(act);
        b.recycleView.setLayoutManager(mLinearLayoutManager);

        myAdapter = new MyAdapter(act, act, true);
        // setIsSx(true) flags the shared MyAdapter for this feed.
        myAdapter.setIsSx(true);
        myAdapter.setOnItemClickListener(this);
        b.recycleView.setAdapterWithProgress(myAdapter);
        b.recycleView.setRefreshListener(this);
        myAdapter.setNoMore(R.layout.view_nomore);
        myAdapter.setMore(R.layout.view_more, this);

        // The listener reads mLinearLayoutManager, which is assigned above before any scroll event
        // can arrive.
        b.recycleView.addOnScrollListener(scoll);

        // The dialog is built only when none exists yet, so running setup again reuses the same
        // dialog.
        if (dialog == null) {
            dialog = new Dialog(act);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_loading);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // 居中显示
            dialogWindow.setGravity(Gravity.CENTER);
            // 宽高
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // The dialog is shown before the first request so it covers the initial load.
        dialog.show();
        initData();

    }

    private void initData() {
        // Snapshot of the cursor at send time. For example, a load-more goes out with offset 120,
        // then a refresh sets offset to 0 before it returns; 120 != 0, so the late page is
        // dropped.
        final int requestOffset = offset;
        ContentApiUtils.markHot(requestOffset, new SimpleCallBack<SxContentList>() {
            @Override
            public void onError(ApiException e) {
                // The dialog is dismissed on either outcome; the isShowing check turns this into a
                // no-op on later pages.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                myAdapter.addAll(new ArrayList());
                myAdapter.notifyDataSetChanged();
                L.d(e);
            }

            @Override
            public void onSuccess(SxContentList response) {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    L.d(response);
                    // The dialog is dismissed before this stale check, so a dropped reply still
                    // clears the loading dialog.
                    if (requestOffset != offset) {
                        return;
                    }
                    // A first page replaces the list, and later pages append to it.
                    if (requestOffset == 0) {
                        myAdapter.removeAll();
                    }
                    myAdapter.addAll(response.getContent_list());
                    myAdapter.notifyDataSetChanged();
                    // The empty view appears only when the whole list is empty, not when only a
                    // later page is empty.
                    if (myAdapter.getAllData() == null || myAdapter.getAllData().size() < 1) {
                        b.recycleView.showEmpty();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        offset = 0;
        initData();
    }

    @Override
    public void onItemClick(int position) {
        // canClick filters rapid repeat taps, so one item does not start several app-info
        // requests.
        if (ClickUtil.canClick()) {
            // App info is fetched and stored before the detail screen opens. If that request
            // fails, the error message is shown.
            getAppInfo(myAdapter.getAllData().get(position));
        }

    }

    private void getAppInfo(TestPojo mData) {
        // The detail screen opens only after the fetched app info is saved through SpUtlis.
        // dataType "image_text" opens the web screen and "video" opens the video screen; any other
        // type opens nothing. On error the message is shown as a toast.
        ContentApiUtils.getAppInfo(mData.appID, new SimpleCallBack<AppListPojo>() {

            @Override
            public void onSuccess(AppListPojo pojos) {
                SpUtlis.setAppListPojo(pojos);
                if (mData.dataType.equals("image_text")) {
                    WebNewActivity.startActivity(context, mData.id);
                } else if (mData.dataType.equals("video")) {
                    VideoNewActivity.startActivity(context, mData.id);
                }
            }

            @Override
            public void onError(ApiException e) {
                L.d(e);
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    @Override
    public void onLoadMore() {

        if (myAdapter != null && myAdapter.getCount() > 0) {
            // The cursor becomes the last item's id; for example, loaded ids 300, 290, 275 give
            // offset 275 for the next request. An empty adapter resets it to 0, so the reply is
            // treated as a first page.
            offset = myAdapter.getAllData().get(myAdapter.getCount() - 1).id;
        } else {
            offset = 0;
        }
        initData();
    }

    /**
     * Visible range, refreshed on every scroll event by the listener below.
     */
    private int firstVisibleItem, lastVisibleItem;

    private RecyclerView.OnScrollListener scoll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }


        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Release rule: a video is playing (play position >= 0) under the
            // "PicFragmentModelView" tag, its position lies outside first..last visible, and the
            // player is not fullscreen. For example, with the visible range 4..8, a video playing
            // at position 2 is released, while one at 5 keeps playing.
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            //大于0说明有播放
            if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                //当前播放的位置
                int position = GSYVideoManager.instance().getPlayPosition();
                //对应的播放列表TAG
                if (GSYVideoManager.instance().getPlayTag().equals("PicFragmentModelView") && (position < firstVisibleItem || position > lastVisibleItem)) {

                    //是否全屏
                    if (!GSYVideoManager.isFullState(act)) {
                        GSYVideoManager.releaseAllVideos();
                        // Rebinds all rows after the release so the list redraws its video items.
                        myAdapter.notifyDataSetChanged();
                    }
                }
            }
        }


    };

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the view stops any playing video.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        // Videos are also released on destroy, so none keeps running after the view is gone.
        GSYVideoManager.releaseAllVideos();

    }
}
