// Stand-in for Tencent COS's CosXmlServiceConfig: the region a service talks to (not the library's code).
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String mRegion;
    private final boolean mHttps;

    private CosXmlServiceConfig(Builder builder) {
        mRegion = builder.mRegion;
        mHttps = builder.mHttps;
    }

    public String getRegion() {
        return mRegion;
    }

    /** scheme://host of a bucket in this region. */
    public String getEndpoint(String bucket) {
        return (mHttps ? "https://" : "http://") + bucket + ".cos." + mRegion + ".myqcloud.com";
    }

    public static class Builder {
        private String mRegion;
        private boolean mHttps = true;

        public Builder setRegion(String region) {
            mRegion = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            mHttps = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
