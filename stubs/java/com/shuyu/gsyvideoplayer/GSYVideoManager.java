// Stand-in for GSYVideoPlayer's GSYVideoManager: remembers the one active player with its tag and list position, and its mute flag (not the library's code).
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static GSYVideoManager sInstance;

    private GSYBaseVideoPlayer mPlayer;
    private String mPlayTag = "";
    private int mPlayPosition = -1;
    private boolean mNeedMute;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** Makes player the active one, stopping the one before it. */
    public void setPlayer(GSYBaseVideoPlayer player) {
        if (mPlayer != null && mPlayer != player) {
            mPlayer.onCompletion();
        }
        mPlayer = player;
    }

    /** Hands the playback to player (its full-screen copy or back) without stopping it. */
    public void switchPlayer(GSYBaseVideoPlayer player) {
        mPlayer = player;
    }

    public GSYBaseVideoPlayer getPlayer() {
        return mPlayer;
    }

    /** List position of the active player, or -1 when nothing plays. */
    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    /** Tag of the active player, "" when nothing plays. */
    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag == null ? "" : playTag;
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
    }

    public boolean isNeedMute() {
        return mNeedMute;
    }

    public void pause() {
        if (mPlayer != null) {
            mPlayer.onVideoPause();
        }
    }

    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYBaseVideoPlayer player = manager.mPlayer;
        manager.mPlayer = null;
        manager.mPlayTag = "";
        manager.mPlayPosition = -1;
        if (player != null) {
            player.onCompletion();
        }
    }

    public static boolean isFullState(Activity activity) {
        return GSYBaseVideoPlayer.getFullPlayer(activity) != null;
    }

    /** Leaves the full-screen player shown in context's activity; false when there is none. */
    public static boolean backFromWindowFull(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        GSYBaseVideoPlayer full = GSYBaseVideoPlayer.getFullPlayer((Activity) context);
        if (full == null) {
            return false;
        }
        full.quitFullscreen();
        return true;
    }
}
