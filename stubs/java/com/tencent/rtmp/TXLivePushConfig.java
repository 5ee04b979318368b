// Stand-in for LiteAV's TXLivePushConfig: push settings (only the home-button orientation is kept) (not the library's code).
package com.tencent.rtmp;

public class TXLivePushConfig {
    /** 0 right, 1 down (portrait), 2 left, 3 up. */
    private int mHomeOrientation = 1;

    public void setHomeOrientation(int homeOrientation) {
        mHomeOrientation = homeOrientation;
    }

    public int getHomeOrientation() {
        return mHomeOrientation;
    }
}
