/*
 * One row of a follow or fans list. It holds the relation ids and, in FollowInfoBean, the other
 * side's name, introduction, logo and type, where type tells a 实讯 account apart from other users.
 */
package com.obrirex.sjtj.bean;

/**
 * 关注/粉丝列表的一项. user_id is the follower, follow_id the followed user; follow_info
 * describes the other side (type 2 is a 实讯 account).
 */
public class SxListItem {

    /**
     * The row's own id, separate from both user_id and follow_id.
     */
    private int id;
    private int user_id;
    private int follow_id;
    private int is_follow;
    private FollowInfoBean follow_info;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getFollow_id() {
        return follow_id;
    }

    public int getIs_follow() {
        return is_follow;
    }

    /**
     * Updated in place after a follow action on this row, so the list need not be reloaded.
     */
    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public FollowInfoBean getFollow_info() {
        return follow_info;
    }

    public static class FollowInfoBean {
        private String nickname;
        private String introduce;
        private String logo;
        private int type;

        public String getNickname() {
            return nickname;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getLogo() {
            return logo;
        }

        public int getType() {
            return type;
        }
    }
}
