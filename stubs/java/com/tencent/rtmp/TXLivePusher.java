// Stand-in for LiteAV's TXLivePusher (device/renderer stand-in): keeps push, pause and camera state; nothing is captured or sent (not the library's code).
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Tracks push, pause and camera flags only: startPusher ignores the URL and always returns 0, and
 * the preview calls draw nothing, unlike LiteAV, which captures the camera and streams.
 */
public class TXLivePusher {
    private TXLivePushConfig mConfig = new TXLivePushConfig();
    private boolean mPushing, mPaused, mFrontCamera = true;
    private int mRenderRotation;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        mConfig = config;
    }

    public void startCameraPreview(TXCloudVideoView view) {
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
    }

    /** @return 0: pushing has started */
    public int startPusher(String url) {
        mPushing = true;
        mPaused = false;
        return 0;
    }

    public void stopPusher() {
        mPushing = false;
        mPaused = false;
    }

    public void pausePusher() {
        mPaused = mPushing;
    }

    public void resumePusher() {
        mPaused = false;
    }

    public boolean isPushing() {
        return mPushing;
    }

    public boolean isPaused() {
        return mPaused;
    }

    public void switchCamera() {
        mFrontCamera = !mFrontCamera;
    }

    public boolean isFrontCamera() {
        return mFrontCamera;
    }

    public void setRenderRotation(int rotation) {
        mRenderRotation = rotation;
    }
}
