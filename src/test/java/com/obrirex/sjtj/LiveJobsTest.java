package com.obrirex.sjtj;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.obrirex.sjtj.bean.UserInfoPojo;
import com.obrirex.sjtj.modle.activity.IMLiveActivity;
import com.obrirex.sjtj.modle.activity.LivePushActivity;
import com.obrirex.sjtj.modle.activity.LoginActivity;
import com.obrirex.sjtj.modle.activity.WebViewActivity;
import com.obrirex.sjtj.modle.fragment.LiveFragment;
import com.obrirex.sjtj.modle.live.bean.MessageInfo;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.SpUtlis;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.rtmp.TXLivePusher;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: live streams, live rooms (IM chat, goods) and broadcasting, from the start screen. */
public class LiveJobsTest extends JobTestBase {

    /** A new app process: the tap guard, EventBus and the IM SDK keep state across tests, while the test clock starts again. */
    @Before
    public void freshProcess() {
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClick", -500L);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(V2TIMManager.class, "sInstance", null);
    }

    /** Asks the backend for a user with the given token (as the login screen would) and keeps it as logged in. */
    static void login(BackendServer backend, String token) throws Exception {
        SpUtlis.setUserMsgPojo(new Gson().fromJson(api(backend, "user/info", "token", token).get("data"), UserInfoPojo.class));
        SpUtlis.putBoolean("login", true);
    }

    static JsonObject api(BackendServer backend, String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url("http://127.0.0.1:" + backend.getPort() + "/api/" + path).post(form.build()).build();
        return JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    /** Launches the app and accepts the privacy rules. */
    static Activity start() throws Exception {
        Activity start = launch().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return start;
    }

    static void tap(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(v);
    }

    /** The view of the activity's fragment of the given class. */
    static View fragmentView(Activity activity, Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return f.getView();
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The row's view, with the list laid out at it. */
    static View row(RecyclerView list, int adapterPosition) {
        list.scrollToPosition(adapterPosition);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(adapterPosition).itemView;
    }

    static void tapRow(RecyclerView list, int adapterPosition) {
        tap(row(list, adapterPosition));
    }

    /** Waits until the activity has started cls and brings it up. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> cls) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            return found[0] != null;
        });
        return Robolectric.buildActivity(cls, found[0]).setup();
    }

    /** Start, then the start screen's "我的" shortcut: app 1's home on its "我的" tab. */
    static HomeActivity openMine(Activity start) throws Exception {
        ViewGroup tabs = start.findViewById(R.id.start_tab_ly_b);
        waitFor(() -> tabs.getChildCount() == 5);
        tap(tabs.getChildAt(4));
        HomeActivity home = follow(start, HomeActivity.class).get();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return home.findViewById(R.id.rl_live) != null;
        });
        return home;
    }

