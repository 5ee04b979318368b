/*
 * Image-recognition reply: each result pairs a label name with a float score; the fields have no
 * setters, so only reflective parsing fills them, and absent ones stay null.
 */
package com.obrirex.sjtj.bean;

import java.util.List;

/**
 * 百度图像识别结果: the best match comes first.
 */
public class BaiduAiInfo {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private String name;
        private float score;

        public String getName() {
            return name;
        }

        public float getScore() {
            return score;
        }
    }
}
