/*
 * Shows one article fetched by id, with a header, a related-article list, a web body and a comment
 * list. startActivity passes the id as a string extra. init registers with EventBus, wires clicks
 * and requests the article behind a loading dialog. On success setData fills the header and bottom
 * bar, and setPingLun starts the comment request. Only when that request returns, on success or
 * error, does setPl load the HTML or URL, and the page then reports its height back through the
 * "App" JavaScript interface so the web view can be sized. Follow state, comment counts and a
 * first-run hint are kept in step through newsBean fields, EventBus events and a stored
 * preference.
 */
package com.obrirex.sjtj.modle.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseAct;
import com.obrirex.sjtj.bean.EventAdBean;
import com.obrirex.sjtj.bean.NewPinglun;
import com.obrirex.sjtj.bean.NewsBean;
import com.obrirex.sjtj.databinding.ActivityWebviewNewBinding;
import com.obrirex.sjtj.event.OnItemClickListener;
import com.obrirex.sjtj.modle.adapter.AllLikeAdapter;
import com.obrirex.sjtj.modle.adapter.NewPinglunAdapter;
import com.obrirex.sjtj.modle.fragment.NewVideoPinglunFragment;
import com.obrirex.sjtj.modle.modelview.WBNewViewMoudle;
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
import com.obrirex.sjtj.widget.StatusBarCompat;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 评论文章界面(新)
 */
public class WebNewActivity extends BaseAct<ActivityWebviewNewBinding, WBNewViewMoudle> implements AppBarLayout.OnOffsetChangedListener, OnItemClickListener, View.OnClickListener {

    /**
     * Intent keys for fallback content: setData reads them only when no article came back from the
     * server.
     */
    public static final String HTML = "webview_html";
    public static final String URL = "webview_url";
    public static final String TAG = "WBViewActivity";

    /**
     * Article returned by newsInfo; null until onSuccess runs, and later changed in place by
     * setFocus when the follow state flips.
     */
    private NewsBean newsBean;

    @Override
    protected int getLayoutResource() {
        // The window format and the hardware-acceleration flag are set here, before the layout id
        // is returned and inflated. Build.VERSION.SDK is a string, so a parse failure is swallowed
        // by the empty catch and the flag is skipped.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        //开启硬件加速
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        return R.layout.activity_webview_new;
    }

