// Stand-in for Baidu OCR's OCR (cloud-AI stand-in): there is no OCR service, so token requests are refused and recognition reports the lines the System property sjtj.ocr.words gives, split at '|' (none without it); answers on the main thread (not the library's code).
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OCR {
    private static OCR sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized OCR getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OCR();
        }
        return sInstance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        refuse(listener);
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        refuse(listener);
    }

    private void refuse(final OnResultListener<AccessToken> listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError(110, "no OCR service: access token refused"));
            }
        });
    }

    /**
     * The params, image file included, are ignored, and only the raw JSON is set, so getWordList
     * on the result stays empty, unlike the real SDK, which uploads the image and fills the word
     * list from the service's answer.
     */
    public void recognizeAccurateBasic(GeneralBasicParams params, final OnResultListener<GeneralResult> listener) {
        final GeneralResult result = new GeneralResult();
        String text = System.getProperty("sjtj.ocr.words", "");
        if (!text.isEmpty()) {
            JSONArray words = new JSONArray();
            try {
                for (String line : text.split("\\|")) {
                    words.put(new JSONObject().put("words", line));
                }
                result.setJsonRes(new JSONObject().put("words_result_num", words.length()).put("words_result", words).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(result);
            }
        });
    }

    public void release() {
        synchronized (OCR.class) {
            sInstance = null;
        }
    }
}
