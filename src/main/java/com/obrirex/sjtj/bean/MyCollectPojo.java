/*
 * Data-bindable, serializable record of a collected item with public fields. It repeats most of
 * MenuPojo's fields and adds displayStatus, icon, recommend and the share2, collect2 and like2
 * strings.
 */
package com.obrirex.sjtj.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class MyCollectPojo extends BaseObservable implements Serializable{

    public String displayStatus;
    /**
     * Kept as text, as in MenuPojo, so numeric ordering needs parsing.
     */
    public String order;

    public int id;

    public int parentID;

    public int template;

    /**
     * Separate from the share, collect and like fields further down; both sets are Strings, and
     * nothing here links or syncs them.
     */
    public String share2;

    public String collect2;

    public String like2;

    public String title;

    public String tag;

    public String icon;

    public String recommend;

    public String keyword;

    public String origin;

    public String summary;

    public String password;

    public String creator;//作者

    public String reserve1;

    public String reserve2;

    public String reserve3;

    public String reserve4;

    public String reserve5;

    public String reserve6;

    public String reserve7;

    public String reserve8;

    public String reserve9;

    public String reserve10;

    public String thumbHorizontal1;

    public String thumbHorizontal2;

    public String thumbHorizontal3;

    public String thumbPortrait;

    public String fee;

    public String pv;

    public String like;

    public String share;

    public String collect;

    public String dataType;

    /**
     * displayType, status and uniqueID are ints, matching MenuPojo.
     */
    public int displayType;

    public int status;

    public int uniqueID;

    public String createTime;
}
