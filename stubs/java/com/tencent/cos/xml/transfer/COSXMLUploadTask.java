// Stand-in for Tencent COS's COSXMLUploadTask: POSTs the file as multipart (key, file) to <bucket endpoint>/upload through the app's HTTP client, which sends it to the backend; the answer {"code":1,"data":{"url":...}} gives accessUrl. The listener hears on the main thread (not the library's code).
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.zhouyou.http.EasyHttp;

import org.json.JSONObject;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a local file on its own thread as one multipart POST to the bucket endpoint's /upload
 * path, then reads the object URL from a JSON reply whose code is 1. It reports success or failure
 * to the listener on the main thread.
 */
public class COSXMLUploadTask {
    private final CosXmlService mService;
    private final CosXmlRequest mRequest;
    private final String mSrcPath;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile CosXmlResultListener mListener;

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        mService = service;
        mRequest = new CosXmlRequest(bucket, cosPath);
        mSrcPath = srcPath;
    }

    void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload();
            }
        }, "cos-upload").start();
    }

    private void upload() {
        try {
            File file = new File(mSrcPath);
            if (!file.isFile()) {
                throw new CosXmlClientException(10001, "no such file: " + mSrcPath, null);
            }
            Request.Builder builder = new Request.Builder()
                    .url(mService.getConfig().getEndpoint(mRequest.getBucket()) + "/upload")
                    .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("key", mRequest.getCosPath())
                            .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                            .build());
            // The request is not signed with the credential provider here; only a session token
            // header is added, unlike the COS SDK, which signs each request it sends.
            if (mService.getCredentialProvider() != null) {
                QCloudCredentials credentials = mService.getCredentialProvider().getCredentials();
                if (credentials instanceof SessionQCloudCredentials) {
                    builder.header("x-cos-security-token", String.valueOf(((SessionQCloudCredentials) credentials).getToken()));
                }
            }
            Response response = EasyHttp.getOkHttpClient().newCall(builder.build()).execute();
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                finish(null, null, new CosXmlServiceException(response.code(), body));
                return;
            }
            JSONObject json = new JSONObject(body);
            JSONObject data = json.optJSONObject("data");
            if (json.optInt("code") != 1 || data == null || data.optString("url").isEmpty()) {
                finish(null, null, new CosXmlServiceException(response.code(), json.optString("msg", body)));
                return;
            }
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
            result.httpCode = response.code();
            result.httpMessage = response.message();
            result.accessUrl = data.getString("url");
            finish(result, null, null);
        } catch (CosXmlClientException e) {
            finish(null, e, null);
        } catch (Exception e) {
            finish(null, new CosXmlClientException(10000, String.valueOf(e.getMessage()), e), null);
        }
    }

    /** Runs on the main thread after the caller's current task, so a listener set right after upload() hears it. */
    private void finish(final CosXmlResult result, final CosXmlClientException clientException, final CosXmlServiceException serviceException) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener == null) {
                    return;
                }
                if (result != null) {
                    mListener.onSuccess(mRequest, result);
                } else {
                    mListener.onFail(mRequest, clientException, serviceException);
                }
            }
        });
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        mListener = listener;
    }
}
