/*
 * Wraps the Umeng social SDK for two jobs: signing in on a platform to read the user profile, and
 * sharing an image or a web link. Sign-in results go to the caller's OnUserInfoListener. Both
 * share methods attach one static listener that reports success, failure or cancel as a toast.
 */
package com.obrirex.sjtj.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obrirex.sjtj.bean.ShareContent;
import com.obrirex.sjtj.bean.WxPojo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;

/**
 * Umeng sign-in (WeChat profile) and sharing.
 */
public class UMengTools {

    /** Signs in on the platform and hands over the profile as a WxPojo (same key names). */
    public static void getPlatformInfo(Activity activity, SHARE_MEDIA media, final OnUserInfoListener listener) {
        // The SDK calls back through this UMAuthListener; onStart is left empty, and the other
        // three outcomes are forwarded to the caller's listener.
        UMShareAPI.get(activity).getPlatformInfo(activity, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Gson gson = new Gson();
                // The profile map is turned into JSON and read back as WxPojo, so each map key
                // fills the field of the same name; keys with no matching field are dropped.
                listener.getUserInfo(gson.fromJson(gson.toJson(data), WxPojo.class));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                listener.onError();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                listener.onCancel();
            }
        });
    }

    /** Shares an image. */
    public static void setShareAction(Activity activity, SHARE_MEDIA media, Bitmap bitmap) {
        // Shares the bitmap alone, with no title or link, and reports the result through
        // shareListener.
        new ShareAction(activity).setPlatform(media).withMedia(new UMImage(activity, bitmap))
                .setCallback(shareListener).share();
    }

    /** Shares a link with title, description and thumbnail (thumbUrl, else thumbRes if set). */
    public static void setShareAction(Activity activity, SHARE_MEDIA media, ShareContent content) {
        UMWeb web = new UMWeb(content.shareUrl);
        web.setTitle(content.title);
        web.setDescription(content.desc);
        // thumbUrl wins when it is non-empty; otherwise thumbRes is used if it is non-zero, and
        // with neither set the link is shared without a thumbnail.
        if (!TextUtils.isEmpty(content.thumbUrl)) {
            web.setThumb(new UMImage(activity, content.thumbUrl));
        } else if (content.thumbRes != 0) {
            web.setThumb(new UMImage(activity, content.thumbRes));
        }
        new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(shareListener).share();
    }

    /**
     * One listener shared by every share call; it holds no state, and each outcome becomes a short
     * toast through the application context.
     */
    private static final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享已取消");
        }
    };

    /**
     * Callback for getPlatformInfo: exactly one of the three methods runs for a sign-in attempt.
     */
    public interface OnUserInfoListener {
        void getUserInfo(WxPojo pojo);

        void onError();

        void onCancel();
    }
}
