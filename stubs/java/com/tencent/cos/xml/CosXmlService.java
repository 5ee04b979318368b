// Stand-in for Tencent COS's CosXmlService: holds the config and credential provider that uploads use (not the library's code).
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CosXmlService {
    private final Context mContext;
    private final CosXmlServiceConfig mConfig;
    private final QCloudCredentialProvider mCredentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        mContext = context.getApplicationContext();
        mConfig = config;
        mCredentialProvider = credentialProvider;
    }

    public Context getContext() {
        return mContext;
    }

    public CosXmlServiceConfig getConfig() {
        return mConfig;
    }

    public QCloudCredentialProvider getCredentialProvider() {
        return mCredentialProvider;
    }
}
