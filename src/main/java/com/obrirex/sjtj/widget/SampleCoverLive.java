package com.obrirex.sjtj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * SampleCoverVideo for live streams: no progress bar or times, since a stream cannot be sought.
 * A tap on the cover is reported to the OnImgClickListener and then starts playing.
 */
public class SampleCoverLive extends SampleCoverVideo {

    public SampleCoverLive(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverLive(Context context) {
        super(context);
    }

    public SampleCoverLive(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mProgressBar.setVisibility(View.INVISIBLE);
        mCurrentTimeTextView.setVisibility(View.INVISIBLE);
        mTotalTimeTextView.setVisibility(View.INVISIBLE);
    }

    public void setOnImgClick(final OnImgClickListener listener) {
        mCoverImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ImgClicked(v);
                clickStartIcon();
            }
        });
    }

    public interface OnImgClickListener {
        void ImgClicked(View v);
    }
}
