/*
 * Shows a paged, refreshable list of ShiXunBean rows loaded by ContentApiUtils.markList into a
 * ShixunAdapter. initUI registers with EventBus, then sets up the list and loads the first batch.
 * Refresh resets the offset cursor to 0, and load-more sets it to the id of the last row. Each
 * request captures the cursor and drops a success whose cursor no longer matches. Two EventBus
 * handlers copy follow state onto the rows with a matching user id.
 */
package com.obrirex.sjtj.modle.modelview;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.NewsBean;
import com.obrirex.sjtj.bean.ShiXunBean;
import com.obrirex.sjtj.bean.SxMarkInfo;
import com.obrirex.sjtj.databinding.FragSxFocusListBinding;
import com.obrirex.sjtj.modle.activity.HomeShiXunActivity;
import com.obrirex.sjtj.modle.adapter.ShixunAdapter;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.GotoNext;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SxFocusListModelView extends BaseViewModle<FragSxFocusListBinding> implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnLoadMoreListener {

    public static final String TAG = "SxFocusListModelView";

    private ShixunAdapter shiXunAdapter;

    /**
     * A cursor, not a count: 0 for the first batch, otherwise the getId value of the last row when
     * load-more fired.
     */
    private int offset = 0;
    /**
     * Index of the last tapped row; it is only written here.
     */
    private int position = 0;

    @Override
    public void initUI() {
        EventBus.getDefault().register(this);
        initRecycle();
    }

    private void initRecycle() {
        b.recycleView.setErrorView(R.layout.view_error);
        b.recycleView.setEmptyView(R.layout.view_empty);
        b.recycleView.setLayoutManager(new LinearLayoutManager(act));
        shiXunAdapter = new ShixunAdapter(act);
        shiXunAdapter.setOnItemClickListener(this);
        b.recycleView.setAdapterWithProgress(shiXunAdapter);
        b.recycleView.setRefreshListener(this);
        shiXunAdapter.setNoMore(R.layout.view_nomore);
        shiXunAdapter.setMore(R.layout.view_more, this);
        initData();
    }

    /**
     * Sends both the cursor and offsets, the current row count (0 when empty); for example, 20
     * rows whose last id is 987 give markList(987, 20), and a refresh over those rows gives
     * markList(0, 20).
     */
    private void initData() {
        int offsets = 0;
        // This local copy shadows the field, so the callbacks below use the adapter that existed
        // when the request was made.
        ShixunAdapter shiXunAdapter = this.shiXunAdapter;
        if (shiXunAdapter != null) {
            if (shiXunAdapter.getCount() > 0) {
                offsets = shiXunAdapter.getCount();
            }
        }
        final int requestOffset = offset;
        ContentApiUtils.markList(requestOffset, offsets, new SimpleCallBack<List<ShiXunBean>>() {

            @Override
            public void onError(ApiException e) {
                // Error code 100 opens the login screen; after any error an empty list is added
                // and the adapter is notified.
                if (e.getCode() == 100) {
                    GotoNext.gotoLogin(act);
                }
                shiXunAdapter.addAll(new ArrayList<ShiXunBean>());
                shiXunAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(List<ShiXunBean> shiXunBeans) {
                try {
                    // Drops stale replies; for example, a refresh that sets offset to 0 while a
                    // load-more for id 987 is pending makes the 987 reply arrive with a mismatch,
                    // so it is ignored.
                    if (requestOffset != offset) {
                        return;
                    }
                    // A first-page result clears the existing rows.
                    if (requestOffset == 0) {
                        shiXunAdapter.removeAll();
                    }
                    shiXunAdapter.addAll(shiXunBeans);
                    shiXunAdapter.notifyDataSetChanged();

                    // The empty view appears only when no rows remain after the add, so an empty
                    // later batch leaves existing rows visible.
                    if (shiXunAdapter.getAllData() == null || shiXunAdapter.getAllData().size() < 1) {
                        b.recycleView.showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 关注或反关注时，同步更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SxMarkInfo.MarkInfoBean mark) {
        if (mark != null) {
            if (shiXunAdapter != null && shiXunAdapter.getCount() > 0) {
                // Every row with a matching user id is updated and redrawn, not just the first,
                // since one user can appear in several rows.
                for (int i = 0; i < shiXunAdapter.getAllData().size(); i++) {
                    if (shiXunAdapter.getAllData().get(i).getUser_id() == mark.getUser_id()) {
                        shiXunAdapter.getAllData().get(i).setIs_follow(mark.getIs_follow());
                        shiXunAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * 关注或反关注时，同步更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(NewsBean.AppInfoBean mark) {
        if (mark != null) {
            if (shiXunAdapter != null && shiXunAdapter.getCount() > 0) {
                // Applies the same follow-state update as the handler above, taken from a news
                // app-info event.
                for (int i = 0; i < shiXunAdapter.getAllData().size(); i++) {
                    if (shiXunAdapter.getAllData().get(i).getUser_id() == mark.getUser_id()) {
                        shiXunAdapter.getAllData().get(i).setIs_follow(mark.getIs_follow());
                        shiXunAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void initNet() {

    }

    @Override
    public void onDestory() {
        super.onDestory();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        offset = 0;
        initData();
    }

    /**
     * Opens HomeShiXunActivity for the tapped row's user id; ClickUtil.canClick gates repeat taps.
     */
    @Override
    public void onItemClick(int i) {
        if (ClickUtil.canClick()) {
            position = i;
            Intent intent = new Intent(act, HomeShiXunActivity.class);
            intent.putExtra("sxUserId", shiXunAdapter.getItem(i).getUser_id());
            act.startActivity(intent);
        }
    }

    @Override
    public void onLoadMore() {
        if (shiXunAdapter != null && shiXunAdapter.getCount() > 0) {
            // Uses the last row's id as the next cursor; with no rows it falls back to 0, which
            // reloads the first batch like a refresh.
            offset = shiXunAdapter.getAllData().get((shiXunAdapter.getCount() - 1)).getId();
        } else {
            offset = 0;
        }
        initData();
    }
}
