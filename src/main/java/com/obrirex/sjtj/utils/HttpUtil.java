package com.obrirex.sjtj.utils;

import com.zhouyou.http.EasyHttp;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 百度AI接口的同步请求. Runs on the caller's thread, so it must not be called on the main thread.
 */
public class HttpUtil {

    /**
     * POSTs params with the given content type to requestUrl?access_token=accessToken and returns
     * the reply body.
     */
    public static String post(String requestUrl, String accessToken, String contentType, String params) throws Exception {
        Request request = new Request.Builder()
                .url(requestUrl + "?access_token=" + accessToken)
                .post(RequestBody.create(MediaType.parse(contentType), params))
                .build();
        Response response = EasyHttp.getOkHttpClient().newCall(request).execute();
        try {
            return response.body().string();
        } finally {
            response.close();
        }
    }
}
