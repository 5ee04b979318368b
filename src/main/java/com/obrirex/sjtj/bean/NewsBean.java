/*
 * Splits the detail response of one 资讯 into three parts that a screen reads separately: the item
 * (NewsInfoBean, whose counts, pay fields and content sit one level deeper in ExtInfoBean), the
 * publishing account (AppInfoBean) and related items as TestPojo nodes. Most fields are read-only.
 * Only like, collect and is_follow have setters, so a screen can update those values in place
 * after the user acts instead of fetching the detail again.
 */
package com.obrirex.sjtj.bean;

import java.util.List;

/**
 * 资讯详情 (newsInfo): the article or video itself, the account that published it and the
 * "猜你喜欢" list.
 */
public class NewsBean {

    private NewsInfoBean news_info;
    private AppInfoBean app_info;
    /**
     * Typed as the general content node TestPojo, the same node type used by the venue lists, so
     * each entry carries its own dataType.
     */
    private List<TestPojo> like_list;

    public NewsInfoBean getNews_info() {
        return news_info;
    }

    public AppInfoBean getApp_info() {
        return app_info;
    }

    public List<TestPojo> getLike_list() {
        return like_list;
    }

    public static class NewsInfoBean {
        private int id;
        private String resourceID;
        /**
         * A string tag of the same kind as TestPojo.dataType, kept here as read and never
         * converted.
         */
        private String dataType;
        private String title;
        private String thumbHorizontal1;
        /**
         * Counters, pay fields and content are nested here rather than on the item, so callers
         * reach them through getExt_info().
         */
        private ExtInfoBean ext_info;

        public int getId() {
            return id;
        }

        public String getResourceID() {
            return resourceID;
        }

        public String getDataType() {
            return dataType;
        }

        public String getTitle() {
            return title;
        }

        public String getThumbHorizontal1() {
            return thumbHorizontal1;
        }

        public ExtInfoBean getExt_info() {
            return ext_info;
        }
    }

    /**
     * pv, like and collect are counts; createTime is in seconds.
     */
    public static class ExtInfoBean {
        /**
         * A string of seconds, unlike the long time of a comment, so it must be parsed before any
         * arithmetic: "120" becomes 120L, then 120000 ms.
         */
        private String createTime;
        /**
         * An int here but a String in TestPojo, so values cannot be copied between the two without
         * conversion.
         */
        private int pv;
        private int like;
        private int collect;
        /**
         * The pay fields are all strings, matching the 付费 group in TestPojo.
         */
        private String fee;
        private String password;
        private String freeTime;
        private String purchase;
        private String message;
        private String videoUrl;
        private String contentText;
        private String contentURL;

        public String getCreateTime() {
            return createTime;
        }

        public int getPv() {
            return pv;
        }

        public int getLike() {
            return like;
        }

        /**
         * Lets a screen adjust the count locally, for example from 5 to 6 after a like, without
         * reloading the detail.
         */
        public void setLike(int like) {
            this.like = like;
        }

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public String getFee() {
            return fee;
        }

        public String getPassword() {
            return password;
        }

        public String getFreeTime() {
            return freeTime;
        }

        public String getPurchase() {
            return purchase;
        }

        public String getMessage() {
            return message;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getContentText() {
            return contentText;
        }

        public String getContentURL() {
            return contentURL;
        }
    }

    /**
     * The publishing account. type 2 is a 实讯 account, which can be followed (is_follow 1).
     * Also posted on EventBus after a follow change.
     */
    public static class AppInfoBean {
        /**
         * appID identifies the account's app and user_id its owning user; they are separate ids.
         */
        private int appID;
        private int user_id;
        private int type;
        private int is_follow;
        private String name;
        private String icon;
        private String introduce;
        private String thumbHorizontal1;

        public int getAppID() {
            return appID;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getType() {
            return type;
        }

        public int getIs_follow() {
            return is_follow;
        }

        /**
         * Updates the flag in place after a follow or unfollow; the same object is then posted on
         * EventBus.
         */
        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getThumbHorizontal1() {
            return thumbHorizontal1;
        }
    }
}
