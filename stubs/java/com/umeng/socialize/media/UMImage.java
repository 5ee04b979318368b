// Stand-in for Umeng's UMImage: an image to share, from a bitmap, URL, file or resource (not the library's code).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    private final Object mSource;
    private UMImage mThumb;

    public UMImage(Context context, Bitmap bitmap) {
        mSource = bitmap;
    }

    public UMImage(Context context, String url) {
        mSource = url;
    }

    public UMImage(Context context, int resId) {
        mSource = resId;
    }

    /** The bitmap, URL, file or resource id given. */
    public Object getSource() {
        return mSource;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
