// Stand-in for RxEasyHttp's EasyHttp: starts GET/POST requests on one shared OkHttpClient. When the system
// property sjtj.backend is set, every request goes to that scheme://host:port instead (not the library's code).
package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class EasyHttp {
    private static OkHttpClient sClient;

    private EasyHttp() {
    }

    public static void init(Application app) {
        getOkHttpClient();
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                String backend = System.getProperty("sjtj.backend");
                HttpUrl to = backend == null ? null : HttpUrl.parse(backend);
                if (to != null) {
                    HttpUrl url = request.url().newBuilder()
                            .scheme(to.scheme()).host(to.host()).port(to.port()).build();
                    request = request.newBuilder().url(url).build();
                }
                return chain.proceed(request);
            }).build();
        }
        return sClient;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }
}
