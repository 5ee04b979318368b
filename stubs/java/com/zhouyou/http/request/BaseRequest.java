// Stand-in for RxEasyHttp's BaseRequest: sends the request and hands the {code,msg,data} reply to a CallBack
// on the main thread (not the library's code). A String callback gets the whole body; any other type is read
// with Gson from "data" of the envelope named by the CallBackProxy (ApiResult without one).
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    /** Codes for failures that are not the server's: unreadable reply, no connection, ok reply without data. */
    public static final int ERROR_PARSE = 1001;
    public static final int ERROR_NETWORK = 1002;
    public static final int ERROR_NO_DATA = 1010;

    private static final Gson GSON = new Gson();

    final String url;
    final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    BaseRequest(String url) {
        this.url = url;
    }

    abstract Request.Builder builder();

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /**
     * The library's execute returns a Disposable that can cancel the request. This stub returns
     * nothing, so a request cannot be cancelled once it is sent.
     */
    public <T> void execute(CallBack<T> callBack) {
        Type data = typeArg(callBack.getClass(), CallBack.class, 0);
        send(callBack, data, ApiResult.class);
    }

    public <T> void execute(CallBackProxy<? extends ApiResult<T>, T> proxy) {
        Type data = typeArg(proxy.getCallBack().getClass(), CallBack.class, 0);
        if (data == null) {
            data = typeArg(proxy.getClass(), CallBackProxy.class, 1);
        }
        Type envelope = typeArg(proxy.getClass(), CallBackProxy.class, 0);
        if (envelope instanceof ParameterizedType) {
            envelope = ((ParameterizedType) envelope).getRawType();
        }
        send(proxy.getCallBack(), data, envelope == null ? ApiResult.class : (Class<?>) envelope);
    }

    /** The concrete type argument a subclass of base gives it, or null when it is a type variable. */
    private static Type typeArg(Class<?> cls, Class<?> base, int index) {
        for (Class<?> c = cls; c != null && c != base; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType
                    && base.isAssignableFrom((Class<?>) ((ParameterizedType) t).getRawType())) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[index];
                return arg instanceof Class || arg instanceof ParameterizedType ? arg : null;
            }
        }
        return null;
    }

    private <T> void send(final CallBack<T> callBack, Type data, Class<?> envelope) {
        final boolean raw = data == String.class;
        final Type resultType = envelope.getTypeParameters().length == 0 ? envelope
                : TypeToken.getParameterized(envelope, data == null ? Object.class : data).getType();
        Request.Builder b = builder();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            b.header(e.getKey(), e.getValue());
        }
        callBack.onStart();
        EasyHttp.getOkHttpClient().newCall(b.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, new ApiException(e, ERROR_NETWORK));
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    fail(callBack, new ApiException(e, ERROR_NETWORK));
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    fail(callBack, new ApiException(new Throwable(response.message()), response.code()));
                } else if (raw) {
                    succeed(callBack, (T) body);
                } else {
                    ApiResult<T> result;
                    try {
                        result = GSON.fromJson(body, resultType);
                    } catch (RuntimeException e) {
                        fail(callBack, new ApiException(e, ERROR_PARSE));
                        return;
                    }
                    if (result == null) {
                        fail(callBack, new ApiException(new Throwable("empty reply"), ERROR_PARSE));
                    } else if (!result.isOk()) {
                        fail(callBack, new ApiException(new Throwable(result.getMsg()), result.getCode()));
                    } else if (result.getData() == null) {
                        fail(callBack, new ApiException(new Throwable(result.getMsg()), ERROR_NO_DATA));
                    } else {
                        succeed(callBack, result.getData());
                    }
                }
            }
        });
    }

    private static <T> void succeed(final CallBack<T> callBack, final T data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callBack.onSuccess(data);
            callBack.onCompleted();
        });
    }

    private static void fail(final CallBack<?> callBack, final ApiException e) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callBack.onError(e);
            callBack.onCompleted();
        });
    }
}
