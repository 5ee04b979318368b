/*
 * Supplies the COS SDK with credentials built from the temporary key values passed to the
 * constructor. The SDK calls fetchNewCredentials to obtain them, and this class only stores the
 * values and wraps them.
 */
package com.obrirex.sjtj.event;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

/**
 * COS credentials from the temporary key the backend hands out (times in seconds).
 */
public class MyCredentialProvider extends BasicLifecycleCredentialProvider {
    private final String tmpSecretId;
    private final String tmpSecretKey;
    private final String sessionToken;
    /**
     * nowTime marks the start of the key's validity and expiredTime the end.
     */
    private final long nowTime;
    private final long expiredTime;

    /**
     * All five values come from the caller unchanged and are never replaced afterwards.
     */
    public MyCredentialProvider(String tmpSecretId, String tmpSecretKey, String sessionToken, long nowTime, long expiredTime) {
        this.tmpSecretId = tmpSecretId;
        this.tmpSecretKey = tmpSecretKey;
        this.sessionToken = sessionToken;
        this.nowTime = nowTime;
        this.expiredTime = expiredTime;
    }

    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() {
        // Each call rebuilds credentials from the same stored values, so a refresh cannot extend
        // them past expiredTime. A new key needs a new provider.
        return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, nowTime, expiredTime);
    }
}
