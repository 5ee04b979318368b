/*
 * Drives a video detail screen: it takes a content item from the launching intent, fetches its
 * full details from the server, and then builds the player, the header (creator card or app-open
 * bar), the tab pages and the bottom bar from the result. Access runs through isPass. It turns
 * true when a stored purchase record matches this item, after a successful coin payment, or after
 * the right password. While it is false, a pay or password popup opens either one second after
 * setup, when there is no preview time, or once playback passes the preview seconds in reserve4.
 * Dismissing that popup without access finishes the activity. initUI must run first, because it
 * registers with EventBus and starts the fetch; onPause and onDestory cancel the pending popup and
 * release players.
 */
package com.obrirex.sjtj.modle.modelview;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obrirex.sjtj.App;
import com.obrirex.sjtj.HomeActivity;
import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.AppManager;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.EventAdBean;
import com.obrirex.sjtj.bean.SxMarkInfo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.bean.UserPay;
import com.obrirex.sjtj.databinding.ActivityVideoBinding;
import com.obrirex.sjtj.event.OnItemClickListener;
import com.obrirex.sjtj.modle.activity.HomeShiXunActivity;
import com.obrirex.sjtj.modle.activity.LoginActivity;
import com.obrirex.sjtj.modle.activity.MyAdActivity;
import com.obrirex.sjtj.modle.activity.StartActivity;
import com.obrirex.sjtj.modle.adapter.FragmentAdapter;
import com.obrirex.sjtj.modle.fragment.CommentsFragment;
import com.obrirex.sjtj.modle.fragment.VideoIntroductionFragment;
import com.obrirex.sjtj.modle.fragment.VideoPinglunFragment;
import com.obrirex.sjtj.modle.fragment.VoteListFragment;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DialogUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.InputMethodUtils;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.SoftKeyBoardListener;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.TimeUtils;
import com.obrirex.sjtj.utils.ToastUtils;
import com.obrirex.sjtj.widget.CustomPopWindow;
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
 * Works on the host activity act and the view binding b throughout. It also receives popup
 * dismissals through onDismiss and bottom-bar taps through onItemClick, which opens the comment
 * input.
 */
public class VideoDetailModelView extends BaseViewModle<ActivityVideoBinding> implements PopupWindow.OnDismissListener, OnItemClickListener {
    /**
     * Also passed to the player builder as its play tag.
     */
    private String TAG = "VideoDetailModelView";
    /**
     * Starts as the item passed in the intent and is replaced by the server result in getContent.
     * Everything from setData on reads the replaced object.
     */
    private TestPojo mTestPojo;
    private List<Fragment> fragments;
    private List<String> title;
    /**
     * Both flags come from intent extras; in setData isShiXun is checked first, so it wins when
     * both are true.
     */
    private boolean isStart = false;
    private boolean isShiXun = false;
    private VideoPinglunFragment mPinglunFragment;
    private CustomPopWindow mCustomPopWindow;
    /**
     * Fade-out and fade-in used on the bottom bar when the soft keyboard shows or hides; both are
     * cancelled in onDestory.
     */
    Animation mHiddenAction = new AlphaAnimation(1, 0);
    Animation mShowAction = new AlphaAnimation(0, 1);

    /**
     * Stored purchase records for this item; a non-empty result makes isPass true before playback
     * starts.
     */
    private List<UserPay> userPayList;
    /**
     * Gate flag: while false, the pay or password popup may appear, and dismissing it finishes the
     * activity.
     */
    private boolean isPass = false;
    /**
     * Created without an explicit looper, so runnable is posted to the looper of the thread that
     * built this object.
     */
    private Handler handler = new Handler();
    /**
     * Posted with a 1000 ms delay from setData only when the item has no preview time. The fee
     * wins over the password: fee "5" with a password set opens the pay popup (type 2); fee "0"
     * with a non-empty password opens the password popup (type 3).
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //没有试看时间时直接弹出付费或密码界面
            if (mTestPojo.fee != null && !mTestPojo.fee.isEmpty() && !mTestPojo.fee.equals("0")) {
                //收费
                showPopMenu(2);
            } else if (mTestPojo.password != null && !mTestPojo.password.isEmpty()) {

                showPopMenu(3);
            }
        }
    };
    /**
     * Set once the progress listener has opened the popup, so later progress ticks do not open it
     * again; nothing here sets it back to false.
     */
    boolean isShow = false;
    /**
     * Index of the last selected tab, kept by onPageSelected.
     */
    private int currItem = 0;

