// Stand-in for Tencent IM's V2TIMValueCallback: the outcome of a call that gives a value (not the library's code).
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {

    void onSuccess(T t);

    void onError(int code, String desc);
}
