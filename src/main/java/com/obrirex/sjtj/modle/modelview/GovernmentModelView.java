/*
 * Shows one TestPojo passed in the launching Intent as a detail screen with an info header, an
 * optional banner and a paged list. initUI wires the list and calls setData, which adds the info
 * header and then addBanner. addBanner fetches recommended items into a banner header, and only
 * after that fetch ends, or is skipped, does getListData load page 1. Each page is split into
 * "dir" entries, shown in a nested list header, and plain entries, appended as items. mPage is
 * shared state: refresh resets it, load-more advances it, and page 1 clears the earlier dir
 * headers and items.
 */
package com.obrirex.sjtj.modle.modelview;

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
import com.obrirex.sjtj.databinding.ActivityGovernmentBinding;
import com.obrirex.sjtj.databinding.ItemGovernmentDirItemBinding;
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
 * Acts as its own listener for several callbacks. initUI registers this for load-more,
 * pull-to-refresh, list item clicks and clicks on the error view's tv_error.
 */
public class GovernmentModelView extends BaseViewModle<ActivityGovernmentBinding> implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, RecyclerArrayAdapter.OnItemClickListener, PopupWindow.OnDismissListener {
    /**
     * Page number sent with each directory request. It starts at 1, onRefresh resets it to 1 and
     * onLoadMore increments it before fetching.
     */
    private int mPage = 1;
    /**
     * Item this screen shows, read from the Intent extra "mData" in initUI. setData, addBanner and
     * getListData dereference it directly, so the extra must be present.
     */
    private TestPojo mData;
    /**
     * Play tag compared with GSYVideoManager's current tag in the scroll listener, so only
     * playback started under this tag is released on scroll.
     */
    public static final String TAG = "RecyclerView2List";
    private List<String> mImages;
    /**
     * Holds the dir headers that addHeader adds, so a page-1 load can remove exactly those and
     * keep the info and banner headers.
     */
    private final List<RecyclerArrayAdapter.ItemView> mDirHeaders = new ArrayList<>();
    private CustomPopWindow mCustomPopWindow;
    /**
     * When this and isShare are both false, a counted onDismiss finishes the activity.
     */
    private boolean isPass = false;
    private LinearLayoutManager mLinearLayoutManager;
    private MyAdapter mMyAdapter;
    private LinearLayout mErrorView;
    private TextView mTvError;
    /**
     * Adapter position of the last tapped item, recorded by onItemClick.
     */
    private int position;
    /**
     * Checked in onDismiss, which blocks finishing while it is true and then resets it to false.
     */
    private boolean isShare = false;

    /**
     * Releases the playing video once its adapter position leaves the visible range, unless the
     * player is in full-screen mode. For example, a video playing at position 3 while rows 5 to 9
     * are visible is released.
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
            // The visible range is recomputed on every scroll event from the layout manager set in
            // initUI.
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            // A negative play position means nothing is playing, so the tag and range checks are
            // skipped.
            if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                //当前播放的位置
                int position = GSYVideoManager.instance().getPlayPosition();
                //对应的播放列表TAG
                if (GSYVideoManager.instance().getPlayTag().equals(TAG) && (position < firstVisibleItem || position > lastVisibleItem)) {
                    //如果滑出去了上面和下面就等于是滑出屏幕啦，但是在全屏的时候除外
                    if (!GSYVideoManager.isFullState(act)) {
                        GSYVideoManager.releaseAllVideos();
                        // Rebinds all rows after playback is released.
                        mMyAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    };

    /**
     * Adapter for the nested dir list. It is replaced every time a dir header binds.
     */
    private SingleTypeBindingAdapter mAdapter;

