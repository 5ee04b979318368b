/*
 * Drives the promoter-account screens end to end: each test starts the app, sometimes after
 * changing the backend's seed data through useData or logging in with a token, then taps through
 * the start screen's promoter tab or the "mine" page. It checks the screens, the toasts and the
 * backend's own answers read back through api. The private helpers find things: text searches a
 * view tree for a label, list finds a RecyclerView that has rows, and promoterTab and focusTab
 * open the tab and its follow page. The tests rely on fixed seed data: tk-user-1 is not certified,
 * tk-user-2 owns the certified account with user id 2, and tk-user-3's certification was refused.
 * Tests that change data always do so before starting the app.
 */
package com.obrirex.sjtj;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.obrirex.sjtj.modle.activity.AddZxActivity;
import com.obrirex.sjtj.modle.activity.HomeShiXunActivity;
import com.obrirex.sjtj.modle.activity.LoginActivity;
import com.obrirex.sjtj.modle.activity.SxListActivity;
import com.obrirex.sjtj.modle.activity.SxSearchActivity;
import com.obrirex.sjtj.modle.activity.VideoNewActivity;
import com.obrirex.sjtj.modle.activity.WebViewActivity;
import com.obrirex.sjtj.modle.adapter.ShixunAdapter;
import com.obrirex.sjtj.modle.fragment.SxContentListFragment;
import com.obrirex.sjtj.modle.fragment.SxFocusListFragment;
import com.obrirex.sjtj.modle.fragment.SxFragment;
import com.obrirex.sjtj.modle.fragment.SxRecommendListFragment;
import com.obrirex.sjtj.utils.SpUtlis;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.obrirex.sjtj.bean.TestPojo;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: promoter accounts (推介号) from the start screen's tab and from "mine". */
public class PromoterJobsTest extends JobTestBase {

    /** The first TextView under root showing exactly text. */
    private static TextView text(View root, String text) {
        // Depth-first and pre-order, so a parent whose own text matches wins over its children,
        // and earlier children win over later ones; the match must be on the whole text, not a
        // part of it.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        // Only ViewGroups are searched further; any other view that does not match ends its
        // branch.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null when nothing in the tree shows the text, which lets callers use it as a wait
        // condition or with assertFalse.
        return null;
    }

