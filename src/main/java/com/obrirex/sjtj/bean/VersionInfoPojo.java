/*
 * Data-bindable version record in which createTime and status are ints and the other fields are
 * Strings; unlike most records here, it is not Serializable.
 */
package com.obrirex.sjtj.bean;

import android.databinding.BaseObservable;

public class VersionInfoPojo extends BaseObservable {

    public String packageName;

    public String version;

    public String link;

    public String intro;

    public int createTime;

    public int status;
}
