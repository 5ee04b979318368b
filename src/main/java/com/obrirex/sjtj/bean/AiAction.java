/*
 * Plain data holder for an action record. Every field is public and mutable. It extends the
 * data-binding BaseObservable and is Serializable.
 */
package com.obrirex.sjtj.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class AiAction extends BaseObservable implements Serializable{

    public String descriptionID;
    public String template;
    public String uniqueID;
    public String resourceID;
    public String pv;
    public String like;
    public String share;
    public String collect;
    public String title;
    public String address;
    public String reserve1;
    public String reserve2;
    public String reserve3;
    public String reserve4;
    public String reserve5;
    public String id;
    public String param1;
    public String param2;
    public String param3;
    /**
     * The only numeric field; every other field here is a String.
     */
    public int action;
    public String dataType;

}
