/*
 * Shows one content item passed in the launching intent as a TestPojo: a player sized to 16:9, a
 * title and stats header, an optional "open app" bar, and swipeable tabs for introduction,
 * optional voting and comments. onCreate binds the views and reads the extras, then setData fills
 * the header and tabs and picks the recorded-video player (setVideo) or the live player (setLive)
 * from the item's status field. Paid or password-protected items are gated by a popup from
 * showPopMenu. The popup opens after a one-second delay when there is no preview time, or from a
 * progress listener once playback passes the preview limit. The fields isPass, isShow,
 * mCustomPopWindow and et_psd are shared by the popup, its click and key handlers, the payment
 * callback and onDismiss. If the popup is dismissed before the item is unlocked, onDismiss closes
 * the whole screen.
 */
package com.obrirex.sjtj.modle.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.App;
import com.obrirex.sjtj.HomeActivity;
import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.AppManager;
import com.obrirex.sjtj.base.BaseActivity;
import com.obrirex.sjtj.bean.EventAdBean;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.bean.UserPay;
import com.obrirex.sjtj.databinding.ConversationBinding;
import com.obrirex.sjtj.event.OnItemClickListener;
import com.obrirex.sjtj.greendao.UserPayDao;
import com.obrirex.sjtj.modle.adapter.FragmentAdapter;
import com.obrirex.sjtj.modle.fragment.CommentsFragment;
import com.obrirex.sjtj.modle.fragment.VideoIntroductionFragment;
import com.obrirex.sjtj.modle.fragment.VideoPinglunFragment;
import com.obrirex.sjtj.modle.fragment.VoteListFragment;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DialogUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.StringUtils;
import com.obrirex.sjtj.utils.TimeUtils;
import com.obrirex.sjtj.utils.ToastUtils;
import com.obrirex.sjtj.widget.BottomLinearLayout;
import com.obrirex.sjtj.widget.CustomPopWindow;
import com.obrirex.sjtj.widget.SampleCoverLive;
import com.obrirex.sjtj.widget.StatusBarCompat;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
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

/**
 * Implements PopupWindow.OnDismissListener so every popup built in showPopMenu reports its closing
 * to onDismiss. Implements OnItemClickListener so the bottom bar, which receives this activity in
 * setData, can open the comment input through onItemClick.
 */
public class ConversationActivity extends BaseActivity implements PopupWindow.OnDismissListener, OnItemClickListener {

