// Stand-in for Tencent IM's V2TIMCallback: the outcome of a call without a value (not the library's code).
package com.tencent.imsdk.v2;

public interface V2TIMCallback {

    void onSuccess();

    void onError(int code, String desc);
}
