// Stand-in for Baidu OCR's GeneralResult: the recognised lines and the raw JSON answer (not the library's code).
package com.baidu.ocr.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class GeneralResult {
    private final List<WordSimple> mWordList = new ArrayList<>();
    private String mJsonRes = "{\"words_result_num\":0,\"words_result\":[]}";

    public List<? extends WordSimple> getWordList() {
        return mWordList;
    }

    public String getJsonRes() {
        return mJsonRes;
    }

    public void setJsonRes(String jsonRes) {
        mJsonRes = jsonRes;
    }
}
