package com.obrirex.sjtj.bean;

import java.io.Serializable;

/**
 * 当前用户的实讯认证信息 (sxAuthInfo), kept by SpUtlis. state 0 未认证, 1 已认证, 2 未通过;
 * user_id is the current user's id.
 */
public class SxAuthBean implements Serializable {

    private int state;
    private int user_id;

    public int getState() {
        return state;
    }

    public int getUser_id() {
        return user_id;
    }
}
