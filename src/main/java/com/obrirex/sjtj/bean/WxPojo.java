/*
 * Serializable account record with two naming sets. The fields above the 微博 comment use camelCase
 * and those below use snake_case, so accessToken and access_token are kept as separate values.
 */
package com.obrirex.sjtj.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class WxPojo extends BaseObservable implements Serializable {

    public String openid;

    public String unionid;

    public String iconurl;

    public String accessToken;

    public String expiration;

    public String sex;

    public String name;

    public String country;

    public String province;

    public String city;

    public String language;

    //微博
    public String profile_image_url;

    public String access_token;

    public String expires_in;

    public String gender;

    public String screen_name;

    public String uid;

    public String refreshToken;
}
