/*
 * Entry point when a link opens the app: it logs the link's scheme, host, path, query and "param"
 * value, then posts a task that starts StartActivity and finishes this activity. The new intent
 * carries none of the link's data.
 */
package com.obrirex.sjtj.modle.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.obrirex.sjtj.base.BaseActivity;
import com.obrirex.sjtj.utils.L;

public class DeepLinkActivity extends BaseActivity {
    private Handler   handler;
    private static final String TAG = "DeepLinkActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //APP接收到的Intent
        Intent intent = getIntent();
        //intent的Data数据，这里面封装了App被Web调用需要的参数
        Uri uri = intent.getData();
        //App被Web调用传递的参数和参数值
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();
        String queryString = uri.getQuery();
        // Logs null when the link has no "param" query value.
        String queryParameter = uri.getQueryParameter("param");
        //打印日志
        L.e(TAG, "scheme: " + scheme);
        L.e(TAG, "host: " + host);
        L.e(TAG, "path: " + path);
        L.e(TAG, "queryString: " + queryString);
        L.e(TAG, "queryParameter: " + queryParameter);
        handler = new Handler();
        // Posting defers the start and finish until after onCreate returns.
        handler.post(new Runnable(){
            @Override
            public void run() {
                //启动一个新的Activity
                    Intent intent = new Intent(DeepLinkActivity.this, StartActivity.class);
                    startActivity(intent);
                finish();
            }
        });
    }

    //进行资源回收
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the posted task if the activity is destroyed before it runs.
        handler.removeCallbacksAndMessages(null);
    }
}
