// Stand-in for X5's WebChromeClient: load progress and page title of a com.tencent.smtt.sdk.WebView (not the library's code).
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
