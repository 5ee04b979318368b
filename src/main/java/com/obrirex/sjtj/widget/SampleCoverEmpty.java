/*
 * GSY standard player using the empty_control_video layout, with a cover image loaded by Glide.
 * Progress controls can be hidden for live streams, double tap does nothing, and dragging on the
 * surface changes neither volume nor brightness.
 */
package com.obrirex.sjtj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SampleCoverEmpty extends StandardGSYVideoPlayer {
    ImageView bgImg;
    //控制滑动
    public SeekBar mBar;
    public LinearLayout mLayout;
    public TextView mCurrentTime, mTotalTime;

    public SampleCoverEmpty(Context context, Boolean fullFlag) {
        super(context, fullFlag);

    }

    public SampleCoverEmpty(Context context) {
        super(context);
    }

    public SampleCoverEmpty(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The layout must hold the views bg_img, progress, current, total, start and
        // layout_bottom, since init looks them all up and sets the bottom bar's background.
        return R.layout.empty_control_video;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        bgImg = findViewById(R.id.bg_img);
        mBar = findViewById(R.id.progress);
        mCurrentTime = findViewById(R.id.current);
        mTotalTime = findViewById(R.id.total);
        // Points the parent's start button field at this layout's start view before
        // updateStartImage refreshes its icon.
        mStartButton = findViewById(R.id.start);
        mLayout = findViewById(R.id.layout_bottom);
        mLayout.setBackgroundResource(R.color.transparent);
        updateStartImage();
    }

    /**
     * 直播时，不显示进度控制
     *
     * @param live
     */

    public void setIsLive(boolean live) {
        if (live) {
            // INVISIBLE keeps the space of the hidden views, unlike GONE.
            mLayout.setVisibility(View.INVISIBLE);
            mBar.setVisibility(View.INVISIBLE);
            mCurrentTime.setVisibility(View.INVISIBLE);
            mTotalTime.setVisibility(View.INVISIBLE);
        } else {
            mLayout.setVisibility(View.VISIBLE);
            mBar.setVisibility(View.VISIBLE);
            mCurrentTime.setVisibility(View.VISIBLE);
            mTotalTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void touchDoubleUp() {
//父类里有双击full的逻辑，不需要
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // Cleared after the parent has decided, so later move handling on the surface touches
        // neither volume nor brightness.
        mChangeVolume = false;
        mBrightness = false;//不要亮度和声音
    }

    public void loadBgImage(String url) {
        // SOURCE caches the original downloaded image on disk; centerCrop fills bgImg and crops
        // the overflow.
        Glide.with(getContext()).load(url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(bgImg);
    }
}
