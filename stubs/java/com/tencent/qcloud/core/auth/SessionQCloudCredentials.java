// Stand-in for Tencent QCloud core's SessionQCloudCredentials: temporary (STS) credentials with a session token (not the library's code).
package com.tencent.qcloud.core.auth;

/**
 * Holds the id, key and token as given; isValid turns false 60 seconds before the expiry second,
 * and the four-argument constructor starts validity at the current second.
 */
public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    private final String mSecretId;
    private final String mSecretKey;
    private final String mToken;
    private final long mBeginTime;
    private final long mExpiredTime;

    /** Times in seconds since the epoch. */
    public SessionQCloudCredentials(String secretId, String secretKey, String token, long beginTime, long expiredTime) {
        mSecretId = secretId;
        mSecretKey = secretKey;
        mToken = token;
        mBeginTime = beginTime;
        mExpiredTime = expiredTime;
    }

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long expiredTime) {
        this(secretId, secretKey, token, System.currentTimeMillis() / 1000, expiredTime);
    }

    @Override
    public String getSecretId() {
        return mSecretId;
    }

    @Override
    public String getSecretKey() {
        return mSecretKey;
    }

    public String getToken() {
        return mToken;
    }

    @Override
    public String getKeyTime() {
        return mBeginTime + ";" + mExpiredTime;
    }

    @Override
    public boolean isValid() {
        return System.currentTimeMillis() / 1000 < mExpiredTime - 60;
    }
}
