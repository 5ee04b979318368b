// Stand-in for Alicom's AlicomAuthHelper (device/sign-in stand-in): there is no SIM, so auth is impossible and a token request fails, unless the System property sjtj.phone.token gives the SIM's carrier token, which the carrier gateway (/carrier/auth, reached through the HTTP stack like every host) must accept; the listener hears on a worker thread (not the library's code).
package com.alicom.phonenumberauthsdk.gatewayauth;

import android.content.Context;
import android.text.TextUtils;

import com.alicom.phonenumberauthsdk.gatewayauth.model.InitResult;
import com.zhouyou.http.EasyHttp;

import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class AlicomAuthHelper {
    private static final String GATEWAY = "https://carrier.example/carrier/auth";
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
                if (TextUtils.isEmpty(token) || !vouched(token)) {
                    listener.onTokenFailed("{\"code\":\"600007\",\"msg\":\"no SIM card or mobile data; one-tap auth not supported\"}");
                } else {
                    listener.onTokenSuccess(token);
                }
            }
        }, "alicom-auth").start();
    }

    /** The carrier gateway confirms the token, vouching for the SIM's phone number. */
    private static boolean vouched(String token) {
        Request request = new Request.Builder().url(GATEWAY).post(new FormBody.Builder().add("token", token).build()).build();
        try (Response response = EasyHttp.getOkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).optInt("code") == 1;
        } catch (Exception e) {
            return false;
        }
    }

    public void onDestroy() {
        mListener = null;
    }
}
