// Stand-in for Tencent COS's CosXmlResult: HTTP status and the stored object's URL (not the library's code).
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;
}
