// Stand-in for Alicom's AlicomAuthHelper (device/sign-in stand-in): there is no SIM, so auth is impossible and a token request fails, unless the System property sjtj.phone.token gives the carrier token; the listener hears on a worker thread (not the library's code).
package com.alicom.phonenumberauthsdk.gatewayauth;

import android.content.Context;
import android.text.TextUtils;

import com.alicom.phonenumberauthsdk.gatewayauth.model.InitResult;

public class AlicomAuthHelper {
    private static AlicomAuthHelper sInstance;
    private TokenResultListener mListener;
    private boolean mDebugMode;

    private AlicomAuthHelper() {
    }

    public static synchronized AlicomAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new AlicomAuthHelper();
        }
        sInstance.mListener = listener;
        return sInstance;
    }

    public void setDebugMode(boolean debugMode) {
        mDebugMode = debugMode;
    }

    public InitResult init() {
        InitResult result = new InitResult();
        result.setCan4GAuth(!TextUtils.isEmpty(System.getProperty("sjtj.phone.token")));
        return result;
    }

    public void getAuthToken(int timeoutMillis) {
        final TokenResultListener listener = mListener;
        final String token = System.getProperty("sjtj.phone.token");
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(token)) {
                    listener.onTokenFailed("{\"code\":\"600007\",\"msg\":\"no SIM card or mobile data; one-tap auth not supported\"}");
                } else {
                    listener.onTokenSuccess(token);
                }
            }
        }, "alicom-auth").start();
    }

    public void onDestroy() {
        mListener = null;
    }
}
