// Stand-in for Tencent QCloud core's BasicLifecycleCredentialProvider: caches the credentials a subclass fetches until they expire (not the library's code).
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {
    private QCloudLifecycleCredentials mCredentials;

    @Override
    public synchronized QCloudCredentials getCredentials() throws QCloudClientException {
        if (mCredentials == null || !mCredentials.isValid()) {
            refresh();
        }
        return mCredentials;
    }

    @Override
    public synchronized void refresh() throws QCloudClientException {
        mCredentials = fetchNewCredentials();
        if (mCredentials == null) {
            throw new QCloudClientException("fetchNewCredentials returned null");
        }
    }

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;
}
