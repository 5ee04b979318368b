/*
 * Data-bindable, serializable user profile with public fields and no logic. Its pv, collect, like,
 * share and coin counters are ints here, whereas MenuPojo keeps pv, like, share and collect as
 * Strings, so values moved between these classes need conversion.
 */
package com.obrirex.sjtj.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * 用户信息
 */

public class UserInfoPojo extends BaseObservable implements Serializable {

    public String token;

    /**
     * id and userId are ints here, while UserCollections and UserPay store userId as a String, so
     * it must be converted when copied across.
     */
    public int id;

    public int userId;

    public String wxid;

    public String phoneNo;

    public String nickname;//昵称

    public String photo;//头像

    public String sex;

    public int age;

    public String country;

    public String province;

    public String nation;//民族

    public String city;

    public String idCardNO;//身份证号

    /**
     * birthday is text while age is a separate int; nothing here keeps the two consistent.
     */
    public String birthday;

    public String address;

    public String name;

    public String email;

    public String company;//公司
    public String graduation;//毕业院校
    public String major;//专业
    public String education;//学历

    public String work;//工作

    public String intro;

    public String special;

    public String businessCard;

    public String shareWithCard;

    public String interest;

    public int pv;

    public int collect;

    public int like;

    public int share;

    public int coin;

    public String summary;

    public String reserve1;
    public String reserve2;
    public String reserve3;
    public String reserve4;
    public String reserve5;
    public String reserve6;
    public String reserve7;
    public String reserve8;
    public String reserve9;
    public String reserve10;

    public String headImgURL;

    /**
     * height and weight are Strings, so any arithmetic on them needs parsing first.
     */
    public String height;

    public String weight;
}
