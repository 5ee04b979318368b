package com.obrirex.sjtj.bean;

/**
 * One tag of a tag cloud: its text and an int id (0 when the tag is made from a text list).
 */
public class GroupTagsPojo {

    private String tagname;
    private int tagIntid;

    public GroupTagsPojo(String tagname, int tagIntid) {
        this.tagname = tagname;
        this.tagIntid = tagIntid;
    }

    public String getTagname() {
        return tagname;
    }

    public int getTagIntid() {
        return tagIntid;
    }
}
