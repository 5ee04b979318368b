/*
 * Robolectric tests that drive the account and "mine" screens from start to end. Each job opens
 * the app, switches to the mine tab, taps views by id and follows the activity each tap starts. It
 * then checks on-screen text, visibility, the login state kept by SpUtlis and the server state
 * read through api. A second group pins the single rules and error paths the jobs depend on, such
 * as input checks, login routing and amount formatting. Tests set System properties such as
 * sjtj.wechat.openid before a login tap to steer its outcome.
 */
package com.obrirex.sjtj;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrirex.sjtj.bean.PayBackPojo;
import com.obrirex.sjtj.bean.UserInfoPojo;
import com.obrirex.sjtj.bean.WxPojo;
import com.obrirex.sjtj.modle.activity.BianJiActivity;
import com.obrirex.sjtj.modle.activity.BindActivity;
import com.obrirex.sjtj.modle.activity.LoginActivity;
import com.obrirex.sjtj.modle.activity.MyActivity;
import com.obrirex.sjtj.modle.activity.SmsBindActivity;
import com.obrirex.sjtj.modle.activity.VideoNewActivity;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.SpUtlis;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: account and "mine", reached from the start screen's "我的" shortcut (app 1's Home on its "我的" tab). */
public class AccountJobsTest extends JobTestBase {

    @After
    public void clearSettings() {
        // Clears the three System properties any test may set, so each test starts without a
        // WeChat openid, nickname or carrier token.
        for (String k : new String[]{"sjtj.wechat.openid", "sjtj.wechat.name", "sjtj.phone.token"}) System.clearProperty(k);
    }

    // ---- jobs ----

    @Test
    public void job1_wechatLoginFromMine() throws Exception {
        HomeActivity home = openMine(startApp());
        tap(home, R.id.fast_login);
        LoginActivity login = follow(home, LoginActivity.class);
        // The first pass leaves the login screen through tv_go and returns home still logged out.
        tap(login, R.id.tv_go);
        follow(login, HomeActivity.class);
        assertFalse(SpUtlis.isLogin(login));

        // With this openid the wx tap finishes the login screen directly, whereas the openid in
        // smsBindFromMine leads on to SmsBindActivity.
        System.setProperty("sjtj.wechat.openid", "wx-openid-1");
        tap(login, R.id.wx);
        waitFor(login::isFinishing);
        assertTrue(SpUtlis.isLogin(login));
        // Home is checked after the login screen closes, so the mine page must show the new user's
        // name and the logged-in card.
        assertEquals("张三", text(home, R.id.tv_name));
        assertEquals(View.VISIBLE, home.findViewById(R.id.card_login).getVisibility());
    }

    @Test
    public void job2_unboundWechatBindsPhoneBySms() throws Exception {
        HomeActivity home = openMine(startApp());
        SmsBindActivity sms = smsBindFromMine(home);
        type(sms, R.id.et_phone, "13900000008");
        tap(sms, R.id.send_code);
        // The sent code is read back from backend, so the test types the real code and not a fixed
        // one.
        waitFor(() -> backend.smsCode("13900000008") != null);
        // Right after sending, the button shows the 60-second countdown and cannot be clicked.
        assertEquals("60秒后重新获取", text(sms, R.id.send_code));
        assertFalse(sms.findViewById(R.id.send_code).isClickable());
        type(sms, R.id.code, backend.smsCode("13900000008"));
        tap(sms, R.id.tv_login);
        waitFor(sms::isFinishing);
        assertTrue(SpUtlis.isLogin(sms));
        assertEquals("小明", text(home, R.id.tv_name));
    }

    @Test
    public void job3_oneTapPhoneBind() throws Exception {
        HomeActivity home = openMine(startApp());
        SmsBindActivity sms = smsBindFromMine(home);
        // fast_login on the SMS screen opens BindActivity for one-tap binding.
        tap(sms, R.id.fast_login);
        BindActivity bind = follow(sms, BindActivity.class);
        // The carrier token is set before the number is typed and submitted; the bound number is
        // then read back from the stored user.
        System.setProperty("sjtj.phone.token", "carrier-token-1");
        type(bind, R.id.et_phone, "13900000009");
        tap(bind, R.id.tv_login);
        follow(bind, HomeActivity.class);
        assertTrue(bind.isFinishing());
        assertTrue(SpUtlis.isLogin(bind));
        assertEquals("13900000009", SpUtlis.getUserMsgPojo().phoneNo);
    }

