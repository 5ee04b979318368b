/*
 * Shows one video news item. The id from the launching intent drives a detail request, and its
 * result fills the header, the player, the related list, the bottom bar and an expandable article
 * WebView before the comment list is fetched. Paid or password-protected items are gated in one of
 * two ways: right after loading when there is no free preview, or once playback passes the
 * free-preview seconds. Both paths open the same pay/password popup, whose dismissal finishes the
 * screen unless isPass is set. EventBus delivers new comments and ad events between the
 * registration in init and the unregistration in onDestroy.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obrirex.sjtj.App;
import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseAct;
import com.obrirex.sjtj.bean.EventAdBean;
import com.obrirex.sjtj.bean.NewPinglun;
import com.obrirex.sjtj.bean.NewsBean;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.bean.UserPay;
import com.obrirex.sjtj.databinding.ActivityVideoNewBinding;
import com.obrirex.sjtj.event.OnItemClickListener;
import com.obrirex.sjtj.modle.adapter.AllLikeAdapter;
import com.obrirex.sjtj.modle.adapter.NewPinglunAdapter;
import com.obrirex.sjtj.modle.fragment.NewVideoPinglunFragment;
import com.obrirex.sjtj.modle.modelview.VideoNewViewMoudle;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DialogUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.TimeUtils;
import com.obrirex.sjtj.utils.ToastUtils;
import com.obrirex.sjtj.widget.CustomPopWindow;
import com.obrirex.sjtj.widget.StatusBarCompat;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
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
 * Implements several listener interfaces, so the app bar, the bottom bar, the clickable views and
 * the popup all call back into this one class; onClick dispatches by view id.
 */
public class VideoNewActivity extends BaseAct<ActivityVideoNewBinding, VideoNewViewMoudle> implements AppBarLayout.OnOffsetChangedListener, OnItemClickListener, View.OnClickListener, PopupWindow.OnDismissListener {

    /**
     * Also used as the player's play tag in setVideo.
     */
    private String TAG = "VideoNewActivity";
    /**
     * String form of the int id passed to startActivity. It keys the detail request and the
     * comment request, and it is handed to the comment fragment.
     */
    private String description_id;

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * A new instance is created on every setInputPop call.
     */
    private NewVideoPinglunFragment mPinglunFragment;    //全部评论

    private NewPinglunAdapter mPLAdapter;
    /**
     * Backing list given to mPLAdapter. getCommentList replaces its contents, and the comment
     * header count is read from it.
     */
    private List<NewPinglun.CommentInfoBean> pList = new ArrayList<>();
    /**
     * Stays null until the detail request succeeds. Most methods below dereference it, so they may
     * only run after setData.
     */
    private NewsBean newsBean;
    /**
     * The current pay/password popup; onKeyDown and onDismiss set it back to null.
     */
    private CustomPopWindow mCustomPopWindow;

