/*
 * Config reply as nested objects: H5 page entries, each a url and title, plus the upload region
 * and bucket. Fields have no setters and stay null when the reply omits them, so check each step
 * of a chain like getH5_url().getShare().getUrl().
 */
package com.obrirex.sjtj.bean;

import java.io.Serializable;

/**
 * 应用配置 (getConfig), kept by SpUtlis: the H5 page addresses and the upload bucket.
 */
public class ConfigBean implements Serializable {

    private H5UrlBean h5_url;
    private OssInfoBean oss_info;

    public H5UrlBean getH5_url() {
        return h5_url;
    }

    public OssInfoBean getOss_info() {
        return oss_info;
    }

    /**
     * Every nested class is Serializable as well, because serializing a ConfigBean also writes the
     * objects it refers to and would throw NotSerializableException otherwise.
     */
    public static class H5UrlBean implements Serializable {
        private UrlBean share;
        private UrlBean user;
        private UrlBean policy;
        private UrlBean auth_info;
        private UrlBean ad_agreement;

        public UrlBean getShare() {
            return share;
        }

        public UrlBean getUser() {
            return user;
        }

        public UrlBean getPolicy() {
            return policy;
        }

        public UrlBean getAuth_info() {
            return auth_info;
        }

        public UrlBean getAd_agreement() {
            return ad_agreement;
        }
    }

    /**
     * One shape reused for all five page entries.
     */
    public static class UrlBean implements Serializable {
        private String url;
        private String title;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class OssInfoBean implements Serializable {
        private String region;
        private String bucket;

        public String getRegion() {
            return region;
        }

        public String getBucket() {
            return bucket;
        }
    }
}
