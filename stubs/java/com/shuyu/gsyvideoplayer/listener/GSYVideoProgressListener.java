// Stand-in for GSYVideoPlayer's GSYVideoProgressListener: periodic playback progress, positions in ms (not the library's code).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {

    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
