// Stand-in for Tencent QCloud core's QCloudClientException: a failure on the client side, such as missing credentials (not the library's code).
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {

    public QCloudClientException(String message) {
        super(message);
    }

    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
