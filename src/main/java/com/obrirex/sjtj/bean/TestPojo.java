/*
 * One loose node type serves for directory entries, content items, comments and votes, so a single
 * list can hold mixed kinds that are told apart by dataType. Fields are public and mostly strings,
 * and chirld_list and shop_list nest further nodes, which forms a tree. The four setters cover the
 * like and collect pair that a screen changes after the user acts.
 */
package com.obrirex.sjtj.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

/**
 * 通用内容节点: a directory entry or a content item (dataType dir, video, live, image,
 * image_text, link, shop, file, vote_entity, product). Serializable, so it can travel in an
 * Intent or a Bundle. Counts such as pv and like are strings; reserve1..reserve10 carry the
 * per-type data that the detail screens read.
 */
public class TestPojo extends BaseObservable implements Serializable {

    public int id;
    public int parentID;
    /**
     * appID and appid are two separate fields, and neither is copied into the other here.
     */
    public String appID;
    public String appid;
    public String appDB;
    public String appName;
    public String appIcon;
    public String descriptionID;
    public String resourceID;
    public String uniqueID;
    public String dataType;
    public int displayType;
    public int template;
    public String type;

    public String title;
    public String summary;
    public String tag;
    public String keyword;
    public String origin;
    public String icon;
    public String recommend;
    public String url;
    public String contentText;
    public String contentURL;
    public String thumbHorizontal1;
    public String thumbHorizontal2;
    public String thumbHorizontal3;
    public String thumbPortrait;
    public String createTime;//秒
    public String test;

    //付费
    public String fee;
    public String password;
    public String purchase;
    public String freeTime;
    public String message;

    /**
     * These counts are strings, so a change needs a parse: "5" becomes 6 and is written back as
     * "6" through setLike.
     */
    public String pv;
    public String like;
    public String collect;
    public String share;
    /**
     * islike and isCollect hold the user's own state apart from the count strings; changing one
     * does not touch the other, so a toggle calls both setters.
     */
    public boolean islike;
    public boolean isCollect;
    /**
     * An int counterpart to the collect string; nothing here keeps the two in step.
     */
    public int collectNum;
    public int comment_num;
    public int isHot;//实讯置顶 1否 2是
    public int user_id;

    //评论
    public String content;
    /**
     * A long, while createTime above is a string, so the two need different handling.
     */
    public long time;
    public int comment_id;

    //投票
    public String vote;
    public String voteStatus;
    public String voteCharge;
    public String bluePrice;
    public String redPrice;
    public String introVideo;
    public int votes;
    public String white;
    public String blue;
    public String red;

    //详情 (content接口返回, 见CameraActivity.resetData)
    public int width;
    public int height;
    public String duration;
    public String hdURL;
    public String m3u8URL;
    public String prepareVideo;
    public String startTime;
    public String status;
    public String manufacturer;
    public String phone;
    public String address;
    public String website;
    public String suffix;
    public String fileSize;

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

    /**
     * Children of a node; each child is again a TestPojo, so nesting can go to any depth.
     */
    public List<TestPojo> chirld_list;
    public List<TestPojo> shop_list;

    public void setIsLike(boolean islike) {
        this.islike = islike;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }
}
