// Stand-in for Tencent IM's V2TIMManager: login, profile, group join/quit and group messages delivered in process to the other managers that joined the same group; callbacks on the main thread (not the library's code).
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps group memberships of all managers in one static map and delivers a sent custom message in
 * process to the listeners of the other members. Every callback is posted to the main thread, and
 * no server is contacted.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final int ERR_INVALID_PARAMETERS = 6017;
    private static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    private static final int ERR_NOT_GROUP_MEMBER = 10007;

    /** Joined groups: group id to the managers (members) in it. */
    private static final Map<String, List<V2TIMManager>> GROUPS = new HashMap<>();
    private static V2TIMManager sInstance;
    private static long sMsgSeq;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<V2TIMSimpleMsgListener> mListeners = new CopyOnWriteArrayList<>();
    private final V2TIMUserFullInfo mSelf = new V2TIMUserFullInfo();
    private int mLoginStatus = V2TIM_STATUS_LOGOUT;

    /** One manager is one member; the app uses getInstance, more can be made for other members. */
    V2TIMManager() {
    }

    public static synchronized V2TIMManager getInstance() {
        if (sInstance == null) {
            sInstance = new V2TIMManager();
        }
        return sInstance;
    }

    /**
     * This stub always returns true and ignores its arguments, unlike the IM SDK, which sets
     * itself up with the given app id.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        return true;
    }

    /** Any non-empty id and signature log in; a different user first leaves the old user's groups. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        // Any non-empty signature is accepted here, unlike the IM SDK, which checks userSig with
        // its server and fails login on a bad one.
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        if (!userID.equals(mSelf.userID)) {
            leaveAllGroups();
            mSelf.nickName = "";
            mSelf.faceUrl = "";
        }
        mSelf.userID = userID;
        mLoginStatus = V2TIM_STATUS_LOGINED;
        succeed(callback);
    }

    public int getLoginStatus() {
        return mLoginStatus;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        mListeners.remove(listener);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (mLoginStatus != V2TIM_STATUS_LOGINED) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        mSelf.nickName = info.nickName;
        mSelf.faceUrl = info.faceUrl;
        succeed(callback);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (mLoginStatus != V2TIM_STATUS_LOGINED) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (TextUtils.isEmpty(groupID)) {
            fail(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        synchronized (GROUPS) {
            List<V2TIMManager> members = GROUPS.get(groupID);
            if (members == null) {
                members = new ArrayList<>();
                GROUPS.put(groupID, members);
            }
            if (!members.contains(this)) {
                members.add(this);
            }
        }
        succeed(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        synchronized (GROUPS) {
            List<V2TIMManager> members = GROUPS.get(groupID);
            if (members == null || !members.remove(this)) {
                fail(callback, ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
                return;
            }
            if (members.isEmpty()) {
                GROUPS.remove(groupID);
            }
        }
        succeed(callback);
    }

    /** Delivers customData to the listeners of every other manager in the group; returns the message id. */
    public String sendGroupCustomMessage(byte[] customData, final String groupID, int priority, final V2TIMValueCallback<V2TIMMessage> callback) {
        final V2TIMMessage msg = new V2TIMMessage();
        synchronized (GROUPS) {
            msg.msgID = mSelf.userID + "-" + (++sMsgSeq);
        }
        if (mLoginStatus != V2TIM_STATUS_LOGINED) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return msg.msgID;
        }
        List<V2TIMManager> receivers;
        synchronized (GROUPS) {
            List<V2TIMManager> members = GROUPS.get(groupID);
            if (members == null || !members.contains(this)) {
                fail(callback, ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
                return msg.msgID;
            }
            receivers = new ArrayList<>(members);
        }
        final V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo();
        sender.userID = mSelf.userID;
        sender.nickName = mSelf.nickName;
        sender.faceUrl = mSelf.faceUrl;
        for (final V2TIMManager receiver : receivers) {
            if (receiver == this) {
                continue;
            }
            final byte[] data = customData == null ? null : customData.clone();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (V2TIMSimpleMsgListener listener : receiver.mListeners) {
                        listener.onRecvGroupCustomMessage(msg.msgID, groupID, sender, data);
                    }
                }
            });
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(msg);
                }
            }
        });
        return msg.msgID;
    }

    private void leaveAllGroups() {
        synchronized (GROUPS) {
            for (List<V2TIMManager> members : GROUPS.values()) {
                members.remove(this);
            }
        }
    }

    private void succeed(final V2TIMCallback callback) {
        if (callback == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    private void fail(final Object callback, final int code, final String desc) {
        if (callback == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback instanceof V2TIMCallback) {
                    ((V2TIMCallback) callback).onError(code, desc);
                } else {
                    ((V2TIMValueCallback<?>) callback).onError(code, desc);
                }
            }
        });
    }
}
