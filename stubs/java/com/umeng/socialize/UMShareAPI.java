// Stand-in for Umeng's UMShareAPI (sign-in stand-in): getPlatformInfo signs in as the identity in the System property sjtj.wechat.openid (name: sjtj.wechat.name, else the openid) and cancels when it is unset; answers on the main thread (not the library's code).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** The action code given to UMAuthListener for a profile request. */
    public static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final String openid = System.getProperty("sjtj.wechat.openid");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (TextUtils.isEmpty(openid)) {
                    listener.onCancel(platform, ACTION_GET_PROFILE);
                    return;
                }
                Map<String, String> data = new HashMap<>();
                data.put("uid", openid);
                data.put("openid", openid);
                data.put("unionid", openid);
                data.put("name", System.getProperty("sjtj.wechat.name", openid));
                data.put("iconurl", "");
                data.put("gender", "");
                data.put("accessToken", openid);
                data.put("refreshToken", openid);
                data.put("expiration", String.valueOf(System.currentTimeMillis() + 7200000L));
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
