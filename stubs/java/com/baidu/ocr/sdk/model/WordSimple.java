// Stand-in for Baidu OCR's WordSimple: one recognised line of text (not the library's code).
package com.baidu.ocr.sdk.model;

public class WordSimple {
    private String mWords;

    public String getWords() {
        return mWords;
    }

    public void setWords(String words) {
        mWords = words;
    }
}
