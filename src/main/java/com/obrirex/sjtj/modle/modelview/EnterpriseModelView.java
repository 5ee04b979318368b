/*
 * Drives an enterprise detail screen: it reads a TestPojo from the launching intent, may fetch
 * recommended items, then fills a paged list. The list's headers are an enterprise card, a
 * recommendation banner and directory blocks, followed by non-directory items from the directory
 * API. initUI sets up the recycler view and calls getCommen, which reaches setData either directly
 * or from both network callbacks; setData adds the card and calls getListData, and refresh or
 * load-more reset or advance mPage before calling it again. Video playback under TAG is released
 * when the playing row leaves the screen, on pause and on destroy. onResume copies locally stored
 * like and collect state into the last clicked item.
 */
package com.obrirex.sjtj.modle.modelview;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.bean.UserCollections;
import com.obrirex.sjtj.bean.UserLike;
import com.obrirex.sjtj.databinding.ActivityEnterpriseBinding;
import com.obrirex.sjtj.databinding.ItemEnterpriseDirItemBinding;
import com.obrirex.sjtj.modle.activity.WebViewActivity;
import com.obrirex.sjtj.modle.adapter.AutoSwitchAdapter;
import com.obrirex.sjtj.modle.adapter.MyAdapter;
import com.obrirex.sjtj.utils.AppUtils;
import com.obrirex.sjtj.utils.ConstUtils;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DialogUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.ToastUtils;
import com.obrirex.sjtj.widget.CustomPopWindow;
import com.obrirex.sjtj.widget.MyZqLinearLayout;
import com.obrirex.sjtj.widget.loopviewpage.AutoSwitchView;
import com.obrirex.sjtj.widget.recyclerview.BaseDataBindingAdapter;
import com.obrirex.sjtj.widget.recyclerview.BindingViewHolder;
import com.obrirex.sjtj.widget.recyclerview.SingleTypeBindingAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 企业名片
 */

