package com.obrirex.sjtj.bean;

import java.io.Serializable;

/**
 * 我的广告 (adList). Serializable, so it can travel in an Intent. ad_data is a JSON array of
 * AdJsonPostBean; position 1 弹窗, 2 顶部, other 底部; location is the ad's link.
 */
public class MyAdBean implements Serializable {

    private int id;
    private String title;
    private String phone;
    private String address;
    private String location;
    private String description;
    private String ad_data;
    private int position;
    private int views;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getLocation() {
        return location;
    }

    public String getDescription() {
        return description;
    }

    public String getAd_data() {
        return ad_data;
    }

    public int getPosition() {
        return position;
    }

    public int getViews() {
        return views;
    }
}
