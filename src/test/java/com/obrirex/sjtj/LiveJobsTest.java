/*
 * Drives the live-streaming flows through Robolectric: watching a room, chatting in it, its goods
 * panel and broadcasting. Room tests share one path: login, start screen, the live tab's fourth
 * row, then building IMLiveActivity from the intent the start screen recorded and waiting for the
 * owner's name and a first chat line. A second V2TIMManager acts as another room member, sending
 * custom group messages and keeping the inner data of every custom message it receives, so tests
 * check both what the app shows and what it sends. Broadcast tests read the account's liveStatus
 * back through the user/info API.
 */
package com.obrirex.sjtj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.obrirex.sjtj.modle.activity.IMLiveActivity;
import com.obrirex.sjtj.modle.activity.LivePushActivity;
import com.obrirex.sjtj.modle.activity.LoginActivity;
import com.obrirex.sjtj.modle.activity.WebViewActivity;
import com.obrirex.sjtj.modle.fragment.LiveFragment;
import com.obrirex.sjtj.modle.live.bean.MessageInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.rtmp.TXLivePusher;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: live streams, live rooms (IM chat, goods) and broadcasting, from the start screen. */
public class LiveJobsTest extends JobTestBase {

    /** Another viewer of the room: a second IM member (the app itself holds one). */
    private static V2TIMManager viewer(List<JsonObject> heard) {
        // Built by reflection so it is a separate member from the getInstance() one, whose login
        // status the room tests check.
        V2TIMManager other = ReflectionHelpers.callConstructor(V2TIMManager.class);
        // A different id from the owner wx-openid-2, named 王五, the name say() puts in each
        // message.
        other.login("wx-openid-3", "sig", null);
        V2TIMUserFullInfo me = new V2TIMUserFullInfo();
        me.setNickname("王五");
        other.setSelfInfo(me, null);
        other.joinGroup("group-5208", "", null);
        other.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] data) {
                // Keeps only the inner data object, so tests read cmd, msg and userName from it
                // directly.
                heard.add(JsonParser.parseString(new String(data)).getAsJsonObject().getAsJsonObject("data"));
            }
        });
        return other;
    }

    private static void say(V2TIMManager member, String cmd) {
        // Sends the room's custom-command envelope with the given inner cmd and an empty msg, then
        // idles the main looper so the app has handled it before the caller asserts.
        member.sendGroupCustomMessage(("{\"cmd\":\"CustomCmdMsg\",\"data\":{\"cmd\":\"" + cmd + "\",\"userName\":\"王五\",\"msg\":\"\"}}").getBytes(),
                "group-5208", 0, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The start screen's live tab: taps its fourth stream, a room. */
    private static void tapRoom(Activity start) {
        // The live list fills asynchronously, so the tap on row 3 waits until more than three rows
        // exist.
        tap(start.findViewById(R.id.btn_live));
        RecyclerView list = find(fragmentView(start, LiveFragment.class), RecyclerView.class);
        waitFor(() -> list.getAdapter().getItemCount() > 3);
        tap(row(list, 3));
    }

    private ActivityController<IMLiveActivity> enterRoom() throws Exception {
        login("tk-user-1");
        Activity start = startApp();
        tapRoom(start);
        // The tap only records the start intent; building the activity from it and running setup
        // is what opens the room.
        ActivityController<IMLiveActivity> controller = Robolectric.buildActivity(IMLiveActivity.class, started(start, IMLiveActivity.class)).setup();
        IMLiveActivity room = controller.get();
        TextView owner = room.findViewById(R.id.pusher_name);
        waitFor(() -> owner.getText().length() > 0 && messages(room).getCount() > 0);
        return controller;
    }

    @Test
    public void browseLiveAndEnterRoom() throws Exception {
        // Logged out before the room is entered and logged in after, so entering the room is what
        // logs the app into IM.
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
        IMLiveActivity room = enterRoom().get();
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());
        assertEquals("wx-openid-2", text(room, R.id.pusher_name));
        // One viewer, the app itself; another member's cmd 2 raises this to 2 in the chat test.
        assertEquals("1", text(room, R.id.look_num));
        // mUrl is read by reflection from the player: the stream address the room plays.
        assertEquals("https://app.example/files/live208.m3u8", ReflectionHelpers.getField(room.findViewById(R.id.videoplayer), "mUrl"));
    }

    /** Closed before the room's group info arrives: the app does not join the room after the screen is gone. */
    @Test
    public void leavingBeforeTheRoomLoadsLeavesNoViewerBehind() throws Exception {
        login("tk-user-1");
        Activity start = startApp();
        tapRoom(start);
        List<JsonObject> heard = new ArrayList<>();
        V2TIMManager other = viewer(heard);
        // create() without start or resume, then destroy() at once, so the room's loading replies
        // arrive after the screen is gone.
        Robolectric.buildActivity(IMLiveActivity.class, started(start, IMLiveActivity.class)).create().destroy();
        settle();
        // Join messages (cmd 2) heard by the other member must equal leave messages (cmd 3):
        // either no join was sent, or each one was matched by a leave.
        assertEquals(heard.stream().filter(d -> "2".equals(d.get("cmd").getAsString())).count(),
                heard.stream().filter(d -> "3".equals(d.get("cmd").getAsString())).count());
        other.quitGroup("group-5208", null);
    }

    @SuppressWarnings("unchecked")
    private static RecyclerArrayAdapter<MessageInfo> messages(IMLiveActivity room) {
        // Unchecked cast: relies on the message list's adapter holding MessageInfo items.
        return (RecyclerArrayAdapter<MessageInfo>) ((RecyclerView) room.findViewById(R.id.lvmessage)).getAdapter();
    }

    @Test
    public void chatReachesEveryMemberAndCountsViewers() throws Exception {
        ActivityController<IMLiveActivity> controller = enterRoom();
        IMLiveActivity room = controller.get();
        List<JsonObject> heard = new ArrayList<>();
        V2TIMManager other = viewer(heard);
        TextView count = room.findViewById(R.id.look_num);
        // cmd 2 raises the count from 1 to 2 and adds a line under the sender's name; the unknown
        // cmd x below adds no line and leaves the count at 2.
        say(other, "2");
        assertEquals("2", count.getText().toString());
        assertEquals("王五", messages(room).getItem(messages(room).getCount() - 1).getName());
        int shown = messages(room).getCount();
        say(other, "x");
        assertEquals(shown, messages(room).getCount());
        assertEquals("2", count.getText().toString());

        tap(room.findViewById(R.id.iv_publicchat));
        // The input dialog is reached through its fragment's tag.
        Dialog input = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("IMPinglunFragment")).getDialog();
        EditText text = input.findViewById(R.id.et_input);
        // Sending with an empty box puts nothing on the group.
        tap(input.findViewById(R.id.send_input));
        assertTrue(heard.isEmpty());
        // The spaces are trimmed: the group gets cmd 1, msg 你好 and the app user's name 张三, while
        // the local list shows the line under 我.
        text.setText(" 你好 ");
        tap(input.findViewById(R.id.send_input));
        assertEquals("1", heard.get(0).get("cmd").getAsString());
        assertEquals("你好", heard.get(0).get("msg").getAsString());
        assertEquals("张三", heard.get(0).get("userName").getAsString());
        MessageInfo mine = messages(room).getItem(messages(room).getCount() - 1);
        assertEquals("我", mine.getName());
        assertEquals("你好", mine.getContent());

        // Three leaves against a count of 2 go 2, 1, 0, 0: the count stops at zero and never goes
        // negative.
        say(other, "3");
        say(other, "3");
        say(other, "3");
        assertEquals("0", count.getText().toString());
        // Running the lifecycle down to destroy sends one last cmd 3, seen once the looper idles.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", heard.get(heard.size() - 1).get("cmd").getAsString());
        other.quitGroup("group-5208", null);
    }

    @Test
    public void roomGoods() throws Exception {
        IMLiveActivity room = enterRoom().get();
        tap(room.findViewById(R.id.iv_goods));
        Dialog goods = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("IMGoodsFragment")).getDialog();
        TextView num = goods.findViewById(R.id.goods_num);
        waitFor(() -> num.getText().length() > 0);
        // The panel's count text fills asynchronously, hence the wait before comparing.
        assertEquals("共1件商品", num.getText().toString());
        RecyclerView list = find(goods.findViewById(R.id.good_list), RecyclerView.class);
        // Tapping the first goods row starts WebViewActivity with the gift page; its price is
        // shown with a ¥ prefix and two decimals.
        tap(row(list, 0));
        assertEquals("¥ 199.00", text(row(list, 0), R.id.tx_money));
        Intent web = shadowOf(room).getNextStartedActivity();
        assertEquals("https://app.example/h5/gift.html", web.getStringExtra(WebViewActivity.URL));
    }

    @Test
    public void broadcastLive() throws Exception {
        LivePushActivity push = openPush("tk-user-2");
        TextView status = push.findViewById(R.id.push_status);
        TXLivePusher pusher = ReflectionHelpers.getField(push, "mLivePusher");
        // The start tap is repeated inside the wait, since an early tap may not start pushing; the
        // loop ends once the pusher reports it is pushing.
        waitFor(() -> {
            tap(push.findViewById(R.id.start_push));
            return pusher.isPushing();
        });
        assertEquals("直播中", status.getText().toString());
        // The backend records liveStatus 2 while pushing and 1 after stopping, so each wait polls
        // user/info until the value changes.
        waitFor(() -> "2".equals(liveStatus("tk-user-2")));
        // The pusher starts on the front camera, so one switch leaves isFrontCamera false.
        tap(push.findViewById(R.id.switch_camera));
        assertFalse(pusher.isFrontCamera());
        // The same button stops a running push.
        tap(push.findViewById(R.id.start_push));
        assertFalse(pusher.isPushing());
        assertEquals("未开始", status.getText().toString());
        waitFor(() -> "1".equals(liveStatus("tk-user-2")));
    }

    /** Logged in with this token: "mine"'s live row opens the broadcasting screen. */
    private LivePushActivity openPush(String token) throws Exception {
        login(token);
        HomeActivity home = openMine(startApp());
        tap(home.findViewById(R.id.rl_live));
        return follow(home, LivePushActivity.class);
    }

    private String liveStatus(String token) {
        JsonObject u = api("user/info", "token", token).getAsJsonObject("data");
        // Null when the user record has no liveStatus, as pushNeedsPermissionFromBackend expects
        // for a user whose push never started.
        return u.has("liveStatus") ? u.get("liveStatus").getAsString() : null;
    }

    /** Logged out, after a look at app 1's "mine" (from the start screen alone the login screen lacks its app: see the report). */
    @Test
    public void liveNeedsLogin() throws Exception {
        // Logged out, a room tap leads to LoginActivity, as does the mine screen's live row; the
        // app's IM instance stays logged out throughout.
        Activity start = startApp();
        // On a fresh install, before any sub-app was opened.
        tapRoom(start);
        follow(start, LoginActivity.class);
        HomeActivity mine = openMine(start);
        tap(mine.findViewById(R.id.rl_live));
        follow(mine, LoginActivity.class);
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
    }

    @Test
    public void pushNeedsPermissionFromBackend() throws Exception {
        LivePushActivity push = openPush("tk-user-1");
        // For tk-user-1 the start tap does nothing: the status stays 未开始 and the backend gains no
        // liveStatus.
        settle(); // the push permission has been asked and answered
        tap(push.findViewById(R.id.start_push));
        assertEquals("未开始", text(push, R.id.push_status));
        assertNull(liveStatus("tk-user-1"));
    }
}
