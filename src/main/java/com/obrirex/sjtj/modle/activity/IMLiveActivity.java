/*
 * Plays a recorded video or a live stream for the item passed in the intent under "mTestPojo", and
 * for live streams runs a chat room over the Tencent IM group tied to it. After the layout is
 * bound, a simple message listener is registered and the group info is fetched. Only when that
 * fetch succeeds do init() set up the player and joinGroup() enter the IM group, so every later
 * group call relies on mGroupInfo being set. Incoming group text and custom messages, local tips
 * and echoes of this user's own broadcasts all go through sendText(), which appends to the chat
 * list on the main thread. On destroy the listener is removed, a leave message is broadcast and
 * the group is quit.
 */
package com.obrirex.sjtj.modle.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseActivity;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.adapter.IMsgAdapter;
import com.obrirex.sjtj.modle.live.MLVBLiveRoomImpl;
import com.obrirex.sjtj.modle.live.bean.GroupInfo;
import com.obrirex.sjtj.modle.live.bean.MessageInfo;
import com.obrirex.sjtj.modle.live.fragment.IMGoodsFragment;
import com.obrirex.sjtj.modle.live.fragment.IMPinglunFragment;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.widget.SampleCoverEmpty;
import com.obrirex.sjtj.widget.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.basic.log.TXCLog;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class IMLiveActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "IMLiveActivity";

    private ImageView pusherImg, goods, gift, three, imgExplaining, closeExplaining;
    private TextView pusherName, lookNum, money, titleExplaining, tvChat;
    private RelativeLayout llpicimage, ry, ryExplaining;
    private LinearLayout lllist, llinputparent;
    private boolean isOpen;
    private RecyclerView lvmessage;
    private IMsgAdapter messageAdapter;

    private V2TIMManager v2TIM;
    private String nickname, headimg;
    private GroupInfo mGroupInfo;
    private TestPojo mTestPojo;
    private IMGoodsFragment imGoodsFragment;
    private IMPinglunFragment imPinglunFragment;
    private SampleCoverEmpty liveplayer;
    private ImageView close, topClose;
    private FrameLayout layoutBottom;
    /**
     * sendText posts through this handler so the adapter and RecyclerView are only touched on the
     * main thread, as Android views require.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Viewer count. It is seeded from the first group's memberNum when group info loads, then
     * raised on each cmd 2 message and lowered on each cmd 3 message, never below zero.
     */
    private int memberCount = 0;
    /**
     * Kept so onDestroy can unregister the same listener instance from the shared V2TIMManager.
     */
    private V2TIMSimpleMsgListener imListener;
    /**
     * Set in onDestroy. A group-info response that arrives afterwards is dropped instead of
     * starting playback and joining the group.
     */
    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusTextColor(false, this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black));
        setContentView(R.layout.activity_im_live);
        // Every later step reads this object (resourceID, dataType, reserve2 to reserve4,
        // thumbPortrait), so the activity expects it in the intent.
        mTestPojo = (TestPojo) getIntent().getSerializableExtra("mTestPojo");

        ry = findViewById(R.id.ry);
        pusherImg = findViewById(R.id.pusher_img);
        tvChat = findViewById(R.id.iv_publicchat);

        close = findViewById(R.id.iv_close);
        topClose = findViewById(R.id.top_close);

        goods = findViewById(R.id.iv_goods);
        gift = findViewById(R.id.iv_gift);
        three = findViewById(R.id.iv_three);
        imgExplaining = findViewById(R.id.img_explaining);
        closeExplaining = findViewById(R.id.close_explaining);

        pusherName = findViewById(R.id.pusher_name);
        lookNum = findViewById(R.id.look_num);

        lvmessage = findViewById(R.id.lvmessage);
        layoutBottom = findViewById(R.id.l_bottom);
        lllist = findViewById(R.id.ll_list);

        llinputparent = findViewById(R.id.llinputparent);
        ryExplaining = findViewById(R.id.ry_explaining);
        titleExplaining = findViewById(R.id.title_explaining);
        llpicimage = findViewById(R.id.llpicimage);
        money = findViewById(R.id.money);

        liveplayer = findViewById(R.id.videoplayer);

        close.setOnClickListener(this);
        ry.setOnClickListener(this);
        three.setOnClickListener(this);
        tvChat.setOnClickListener(this);
        goods.setOnClickListener(this);
        topClose.setOnClickListener(this);
        closeExplaining.setOnClickListener(this);

        // Pushes the content of ry below the status bar, whose color is set above.
        ry.setPadding(0, DisplayUtil.getStatusBarHeight(this), 0, 0);

        messageAdapter = new IMsgAdapter(this);
        lvmessage.setLayoutManager(new LinearLayoutManager(this));
        lvmessage.setAdapter(messageAdapter);
        lvmessage.addItemDecoration(new SpaceDecoration(DisplayUtil.dip2px(8.0F)));
        lvmessage.scrollToPosition(messageAdapter.getCount() - 1);

        v2TIM = V2TIMManager.getInstance();

        // The stored user's nickname and avatar become this user's IM profile in joinGroup and the
        // userName and userAvatar of every custom message sent.
        nickname = SpUtlis.getUserMsgPojo().nickname;
        headimg = SpUtlis.getUserMsgPojo().headImgURL;

        // The listener goes in before getGroupInfo starts, so it is already in place when
        // joinGroup succeeds and group messages begin to arrive.
        setIMlistener();
        getGroupInfo();
    }

    private void setIMlistener() {
        v2TIM.addSimpleMsgListener(imListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                // One-to-one messages are only passed to the default handler and never reach the
                // chat list.
                super.onRecvC2CTextMessage(msgID, sender, text);
            }

            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                super.onRecvC2CCustomMessage(msgID, sender, customData);
            }

            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                // Plain group text is shown as type 1 under the sender's group nickname.
                sendText(1, sender.getNickName(), text);
            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                if (customData == null) {
                    return;
                }
                // Decoded with the platform default charset, the same one sendGroupMessage uses
                // with getBytes() when encoding.
                String cjson = new String(customData);
                MLVBLiveRoomImpl.CommonJson<MLVBLiveRoomImpl.CustomMessage> json;
                int type;
                try {
                    json = new Gson().fromJson(cjson, new TypeToken<MLVBLiveRoomImpl.CommonJson<MLVBLiveRoomImpl.CustomMessage>>() {
                    }.getType());
                    // A payload that parses but lacks data or data.cmd cannot be classified, so it
                    // is logged and skipped.
                    if (json == null || json.data == null || json.data.cmd == null) {
                        Log.w(TAG, "Ignoring group custom message without cmd");
                        return;
                    }
                    // cmd travels as a string. A non-numeric value such as "abc" throws
                    // NumberFormatException and lands in the catch below.
                    type = Integer.valueOf(json.data.cmd);
                } catch (JsonParseException | NumberFormatException e) {
                    Log.w(TAG, "Ignoring unreadable group custom message", e);
                    return;
                }
                // 2: a member entered the room, 3: a member left
                switch (type) {
                    case 2:
                        memberCount++;
                        DisplayUtil.setTextNum(lookNum, memberCount, "");
                        break;
                    case 3:
                        // Guards against repeated leave messages: with memberCount at 0, a further
                        // cmd 3 leaves it at 0 and only logs.
                        if (memberCount > 0) {
                            memberCount--;
                        } else {
                            Log.d(TAG, "接受多次退出请求，目前人数为负数");
                        }
                        DisplayUtil.setTextNum(lookNum, memberCount, "");
                        break;
                }
                // Every parsed message, including cmd values other than 2 and 3, is appended with
                // its cmd as the display type and the sender-supplied userName and msg.
                sendText(type, json.data.userName, json.data.msg);
            }
        });
    }

    /**
     * Fetches group data for the item's resourceID and dataType. On success, and only while the
     * activity is alive, it stores the result, seeds memberCount and runs init() then joinGroup(),
     * both of which read mGroupInfo. On error nothing happens, so mGroupInfo stays null and
     * quiteGroup later skips leaving.
     */
    private void getGroupInfo() {
        ContentApiUtils.getGroupInfo(mTestPojo.resourceID + "", mTestPojo.dataType, new SimpleCallBack<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo groupInfo) {
                if (destroyed) {
                    return;
                }
                mGroupInfo = groupInfo;
                // Only the first entry of group_info is used, here and in every other group lookup
                // in this class.
                memberCount = groupInfo.getGroup_info().get(0).getMemberNum();
                init();
                joinGroup();
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Sets up the owner panel from the first group entry and the player from mTestPojo, then
     * starts playback.
     */
    private void init() {
        GlideImageLoader.displayImage(this, pusherImg, mGroupInfo.getGroup_info().get(0).getFaceUrl(), 0);
        pusherName.setText(mGroupInfo.getGroup_info().get(0).getOwner_Account());
        liveplayer.loadBgImage(mTestPojo.thumbPortrait);
        liveplayer.setLooping(true);
        liveplayer.setDismissControlTime(36000000);
        // "1": recorded video, "2": live stream
        String reserve2 = mTestPojo.reserve2;
        switch (reserve2) {
            case "1":
                lllist.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.GONE);
                topClose.setVisibility(View.VISIBLE);
                liveplayer.setIsLive(false);
                lookNum.setVisibility(View.GONE);
                // reserve4 is used when it is non-empty, otherwise reserve3. For example, a
                // reserve4 of "" falls back to reserve3.
                liveplayer.setUp(mTestPojo.reserve4 != null && !mTestPojo.reserve4.isEmpty() ? mTestPojo.reserve4 : mTestPojo.reserve3, false, "");
                break;
            case "2":
                lllist.setVisibility(View.VISIBLE);
                // For live streams, the chat list, the viewer count and the bottom bar are shown,
                // and the player's mLayout is hidden.
                liveplayer.mLayout.setVisibility(View.GONE);
                liveplayer.setIsLive(true);
                lookNum.setVisibility(View.VISIBLE);
                layoutBottom.setVisibility(View.VISIBLE);
                DisplayUtil.setTextNum(lookNum, memberCount, "");
                liveplayer.setUp(mTestPojo.reserve3, false, "");
                break;
        }
        // Runs after either branch, and also when reserve2 matches neither, in which case only the
        // earlier player setup applies.
        liveplayer.startPlayLogic();
    }

    /**
     * Pushes this user's nickname and avatar as the IM profile, then joins the first group. The
     * result of setSelfInfo is ignored, and joinGroup does not wait for it.
     */
    private void joinGroup() {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nickname);
        info.setFaceUrl(headimg);
        v2TIM.setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
        v2TIM.joinGroup(mGroupInfo.getGroup_info().get(0).getGroupId(), String.valueOf(2), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // A local tip is shown as type 6 and never goes over the network. Then a cmd 2
                // enter message is broadcast.
                sendText(6, "", getResources().getString(R.string.im_tips));
                sendGroupMessage(String.valueOf(2), nickname, "");
            }

            @Override
            public void onError(int code, String desc) {
                TXCLog.e(TAG, "加入房间失败，Error:" + code + ":" + desc);
            }
        });
    }

    /**
     * Broadcasts a custom message wrapped as CommonJson with the outer cmd "CustomCmdMsg". The
     * payload always carries this user's nickname and avatar, and name only labels the local echo
     * added on success. cmd must be a decimal integer string because the success path parses it.
     * On failure nothing is shown.
     */
    public void sendGroupMessage(String cmd, String name, String message) {
        MLVBLiveRoomImpl.CommonJson<MLVBLiveRoomImpl.CustomMessage> customData = new MLVBLiveRoomImpl.CommonJson<>();
        customData.cmd = "CustomCmdMsg";
        customData.data = new MLVBLiveRoomImpl.CustomMessage();
        customData.data.userName = nickname;
        customData.data.userAvatar = headimg;
        customData.data.cmd = cmd;
        customData.data.msg = message;
        String json = new Gson().toJson(customData, new TypeToken<MLVBLiveRoomImpl.CommonJson<MLVBLiveRoomImpl.CustomMessage>>() {
        }.getType());
        v2TIM.sendGroupCustomMessage(json.getBytes(), mGroupInfo.getGroup_info().get(0).getGroupId(), V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                sendText(Integer.valueOf(cmd), name, message);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * Sends a cmd 3 leave message with empty text, then quits the group whether the send succeeds
     * or fails, so leaving never depends on delivery. Does nothing when group info never loaded,
     * since both steps need the group ID.
     */
    private void quiteGroup() {
        if (mGroupInfo == null) {
            return;
        }
        sendGroupMessage(String.valueOf(3), "", new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                quite();
            }

            @Override
            public void onError(int i, String s) {
                quite();
            }
        });

    }

    /**
     * Builds the same payload as the other overload but hands the send result to the caller
     * instead of echoing it into the chat list.
     */
    public void sendGroupMessage(String cmd, String msg, V2TIMValueCallback<V2TIMMessage> callback) {
        MLVBLiveRoomImpl.CommonJson<MLVBLiveRoomImpl.CustomMessage> customData = new MLVBLiveRoomImpl.CommonJson<>();
        customData.cmd = "CustomCmdMsg";
        customData.data = new MLVBLiveRoomImpl.CustomMessage();
        customData.data.userName = nickname;
        customData.data.userAvatar = headimg;
        customData.data.cmd = cmd;
        customData.data.msg = msg;
        String json = new Gson().toJson(customData, new TypeToken<MLVBLiveRoomImpl.CommonJson<MLVBLiveRoomImpl.CustomMessage>>() {
        }.getType());
        v2TIM.sendGroupCustomMessage(json.getBytes(), mGroupInfo.getGroup_info().get(0).getGroupId(), V2TIMMessage.V2TIM_PRIORITY_NORMAL, callback);
    }

    /**
     * Leaves the first group. The outcome is only logged.
     */
    private void quite() {
        v2TIM.quitGroup(mGroupInfo.getGroup_info().get(0).getGroupId(), new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                TXCLog.e(TAG, "[IM] 退群失败:" + code + ":" + desc);
            }

            @Override
            public void onSuccess() {
                TXCLog.d(TAG, "[IM] 退群成功");
            }
        });
    }

    /**
     * Builds a MessageInfo, appends it on the main thread through mHandler and scrolls to the
     * newest entry. Callers pass 1 for plain text, 6 for local tips and the cmd number for custom
     * messages.
     */
    private void sendText(final int type, final String name, final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                MessageInfo info = new MessageInfo();
                info.setType(type);
                info.setName(name);
                info.setContent(msg);
                // Trim the oldest messages once the list grows too long
                if (messageAdapter.getAllData().size() > 1000) {
                    while (messageAdapter.getAllData().size() > 900) {
                        messageAdapter.getAllData().remove(0);
                    }
                }
                messageAdapter.add(info);
                lvmessage.scrollToPosition(messageAdapter.getCount() - 1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks act only when ClickUtil.canClick() allows. ry and three have this listener but
        // match no case, so their clicks do nothing.
        if (ClickUtil.canClick()) {
            switch (v.getId()) {
                case R.id.iv_close:
                    finish();
                    break;
                case R.id.top_close:
                    finish();
                    break;
                case R.id.iv_publicchat:
                    setInputPop();
                    break;
                case R.id.iv_goods:
                    setGoodsPop();
                    break;
                case R.id.close_explaining:
                    // Toggles the explaining panel between visible and gone.
                    ryExplaining.setVisibility(ryExplaining.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Opens a new goods dialog fragment on each call, passing mTestPojo under the same key the
     * intent used.
     */
    private void setGoodsPop() {
        imGoodsFragment = new IMGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mTestPojo", mTestPojo);
        imGoodsFragment.setArguments(bundle);
        if (!imGoodsFragment.isAdded()) {
            imGoodsFragment.show(getSupportFragmentManager(), "IMGoodsFragment");
        }
    }

    /**
     * Opens a new comment input dialog fragment with empty arguments.
     */
    private void setInputPop() {
        imPinglunFragment = new IMPinglunFragment();
        Bundle bundle = new Bundle();
        imPinglunFragment.setArguments(bundle);
        if (!imPinglunFragment.isAdded()) {
            imPinglunFragment.show(getSupportFragmentManager(), "IMPinglunFragment");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // All GSY players are released when the activity leaves the foreground.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the activity destroyed and unregisters the listener so no more messages reach the
        // discarded views. It then broadcasts a leave message and quits through quiteGroup.
        destroyed = true;
        v2TIM.removeSimpleMsgListener(imListener);
        quiteGroup();
        GSYVideoManager.releaseAllVideos();
    }

}
