/*
 * Wraps the X5 WebView and applies its settings in two stages. The constructor turns on
 * JavaScript, UTF-8 decoding and a plain WebViewClient. setSetting then adds storage, zoom, wide
 * viewport and cache settings on the same settings object.
 */
package com.obrirex.sjtj.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 内核 WebView。JavaScript 始终打开（页面通过 App.resize 回报高度），链接在本控件内打开；
 * 加载网址前调用 setSetting() 打开网页需要的其余设置。
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDefaultTextEncodingName("UTF-8");
        // A default client makes navigations load in this view instead of being handed to an
        // external browser.
        setWebViewClient(new WebViewClient());
    }

    /**
     * 网页设置：存储、缩放、自适应屏幕与缓存
     */
    public void setSetting() {
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        webSetting.setDisplayZoomControls(false);
        // Wide viewport with overview mode lets pages use their viewport meta width and start
        // zoomed out to fit the screen.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