    /** Another viewer of the room: a second IM member (the app itself holds one). */
    private static V2TIMManager viewer(List<JsonObject> heard) {
        V2TIMManager other = ReflectionHelpers.callConstructor(V2TIMManager.class);
        other.login("wx-openid-3", "sig", null);
        V2TIMUserFullInfo me = new V2TIMUserFullInfo();
        me.setNickname("王五");
        other.setSelfInfo(me, null);
        other.joinGroup("group-5208", "", null);
        other.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] data) {
                heard.add(JsonParser.parseString(new String(data)).getAsJsonObject().getAsJsonObject("data"));
            }
        });
        return other;
    }

    private static void say(V2TIMManager member, String cmd) {
        member.sendGroupCustomMessage(("{\"cmd\":\"CustomCmdMsg\",\"data\":{\"cmd\":\"" + cmd + "\",\"userName\":\"王五\",\"msg\":\"\"}}").getBytes(),
                "group-5208", 0, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActivityController<IMLiveActivity> enterRoom() throws Exception {
        login(backend, "tk-user-1");
        Activity start = start();
        tap(start.findViewById(R.id.btn_live));
        RecyclerView list = find(fragmentView(start, LiveFragment.class), RecyclerView.class);
        waitFor(() -> list.getAdapter().getItemCount() > 3);
        tapRow(list, 3);
        ActivityController<IMLiveActivity> controller = follow(start, IMLiveActivity.class);
        IMLiveActivity room = controller.get();
        TextView owner = room.findViewById(R.id.pusher_name);
        waitFor(() -> owner.getText().length() > 0 && messages(room).getCount() > 0);
        return controller;
    }

    @Test
    public void browseLiveAndEnterRoom() throws Exception {
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
        IMLiveActivity room = enterRoom().get();
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());
        assertEquals("wx-openid-2", ((TextView) room.findViewById(R.id.pusher_name)).getText().toString());
        assertEquals("1", ((TextView) room.findViewById(R.id.look_num)).getText().toString());
    }

    @SuppressWarnings("unchecked")
    private static RecyclerArrayAdapter<MessageInfo> messages(IMLiveActivity room) {
        return (RecyclerArrayAdapter<MessageInfo>) ((RecyclerView) room.findViewById(R.id.lvmessage)).getAdapter();
    }

    @Test
    public void chatReachesEveryMemberAndCountsViewers() throws Exception {
        ActivityController<IMLiveActivity> controller = enterRoom();
        IMLiveActivity room = controller.get();
        List<JsonObject> heard = new ArrayList<>();
        V2TIMManager other = viewer(heard);
        TextView count = room.findViewById(R.id.look_num);
        say(other, "2");
        assertEquals("2", count.getText().toString());
        assertEquals("王五", messages(room).getItem(messages(room).getCount() - 1).getName());
        int shown = messages(room).getCount();
        say(other, "x");
        assertEquals(shown, messages(room).getCount());
        assertEquals("2", count.getText().toString());

        tap(room.findViewById(R.id.iv_publicchat));
        Dialog input = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("IMPinglunFragment")).getDialog();
        EditText text = input.findViewById(R.id.et_input);
        tap(input.findViewById(R.id.send_input));
        assertTrue(heard.isEmpty());
        text.setText(" 你好 ");
        tap(input.findViewById(R.id.send_input));
        assertEquals("1", heard.get(0).get("cmd").getAsString());
        assertEquals("你好", heard.get(0).get("msg").getAsString());
        assertEquals("张三", heard.get(0).get("userName").getAsString());
        MessageInfo mine = messages(room).getItem(messages(room).getCount() - 1);
        assertEquals("我", mine.getName());
        assertEquals("你好", mine.getContent());

        say(other, "3");
        say(other, "3");
        say(other, "3");
        assertEquals("0", count.getText().toString());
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
        assertEquals("共1件商品", num.getText().toString());
        RecyclerView list = find(goods.findViewById(R.id.good_list), RecyclerView.class);
        tapRow(list, 0);
        assertEquals("¥ 199.00", ((TextView) row(list, 0).findViewById(R.id.tx_money)).getText().toString());
        Intent web = shadowOf(room).getNextStartedActivity();
        assertEquals("https://app.example/h5/gift.html", web.getStringExtra(WebViewActivity.URL));
    }

    @Test
    public void broadcastLive() throws Exception {
        login(backend, "tk-user-2");
        HomeActivity home = openMine(start());
        tap(home.findViewById(R.id.rl_live));
        LivePushActivity push = follow(home, LivePushActivity.class).get();
        TextView status = push.findViewById(R.id.push_status);
        TXLivePusher pusher = ReflectionHelpers.getField(push, "mLivePusher");
        waitFor(() -> {
            tap(push.findViewById(R.id.start_push));
            return pusher.isPushing();
        });
        assertEquals("直播中", status.getText().toString());
        waitFor(() -> "2".equals(liveStatus("tk-user-2")));
        tap(push.findViewById(R.id.switch_camera));
        assertFalse(pusher.isFrontCamera());
        tap(push.findViewById(R.id.start_push));
        assertFalse(pusher.isPushing());
        assertEquals("未开始", status.getText().toString());
        waitFor(() -> "1".equals(liveStatus("tk-user-2")));
    }

    private String liveStatus(String token) {
        try {
            JsonObject u = api(backend, "user/info", "token", token).getAsJsonObject("data");
            return u.has("liveStatus") ? u.get("liveStatus").getAsString() : null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Logged out, after a look at app 1's "mine" (from the start screen alone the login screen lacks its app: see the report). */
    @Test
    public void liveNeedsLogin() throws Exception {
        Activity start = start();
        HomeActivity mine = openMine(start);
        tap(mine.findViewById(R.id.rl_live));
        follow(mine, LoginActivity.class);
        tap(start.findViewById(R.id.btn_live));
        RecyclerView list = find(fragmentView(start, LiveFragment.class), RecyclerView.class);
        waitFor(() -> list.getAdapter().getItemCount() > 3);
        tapRow(list, 3);
        follow(start, LoginActivity.class);
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
    }

    @Test
    public void pushNeedsPermissionFromBackend() throws Exception {
        login(backend, "tk-user-1");
        HomeActivity home = openMine(start());
        tap(home.findViewById(R.id.rl_live));
        LivePushActivity push = follow(home, LivePushActivity.class).get();
        long answered = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > answered);
        tap(push.findViewById(R.id.start_push));
        assertEquals("未开始", ((TextView) push.findViewById(R.id.push_status)).getText().toString());
        assertNull(liveStatus("tk-user-1"));
    }
}
