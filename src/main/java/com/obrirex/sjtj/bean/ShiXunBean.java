/*
 * One 实讯 account in a list or search result: its owner, name, introduction, logo and follow flag.
 */
package com.obrirex.sjtj.bean;

/**
 * 实讯号 (markList, markSearchList). id is the paging cursor; is_follow 1 means followed.
 */
public class ShiXunBean {

    private int id;
    private int user_id;
    private String user_name;
    private String introduce;
    private String logo;
    private int is_follow;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLogo() {
        return logo;
    }

    public int getIs_follow() {
        return is_follow;
    }

    /**
     * Lets a list row flip its follow state in place after the user taps follow, without fetching
     * the page again.
     */
    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
