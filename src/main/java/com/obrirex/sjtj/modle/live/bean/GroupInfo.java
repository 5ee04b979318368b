package com.obrirex.sjtj.modle.live.bean;

import java.util.List;

/**
 * 直播间的IM群信息 (getGroupInfo); the room's group is the first entry. Key names follow the
 * IM group profile.
 */
public class GroupInfo {

    private List<GroupInfoBean> group_info;

    public List<GroupInfoBean> getGroup_info() {
        return group_info;
    }

    public static class GroupInfoBean {
        private String GroupId;
        private String FaceUrl;
        private String Owner_Account;
        private int MemberNum;

        public String getGroupId() {
            return GroupId;
        }

        public String getFaceUrl() {
            return FaceUrl;
        }

        public String getOwner_Account() {
            return Owner_Account;
        }

        public int getMemberNum() {
            return MemberNum;
        }
    }
}
