// Stand-in for Umeng's SHARE_MEDIA: the platforms to sign in with or share to (not the library's code).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
