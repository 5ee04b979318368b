/*
 * Supplies the HTTP layer of the update library: GET with query parameters, POST as a form, and
 * file download, all sent through the OkHttpClient that EasyHttp provides. Every OkHttp callback
 * runs on a background thread, so each result is posted to the main thread through main() before
 * the library's callback is invoked. A non-2xx status is reported as an error string of code and
 * message.
 */
package com.obrirex.sjtj.utils;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;
import com.zhouyou.http.EasyHttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 版本更新的网络请求, on the app's OkHttpClient. Results are handed back on the main thread.
 */
public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {
        // url must be an absolute http or https URL, because HttpUrl.parse returns null for
        // anything else.
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Parameters are added after any query already in url, and each is URL-encoded by the
            // builder.
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        enqueue(new Request.Builder().url(builder.build()).build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callBack) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // The parameters are sent as an application/x-www-form-urlencoded body.
            form.add(e.getKey(), e.getValue());
        }
        enqueue(new Request.Builder().url(url).post(form.build()).build(), callBack);
    }

    /** Saves url to path/fileName, reporting progress from 0 to 1. */
    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        final File file = new File(path, fileName);
        // onBefore runs on the caller's thread, before the request is queued.
        callback.onBefore();
        EasyHttp.getOkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main(() -> callback.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx response is closed without touching the file, so no partial file is
                // written in that case.
                if (!response.isSuccessful()) {
                    response.close();
                    main(() -> callback.onError(response.code() + " " + response.message()));
                    return;
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    // contentLength is -1 when the server sends no length, and then progress stays
                    // at 0 for the whole download.
                    final long total = response.body().contentLength();
                    long done = 0;
                    byte[] buf = new byte[8192];
                    // read returns -1 at end of stream, which ends the loop.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        // Example: with total 16384 and 8192-byte reads, progress is 0.5 after the
                        // first chunk and 1.0 after the second.
                        final float progress = total > 0 ? (float) done / total : 0;
                        // One main-thread post per chunk, so progress callbacks arrive in the
                        // order the chunks were written.
                        main(() -> callback.onProgress(progress, total));
                    }
                    // onResponse is posted only after the loop finishes, but the streams close
                    // when the try block ends, before the posted callback can run.
                    main(() -> callback.onResponse(file));
                } catch (IOException e) {
                    main(() -> callback.onError(e.getMessage()));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void enqueue(Request request, final Callback callBack) {
        EasyHttp.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main(() -> callBack.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read before the status check, so an error response's body is
                    // consumed and then ignored.
                    final String body = response.body().string();
                    if (!response.isSuccessful()) {
                        main(() -> callBack.onError(response.code() + " " + response.message()));
                        return;
                    }
                    main(() -> callBack.onResponse(body));
                } catch (IOException e) {
                    main(() -> callBack.onError(e.getMessage()));
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Each call makes a new Handler on the main Looper; posts made from one thread still run in
     * the order they were made.
     */
    private static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
