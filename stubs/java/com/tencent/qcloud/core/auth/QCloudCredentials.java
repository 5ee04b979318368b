// Stand-in for Tencent QCloud core's QCloudCredentials: a secret id and key (not the library's code).
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {

    String getSecretId();

    String getSecretKey();
}
