/*
 * Loads images into an ImageView with Glide from a URL string, File, Bitmap, resource Integer or
 * Uri, each static helper choosing its own placeholder, error image, scaling and disk caching.
 * Every static helper returns without loading when the ImageView is null. Most helpers bind the
 * Glide request to imageView.getContext(); the two displayImage overloads and the Activity
 * overload use the context passed in. The class also extends the banner library's ImageLoader, and
 * getInstance lazily creates one shared instance whose displayImage hands the banner's path
 * straight to Glide.
 */
package com.obrirex.sjtj.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.obrirex.sjtj.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;
import com.youth.banner.loader.ImageLoader;

import java.io.File;

public class GlideImageLoader extends ImageLoader {
    /**
     * Shared instance returned by getInstance; it stays null until the first call creates it.
     */
    private static GlideImageLoader _singleInstance = null;


    public static GlideImageLoader getInstance() {
        // Locking on the class object means two threads making the first call at the same moment
        // still create only one instance.
        synchronized (GlideImageLoader.class) {
            if (_singleInstance == null) {
                _singleInstance = new GlideImageLoader();
            }
        }
        return _singleInstance;
    }

    /**
     * 默认图片
     */
    private static int dafaultImg = R.mipmap.default_video_img;
    /**
     * Uses the same resource as the placeholder, so a failed load keeps showing the picture that
     * was shown while loading.
     */
    private static int errorImg = R.mipmap.default_video_img;
    /**
     * Used only by displayRound, as its error image.
     */
    private static int errorImg_z = R.mipmap.default_vote_img;

    /**
     * errorResId serves as both the placeholder and the error image. dontAnimate makes the swap
     * from placeholder to loaded image immediate, and DiskCacheStrategy.SOURCE keeps the
     * downloaded source data in Glide's disk cache.
     */
    public static void displayImage(Context context, ImageView imageView, String resUrl, int errorResId) {
        if (imageView == null)
            return;
        Glide.with(context).load(resUrl).placeholder(errorResId).error(errorResId).dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    /**
     * Same request as the overload above, with a Drawable in place of a resource id for both the
     * placeholder and the error image.
     */
    public static void displayImage(Context context, ImageView imageView, String resUrl, Drawable drawable) {
        if (imageView == null)
            return;
        Glide.with(context).load(resUrl).placeholder(drawable).error(drawable).dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    public static void onDisplayImage(Context context, ImageView imageView, String resUrl) {
        if (imageView == null)
            return;
        // The context parameter is not used; the request follows the view's own context.
        Glide.with(imageView.getContext()).load(resUrl).placeholder(dafaultImg).error(errorImg).dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    public static void onDisplayImage(Activity context, ImageView imageView, String resUrl) {
        if (imageView == null)
            return;
        Glide.with(context).load(resUrl).placeholder(dafaultImg).error(errorImg).dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    public static void onDisplayImage2(Context context, ImageView imageView, String resUrl) {
        if (imageView == null)
            return;
        // fitCenter scales the whole image to fit inside the view, so it can leave empty bands,
        // whereas centerCrop in the other helpers fills the view and cuts off the overflow.
        Glide.with(imageView.getContext()).load(resUrl).placeholder(dafaultImg).error(errorImg).dontAnimate().fitCenter().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    public static void onDisplayIcon(Context context, ImageView imageView, String resUrl) {
        if (imageView == null)
            return;
        // No placeholder, error image or cache strategy is set, so Glide's defaults apply to them.
        Glide.with(imageView.getContext()).load(resUrl).centerCrop().into(imageView);
    }

    public static void onDisplayIcon2(Context context, ImageView imageView, String resUrl) {
        if (imageView == null)
            return;
        // Unlike onDisplayIcon, no scaling transformation is requested.
        Glide.with(imageView.getContext()).load(resUrl).into(imageView);
    }

    public static void onDisplayImage(Context context, ImageView imageView, File resFile) {
        if (imageView == null)
            return;
        // The File, Bitmap and Integer variants set no dontAnimate and no crop, unlike the URL
        // variants.
        Glide.with(imageView.getContext()).load(resFile).placeholder(dafaultImg).error(errorImg).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    public static void onDisplayImage(Context context, ImageView imageView, Bitmap resFile) {
        if (imageView == null)
            return;
        Glide.with(imageView.getContext()).load(resFile).placeholder(dafaultImg).error(errorImg).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    public static void onDisplayImage(Context context, ImageView imageView, Integer resFile) {
        if (imageView == null)
            return;
        Glide.with(imageView.getContext()).load(resFile).placeholder(dafaultImg).error(errorImg).
                diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    public static void onDisplayImage(Context context, ImageView imageView, Uri resFile) {
        if (imageView == null)
            return;
        // thumbnail(0.55f) also requests a copy at 55% of the target size, which is shown first if
        // it arrives before the full image.
        Glide.with(imageView.getContext()).load(resFile).placeholder(dafaultImg).error(errorImg).
                thumbnail(0.55f).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    public static void displayRound(Context context, ImageView imageView, String resUrl) {
        if (imageView == null)
            return;
        // Glide's into(ImageView) must run on the main thread; called from any other thread, this
        // method returns without loading anything.
        if (!Util.isOnMainThread())
            return;
        // No placeholder is set, so the view keeps its current content while loading; the rounded
        // corners come from CornersTransform, built with the passed context and true.
        Glide.with(imageView.getContext()).load(resUrl).error(errorImg_z).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).transform(new BitmapTransformation[]{new CornersTransform(context, true)}).into(imageView);

    }


    /**
     * Glide loads any source the banner gives: a URL, a file, a Uri or a resource id.
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Unlike the static helpers, this does not check imageView for null and sets no
        // placeholder or error image.
        Glide.with(context).load(path).into(imageView);
    }

}