    @Override
    public void initUI() {
        mData = (TestPojo) act.getIntent().getSerializableExtra("mData");
        b.recyclerView.setErrorView(R.layout.view_error);
        b.recyclerView.setEmptyView(R.layout.view_empty);
        // The error view is cast to LinearLayout, so the root of view_error must be a
        // LinearLayout. Its tv_error child becomes the retry button handled in onClick.
        mErrorView = (LinearLayout) b.recyclerView.getErrorView();
        mTvError = mErrorView.findViewById(R.id.tv_error);

        mMyAdapter = new MyAdapter(act, act);
        mLinearLayoutManager = new LinearLayoutManager(act);
        b.recyclerView.setLayoutManager(mLinearLayoutManager);
        b.recyclerView.addOnScrollListener(scroll);
        b.recyclerView.setRefreshingColorResources(R.color.e5red);
        b.recyclerView.setAdapterWithProgress(mMyAdapter);
        b.recyclerView.setRefreshListener(this);
        // Registers the footer layouts: view_more calls onLoadMore through this listener, and
        // view_nomore is the layout for when no more data is loaded.
        mMyAdapter.setNoMore(R.layout.view_nomore);
        mMyAdapter.setMore(R.layout.view_more, this);
        mMyAdapter.setOnItemClickListener(this);
        mTvError.setOnClickListener(this);
        b.myTopBottom.setActivity(act);
        // setData adds the info header first, so it sits above any banner header added later.
        setData();
    }


