// Stand-in for Tencent COS's CosXmlServiceException: the server refused the upload (not the library's code).
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    private final int mStatusCode;

    public CosXmlServiceException(int statusCode, String message) {
        super(message);
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
