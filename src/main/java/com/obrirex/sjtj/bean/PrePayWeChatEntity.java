package com.obrirex.sjtj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信预支付订单 (wxPayOrder), the fields a WeChat pay request needs.
 */
public class PrePayWeChatEntity {

    public String appid;
    public String partnerid;
    public String prepayid;
    @SerializedName("package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