    /**
     * Left empty; the only network work starts from initUI through getContent.
     */
    @Override
    public void initNet() {

    }

    /**
     * Registers with EventBus here so Event(EventAdBean) can receive posts; onDestory unregisters
     * it.
     */
    @Override
    public void initUI() {

        //设置状态栏
        StatusBarCompat.setStatusBarColor(act, act.getResources().getColor(R.color.black));
        StatusBarCompat.setStatusTextColor(false, act);

        // 注册注解触发
        EventBus.getDefault().register(this);

        initMyTabLayout();

    }

    /**
     * Sizes the player to screen width at 16:9, reads the intent extras and starts the detail
     * request. The lists must exist before getContent, because setData appends to them. Example: a
     * width of 1080 gives 1080 * 9 / 16 = 607 with integer division.
     */
    private void initMyTabLayout() {

        // The cast requires the player's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) b.videoplayer.getLayoutParams();
        layoutParams.width = DisplayUtil.getScreenWidth(act);
        layoutParams.height = DisplayUtil.getScreenWidth(act) * 9 / 16;
        b.videoplayer.setLayoutParams(layoutParams);

        fragments = new LinkedList<>();
        title = new ArrayList<>();
        //视频的内容页的展现
        mTestPojo = (TestPojo) act.getIntent().getSerializableExtra("TestPojo");
        isStart = act.getIntent().getBooleanExtra("isStart", false);
        isShiXun = act.getIntent().getBooleanExtra("isShiXun", false);

        getContent();
    }

    /**
     * Sends resourceID, dataType and id as strings. On success it swaps in the full item and
     * builds the screen once through setData. On failure it only logs and toasts, so no tabs or
     * player setup happen.
     */
    private void getContent() {
        //获取详情
        ContentApiUtils.content("" + mTestPojo.resourceID, mTestPojo.dataType, "" + mTestPojo.id, new SimpleCallBack<TestPojo>() {
            @Override
            public void onError(ApiException e) {
                L.e(e.toString());
                ToastUtils.showLong("获取详情失败");
            }

            @Override
            public void onSuccess(TestPojo testPojo) {
                mTestPojo = testPojo;

                setData();
            }
        });
    }

    /**
     * Creator mark info from getSxInfo. It stays null until that request succeeds, and setFocus
     * does nothing while it is null.
     */
    private SxMarkInfo sxAuth;

