/*
 * recAccurateBasic sends an image file to the Baidu OCR SDK's accurate basic recognition and
 * forwards the SDK callback to a ServiceListener: the raw JSON string on success, the OCRError on
 * failure.
 */
package com.obrirex.sjtj.utils;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

import java.io.File;

/**
 * Baidu OCR calls; results arrive as the service's JSON text.
 */
public class RecognizeService {

    /** High-accuracy text recognition of an image file. */
    public static void recAccurateBasic(Context context, String filePath, final ServiceListener listener) {
        GeneralBasicParams param = new GeneralBasicParams();
        // Asks the service to detect the text direction, so images that are not upright can still
        // be read.
        param.setDetectDirection(true);
        param.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeAccurateBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                listener.onError(error);
            }
        });
    }

    public interface ServiceListener {
        void onResult(String result);

        void onError(OCRError error);
    }
}
