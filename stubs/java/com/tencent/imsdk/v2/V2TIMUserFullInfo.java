// Stand-in for Tencent IM's V2TIMUserFullInfo: the profile a user sets for himself (not the library's code).
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo extends V2TIMUserInfo {

    public void setNickname(String nickname) {
        nickName = nickname;
    }

    public void setFaceUrl(String url) {
        faceUrl = url;
    }
}
