// Stand-in for GSYVideoPlayer's base player view: keeps the play state of a URL (no decoder: "playing" advances a clock), its controls, callbacks and the full-screen copy (not the library's code).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.Locale;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    private static final int FULLSCREEN_ID = View.generateViewId();

    protected int mCurrentState = -1;
    protected String mUrl = "", mOriginUrl = "", mTitle = "", mPlayTag = "";
    protected int mPlayPosition = -1;
    protected boolean mCache, mLooping, mLockLand, mIfCurrentIsFullscreen;
    protected boolean mIsTouchWiget = true;
    protected boolean mChangePosition, mChangeVolume, mBrightness;
    /**
     * This value is stored and copied to the full-screen player, but no control ever hides on a
     * timer here. In the library, the controls hide once it runs out.
     */
    protected int mDismissControlTime = 2500;
    /** Playback position and duration in ms; the duration is unknown (0) without a decoder. */
    protected int mCurrentPosition, mDuration;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    /** Views found by id (start, back, title, fullscreen, thumb, progress, current, total) in getLayoutId()'s layout, else made in code. */
    protected View mStartButton;
    protected ImageView mBackButton, mFullscreenButton;
    protected TextView mTitleTextView, mCurrentTimeTextView, mTotalTimeTextView;
    /**
     * The SeekBar never moves here, and dragging it seeks nothing. The library's progress bar
     * follows playback and seeks on release.
     */
    protected SeekBar mProgressBar;
    protected RelativeLayout mThumbImageViewLayout;
    protected View mThumbImageView;

    /** The full-screen copy of an inline player, and the inline player a copy was made from. */
    protected GSYBaseVideoPlayer mFullPlayer, mSourcePlayer;
    private int mSavedOrientation;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mPrepared = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PREPAREING) {
                setStateAndUi(CURRENT_STATE_PLAYING);
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, GSYBaseVideoPlayer.this);
                }
                startTicking();
            }
        }
    };

    /**
     * No tick ever ends playback, so onAutoComplete and onPlayError are never raised here. The
     * library raises them when the video ends or fails.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING) {
                return;
            }
            mCurrentPosition += 1000;
            mCurrentTimeTextView.setText(time(mCurrentPosition));
            if (mGSYVideoProgressListener != null) {
                // The duration never leaves 0 here, so every tick reports progress 0 and the total
                // time stays 00:00. The library reports the percentage of the real duration.
                int progress = mDuration > 0 ? (int) (mCurrentPosition * 100L / mDuration) : 0;
                mGSYVideoProgressListener.onProgress(progress, 0, mCurrentPosition, mDuration);
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Layout inflated into the player; 0 builds the default controls in code. */
    public abstract int getLayoutId();

    protected void init(Context context) {
        boolean own = getLayoutId() == 0;
        if (!own) {
            View.inflate(context, getLayoutId(), this);
        }
        View thumb = find("thumb");
        mThumbImageViewLayout = thumb instanceof RelativeLayout ? (RelativeLayout) thumb : null;
        mStartButton = find("start");
        mBackButton = find("back");
        mTitleTextView = find("title");
        mFullscreenButton = find("fullscreen");
        mProgressBar = find("progress");
        mCurrentTimeTextView = find("current");
        mTotalTimeTextView = find("total");
        // missing controls are made in code: shown for the default layout, hidden in a custom one
        int bar = (int) (44 * getResources().getDisplayMetrics().density);
        if (own) {
            setBackgroundColor(Color.BLACK);
        }
        if (mThumbImageViewLayout == null) {
            mThumbImageViewLayout = new RelativeLayout(context);
            addView(mThumbImageViewLayout, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (mBackButton == null) {
            mBackButton = new ImageView(context);
            mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
            mBackButton.setVisibility(own && mIfCurrentIsFullscreen ? VISIBLE : GONE);
            addView(mBackButton, new LayoutParams(bar, bar, Gravity.TOP | Gravity.START));
        }
        if (mTitleTextView == null) {
            mTitleTextView = new TextView(context);
            mTitleTextView.setTextColor(Color.WHITE);
            mTitleTextView.setVisibility(own ? VISIBLE : GONE);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            lp.setMargins(bar, bar / 4, 0, 0);
            addView(mTitleTextView, lp);
        }
        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        addView(bottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bar, Gravity.BOTTOM));
        if (mCurrentTimeTextView == null) {
            mCurrentTimeTextView = new TextView(context);
            bottom.addView(mCurrentTimeTextView);
        }
        if (mProgressBar == null) {
            mProgressBar = new SeekBar(context);
            bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (mTotalTimeTextView == null) {
            mTotalTimeTextView = new TextView(context);
            bottom.addView(mTotalTimeTextView);
        }
        if (mFullscreenButton == null) {
            mFullscreenButton = new ImageView(context);
            mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
            bottom.addView(mFullscreenButton, bar, bar);
        }
        for (int i = 0; i < bottom.getChildCount(); i++) {
            View v = bottom.getChildAt(i);
            v.setVisibility(own ? VISIBLE : GONE);
            if (v instanceof TextView) {
                ((TextView) v).setTextColor(Color.WHITE);
                ((TextView) v).setText(time(0));
            }
        }
        if (mStartButton == null) {
            mStartButton = new ImageView(context);
            addView(mStartButton, new LayoutParams(bar, bar, Gravity.CENTER));
        }
        mThumbImageViewLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE) {
                    clickStartIcon();
                }
            }
        });
        mFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIfCurrentIsFullscreen) {
                    quitFullscreen();
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            }
        });
        mBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIfCurrentIsFullscreen) {
                    quitFullscreen();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // a subclass may have swapped in its own start button after init
        if (mStartButton != null) {
            mStartButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickStartIcon();
                }
            });
        }
    }

    private static String time(int ms) {
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    /** Surface gestures are not tracked by this stand-in; the hooks stay for subclasses. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        mChangePosition = absDeltaX >= absDeltaY;
        mChangeVolume = !mChangePosition;
    }

    /**
     * This hook is empty here. In the library, a double tap calls clickStartIcon once playback has
     * begun.
     */
    protected void touchDoubleUp() {
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
            }
            onVideoResume();
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            }
            startPlayLogic();
        }
    }

    /** Sets the state and calls the matching changeUiTo* hook. */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (state == CURRENT_STATE_PREPAREING) {
            changeUiToPreparingShow();
        } else if (state == CURRENT_STATE_PLAYING) {
            changeUiToPlayingShow();
        } else if (state == CURRENT_STATE_PAUSE) {
            changeUiToPauseShow();
        } else {
            changeUiToNormal();
        }
        updateStartImage();
    }

    protected void changeUiToNormal() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mStartButton, VISIBLE);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.getPlayer() == this && !(mPlayTag.equals(manager.getPlayTag()) && mPlayPosition == manager.getPlayPosition())) {
            GSYVideoManager.releaseAllVideos();
        }
        mUrl = url;
        mOriginUrl = url;
        // The cache flag is stored and copied, but nothing is downloaded or cached here. The
        // library plays through a caching proxy when it is true.
        mCache = cacheWithPlay;
        mTitle = title;
        mTitleTextView.setText(title);
        if (manager.getPlayer() != this) {
            mCurrentPosition = 0;
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
        return true;
    }

    /** Makes this the active player and starts "playing" its URL. */
    public void startPlayLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        manager.setPlayer(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // Preparing ends on the next main-thread message, because nothing is loaded. The library
        // waits for its decoder before calling onPrepared.
        mHandler.post(mPrepared);
    }

    private void startTicking() {
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, 1000);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            mHandler.removeCallbacks(mTick);
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
            startTicking();
        }
    }

    /** Stops playback and shows the cover again (this player was released or replaced). */
    public void onCompletion() {
        mHandler.removeCallbacks(mTick);
        mHandler.removeCallbacks(mPrepared);
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Puts a copy of this player over the whole activity; the copy carries on the playback. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = activity(context);
        GSYBaseVideoPlayer old = getFullPlayer(activity);
        if (old != null) {
            old.quitFullscreen();
        }
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (Exception e) {
            try {
                full = getClass().getConstructor(Context.class).newInstance(activity);
                full.mIfCurrentIsFullscreen = true;
            } catch (Exception e2) {
                throw new IllegalStateException("player needs a (Context, Boolean) or (Context) constructor", e2);
            }
        }
        full.setId(FULLSCREEN_ID);
        cloneParams(this, full);
        full.mBackButton.setVisibility(VISIBLE);
        full.mSourcePlayer = this;
        mFullPlayer = full;
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(full,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // actionBar is ignored here. The library hides the support action bar when it is true.
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mSavedOrientation = activity.getRequestedOrientation();
        if (mLockLand) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        moveState(this, full);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    /** Removes the full-screen copy and hands the playback back to the inline player. */
    public void quitFullscreen() {
        GSYBaseVideoPlayer full = mFullPlayer != null ? mFullPlayer : this;
        GSYBaseVideoPlayer source = full.mSourcePlayer;
        if (source == null) {
            return;
        }
        Activity activity = activity(full.getContext());
        ((ViewGroup) full.getParent()).removeView(full);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(source.mSavedOrientation);
        moveState(full, source);
        source.mFullPlayer = null;
        full.mSourcePlayer = null;
        if (source.mVideoAllCallBack != null) {
            source.mVideoAllCallBack.onQuitFullscreen(source.mOriginUrl, source.mTitle, source);
        }
    }

    private static void moveState(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        int state = from.mCurrentState;
        to.mCurrentPosition = from.mCurrentPosition;
        from.mHandler.removeCallbacks(from.mTick);
        from.mHandler.removeCallbacks(from.mPrepared);
        if (GSYVideoManager.instance().getPlayer() == from) {
            GSYVideoManager.instance().switchPlayer(to);
        }
        to.setStateAndUi(state == CURRENT_STATE_PREPAREING ? CURRENT_STATE_PLAYING : state);
        if (to.mCurrentState == CURRENT_STATE_PLAYING) {
            to.startTicking();
        }
    }

    /** Copies the settings of the inline player to its full-screen copy; subclasses add their own. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mLooping = from.mLooping;
        to.mLockLand = from.mLockLand;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mDismissControlTime = from.mDismissControlTime;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.mTitleTextView.setText(from.mTitle);
    }

    public static GSYBaseVideoPlayer getFullPlayer(Activity activity) {
        View full = activity.getWindow().getDecorView().findViewById(FULLSCREEN_ID);
        return full instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) full : null;
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** The full-screen copy while there is one, else this player. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getStartButton() {
        return mStartButton;
    }

    /** Shows view as the cover until playback starts. */
    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    /**
     * The flag is stored only. Playback never ends here, so nothing restarts the way the library
     * loops a finished video.
     */
    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag == null ? "" : playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }
}
