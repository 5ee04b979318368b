// Stand-in for Tencent IM's V2TIMMessage: a sent message, known by its id (not the library's code).
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    String msgID;

    public String getMsgID() {
        return msgID;
    }
}
