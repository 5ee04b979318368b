/*
 * Text-recognition reply: a line count plus the lines, each a words string.
 */
package com.obrirex.sjtj.bean;

import java.util.List;

/**
 * 百度文字识别结果: one entry per recognised line.
 */
public class BaiduAiWord {

    /**
     * The count is stored as sent and never checked against words_result, so loop over the list's
     * size.
     */
    private int words_result_num;
    private List<WordsResultBean> words_result;

    public int getWords_result_num() {
        return words_result_num;
    }

    public List<WordsResultBean> getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {
        private String words;

        public String getWords() {
            return words;
        }
    }
}
