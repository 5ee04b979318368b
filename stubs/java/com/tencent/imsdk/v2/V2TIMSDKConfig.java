// Stand-in for Tencent IM's V2TIMSDKConfig: SDK start-up settings (only the log level is kept) (not the library's code).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    public static final int V2TIM_LOG_NONE = 0;
    public static final int V2TIM_LOG_DEBUG = 3;
    public static final int V2TIM_LOG_INFO = 4;

    private int mLogLevel = V2TIM_LOG_INFO;

    public void setLogLevel(int logLevel) {
        mLogLevel = logLevel;
    }
}
