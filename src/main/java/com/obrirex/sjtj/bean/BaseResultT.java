/*
 * Same success rule as BaseResult: isOk returns true only for code 1.
 */
package com.obrirex.sjtj.bean;

import com.zhouyou.http.model.ApiResult;

public class BaseResultT<T> extends ApiResult<T> {

    @Override
    public boolean isOk() {
        return getCode() == 1;
    }
}
