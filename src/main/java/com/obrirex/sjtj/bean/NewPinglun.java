/*
 * Holds the comment list of one 资讯 item. The nested comment type has setters, so a freshly posted
 * comment can be filled in on the device, and PinglunPojo reuses the same shape by extending it.
 */
package com.obrirex.sjtj.bean;

import java.util.List;

/**
 * 资讯评论列表 (getCmtList).
 */
public class NewPinglun {

    /**
     * Stays null until something fills it; this class never assigns it itself.
     */
    private List<CommentInfoBean> comment_info;

    public List<CommentInfoBean> getComment_info() {
        return comment_info;
    }

    /**
     * One comment; time is in seconds. A new one is built locally and posted on EventBus.
     */
    public static class CommentInfoBean {
        private String nickname;
        private String headImgURL;
        private String content;
        private long time;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadImgURL() {
            return headImgURL;
        }

        public void setHeadImgURL(String headImgURL) {
            this.headImgURL = headImgURL;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getTime() {
            return time;
        }

        /**
         * The value is seconds, so it is multiplied by 1000 for milliseconds: 120 becomes 120000.
         */
        public void setTime(long time) {
            this.time = time;
        }
    }
}