    /**
     * Adds a banner header from the recommended items when mData.recommend is non-empty. Every
     * branch ends in getListData: an error, an empty or null result, a successful fetch, or no
     * recommend value.
     */
    private void addBanner() {
        if (mData.recommend != null && !mData.recommend.isEmpty()) {
            ContentApiUtils.recommend(mData.recommend, new SimpleCallBack<List<TestPojo>>() {
                @Override
                public void onError(ApiException e) {
                    getListData();
                }

                @Override
                public void onSuccess(List<TestPojo> mAllPojo) {
                    if (mAllPojo != null && mAllPojo.size() > 0) {
                        mMyAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                            @Override
                            public View onCreateView(ViewGroup parent) {
                                View headerView = LayoutInflater.from(act).inflate(R.layout.item_government_banner, null);
                                AutoSwitchView autoSwitchView = headerView.findViewById(R.id.vp);
                                // The banner is a 16:9 box of the screen width plus 25dp. On a
                                // 1080px-wide screen, 1080*9/16 is 607 after integer division, and
                                // if dip2px(25) gives 75px the height is 682px.
                                int height = DisplayUtil.getScreenWidth(act) * 9 / 16 + DisplayUtil.dip2px(act, 25);
                                // The cast requires the parent of the vp view in
                                // item_government_banner to be a RelativeLayout.
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) autoSwitchView.getLayoutParams();
                                layoutParams.width = DisplayUtil.getScreenWidth(act);
                                layoutParams.height = height;
                                layoutParams.bottomMargin = DisplayUtil.dip2px(act, 5);
                                autoSwitchView.setLayoutParams(layoutParams);
                                return headerView;
                            }

                            @Override
                            public void onBindView(View headerView) {
                                AutoSwitchView autoSwitchView = headerView.findViewById(R.id.vp);
                                // Builds a new banner adapter on each bind from the mAllPojo list
                                // captured by this callback.
                                AutoSwitchAdapter adatper = new AutoSwitchAdapter(act, mAllPojo, 2);
                                autoSwitchView.setAdapter(adatper);
                                adatper.notifyDataSetChanged();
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

    /**
     * Sets the title and adds the info header, whose address, phone and website buttons read
     * reserve4, reserve3 and reserve5 of mData. It then starts the banner and list loading chain.
     */
    private void setData() {
        b.tvTitle.setText(mData.title);
        mMyAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return LayoutInflater.from(act).inflate(R.layout.item_government, null);
            }

            @Override
            public void onBindView(View headerView) {
                RelativeLayout rl_text = headerView.findViewById(R.id.rl_text);
                RelativeLayout ll_bottom = headerView.findViewById(R.id.ll_bottom);
                MyZqLinearLayout ly_zq_share = headerView.findViewById(R.id.ly_zq_share);
                ll_bottom.setBackgroundColor(DisplayUtil.MainColor(act));
                rl_text.setBackgroundColor(DisplayUtil.MainColor(act));
                ImageView img = headerView.findViewById(R.id.img);
                TextView intro_tx = headerView.findViewById(R.id.intro_tx);
                TextView tv_pv = headerView.findViewById(R.id.tv_pv);
                TextView tx_address = headerView.findViewById(R.id.tx_address);
                TextView tx_phone = headerView.findViewById(R.id.tx_phone);
                TextView tx_web = headerView.findViewById(R.id.tx_web);
                intro_tx.setText(mData.summary);
                GlideImageLoader.onDisplayImage(act, img, mData.thumbPortrait);
                // The visit count falls back to "0" when mData is null.
                DisplayUtil.setTextNum(tv_pv, mData != null ? mData.pv : "0", "");//访问量
                tx_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the address, or a placeholder when reserve4 is null or empty.
                        DialogUtils.showDialogPrompt(act, "地址", mData != null && mData.reserve4 != null && !mData.reserve4.isEmpty() ?
                                mData.reserve4 : "暂无地址信息");
                    }
                });
                tx_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the phone number, or a placeholder, with a dial button.
                        DialogUtils.showDialogPrompt(act, "电话", mData != null && mData.reserve3 != null && !mData.reserve3.isEmpty() ?
                                mData.reserve3 : "暂无电话信息", "拨打", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The number is checked again when the button is tapped, because
                                // the dialog may show only the placeholder. Only a number that
                                // ConstUtils.checkMobile accepts is dialed; anything else gets a
                                // toast.
                                if (mData != null && mData.reserve3 != null && !mData.reserve3.isEmpty() &&
                                        ConstUtils.checkMobile(mData.reserve3)) {
                                    AppUtils.callPhone(act, mData.reserve3);
                                } else {
                                    ToastUtils.showShort("无法拨打该电话~~ 可能是电话号码出错了!");
                                }
                            }
                        });
                    }
                });
                tx_web.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens reserve5 in WebViewActivity titled with mData.title, or toasts
                        // when no website is set.
                        if (mData != null && mData.reserve5 != null && !mData.reserve5.isEmpty()) {
                            WebViewActivity.startActivity(act, mData.title, mData.reserve5);
                        } else {
                            ToastUtils.showShort("暂无官网信息");
                        }
                    }
                });
            }
        });
        // Runs after the info header is added, so the banner and dir headers follow it.
        addBanner();
    }

    @Override
    public void initNet() {

    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops any video when the screen leaves the foreground.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        if (mData!=null){
            // Posts mData on the default EventBus when the screen is destroyed. Nothing is posted
            // if the extra was absent.
            EventBus.getDefault().post(mData);
        }
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Requests page mPage, 20 entries per page, of mData's directory for the stored app ID. On
     * success it replaces or extends the list, depending on the page.
     */
    private void getListData() {
        // The app ID becomes a string by concatenation with an empty string.
        ContentApiUtils.directory("" + SpUtlis.getAppListPojo().appID, mPage, 20, mData.id, "", new SimpleCallBack<List<TestPojo>>() {
            @Override
            public void onError(ApiException e) {
                // Error code 1 leaves the current view as it is. Any other code switches to the
                // error view, whose tv_error retries the request.
                if (e.getCode() != 1) {
                    b.recyclerView.showError();
                }
            }

            @Override
            public void onSuccess(List<TestPojo> testPojos) {
                if (testPojos != null && testPojos.size() >= 0) {
                    // Page 1 (first load, refresh) clears the stored dir headers and all items, so
                    // reloading does not duplicate them.
                    if (mPage == 1) {//只有第一页才移除原来的headerVew
                        for (RecyclerArrayAdapter.ItemView dirHeader : mDirHeaders) {
                            mMyAdapter.removeHeader(dirHeader);
                        }
                        mDirHeaders.clear();
                        // Removes every plain item as well, so a refresh starts from an empty list
                        // before the new page is added.
                        mMyAdapter.removeAll();
                    }
                    List<TestPojo> list = new ArrayList<>();
                    List<TestPojo> listDir = new ArrayList<>();//目录
                    // Each entry's dataType is compared with equals, so every entry must have a
                    // non-null dataType.
                    if (testPojos != null && testPojos.size() > 0) { //过滤条件， dir方式不显示cell
                        for (int i = 0; i < testPojos.size(); i++) {
                            if (testPojos.get(i).dataType.equals("dir")) {//目录
                                listDir.add(testPojos.get(i));
                            } else {
                                list.add(testPojos.get(i));
                            }
                        }
                    }
                    // Only page 1 removes the stored headers, so dir entries on later pages add
                    // another header to mDirHeaders.
                    addHeader(listDir);
                    // Plain entries are appended, so from page 2 on they follow the items already
                    // loaded.
                    mMyAdapter.addAll(list);
                    mMyAdapter.notifyDataSetChanged();
                } else {
                    // Reached when the response list is null.
                    b.recyclerView.showEmpty();
                }
            }
        });
    }

    /**
     * Builds the header listing "dir" entries and keeps it in mDirHeaders so the next page-1 load
     * can remove it. An empty list adds nothing, but on page 1 the list still scrolls to the top.
     */
    private void addHeader(List<TestPojo> mTestPojo) {
        if (mTestPojo != null && mTestPojo.size() > 0) {
            // The header inflates item_enterprise_dir and, on bind, fills its inner recyclerView
            // with the dir entries.
            RecyclerArrayAdapter.ItemView view = new RecyclerArrayAdapter.ItemView() {
                @Override
                public View onCreateView(ViewGroup parent) {
                    View headerView = LayoutInflater.from(act).inflate(R.layout.item_enterprise_dir, null);
                    return headerView;
                }

                @Override
                public void onBindView(View headerView) {
                    RecyclerView recyclerView = headerView.findViewById(R.id.recyclerView);
                    // Builds the adapter over the mTestPojo list captured by this header.
                    mAdapter = new SingleTypeBindingAdapter(act, mTestPojo, R.layout.item_government_dir_item);
                    mAdapter.setItemDecorator(new BaseDataBindingAdapter.ItemDecorator<TestPojo>() {
                        @Override
                        public void decorator(final BindingViewHolder holder, final int pos, int viewType, final List<TestPojo> list) {
                            ItemGovernmentDirItemBinding binding = ((ItemGovernmentDirItemBinding) holder.getBinding());
                            // Backgrounds alternate by position: even rows (0, 2, 4) get the
                            // gray_1 drawable and odd rows get gray_2.
                            if (pos % 2 == 0) {
                                binding.ll.setBackgroundResource(R.drawable.radius_8_gray_1_government);
                            } else {
                                binding.ll.setBackgroundResource(R.drawable.radius_8_gray_2_government);
                            }
                            binding.tvTitle.setText(list.get(pos).title);
                            GlideImageLoader.onDisplayImage(act, binding.ivIcon, list.get(pos).thumbHorizontal1);
                            binding.ll.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the dir entry at the pos captured when the row was
                                    // bound.
                                    GotoNext.goNext(act, mTestPojo.get(pos));
                                }
                            });
                        }
                    });
                    recyclerView.setAdapter(mAdapter);
                    // A new vertical LinearLayoutManager is set on each bind of the header.
                    recyclerView.setLayoutManager(new LinearLayoutManager(act));
                }
            };
            mMyAdapter.addHeader(view);
            mDirHeaders.add(view);
        }
        // Only page 1 scrolls to the top, so load-more keeps the reader's place.
        if (mPage == 1) {
            b.recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Pull-to-refresh reloads from page 1, which clears the old dir headers and items.
     */
    @Override
    public void onRefresh() {
        mPage = 1;
        getListData();
    }

    /**
     * Moves to the next page and appends its results.
     */
    @Override
    public void onLoadMore() {
        mPage++;
        getListData();
    }


    @Override
    public void onClick(View view) {
        // Retry from the error view: shows progress, then repeats the request for the current
        // mPage.
        if (view.getId() == R.id.tv_error) {//加载出错时重试
            b.recyclerView.showProgress();
            getListData();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Records the position and opens the item at that adapter position.
        this.position = position;
        GotoNext.goNext(act, mMyAdapter.getItem(position));
    }

    /**
     * Dismissals within 500ms of the last counted one are ignored. Since firstTime starts at 0,
     * the first dismissal always counts. A counted dismissal finishes the activity unless isPass
     * or isShare is set, then clears isShare and restarts the 500ms window from now.
     */
    @Override
    public void onDismiss() {
        if (System.currentTimeMillis() - firstTime > 500) {
            if (!isPass && !isShare) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow = null;
                }
                act.finish();
            }
            isShare = false;
            firstTime = System.currentTimeMillis();
        }
    }

    /**
     * Time of the last counted dismissal in milliseconds, used by onDismiss.
     */
    private long firstTime = 0;
}
