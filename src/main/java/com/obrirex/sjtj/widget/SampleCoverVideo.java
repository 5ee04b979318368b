package com.obrirex.sjtj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.obrirex.sjtj.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * GSY player with a cover image shown until playback starts; tapping the cover starts playing.
 * The full-screen copy gets the same cover.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    // Set in init, which runs inside the super constructor, so these fields take no initializer.
    public ImageView mCoverImage;
    private String mCoverOriginUrl;
    private int mDefaultRes;

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(mCoverImage);
        // Lets holders reach the title with findViewById(R.id.title).
        getTitleTextView().setId(R.id.title);
    }

    /**
     * @param defaultRes shown while loading and when the image fails; 0 for none
     */
    public void loadCoverImage(String url, int defaultRes) {
        mCoverOriginUrl = url;
        mDefaultRes = defaultRes;
        Glide.with(getContext()).load(url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(mCoverImage);
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        SampleCoverVideo source = (SampleCoverVideo) from;
        if (source.mCoverOriginUrl != null) {
            ((SampleCoverVideo) to).loadCoverImage(source.mCoverOriginUrl, source.mDefaultRes);
        }
    }
}
