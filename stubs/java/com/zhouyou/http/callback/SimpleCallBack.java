// Stand-in for RxEasyHttp's SimpleCallBack: a CallBack that only needs onError and onSuccess (not the library's code).
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