    @Test
    public void job4_mineShowsProfileGuideAndLogsOut() throws Exception {
        // Logs in with a token before the app starts, so the mine page opens signed in: fast_login
        // is hidden, the follow row is visible and the first-use guide shows.
        login("tk-user-1");
        HomeActivity home = openMine(startApp());
        assertEquals("张三", text(home, R.id.tv_name));
        assertEquals(View.GONE, home.findViewById(R.id.fast_login).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_guanzhu).getVisibility());
        assertTrue(guideShown(home));
        // isFirstIn is read with a default of true, so false proves the guide recorded that it was
        // shown.
        assertFalse(SpUtlis.getBoolean("isFirstIn", true));

        // tv_clear logs out: the login state and the stored user are cleared and the home activity
        // finishes.
        tap(home, R.id.tv_clear);
        assertFalse(SpUtlis.isLogin(home));
        assertNull(SpUtlis.getUserMsgPojo());
        assertTrue(home.isFinishing());
    }

    @Test
    public void job5_myCollectionsFollowsCommentsSpending() throws Exception {
        // Before the app reads any data, seeds three collects for user 1, a comment on node 201
        // and a 20-coin video payment.
        useData(d -> {
            collect(d, 1, 201);
            collect(d, 1, 202);
            collect(d, 1, 111);
            d.getAsJsonArray("comments").add(JsonParser.parseString("{\"id\":3,\"target\":201,\"userId\":1,\"content\":\"好看\",\"time\":1700000500}"));
            d.getAsJsonArray("pays").add(JsonParser.parseString("{\"id\":1,\"userId\":1,\"totalFee\":\"20\",\"timeEnd\":\"20240102030405\","
                    + "\"dataType\":\"video\",\"description_id\":\"403\",\"resourceID\":\"5403\",\"reserve1\":\"coin\",\"reserve2\":\"-\"}"));
        });
        login("tk-user-1");
        HomeActivity home = openMine(startApp());

        tap(home, R.id.rl_shoucang);
        MyActivity collects = follow(home, MyActivity.class);
        // Three collects were seeded, but the page must list exactly 2 rows.
        RecyclerView list = rows(collects, 2);
        assertEquals("新区规划发布", text(row(list, 0), R.id.tv_title));
        tap(row(list, 1), R.id.content);
        follow(collects, VideoNewActivity.class);
        // Deleting drops the row from the adapter at once, while the server copy is polled until
        // the title is gone from user/myCollect.
        tap(row(list, 0), R.id.del);
        assertEquals(1, list.getAdapter().getItemCount());
        waitFor(() -> !api("user/myCollect", "token", "tk-user-1").toString().contains("新区规划发布"));

        tap(home, R.id.rl_guanzhu);
        MyActivity follows = follow(home, MyActivity.class);
        list = rows(follows, 1);
        assertEquals("新闻", text(row(list, 0), R.id.tv_title));
        // Deleting the only followed row must leave user/myFocus with an empty data array.
        tap(row(list, 0), R.id.del);
        waitFor(() -> api("user/myFocus", "token", "tk-user-1").toString().contains("\"data\":[]"));

        tap(home, R.id.rl_pinglun);
        MyActivity comments = follow(home, MyActivity.class);
        list = rows(comments, 1);
        assertEquals("好看", text(row(list, 0), R.id.pl_content));
        tap(row(list, 0), R.id.ll);
        follow(comments, VideoNewActivity.class);
        tap(row(list, 0), R.id.del);
        // Waits for the 删除成功 toast before checking the server, so the delete request has
        // completed.
        waitFor(() -> "删除成功".equals(toast()));
        assertFalse(api("comment/mine", "token", "tk-user-1").toString().contains("好看"));

        tap(home, R.id.rl_xiaofei);
        MyActivity spending = follow(home, MyActivity.class);
        // The coin payment shows as 视频 with the minus sign from reserve2, the fee 20 with no
        // currency suffix and the colour start_blue. Its timeEnd is shown as month-day and time
        // without the year.
        View pay = row(rows(spending, 1), 0);
        assertEquals("视频", text(pay, R.id.tv_title));
        assertEquals("-20", text(pay, R.id.coin_num));
        assertEquals(pay.getResources().getColor(R.color.start_blue), ((TextView) pay.findViewById(R.id.coin_num)).getCurrentTextColor());
        assertEquals("01-02 03:04:05", text(pay, R.id.time));
    }

    @Test
    public void job6_walletRechargeStaysUnpaid() throws Exception {
        login("tk-user-1");
        HomeActivity home = openMine(startApp());
        tap(home, R.id.rl_zhanghu);
        MyActivity wallet = follow(home, MyActivity.class);
        // The wallet first loads a balance of 0.
        waitFor(() -> "0".equals(text(wallet, R.id.my_gold)));
        // Picks the second tier and then charges. The payment does not complete, so both the
        // balance and the server's coin value stay 0.
        tap(wallet, R.id.ly_money2);
        tap(wallet, R.id.charge);
        waitFor(() -> "支付未完成".equals(toast()));
        assertEquals("0", text(wallet, R.id.my_gold));
        assertTrue(api("user/info", "token", "tk-user-1").toString().contains("\"coin\":0"));
    }

    @Test
    public void job7_businessCardViewEditDeleteCreate() throws Exception {
        login("tk-user-1");
        HomeActivity home = openMine(startApp());
        tap(home, R.id.rl_mingpian);
        // Built with its own controller rather than through follow, so the test can pause and
        // resume it to reload the card after edits.
        ActivityController<MyActivity> card = Robolectric.buildActivity(MyActivity.class, started(home, MyActivity.class)).setup();
        MyActivity my = card.get();
        // Waits for the view count, then checks the name and the three chart entries from the
        // seeded card data.
        waitFor(() -> text(my, R.id.look_num).equals("共9人看过"));
        assertEquals("张三", text(my, R.id.tx_name));
        assertEquals(3, ((BarChart) my.findViewById(R.id.card_chart)).getData().getEntryCount());

        tap(my, R.id.bianji);
        BianJiActivity edit = follow(my, BianJiActivity.class);
        assertEquals("张三", text(edit, R.id.tx_name));
        type(edit, R.id.tx_work, "总监");
        tap(edit, R.id.save);
        waitFor(edit::isFinishing);
        assertEquals("提交成功", toast());
        // pause().resume() makes the card page reload, after which the edited job title must show.
        card.pause().resume();
        waitFor(() -> text(my, R.id.tx_work).equals("总监"));

        // Deleting the card shows no_mingpian and relabels the edit button as 添加名片.
        tap(my, R.id.del);
        waitFor(() -> my.findViewById(R.id.no_mingpian).getVisibility() == View.VISIBLE);
        assertEquals("添加名片", text(my, R.id.tx_bianji));

        tap(my, R.id.no_mingpian);
        BianJiActivity create = follow(my, BianJiActivity.class);
        // A new card opens with empty fields.
        assertEquals("", text(create, R.id.tx_name));
        // Each field gets 新 plus its view id, which gives four distinct values without hard-coded
        // text.
        for (int id : new int[]{R.id.tx_name, R.id.tx_work, R.id.tx_unit, R.id.tx_address}) type(create, id, "新" + id);
        tap(create, R.id.save);
        waitFor(create::isFinishing);
        card.pause().resume();
        waitFor(() -> my.findViewById(R.id.car_mingpian).getVisibility() == View.VISIBLE);
        assertEquals("新" + R.id.tx_name, text(my, R.id.tx_name));
    }

    @Test
    public void job8_helpAboutAgreementPolicyPages() throws Exception {
        HomeActivity home = openMine(startApp());
        tap(home, R.id.rl_bangzhu);
        MyActivity help = follow(home, MyActivity.class);
        assertEquals("帮助与反馈", text(help, R.id.title));
        // The help and about pages load HTML content into the web view, while the agreement and
        // policy pages load a URL.
        assertEquals("<p>帮助</p>", shadowOf(web(help)).getLastLoadDataWithBaseURL().data);
        tap(home, R.id.rl_guanyu);
        MyActivity about = follow(home, MyActivity.class);
        assertEquals("<p>关于</p>", shadowOf(web(about)).getLastLoadDataWithBaseURL().data);
        tap(home, R.id.agreement);
        MyActivity user = follow(home, MyActivity.class);
        assertEquals("用户协议", text(user, R.id.title));
        assertEquals("https://app.example/h5/user.html", shadowOf(web(user)).getLastLoadedUrl());
        tap(home, R.id.policy);
        MyActivity policy = follow(home, MyActivity.class);
        assertEquals("隐私政策", text(policy, R.id.title));
        assertEquals("https://app.example/h5/policy.html", shadowOf(web(policy)).getLastLoadedUrl());
    }

    // ---- rules and error paths the jobs rest on ----

    @Test
    public void loginRoutesByReplyAndLauncher() {
        // With no openid set, the wx tap leaves the login screen open, as for a cancelled login.
        LoginActivity cancelled = open(LoginActivity.class, new Intent());
        tap(cancelled, R.id.wx);
        assertFalse(cancelled.isFinishing());

        System.setProperty("sjtj.wechat.openid", "wx-openid-2");
        // Opened with appID and template extras, a successful login goes straight to HomeActivity
        // with top set to true.
        LoginActivity direct = open(LoginActivity.class, new Intent().putExtra("appID", 1).putExtra("template", 1));
        tap(direct, R.id.wx);
        Intent home = follow(direct, HomeActivity.class).getIntent();
        assertTrue(home.getBooleanExtra("top", false));
        assertEquals("李四", SpUtlis.getUserMsgPojo().nickname);
    }

    @Test
    public void smsBindRefusesMissingOrMalformedInput() {
        // Each bad input shows a toast and leaves the buttons usable: an empty phone, a 5-digit
        // phone, an empty code, then a code with the bad phone still typed.
        SmsBindActivity sms = open(SmsBindActivity.class, new Intent().putExtra("WxPojo", wx("wx-new")));
        tap(sms, R.id.send_code);
        assertEquals("请输入手机号码", toast());
        type(sms, R.id.et_phone, "12345");
        tap(sms, R.id.send_code);
        assertEquals("请输入正确的手机号码", toast());
        assertTrue(sms.findViewById(R.id.send_code).isEnabled());
        assertEquals("获取验证码", text(sms, R.id.send_code));

        tap(sms, R.id.tv_login);
        assertEquals("请输入验证码", toast());
        type(sms, R.id.code, "000000");
        tap(sms, R.id.tv_login);
        assertEquals("请输入正确的手机号码", toast());
        assertTrue(sms.findViewById(R.id.tv_login).isEnabled());

        type(sms, R.id.et_phone, "13900000008");
        tap(sms, R.id.send_code);
        waitFor(() -> backend.smsCode("13900000008") != null);
        // Advancing the main looper by 60 s runs out the countdown, which restores the button text
        // and makes it clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", text(sms, R.id.send_code));
        assertTrue(sms.findViewById(R.id.send_code).isClickable());
        // Types whichever of 000000 and 111111 differs from the sent code, so the code is sure to
        // be wrong.
        type(sms, R.id.code, backend.smsCode("13900000008").equals("000000") ? "111111" : "000000");
        tap(sms, R.id.tv_login);
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(SpUtlis.isLogin(sms));
        assertFalse(sms.isFinishing());
    }

    @Test
    public void oneTapNeedsAValidNumberAndTheCarriersWord() {
        Intent intent = new Intent().putExtra("WxPojo", wx("wx-new"));
        BindActivity bind = open(BindActivity.class, intent);
        // A ten-digit number starting with 2 is rejected before any request is made.
        type(bind, R.id.et_phone, "2390000000");
        tap(bind, R.id.tv_login);
        assertEquals("请输入正确的手机号码", toast());

        // A valid number with no carrier token set gets 验证失败.
        type(bind, R.id.et_phone, "13900000009");
        tap(bind, R.id.tv_login);
        waitFor(() -> "验证失败".equals(toast()));

        // The token that binds 13900000009 in job3 fails for 13900000008 with 本机号码校验失败.
        System.setProperty("sjtj.phone.token", "carrier-token-1");
        BindActivity other = open(BindActivity.class, intent);
        type(other, R.id.et_phone, "13900000008");
        tap(other, R.id.tv_login);
        waitFor(() -> "本机号码校验失败".equals(toast()));
        assertFalse(SpUtlis.isLogin(other));
    }

    @Test
    public void mineRowsFollowTheAppConfigAndGateOnLogin() throws Exception {
        // With mineFocus 0 and help 2 in the first app's config, the follow and help rows are
        // hidden.
        useData(d -> {
            JsonObject app = d.getAsJsonArray("apps").get(0).getAsJsonObject();
            app.addProperty("mineFocus", 0);
            app.addProperty("help", 2);
        });
        // Setting isFirstIn to false keeps the first-use guide from showing.
        SpUtlis.putBoolean("isFirstIn", false);
        UserInfoPojo stale = new UserInfoPojo();
        stale.token = "tk-gone";
        // A stored user with the token tk-gone is logged out once the mine page opens, so tapping
        // collections leads to LoginActivity.
        login(stale);
        HomeActivity home = openMine(startApp());
        assertFalse(SpUtlis.isLogin(home));
        assertFalse(guideShown(home));
        assertEquals(View.GONE, home.findViewById(R.id.rl_guanzhu).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rl_bangzhu).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_shoucang).getVisibility());
        assertTrue(shows(home.findViewById(R.id.rl_guanyu), "关于示例城市"));
        tap(home, R.id.rl_shoucang);
        follow(home, LoginActivity.class);
    }

    @Test
    public void unfavouritingMarksTheLocalRecordUncollectedWithOneLess() throws Exception {
        useData(d -> collect(d, 1, 201));
        login("tk-user-1");
        // Inserts a local collection record for the seeded item. After the row is deleted, the
        // record read back must be uncollected with a count of 0.
        App.getInstance().getDaoSession().getUserCollectionsDao().insert(DisplayUtil.getCollections("1", "5201", "video", "201", 2));

        MyActivity collects = open(MyActivity.class, new Intent().putExtra("name", "我的收藏"));
        tap(row(rows(collects, 1), 0), R.id.del);
        waitFor(() -> !DisplayUtil.getCollectionsList(collects, "1", "video", "5201", "201").get(0).getIsCollect());
        assertEquals(0, DisplayUtil.getCollectionsList(collects, "1", "video", "5201", "201").get(0).getCollectCount());
    }

    @Test
    public void spendingRowsShowKindAmountAndSign() throws Exception {
        // A cash recharge with totalFee 1805 and sign + shows as 充值 and +18.05元 in red45: the fee
        // is divided by 100 and gets a 元 suffix.
        useData(d -> d.getAsJsonArray("pays").add(JsonParser.parseString("{\"id\":1,\"userId\":1,\"totalFee\":\"1805\",\"timeEnd\":\"\","
                + "\"dataType\":\"recharge\",\"description_id\":\"\",\"resourceID\":\"\",\"reserve1\":\"cash\",\"reserve2\":\"+\"}")));
        login("tk-user-1");
        View pay = row(rows(open(MyActivity.class, new Intent().putExtra("name", "我的消费")), 1), 0);
        assertEquals("充值", text(pay, R.id.tv_title));
        assertEquals("+18.05元", text(pay, R.id.coin_num));
        assertEquals(pay.getResources().getColor(R.color.red45), ((TextView) pay.findViewById(R.id.coin_num)).getCurrentTextColor());
    }

    @Test
    public void walletAddsTenCoinsPerYuanOfTheChosenTierOnAPaidResult() {
        login("tk-user-1");
        MyActivity wallet = open(MyActivity.class, new Intent().putExtra("name", "我的账户"));
        waitFor(() -> "0".equals(text(wallet, R.id.my_gold)));
        // Choosing the third tier and then posting a paid PayBackPojo(0) raises the balance from 0
        // to 300, at 10 coins per yuan.
        tap(wallet, R.id.ly_money3);
        EventBus.getDefault().post(new PayBackPojo(0));
        assertEquals("300", text(wallet, R.id.my_gold));
        assertEquals("充值成功", toast());
    }

    @Test
    public void cardEditorListsEveryMissingFieldAndLeavesANewCardBlank() {
        login("tk-user-2");
        UserInfoPojo none = new UserInfoPojo();
        // businessCard "1" with a name still opens a blank editor. Saving lists every empty field
        // on its own line, including the phone, since phoneNo is empty.
        none.businessCard = "1";
        none.name = "旧名";
        none.phoneNo = "";
        BianJiActivity edit = open(BianJiActivity.class, new Intent().putExtra("userInfo", none));
        assertEquals("", text(edit, R.id.tx_name));
        tap(edit, R.id.save);
        assertEquals("您还未填写您的姓名\n您还未填写您的职位\n您还未填写您的单位\n您还未填写您的单位地址\n您还未填写您的手机号\n",
                toast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void webPageWithoutContentOrUrlShowsThePlaceholder() {
        // With neither content nor url, the page shows without_data; with both, the content is
        // loaded and no URL is.
        MyActivity empty = open(MyActivity.class, new Intent().putExtra("name", "帮助与反馈"));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.without_data).getVisibility());
        MyActivity both = open(MyActivity.class, new Intent().putExtra("name", "关于我们")
                .putExtra("content", "<p>x</p>").putExtra("url", "https://app.example/h5/about.html"));
        assertEquals(View.GONE, both.findViewById(R.id.without_data).getVisibility());
        assertNull(shadowOf(web(both)).getLastLoadedUrl());
    }

    // ---- helpers ----

    private SmsBindActivity smsBindFromMine(HomeActivity home) {
        // Logs in with an openid and nickname that lead on to SmsBindActivity, and checks that the
        // login screen finishes on the way.
        tap(home, R.id.fast_login);
        LoginActivity login = follow(home, LoginActivity.class);
        System.setProperty("sjtj.wechat.openid", "wx-new");
        System.setProperty("sjtj.wechat.name", "小明");
        tap(login, R.id.wx);
        SmsBindActivity sms = follow(login, SmsBindActivity.class);
        assertTrue(login.isFinishing());
        return sms;
    }

    /**
     * Looks up the view by id in the activity, or under a given row, and taps it.
     */
    private static View tap(Activity a, int id) {
        return tap(a.findViewById(id));
    }

    private static View tap(View root, int id) {
        return tap(root.findViewById(id));
    }

    /**
     * Sets the text directly, without sending key events.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** The list of a "mine" page once it holds n rows. */
    private static RecyclerView rows(Activity a, int n) {
        // Finds the page's RecyclerView under fragment_container, then waits until its adapter
        // reports exactly n items.
        RecyclerView list = find(a.findViewById(R.id.fragment_container), RecyclerView.class);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        return list;
    }

    private static android.webkit.WebView web(Activity a) {
        return find(a.findViewById(R.id.webview), android.webkit.WebView.class);
    }

    /**
     * The guide is detected by its text anywhere in the window.
     */
    private static boolean guideShown(Activity a) {
        return shows(a.getWindow().getDecorView(), "在这里申请");
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /**
     * Only openid is set; the other WxPojo fields keep their defaults.
     */
    private static WxPojo wx(String openid) {
        WxPojo wx = new WxPojo();
        wx.openid = openid;
        return wx;
    }

    private static void collect(JsonObject data, int user, int node) {
        JsonObject c = new JsonObject();
        // Ids follow the array size, so they run 1, 2, 3 across calls on the same data.
        c.addProperty("id", data.getAsJsonArray("collects").size() + 1);
        c.addProperty("userId", user);
        c.addProperty("nodeId", node);
        // appID is stored as a string, while userId and nodeId are numbers.
        c.addProperty("appID", "1");
        data.getAsJsonArray("collects").add(c);
    }
}