    /**
     * Finds the tree's RecyclerView and returns it only once its adapter is set and holds at least
     * one item, so row lookups that follow do not meet an empty list.
     */
    private static RecyclerView list(View root) {
        RecyclerView list = find(root, RecyclerView.class);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Starts the app and opens the promoter tab through its bottom button; the activity returned
     * is the start screen, and the tab's fragments live inside it.
     */
    private static Activity promoterTab() throws Exception {
        Activity start = startApp();
        tap(start.findViewById(R.id.btn_sx));
        return start;
    }

    @Test
    public void recommendTabOpensHotContent() throws Exception {
        Activity start = promoterTab();
        // Default seed data puts exactly one item in the hot list. Tapping it opens the video
        // screen for node 302 and stores app 4 as the current app.
        RecyclerView hot = list(fragmentView(start, SxRecommendListFragment.class));
        waitFor(() -> count(hot) > 0);
        assertEquals(1, count(hot));
        tap(row(hot, 0));
        VideoNewActivity video = follow(start, VideoNewActivity.class);
        assertEquals("302", video.getIntent().getStringExtra("description_id"));
        assertEquals("4", SpUtlis.getAppListPojo().appID + "");
    }

    /**
     * Switches the promoter tab to its follow page by tapping the label shown in its header, then
     * returns that page's fragment view.
     */
    private static View focusTab(Activity start) {
        tap(text(fragmentView(start, SxFragment.class), "关注"));
        return fragmentView(start, SxFocusListFragment.class);
    }

    @Test
    public void followTabFollowsAndUnfollows() throws Exception {
        // The visitor is logged in before the app starts, so the follow list already knows who is
        // asking.
        login("tk-user-1");
        Activity start = promoterTab();
        RecyclerView accounts = list(focusTab(start));
        assertEquals("李四的推介号", text(row(accounts, 0), R.id.tv_title));
        tap(row(accounts, 0).findViewById(R.id.add_focus));
        waitFor(() -> "关注成功".equals(toast()));
        // The follow is checked on the backend as well as by the toast: the visitor's follow list
        // now has the account whose user id is 2.
        assertEquals(2, api("mark/myFollowList", "token", "tk-user-1").getAsJsonArray("data").get(0).getAsJsonObject().get("user_id").getAsInt());
        // The same button toggles, so a second tap unfollows and the backend list is empty again.
        tap(row(accounts, 0).findViewById(R.id.add_focus));
        waitFor(() -> "取消关注成功".equals(toast()));
        assertEquals(0, api("mark/myFollowList", "token", "tk-user-1").getAsJsonArray("data").size());
        // A tap on the row itself, not on its button, opens that account's home page.
        tap(row(accounts, 0));
        HomeShiXunActivity home = follow(start, HomeShiXunActivity.class);
        waitFor(() -> "李四的推介号".equals(text(home, R.id.tv_name)));
    }

    @Test
    public void searchAccounts() throws Exception {
        Activity start = promoterTab();
        tap(fragmentView(start, SxFragment.class).findViewById(R.id.img_search));
        SxSearchActivity searching = follow(start, SxSearchActivity.class);
        // Searching by the owner's name finds the account. Tapping the first result passes user id
        // 2 to the home screen as sxUserId, matching the account followed above.
        search(searching, "李四");
        RecyclerView found = list(searching.findViewById(R.id.recyclerview));
        waitFor(() -> text(row(found, 0), "李四的推介号") != null);
        tap(row(found, 0));
        assertEquals(2, follow(searching, HomeShiXunActivity.class).getIntent().getIntExtra("sxUserId", 0));
    }

    /** Logged in as the certified 李四: "mine" shows 推介号 and leads to his home. */
    private HomeShiXunActivity ownHome() throws Exception {
        // tk-user-2 owns the certified account. The mine page's label reads 推介号 only after its
        // state has loaded, and tapping the row before then would not open the home.
        login("tk-user-2");
        HomeActivity mine = openMine(startApp());
        TextView state = mine.findViewById(R.id.tx_sx);
        waitFor(() -> "推介号".equals(state.getText().toString()));
        tap(mine.findViewById(R.id.ly_sx));
        HomeShiXunActivity home = follow(mine, HomeShiXunActivity.class);
        waitFor(() -> "李四的推介号".equals(text(home, R.id.tv_name)));
        return home;
    }

    @Test
    public void searchOneAccountsContent() throws Exception {
        // Adds 21 copies of node 302 with ids 10 to 30, so together with node 302 a content search
        // matches 22 items.
        useData(db -> {
            for (int id = 10; id <= 30; id++) {
                JsonObject copy = node(db, 302).deepCopy();
                copy.addProperty("id", id);
                db.getAsJsonArray("nodes").add(copy);
            }
        });
        HomeShiXunActivity home = ownHome();
        tap(home.findViewById(R.id.btn_search));
        SxSearchActivity searching = follow(home, SxSearchActivity.class);
        // A term with no matches must show the list's empty view, and settle lets that result
        // arrive before it is checked.
        search(searching, "无此内容");
        settle();
        assertEquals(View.VISIBLE, ((EasyRecyclerView) searching.findViewById(R.id.recyclerview)).getEmptyView().getVisibility());
        search(searching, "视频");
        RecyclerView found = list(searching.findViewById(R.id.recyclerview));
        RecyclerArrayAdapter<?> items = (RecyclerArrayAdapter<?>) found.getAdapter();
        // The first page holds 20 items. The next page brings the last 2, for 22, and the page
        // after that is empty, so the count stays at 22.
        waitFor(() -> items.getCount() == 20);
        // Scrolling to the end brings the next page, and then the empty one after it, below the rows shown.
        row(found, 20);
        waitFor(() -> items.getCount() == 22);
        row(found, 22);
        settle();
        assertEquals(22, items.getCount());
        // Index 21 holds id 10, and row 0 holds node 302. This fits results sorted by descending
        // id: 302 first, then 30 down to 10.
        assertEquals(10, ((TestPojo) items.getItem(21)).id);
        // Once results have come in, the empty view left over from the earlier search must be
        // hidden.
        assertEquals(View.GONE, ((EasyRecyclerView) searching.findViewById(R.id.recyclerview)).getEmptyView().getVisibility());
        waitFor(() -> text(row(found, 0), "推介号视频") != null);
        tap(row(found, 0));
        assertEquals("302", follow(searching, VideoNewActivity.class).getIntent().getStringExtra("description_id"));
    }

    @Test
    public void promoterHomeContentPinIntroAndFans() throws Exception {
        HomeShiXunActivity home = ownHome();
        // The owner's home lists their posts. Row 1 is used, so at least two rows are needed
        // before its pin button is read.
        RecyclerView content = list(fragmentView(home, SxContentListFragment.class));
        waitFor(() -> content.getAdapter().getItemCount() >= 2);
        TextView pin = row(content, 1).findViewById(R.id.set_hot);
        assertEquals("设置为热门推荐", pin.getText().toString());
        // The first tap pins the post and the label changes. A second tap is refused with a toast
        // that repeats the new label, because the post is already pinned.
        tap(pin);
        waitFor(() -> "已设置为热门推荐".equals(pin.getText().toString()));
        assertEquals("推荐成功", toast());
        tap(pin);
        assertEquals("已设置为热门推荐", toast());

        tap(home.findViewById(R.id.btn_edit));
        // The intro editor is a DialogFragment found by its tag. Its dialog is taken after the
        // tap, because the fragment only exists from that point on.
        Dialog edit = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("SxEditIntroFragment")).getDialog();
        ((EditText) edit.findViewById(R.id.edit_intro)).setText("新的简介");
        tap(edit.findViewById(R.id.sure));
        TextView intro = home.findViewById(R.id.tv_intro);
        waitFor(() -> "新的简介".equals(intro.getText().toString()));
        assertEquals("修改成功", toast());
        tap(home.findViewById(R.id.btn_edit));
        Dialog again = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("SxEditIntroFragment")).getDialog();
        // Confirming the unchanged intro is refused, since it still equals the saved one. Clearing
        // the text then disables the confirm button.
        tap(again.findViewById(R.id.sure));
        assertEquals("简介未修改", toast());
        ((EditText) again.findViewById(R.id.edit_intro)).setText("");
        assertFalse(again.findViewById(R.id.sure).isClickable());

