/*
 * Builds the live-streaming list screen: a two-column staggered list whose headers hold a banner
 * carousel, a horizontal strip of hot streams and a fixed "more" label, with the stream items
 * after them. initUI wires up the list and calls getData, which fetches the live list and hands it
 * to setData. A pull-to-refresh runs the same fetch, and setData replaces everything it added
 * before. Tapping a stream item or a hot-strip card goes through startLivePlay, which sends users
 * who are not logged in to the login screen and otherwise makes sure the IM SDK is logged in
 * before it opens IMLiveActivity with the chosen item.
 */
package com.obrirex.sjtj.modle.modelview;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.LiveList;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.databinding.FragLiveBinding;
import com.obrirex.sjtj.databinding.TemplateLiveHotBinding;
import com.obrirex.sjtj.modle.activity.IMLiveActivity;
import com.obrirex.sjtj.modle.adapter.AutoSwitchLiveAdapter;
import com.obrirex.sjtj.modle.adapter.WonderfulLiveAdapter;
import com.obrirex.sjtj.modle.live.bean.SignInfo;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.ToastUtils;
import com.obrirex.sjtj.widget.loopviewpage.AutoSwitchCommonView;
import com.obrirex.sjtj.widget.recyclerview.SingleTypeBindingAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class LiveModelView extends BaseViewModle<FragLiveBinding> implements View.OnClickListener, RecyclerArrayAdapter.OnLoadMoreListener, RecyclerArrayAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "MallModelView";
    /**
     * Header views that are recreated on every setData; once added, the adapter holds them.
     */
    private RecyclerArrayAdapter.ItemView banner, hotlive;
    private WonderfulLiveAdapter wonderfulLiveAdapter;
    /**
     * Adapter for the horizontal hot strip, reassigned each time the hot header's view is created.
     */
    private SingleTypeBindingAdapter mHotAdapter;
    public static final int START_LIVE_PLAY = 100;

    @Override
    public void initUI() {
        // Top padding equal to the status bar height keeps the content from sitting under the
        // status bar.
        b.llContent.setPadding(0, DisplayUtil.getStatusBarHeight(act), 0, 0);
        wonderfulLiveAdapter = new WonderfulLiveAdapter(act, act);
        // Two columns scrolling vertically, where each item keeps its own height.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        b.recycleView.setLayoutManager(staggeredGridLayoutManager);
        wonderfulLiveAdapter.setOnItemClickListener(this);
        b.recycleView.setRefreshingColorResources(R.color.e5red);
        // The list shows its progress view until the adapter receives data or the request fails.
        b.recycleView.setAdapterWithProgress(wonderfulLiveAdapter);
        // Pull-to-refresh calls onRefresh, which simply reruns getData.
        b.recycleView.setRefreshListener(this);
        // Footer layouts for the end-of-list and loading-more states; setMore also registers this
        // class as the load-more listener (see onLoadMore).
        wonderfulLiveAdapter.setNoMore(R.layout.view_nomore);
        wonderfulLiveAdapter.setMore(R.layout.view_more, this);
        getData();
    }

    /**
     * Fetches the live list and feeds the result to setData; the request takes no page argument,
     * so each call asks for the whole list again.
     */
    private void getData() {
        ContentApiUtils.getLiveList(new SimpleCallBack<LiveList>() {
            @Override
            public void onError(ApiException e) {
                // Stops the refresh spinner first, so a failed pull-to-refresh does not keep
                // spinning.
                b.recycleView.setRefreshing(false);
                ToastUtils.showShort(e.getMessage());
                // Only an empty list is replaced by the error view; if earlier data is on screen
                // it stays, and the toast alone reports the failure.
                if (wonderfulLiveAdapter.getCount() == 0) {
                    b.recycleView.showError();
                }
            }

            @Override
            public void onSuccess(LiveList backList) {
                // A null body changes nothing on screen.
                if (backList != null) {
                    setData(backList);
                }
            }
        });
    }

    /**
     * Rebuilds the whole list from one response, removing the old headers and items first so that
     * a refresh replaces rather than appends. Headers go in this order: the banner (only when
     * banners exist), the hot strip (only when hot items exist), then the "more" label, which is
     * always added; the stream items follow. For example, a response with no banners, three hot
     * items and ten streams gives two headers and ten items.
     */
    private void setData(LiveList liveList) {
        wonderfulLiveAdapter.removeAllHeader();
        wonderfulLiveAdapter.removeAll();
        if (liveList.getBanner() != null && liveList.getBanner().size() > 0) {
            banner = new RecyclerArrayAdapter.ItemView() {
                @Override
                public View onCreateView(ViewGroup parent) {
                    return LayoutInflater.from(act).inflate(R.layout.layout_banner_live, null);
                }

                @Override
                public void onBindView(View headerView) {
                    // A new carousel adapter is made on every bind, from the banner list captured
                    // when this header was built.
                    AutoSwitchCommonView vp = headerView.findViewById(R.id.vp);
                    AutoSwitchLiveAdapter autoSwitchLiveAdapter = new AutoSwitchLiveAdapter(act, liveList.getBanner());
                    vp.setAdapter(autoSwitchLiveAdapter);
                    autoSwitchLiveAdapter.notifyDataSetChanged();
                }
            };
            wonderfulLiveAdapter.addHeader(banner);
        }
        if (liveList.getHot() != null && liveList.getHot().size() > 0) {

            // The hot strip's adapter and click handlers are set up once in onCreateView, so
            // onBindView has nothing to do.
            hotlive = new RecyclerArrayAdapter.ItemView() {
                @Override
                public View onCreateView(ViewGroup parent) {
                    View viewGoodsDetailsBase = LayoutInflater.from(act).inflate(R.layout.layout_hot_live, null);
                    RecyclerView mRecyclerView = (RecyclerView) viewGoodsDetailsBase.findViewById(R.id.recycle_view);
                    // A horizontal list, so hot streams scroll sideways inside the vertical page.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mRecyclerView.setLayoutManager(linearLayoutManager);
                    mHotAdapter = new SingleTypeBindingAdapter(getContext(), liveList.getHot(), R.layout.template_live_hot);
                    mHotAdapter.setItemDecorator((holder, pos, item, dataList) -> {
                        TemplateLiveHotBinding binding = (TemplateLiveHotBinding) holder.getBinding();
                        GlideImageLoader.displayImage(getContext(), binding.ivImg, ((TestPojo) dataList.get(pos)).thumbPortrait, 0);
                        binding.txTitle.setText(((TestPojo) dataList.get(pos)).title);
                        // pos indexes the same hot list the adapter was built from, so the click
                        // opens the item whose card was tapped.
                        binding.ry.setOnClickListener(view -> startLivePlay(liveList.getHot().get(pos)));
                    });
                    mRecyclerView.setAdapter(mHotAdapter);
                    return viewGoodsDetailsBase;
                }

                @Override
                public void onBindView(View headerView) {

                }
            };
            wonderfulLiveAdapter.addHeader(hotlive);
        }
        wonderfulLiveAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return LayoutInflater.from(act).inflate(R.layout.layout_more_live, null);
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
        // An empty or missing stream list still leaves the headers in place.
        if (liveList.getList() != null && liveList.getList().size() > 0) {
            wonderfulLiveAdapter.addAll(liveList.getList());
            wonderfulLiveAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestory() {
        super.onDestory();
    }

    @Override
    public void onClick(View view) {
        if (!ClickUtil.canClick()) {
            return;
        }
        switch (view.getId()) {

        }
    }


    @Override
    public void initNet() {

    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * stopMore ends the load-more state at once, so the list only ever holds what getData
     * delivered last.
     */
    @Override
    public void onLoadMore() {
        wonderfulLiveAdapter.stopMore();
    }


    @Override
    public void onItemClick(int pos) {
        startLivePlay(wonderfulLiveAdapter.getItem(pos));
    }

    /**
     * There are two gates before a stream opens: the app's own login flag, then the IM SDK's login
     * status. When the SDK reports status 3, a user signature is fetched from the server and used
     * with the stored user's wxid to log in. Only the SDK's success callback opens the room.
     */
    private void startLivePlay(TestPojo item) {
        if (SpUtlis.isLogin(act)) {
            // 登录标准检查：未登录状态下才需要登录操作
            // Login standard check: Login is required only if it is not in the logged-in state
            if (V2TIMManager.getInstance().getLoginStatus() == 3) {
                ContentApiUtils.getUserSig(new SimpleCallBack<SignInfo>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(SignInfo signInfo) {
                        V2TIMManager.getInstance().login(SpUtlis.getUserMsgPojo().wxid, signInfo.sign, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                gotoLiveIM(item);
                            }

                            @Override
                            public void onError(int code, String desc) {

                            }
                        });
                    }
                });
            } else {
                gotoLiveIM(item);
            }
        } else {
            // When the user is not logged in to the app, go to the login screen instead of the
            // stream.
            GotoNext.gotoLogin(act);
        }
    }

    /**
     * Passes the chosen item under the key "mTestPojo"; no other data goes to IMLiveActivity.
     */
    private void gotoLiveIM(TestPojo pojo) {
        Intent intent = new Intent(act, IMLiveActivity.class);
        intent.putExtra("mTestPojo", pojo);
        act.startActivity(intent);
    }
}
