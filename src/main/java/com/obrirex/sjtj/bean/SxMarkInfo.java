/*
 * Wraps one 实讯 account's profile under mark_info. The inner MarkInfoBean has setters for the logo,
 * the introduction and the follow flag, so an edit or a follow change is applied to the same
 * object before it is passed on.
 */
package com.obrirex.sjtj.bean;

import java.io.Serializable;

/**
 * 实讯号信息 (sxMarkInfo).
 */
public class SxMarkInfo {

    private MarkInfoBean mark_info;

    public MarkInfoBean getMark_info() {
        return mark_info;
    }

    /**
     * Serializable, so it can travel in a Bundle; also posted on EventBus after a follow change.
     */
    public static class MarkInfoBean implements Serializable {
        private int user_id;
        /**
         * appid is spelled in lowercase here, unlike appID in NewsBean, and is a String while
         * user_id is an int.
         */
        private String appid;
        private String realm;
        private String user_name;
        private String logo;
        private String introduce;
        private int is_follow;

        public int getUser_id() {
            return user_id;
        }

        public String getAppid() {
            return appid;
        }

        public String getRealm() {
            return realm;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getLogo() {
            return logo;
        }

        /**
         * Logo and introduce are the only profile fields with setters, so they are the only ones
         * that can be changed locally after loading.
         */
        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }
    }
}
