/*
 * Shows one web page in a bound web view, using an optional title and a URL from the intent extras
 * written by startActivity. init sets the status bar, reads the extras and calls setData, which
 * wires the back button, shows or hides the title and starts loading. The back key steps through
 * the page history before it leaves the screen, and pause and resume are passed on to the web
 * view. onDestroy tears the web view down after the base class finishes, and a layout listener
 * hides the first view that shows a certain branding text.
 */
package com.obrirex.sjtj.modle.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseAct;
import com.obrirex.sjtj.databinding.ActivityWebviewBinding;
import com.obrirex.sjtj.modle.modelview.WebViewMoudle;
import com.obrirex.sjtj.widget.StatusBarCompat;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.util.ArrayList;

public class WebViewActivity extends BaseAct<ActivityWebviewBinding, WebViewMoudle> implements View.OnClickListener {

    public static final String TAG = "WebViewActivity";

    public static final String TITLE = "web_title";
    public static final String URL = "web_url";
    private String _title;
    private String _url;
    private String _html;

    /**
     * The extras written here are the TITLE and URL values that init reads back.
     */
    public static void startActivity(Context context, String title, String url) {

        Intent intent = new Intent(context, WebViewActivity.class);

        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);

        context.startActivity(intent);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_webview;
    }

    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        _title = getIntent().getStringExtra(TITLE);
        _url = getIntent().getStringExtra(URL);
        setData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed while the page has history, so leaving the screen takes one press
            // per history step plus one more.
            if (b.webview != null && b.webview.canGoBack()) {
                b.webview.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setData() {
        b.back.setOnClickListener(this);

        // A null or empty title makes the title INVISIBLE, so it still takes up layout space,
        // unlike GONE.
        if (_title != null && !_title.isEmpty()) {
            b.title.setVisibility(View.VISIBLE);
            b.title.setText(_title);
            b.title.setSelected(true);
        } else {
            b.title.setVisibility(View.INVISIBLE);
        }


        // A local asset page is loaded first, and the content below then replaces it.
        b.webview.loadUrl("file:///android_asset/empty.html");
        // Inline HTML takes precedence; only the URL path calls setSetting before loading.
        if (!TextUtils.isEmpty(_html)) {
            b.webview.loadDataWithBaseURL(null, _html, "text/html", "UTF-8", null);
        } else {
            b.webview.setSetting();
            b.webview.loadUrl(_url);
        }

        // Cookies are synced through the com.tencent.smtt manager after loading has started.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        //隐藏带有“QQ浏览器”文字的视图
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Runs on every layout change of the window, and only the first matching view is
                // hidden.
                ArrayList<View> viewArrayList = new ArrayList<View>();
                getWindow().getDecorView().findViewsWithText(viewArrayList, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);
                if (viewArrayList.size() > 0) {
                    viewArrayList.get(0).setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        b.webview.resumeTimers();
        b.webview.onResume();
    }

    @Override
    protected void onPause() {
        // The web view is paused before the base class handles the pause, and resumed after it on
        // return.
        b.webview.onPause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (b.webview.canGoBack()) {
            b.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearWebview();
    }

    private void clearWebview() {
        // Exceptions from any step are printed and caught, so they do not propagate out of
        // onDestroy.
        try {
            if (b.webview != null) {
                b.webview.stopLoading();
                // The client is detached first so that no client receives callbacks from the steps
                // that follow; destroy comes last because the view is not used after it.
                b.webview.setWebViewClient(null);
                b.webview.clearHistory();
                // Passing true also clears cached files on disk.
                b.webview.clearCache(true);
                b.webview.loadUrl("about:blank");
                b.webview.removeAllViews();
                b.webview.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finishActivity();
                break;


        }
    }
}
