/*
 * Plays one video URI through a MediaPlayer drawn on a SurfaceView child, both made in init.
 * setVideoPathAndStart leads to openVideo, which resets the player, registers the listeners below,
 * prepares asynchronously and starts a one-second Timer. Each tick posts message 0 to mHandler,
 * which turns the device-wide received byte count into kilobytes per tick for the second-timer
 * listener. onPrepared sizes the surface, calls the prepared listener and starts playback, and the
 * other player callbacks update mState before forwarding to optional outside listeners. The
 * display is attached in surfaceCreated, and surfaceDestroyed stops and resets the player and ends
 * the ticks.
 */
package com.obrirex.sjtj.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class PtVideoView extends RelativeLayout implements SurfaceHolder.Callback, MediaPlayer.OnSeekCompleteListener {

    private static final String TAG = "PtVideoView";

    /**
     * State flow: IDLE, then PREPARED in onPrepared, then PLAYING, which can switch with PAUSED
     * and ends in END; a seek after END gives PAUSED. openVideo and surfaceDestroyed always return
     * to IDLE.
     */
    public static final int PLAYER_IDLE = 1;
    public static final int PLAYER_PREPARED = 2;
    public static final int PLAYER_PLAYING = 3;
    public static final int PLAYER_PAUSED = 4;
    public static final int PLAYER_END = 5;

    //VideoView可以拉伸
    public static final int VIDEO_SCALING_MODE_STRETCH = 2;
    //VideoView按原始大小显示
    public static final int VIDEO_SCALING_MODE_ORIGINAL = 1;

    private SurfaceView mSurfaceView = null;
    private Uri mVideoUri = null;
    private MediaPlayer mMP = null;
    private Context mContext = null;

    /**
     * Filled in onPrepared; while either is 0, computeViewSize4OriginalVideo leaves the container
     * size unchanged.
     */
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;
    //按照视频大小自适应的容器的宽高。
    private int mTextureViewWidth4VideoWidth = 0;
    /**
     * Both start at 0 and keep their last computed values until a known video size gives new ones.
     */
    private int mTextureViewHeight4VideoHeight = 0;


    /**
     * Only ORIGINAL triggers resizing in onPrepared and setScalingMode; setScalingMode sizes the
     * surface to match_parent for any other value.
     */
    private int mVideoScalingMode = VIDEO_SCALING_MODE_ORIGINAL;
    private int mState = PLAYER_IDLE;

    /**
     * Holds the last percent from the buffering callback; openVideo resets it to 0 so a new video
     * does not report the old value.
     */
    private int mVideoBufCurPercentage = 0;

    private MediaPlayer.OnInfoListener mInfoListener = null;
    private MediaPlayer.OnErrorListener mErrorListener = null;
    private MediaPlayer.OnBufferingUpdateListener mBufferingUpdateListener = null;
    private MediaPlayer.OnPreparedListener mPreparedListener = null;
    private MediaPlayer.OnSeekCompleteListener mSeekCompleteListener = null;
    private MediaPlayer.OnCompletionListener mCompletionListener = null;

    private Timer mTimer = null;
    private OnSecondTimerListener mSecondTimerListener = null;
    /**
     * Device-wide received byte count at the previous tick, which is the baseline for the next
     * speed.
     */
    private long net_total_byte_pre = 0;
    private long net_total_byte_cur = 0;
    private TimerTask mTimerTask = null;

    /**
     * Created with the looper of the thread that builds the view, so ticks posted from the Timer
     * thread run there, and the listener is called there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 声明msg.what类型为计时器
                case 0:
                    //Android系统自给方法，返回下载字节总数
                    net_total_byte_cur = getTotalRxBytes(mContext);
                    // Integer division: with pre 5,000,000 and cur 5,204,800 the result is 204,800
                    // / 1024 = 200, the kilobytes received by the whole device since the last
                    // tick.
                    long net_speed_byte = (net_total_byte_cur - net_total_byte_pre) / 1024;
                    net_total_byte_pre = net_total_byte_cur;
                    //通知监听器
                    if (mSecondTimerListener != null) {
                        mSecondTimerListener.onTimer(mMP, mState, net_speed_byte);
                    }
                    break;
            }
        }
    };

    public PtVideoView(Context context) {
        super(context);
        init();
    }

    public PtVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PtVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    MediaPlayer.OnPreparedListener onPrepared = new MediaPlayer.OnPreparedListener() {

        @Override
        public void onPrepared(MediaPlayer mp) {
            // Set before the size work so the outside prepared listener sees PREPARED; the state
            // becomes PLAYING right after start.
            mState = PLAYER_PREPARED;
            //得到video的宽高
            mVideoWidth = mp.getVideoWidth();
            mVideoHeight = mp.getVideoHeight();

            // In other modes the surface keeps whatever layout params it already has.
            if (mVideoScalingMode == VIDEO_SCALING_MODE_ORIGINAL) {
                //按视频原始大小显示
                computeViewSize4OriginalVideo();
                //得到自适应大小的容器
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mTextureViewWidth4VideoWidth, mTextureViewHeight4VideoHeight);
                // Centering leaves equal empty bands on the sides the video does not fill.
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                //按照自适应大小的容器显示
                mSurfaceView.setLayoutParams(params);
                requestLayout();
                //绘制UI
                invalidate();
            }
            mPreparedListener.onPrepared(mp);
            //准备好了，立即播放
            mMP.start();
            mState = PLAYER_PLAYING;
        }
    };
    MediaPlayer.OnBufferingUpdateListener onBufferingUpdate = new MediaPlayer.OnBufferingUpdateListener() {

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            mVideoBufCurPercentage = percent;
            if (mBufferingUpdateListener != null) {
                mBufferingUpdateListener.onBufferingUpdate(mp, percent);
            }
        }
    };

    MediaPlayer.OnCompletionListener onCompletion = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mp) {
            // END lets VideoSeek still seek and lets setVideoLooping(true) restart the video.
            mState = PLAYER_END;
            if (mCompletionListener != null) {
                mCompletionListener.onCompletion(mp);
            }
        }
    };

    MediaPlayer.OnErrorListener onError = new MediaPlayer.OnErrorListener() {

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            if (mErrorListener != null) {
                mErrorListener.onError(mp, what, extra);
            }
            // Returning false makes MediaPlayer also call the completion listener after the error,
            // which sets END.
            return false;
        }
    };

    MediaPlayer.OnInfoListener onInfo = new MediaPlayer.OnInfoListener() {

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (mInfoListener != null) {
                mInfoListener.onInfo(mp, what, extra);
            }
            return false;
        }
    };

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        // The display is attached on every surface creation, whatever the state, so a recreated
        // surface is attached again.
        //设置显示的视图
        mMP.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // stop() is only called from PLAYING. reset() runs in every state and drops the data
        // source, so playback needs setVideoPathAndStart again.
        if (mState == PLAYER_PLAYING) {
            //停止播放
            mMP.stop();
        }
        //重置
        mMP.reset();
        mState = PLAYER_IDLE;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // Drops ticks already queued before the timer was cancelled, so onTimer does not fire
        // after the surface is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        // Keeps the state before the seek; a finished video becomes PAUSED at the new position.
        if (mState == PLAYER_END) {
            mState = PLAYER_PAUSED;
        }
        if (mSeekCompleteListener != null) {
            mSeekCompleteListener.onSeekComplete(mp);
        }
    }

    /**
     * Bytes received over all interfaces since boot, as TrafficStats reports them; the count is
     * not limited to this player.
     */
    public static long getTotalRxBytes(Context context) {
        return TrafficStats.getTotalRxBytes();
    }

    /**
     * Every constructor calls this once, so each view owns one MediaPlayer and one SurfaceView.
     */
    private void init() {
        //实例化MediaPlayer，真正播放视频的类
        mMP = new MediaPlayer();
        mContext = getContext();
        mSurfaceView = new SurfaceView(mContext);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mSurfaceView.setLayoutParams(params);
        // The surface fills this layout until onPrepared or setScalingMode replaces its layout
        // params.
        addView(mSurfaceView);
        //监听Surface的创建和销毁
        mSurfaceView.getHolder().addCallback(this);
    }

    /**
     * 设置文件路径，开始播放
     *
     * @param path
     */
    public void setVideoPathAndStart(String path) {
        // Each call replaces the URI and rebuilds playback through openVideo, even while a video
        // is playing.
        mVideoUri = Uri.parse(path);
        openVideo();
    }

    //真正开始准备播放
    private void openVideo() {
        try {
            //重置
            mMP.reset();
            mState = PLAYER_IDLE;
            //屏幕将一直亮
            mMP.setScreenOnWhilePlaying(true);
            //注册视频准备好事件
            mMP.setOnPreparedListener(onPrepared);
            //注册缓冲数据事件
            mMP.setOnBufferingUpdateListener(onBufferingUpdate);
            //注册播放完成事件
            mMP.setOnCompletionListener(onCompletion);
            //注册播放发生异常事件
            mMP.setOnErrorListener(onError);
            //注册播放状态发生变化事件
            mMP.setOnInfoListener(onInfo);
            //注册seek完成事件
            mMP.setOnSeekCompleteListener(this);
            //给播放器设置数据源
            mMP.setDataSource(mContext, mVideoUri);
            //设置声音播放类型
            mMP.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mVideoBufCurPercentage = 0;
            //异步去准备，准备好后，就会走上面的完成事件
            mMP.prepareAsync();
            // Cancels the previous timer and its task so only one timer ticks per view.
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
                mTimerTask.cancel();
                mTimerTask = null;
            }
            //使用定时器，每隔1秒会去通知Handler一次。
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(0);
                }
            };
            mTimer = new Timer();
            // The first tick comes after 1000 ms and then every 1000 ms on the Timer's own thread,
            // so the task only posts to mHandler.
            mTimer.schedule(mTimerTask, 1000, 1000);
            // The baseline is taken here so the first tick measures roughly the first second.
            net_total_byte_pre = getTotalRxBytes(mContext);
        } catch (IOException e) {
            // Reached when setDataSource throws. prepareAsync and the timer setup are skipped,
            // mState stays IDLE, and the error listener gets MEDIA_ERROR_UNKNOWN with
            // MEDIA_ERROR_IO as extra.
            e.printStackTrace();
            if (mErrorListener != null) {
                mErrorListener.onError(mMP, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    /**
     * 设置视频大小显示
     */
    public void setScalingMode(int scalingMode) {
        // Before onPrepared the video size is 0, so ORIGINAL reuses the last container size, which
        // is 0 by 0 at first.
        mVideoScalingMode = scalingMode;
        RelativeLayout.LayoutParams params;
        if (mVideoScalingMode == VIDEO_SCALING_MODE_ORIGINAL) {
            computeViewSize4OriginalVideo();
            //创建一个新的布局参数
            params = new RelativeLayout.LayoutParams(mTextureViewWidth4VideoWidth, mTextureViewHeight4VideoHeight);
        } else {
            //创建一个新的布局参数，大小为match_parent
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
        }
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        //重新显示视图
        mSurfaceView.setLayoutParams(params);
        requestLayout();
        invalidate();
    }

    public void setTimerRelease() {
        // Stops the ticks without touching the player; removeMessages(0) drops a tick that was
        // already queued.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mHandler != null) {
            mHandler.removeMessages(0);
        }
    }

    /**
     * 循环播放视频
     */
    public void setVideoLooping(boolean enabled) {

        if (mMP != null) {
            mMP.setLooping(enabled);
            // Looping only applies to later ends, so a video already at END is rewound and
            // restarted here.
            if (enabled && mState == PLAYER_END) {
                mMP.seekTo(0);
                mMP.start();
                mState = PLAYER_PLAYING;
            }
        }
    }

    /**
     * 调整播放进度
     */
    public void VideoSeek(int msec) {

        // Not allowed in IDLE, where the player has no prepared source; a seek from END turns into
        // PAUSED in onSeekComplete.
        if (mMP != null && (mState == PLAYER_PREPARED || mState == PLAYER_PLAYING
                || mState == PLAYER_PAUSED || mState == PLAYER_END)) {
            mMP.seekTo(msec);
        }
    }

    //对原始视频的大小处理
    private void computeViewSize4OriginalVideo() {

        // Landscape 1920x1080 in a 1080-wide view gives 1080 by 1080*1080/1920 = 607. Portrait
        // 720x1280 in a 1600-high view gives 1600*720/1280 = 900 by 1600. A square video takes the
        // height branch.
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            //视频的宽大于视频的高
            if (mVideoWidth > mVideoHeight) {
                //视频的宽等于容器的宽
                mTextureViewWidth4VideoWidth = getWidth();
                //按比例计算出，视频的高
                mTextureViewHeight4VideoHeight = getWidth() * mVideoHeight / mVideoWidth;
            } else {
                //视频的高等于容器的高
                mTextureViewHeight4VideoHeight = getHeight();
                //按比例计算出，视频的宽
                mTextureViewWidth4VideoWidth = getHeight() * mVideoWidth / mVideoHeight;
            }
        }
    }
    /**
     * 得到视频缓冲的百分比
     */
    public int getVideoBufferPercentage() {
        return mVideoBufCurPercentage;
    }

    /**
     * 设置事件监听器
     */

    public void setPlayerInfoListener(MediaPlayer.OnInfoListener listener) {

        mInfoListener = listener;
    }

    public void setPlayerErrorListener(MediaPlayer.OnErrorListener listener) {

        mErrorListener = listener;
    }

    public void setBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        mBufferingUpdateListener = listener;
    }

    public void setPreparedListener(MediaPlayer.OnPreparedListener listener) {
        mPreparedListener = listener;
    }

    /**
     * The listener is called on mHandler's thread once per tick with the state and the kilobytes
     * received since the last tick.
     */
    public void setSecondTimerListener(OnSecondTimerListener listener) {
        mSecondTimerListener = listener;
    }

    public void setSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener) {
        mSeekCompleteListener = listener;
    }

    public void setCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mCompletionListener = listener;
    }

    public interface OnSecondTimerListener {
        void onTimer(MediaPlayer mp, int state, long net_speed_byte);
    }

    /***
     * 释放所有资源，在所有的资源使用完后（视图销毁，或者退出页面）
     */
    public void release() {
        // The player is reset, released and set to null; mState is left as it was.
        if (mMP != null) {
            mMP.reset();
            mMP.release();
            mMP = null;
        }
    }

    /**
     * 开始播放视频，在pause后\prepared后
     */
    public void start() {
        // IDLE and END are refused, so a finished video must be seeked, which makes it PAUSED, or
        // looped before start works.
        if (mMP != null && (mState == PLAYER_PAUSED || mState == PLAYER_PLAYING || mState == PLAYER_PREPARED)) {
            mMP.start();
            mState = PLAYER_PLAYING;
        }
    }

    /**
     * 暂停播放视频
     */
    public void pause() {
        if (mMP != null && mState == PLAYER_PLAYING) {
            mMP.pause();
            mState = PLAYER_PAUSED;
        }
    }


    /**
     * Returns one of the PLAYER_ constants.
     */
    public int getPlayState() {
        return mState;
    }
}