    /**
     * Used as the play tag for both players.
     */
    public static final String TAG = "ConversationActivity";
    private ImageView iv_live;
    private TextView txTitle, lookNum, zanNum, tvTime, txOpen, txTitleT;
    private ImageView iconAppB;
    private LinearLayout lyAppOpen, llPromotion;
    private BottomLinearLayout myBottom;
    /**
     * Read from the "isStart" intent extra. When true, setData shows the open-app bar and wires
     * its button.
     */
    private boolean isStart = false;
    private ConversationBinding mBing;
    private RelativeLayout ll_content;
    private UserPayDao userPayDao;
    private List<UserPay> userPayList;
    /**
     * isPass means the item is unlocked. It becomes true when a stored purchase row exists, after
     * a successful payment, or after a correct password, and it turns off both the preview cut-off
     * and the finish in onDismiss. isShare is read and cleared in onDismiss; while it is true, one
     * dismissal is let through without closing the screen.
     */
    private boolean isPass = false, isShare = false;
    /**
     * The popup currently on screen. The password check and the payment success handler call
     * dissmiss on it, and onDismiss sets it to null when it closes the screen.
     */
    private CustomPopWindow mCustomPopWindow;
    /**
     * Reassigned to the new popup's field each time handlePayPsw runs, so the pay button and the
     * enter-key listener always read the most recently inflated popup.
     */
    EditText et_psd;
    /**
     * Set after the preview-limit popup is shown. Progress callbacks fire many times per second,
     * so without this latch a new popup would be stacked on each callback past the limit.
     */
    boolean isShow = false;
    private ViewPager mViewPager;
    private VideoPinglunFragment mPinglunFragment;
    private List<Fragment> fragments;
    private List<String> titles;
    private MagicIndicator magicIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black));
        StatusBarCompat.setStatusTextColor(false, this);
        EventBus.getDefault().register(this);
        mBing = DataBindingUtil.setContentView(this, R.layout.conversation);
        magicIndicator = findViewById(R.id.magic_indicator);
        iv_live = findViewById(R.id.iv_live);
        txTitle = findViewById(R.id.tx_title);
        lookNum = findViewById(R.id.look_num);
        zanNum = findViewById(R.id.zan_num);
        tvTime = findViewById(R.id.tv_time);
        txOpen = findViewById(R.id.tx_open);
        txTitleT = findViewById(R.id.tx_title_t);
        iconAppB = findViewById(R.id.icon_app_b);
        lyAppOpen = findViewById(R.id.ly_app_open);
        llPromotion = findViewById(R.id.ll_promotion);
        ll_content = findViewById(R.id.ll_content);
        mViewPager = findViewById(R.id.my_viewPager);
        myBottom = findViewById(R.id.my_bottom);
        // The intent must carry a TestPojo under this key, because setData reads mPojo fields with
        // no null check.
        mPojo = (TestPojo) getIntent().getSerializableExtra("TestPojo");
        isStart = getIntent().getBooleanExtra("isStart", false);
        // Runs only after every findViewById above, since setData writes to all of these views.
        setData();
    }

    private void setData() {
        // Sets the player container to screen width by width * 9 / 16. For example, a width of
        // 1080 px gives 9720 / 16 = 607 px with integer division. The cast requires the
        // container's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBing.rlVideo.getLayoutParams();
        params.width = DisplayUtil.getScreenWidth(this);
        params.height = DisplayUtil.getScreenWidth(this) * 9 / 16;
        mBing.rlVideo.setLayoutParams(params);
        fragments = new LinkedList<Fragment>();
        titles = new ArrayList<String>();
        // The open-app bar is shown only when the intent set isStart.
        if (isStart) {
            lyAppOpen.setVisibility(View.VISIBLE);
            txOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unwinds the task back to StartActivity, then opens HomeActivity for this
                    // item's app with the "top" flag.
                    AppManager.getAppManager().returnToActivity(StartActivity.class);
                    Intent intent = new Intent(ConversationActivity.this, HomeActivity.class);
                    intent.putExtra("appID", Integer.valueOf(mPojo.appID));
                    intent.putExtra("top", true);
                    startActivity(intent);
                }
            });
            // The stored app list entry can be null, so the icon and name are filled only when it
            // exists.
            if (SpUtlis.getAppListPojo() != null) {
                GlideImageLoader.onDisplayImage(this, iconAppB, SpUtlis.getAppListPojo().icon);
                txTitleT.setText(SpUtlis.getAppListPojo().name);
            }
        } else {
            lyAppOpen.setVisibility(View.GONE);
        }

        llPromotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The promotion entry needs a logged-in user. Otherwise the user is sent to the
                // login flow.
                if (SpUtlis.isLogin(ConversationActivity.this)) {
                    Intent intent = new Intent(ConversationActivity.this, MyAdActivity.class);
                    intent.putExtra("isSel", true);
                    startActivity(intent);
                } else {
                    GotoNext.gotoLogin(ConversationActivity.this);
                }
            }
        });


        txTitle.setText(mPojo.title);
        DisplayUtil.setTextNum(lookNum, mPojo.pv, "次播放");
        DisplayUtil.setTextNum(zanNum, mPojo.like, "赞");
        // Hands the item to the bottom bar and registers this activity as its click listener,
        // which routes to onItemClick.
        myBottom.setData(this, mPojo);
        myBottom.setOnItemClick(this);

        // reserve1 holds a start time in seconds and is converted to milliseconds before
        // formatting. For example, "90" becomes 90000 ms. The time row is hidden when the value is
        // missing or not numeric.
        if (mPojo.reserve1 != null && !mPojo.reserve1.isEmpty() && StringUtils.isNumeric(mPojo.reserve1)) {
            tvTime.setText("开始时间：" + TimeUtils.milliseconds6String(Long.valueOf(Long.valueOf(mPojo.reserve1) * 1000)));
        } else {
            tvTime.setVisibility(View.GONE);
        }
        try {
            // Looks up locally stored purchase rows by app id, content id, dataType and
            // resourceID. Any match unlocks the item. An exception, such as a null stored app
            // entry, is caught and leaves isPass false, so the gate still applies.
            userPayList = DisplayUtil.getUserPay(ConversationActivity.this, SpUtlis.getAppListPojo().appID + "", mPojo.id + "", mPojo.dataType, mPojo.resourceID + "");
            if (userPayList != null && userPayList.size() > 0) {
                isPass = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // titles and fragments are parallel lists and must be appended in the same order. Comments
        // is added last because onItemClick jumps to index titles.size() - 1.
        titles.add("介绍");
        fragments.add(VideoIntroductionFragment.newInstance(mPojo, 1));
        // The vote tab is added only when vote equals "2", so the tab count is two or three.
        if (mPojo.vote.equals("2")) {
            fragments.add(VoteListFragment.newInstance(mPojo));
            titles.add("投票");
        }
        CommentsFragment commentsFragment = CommentsFragment.newInstance(mPojo.id + "");
        // Gives the comments fragment the comment-count TextView inside the bottom bar so it can
        // update that count.
        commentsFragment.setPlNum((TextView) myBottom.findViewById(R.id.pl_num));
        fragments.add(commentsFragment);
        titles.add("评论");
        // Called after titles is complete, because the navigator adapter reads titles for its
        // count and labels.
        initMagicIndicator();
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), this, fragments, titles);
        mViewPager.setAdapter(adapter);
        // reserve2 is a live status, and it selects both the status icon and the player. The
        // file's own comments mark "2" as live now and "3" as ended. "1" and "3" prefer the
        // recorded URL in reserve4 and fall back to the stream in reserve3. "2" and the default
        // case use reserve3. "4" uses reserve5 only.
        switch (mPojo.reserve2) {
            case "1":
                iv_live.setImageResource(R.mipmap.icon_living_nostart);
                if (mPojo.reserve4 != null && !mPojo.reserve4.isEmpty()) {
                    setVideo(mPojo.reserve4);
                } else {
                    setLive(mPojo.reserve3);
                }
                break;
            case "2":
                //正在直播
                iv_live.setImageResource(R.mipmap.icon_living_on);
                setLive(mPojo.reserve3);
                break;
            case "3":
                //已结束直播
                iv_live.setImageResource(R.mipmap.icon_living_end);
                if (mPojo.reserve4 != null && !mPojo.reserve4.isEmpty()) {
                    setVideo(mPojo.reserve4);
                } else {
                    setLive(mPojo.reserve3);
                }
                break;
            case "4":
                iv_live.setImageResource(R.mipmap.icon_living_back);
                // When reserve5 is empty, neither setVideo nor setLive is called, so no player is
                // configured.
                if (mPojo.reserve5 != null && !mPojo.reserve5.isEmpty()) {
                    setVideo(mPojo.reserve5);
                }
                break;
            default:
                iv_live.setImageResource(R.mipmap.icon_living_nostart);
                setLive(mPojo.reserve3);
                break;
        }

        //未购买且无试看时长的付费或加密内容，延时弹出支付/密码框
        if (!isPass && (mPojo.reserve8 == null || mPojo.reserve8.isEmpty() || mPojo.reserve8.equals("0")) && (((mPojo.fee != null && !mPojo.fee.isEmpty() && !mPojo.fee.equals("0")) || (mPojo.password != null && !mPojo.password.isEmpty())))) {
            // Only the popup is delayed; the runnable chooses fee or password itself. onPause
            // removes this callback, so leaving within the second cancels the popup. For example,
            // fee "9.9" with reserve8 "0" shows the pay popup after one second. With reserve8
            // "30", no timer is posted and the progress listener takes over.
            handler.postDelayed(runnable, 1000);
        }

    }


    /**
     * Builds the tab strip. Adjust mode spreads the titles across the width. The indicator is not
     * bound to the ViewPager directly, so the page listener below forwards each scroll and
     * selection event to it by hand.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against the adapter being asked for its count before titles is created.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(ConversationActivity.this, R.color.black_22));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(ConversationActivity.this, R.color.tab_color));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps to the tapped page without the scroll animation.
                        mViewPager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 30 dp underline under the selected title instead of
                // matching the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(ConversationActivity.this, R.color.tab_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                // Records the selected page index.
                currItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    private int currItem = 0;


    /**
     * Sets up the recorded-video player and hides the live one. The parameter is the playback URL.
     * The progress listener enforces the preview limit, and the back button leaves fullscreen
     * before it closes the screen.
     */
    private void setVideo(String videoImg2) {
        mBing.videoplayer2.setVisibility(View.VISIBLE);
        mBing.videoplayer.setVisibility(View.GONE);
        mBing.videoplayer2.getBackButton().setVisibility(View.VISIBLE);
        mBing.videoplayer2.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否是在全屏，如果是需要自定义返回推出全屏的方法
                if (GSYVideoManager.isFullState(ConversationActivity.this)) {
                    mBing.videoplayer2.getFullscreenButton().performClick();
                } else {
                    finish();
                }
            }
        });
        mBing.videoplayer2.getFullscreenButton().setVisibility(View.VISIBLE);
        // Uses the item's horizontal thumbnail as the cover until playback starts.
        mBing.videoplayer2.loadCoverImage(mPojo.thumbHorizontal1, 0);
        mBing.videoplayer2.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(mBing.videoplayer2);
            }
        });

        mBing.videoplayer2.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // Converts the playback position in ms to whole seconds and compares it with
                // reserve8, the preview length in seconds. With reserve8 "30", 30999 ms gives 30,
                // which is not over the limit, while 31000 ms gives 31, so playback pauses. A fee
                // takes precedence over a password, matching the delayed runnable.
                if (!isPass && !isShow && mPojo.reserve8 != null && !mPojo.reserve8.isEmpty() && !mPojo.reserve8.equals("0") && (currentPosition / 1000) > Integer.valueOf(mPojo.reserve8)) {
                    mBing.videoplayer2.getGSYVideoManager().pause();
                    if (mPojo.fee != null && !mPojo.fee.isEmpty() && !mPojo.fee.equals("0")) {
                        showPopMenu(2);
                        isShow = true;
                    } else if (mPojo.password != null && !mPojo.password.isEmpty()) {
                        showPopMenu(3);
                        isShow = true;
                    }
                }
            }
        });


        // Configures playback lazily from the URL with caching off. Fullscreen rotates
        // automatically and locks to landscape, and touch gestures are off in the normal window.
        new GSYVideoOptionBuilder().setIsTouchWiget(false)
                .setUrl(videoImg2)
                .setSetUpLazy(true)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Makes sure sound is on whenever the player is fullscreen. The title is
                        // hidden in the small window and shown with the item title only in
                        // fullscreen.
                        if (mBing.videoplayer2.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        mBing.videoplayer2.getCurrentPlayer().getTitleTextView().setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //全屏不静音
                        if (mBing.videoplayer2.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        mBing.videoplayer2.getCurrentPlayer().getTitleTextView().setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        //全屏不静音
                        if (mBing.videoplayer2.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        mBing.videoplayer2.getCurrentPlayer().getTitleTextView().setVisibility(View.VISIBLE);
                        mBing.videoplayer2.getCurrentPlayer().getTitleTextView().setText(mPojo.title);
                    }
                })
                .build(mBing.videoplayer2);
    }


    /**
     * Mirrors setVideo for the live stream player and hides the recorded one. The title here is
     * given to the builder, and on entering fullscreen it is read from the first callback
     * argument.
     */
    private void setLive(String videoImg2) {
        mBing.videoplayer.setVisibility(View.VISIBLE);
        mBing.videoplayer2.setVisibility(View.GONE);
        // Tapping the live cover image only writes a debug log.
        mBing.videoplayer.setOnImgClick(new SampleCoverLive.OnImgClickListener() {
            @Override
            public void ImgClicked(View V) {
                L.d("");
            }
        });

        mBing.videoplayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(mBing.videoplayer);
            }
        });

        mBing.videoplayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                if (!isPass && !isShow && mPojo.reserve8 != null && !mPojo.reserve8.isEmpty() && !mPojo.reserve8.equals("0") && (currentPosition / 1000) > Integer.valueOf(mPojo.reserve8)) {
                    mBing.videoplayer.getGSYVideoManager().pause();
                    if (mPojo.fee != null && !mPojo.fee.isEmpty() && !mPojo.fee.equals("0")) {
                        showPopMenu(2);
                        isShow = true;
                    } else if (mPojo.password != null && !mPojo.password.isEmpty()) {
                        showPopMenu(3);
                        isShow = true;
                    }
                }
            }
        });

        mBing.videoplayer.getBackButton().setVisibility(View.VISIBLE);
        mBing.videoplayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否是在全屏，如果是需要自定义返回推出全屏的方法
                if (GSYVideoManager.isFullState(ConversationActivity.this)) {
                    mBing.videoplayer.getFullscreenButton().performClick();
                } else {
                    finish();
                }
            }
        });
        mBing.videoplayer.getFullscreenButton().setVisibility(View.VISIBLE);
        mBing.videoplayer.loadCoverImage(mPojo.thumbHorizontal1, 0);
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setUrl(videoImg2)
                .setSetUpLazy(true)
                .setVideoTitle(mPojo.title)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        if (mBing.videoplayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //全屏不静音
                        if (mBing.videoplayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        //全屏不静音
                        if (mBing.videoplayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        mBing.videoplayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                })
                .build(mBing.videoplayer);
    }

    /**
     * 全屏幕按键处理
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer videoPlayer) {
        // Opens the player in a fullscreen window attached to this activity. Both players'
        // fullscreen buttons route here, and their back buttons trigger it again to leave
        // fullscreen.
        videoPlayer.startWindowFullscreen(ConversationActivity.this, false, true);

    }

    /**
     * Created on the main thread at construction, so the runnable runs on the UI thread where the
     * popup can be shown.
     */
    private Handler handler = new Handler();

    /**
     * Chooses the pay popup when the fee is non-empty and not "0", otherwise the password popup.
     * If neither applies, nothing is shown.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mPojo.fee != null && !mPojo.fee.isEmpty() && !mPojo.fee.equals("0")) {
                showPopMenu(2);
            } else if (mPojo.password != null && !mPojo.password.isEmpty()) {
                showPopMenu(3);
            }
        }
    };

    /**
     * @param fen 2是付费，3是加密；1时从底部弹出且可点外部关闭
     */
    private void showPopMenu(int fen) {
        // Every branch inflates the same pop_pay layout. Only the mode given to handlePayPsw
        // differs, and any unlisted value is treated as a password. A mode of 1 would give a
        // bottom sheet that can be closed from outside; 2 and 3 fill the screen, are centered, and
        // ignore outside touches.
        View contentView = null;
        switch (fen) {
            default:
                contentView = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
                handlePayPsw(contentView, 3);
                break;
            case 2:
                contentView = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
                handlePayPsw(contentView, 2);
                break;
            case 3:
                contentView = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
                handlePayPsw(contentView, 3);
                break;
        }

        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, fen == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.6f)
                .setOutsideTouchable(fen == 1 ? true : false)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setOnDissmissListener(this)
                .create()
                .showAtLocation(ll_content, fen == 1 ? Gravity.BOTTOM : Gravity.CENTER, 0, 0);
    }


    /**
     * @param pay_psw 2是付款，3是加密
     */
    private void handlePayPsw(View contentView, final int pay_psw) {
        // One listener serves both the action button and the close icon, told apart by view id.
        // pay_psw decides whether the action button pays or checks the password.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.pay:
                        if (pay_psw == 2) {
                            if (SpUtlis.isLogin(ConversationActivity.this)) {
                                // Starts the coin payment for the item's fee. A logged-out user
                                // instead gets a prompt whose button opens LoginActivity with the
                                // stored app's branding.
                                payCoin(mPojo, mPojo.fee);
                            } else {
                                //跳转登录页面
                                DialogUtils.showDialogPrompt(ConversationActivity.this, "提示", "您还未登录哦!请先登录再支付~", "立即登录", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(ConversationActivity.this, LoginActivity.class);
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
                            //验证密码
                            if (et_psd.getText().toString().equals(mPojo.password)) {
                                isPass = true;
                                mCustomPopWindow.dissmiss();
                            } else {
                                ToastUtils.showLong("密码错误");
                            }
                        }
                        break;
                    case R.id.iv_close:
                        // Closing the popup closes the whole screen rather than returning to a
                        // locked player.
                        finish();
                        break;
                }
            }
        };


        LinearLayout ly_money = contentView.findViewById(R.id.ly_money);
        TextView name = contentView.findViewById(R.id.name);
        TextView intro = contentView.findViewById(R.id.intro);
        TextView pay = contentView.findViewById(R.id.pay);
        TextView money_tx = contentView.findViewById(R.id.money_tx);
        TextView people_num = contentView.findViewById(R.id.people_num);
        TextView tx_zhu = contentView.findViewById(R.id.tx_zhu);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        // Stored in the field so the enter-key listener, which is not given the popup view, can
        // read the entered password.
        et_psd = contentView.findViewById(R.id.et_psd);
        View et_line = contentView.findViewById(R.id.et_line);
        if (pay_psw == 2) {
            name.setText("付费内容");
            intro.setText("该内容需支付相应费用后才可进行浏览");
            ly_money.setVisibility(View.VISIBLE);
            money_tx.setText(mPojo.fee);
            et_psd.setVisibility(View.INVISIBLE);
            et_line.setVisibility(View.INVISIBLE);
            pay.setText("支付");
            people_num.setVisibility(View.VISIBLE);
            // reserve7 is shown as the purchase count, defaulting to "0" when it is empty.
            people_num.setText("已购" + (mPojo.reserve7 != null && !mPojo.reserve7.isEmpty() ? mPojo.reserve7 : "0"));
        } else if (pay_psw == 3) {
            name.setText("加密内容");
            intro.setText("该内容需输入正确密码后才可进行浏览");
            ly_money.setVisibility(View.INVISIBLE);
            et_psd.setVisibility(View.VISIBLE);
            et_line.setVisibility(View.VISIBLE);
            pay.setText("确认");
            people_num.setVisibility(View.INVISIBLE);
        }
        // reserve9 is an optional note. Without it, the note row is hidden.
        if (mPojo.reserve9 != null && !mPojo.reserve9.isEmpty()) {
            tx_zhu.setText("注:" + mPojo.reserve9);
        } else {
            tx_zhu.setVisibility(View.INVISIBLE);
        }

        pay.setOnClickListener(listener);
        iv_close.setOnClickListener(listener);
        // Lets the keyboard's enter key submit the password the same way the button does.
        et_psd.setOnKeyListener(onKeyListener);
    }

    /**
     * 付款
     **/
    private void payCoin(TestPojo result, String reserve2) {
        // Sends the amount to the coin-deduction API; the parameter named reserve2 carries the
        // fee. An error with code 100 sends the user to login. On a response whose code is 1, the
        // item is unlocked before the popup is dismissed. A UserPay row is then stored with
        // insertOrReplace, so the lookup in setData finds it next time. Any other code, or a parse
        // exception, changes nothing.
        ContentApiUtils.subCoin(reserve2, result.id + "", result.dataType, result.resourceID + "", new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (e.getCode() == 100) {
                    GotoNext.gotoLogin(ConversationActivity.this);
                }
                L.e(e.toString());
            }

            @Override
            public void onSuccess(String s) {
                try {
                    if (JsonUtils.getIntValue(s, "code") == 1) {
                        ToastUtils.showShort("支付成功");
                        isPass = true;
                        mCustomPopWindow.dissmiss();
                        UserPay userPay = new UserPay();
                        userPay.setUserId(SpUtlis.getTokenOrUid());
                        userPay.setAppID(SpUtlis.getAppListPojo().appID + "");
                        userPay.setDataType(mPojo.dataType);
                        userPay.setResourceID(mPojo.resourceID + "");
                        userPay.setDescription_id(mPojo.id + "");
                        App.getInstance().getDaoSession().getUserPayDao().insertOrReplace(userPay);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    private TestPojo mPojo;
    //监听键盘
    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Reacts only to ACTION_DOWN, so one enter press is not handled twice for its down and
            // up events. Returning true consumes the key so the field does not get a newline.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                if (et_psd.getText().toString().equals(mPojo.password)) {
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

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases playback when the screen goes to the background. It also cancels a
        // pending gate popup so one cannot appear after the user has left.
        GSYVideoManager.releaseAllVideos();
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players again and undoes the EventBus registration made in onCreate.
        GSYVideoManager.releaseAllVideos();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Time of the last handled dismissal, used to ignore dismissals within 500 ms of it.
     */
    private long firstTime = 0;

    @Override
    public void onDismiss() {
        // The first dismissal always passes because firstTime starts at 0. If the item is still
        // locked and isShare is false, the screen is closed, so backing out of a gate popup also
        // leaves the content. A second dismissal within 500 ms is ignored entirely.
        if ((System.currentTimeMillis() - firstTime) > 500) {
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


    /**
     * Opens the last tab, which setData always fills with comments, then shows the comment input.
     */
    @Override
    public void onItemClick(Object pojo) {
        if (mPojo != null) {
            mViewPager.setCurrentItem(titles.size() - 1);
        }
        setInputPop();
    }


    private void setInputPop() {
        if (SpUtlis.isLogin(ConversationActivity.this)) {
            // Logged-in users get a new comment dialog fragment bound to this item's id.
            // Logged-out users get a login prompt that opens LoginActivity with the stored app's
            // branding.
            mPinglunFragment = new VideoPinglunFragment();
            Bundle args = new Bundle();//创建Bundle对象
            args.putString("description_id", mPojo.id + "");
            mPinglunFragment.setArguments(args);
            if (!mPinglunFragment.isAdded()) {
                mPinglunFragment.show(getSupportFragmentManager(), "VideoPinglunFragment");//显示
            }
        } else {
            //跳转登录页面
            DialogUtils.showDialogPrompt(ConversationActivity.this, "提示", "您还未登录哦!请先登录再评论吧~", "立即登录",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(ConversationActivity.this, LoginActivity.class);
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
    }

    /**
     * 接受和视频在同一控制器的广告数据
     *
     * @param eventAdBean typ=3
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventAdBean eventAdBean) {
        if (eventAdBean.getType() == 3 && eventAdBean.getAdBean() != null) {
            myBottom.setWithAd(true, eventAdBean.getAdBean().getId());
        }
    }
}