public class EnterpriseModelView extends BaseViewModle<ActivityEnterpriseBinding> implements
        RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, RecyclerArrayAdapter.OnItemClickListener, PopupWindow.OnDismissListener {

    /**
     * Also compared with GSYVideoManager's play tag, so the scroll listener releases only videos
     * started under this tag.
     */
    public static final String TAG = "EnterpriseModelView";
    private TestPojo mData;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Page numbers start at 1; onRefresh resets to 1 and onLoadMore increments before each fetch,
     * and a page-1 result clears the old headers and items first.
     */
    private int mPage = 1;
    private MyAdapter mMyAdapter;
    private LinearLayout mErrorView;
    private TextView mTvError;
    /**
     * Together with isShare, decides in onDismiss whether closing the popup also finishes the
     * activity: only when both are false.
     */
    private boolean isPass = false;
    private boolean isShare = false;

    /**
     * Kept so a page-1 reload can remove the banner header it added; isAddCommon makes addHeader
     * add a banner only once until that reset.
     */
    private RecyclerArrayAdapter.ItemView commonView;
    /**
     * Starts empty and is replaced only by a successful recommend call, so on failure or no
     * recommendations no banner is ever added.
     */
    private List<TestPojo> commonPojos = new ArrayList<>();
    private boolean isAddCommon = false;

    /**
     * Stops the playing list video once its row is scrolled fully out of the visible range.
     */
    private RecyclerView.OnScrollListener scroll = new RecyclerView.OnScrollListener() {
        int firstVisibleItem;
        int lastVisibleItem;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            // A negative play position means nothing is playing, so the tag check is skipped.
            if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                //如果滑动的是播放的视频
                int position = GSYVideoManager.instance().getPlayPosition();
                if (GSYVideoManager.instance().getPlayTag().equals(TAG)) {
                    if (position < firstVisibleItem || position > lastVisibleItem) {
                        // A fullscreen video keeps playing; otherwise all videos are released and
                        // every row is rebound.
                        if (!GSYVideoManager.isFullState(act)) {//如果未全屏
                            GSYVideoManager.releaseAllVideos();
                            mMyAdapter.notifyDataSetChanged();
                        }

                    }
                }
            }
        }
    };

    private CustomPopWindow mCustomPopWindow;
    private List<UserLike> list = new ArrayList<>();
    private List<UserCollections> clist = new ArrayList<>();
    /**
     * Index of the last clicked list item, set in onItemClick and read in onResume; starts at 0.
     */
    private int position;
    /**
     * Collects every directory header across pages so page 1 can remove them all before
     * rebuilding.
     */
    private final List<RecyclerArrayAdapter.ItemView> mDirHeaders = new ArrayList<>();
    /**
     * Replaced each time any directory header is bound, so it refers to the most recently bound
     * block only.
     */
    private SingleTypeBindingAdapter mAdapter;

    @Override
    public void initUI() {
        // The intent must carry this under "mData"; getCommen and getListData read its fields
        // without a null check.
        mData = (TestPojo) act.getIntent().getSerializableExtra("mData");
        b.recyclerView.setErrorView(R.layout.view_error);
        b.recyclerView.setEmptyView(R.layout.view_empty);
        // The cast assumes view_error's root is a LinearLayout; its tv_error text becomes the
        // retry button.
        mErrorView = (LinearLayout) b.recyclerView.getErrorView();
        mTvError = mErrorView.findViewById(R.id.tv_error);
        mMyAdapter = new MyAdapter(act, act);
        mLinearLayoutManager = new LinearLayoutManager(act);
        b.recyclerView.setLayoutManager(mLinearLayoutManager);
        b.recyclerView.setRefreshingColorResources(R.color.e5red);
        // Shows the progress view until the first result arrives.
        b.recyclerView.setAdapterWithProgress(mMyAdapter);
        b.recyclerView.setRefreshListener(this);
        // Registers this as the load-more listener, so reaching the footer calls onLoadMore.
        mMyAdapter.setMore(R.layout.view_more, this);
        mMyAdapter.setNoMore(R.layout.view_nomore);
        b.recyclerView.addOnScrollListener(scroll);
        mTvError.setOnClickListener(this);
        // Recommendations are fetched before the list, so the banner can be added on the first
        // page.
        getCommen();
    }

    /**
     * 获取推荐栏目
     */
    private void getCommen() {
        // A null or empty recommend value skips the network call and loads the list at once.
        if (mData.recommend == null || mData.recommend.isEmpty()) {
            setData();
        } else {
            // Both callbacks call setData, so the list still loads when the recommend request
            // fails.
            ContentApiUtils.recommend(mData.recommend, new SimpleCallBack<List<TestPojo>>() {
                @Override
                public void onError(ApiException e) {
                    setData();
                }

                @Override
                public void onSuccess(List<TestPojo> recommends) {
                    commonPojos = recommends;
                    setData();
                }
            });
        }
    }

    private void setData() {
        // setData runs once per initUI, so the card header below is added once; page reloads never
        // remove it.
        mMyAdapter.setOnItemClickListener(this);
        //添加头布局
        mMyAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View view = LayoutInflater.from(act).inflate(R.layout.item_enterprise, null);
                return view;
            }

            @Override
            public void onBindView(View headerView) {
                ImageView img = headerView.findViewById(R.id.img);
                RelativeLayout ry = headerView.findViewById(R.id.ry);
                MyZqLinearLayout ll = headerView.findViewById(R.id.ly_zq_share);
                // Sizes the card's image container to a 16:9 box across the screen plus 20dp.
                setSize(act, ry, 0);
                final TextView tvPv = headerView.findViewById(R.id.tv_pv);
                final TextView name = headerView.findViewById(R.id.name);
                final TextView tv_like = headerView.findViewById(R.id.tv_like);
                name.setText(mData.title);
                LinearLayout ly_address = headerView.findViewById(R.id.ly_address);

                LinearLayout ly_phone = headerView.findViewById(R.id.ly_phone);
                LinearLayout ly_web = headerView.findViewById(R.id.ly_web);

                GlideImageLoader.onDisplayImage(act, img, mData.thumbHorizontal1);
                ll.setData(act, mData, tv_like);
                // A missing or empty pv shows "0".
                DisplayUtil.setTextNum(tvPv, mData == null || mData.pv == null || mData.pv.isEmpty() ? "0" : mData.pv, "阅");

                ly_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.showDialogPrompt(act, "地址",
                                mData == null || mData.reserve4 == null || mData.reserve4.isEmpty() ? "暂无地址信息" : mData.reserve4);
                    }
                });

                ly_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.showDialogPrompt(act, "电话",
                                mData == null || mData.reserve3 == null || mData.reserve3.isEmpty() ? "暂无电话信息" : mData.reserve3,
                                "拨打", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The number is checked again with ConstUtils.checkMobile;
                                        // anything empty or failing the check shows a toast
                                        // instead of dialing.
                                        if (mData == null || mData.reserve3 == null || mData.reserve3.isEmpty() ||
                                                !ConstUtils.checkMobile(mData.reserve3)) {
                                            ToastUtils.showShort("无法拨打该电话~~ 可能是电话号码出错了!");
                                        } else {
                                            AppUtils.callPhone(act, mData.reserve3);
                                        }

                                    }
                                });

                    }
                });

                ly_web.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // reserve5 is opened as the site address, titled with the enterprise name.
                        if (mData == null || mData.reserve5 == null || mData.reserve5.isEmpty()) {
                            ToastUtils.showShort("暂无官网信息");
                        } else {
                            WebViewActivity.startActivity(act, mData.title, mData.reserve5);
                        }
                    }
                });
            }
        });
        //获取列表数据
        getListData();

    }

    /**
     * Sets the view to full screen width and a 16:9 height plus dip2px(20); for a 1080 px screen
     * that is 1080 * 9 / 16 = 607 (integer division) plus the converted 20dp. The view must sit in
     * a LinearLayout or the params cast throws. The num argument is not read.
     */
    public static void setSize(Context context, View view, int num) {
        int width = DisplayUtil.getScreenWidth(context);
        int height = width * 9 / 16 + DisplayUtil.dip2px(20);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any video so playback does not continue off screen.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        // Posts the enterprise object to EventBus subscribers when the screen closes.
        if (mData != null)
            EventBus.getDefault().post(mData);
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Left empty; all requests start from initUI.
     */
    @Override
    public void initNet() {
    }

    /**
     * 获取列表数据
     */
    private void getListData() {
        // Requests 20 items of page mPage under directory mData.id, scoped by the stored app ID.
        ContentApiUtils.directory("" + SpUtlis.getAppListPojo().appID, mPage, 20, mData.id, "",
                new SimpleCallBack<List<TestPojo>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Code 1 skips the error view; addHeader still runs with an empty list, so
                        // the banner can be added even when the list fails.
                        if (e.getCode() != 1)
                            b.recyclerView.showError();
                        addHeader(new ArrayList<>());
                    }

                    @Override
                    public void onSuccess(List<TestPojo> mTestPojo) {
                        // Only a null result reaches showEmpty; an empty list passes and, on page
                        // 1, clears the list.
                        if (mTestPojo != null && mTestPojo.size() >= 0) {
                            // Removes the directory headers, the banner and all items, then clears
                            // isAddCommon so addHeader adds a fresh banner; the card header stays.
                            if (mPage == 1) {
                                for (RecyclerArrayAdapter.ItemView dirHeader : mDirHeaders) {
                                    mMyAdapter.removeHeader(dirHeader);
                                }
                                mDirHeaders.clear();
                                mMyAdapter.removeHeader(commonView);
                                mMyAdapter.removeAll();
                                isAddCommon = false;
                            }
                            List<TestPojo> mNews = new ArrayList<>();
                            List<TestPojo> mDirs = new ArrayList<>();
                            if (mTestPojo != null && mTestPojo.size() > 0) {
                                for (int i = 0; i < mTestPojo.size(); i++) {
                                    // Splits the page by type: for [dir A, item B, dir C], A and C
                                    // form one new header and B is appended as a row. A null
                                    // dataType throws here.
                                    if (mTestPojo.get(i).dataType.equals("dir")) {
                                        mDirs.add(mTestPojo.get(i));
                                    } else {
                                        mNews.add(mTestPojo.get(i));
                                    }

                                }
                            }
                            // Directories on every page become a new header; mDirHeaders keeps all
                            // of them for page 1 to remove.
                            addHeader(mDirs);
                            // Appends after earlier pages' items.
                            mMyAdapter.addAll(mNews);
                            mMyAdapter.notifyDataSetChanged();
                        } else {
                            b.recyclerView.showEmpty();
                        }
                    }
                });
    }

    /**
     * Adds the banner first if it is missing and recommendations exist, then one header block for
     * this page's directories if there are any.
     */
    private void addHeader(final List<TestPojo> mTestPojo) {
        if (!isAddCommon && commonPojos != null && commonPojos.size() > 0) {
            commonView = new RecyclerArrayAdapter.ItemView() {
                @Override
                public View onCreateView(ViewGroup parent) {
                    final View headerView = LayoutInflater.from(act).inflate(R.layout.item_government_banner, null);
                    AutoSwitchView vp = headerView.findViewById(R.id.vp);
                    // With a screen of 1080 px and dip2px returning 60, width is 1020 and height
                    // 1020 * 9 / 16 = 573, yet the pager's width is set to the full 1080.
                    int width = DisplayUtil.getScreenWidth(act) - DisplayUtil.dip2px(act, 20);
                    int height = width * 9 / 16;
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vp.getLayoutParams();
                    params.width = DisplayUtil.getScreenWidth(act);
                    params.height = height;
                    vp.setLayoutParams(params);
                    return headerView;
                }

                @Override
                public void onBindView(View headerView) {
                    AutoSwitchView vp = headerView.findViewById(R.id.vp);
                    // A new adapter is built on every bind from the current commonPojos.
                    AutoSwitchAdapter adapter = new AutoSwitchAdapter(act, commonPojos, 1);
                    vp.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            };
            mMyAdapter.addHeader(commonView);
            isAddCommon = true;
        }
        if (mTestPojo != null && mTestPojo.size() > 0) {
            RecyclerArrayAdapter.ItemView view = new RecyclerArrayAdapter.ItemView() {
                @Override
                public View onCreateView(ViewGroup parent) {
                    final View headerView = LayoutInflater.from(act).inflate(R.layout.item_enterprise_dir, null);
                    return headerView;
                }

                @Override
                public void onBindView(View headerView) {
                    RecyclerView recyclerView = headerView.findViewById(R.id.recyclerView);
                    // The block lists only the directories from the page that created it, held in
                    // the captured mTestPojo.
                    mAdapter = new SingleTypeBindingAdapter(act, mTestPojo, R.layout.item_enterprise_dir_item);
                    mAdapter.setItemDecorator(new BaseDataBindingAdapter.ItemDecorator<TestPojo>() {
                        @Override
                        public void decorator(BindingViewHolder holder, final int position, int viewType, final List<TestPojo> pojoList) {
                            ItemEnterpriseDirItemBinding binding = (ItemEnterpriseDirItemBinding) holder.getBinding();
                            binding.tvTitle.setText(pojoList.get(position).title);
                            GlideImageLoader.onDisplayImage(act, binding.ivIcon, pojoList.get(position).thumbHorizontal1);
                            binding.ll.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the directory at this index within the block's own
                                    // list.
                                    GotoNext.goNext(act, mTestPojo.get(position));
                                }
                            });
                        }
                    });
                    recyclerView.setAdapter(mAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(act));
                }
            };
            mMyAdapter.addHeader(view);
            mDirHeaders.add(view);
        }
    }


    @Override
    public void onRefresh() {
        mPage = 1;
        // Reloads from page 1, which rebuilds headers and items.
        getListData();
    }

    @Override
    public void onLoadMore() {
        mPage++;
        // Asks for the next page; its directories become another header and its items are
        // appended.
        getListData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_error:
                // Retries the current mPage with the progress view shown.
                b.recyclerView.showProgress();
                getListData();
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // Remembered so onResume can refresh this item's like and collect state after returning.
        this.position = position;
        GotoNext.goNext(act, mMyAdapter.getItem(position));
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // Skips the refresh when there are no items or the remembered item is a directory with
            // displayType 2.
            if (mMyAdapter.getAllData() == null || mMyAdapter.getAllData().size() <= 0
                    || (mMyAdapter.getAllData().get(position).dataType.equals("dir") &&
                    mMyAdapter.getAllData().get(position).displayType == 2)) {
                return;
            }
            // Reads the locally stored like record for the item by app ID, item ID, type and
            // resource ID.
            list = DisplayUtil.getUserLikes(act,
                    "" + SpUtlis.getAppListPojo().appID,
                    "" + mMyAdapter.getAllData().get(position).id,
                    "" + mMyAdapter.getAllData().get(position).dataType,
                    "" + mMyAdapter.getAllData().get(position).resourceID);
            clist = DisplayUtil.getCollectionsList(act,
                    "" + SpUtlis.getAppListPojo().appID,
                    "" + mMyAdapter.getAllData().get(position).dataType,
                    "" + mMyAdapter.getAllData().get(position).resourceID,
                    "" + mMyAdapter.getAllData().get(position).id);
            if (list != null && list.size() > 0) {
                // Copies the first record's like flag and count (as text) into the item, then all
                // rows are rebound.
                mMyAdapter.getAllData().get(position).setIsLike(list.get(0).getIsLike());
                mMyAdapter.getAllData().get(position).setLike("" + list.get(0).getLikeCount());
            }
            if (clist != null && clist.size() > 0) {
                mMyAdapter.getAllData().get(position).setIsCollect(clist.get(0).getIsCollect());
                mMyAdapter.getAllData().get(position).setCollect("" + clist.get(0).getCollectCount());
            }
            mMyAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            // Any exception, for example a remembered position beyond a reloaded list, is printed
            // and resume goes on.
            e.printStackTrace();
        }

    }

    /**
     * Time of the last handled dismiss; 0 means the first one always passes the 500 ms check.
     */
    private long firstTime = 0;

    @Override
    public void onDismiss() {
        // Dismisses within 500 ms of the last handled one are ignored: with firstTime 10000 and a
        // dismiss at 10300, the gap of 300 does nothing.
        if (System.currentTimeMillis() - firstTime > 500) {
            if (!isPass && !isShare) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow = null;
                }
                // Closing the popup without a pass or share in progress closes the whole screen.
                act.finish();
            }
            // Cleared so only the dismiss right after a share is spared from finishing the
            // activity.
            isShare = false;
            firstTime = System.currentTimeMillis();
        }

    }

}