    @Override
    protected int getLayoutResource() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            // Build.VERSION.SDK is a string. A parse failure is swallowed, so hardware
            // acceleration is then simply not requested.
            int version = Integer.parseInt(Build.VERSION.SDK);
            if (version >= 11) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }

        return R.layout.activity_video_new;
    }

    /**
     * Converts the int id to a string extra, so 42 becomes "42"; init reads it back with
     * getStringExtra.
     */
    public static void startActivity(Context context, int id) {
        Intent intent = new Intent(context, VideoNewActivity.class);
        intent.putExtra("description_id", "" + id);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // Registered here so both @Subscribe handlers receive events from the start; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black));
        StatusBarCompat.setStatusTextColor(false, this);

        description_id = getIntent().getStringExtra("description_id");

        // The cast requires the player's parent to be a LinearLayout. Height is 9/16 of screen
        // width with integer division, e.g. a width of 1080 gives 9720 / 16 = 607 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) b.videoplayer.getLayoutParams();
        layoutParams.width = DisplayUtil.getScreenWidth(this);
        layoutParams.height = DisplayUtil.getScreenWidth(this) * 9 / 16;
        b.videoplayer.setLayoutParams(layoutParams);

        b.llPromotion.setOnClickListener(this);
        b.fabTop.setOnClickListener(this);
        b.lyLike.setOnClickListener(this);
        b.lyPyq.setOnClickListener(this);
        b.lyWx.setOnClickListener(this);


        // Everything else on screen is filled from the result of this request.
        getWebData();
    }

    /**
     * Built once and reused by later getWebData calls.
     */
    private Dialog dialog;

    private void getWebData() {
        if (dialog == null) {
            dialog = new Dialog(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_loading);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        dialog.show();

        // Both callbacks close the loading dialog first. On error newsBean stays null and setData
        // is not called, so the screen stays unfilled.
        ContentApiUtils.newsInfo(description_id, new SimpleCallBack<NewsBean>() {
            @Override
            public void onError(ApiException e) {
                if (dialog.isShowing()) dialog.dismiss();
                ToastUtils.showLong("加载失败，请稍后重试");
            }

            @Override
            public void onSuccess(NewsBean result) {
                if (dialog.isShowing()) dialog.dismiss();
                newsBean = result;
                setData();
            }
        });
    }

    /**
     * Fills the views from newsBean. When newsBean is null, only the bottom bar is hidden and the
     * comment list still loads; the gating at the end is skipped.
     */
    private void setData() {
        if (newsBean != null) {
            b.expand.setOnClickListener(this);

            //加载前清空一下
            b.webview.loadUrl("about:blank");

            b.txTitle.setText(newsBean.getNews_info().getTitle());

            b.expand.setVisibility(View.VISIBLE);

            // Only type 2 shows the badge and the follow button; an is_follow value of 1 selects
            // the followed style.
            if (newsBean.getApp_info().getType() == 2) {
                if (newsBean.getApp_info().getIs_follow() == 1) {
                    setFocusState(true);
                } else {
                    setFocusState(false);
                }

                b.vip.setVisibility(View.VISIBLE);
                b.btnFocus.setVisibility(View.VISIBLE);
                b.btnFocus.setOnClickListener(this);
                b.gotoSx.setOnClickListener(this);
            } else {
                b.vip.setVisibility(View.GONE);
                b.btnFocus.setVisibility(View.GONE);
            }

            b.lySx.setVisibility(View.VISIBLE);
            b.txNameT.setText(newsBean.getApp_info().getName());
            GlideImageLoader.onDisplayImage(this, b.iconAppST, newsBean.getApp_info().getIcon());

            // createTime is in seconds, and appending "000" makes a millisecond string, e.g.
            // 1600000000 becomes "1600000000000".
            b.tvTime.setText(TimeUtils.milliseconds9String(newsBean.getNews_info().getExt_info().getCreateTime() + "000"));

            DisplayUtil.setTextNum(b.tvViews, newsBean.getNews_info().getExt_info().getPv(), "", "次浏览");

            if (newsBean.getLike_list() != null && newsBean.getLike_list().size() > 0) {
                if (b.everyoneWatching.getVisibility() != View.VISIBLE)
                    b.everyoneWatching.setVisibility(View.VISIBLE);

                mLinearLayoutManager = new LinearLayoutManager(this);
                b.recyclerView.setLayoutManager(mLinearLayoutManager);

                likeAdapter = new AllLikeAdapter(this, 2);
                likeAdapter.addAll(newsBean.getLike_list());
                // Finishes this screen and starts a new one for the tapped related item, so
                // tapping related videos does not stack screens.
                likeAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        finish();
                        VideoNewActivity.startActivity(VideoNewActivity.this, newsBean.getLike_list().get(position).id);
                    }
                });
                b.recyclerView.setAdapter(likeAdapter);
            } else {
                b.everyoneWatching.setVisibility(View.GONE);
            }

            b.myBottom.setVisibility(View.VISIBLE);
            // The bottom bar receives the like views so it can update the like count itself.
            b.myBottom.setData(this, newsBean, b.lyLike, b.txLikes);
            b.myBottom.setOnItemClick(this);
        } else {
            b.myBottom.setVisibility(View.GONE);
        }
        if (b.lyBt.getVisibility() != View.VISIBLE)
            b.lyBt.setVisibility(View.VISIBLE);


        if (newsBean != null) setVideo();
        b.txPl.setVisibility(View.VISIBLE);
        b.plRecyclerView.setVisibility(View.VISIBLE);
        // Added on every setData call.
        b.barLayout.addOnOffsetChangedListener(this);

        setPingLun();

        // Created lazily and shared by both delayed runnables; onDestroy clears its pending
        // messages.
        if (handler == null)
            handler = new Handler();

        // The hint is shown only on the first visit ever, because the flag is persisted as false
        // at once; it hides after 7000 ms.
        if (SpUtlis.getBoolean("isFirstToast", true)) {
            SpUtlis.putBoolean("isFirstToast", false);
            b.toast.setVisibility(View.VISIBLE);
            handler.postDelayed(runnable, 7000);
        }

        if (newsBean == null) return;
        // isPass is true when a local purchase record matches this app id, item id, data type and
        // resource id, the same key that payCoin stores.
        isPass = DisplayUtil.getUserPay(this, SpUtlis.getAppListPojo().appID + "", newsBean.getNews_info().getId() + "", newsBean.getNews_info().getDataType(), newsBean.getNews_info().getResourceID() + "").size() > 0;
        // Handles only items with no free preview (a null, empty or "0" freeTime); items with a
        // free preview are gated later by the progress listener. Items with a nonzero fee or a
        // nonempty password get the popup after 1 s.
        if (!isPass && (newsBean.getNews_info().getExt_info().getFreeTime() == null || newsBean.getNews_info().getExt_info().getFreeTime().isEmpty() || newsBean.getNews_info().getExt_info().getFreeTime().equals("0"))) {
            if ((newsBean.getNews_info().getExt_info().getFee() != null && !newsBean.getNews_info().getExt_info().getFee().isEmpty() && !newsBean.getNews_info().getExt_info().getFee().equals("0"))
                    || (newsBean.getNews_info().getExt_info().getPassword() != null && !newsBean.getNews_info().getExt_info().getPassword().isEmpty())) {
                handler.postDelayed(runnable2, 1000);
            }
        }
    }

    private Handler handler;

    /**
     * true shows the followed style and false shows the follow style. Callers pass the state they
     * want shown, which may differ from the stored is_follow.
     */
    private void setFocusState(boolean isFocus) {
        if (isFocus) {
            b.btnFocus.setBackgroundResource(R.drawable.radius_20_f9f9f9);
            b.btnFocus.setImageResource(R.mipmap.icon_shixun_dui);
        } else {
            b.btnFocus.setBackgroundResource(R.drawable.radius_20_ef4546);
            b.btnFocus.setImageResource(R.mipmap.icon_shixun_jia);
        }
    }

    /**
     * Hides the first-visit hint after its delay.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            b.toast.setVisibility(View.GONE);
        }
    };

    /**
     * Fee takes precedence over password: when both are set, the pay popup (mode 2) opens rather
     * than the password popup (mode 3).
     */
    private Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            if (newsBean.getNews_info().getExt_info().getFee() != null && !newsBean.getNews_info().getExt_info().getFee().isEmpty() && !newsBean.getNews_info().getExt_info().getFee().equals("0")) {
                showPopMenu(2);
            } else if (newsBean.getNews_info().getExt_info().getPassword() != null && !newsBean.getNews_info().getExt_info().getPassword().isEmpty()) {
                showPopMenu(3);
            }
        }
    };


    /**
     * Syncs cookies, then on every layout change of the window searches for views containing a
     * fixed label text and hides the first match. It is added only once because setFirstWeb runs
     * once per screen.
     */
    private void setClearAd() {
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                final ArrayList<View> touchables = new ArrayList<View>();
                getWindow().getDecorView().findViewsWithText(touchables, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);
                int count = touchables.size();
                if (touchables.size() > 0) {
                    touchables.get(0).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Configures the player. It is only called with newsBean loaded, because the cover, URL and
     * title all come from it.
     */
    private void setVideo() {
        b.videoplayer.getBackButton().setVisibility(View.VISIBLE);
        b.videoplayer.getFullscreenButton().setVisibility(View.VISIBLE);

        b.videoplayer.loadCoverImage(newsBean.getNews_info().getThumbHorizontal1(), R.mipmap.default_video_img);

        b.videoplayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In fullscreen the back button leaves fullscreen by clicking the fullscreen
                // button; otherwise it closes the screen.
                if (GSYVideoManager.isFullState(VideoNewActivity.this)) {
                    b.videoplayer.getFullscreenButton().performClick();
                } else {
                    finish();
                }
            }
        });
        b.videoplayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(b.videoplayer);
            }
        });
        // Gates the free preview. It only runs while the item is not paid, no popup has been shown
        // yet (isShow) and freeTime is set and nonzero.
        b.videoplayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                if (!isPass && !isShow && (newsBean.getNews_info().getExt_info().getFreeTime() != null && !newsBean.getNews_info().getExt_info().getFreeTime().isEmpty() && !newsBean.getNews_info().getExt_info().getFreeTime().equals("0"))) {
                    // currentPosition is in ms and integer division truncates it to seconds. With
                    // freeTime "30", 30999 ms gives 30, which is not over 30; 31000 ms gives 31,
                    // which pauses playback.
                    if (currentPosition / 1000 > Integer.valueOf(newsBean.getNews_info().getExt_info().getFreeTime())) {
                        b.videoplayer.getGSYVideoManager().pause();
                        if (newsBean.getNews_info().getExt_info().getFee() != null && !newsBean.getNews_info().getExt_info().getFee().isEmpty() && !newsBean.getNews_info().getExt_info().getFee().equals("0")) {
                            showPopMenu(2);
                            // Keeps the popup from opening again on later progress ticks.
                            isShow = true;
                        } else if (newsBean.getNews_info().getExt_info().getPassword() != null && !newsBean.getNews_info().getExt_info().getPassword().isEmpty()) {
                            showPopMenu(3);
                            isShow = true;
                        }
                    }
                }
            }
        });

        // Setup is lazy and playback is not cached. The player rotates automatically, locks to
        // landscape, can lock in fullscreen and ignores touch gestures in normal view.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setUrl(newsBean.getNews_info().getExt_info().getVideoUrl())
                .setSetUpLazy(true)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // The title is hidden in normal view, and onEnterFullscreen shows it with the
                    // news title. Mute is cleared whenever the current player is fullscreen.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        if (b.videoplayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        b.videoplayer.getCurrentPlayer().getTitleTextView().setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (b.videoplayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        b.videoplayer.getCurrentPlayer().getTitleTextView().setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        if (b.videoplayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        b.videoplayer.getCurrentPlayer().getTitleTextView().setVisibility(View.VISIBLE);

                        b.videoplayer.getCurrentPlayer().getTitleTextView().setText(newsBean.getNews_info().getTitle());
                    }
                }).build(b.videoplayer);
    }

    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(this, false, true);
    }

    /**
     * Creates a fresh layout manager and adapter over pList. The 1000 ms add and remove animations
     * show when a new comment is prepended by Event.
     */
    private void setPingLun() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        b.plRecyclerView.setLayoutManager(mLinearLayoutManager);
        mPLAdapter = new NewPinglunAdapter(this, pList);
        b.plRecyclerView.setAdapter(mPLAdapter);

        DefaultItemAnimator mAnimator = new DefaultItemAnimator();
        mAnimator.setAddDuration(1000);
        mAnimator.setRemoveDuration(1000);
        b.plRecyclerView.setItemAnimator(mAnimator);

        //获取评论
        getCommentList();
    }

    /**
     * Never changed in this class, so every request asks for the first page of 20 comments.
     */
    int offset = 0;

    /**
     * 获取评论
     */
    private void getCommentList() {
        // Both callbacks make the header and divider visible. The header count is the size of the
        // returned page, so it is at most 20; a null result leaves the list unchanged.
        ContentApiUtils.getCmtList(offset, 20, description_id, new SimpleCallBack<NewPinglun>() {
            @Override
            public void onError(ApiException e) {
                if (b.txPl.getVisibility() != View.VISIBLE) {
                    b.txPl.setVisibility(View.VISIBLE);
                    b.line1.setVisibility(View.VISIBLE);
                }

                L.e(e.toString());
            }

            @Override
            public void onSuccess(NewPinglun result) {
                if (b.txPl.getVisibility() != View.VISIBLE) {
                    b.txPl.setVisibility(View.VISIBLE);
                    b.line1.setVisibility(View.VISIBLE);
                }

                if (result != null) {
                    if (result.getComment_info() != null && result.getComment_info().size() >= 1) {
                        b.txPl.setText("全部评论（" + result.getComment_info().size() + "）");
                        b.myBottom.setPlNum("" + result.getComment_info().size());

                        b.noData.setVisibility(View.GONE);

                        pList.clear();
                        pList.addAll(result.getComment_info());
                        mPLAdapter.notifyDataSetChanged();
                    } else {
                        b.txPl.setText("全部评论（0）");

                        b.noData.setVisibility(View.VISIBLE);
                        b.myBottom.setPlNum("0");
                    }
                }
            }
        });
    }

    private AllLikeAdapter likeAdapter;

    /**
     * Called from page script through the "App" bridge with the body height in CSS pixels, scaled
     * by density, e.g. 1200 × 2.75 = 3300 px. Bridge calls arrive off the UI thread, hence
     * runOnUiThread.
     */
    @JavascriptInterface
    public void resize(final float height) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                b.webview.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels
                        , (int) (height * getResources().getDisplayMetrics().density)));
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the page and its timers when the screen returns.
        b.webview.resumeTimers();
        b.webview.onResume();
    }


    @Override
    protected void onPause() {
        b.webview.onPause();

        // The popup and the loading dialog are closed whenever the screen pauses.
        if (mCustomPopWindow != null) mCustomPopWindow.onDismiss();
        if (dialog != null) dialog.dismiss();

        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history and only then leaves the screen.
        if (b.webview.canGoBack()) {
            b.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearWebview();

        // Drops the pending hint and popup runnables so they cannot touch views after destroy.
        if (handler != null) handler.removeCallbacksAndMessages(null);

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        // Stops and releases the players managed by the video manager.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * The client is detached before the history and cache are cleared and the view is destroyed.
     * Any exception is printed and does not stop onDestroy.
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

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int verticalOffsetAbs = Math.abs(verticalOffset);

        int tbHeight = appBarLayout.getTotalScrollRange();
        int collapseThreshold = DisplayUtil.dip2px(35);

        int itemHeight = DisplayUtil.dip2px(46);

        int headerHeight = DisplayUtil.dip2px(35);
    }

    /**
     * Called by the bottom bar (registered in setData). It collapses the app bar and opens comment
     * input; ClickUtil.canClick throttles repeated taps.
     */
    @Override
    public void onItemClick(Object key) {
        if (ClickUtil.canClick()) {
            b.barLayout.setExpanded(false, true);
            setInputPop();
        }
    }

    /**
     * Logged-in users get a new comment fragment carrying description_id. Others get a prompt
     * whose button opens the login screen with the app's branding extras.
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
                        Intent loginIntent = new Intent(VideoNewActivity.this, LoginActivity.class);
                        loginIntent.putExtra("appID", SpUtlis.getAppListPojo().appID);
                        loginIntent.putExtra("template", SpUtlis.getAppListPojo().template);
                        loginIntent.putExtra("logo", SpUtlis.getAppListPojo().logo);
                        loginIntent.putExtra("color", SpUtlis.getAppListPojo().color);
                        loginIntent.putExtra("big_logo", SpUtlis.getAppListPojo().thumbHorizontal1);
                        loginIntent.putExtra("otherLogin", true);
                        startActivity(loginIntent);
                    }
                }
            });
        }
    }

    /**
     * A comment posted elsewhere is prepended and the list scrolls to the top. The header and the
     * bottom bar count are then read from pList, the list the adapter was built with.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(NewPinglun.CommentInfoBean bean) {
        if (b.noData.getVisibility() == View.VISIBLE)
            b.noData.setVisibility(View.GONE);

        mPLAdapter.addData(0, bean);
        b.txPl.setText("全部评论（" + pList.size() + "）");
        b.myBottom.setPlNum("" + pList.size());
        b.plRecyclerView.scrollToPosition(0);
    }

    /**
     * Only type 3 events that carry an ad bean mark the bottom bar with that ad's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventAdBean ad) {
        if (ad.getType() == 3) {
            if (ad.getAdBean() != null) {
                b.myBottom.setWithAd(true, ad.getAdBean().getId());
            }
        }
    }

    /**
     * Tracks whether the article WebView is currently shown; the expand click flips it.
     */
    boolean isExpand = false;

    @Override
    public void onClick(View v) {
        // ClickUtil.canClick throttles every click this class handles.
        if (ClickUtil.canClick()) {
            switch (v.getId()) {
                case R.id.ll_promotion://跳转我的广告
                    if (SpUtlis.isLogin(this)) {
                        Intent intent = new Intent(this, MyAdActivity.class);
                        intent.putExtra("isSel", true);
                        startActivity(intent);
                    } else {
                        GotoNext.gotoLogin(this);
                    }
                    break;
                case R.id.fab_top://回到顶部

                    b.barLayout.setExpanded(true, true);
                    break;
                case R.id.btn_focus:
                    setFocus();
                    break;
                case R.id.btn_focus_top:
                    setFocus();
                    break;
                case R.id.back:
                    finishActivity();
                    // falls through to the expand toggle
                case R.id.expand:
                    // Each toggle first expands the app bar so the article area is in view.
                    b.barLayout.setExpanded(true, true);

                    if (isExpand) {
                        b.webview.setVisibility(View.GONE);
                        b.expand.setImageResource(R.mipmap.expand_down);
                    } else {
                        // Only the first expand loads the article; later toggles only change
                        // visibility.
                        if (isFirstWeb) {
                            setFirstWeb();
                            isFirstWeb = false;
                        }
                        b.webview.setVisibility(View.VISIBLE);
                        b.expand.setImageResource(R.mipmap.expand_up);
                    }
                    isExpand = !isExpand;
                    break;
                case R.id.ly_like:
                    b.myBottom.setDianzan();
                    break;
                case R.id.ly_pyq:
                    b.myBottom.showPopImg(2);
                    break;
                case R.id.ly_wx:
                    b.myBottom.showPopImg(1);
                    break;

                default:
                    break;
            }
        }
    }

    boolean isFirstWeb = true;

    /**
     * Inline HTML gets CSS capping img and iframe width at 100% so it fits the screen; otherwise
     * the content URL is loaded after setSetting. Either way, when a page finishes, script calls
     * App.resize with the body height to size the WebView to its content.
     */
    private void setFirstWeb() {
        if (!TextUtils.isEmpty(newsBean.getNews_info().getExt_info().getContentText())) {
            String s = "<style type='text/css'>img{"
                    + "max-width: 100%; height:auto}"
                    + "</style>"
                    + "<style type='text/css'>iframe{"
                    + "max-width: 100%; height:auto}"
                    + "</style>";
            String html = s + newsBean.getNews_info().getExt_info().getContentText();
            b.webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else {
            b.webview.setSetting();
            b.webview.loadUrl(newsBean.getNews_info().getExt_info().getContentURL());
        }
        // Exposes this activity as "App" to page script; resize is the @JavascriptInterface method
        // it calls.
        b.webview.addJavascriptInterface(this, "App");
        b.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                webView.loadUrl("javascript:App.resize(document.body.scrollHeight)");
                super.onPageFinished(webView, s);
            }
        });

        setClearAd();
    }

    /**
     * Following your own account is refused. For a logged-in user the button flips at once before
     * the request, and onError restores the style from the unchanged is_follow.
     */
    private void setFocus() {
        if (newsBean.getApp_info().getUser_id() != SpUtlis.getSxInfo().getUser_id()) {

            if (SpUtlis.isLogin(this)) {
                boolean isFollw = newsBean.getApp_info().getIs_follow() == 1;
                setFocusState(!isFollw);
            }

            // The action comes from the stored state, e.g. is_follow 1 sends "off" and 0 sends
            // "on". Error code 100 sends the user to login.
            ContentApiUtils.onFollow(this, newsBean.getApp_info().getIs_follow() == 1 ? "off" : "on", newsBean.getApp_info().getUser_id(), new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    if (e.getCode() == 100) {
                        GotoNext.gotoLogin(VideoNewActivity.this);
                    }
                    setFocusState(newsBean.getApp_info().getIs_follow() == 1);
                }

                @Override
                public void onSuccess(String s) {
                    // On success is_follow flips and the collect count moves by one (e.g. 5
                    // becomes 4 on unfollow), then the updated app info is posted for other
                    // listeners.
                    int collect = newsBean.getNews_info().getExt_info().getCollect();
                    if (newsBean.getApp_info().getIs_follow() == 1) {
                        newsBean.getApp_info().setIs_follow(0);
                        newsBean.getNews_info().getExt_info().setCollect(collect - 1);
                        ToastUtils.showDefine(VideoNewActivity.this, "取消关注成功");
                        setFocusState(false);
                    } else {
                        newsBean.getApp_info().setIs_follow(1);
                        newsBean.getNews_info().getExt_info().setCollect(collect + 1);
                        ToastUtils.showDefine(VideoNewActivity.this, "关注成功");
                        setFocusState(true);
                    }
                    EventBus.getDefault().post(newsBean.getApp_info());
                }
            });
        } else {
            ToastUtils.showLong("无法关注自己");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with no web history clears the popup reference and calls finishActivity;
        // super.onKeyDown still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && !b.webview.canGoBack()) {
            if (mCustomPopWindow != null) {
                mCustomPopWindow = null;
            }
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Read and reset to false by onDismiss; while true, a dismissal does not close the screen.
     */
    private boolean isShare = false;

    /**
     * 弹出操作菜单
     */
    private void showPopMenu(int pay_psw) {
        View view;
        switch (pay_psw) {
            case 2:
                //产品简介收费
                view = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
                // 处理popWindow 显示内容
                handlePayPsw(view, pay_psw);
                break;
            case 3:
                //产品简介加密
                view = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
                // 处理popWindow 显示内容
                handlePayPsw(view, pay_psw);
                break;
            case 1:
            default:
                view = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
                handlePayPsw(view, 3);
                break;
        }

        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, pay_psw == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.6f) // 控制亮度
                .setOutsideTouchable(pay_psw == 1)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setOnDissmissListener(this)
                .create()
                .showAtLocation(b.llContent, pay_psw == 1 ? Gravity.BOTTOM : Gravity.CENTER, 0, 0);
    }

    /***
     * 处理弹出显示内容、点击事件等逻辑
     */
    private void handlePayPsw(View view, final int pay_psw) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.pay:
                        if (pay_psw == 2) {
                            // A logged-out user is sent to login first, with the same branding
                            // extras as setInputPop.
                            if (SpUtlis.isLogin(VideoNewActivity.this)) {
                                payCoin(newsBean);
                            } else {
                                DialogUtils.showDialogPrompt(VideoNewActivity.this, "提示", "您还未登录哦!请先登录再支付吧~", "立即登录", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(VideoNewActivity.this, LoginActivity.class);
                                        intent.putExtra("appID", SpUtlis.getAppListPojo().appID);
                                        intent.putExtra("template", SpUtlis.getAppListPojo().template);
                                        intent.putExtra("logo", SpUtlis.getAppListPojo().logo);
                                        intent.putExtra("color", SpUtlis.getAppListPojo().color);
                                        intent.putExtra("big_logo", SpUtlis.getAppListPojo().thumbHorizontal1);
                                        intent.putExtra("otherLogin", true);
                                        startActivity(intent);
                                    }
                                });
                            }

                        } else if (pay_psw == 3) {
                            // Plain string comparison with the item's password. A match sets
                            // isPass before dismissing, so onDismiss will not close the screen.
                            if (et_psd.getText().toString().equals(newsBean.getNews_info().getExt_info().getPassword())) {
                                isPass = true;
                                mCustomPopWindow.dissmiss();
                            } else {
                                ToastUtils.showLong("密码错误");
                            }
                        }

                        break;
                    case R.id.iv_close:
                        finish();
                        break;
                }
            }
        };

        LinearLayout ly_money = view.findViewById(R.id.ly_money);
        TextView tv_name = view.findViewById(R.id.name);
        TextView tv_intro = view.findViewById(R.id.intro);
        TextView tv_pay = view.findViewById(R.id.pay);
        TextView tv_money = view.findViewById(R.id.money_tx);
        TextView tv_peopleNum = view.findViewById(R.id.people_num);
        TextView tv_z = view.findViewById(R.id.tx_zhu);

        ImageView iv_close = view.findViewById(R.id.iv_close);

        // Kept in a field so onKeyListener can read the current popup's field; each popup replaces
        // it.
        et_psd = view.findViewById(R.id.et_psd);
        View et_line = view.findViewById(R.id.et_line);

        if (pay_psw == 2) {
            tv_name.setText("付费内容");
            tv_intro.setText("该内容需支付相应费用后才可进行浏览");
            ly_money.setVisibility(View.VISIBLE);
            tv_money.setText(newsBean.getNews_info().getExt_info().getFee());
            et_psd.setVisibility(View.INVISIBLE);
            et_line.setVisibility(View.INVISIBLE);
            tv_pay.setText("支付");
            tv_peopleNum.setVisibility(View.VISIBLE);
            // The purchase count falls back to "0" when empty or null, e.g. "已购0".
            tv_peopleNum.setText("已购" + (newsBean.getNews_info().getExt_info().getPurchase() != null && !newsBean.getNews_info().getExt_info().getPurchase().isEmpty() ? newsBean.getNews_info().getExt_info().getPurchase() : "0"));

        } else if (pay_psw == 3) {
            tv_name.setText("加密内容");
            tv_intro.setText("该内容需输入正确密码后才可进行浏览");
            ly_money.setVisibility(View.INVISIBLE);
            et_psd.setVisibility(View.VISIBLE);
            et_line.setVisibility(View.VISIBLE);
            tv_pay.setText("确认");
            tv_peopleNum.setVisibility(View.INVISIBLE);
        }

        // The note line is shown only when a message exists; otherwise it stays hidden.
        if (newsBean.getNews_info().getExt_info().getMessage() != null && !newsBean.getNews_info().getExt_info().getMessage().isEmpty()) {
            tv_z.setText("注:" + newsBean.getNews_info().getExt_info().getMessage());
        } else {
            tv_z.setVisibility(View.INVISIBLE);
        }

        tv_pay.setOnClickListener(clickListener);
        iv_close.setOnClickListener(clickListener);
        et_psd.setOnKeyListener(onKeyListener);

    }

    private boolean isPass = false;
    private boolean isShow = false;
    EditText et_psd;
    /**
     * Enter on the password field hides the keyboard and runs the same check as the confirm
     * button, consuming the key.
     */
    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // 如果是回车键去掉键盘
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                // 隐藏键盘

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // 得到InputMethodManager的实例
                if (imm.isActive()) {
                    // 如果开启
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }

                if (et_psd.getText().toString().equals(newsBean.getNews_info().getExt_info().getPassword())) {
                    isPass = true;
                    mCustomPopWindow.dissmiss();
                } else {
                    ToastUtils.showLong("密码错误");
                }
                return true;
            }
            return false;
        }
    };

    /**
     * Code 1 marks the item as paid, closes the popup and stores a UserPay record under the same
     * key setData checks, so later visits skip the gate. Other codes show the server's msg. The
     * parameter shadows the field, so the record uses VideoNewActivity.this.newsBean explicitly.
     */
    private void payCoin(NewsBean newsBean) {
        ContentApiUtils.subCoin(newsBean.getNews_info().getExt_info().getFee(), newsBean.getNews_info().getId() + "", newsBean.getNews_info().getDataType(), newsBean.getNews_info().getResourceID() + "", new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (e.getCode() == 100) {
                    GotoNext.gotoLogin(VideoNewActivity.this);
                }
                L.e(e.toString());
            }

            @Override
            public void onSuccess(String result) {
                try {
                    int code = JsonUtils.getIntValue(result, "code");
                    if (code == 1) {
                        ToastUtils.showShort("支付成功");
                        isPass = true;
                        mCustomPopWindow.dissmiss();

                        UserPay userPay = new UserPay();
                        userPay.setUserId(SpUtlis.getTokenOrUid());
                        userPay.setAppID(SpUtlis.getAppListPojo().appID + "");
                        userPay.setDataType(VideoNewActivity.this.newsBean.getNews_info().getDataType());
                        userPay.setResourceID(VideoNewActivity.this.newsBean.getNews_info().getResourceID() + "");
                        userPay.setDescription_id(VideoNewActivity.this.newsBean.getNews_info().getId() + "");
                        App.getInstance().getDaoSession().getUserPayDao().insertOrReplace(userPay);
                    } else {
                        ToastUtils.showShort(JsonUtils.getValue(result, "msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Time of the last dismissal that onDismiss handled.
     */
    private long firstTime = 0;

    /***
     * 窗口关闭事件
     */
    @Override
    public void onDismiss() {
        if (System.currentTimeMillis() - firstTime > 500) {
            if (!isPass && !isShare) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow = null;
                }
                finish();
            }
            isShare = false;
            firstTime = System.currentTimeMillis();
        }
    }

}
