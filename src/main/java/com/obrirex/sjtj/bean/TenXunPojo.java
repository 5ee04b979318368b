/*
 * Holds temporary upload credentials: a secret id, a key and a session token, valid from nowTime
 * until expiredTime.
 */
package com.obrirex.sjtj.bean;

/**
 * 腾讯云临时密钥 for an upload; nowTime and expiredTime are in seconds.
 */
public class TenXunPojo {

    private String tmpSecretId;
    private String tmpSecretKey;
    private String sessionToken;
    private long nowTime;
    /**
     * The remaining lifetime in seconds is expiredTime minus nowTime: with nowTime 1000 and
     * expiredTime 2800 that gives 1800.
     */
    private long expiredTime;

    public String getTmpSecretId() {
        return tmpSecretId;
    }

    public String getTmpSecretKey() {
        return tmpSecretKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public long getNowTime() {
        return nowTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }
}
