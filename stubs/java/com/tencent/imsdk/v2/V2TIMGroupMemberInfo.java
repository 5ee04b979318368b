// Stand-in for Tencent IM's V2TIMGroupMemberInfo: the sender of a group message (not the library's code).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo extends V2TIMUserInfo {
}
