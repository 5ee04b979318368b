/*
 * Shows a page with a back button, a title and an X5WebView that loads a URL. actionStart packs
 * the "url" and "title" extras, and onCreate reads them back under the same keys.
 */
package com.obrirex.sjtj.modle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseActivity;
import com.obrirex.sjtj.widget.StatusBarCompat;
import com.obrirex.sjtj.widget.X5WebView;

/**
 * Shows a file item: its title over the file, opened from its URL in a web view.
 */
public class FileDisplayActivity extends BaseActivity {

    /**
     * The extra keys "url" and "title" must stay identical to the getStringExtra calls in
     * onCreate.
     */
    public static void actionStart(Context context, String url, String title) {
        Intent intent = new Intent(context, FileDisplayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_display);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        findViewById(R.id.back).setOnClickListener(view -> finishActivity());
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        X5WebView webView = findViewById(R.id.webview);
        // setSetting is called before loadUrl so the first load already runs with the view's
        // settings.
        webView.setSetting();
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
