/*
 * Two-field holder pairing a public url string with a public text string.
 */
package com.obrirex.sjtj.bean;

public class HtmlInfo {
    public String url;
    public String text;
}
