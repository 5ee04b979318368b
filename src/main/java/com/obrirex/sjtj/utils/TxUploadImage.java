/*
 * Uploads a local file to a COS bucket with temporary credentials and reports the resulting URL,
 * or a failure, through a callback. The public upload builds the service from the region in the
 * stored configuration and the credentials in TenXunPojo. It then passes a TransferManager and the
 * configured bucket to the private upload, which starts the task and attaches the result listener.
 * The call returns at once, and the outcome arrives later through the listener.
 */
package com.obrirex.sjtj.utils;

import android.content.Context;

import com.obrirex.sjtj.bean.TenXunPojo;
import com.obrirex.sjtj.event.MyCredentialProvider;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

public class TxUploadImage {
    public static void upload(Context context, TenXunPojo tenXunPojo, String path, String localPath, OnSuccessCallback callback){
        //创建 CosXmlServiceConfig 对象，根据需要修改默认的配置参数
         CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(SpUtlis.getConfig().getOss_info().getRegion())
                .builder();
        // MyCredentialProvider receives the temporary id, key and session token together with the
        // start and expiry times.
        CosXmlService cosXmlService = new CosXmlService(context, serviceConfig, new MyCredentialProvider(tenXunPojo.getTmpSecretId(), tenXunPojo.getTmpSecretKey(), tenXunPojo.getSessionToken(), tenXunPojo.getNowTime(), tenXunPojo.getExpiredTime()));
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        upload(new TransferManager(cosXmlService, transferConfig), SpUtlis.getConfig().getOss_info().getBucket(), path, localPath, callback);
    }

    private static void upload(TransferManager transferManager, String bunket, String cosPath, String srcPath, final OnSuccessCallback callback){
        // cosPath is the object key inside the bucket and srcPath the local file; the null upload
        // id starts a new upload rather than resuming one.
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bunket, cosPath, srcPath, null);

        //设置上传结果回调
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // If result is null, neither callback method is called, so the caller hears
                // nothing for that upload.
                if (result!=null) {
                    if (callback!=null) {
                        callback.onUploadSuccess(result.accessUrl);
                    }
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException e, CosXmlServiceException e1) {
                // Both exception arguments are only dropped here; the caller learns that the
                // upload failed, but not why.
                L.e("错误");
                if (callback != null) {
                    callback.onUploadFail();
                }
            }

        });
    }
    /**
     * Callers implement this to receive the object's access URL or a failure signal with no
     * details; a null callback is allowed, and the outcome is then discarded.
     */
    public interface OnSuccessCallback{
        void onUploadSuccess(String url);

        void onUploadFail();
    }
}
