/*
 * Response wrapper that treats a reply as successful only when its code equals 1.
 */
package com.obrirex.sjtj.bean;

import com.zhouyou.http.model.ApiResult;

public class BaseResult<T> extends ApiResult<T> {

    @Override
    public boolean isOk() {
        return getCode()==1;
    }
}
