// Stand-in for Tencent QCloud core's QCloudLifecycleCredentials: credentials valid for a time span (not the library's code).
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {

    /** "begin;end" in seconds. */
    String getKeyTime();

    boolean isValid();
}