    /**
     * The numeric id is stored as a string extra under "description_id", e.g. 42 becomes "42",
     * which init reads back.
     */
    public static void startActivity(Context context, int url_id) {
        Intent intent = new Intent(context, WebNewActivity.class);
        intent.putExtra("description_id", url_id + "");
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroy; delivers new-comment and ad events to the
        // two Event methods.
        EventBus.getDefault().register(this);
        StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.white));
        description_id = getIntent().getStringExtra("description_id");
        b.back.setOnClickListener(this);
        b.llPromotion.setOnClickListener(this);
        b.fabTop.setOnClickListener(this);
        b.lyLike.setOnClickListener(this);//点赞
        b.lyPyq.setOnClickListener(this);//朋友圈
        b.lyWx.setOnClickListener(this);//微信

        getWebData();
    }

    private Dialog dialog;

    /**
     * The dialog is built once and reused for each request. It can be cancelled by touch, so both
     * callbacks dismiss it only if it is still showing.
     */
    private void getWebData() {
        if (dialog == null) {
            dialog = new Dialog(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_loading);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        dialog.show();
        ContentApiUtils.newsInfo(description_id, new SimpleCallBack<NewsBean>() {
            @Override
            public void onError(ApiException e) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("加载失败，请稍后重试");
            }

            @Override
            public void onSuccess(NewsBean data) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Assigned before setData because setData branches on whether newsBean is null.
                newsBean = data;
                setData();
            }
        });
    }

    private void setData() {
        if (newsBean != null) {//有文章
            // Blanks any earlier page before new content arrives; the real load happens later in
            // setPl.
            b.webview.loadUrl("about:blank");
            _url = newsBean.getNews_info().getExt_info().getContentURL();
            _html = newsBean.getNews_info().getExt_info().getContentText();
            b.txTitle.setText(newsBean.getNews_info().getTitle());
            b.title.setText(newsBean.getNews_info().getTitle());

            // Type 2 uses the lySx header with follow buttons and an author line. Any other type
            // shows the plain header with date and view count.
            if (newsBean.getApp_info().getType() == 2) {//属于实讯
                if (newsBean.getApp_info().getIs_follow() == 1) {//已经关注
                    setFocusState(true);
                } else {
                    setFocusState(false);
                }

                b.lyStart.setVisibility(View.GONE);
                b.lySx.setVisibility(View.VISIBLE);
                b.txNameT.setText(newsBean.getApp_info().getName());//title 用户名称
                try {
                    // createTime is turned into a millisecond string by appending "000", e.g.
                    // 1500000000 becomes 1500000000000. If parsing fails, the time line is left
                    // unset.
                    b.txTimeT.setText(TimeUtils.getTimeFormatText(Long.valueOf(newsBean.getNews_info().getExt_info().getCreateTime() + "000")) + " · " + newsBean.getApp_info().getIntroduce());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                GlideImageLoader.onDisplayImage(this, b.iconAppST, newsBean.getApp_info().getIcon());
                GlideImageLoader.onDisplayImage(this, b.iconAppSTop, newsBean.getApp_info().getIcon());


                b.txNameTop.setText(newsBean.getApp_info().getName());
                b.btnFocus.setOnClickListener(this);
                b.btnFocusTop.setOnClickListener(this);

                b.gotoSx.setOnClickListener(this);
                b.gotoSxTop.setOnClickListener(this);

            } else {
                b.lyStart.setVisibility(View.VISIBLE);
                GlideImageLoader.onDisplayIcon(this, b.iconAppS, newsBean.getApp_info().getIcon());
                b.tvTime.setText(TimeUtils.milliseconds8String(newsBean.getNews_info().getExt_info().getCreateTime() + "000"));
                DisplayUtil.setTextNum(b.tvViews, newsBean.getNews_info().getExt_info().getPv(), "浏览量", "");
            }

            // An empty or null like list hides the related section. Otherwise the list gets its
            // own layout manager and adapter.
            if (newsBean.getLike_list() != null && newsBean.getLike_list().size() > 0) {
                if (b.everyoneWatching.getVisibility() != View.VISIBLE) {
                    b.everyoneWatching.setVisibility(View.VISIBLE);
                }
                mLinearLayoutManager = new LinearLayoutManager(this);
                b.recyclerView.setLayoutManager(mLinearLayoutManager);
                likeAdapter = new AllLikeAdapter(this, 1);
                likeAdapter.addAll(newsBean.getLike_list());
                likeAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // This screen is finished before the related article opens, so related
                        // articles replace each other instead of stacking up.
                        finish();
                        WebNewActivity.startActivity(WebNewActivity.this, newsBean.getLike_list().get(position).id);
                    }
                });
                b.recyclerView.setAdapter(likeAdapter);
            } else {
                b.everyoneWatching.setVisibility(View.GONE);
            }

            b.myBottom.setVisibility(View.VISIBLE);
            // The bottom bar is given the like views and the article so it can handle likes,
            // sharing and the comment count.
            b.myBottom.setData(this, newsBean, b.lyLike, b.txLikes);
            b.myBottom.setOnItemClick(this);
        } else {//无文章信息时从 Intent 读取地址或内容
            // Without an article there is no bottom bar, and _url/_html come only from the intent
            // extras.
            b.myBottom.setVisibility(View.GONE);
            _url = getIntent().getStringExtra(URL);
            _html = getIntent().getStringExtra(HTML);
        }
        // Runs in both branches, so the hiding listener and the comment request start whether or
        // not an article loaded.
        setClearAd();



        setPingLun();

        // The hint shows until runnable runs 5000 ms later and stores false. If onItemClick
        // removes the callback first, the flag stays true and the hint shows again next time.
        if (SpUtlis.getBoolean("isFirstToast", true)) {
            b.toast.setVisibility(View.VISIBLE);
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(runnable, 5000);
        }
    }

    /**
     * Only changes the visuals of both follow buttons and the count label. true gives the grey
     * "已关注" look, false gives the red "+ 关注" look with the follower count.
     */
    private void setFocusState(boolean isFocus) {
        if (isFocus) {//true 已经关注
            b.btnFocus.setBackgroundResource(R.drawable.radius_20_f9f9f9);
            b.btnFocus.setText("已关注");
            b.focusNum.setText("已关注");
            b.btnFocus.setTextColor(getResources().getColor(R.color.gray_999));
            b.focusNum.setTextColor(getResources().getColor(R.color.gray_999));

            b.btnFocusTop.setBackgroundResource(R.drawable.radius_20_f9f9f9);
            b.focusIcon.setImageResource(R.mipmap.icon_shixun_dui);
            b.focusIcon.setVisibility(View.GONE);


        } else {
            // The count comes from ext_info collect, so setFocus updates collect before it calls
            // this method after a change.
            DisplayUtil.setTextNum(b.focusNum, newsBean.getNews_info().getExt_info().getCollect(), "已有", "人关注");

            b.btnFocus.setBackgroundResource(R.drawable.radius_20_ef4546);
            b.btnFocus.setText("+ 关注");
            b.btnFocus.setTextColor(getResources().getColor(R.color.white));
            b.focusNum.setTextColor(getResources().getColor(R.color.white));

            b.btnFocusTop.setBackgroundResource(R.drawable.radius_20_ef4546);
            b.focusIcon.setImageResource(R.mipmap.icon_shixun_jia);
            b.focusIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the first-run hint and records that it has been seen.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            b.toast.setVisibility(View.GONE);
            SpUtlis.putBoolean("isFirstToast", false);
        }
    };


    /**
     * Syncs cookies, then adds a listener on the decor view. After each layout pass it searches
     * for views whose text matches the label and hides the first one found.
     */
    private void setClearAd() {
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        // 通过隐藏下载栏去掉QQ浏览器底部的下载栏
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ArrayList<View> views = new ArrayList<>();
                getWindow().getDecorView().findViewsWithText(views, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);
                final int selectionSize = views.size();
                if (selectionSize > 0) {
                    views.get(0).setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * When back is pressed and the web view has no history, finishActivity is called. The key
     * event is still passed on to super either way.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !b.webview.canGoBack()) {
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared by both lists: setData and setPingLun each assign a new manager here, so the field
     * holds the last one created.
     */
    LinearLayoutManager mLinearLayoutManager;
    /**
     * _url and _html are set in setData and used by setPl. description_id comes from the intent
     * and is used for the article, comment and comment-input requests.
     */
    private String _html, _url, description_id;

    private List<NewPinglun.CommentInfoBean> pList = new ArrayList<>();
    private NewPinglunAdapter mPLAdapter;

    /**
     * Shows the comment section, listens to app-bar offsets for the top bars, binds the adapter to
     * pList, and starts the comment request.
     */
    private void setPingLun() {
        b.txPl.setVisibility(View.VISIBLE);
        b.plRecyclerView.setVisibility(View.VISIBLE);
        b.barLayout.addOnOffsetChangedListener(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
        b.plRecyclerView.setLayoutManager(mLinearLayoutManager);
        mPLAdapter = new NewPinglunAdapter(this, pList);
        b.plRecyclerView.setAdapter(mPLAdapter);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Slow 1000 ms add/remove animations make the comment that Event inserts at the top
        // visible as it arrives.
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        b.plRecyclerView.setItemAnimator(itemAnimator);

        getCommentList();
    }

    /**
     * Non-empty HTML gets CSS prepended so that images and iframes are no wider than the view, and
     * is loaded with a null base URL. Otherwise the web view's settings are applied and _url is
     * loaded.
     */
    private void setPl() {
        if (!TextUtils.isEmpty(_html)) {
            String css = "<style type='text/css'>img{max-width: 100%; height:auto}</style><style type='text/css'>iframe{max-width: 100%; height:auto}</style>";
            _html = css + _html;

            b.webview.loadDataWithBaseURL(null, _html, "text/html", "UTF-8", null);

        } else {
            b.webview.setSetting();
            b.webview.loadUrl(_url);
        }
        if (b.lyBt.getVisibility() != View.VISIBLE) {
            b.lyBt.setVisibility(View.VISIBLE);
        }

        //通过 js interface 把网页内容高度传回 activity，从而设置webview的高度
        b.webview.addJavascriptInterface(this, "App");

        // Once a page finishes, a script passes document.body.scrollHeight to App.resize so the
        // web view can grow to the full content height inside the scrolling layout.
        b.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                //js函数
                view.loadUrl("javascript:App.resize(document.body.scrollHeight)");
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Requests the first 20 comments from offset. Both callbacks call setPl, so the article body
     * is only loaded after this request returns.
     */
    private void getCommentList() {

        ContentApiUtils.getCmtList(offset, 20, description_id, new SimpleCallBack<NewPinglun>() {
            @Override
            public void onError(ApiException e) {
                if (b.txPl.getVisibility() != View.VISIBLE) {
                    b.txPl.setVisibility(View.VISIBLE);
                    b.line1.setVisibility(View.VISIBLE);
                }
                //设置网页
                setPl();
                L.e(e.toString());
            }

            @Override
            public void onSuccess(NewPinglun data) {
                setPl();
                if (b.txPl.getVisibility() != View.VISIBLE) {
                    b.txPl.setVisibility(View.VISIBLE);
                    b.line1.setVisibility(View.VISIBLE);
                }
                if (data != null) {//加载评论
                    if (data.getComment_info() != null && data.getComment_info().size() >= 1) {
                        // The count shown is the size of the list returned here, and the same
                        // value goes to the bottom bar.
                        b.txPl.setText("全部评论（" + data.getComment_info().size() + "）");
                        b.myBottom.setPlNum(data.getComment_info().size()+"");

                        b.noData.setVisibility(View.GONE);
                        pList.clear();
                        pList.addAll(data.getComment_info());
                        mPLAdapter.notifyDataSetChanged();
                    } else {
                        // A null data object changes nothing. An empty or missing list shows zero
                        // and the no-data view.
                        b.txPl.setText("全部评论（0）");
                        b.noData.setVisibility(View.VISIBLE);
                        b.myBottom.setPlNum("0");
                    }
                }
            }
        });
    }

    /**
     * Called from page script, not on the UI thread, so the layout change is posted to it. CSS
     * pixels are scaled by density, e.g. 800 × 3.0 gives a height of 2400 px, and the width fills
     * the screen.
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


    @Override
    public void onResume() {
        super.onResume();
        // Timers are resumed here and the web view is paused in onPause, so page scripts stop
        // while the screen is hidden.
        b.webview.resumeTimers();
        b.webview.onResume();
    }

    @Override
    protected void onPause() {
        b.webview.onPause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back first moves through the web view's own history and leaves the screen only when
        // there is none.
        if (b.webview.canGoBack())
            b.webview.goBack();//返回webview的上一页面
        else
            super.onBackPressed();//退出webview
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs after super. It tears down the web view, drops pending hint callbacks, and
        // unregisters from EventBus only if it was registered.
        super.onDestroy();
        clearWebview();
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Stops loading, detaches the client, clears history and cache, blanks and destroys the view.
     * Any exception is printed and ignored.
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
     * Start position passed to getCmtList.
     */
    int offset = 0;

    /**
     * distance is how far the app bar has collapsed. Type 2 articles show the compact author bar
     * past 46+35 dp, and others show the title past 35 dp. At density 2, 81 dp is 162 px.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int distance = Math.abs(verticalOffset);//abs 后返回绝对值
        int total = appBarLayout.getTotalScrollRange();

        int showAdBottomTop = DisplayUtil.dip2px(35);// 35
        int bottomNull = DisplayUtil.dip2px(46) + DisplayUtil.dip2px(35);// 46+35
        //属于实讯
        if (newsBean != null && newsBean.getApp_info().getType() == 2) {
            if (distance < bottomNull) {
                b.lyTopSx.setVisibility(View.GONE);
            } else {
                b.lyTopSx.setVisibility(View.VISIBLE);
            }
        } else {
            if (distance < showAdBottomTop) {
                b.title.setVisibility(View.GONE);
            } else {
                b.title.setVisibility(View.VISIBLE);
            }
        }
    }

    private Handler handler;

    /**
     * Called by the bottom bar. It cancels the hint timer, collapses the app bar with animation,
     * and opens the comment input if ClickUtil allows the click.
     */
    @Override
    public void onItemClick(Object data) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (ClickUtil.canClick()) {
            b.barLayout.setExpanded(false, true);
            setInputPop();
        }
    }

    private NewVideoPinglunFragment mPinglunFragment;

    /**
     * A logged-in user gets a new input fragment carrying description_id. Otherwise a prompt
     * offers login, passing the stored app's id, template, logo, colour and large logo.
     */
    private void setInputPop() {
        if (SpUtlis.isLogin(this)) {
            mPinglunFragment = new NewVideoPinglunFragment();
            Bundle bundle = new Bundle();
            bundle.putString("description_id", description_id);
            mPinglunFragment.setArguments(bundle);
            if (!mPinglunFragment.isAdded()) {
                mPinglunFragment.show(getSupportFragmentManager(), "VideoPinglunFragment");
            }
        } else {
            DialogUtils.showDialogPrompt(this, "提示", "您还未登录哦!请先登录再评论吧~", "立即登录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (ClickUtil.canClick()) {
                        Intent intent = new Intent(WebNewActivity.this, LoginActivity.class);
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
     * A new comment goes in at the top of the list. The heading and bottom count are then read
     * from pList, and the list scrolls to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(NewPinglun.CommentInfoBean commentInfoBean) {
        if (b.noData.getVisibility() == View.VISIBLE) {
            b.noData.setVisibility(View.GONE);
        }
        mPLAdapter.addData(0, commentInfoBean);
        b.txPl.setText("全部评论（" + pList.size() + "）");
        b.myBottom.setPlNum(pList.size()+"");
        b.plRecyclerView.scrollToPosition(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventAdBean eventAdBean) {
        // Only type 3 events that carry an ad mark the bottom bar as having an ad, using that ad's
        // id.
        if (eventAdBean.getType() == 3 && eventAdBean.getAdBean() != null) {
            b.myBottom.setWithAd(true, eventAdBean.getAdBean().getId());
        }
    }

    /**
     * Every click is gated by ClickUtil. The share entries pass 1 for ly_wx and 2 for ly_pyq to
     * showPopImg, and fab_top expands the app bar again.
     */
    @Override
    public void onClick(View view) {
        if (ClickUtil.canClick()) {
            switch (view.getId()) {
                case R.id.back:
                    finishActivity();
                    break;
                case R.id.ly_wx:
                    b.myBottom.showPopImg(1);
                    break;
                case R.id.ly_pyq:
                    b.myBottom.showPopImg(2);
                    break;
                case R.id.ly_like:
                    b.myBottom.setDianzan();
                    break;
                case R.id.fab_top:
                    b.barLayout.setExpanded(true, true);

                    break;
                case R.id.btn_focus_top:
                case R.id.btn_focus:
                    setFocus();
                    break;
                case R.id.ll_promotion:
                    if (SpUtlis.isLogin(this)) {
                        Intent intent = new Intent(this, MyAdActivity.class);
                        intent.putExtra("isSel", true);
                        startActivity(intent);
                    } else {
                        GotoNext.gotoLogin(this);
                    }
                    break;
            }
        }
    }

    private AllLikeAdapter likeAdapter;

    /**
     * Users cannot follow their own account. Otherwise the buttons flip before the request, which
     * sends "off" if currently followed and "on" if not.
     */
    private void setFocus() {
        if (newsBean.getApp_info().getUser_id() != SpUtlis.getSxInfo().getUser_id()) {
            // The optimistic flip is based on is_follow, which is not changed until the request
            // succeeds.
            setFocusState(newsBean.getApp_info().getIs_follow() != 1);
            ContentApiUtils.onFollow(this, newsBean.getApp_info().getIs_follow() == 1 ? "off" : "on", newsBean.getApp_info().getUser_id(), new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    //100 未登录
                    if (e.getCode() == 100) {
                        GotoNext.gotoLogin(WebNewActivity.this);
                    }
                    // is_follow is still unchanged on failure, so this restores the earlier look.
                    // Error code 100 also opens the login screen.
                    setFocusState(newsBean.getApp_info().getIs_follow() == 1);
                }

                @Override
                public void onSuccess(String data) {
                    // On success, is_follow is flipped and collect moves by one, e.g. following at
                    // 10 gives 11. The buttons are redrawn from the new state.
                    int collect = newsBean.getNews_info().getExt_info().getCollect();
                    if (newsBean.getApp_info().getIs_follow() == 1) {//取消关注
                        newsBean.getApp_info().setIs_follow(0);
                        newsBean.getNews_info().getExt_info().setCollect(collect - 1);
                        ToastUtils.showDefine(WebNewActivity.this, "取消关注成功");
                        setFocusState(false);
                    } else {//关注
                        newsBean.getApp_info().setIs_follow(1);
                        newsBean.getNews_info().getExt_info().setCollect(collect + 1);
                        ToastUtils.showDefine(WebNewActivity.this, "关注成功");
                        setFocusState(true);
                    }
                    // Posts the updated app_info on EventBus so other subscribers can pick up the
                    // new follow state.
                    EventBus.getDefault().post(newsBean.getApp_info());

                }
            });
        } else {//不能关注自己
            ToastUtils.showLong("无法关注自己");
        }
    }
}
