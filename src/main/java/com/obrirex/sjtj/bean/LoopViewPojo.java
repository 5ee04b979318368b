/*
 * Banner entry with public String fields. The constructors fill only the picture url and
 * optionally the title, so id, link and description stay null.
 */
package com.obrirex.sjtj.bean;

public class LoopViewPojo {

    public String bannerid;
    public String bannerpicurl;
    public String bannerlinkurl;
    public String bannertitle;
    public String bannerdesc;

    public LoopViewPojo(String bannertitle, String bannerpicurl) {
        this.bannerpicurl = bannerpicurl;
        this.bannertitle = bannertitle;
    }

    /**
     * Picture-only form; the title stays null.
     */
    public LoopViewPojo(String bannerpicurl) {
        this.bannerpicurl = bannerpicurl;
    }
}
