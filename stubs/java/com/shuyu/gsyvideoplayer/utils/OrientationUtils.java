// Stand-in for GSYVideoPlayer's OrientationUtils: turns the activity between portrait and landscape on request (not the library's code).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    /** 0 while landscape, 1 while portrait. */
    private int mScreenType = 1;

    /**
     * No orientation sensor listener is started here, unlike the library, so the screen turns only
     * through resolveByClick.
     */
    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        mActivity = activity;
        mVideoPlayer = player;
    }

    public void resolveByClick() {
        if (mActivity == null) {
            return;
        }
        if (mScreenType == 1) {
            mScreenType = 0;
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            mScreenType = 1;
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public int getScreenType() {
        return mScreenType;
    }

    public void releaseListener() {
        mActivity = null;
    }
}
