package com.obrirex.sjtj.bean;

/**
 * One entry of an ad's ad_data JSON array; ad_type 1 is an image at src.
 */
public class AdJsonPostBean {

    private int ad_type;
    private String src;

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
