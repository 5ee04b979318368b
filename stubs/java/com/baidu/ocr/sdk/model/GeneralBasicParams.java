// Stand-in for Baidu OCR's GeneralBasicParams: the image file and options of a text recognition (not the library's code).
package com.baidu.ocr.sdk.model;

import java.io.File;

public class GeneralBasicParams {
    private File mImageFile;
    private boolean mDetectDirection;

    public void setImageFile(File imageFile) {
        mImageFile = imageFile;
    }

    public File getImageFile() {
        return mImageFile;
    }

    public void setDetectDirection(boolean detectDirection) {
        mDetectDirection = detectDirection;
    }
}
