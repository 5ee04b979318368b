// Stand-in for X5's WebViewClient: page events of a com.tencent.smtt.sdk.WebView (not the library's code).
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {

    /** @return true when the app handles url itself instead of the view loading it */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}
