// Stand-in for Tencent COS's TransferManager: starts uploads through its service (not the library's code).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {
    private final CosXmlService mService;

    public TransferManager(CosXmlService service, TransferConfig config) {
        mService = service;
    }

    /** Starts uploading srcPath as cosPath in bucket; uploadId (resuming) is not supported and ignored. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(mService, bucket, cosPath, srcPath);
        task.start();
        return task;
    }
}
