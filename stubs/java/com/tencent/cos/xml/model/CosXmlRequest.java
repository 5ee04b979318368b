// Stand-in for Tencent COS's CosXmlRequest: the bucket and object path of a request (not the library's code).
package com.tencent.cos.xml.model;

public class CosXmlRequest {
    private final String mBucket;
    private final String mCosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        mBucket = bucket;
        mCosPath = cosPath;
    }

    public String getBucket() {
        return mBucket;
    }

    public String getCosPath() {
        return mCosPath;
    }
}