    /**
     * Toggles following the creator with an optimistic button. If logged in, the new state shows
     * before the request; an error restores the old state. On success the local is_follow is
     * flipped and the updated mark info is posted on EventBus so other subscribers can sync. It
     * sends "off" when is_follow is 1 and "on" otherwise.
     */
    private void setFocus() {
        if (sxAuth != null && sxAuth.getMark_info() != null) {
            // Refuses to follow when the creator's user id equals the signed-in user's id.
            if (sxAuth.getMark_info().getUser_id() != SpUtlis.getSxInfo().getUser_id()) {
                if (SpUtlis.isLogin(act)) {
                    // Example: is_follow 1 shows "+ 关注" at once, because the tap means unfollow.
                    setFocusState(sxAuth.getMark_info().getIs_follow() == 1 ? false : true);
                }

                // The request is sent even when the user is not logged in; an error with code 100
                // then routes to login.
                ContentApiUtils.onFollow(act, sxAuth.getMark_info().getIs_follow() == 1 ? "off" : "on", sxAuth.getMark_info().getUser_id(), new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (e.getCode() == 100) {
                            GotoNext.gotoLogin(act);
                        }
                        // Puts the button back to the state matching the unchanged is_follow.
                        setFocusState(sxAuth.getMark_info().getIs_follow() == 1 ? true : false);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (sxAuth.getMark_info().getIs_follow() == 1) {
                            sxAuth.getMark_info().setIs_follow(0);
                            setFocusState(false);
                            ToastUtils.showDefine(act, "取消关注成功");
                        } else {
                            sxAuth.getMark_info().setIs_follow(1);
                            setFocusState(true);
                            ToastUtils.showDefine(act, "关注成功");
                        }
                        EventBus.getDefault().post(sxAuth.getMark_info());
                    }
                });

            } else {
                ToastUtils.showLong("无法关注自己");
            }

        }
    }

    /**
     * 全屏幕按键处理
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(act, false, true);
    }

    /**
     * Loads the creator's mark info, keeps it in sxAuth and sets the follow button from is_follow.
     * Any exception while handling the result is printed and leaves the button as it was.
     */
    private void getSxInfo(int user_id) {
        ContentApiUtils.sxMarkInfo(user_id + "", new SimpleCallBack<SxMarkInfo>() {
            @Override
            public void onError(ApiException e) {
                if (e.getCode() == 100) {
                    GotoNext.gotoLogin(act);
                }
            }

            @Override
            public void onSuccess(SxMarkInfo s) {
                try {
                    sxAuth = s;
                    if (s.getMark_info().getIs_follow() == 1) {
                        //关注
                        setFocusState(true);
                    } else {
                        //未关注
                        setFocusState(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * true gives the grey "已关注" style; false gives the white "+ 关注" add style.
     */
    private void setFocusState(boolean isFocus) {
        if (isFocus) {
            b.btnFocus.setBackgroundResource(R.drawable.radius_5_f9f9f9);
            b.btnFocus.setText("已关注");
            b.btnFocus.setTextColor(act.getResources().getColor(R.color.gray_999));
        } else {
            b.btnFocus.setBackgroundResource(R.drawable.button_add_ad);
            b.btnFocus.setText("+ 关注");
            b.btnFocus.setTextColor(act.getResources().getColor(R.color.white));
        }
    }

    /**
     * Builds the whole screen from the loaded item: header by mode, player and preview limit, tab
     * pages, the access gate and the keyboard animation. It is meant to run once per screen,
     * because it appends to fragments and title without clearing them.
     */
    private void setData() {

        if (isShiXun) {
            b.lyLook.setVisibility(View.GONE);
            b.lySx.setVisibility(View.VISIBLE);
            GlideImageLoader.onDisplayIcon(act, b.iconAppST, mTestPojo.appIcon);
            b.txNameT.setText(mTestPojo.appName);
            // createTime is in seconds; appending the string "000" turns it into milliseconds, so
            // 12 becomes "12000".
            b.txTimeT.setText(TimeUtils.milliseconds8String(mTestPojo.createTime + "000"));

            // The follow button state arrives later, when this request returns.
            getSxInfo(mTestPojo.user_id);
            b.btnFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Follow taps, like the other taps here, pass through ClickUtil.canClick
                    // first.
                    if (ClickUtil.canClick()) {
                        setFocus();
                    }
                }
            });
            b.gotoSx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtil.canClick()) {
                        Intent intent = new Intent(act, HomeShiXunActivity.class);
                        // Opens the creator's page, passing the creator's user_id as sxUserId.
                        intent.putExtra("sxUserId", mTestPojo.user_id);
                        act.startActivity(intent);
                    }
                }
            });
        } else if (isStart) {
            b.lyAppOpen.setVisibility(View.VISIBLE);
            b.txOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtil.canClick()) {
                        //体验
                        AppManager.getAppManager().returnToActivity(StartActivity.class);
                        Intent intent = new Intent(act, HomeActivity.class);
                        intent.putExtra("appID", Integer.valueOf(mTestPojo.appID));
                        intent.putExtra("top", true);
                        act.startActivity(intent);
                    }
                }
            });
            // Stored app info can be null; the bottom app bar is filled only when it exists.
            if (SpUtlis.getAppListPojo() != null) {
                GlideImageLoader.onDisplayImage(act, b.iconAppB, SpUtlis.getAppListPojo().icon);
                b.txTitleT.setText(SpUtlis.getAppListPojo().name);
            }

        } else {
            b.lyAppOpen.setVisibility(View.GONE);
        }

        if (mTestPojo != null) {
            // Promotion opens MyAdActivity in selection mode for logged-in users and the login
            // flow for everyone else.
            b.llPromotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtil.canClick()) {
                        if (SpUtlis.isLogin(act)) {
                            Intent intent = new Intent(act, MyAdActivity.class);
                            intent.putExtra("isSel", true);
                            act.startActivity(intent);
                        } else {
                            GotoNext.gotoLogin(act);
                        }
                    }
                }
            });
            // The bottom bar gets the item and reports its taps to onItemClick.
            b.myBottom.setData(act, mTestPojo);
            b.myBottom.setOnItemClick(this);
            b.txTitle.setText(mTestPojo.title);
            DisplayUtil.setTextNum(b.lookNum, mTestPojo.pv, "次浏览");
            DisplayUtil.setTextNum(b.zanNum, mTestPojo.like, "赞");

            try {
                // Looks up stored purchases by appID, item id, dataType and resourceID. Any
                // exception, such as missing stored app info, is printed and leaves isPass false.
                userPayList = DisplayUtil.getUserPay(act, "" + SpUtlis.getAppListPojo().appID, mTestPojo.id + "", mTestPojo.dataType, mTestPojo.resourceID + "");
                if (userPayList != null && userPayList.size() > 0) {
                    isPass = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Back leaves full screen when the player is in it, and otherwise closes the activity.
            b.videoplayer.getBackButton().setVisibility(View.VISIBLE);
            b.videoplayer.getFullscreenButton().setVisibility(View.VISIBLE);
            b.videoplayer.loadCoverImage(mTestPojo.thumbHorizontal1, R.mipmap.default_video_img);
            b.videoplayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (GSYVideoManager.isFullState(act)) {
                        b.videoplayer.getFullscreenButton().performClick();
                    } else {
                        act.finish();
                    }
                }
            });

            b.videoplayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resolveFullBtn(b.videoplayer);
                }
            });

            // Enforces the preview limit given in seconds by reserve4. Example: reserve4 "30" with
            // currentPosition 31000 ms gives 31 > 30, so it pauses and opens the popup; at 30999
            // ms it gives 30, which is not greater, so play continues. A non-numeric reserve4
            // makes Integer.valueOf throw.
            b.videoplayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
                @Override
                public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                    //播放超过试看时间（reserve4，单位秒）时的处理
                    if (!isPass && !isShow && mTestPojo.reserve4 != null && !mTestPojo.reserve4.isEmpty() && !mTestPojo.reserve4.equals("0") && currentPosition / 1000 > Integer.valueOf(mTestPojo.reserve4)) {
                        //已经超过了试看时间，暂停视频，开启支付或密码界面
                        b.videoplayer.getGSYVideoManager().pause();

                        // Same precedence as runnable: a fee opens the pay popup before a password
                        // is considered.
                        if (mTestPojo.fee != null && !mTestPojo.fee.isEmpty() && !mTestPojo.fee.equals("0")) {
                            showPopMenu(2);
                            isShow = true;
                        } else if (mTestPojo.password != null && !mTestPojo.password.isEmpty()) {
                            showPopMenu(3);
                            isShow = true;

                        }
                    }
                }
            });
            // The video URL comes from reserve2. Setup is lazy, there is no caching during play,
            // rotation is automatic, landscape is locked and full screen can be locked; build
            // applies all of it to b.videoplayer.
            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            gsyVideoOption
                    //关闭触摸手势
                    .setIsTouchWiget(false)
                    //url
                    .setUrl(mTestPojo.reserve2)
                    //延迟播放
                    .setSetUpLazy(true)
                    //不开启边播边缓存
                    .setCacheWithPlay(false)
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setPlayTag(TAG)
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        // Each callback unmutes when the player is full screen. The title is
                        // shown, set to the item title, only on entering full screen, and hidden
                        // otherwise.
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
                            b.videoplayer.getCurrentPlayer().getTitleTextView().setText(mTestPojo.title);
                        }
                    })
                    .build(b.videoplayer);
        }

        //设置简介数据
        fragments.add(VideoIntroductionFragment.newInstance(mTestPojo, isShiXun ? 2 : 0));
        // The intro tab is always first (mode 2 in ShiXun mode, else 0). A vote tab is added only
        // when vote is "2", and comments are always last. title runs parallel to fragments, index
        // for index.
        title.add("介绍");
        if (mTestPojo != null && mTestPojo.vote != null && mTestPojo.vote.equals("2")) {
            fragments.add(VoteListFragment.newInstance(mTestPojo));
            title.add("投票");
        }
        //评论数据
        CommentsFragment commentsFragment = CommentsFragment.newInstance(mTestPojo.id + "");
        // The comments fragment gets the bottom bar's pl_num TextView so it can update the comment
        // count there.
        commentsFragment.setPlNum((TextView) b.myBottom.findViewById(R.id.pl_num));
        fragments.add(commentsFragment);
        title.add("评论");

        // Built before the adapter is set; it reads title for both its count and its labels.
        initMagicIndicator();
        //实例化FragmentAdapter
        FragmentAdapter adapter = new FragmentAdapter(act.getSupportFragmentManager(), act, fragments, title);
        //适配ViewPager
        b.myViewPager.setAdapter(adapter);

        // Gate for items with no preview time. If nothing is paid, reserve4 is empty or "0", and a
        // fee or password is set, runnable opens the popup after 1000 ms. Example: reserve4 "0",
        // fee "", password "x" gives the password popup after one second.
        if (!isPass && (mTestPojo.reserve4 == null || mTestPojo.reserve4.isEmpty() || mTestPojo.reserve4.equals("0"))) {
            if ((mTestPojo.fee != null && !mTestPojo.fee.isEmpty() && !mTestPojo.fee.equals("0"))
                    || (mTestPojo.password != null && !mTestPojo.password.isEmpty())) {
                handler.postDelayed(runnable, 1 * 1000);
            }
        }


        //动画效果
        SoftKeyBoardListener.setListener(act, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            // Keyboard up fades the bottom bar out over 1000 ms and hides it; keyboard down fades
            // it back in.
            @Override
            public void keyBoardShow(int height) {
                mHiddenAction.setDuration(1000);
                b.myBottom.setAnimation(mHiddenAction);
                b.myBottom.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                mShowAction.setDuration(1000);
                b.myBottom.setAnimation(mShowAction);
                b.myBottom.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds the tab strip from title in adjust mode. Tapping a title jumps the pager without
     * animation, and the pager's scroll callbacks are forwarded so the strip and pager stay in
     * step.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(act);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 instead of failing when title was never created.
                return title == null ? 0 : title.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(title.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(act, R.color.black_22));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(act, R.color.tab_color));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        b.myViewPager.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the fixed 30 dp width instead of the title
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(act, R.color.tab_color));
                return indicator;
            }
        });
        b.magicIndicator.setNavigator(commonNavigator);
        b.myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                b.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Calls the toggle only while the input method is showing, so switching tabs
                // closes it.
                if (InputMethodUtils.isShowing(act)) {
                    InputMethodUtils.showOrHide(act, act);
                }
                b.magicIndicator.onPageSelected(position);
                currItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                b.magicIndicator.onPageScrollStateChanged(state);
            }
        });

    }

    /**
     * 创建PopupWindow
     * type 2:支付界面。  3：密码界面
     */
    private void showPopMenu(int type) {
        View contentView = null;
        switch (type) {
            case 2:
                contentView = LayoutInflater.from(act).inflate(R.layout.pop_pay, null);
                handlePayPsw(contentView, 2);
                break;
            case 3:
                contentView = LayoutInflater.from(act).inflate(R.layout.pop_pay, null);
                handlePayPsw(contentView, 3);
                break;
            default:
                contentView = LayoutInflater.from(act).inflate(R.layout.pop_pay, null);
                handlePayPsw(contentView, 3);
                break;
        }
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(act)
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, type == 1 ? WindowManager.LayoutParams.WRAP_CONTENT : WindowManager.LayoutParams.MATCH_PARENT)//显示大小
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.6f)
                .setOutsideTouchable(type == 1)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setOnDissmissListener(this)
                .create()
                .showAtLocation(b.llContent, type == 1 ? Gravity.BOTTOM : Gravity.CENTER, 0, 0);
    }

    /**
     * Fills the popup for payment (2) or password (3) and wires one click listener for both the
     * pay button and the close icon. et_psd is stored in a field so this listener and
     * onKeyListener read the same input; each new popup overwrites it.
     */
    private void handlePayPsw(View contentView, int pay_psw) {

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.pay:
                        // Payment needs a logged-in user. Otherwise a prompt offers LoginActivity,
                        // passing the stored app's id, template, logo, color and large logo.
                        if (pay_psw == 2) {
                            //开始支付
                            if (SpUtlis.isLogin(act)) {
                                //走支付
                                payCoin(mTestPojo, mTestPojo.fee);
                            } else {
                                //走登录界面
                                DialogUtils.showDialogPrompt(
                                        act,
                                        "提示", "您还未登录哦!请先登录再支付吧~",
                                        "立即登录", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(act, LoginActivity.class);
                                                intent.putExtra("appID", SpUtlis.getAppListPojo().appID);
                                                intent.putExtra("template", SpUtlis.getAppListPojo().template);
                                                intent.putExtra("logo", SpUtlis.getAppListPojo().logo);
                                                intent.putExtra("color", SpUtlis.getAppListPojo().color);
                                                intent.putExtra("big_logo", SpUtlis.getAppListPojo().thumbHorizontal1);
                                                intent.putExtra("otherLogin", true);
                                                act.startActivity(intent);
                                            }
                                        });
                            }
                        } else if (pay_psw == 3) {
                            //密码
                            if (et_psd.getText().toString().equals(mTestPojo.password)) {
                                //详情界面
                                isPass = true;
                                // isPass is set before dismissing, so onDismiss does not finish
                                // the activity.
                                mCustomPopWindow.dissmiss();
                            } else {
                                ToastUtils.showLong("密码错误");
                            }

                        }
                        break;
                    // Closing the popup leaves the screen instead of showing the content.
                    case R.id.iv_close:
                        act.finish();
                        break;
                }
            }
        };

        LinearLayout ly_money = ((LinearLayout) contentView.findViewById(R.id.ly_money));
        TextView name = (TextView) contentView.findViewById(R.id.name);
        TextView intro = (TextView) contentView.findViewById(R.id.intro);
        TextView pay = (TextView) contentView.findViewById(R.id.pay);
        TextView money_tx = ((TextView) contentView.findViewById(R.id.money_tx));
        TextView people_num = ((TextView) contentView.findViewById(R.id.people_num));
        TextView tx_zhu = ((TextView) contentView.findViewById(R.id.tx_zhu));
        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        et_psd = (EditText) contentView.findViewById(R.id.et_psd);
        View et_line = contentView.findViewById(R.id.et_line);
        if (pay_psw == 2) {
            name.setText("付费内容");
            intro.setText("该内容需支付相应费用后才可进行浏览");

            ly_money.setVisibility(View.VISIBLE);
            money_tx.setText(mTestPojo.fee);
            et_psd.setVisibility(View.INVISIBLE);
            et_line.setVisibility(View.INVISIBLE);
            pay.setText("支付");
            people_num.setVisibility(View.VISIBLE);
            // An empty or null reserve3 shows "已购0".
            people_num.setText("已购" + (mTestPojo.reserve3 != null && !mTestPojo.reserve3.isEmpty() ? mTestPojo.reserve3 : "0"));
        } else if (pay_psw == 3) {
            name.setText("加密内容");
            intro.setText("该内容需输入正确密码后才可进行浏览");

            ly_money.setVisibility(View.INVISIBLE);
            et_psd.setVisibility(View.VISIBLE);
            et_line.setVisibility(View.VISIBLE);
            pay.setText("确认");
            people_num.setVisibility(View.INVISIBLE);
        }
        // reserve5 appears as a note prefixed "注:"; without it, the note view is hidden.
        if (mTestPojo.reserve5 != null && !mTestPojo.reserve5.isEmpty()) {
            tx_zhu.setText("注:" + mTestPojo.reserve5);
        } else {
            tx_zhu.setVisibility(View.INVISIBLE);
        }
        pay.setOnClickListener(onClickListener);
        iv_close.setOnClickListener(onClickListener);
        // Pressing Enter in the password field runs the same check as the confirm button.
        et_psd.setOnKeyListener(onKeyListener);
    }

    /**
     * Charges fee through subCoin for this item; success means the response JSON has code 1. On
     * success it grants access, closes the popup and stores a UserPay record with insertOrReplace,
     * so the next visit finds it through getUserPay and skips the gate. Any other code changes
     * nothing visible, and error code 100 routes to login.
     */
    private void payCoin(TestPojo testPojo, String fee) {

        ContentApiUtils.subCoin(fee, testPojo.id + "", testPojo.dataType, testPojo.resourceID + "", new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (e.getCode() == 100) {
                    GotoNext.gotoLogin(act);
                }
                L.e(e.toString());
            }

            @Override
            public void onSuccess(String s) {
                try {
                    if (JsonUtils.getIntValue(s, "code") == 1) {
                        ToastUtils.showShort("支付成功");
                        // Must come before dissmiss, otherwise onDismiss would see isPass false
                        // and finish the activity.
                        isPass = true;
                        mCustomPopWindow.dissmiss();

                        UserPay userPay = new UserPay();
                        userPay.setUserId(SpUtlis.getTokenOrUid());
                        userPay.setAppID(SpUtlis.getAppListPojo().appID + "");
                        userPay.setDataType(mTestPojo.dataType);
                        userPay.setResourceID(mTestPojo.resourceID + "");
                        userPay.setDescription_id(mTestPojo.id + "");
                        App.getInstance().getDaoSession().getUserPayDao().insertOrReplace(userPay);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Cancels a pending delayed popup and releases all players when the screen goes to the
     * background.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Unregisters from EventBus, closes a showing popup, cancels the bar animations and releases
     * all players.
     */
    @Override
    public void onDestory() {
        super.onDestory();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mCustomPopWindow != null && mCustomPopWindow.getPopupWindow().isShowing()) {
            mCustomPopWindow.dissmiss();
        }
        if (mShowAction != null) {
            mShowAction.cancel();
        }
        if (mHiddenAction != null) {
            mHiddenAction.cancel();
        }
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Time of the last dismiss that onDismiss acted on.
     */
    private long firstTime = 0;

    /**
     * Acts on at most one dismiss per 500 ms. Example: dismisses at t=1000 and t=1600 are handled,
     * one at t=1300 is ignored. A handled dismiss without access, and with isShare false, finishes
     * the activity; isShare is reset to false after each handled dismiss.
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
     * Jumps to the last tab, which setData always fills with comments, then opens the comment
     * input.
     */
    @Override
    public void onItemClick(Object item) {
        if (ClickUtil.canClick()) {
            if (mTestPojo != null) {
                b.myViewPager.setCurrentItem(title.size() - 1);
            }
            setInputPop();
        }
    }

    /**
     * For a logged-in user it shows a new VideoPinglunFragment dialog carrying the item id as
     * description_id; otherwise it shows the login prompt with the stored app's branding extras.
     */
    private void setInputPop() {
        if (SpUtlis.isLogin(act)) {
            //显示评论输入框
            mPinglunFragment = new VideoPinglunFragment();

            Bundle bundle = new Bundle();
            bundle.putString("description_id", mTestPojo.id + "");
            mPinglunFragment.setArguments(bundle);
            if (!mPinglunFragment.isAdded()) {
                mPinglunFragment.show(act.getSupportFragmentManager(), "VideoPinglunFragment");
            }
        } else {
            DialogUtils.showDialogPrompt(
                    act,
                    "提示", "您还未登录哦!请先登录再评论吧~",
                    "立即登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(act, LoginActivity.class);
                            intent.putExtra("appID", SpUtlis.getAppListPojo().appID);
                            intent.putExtra("template", SpUtlis.getAppListPojo().template);
                            intent.putExtra("logo", SpUtlis.getAppListPojo().logo);
                            intent.putExtra("color", SpUtlis.getAppListPojo().color);
                            intent.putExtra("big_logo", SpUtlis.getAppListPojo().thumbHorizontal1);
                            intent.putExtra("otherLogin", true);
                            act.startActivity(intent);
                        }
                    });
        }

    }

    /**
     * 密码输入框回车时隐藏软键盘并校验密码
     */
    EditText et_psd;
    /**
     * Handles only Enter key-down: it hides the keyboard, then checks the password like the
     * confirm button. Returning true consumes that event, and other keys return false so normal
     * typing continues.
     */
    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) act.getSystemService(act.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
                if (et_psd.getText().toString().equals(mTestPojo.password)) {
                    //详情界面
                    isPass = true;
                    // As with the confirm button, access is granted before the popup closes so
                    // onDismiss keeps the activity open.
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
     * 接收广告选择事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventAdBean bean) {
        // Delivered on the main thread. Only type 3 events that carry an ad bean mark the bottom
        // bar as having that ad; all other events are ignored.
        if (bean.getType() == 3) {
            if (bean.getAdBean() != null) {
                b.myBottom.setWithAd(true, bean.getAdBean().getId());
            }
        }
    }

    /**
     * When true, the next handled dismiss keeps the activity open; onDismiss resets it to false
     * after each dismiss it handles.
     */
    private boolean isShare = false;

}
