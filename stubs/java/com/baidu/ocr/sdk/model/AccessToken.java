// Stand-in for Baidu OCR's AccessToken: the token an OCR session uses (not the library's code).
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String mAccessToken;

    public AccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getAccessToken() {
        return mAccessToken;
    }
}
