/*
 * Data-bindable, serializable page record with only public String fields. This includes template,
 * which is a String here but an int in MenuPojo and MyCollectPojo.
 */
package com.obrirex.sjtj.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class PagePojo extends BaseObservable implements  Serializable{

    public String pageID;

    public String title;

    public String icon;

    public String reserve1;

    public String reserve2;

    public String reserve3;

    public String reserve4;

    public String reserve5;

    public String link0;

    public String template;

}
