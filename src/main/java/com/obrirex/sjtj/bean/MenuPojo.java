/*
 * Flat record of a menu entry with public fields and no behaviour. The ids, template, status and
 * display type are ints, while order, fee and the counters are Strings.
 */
package com.obrirex.sjtj.bean;

public class MenuPojo {

    public int id;

    public int parentID;

    public String title;

    public String tag;

    /**
     * Stored as text, so any ordering by it must parse it first; compared as Strings, "10" comes
     * before "9".
     */
    public String order;

    public String keyword;

    public String origin;

    public String summary;

    public String introText;

    public String introURL;

    public String password;

    public String creator;

    public int template;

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

    public String thumbPortrait;//竖版

    public String fee;

    public String pv;

    public String like;

    public String share;

    public String collect;

    public String dataType;

    public int status;

    public int uniqueID;

    public int displayType;

    /**
     * A String here, unlike VersionInfoPojo, where createTime is an int.
     */
    public String createTime;

}
