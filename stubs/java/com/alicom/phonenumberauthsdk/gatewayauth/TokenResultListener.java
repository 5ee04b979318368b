// Stand-in for Alicom's TokenResultListener: the outcome of a carrier token request (not the library's code).
package com.alicom.phonenumberauthsdk.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
