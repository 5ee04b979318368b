/*
 * Plays the video described by the AiAction in the starting intent, in a player reached through
 * the binding b. initUI sets the source and title, shows the title and back button, wires
 * full-screen and back, and starts playback. The pause and resume hooks forward the host's
 * lifecycle to the player. The destroy hook releases videos through the manager and the
 * orientation listener.
 */
package com.obrirex.sjtj.modle.modelview;

import android.view.View;

import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.AiAction;
import com.obrirex.sjtj.databinding.ActivityAiactionBinding;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class AiactionModelView extends BaseViewModle<ActivityAiactionBinding> {

    public static final String TAG = "AiactionModelView";
    OrientationUtils orientationUtils;
    AiAction aiAction;

    @Override
    public void initUI() {
        // The intent must carry an AiAction under "aiAction". Its address is the video source and
        // its title is the player's title.
        aiAction = (AiAction) act.getIntent().getSerializableExtra("aiAction");
        b.videoplayer.setUp(aiAction.address, true, aiAction.title);
        //增加title
        b.videoplayer.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键
        b.videoplayer.getBackButton().setVisibility(View.VISIBLE);
        //设置旋转
        orientationUtils = new OrientationUtils(act, b.videoplayer);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        b.videoplayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full-screen button turns the screen through orientationUtils instead of the
                // player's own full-screen mode.
                orientationUtils.resolveByClick();
            }
        });
        b.videoplayer.setIsTouchWiget(true);
        //关闭按钮
        b.videoplayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When getScreenType returns 0, back clicks the full-screen button, which calls
                // resolveByClick, and returns without finishing. Any other value clears the player
                // callbacks and finishes the activity.
                if (orientationUtils.getScreenType() == 0) {
                    b.videoplayer.getFullscreenButton().performClick();
                    return;
                }
                b.videoplayer.setVideoAllCallBack(null);
                act.finish();
            }
        });

        b.videoplayer.startPlayLogic();

    }

    @Override
    public void onPause() {
        super.onPause();
        b.videoplayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        b.videoplayer.onVideoResume();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        GSYVideoManager.releaseAllVideos();
        // orientationUtils is still null if initUI never ran, hence the check.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void initNet() {

    }
}
