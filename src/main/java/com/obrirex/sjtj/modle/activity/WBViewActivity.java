/*
 * Shows one article or item in a Tencent X5 WebView, with comments below it and, for voting items,
 * a three-page voting pager. init takes the TestPojo from the intent and getContent fetches the
 * full object. setData then loads either the HTML body or the URL, and a JavaScript bridge resizes
 * the WebView to the page height. Voting items (vote "2") get vote, ranking and comment pages
 * built in setViewPager; other items get a single comment list. EventBus subscribers for payment,
 * item updates, new comments and ads change the adapters; the activity registers in init and
 * unregisters in onDestroy.
 */
package com.obrirex.sjtj.modle.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseAct;
import com.obrirex.sjtj.bean.EventAdBean;
import com.obrirex.sjtj.bean.PayBackPojo;
import com.obrirex.sjtj.bean.PinglunPojo;
import com.obrirex.sjtj.bean.SxMarkInfo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.databinding.WebviewLayoutBinding;
import com.obrirex.sjtj.event.OnItemClickListener;
import com.obrirex.sjtj.modle.adapter.PinglunAdapter;
import com.obrirex.sjtj.modle.adapter.ViewPagerAdapter;
import com.obrirex.sjtj.modle.adapter.VoteListAdapter;
import com.obrirex.sjtj.modle.fragment.VideoPinglunFragment;
import com.obrirex.sjtj.modle.modelview.WBViewMoudle;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DialogUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.TimeUtils;
import com.obrirex.sjtj.utils.ToastUtils;
import com.obrirex.sjtj.widget.ScaleTransitionPagerTitleView;
import com.obrirex.sjtj.widget.StatusBarCompat;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WBViewActivity extends BaseAct<WebviewLayoutBinding, WBViewMoudle> implements AppBarLayout.OnOffsetChangedListener, OnItemClickListener, View.OnClickListener {
    /**
     * Intent extra keys that setData reads for title, URL and HTML only when the fetched content
     * object is null.
     */
    public static final String TITLE = "webview_TITLE";
    public static final String URL = "webview_url";
    public static final String HTML = "webview_html";
    private String _title;
    private String _url;
    private String _html;
    private boolean isContenUrl = false;
    private TestPojo mTestPojo;
    private boolean isStart = false;
    /**
     * Read from the "isShiXun" extra; it selects the profile header layout in setData and which
     * header view onOffsetChanged shows or hides.
     */
    private boolean isShiXun = false;
    public static final String TAG = "WBViewActivity";
    private VideoPinglunFragment mPinglunFragment;

    /**
     * Comment rows shared with whichever PinglunAdapter mPLAdapter currently points to;
     * getCommentList refills it and Event(PinglunPojo) inserts new comments at the top.
     */
    private List<PinglunPojo> pList = new ArrayList<>();
    private PinglunAdapter mPLAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Stays 1 in this class, so every setViewPager result clears pojoList and gridList before the
     * pages are rebuilt.
     */
    private int mPage = 1;

    /**
     * Page views added in the order vote grid, ranking, comments, matching the order of mTitles.
     */
    private List<View> gridList = new ArrayList<View>();
    private ViewPagerAdapter mAdapter;

    /**
     * Titles must keep this order because onItemClick treats index 2 as the comment page.
     */
    private String[] mTitles = {"投票", "排行", "评论"};
    private List<String> titleList = Arrays.asList(mTitles);
    private List<TestPojo> pojoList = new ArrayList<TestPojo>();//记录点赞信息

    /**
     * Main-thread handler, used only to delay setViewPager by 500 ms.
     */
    private Handler handler = new Handler();

    VoteListAdapter voteAdapter;
    VoteListAdapter voteAdapter2;
    /**
     * Ranked copy of pojoList produced by DisplayUtil.sortVoteList; it backs the ranking page
     * adapter.
     */
    List<TestPojo> sortList;//排序过后的后新的数据集
    /**
     * Comment page of the voting pager; Event(PinglunPojo) scrolls it to the top in voting mode.
     */
    RecyclerView rv3;
    /**
     * Profile and follow state from getSxInfo; setFocus reads it and flips its is_follow value
     * after a successful request.
     */
    private SxMarkInfo sxAuth;

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            setViewPager();
        }
    };
    /**
     * Index of the selected pager page, set in onPageSelected; Event(TestPojo) uses it to tell
     * which list was clicked.
     */
    private int currItem = 0;

    /**
     * Runs before the layout is inflated, so the window format and hardware-acceleration flag
     * apply to the WebView. Build.VERSION.SDK is a string, so a parse failure is caught and
     * acceleration is simply not requested.
     */
    @Override
    protected int getLayoutResource() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        return R.layout.webview_layout;
    }

    /**
     * Puts the item under the "mTestPojo" extra and the last flag under the "isStart" extra, then
     * launches WebNewActivity.
     */
    public static void startActivity(Context mContext, TestPojo mPojo, boolean mIsContenUrl, boolean isShixun) {
        Intent intent = new Intent(mContext, WebNewActivity.class);
        intent.putExtra("mTestPojo", mPojo);
        intent.putExtra("isStart", isShixun);
        mContext.startActivity(intent);
    }

    @Override
    public void init() {
        // Registration happens before any request starts, so events posted while content loads
        // still reach the subscribers below.
        EventBus.getDefault().register(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        b.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        b.llPromotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickUtil.canClick drops rapid repeat taps. A user who is not logged in is sent
                // to login instead of the ad screen.
                if (ClickUtil.canClick()) {
                    if (SpUtlis.isLogin(WBViewActivity.this)) {
                        Intent gradIntent =
                                new Intent(WBViewActivity.this, MyAdActivity.class);
                        gradIntent.putExtra("isSel", true);
                        startActivity(gradIntent);
                    } else {
                        GotoNext.gotoLogin(WBViewActivity.this);
                    }
                }
            }
        });
        // The intent object needs resourceID, dataType and id for getContent; the fetched object
        // replaces it once the request succeeds.
        mTestPojo = (TestPojo) getIntent().getSerializableExtra("mTestPojo");
        isStart = getIntent().getBooleanExtra("isStart", false);
        isShiXun = getIntent().getBooleanExtra("isShiXun", false);
        // Must run after mTestPojo is read, because the request is built from its fields.
        getContent();
    }

    /**
     * On success the server object replaces mTestPojo and setData builds the page from it. On
     * error only a toast appears, so the page stays empty.
     */
    private void getContent() {
        ContentApiUtils.content("" + mTestPojo.resourceID, mTestPojo.dataType, mTestPojo.id + "", new
                SimpleCallBack<TestPojo>() {
                    @Override
                    public void onSuccess(TestPojo o) {
                        mTestPojo = o;
                        setData();
                    }

                    @Override
                    public void onError(ApiException e) {
                        L.e(e.toString());
                        ToastUtils.showLong("加载失败，请稍后重试");
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       /* 返回true,表明了系统/应用程序消费了该事件,不必再派发了.
        可返回super.onKeyDown(keyCode, event); 就是返回了false. false,表明了系统/应用程序没有消费该事件,该事件会向View层继续派发.*/

        if (keyCode == event.KEYCODE_BACK) {
            // Back first walks the WebView history; only when there is nothing to go back to does
            // the key reach the default handling.
            if (b.webview != null && b.webview.canGoBack()) {
                b.webview.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fills the header, chooses HTML or URL loading, wires the JavaScript height bridge and picks
     * voting or plain comment mode from mTestPojo.vote.
     */
    private void setData() {
        if (mTestPojo != null) {
            _title = mTestPojo.title;
            _url = mTestPojo.contentURL;
            _html = mTestPojo.contentText;
            DisplayUtil.setTextNum(b.tvViews, mTestPojo.pv, "阅");
            b.lyOpenApp.setVisibility(View.VISIBLE);
            // Profile mode hides lyStart and shows lySx. It binds the bottom header and the
            // collapsed top header to the same data and to this activity's onClick.
            if (isShiXun) {
                getSxInfo(mTestPojo.user_id);
                b.lyStart.setVisibility(View.GONE);
                b.lySx.setVisibility(View.VISIBLE);
                b.txNameT.setText(mTestPojo.appName);
                // createTime is in seconds; appending "000" makes a millisecond string, e.g. 1500
                // becomes "1500000".
                b.txTimeT.setText(TimeUtils.milliseconds8String(mTestPojo.createTime + "000"));
                GlideImageLoader.displayRound(this, b.iconAppST, mTestPojo.appIcon);
                GlideImageLoader.displayRound(this, b.iconAppSTop, mTestPojo.appIcon);
                b.txNameTop.setText(mTestPojo.appName);
                b.btnFocus.setOnClickListener(this);
                b.btnFocusTop.setOnClickListener(this);
                b.gotoSx.setOnClickListener(this);
                b.gotoSxTop.setOnClickListener(this);
            }

            b.myBottom.setVisibility(View.VISIBLE);
            b.myBottom.setData(this, mTestPojo);
            b.myBottom.setOnItemClick(this);
        } else {
            b.myBottom.setVisibility(View.GONE);
            _title = getIntent().getStringExtra(TITLE);
            _url = getIntent().getStringExtra(URL);
            _html = getIntent().getStringExtra(HTML);
        }

        // If the item has no title, the title is taken from the WebView.
        if (TextUtils.isEmpty(_title)) {
            _title = b.webview.getTitle();
        }
        b.title.setText(_title);
        b.webview.loadUrl("file:///android_asset/empty.html");
        // Registered here so the collapsed-header views follow the app bar's scroll position.
        b.barLayout.addOnOffsetChangedListener(this);

        if (!TextUtils.isEmpty(_html)) {
            // The CSS prefix caps images and iframes at the view width. HTML is loaded with a null
            // base URL; only the URL path calls setSetting first.
            _html = "<style type='text/css'>img{max-width: 100%; height:auto}</style>" + "<style type='text/css'>iframe{max-width: 100%; height:auto}</style>" + _html;

            b.webview.loadDataWithBaseURL(null, _html, "text/html", "UTF-8", null);
        } else {
            b.webview.setSetting();
            b.webview.loadUrl(_url);
        }
        b.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page load, the body height is passed to resize through the "App"
                // interface registered below.
                view.loadUrl("javascript:App.resize(document.body.scrollHeight)");
            }
        });
        b.webview.addJavascriptInterface(this, "App");

        // Vote value "2" means voting mode. A voteStatus of "2" also shows the voteType view, and
        // the pager is built 500 ms later through handler and runnable. Any other vote value, or a
        // null item, uses the single comment list.
        if (mTestPojo != null) {
            if (mTestPojo.vote != null && mTestPojo.vote.equals("2")) {
                if (mTestPojo.voteStatus.equals("2")) {
                    b.voteType.setVisibility(View.VISIBLE);
                }
                b.txPl.setVisibility(View.GONE);
                b.magicIndicator.setVisibility(View.VISIBLE);
                b.viewPager.setVisibility(View.VISIBLE);
                handler.postDelayed(runnable, 500);
            } else {
                b.txPl.setVisibility(View.VISIBLE);
                b.magicIndicator.setVisibility(View.GONE);
                b.viewPager.setVisibility(View.GONE);
                b.plRecyclerView.setVisibility(View.VISIBLE);
                setPingLun();
            }
        } else {
            b.txPl.setVisibility(View.VISIBLE);
            b.magicIndicator.setVisibility(View.GONE);
            b.viewPager.setVisibility(View.GONE);
            b.plRecyclerView.setVisibility(View.VISIBLE);
            setPingLun();
        }

        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        // Runs on every layout change of the whole window. It searches for views whose text
        // contains the given label and hides only the first match.
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ArrayList<View> outView = new ArrayList<>();
                getWindow().getDecorView().findViewsWithText(outView, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);
                int size = outView.size();
                if (outView.size() > 0) {
                    outView.get(0).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Error code 100 sends the user to login. On success the info is kept in sxAuth and the follow
     * buttons show is_follow == 1 as followed. A missing mark_info is caught and leaves the
     * buttons unchanged.
     */
    private void getSxInfo(int userId) {
        ContentApiUtils.sxMarkInfo(userId + "", new SimpleCallBack<SxMarkInfo>() {
            @Override
            public void onError(ApiException e) {
                if (e.getCode() == 100) {
                    GotoNext.gotoLogin(WBViewActivity.this);
                }
            }

            @Override
            public void onSuccess(SxMarkInfo mInfo) {
                try {
                    sxAuth = mInfo;
                    if (mInfo.getMark_info().getIs_follow() == 1) {
                        setFocusState(true);
                    } else {
                        setFocusState(false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Keeps the bottom text button and the top icon button in the same followed or not-followed
     * look.
     */
    private void setFocusState(boolean mIsFocus) {
        if (mIsFocus) {
            b.btnFocus.setBackgroundResource(R.drawable.radius_5_f9f9f9);
            b.btnFocus.setText("已关注");
            b.btnFocus.setTextColor(getResources().getColor(R.color.gray_999));
            b.btnFocusTop.setBackgroundResource(R.drawable.radius_5_f9f9f9);
            b.btnFocusTop.setImageResource(R.mipmap.icon_shixun_dui);
        } else {
            b.btnFocus.setBackgroundResource(R.drawable.button_add_ad);
            b.btnFocus.setText("+ 关注");
            b.btnFocus.setTextColor(getResources().getColor(R.color.white));
            b.btnFocusTop.setBackgroundResource(R.drawable.radius_5_ef4546);
            b.btnFocusTop.setImageResource(R.mipmap.icon_shixun_jia);
        }
    }

    /**
     * Comment list for plain mode. The 1000 ms add and remove animations make a newly prepended
     * comment visibly slide in.
     */
    private void setPingLun() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        b.plRecyclerView.setLayoutManager(mLinearLayoutManager);
        mPLAdapter = new PinglunAdapter(this, pList);
        b.plRecyclerView.setAdapter(mPLAdapter);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setAddDuration(1000);
        animator.setRemoveDuration(1000);
        b.plRecyclerView.setItemAnimator(animator);
        getCommentList();
    }

    /**
     * Fetches all comments for the item in one request; the count shown is the list size. On empty
     * or null, the label and bottom bar show 0 and noData appears. Otherwise pList is replaced and
     * the adapter that mPLAdapter points to when the reply arrives is refreshed.
     */
    private void getCommentList() {
        ContentApiUtils.getCommentList(mTestPojo.id + "", new SimpleCallBack<List<PinglunPojo>>() {
            @Override
            public void onError(ApiException e) {
                L.e(e.toString());
            }

            @Override
            public void onSuccess(List<PinglunPojo> mPinglunPojos) {
                if (mPinglunPojos == null || mPinglunPojos.size() < 1) {
                    b.txPl.setText("全部评论（" + 0 + "）");
                    b.noData.setVisibility(View.VISIBLE);
                    b.myBottom.setPlNum("0");
                } else {
                    b.txPl.setText("全部评论（" + mPinglunPojos.size() + "）");
                    b.myBottom.setPlNum(mPinglunPojos.size() + "");
                    b.noData.setVisibility(View.GONE);
                    pList.clear();
                    pList.addAll(mPinglunPojos);
                    mPLAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * js调用
     *
     * @param height
     */
    @JavascriptInterface
    public void resize(final float height) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                b.webview.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
            }
        });
    }

    /**
     * Loads up to 20 entries of the item's directory for the stored app, then rebuilds all three
     * pages with new adapters. It sets the ViewPager adapter, builds the indicator and links the
     * vote list to the ranking list so rankings re-sort when votes change.
     */
    private void setViewPager() {
        ContentApiUtils.directory(SpUtlis.getAppListPojo().appID + "", mPage, 20, mTestPojo.id, "", new SimpleCallBack<List<TestPojo>>() {

            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(List<TestPojo> mPojos) {
                if (mPojos == null || mPojos.size() < 0) {
                    return;
                }
                // Page 1 clears accumulated entries and views so repeated calls do not add
                // duplicate pages.
                if (mPage == 1) {
                    pojoList.clear();
                    gridList.clear();
                }
                pojoList.addAll(mPojos);

                //viewPager
                View footV = new View(WBViewActivity.this);
                // A 60 dp blank footer lets the last rows scroll clear of the bottom bar.
                int x = 60;
                int y = DisplayUtil.dip2px(x);
                RecyclerView.LayoutParams footLay = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, y);
                footV.setLayoutParams(footLay);
                // 投票的
                RecyclerView mRecyclerview = new RecyclerView(WBViewActivity.this);
                int padding = DisplayUtil.dip2px(5);
                mRecyclerview.setPadding(padding, 0, padding, 0);
                // The vote page is a two-column grid; the ranking page below is a single column
                // sorted by DisplayUtil.sortVoteList.
                GridLayoutManager linearLayoutManager = new GridLayoutManager(WBViewActivity.this, 2);
                mRecyclerview.setLayoutManager(linearLayoutManager);
                mRecyclerview.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
                // The vote and ranking adapters differ in item layout and in the final argument (1
                // here, 2 for ranking). An empty TestPojo stands in when mTestPojo is null.
                voteAdapter = new VoteListAdapter(WBViewActivity.this, R.layout.item_vote_list, pojoList, mTestPojo != null ? mTestPojo : new TestPojo(), 1);
                voteAdapter.addFooterView(footV);
                mRecyclerview.setAdapter(voteAdapter);
                gridList.add(mRecyclerview);

                // 排行的
                View footV2 = new View(WBViewActivity.this);
                int x2 = 60;
                int y2 = DisplayUtil.dip2px(x2);
                RecyclerView.LayoutParams footLay2 = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, y2);
                footV2.setLayoutParams(footLay2);
                RecyclerView mRecyclerview2 = new RecyclerView(WBViewActivity.this);
                int padding2 = DisplayUtil.dip2px(5);
                mRecyclerview2.setPadding(padding2, 0, padding2, 0);
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(WBViewActivity.this);
                mRecyclerview2.setLayoutManager(linearLayoutManager2);
                mRecyclerview2.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
                sortList = DisplayUtil.sortVoteList(pojoList);
                voteAdapter2 = new VoteListAdapter(WBViewActivity.this, R.layout.item_vote_rank, sortList, mTestPojo != null ? mTestPojo : new TestPojo(), 2);
                voteAdapter2.addFooterView(footV2);
                mRecyclerview2.setAdapter(voteAdapter2);
                gridList.add(mRecyclerview2);

                // 评论的
                rv3 = new RecyclerView(WBViewActivity.this);
                LinearLayoutManager mLinearLayoutManager3 = new LinearLayoutManager(WBViewActivity.this);
                rv3.setLayoutManager(mLinearLayoutManager3);
                // mPLAdapter now points at this page's adapter, so getCommentList and
                // Event(PinglunPojo) update the comment page of the pager.
                mPLAdapter = new PinglunAdapter(WBViewActivity.this, pList);
                rv3.setAdapter(mPLAdapter);
                DefaultItemAnimator animator = new DefaultItemAnimator();
                animator.setAddDuration(1000);
                animator.setRemoveDuration(1000);
                rv3.setItemAnimator(animator);
                getCommentList();
                gridList.add(rv3);

                mAdapter = new ViewPagerAdapter();
                mAdapter.add(gridList);
                b.viewPager.setAdapter(mAdapter);
                initMagicIndicator();

                // When votes change in the grid, the ranking order is recomputed and the ranking
                // list redrawn.
                voteAdapter.setOnDataChange(new VoteListAdapter.OnDataChangeListener() {
                    @Override
                    public void DataChange(List<TestPojo> newData) {
                        sortList = DisplayUtil.sortVoteList(newData);
                        voteAdapter2.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * A payment result with code 0 lets the vote grid carry out its pending vote.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PayBackPojo mPoint) {
        if (mPoint.getCode() == 0) {
            voteAdapter.toVote();
        }

    }

    /**
     * Receives an updated item. currItem shows whether it was clicked in the vote grid (0) or the
     * ranking list (1). The clicked list updates itself through updata, and the same entry in the
     * other list, found by indexOf, is replaced and redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TestPojo mTestPojo) {
        if (currItem == 0) {
            if (voteAdapter != null && voteAdapter.getData().get(voteAdapter.clickPos) != null) {
                TestPojo mPojo = (TestPojo) voteAdapter.getData().get(voteAdapter.clickPos);
                int pos = voteAdapter2.getData().indexOf(mPojo);
                voteAdapter.updata(mTestPojo);
                voteAdapter2.getData().set(pos, mTestPojo);
                voteAdapter2.notifyItemChanged(pos);
            }
        } else if (currItem == 1) {
            if (voteAdapter2 != null && voteAdapter2.getData().get(voteAdapter2.clickPos) != null) {
                TestPojo mPojo = (TestPojo) voteAdapter2.getData().get(voteAdapter2.clickPos);
                int pos = voteAdapter.getData().indexOf(mPojo);
                voteAdapter2.updata(mTestPojo);
                voteAdapter.getData().set(pos, mTestPojo);
                voteAdapter.notifyItemChanged(pos);
            }
        }

    }

    /**
     * Builds the tab strip for the three titles. Adjust mode spreads the tabs evenly, and a tab
     * click jumps to its page without animation.
     */
    private void initMagicIndicator() {
        b.magicIndicator.setVisibility(View.VISIBLE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);

        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titleList.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(WBViewActivity.this, R.color.black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(WBViewActivity.this, R.color.black));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        b.viewPager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(DisplayUtil.MainColor(WBViewActivity.this));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return super.getTitleWeight(context, index);
            }
        });
        b.magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(this, 10));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));

        // Forwards pager scrolling to the indicator and records the selected page in currItem for
        // Event(TestPojo).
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
    public void onResume() {
        super.onResume();
        // resumeTimers restarts the WebView's JavaScript timers along with the view itself.
        b.webview.resumeTimers();
        b.webview.onResume();
    }

    @Override
    protected void onPause() {
        // The WebView is paused before the activity's own pause handling.
        b.webview.onPause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (b.webview.canGoBack()) {
            b.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The WebView is torn down and the EventBus registration removed when the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearWebview();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Stops loading, detaches the client, clears history and cache, loads a blank page and removes
     * child views before destroy, which is called last. Any exception is only logged.
     */
    private void clearWebview() {
        try {
            if (b.webview != null) {
                b.webview.stopLoading();
                b.webview.setWebViewClient(null);
                b.webview.clearHistory();
                b.webview.clearCache(true);
                b.webview.loadUrl("about:blank");
                b.webview.removeAllViews();
                b.webview.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * verticalOffset is 0 when expanded and grows negative as the bar collapses. At density 3.0
     * the title appears after 35 dp (105 px). The profile top bar appears after 35 + 46 dp (243
     * px).
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int scrollRangeAbs = Math.abs(verticalOffset);
        int appbarLayoutRange = appBarLayout.getTotalScrollRange();

        int value = DisplayUtil.dip2px(35);
        int valueSx = DisplayUtil.dip2px(35) + DisplayUtil.dip2px(46);
        if (isShiXun) {
            if (scrollRangeAbs < valueSx) {
                b.lyTopSx.setVisibility(View.GONE);
            } else {
                b.lyTopSx.setVisibility(View.VISIBLE);
            }
        } else {
            if (scrollRangeAbs < value) {
                b.title.setVisibility(View.GONE);
            } else {
                b.title.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Bottom-bar callback: it collapses the app bar, switches to the comment page in voting mode
     * and opens comment input.
     */
    @Override
    public void onItemClick(Object mObj) {
        if (ClickUtil.canClick()) {
            b.barLayout.setExpanded(false, true);
            if (mTestPojo != null) {
                if (mTestPojo.vote != null && mTestPojo.vote.equals("2")) {
                    if (titleList.size() > 2) {
                        b.viewPager.setCurrentItem(2);
                    }
                }
            }
            setInputPop();
        }
    }

    /**
     * A new fragment is made on each call, with the item id as description_id. A user who is not
     * logged in gets a prompt whose button opens LoginActivity with the app's branding taken from
     * SpUtlis.
     */
    private void setInputPop() {
        if (SpUtlis.isLogin(this)) {
            mPinglunFragment = new VideoPinglunFragment();
            Bundle bundle = new Bundle();
            bundle.putString("description_id", mTestPojo.id + "");
            mPinglunFragment.setArguments(bundle);
            if (!mPinglunFragment.isAdded()) {
                mPinglunFragment.show(getSupportFragmentManager(), "VideoPinglunFragment");
            }
        } else {
            DialogUtils.showDialogPrompt(this, "提示", "您还未登录哦!请先登录再评论吧~", "立即登录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (ClickUtil.canClick()) {
                        Intent intent = new Intent(WBViewActivity.this, LoginActivity.class);
                        intent.putExtra("appID", SpUtlis.getAppListPojo().appID);
                        intent.putExtra("template", SpUtlis.getAppListPojo().template);
                        intent.putExtra("logo", SpUtlis.getAppListPojo().logo);
                        intent.putExtra("color", SpUtlis.getAppListPojo().color);
                        intent.putExtra("big_logo", SpUtlis.getAppListPojo().thumbHorizontal1);
                        intent.putExtra("otherLogin", true);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * A comment has just been posted. It is inserted at position 0, and the labels read the new
     * count from pList. The list shown in the current mode is then scrolled to the top so the new
     * entry is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PinglunPojo mPointid) {
        if (b.noData.getVisibility() == View.VISIBLE) {
            b.noData.setVisibility(View.GONE);
        }
        mPLAdapter.addData(0, mPointid);
        b.txPl.setText("全部评论（" + pList.size() + "）");
        b.myBottom.setPlNum(pList.size() + "");
        if (mTestPojo != null) {
            if (mTestPojo.vote != null && mTestPojo.vote.equals("2")) {
                rv3.scrollToPosition(0);
            } else {
                b.plRecyclerView.scrollToPosition(0);
            }
        } else {
            b.plRecyclerView.scrollToPosition(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventAdBean pojo) {
        // Only type 3 events that carry an ad change the bottom bar, which then shows that ad's
        // id.
        if (pojo.getType() == 3) {
            if (pojo.getAdBean() != null) {
                b.myBottom.setWithAd(true, pojo.getAdBean().getId());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickUtil.canClick()) {
            // Both follow buttons share setFocus. Both profile links open HomeShiXunActivity with
            // the item's user_id.
            switch (v.getId()) {
                case R.id.btn_focus:
                    setFocus();
                    break;
                case R.id.btn_focus_top:
                    setFocus();
                    break;
                case R.id.goto_sx:// 跳转事迹介绍 底部
                    Intent intent1 =
                            new Intent(WBViewActivity.this, HomeShiXunActivity.class);
                    intent1.putExtra("sxUserId", mTestPojo.user_id);
                    startActivity(intent1);
                    break;
                case R.id.goto_sx_top:// 跳转事迹介绍 小View
                    Intent intent2 =
                            new Intent(WBViewActivity.this, HomeShiXunActivity.class);
                    intent2.putExtra("sxUserId", mTestPojo.user_id);
                    startActivity(intent2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Does nothing until getSxInfo has filled sxAuth and blocks following oneself. A logged-in
     * user sees the button flip at once. The request sends "off" when following and "on"
     * otherwise. An error restores the look from the unchanged is_follow, and code 100 opens
     * login. Success flips is_follow, shows a toast and posts the mark info on EventBus.
     */
    private void setFocus() {
        if (sxAuth != null && sxAuth.getMark_info() != null) {
            if (sxAuth.getMark_info().getUser_id() != SpUtlis.getSxInfo().getUser_id()) {
                if (SpUtlis.isLogin(this)) {
                    setFocusState(sxAuth.getMark_info().getIs_follow() == 1 ? false : true);
                }
                ContentApiUtils.onFollow(this,
                        sxAuth.getMark_info().getIs_follow() == 1 ? "off" : "on", sxAuth.getMark_info().getUser_id(),
                        new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                if (e.getCode() == 100) {
                                    GotoNext.gotoLogin(WBViewActivity.this);
                                }
                                setFocusState(sxAuth.getMark_info().getIs_follow() == 1 ? true : false);
                            }

                            @Override
                            public void onSuccess(String msg) {
                                if (sxAuth.getMark_info().getIs_follow() == 1) {
                                    sxAuth.getMark_info().setIs_follow(0);
                                    ToastUtils.showDefine(WBViewActivity.this, "取消关注成功");
                                    setFocusState(false);
                                } else {
                                    sxAuth.getMark_info().setIs_follow(1);
                                    ToastUtils.showDefine(WBViewActivity.this, "关注成功");
                                    setFocusState(true);
                                }
                                EventBus.getDefault().post(sxAuth.getMark_info());
                            }
                        });
            } else {
                ToastUtils.showLong("无法关注自己");
            }
        }
    }
}
