package com.obrirex.sjtj.bean;

public class ShareContent {
    public String title;//分享标题
    public String desc;
    public String thumbUrl;//缩略图
    /**
     * Defaults to 0 when unset, while thumbUrl defaults to null.
     */
    public int thumbRes;//缩略图
    public String shareUrl;//分享链接
}