        tap(home.findViewById(R.id.tv_fans));
        SxListActivity fans = follow(home, SxListActivity.class);
        assertEquals("我的粉丝", text(fans, R.id.title));
        RecyclerView rows = list(fans.findViewById(R.id.fragment_container));
        assertEquals("王五", text(row(rows, 0), R.id.tv_title));
        tap(row(rows, 0));
        // The fan row's user is not certified, so tapping it gives a toast instead of opening a
        // home page.
        assertEquals("该用户暂未认证", toast());
        RecyclerView hot = list(fragmentView(promoterTab(), SxRecommendListFragment.class));
        // Back on the promoter tab, the hot list has grown from the 1 item seen in
        // recommendTabOpensHotContent to 2, counting the post pinned above.
        waitFor(() -> count(hot) == 2);
    }

    @Test
    public void publishPostFromHome() throws Exception {
        HomeShiXunActivity home = ownHome();
        tap(home.findViewById(R.id.btn_publish));
        AddZxActivity add = follow(home, AddZxActivity.class);
        // The checks run in a fixed order: title, then content, then picture. Each tap reports
        // only the first thing missing.
        tap(add.findViewById(R.id.sure));
        assertEquals("请输入标题", toast());
        ((EditText) add.findViewById(R.id.edt_title)).setText("新品发布");
        ((EditText) add.findViewById(R.id.edt_intro)).setText("  ");
        tap(add.findViewById(R.id.sure));
        assertEquals("请输入内容", toast());
        ((EditText) add.findViewById(R.id.edt_intro)).setText("正文");
        tap(add.findViewById(R.id.sure));
        assertEquals("请添加图片", toast());
        File picture = File.createTempFile("pick", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        pickFromAlbum(add, picture);
        // The picture is uploaded once it is picked. The post is confirmed only after imgUrl is
        // set, because confirming earlier would stop at the picture check.
        waitFor(() -> ReflectionHelpers.getField(add, "imgUrl") != null);
        tap(add.findViewById(R.id.sure));
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        // The backend's content list for app 4 puts the new post first. Its thumbnail is a file
        // the local test backend serves, on the port it was given.
        JsonObject post = api("mark/contentList", "appid", "4").getAsJsonObject("data").getAsJsonArray("content_list").get(0).getAsJsonObject();
        assertEquals("新品发布", post.get("title").getAsString());
        assertTrue(post.get("thumbHorizontal1").getAsString().startsWith("http://127.0.0.1:" + backend.getPort() + "/files/"));
        RecyclerView content = list(fragmentView(home, SxContentListFragment.class));
        // The post must also show in the owner's content list without a reload being triggered
        // here.
        waitFor(() -> ((RecyclerArrayAdapter<TestPojo>) content.getAdapter()).getAllData().stream().anyMatch(p -> "新品发布".equals(p.title)));
    }

    @Test
    public void photoTakenWhileTheEditorWasRecreatedIsPlaced() throws Exception {
        HomeShiXunActivity home = ownHome();
        tap(home.findViewById(R.id.btn_publish));
        // The editor is built by its own controller from the intent the home screen started, so
        // that the test can recreate it while a camera request is still open.
        ActivityController<AddZxActivity> editor = Robolectric.buildActivity(AddZxActivity.class, started(home, AddZxActivity.class)).setup();
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(editor.get().findViewById(R.id.add_pic));
        // Adding a picture opens a popup window; its take-photo entry starts the camera for a
        // result.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.take_photo));
        Intent camera = shadowOf(editor.get()).getNextStartedActivityForResult().intent;
        // The result is delivered to the recreated instance, not to the one that started the
        // camera. imgUri can only be set if the photo's target outlives that first instance.
        editor.recreate();
        shadowOf(editor.get()).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(ReflectionHelpers.getField(editor.get(), "imgUri") != null);
    }

    @Test
    public void certificationFromMine() throws Exception {
        login("tk-user-1");
        HomeActivity mine = openMine(startApp());
        TextView state = mine.findViewById(R.id.tx_sx);
        // Waits until the stored promoter info belongs to user 1, so the label checked next
        // reflects this user and not stale data.
        waitFor(() -> SpUtlis.getSxInfo().getUser_id() == 1);
        assertEquals("申请认证", state.getText().toString());
        tap(mine.findViewById(R.id.ly_sx));
        WebViewActivity web = follow(mine, WebViewActivity.class);
        assertEquals("认证流程", web.getIntent().getStringExtra(WebViewActivity.TITLE));
        // The certification page opens in a web view. Its URL names the app as the source and
        // carries the user's token as a query value.
        assertEquals("https://app.example/h5/auth.html?from=app&token=1", web.getIntent().getStringExtra(WebViewActivity.URL));
    }

    @Test
    public void followNeedsLoginAndNeverYourself() throws Exception {
        // Nobody is logged in yet, so tapping follow opens the login screen instead of following.
        Activity start = startApp();
        tap(start.findViewById(R.id.btn_sx));
        RecyclerView accounts = list(focusTab(start));
        tap(row(accounts, 0).findViewById(R.id.add_focus));
        follow(start, LoginActivity.class);
        login("tk-user-2");
        // After logging in as the account's owner, the mine page is opened so the app loads that
        // user's state. Following your own account is then refused, and the backend list stays
        // empty.
        HomeActivity mine = openMine(start);
        waitFor(() -> "推介号".equals(text(mine, R.id.tx_sx)));
        tap(row(accounts, 0).findViewById(R.id.add_focus));
        assertEquals("无法关注自己", toast());
        assertEquals(0, api("mark/myFollowList", "token", "tk-user-2").getAsJsonArray("data").size());
    }

    @Test
    public void visitorFollowsFromHomeAndSeesTheirLists() throws Exception {
        login("tk-user-1");
        Activity start = promoterTab();
        RecyclerView accounts = list(focusTab(start));
        // Visited as tk-user-1, the home shows a follow button, while the owner-only edit and
        // publish buttons are gone.
        tap(row(accounts, 0));
        HomeShiXunActivity home = follow(start, HomeShiXunActivity.class);
        TextView focus = home.findViewById(R.id.btn_focus);
        waitFor(() -> !text(home, R.id.tv_name).isEmpty());
        assertEquals("+ 关注", focus.getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.btn_edit).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btn_publish).getVisibility());
        tap(focus);
        waitFor(() -> "已关注".equals(focus.getText().toString()));
        // Following from the home page also updates the item behind the first row of the follow
        // list, so that list shows the new state without a reload.
        assertEquals(1, ((ShixunAdapter) accounts.getAdapter()).getItem(0).getIs_follow());

        tap(home.findViewById(R.id.tv_follow));
        SxListActivity follows = follow(home, SxListActivity.class);
        assertEquals("TA的关注", text(follows, R.id.title));
        // The followed account follows nobody, so its follow list shows the empty message.
        waitFor(() -> text(follows.findViewById(R.id.fragment_container), "暂无关注") != null);
    }

    @Test
    public void searchHistoryKeepsTenNewestFirst() throws Exception {
        Activity start = promoterTab();
        tap(fragmentView(start, SxFragment.class).findViewById(R.id.img_search));
        SxSearchActivity searching = follow(start, SxSearchActivity.class);
        // The first term finds nothing; the empty view is awaited so its result is in before the
        // next searches start.
        search(searching, "无此号");
        EasyRecyclerView results = searching.findViewById(R.id.recyclerview);
        waitFor(() -> results.getEmptyView().getVisibility() == View.VISIBLE);
        // Ten more terms, k1 to k10, make eleven distinct terms, so the limit of ten drops the
        // oldest one, the term with no results.
        for (int i = 1; i <= 10; i++) search(searching, "k" + i);
        // Searching k5 again moves it to the front instead of adding it twice. The list then reads
        // k5, k10, k9 and so on, still ten long.
        search(searching, "k5");
        List<String> history = SpUtlis.getSearchList();
        assertEquals(10, history.size());
        assertEquals("k5", history.get(0));
        assertEquals("k10", history.get(1));
        assertFalse(history.contains("无此号"));
    }

    @Test
    public void certificationRefusedOrLoggedOut() throws Exception {
        Activity start = startApp();
        HomeActivity loggedOut = openMine(start);
        // Logged out, the promoter row is hidden, and the header row leads to login instead.
        assertEquals(View.GONE, loggedOut.findViewById(R.id.ly_sx).getVisibility());
        tap(loggedOut.findViewById(R.id.rl_ad));
        follow(loggedOut, LoginActivity.class);

        login("tk-user-3");
        HomeActivity mine = openMine(start);
        // tk-user-3's certification was refused. The row's label says so, and tapping it opens the
        // web page under the same title.
        waitFor(() -> "认证失败".equals(text(mine, R.id.tx_sx)));
        tap(mine.findViewById(R.id.ly_sx));
        assertEquals("认证失败", follow(mine, WebViewActivity.class).getIntent().getStringExtra(WebViewActivity.TITLE));
    }
}
