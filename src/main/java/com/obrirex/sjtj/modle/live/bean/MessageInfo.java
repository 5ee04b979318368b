package com.obrirex.sjtj.modle.live.bean;

/**
 * One line of the live room chat. type 1 text, 2 joined, 3 left, 6 content only.
 */
public class MessageInfo {

    private int type;
    private String name;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
