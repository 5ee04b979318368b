package com.obrirex.sjtj.bean;

/**
 * 名片访问统计 (cardData). type 1 is the total; the others are one day each, date like 20200312.
 */
public class CardBigDataPojo {

    private int type;
    private int pv;
    private String date;

    public int getType() {
        return type;
    }

    public int getPv() {
        return pv;
    }

    public String getDate() {
        return date;
    }
}
