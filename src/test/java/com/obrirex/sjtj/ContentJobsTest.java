/*
 * Opens content screens from the home feed or from hand-built intents and checks what they show
 * and what a user can do there: comment, like, favourite, follow, share, enter passwords, pay
 * coins, play videos and view profile pages. A test typically adjusts the backend data with
 * useData, logs in with a token, opens an item by id, and then waits for asynchronous answers to
 * reach the views. Local records are checked by detaching greenDAO's cached entities and reading
 * the like, favourite and pay rows again through DisplayUtil. The helpers build a minimal TestPojo
 * for an intent, start an activity with it, and pick up the popup a screen raises about a second
 * after opening.
 */
package com.obrirex.sjtj;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.obrirex.sjtj.bean.SxAuthBean;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.activity.BigImgActivity;
import com.obrirex.sjtj.modle.activity.ConversationActivity;
import com.obrirex.sjtj.modle.activity.EnterpriseActivity;
import com.obrirex.sjtj.modle.activity.FileDisplayActivity;
import com.obrirex.sjtj.modle.activity.GovernmentActivity;
import com.obrirex.sjtj.modle.activity.VideoDetailActivity;
import com.obrirex.sjtj.modle.activity.VideoNewActivity;
import com.obrirex.sjtj.modle.activity.WBViewActivity;
import com.obrirex.sjtj.modle.activity.WebNewActivity;
import com.obrirex.sjtj.modle.activity.WebViewActivity;
import com.obrirex.sjtj.modle.fragment.CommentsFragment;
import com.obrirex.sjtj.modle.fragment.VoteListFragment;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.widget.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.smtt.sdk.WebView;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: articles, videos, live rooms, likes, follows, comments and paid content, from the home feed. */
public class ContentJobsTest extends JobTestBase {

    /** A 推介号 article with its author, the follow button, its text and its comments. */
    @Test
    public void readArticle() throws Exception {
        WebNewActivity web = openFromFeed(301, WebNewActivity.class);
        // The comment header's count is waited for first, so the article's answers have reached
        // the screen before its title, author and body are read.
        waitFor(() -> text(web, R.id.tx_pl).equals("全部评论（1）"));
        assertEquals("推介号文章", text(web, R.id.tx_title));
        assertEquals("李四的推介号", text(web, R.id.tx_name_t));
        assertEquals("+ 关注", text(web, R.id.btn_focus));
        assertTrue(html(web.findViewById(R.id.webview)).contains("推介号文章正文"));
        RecyclerView comments = find(web.findViewById(R.id.pl_recyclerView), RecyclerView.class);
        assertEquals(1, comments.getAdapter().getItemCount());
    }

    /** Back after following a link inside an article steps back in its page, not out of the article. */
    @Test
    public void backStepsBackInsideAnArticle() throws Exception {
        WebNewActivity web = openFromFeed(301, WebNewActivity.class);
        waitFor(() -> text(web, R.id.tx_pl).equals("全部评论（1）"));
        // The app's WebView wraps a platform view reached through getView(). Its shadow reports
        // that it can go back, which should route the back key into the page.
        ShadowWebView page = shadowOf(((WebView) web.findViewById(R.id.webview)).getView());
        page.setCanGoBack(true);
        // Both halves of the key press are sent, as a real back press delivers them. The activity
        // must stay open and call goBack exactly once.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(web.isFinishing());
        assertEquals(1, page.getGoBackInvocations());
    }

    /** Like, favourite and share an article from its bottom bar. */
    @Test
    public void likeFavouriteShare() throws Exception {
        login("tk-user-1");
        WebNewActivity web = openFromFeed(202, WebNewActivity.class);
        waitFor(() -> text(web, R.id.tx_pl).equals("全部评论（1）"));
        // fav is looked up inside my_bottom because btn_focus is also the id of the author's
        // follow button at the top of the article.
        View like = web.findViewById(R.id.ly_like), bar = web.findViewById(R.id.my_bottom), fav = bar.findViewById(R.id.btn_focus);
        tap(like);
        // The like button is waited on until it is enabled again, the point at which its request
        // has been answered. Item 202's count then reads 6.
        waitFor(like::isEnabled);
        assertTrue(like.isSelected());
        assertEquals("6", text(web, R.id.tx_likes));
        tap(fav);
        waitFor(fav::isEnabled);
        assertTrue(fav.isSelected());

        tap(bar.findViewById(R.id.btn_share));
        // Choosing a share target opens a second window, a card that names the article. Its
        // share_link button ends with the 分享成功 toast.
        tap(topWindow().findViewById(R.id.ly_wx_friend));
        View card = topWindow();
        assertTrue(text(card, R.id.name).contains("新区规划发布"));
        tap(card.findViewById(R.id.share_link));
        assertEquals("分享成功", toast());

        // Unliked, and the app started again: the record says not liked.
        tap(like);
        waitFor(like::isEnabled);
        assertFalse(like.isSelected());
        // detachAll empties the DAO's identity scope, so getUserLikes reads the like row from the
        // database as a restarted app would, not from a cached entity.
        App.getInstance().getDaoSession().getUserLikeDao().detachAll();
        assertFalse(DisplayUtil.getUserLikes(web, "1", "202", "image_text", "5202").get(0).getIsLike());
    }

    /** Follow, then unfollow, the author of a 推介号 article. */
    @Test
    public void followAuthor() throws Exception {
        login("tk-user-1");
        WebNewActivity web = openFromFeed(301, WebNewActivity.class);
        waitFor(() -> text(web, R.id.tx_pl).equals("全部评论（1）"));
        tap(web.findViewById(R.id.btn_focus));
        // The follow label changes to 已关注 after the success toast and back to + 关注 after the
        // unfollow toast.
        waitFor(() -> "关注成功".equals(toast()));
        assertEquals("已关注", text(web, R.id.btn_focus));
        tap(web.findViewById(R.id.btn_focus));
        waitFor(() -> "取消关注成功".equals(toast()));
        assertEquals("+ 关注", text(web, R.id.btn_focus));
    }

    /** Following yourself is refused by the server, and on the phone once "mine" has stored who you are. */
    @Test
    public void followingYourselfIsRefused() throws Exception {
        login("tk-user-2");
        WebNewActivity web = openFromFeed(301, WebNewActivity.class);
        waitFor(() -> text(web, R.id.tx_pl).equals("全部评论（1）"));
        tap(web.findViewById(R.id.btn_focus));
        // With nothing stored about the current user, the refusal comes from the server: no toast
        // appears and the label stays + 关注.
        settle();
        assertEquals(null, toast());
        assertEquals("+ 关注", text(web, R.id.btn_focus));
        // Stored user_id 2 is the article author in this data, as the immediate 无法关注自己 toast
        // shows. The check happens before any request, so no wait is needed.
        SpUtlis.setSxInfo(new Gson().fromJson("{\"state\":1,\"user_id\":2}", SxAuthBean.class));
        tap(web.findViewById(R.id.btn_focus));
        assertEquals("无法关注自己", toast());
        assertEquals("+ 关注", text(web, R.id.btn_focus));
    }

    /** Post a comment on an article; it shows at the top. An empty one is refused. */
    @Test
    public void commentOnArticle() throws Exception {
        login("tk-user-3");
        WebNewActivity web = openFromFeed(202, WebNewActivity.class);
        waitFor(() -> text(web, R.id.tx_pl).equals("全部评论（1）"));
        tap(web.findViewById(R.id.my_bottom).findViewById(R.id.ly_pl));
        View input = topWindow();
        // Submitting with an empty field shows 您还未填写评论内容~ and posts nothing; the header stays at
        // one comment.
        tap(input.findViewById(R.id.pinglun));
        assertEquals("您还未填写评论内容~", toast());
        ((EditText) input.findViewById(R.id.edit_pinglu)).setText("说得好");
        tap(input.findViewById(R.id.pinglun));
        // The header count rising from 1 to 2 marks that the post was answered. The new comment is
        // then row 0 of the comment list.
        waitFor(() -> text(web, R.id.tx_pl).equals("全部评论（2）"));
        RecyclerView comments = find(web.findViewById(R.id.pl_recyclerView), RecyclerView.class);
        assertTrue(text(row(comments, 0), R.id.tv_content).contains("说得好"));
    }

    /** A video plays in its player; its introduction opens under it. */
    @Test
    public void watchVideo() throws Exception {
        VideoNewActivity video = openFromFeed(201, VideoNewActivity.class);
        waitFor(() -> text(video, R.id.tx_title).equals("城市宣传片"));
        SampleCoverVideo player = video.findViewById(R.id.videoplayer);
        // The player's URL is read from its private mUrl field, since the test only needs to know
        // which file was set.
        assertEquals("https://app.example/files/v201.mp4", ReflectionHelpers.getField(player, "mUrl"));
        tap(player.getStartButton());
        // Three seconds of main-looper time let playback start, after which GSYVideoManager's
        // current player is this view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertSame(player, GSYVideoManager.instance().getPlayer());
        // Tapping expand makes the hidden introduction webview visible with its HTML.
        tap(video.findViewById(R.id.expand));
        assertEquals(View.VISIBLE, video.findViewById(R.id.webview).getVisibility());
        assertTrue(html(video.findViewById(R.id.webview)).contains("城市宣传片简介"));
    }

    /** A live stream with its intro, vote and comment tabs. */
    @Test
    public void watchLiveWithTabs() throws Exception {
        useData(db -> {
            // Item 208 gains a vote and item 211 is placed under it, so the live room shows a vote
            // tab with entries.
            node(db, 208).addProperty("vote", "2");
            node(db, 211).addProperty("parentID", 208);
        });
        ConversationActivity live = openFromFeed(208, ConversationActivity.class);
        assertEquals("城市发布会直播", text(live, R.id.tx_title));
        ViewPager pager = live.findViewById(R.id.my_viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // The three page titles are joined so that one assertion checks their order: 介绍, 投票, 评论.
        assertEquals("介绍投票评论", "" + pager.getAdapter().getPageTitle(0) + pager.getAdapter().getPageTitle(1) + pager.getAdapter().getPageTitle(2));
        assertEquals("https://app.example/files/live208.m3u8", ReflectionHelpers.getField(live.findViewById(R.id.videoplayer), "mUrl"));
        waitFor(() -> html(live.findViewById(R.id.tv_summary)).contains("发布会直播介绍"));

        pager.setCurrentItem(1);
        View voteTab = fragmentView(live, VoteListFragment.class);
        // The vote tab's list is created asynchronously inside its own pager, so the code waits
        // until a RecyclerView exists there.
        waitFor(() -> find(voteTab.findViewById(R.id.view_pager), RecyclerView.class) != null);
        BaseQuickAdapter<?, ?> entries = (BaseQuickAdapter<?, ?>) find(voteTab.findViewById(R.id.view_pager), RecyclerView.class).getAdapter();
        assertEquals("一号选手", ((TestPojo) entries.getData().get(0)).title);
        pager.setCurrentItem(2);
        EasyRecyclerView comments = fragmentView(live, CommentsFragment.class).findViewById(R.id.recyclerView);
        // With no comments, the comment tab shows its empty view with 暂无评论, and the bottom bar
        // counts 0.
        waitFor(() -> comments.getEmptyView().getVisibility() == View.VISIBLE);
        assertEquals("暂无评论", text(comments.getEmptyView(), R.id.tx_no));
        assertEquals("0", text(live.findViewById(R.id.my_bottom), R.id.pl_num));
    }

    /** On a live room: the comment input posts a PinglunPojo; the comment tab shows it on top. */
    @Test
    public void commentInLiveRoom() throws Exception {
        login("tk-user-1");
        ConversationActivity live = openFromFeed(208, ConversationActivity.class);
        View bar = live.findViewById(R.id.my_bottom);
        waitFor(() -> "0".equals(text(bar, R.id.pl_num))); // the comment tab has loaded
        tap(bar.findViewById(R.id.ly_pl));
        View input = topWindow();
        ((EditText) input.findViewById(R.id.edit_pinglu)).setText("直播不错");
        tap(input.findViewById(R.id.pinglun));
        // The bottom bar's count rising from 0 to 1 marks the posted comment. The comment tab then
        // shows it as its first row.
        waitFor(() -> "1".equals(text(bar, R.id.pl_num)));
        RecyclerView comments = find(live.findViewById(R.id.my_viewPager), RecyclerView.class);
        assertEquals("直播不错", text(row(comments, 0), R.id.tv_content));
    }

    /** In a sub-app home: a password-locked directory opens with the right password only. */
    @Test
    public void unlockDirectoryByPassword() throws Exception {
        // Item 501 gets the password 1234, so opening it raises the 加密内容 prompt.
        useData(db -> node(db, 501).addProperty("password", "1234"));
        HomeActivity home = openFromFeed(501, HomeActivity.class);
        View pop = popupAfterOneSecond();
        assertEquals("加密内容", text(pop, R.id.name));
        ((EditText) pop.findViewById(R.id.et_psd)).setText("4321");
        tap(pop.findViewById(R.id.pay));
        assertEquals("密码错误", toast());
        assertTrue(pop.isAttachedToWindow());
        ((EditText) pop.findViewById(R.id.et_psd)).setText("1234");
        tap(pop.findViewById(R.id.pay));
        assertFalse(pop.isAttachedToWindow());
        assertFalse(home.isFinishing());
    }

    /** Paying with coins needs coins, which no user has without a paid recharge; closing the prompt leaves. */
    @Test
    public void payingWithoutCoinsIsRefused() throws Exception {
        // With a fee of 10 and a user without coins, paying shows 金币不足 and stores no pay record.
        useData(db -> node(db, 501).addProperty("fee", "10"));
        login("tk-user-1");
        HomeActivity home = openFromFeed(501, HomeActivity.class);
        View pop = popupAfterOneSecond();
        assertEquals("10", text(pop, R.id.money_tx));
        tap(pop.findViewById(R.id.pay));
        waitFor(() -> "金币不足".equals(toast()));
        assertTrue(App.getInstance().getDaoSession().getUserPayDao().loadAll().isEmpty());
        // Closing the prompt without paying finishes the home, so unpaid content cannot be reached
        // behind it.
        tap(pop.findViewById(R.id.iv_close));
        assertTrue(home.isFinishing());
    }

    /** On a video: when the free minutes are over the pay prompt opens; a user with coins pays. */
    @Test
    public void videoTrialEndsThenCoinsPay() throws Exception {
        // Video 201 costs 20 with a free time of 3. The first user holds 50 coins, so paying once
        // leaves 50 − 20 = 30.
        useData(db -> {
            node(db, 201).addProperty("fee", "20");
            node(db, 201).addProperty("freeTime", "3");
            db.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("coin", 50);
        });
        login("tk-user-1");
        VideoNewActivity video = openFromFeed(201, VideoNewActivity.class);
        waitFor(() -> text(video, R.id.tx_title).equals("城市宣传片"));
        SampleCoverVideo player = video.findViewById(R.id.videoplayer);
        tap(player.getStartButton());
        // The top window is taken after three seconds of playback. Two more seconds must bring a
        // different window on top, the 付费内容 prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View playing = topWindow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View pop = topWindow();
        assertTrue(pop != playing);
        assertEquals("付费内容", text(pop, R.id.name));
        // Paying closes the prompt, keeps the video open, and stores exactly one pay record for
        // user 1 and item 201.
        tap(pop.findViewById(R.id.pay));
        waitFor(() -> "支付成功".equals(toast()));
        assertFalse(pop.isAttachedToWindow());
        assertFalse(video.isFinishing());
        assertEquals(1, DisplayUtil.getUserPay(video, "1", "201", "video", "5201").size());
        // reopened, the paid video plays past its free time, unasked and not charged again
        VideoNewActivity again = openFromFeed(201, VideoNewActivity.class);
        waitFor(() -> text(again, R.id.tx_title).equals("城市宣传片"));
        SampleCoverVideo player2 = again.findViewById(R.id.videoplayer);
        tap(player2.getStartButton());
        View before = topWindow();
        // Six seconds pass, beyond the point where the prompt came before, yet the top window is
        // unchanged. The player's mCurrentState field is compared with 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertSame(before, topWindow());
        assertEquals(2, (int) ReflectionHelpers.getField(player2, "mCurrentState"));
        // The backend's user info is asked directly: 30 coins left shows that the second viewing
        // charged nothing.
        assertEquals(30, api("user/info", "token", "tk-user-1").getAsJsonObject("data").get("coin").getAsInt());
    }

    /** In a live room: Enter in the password field submits it too. */
    @Test
    public void liveRoomPasswordByEnter() throws Exception {
        useData(db -> node(db, 208).addProperty("password", "6666"));
        ConversationActivity live = openFromFeed(208, ConversationActivity.class);
        View pop = popupAfterOneSecond();
        EditText psd = pop.findViewById(R.id.et_psd);
        psd.setText("6666");
        // Only the ENTER key-down is sent; the field's key handling submits the password, and
        // idling runs what that posts.
        psd.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pop.isAttachedToWindow());
        assertFalse(live.isFinishing());
    }

    private static View popupAfterOneSecond() {
        // The window on top is noted before waiting, so a new popup can be told apart from what
        // was already showing.
        View before = topWindow();
        // 1100 ms is just over one second, so work posted with a one-second delay has run by the
        // end of the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        View pop = topWindow();
        // The new window must also contain a pay button, which the password and fee prompts both
        // have and other popups lack.
        assertTrue("no popup", pop != before && pop.findViewById(R.id.pay) != null);
        return pop;
    }

    /** In a live room: like, favourite and share as a picture; the records outlive a restart. */
    @Test
    public void likeAndFavouriteInLiveRoom() throws Exception {
        login("tk-user-1");
        ConversationActivity live = openFromFeed(208, ConversationActivity.class);
        // In the live room the like button is btn_dz, while btn_focus in the bottom bar is the
        // favourite.
        View bar = live.findViewById(R.id.my_bottom), like = bar.findViewById(R.id.btn_dz), fav = bar.findViewById(R.id.btn_focus);
        tap(like);
        waitFor(like::isEnabled);
        assertTrue(like.isSelected());
        tap(fav);
        waitFor(fav::isEnabled);
        assertTrue(fav.isSelected());
        tap(fav);
        waitFor(fav::isEnabled);
        assertFalse(fav.isSelected());
        tap(like);
        waitFor(like::isEnabled);
        assertFalse(like.isSelected());
        tap(bar.findViewById(R.id.btn_share));
        // Sharing to ly_wx_circle and then share_image posts the room as a picture and ends with
        // the 分享成功 toast.
        tap(topWindow().findViewById(R.id.ly_wx_circle));
        tap(topWindow().findViewById(R.id.share_image));
        assertEquals("分享成功", toast());
        // Both DAOs are detached, so the like and favourite rows are read back from the database,
        // where each must now be false.
        App.getInstance().getDaoSession().getUserLikeDao().detachAll();
        App.getInstance().getDaoSession().getUserCollectionsDao().detachAll();
        assertFalse(DisplayUtil.getUserLikes(live, "1", "208", "live", "5208").get(0).getIsLike());
        assertFalse(DisplayUtil.getCollectionsList(live, "1", "live", "5208", "208").get(0).getIsCollect());
    }

    /** A like the server refuses (here: already liked there) leaves the live room's like button usable. */
    @Test
    public void refusedLikeLeavesTheLiveRoomLikeButtonUsable() throws Exception {
        // A like by u1 on 208 already exists in the backend, so the app's like request is refused.
        useData(db -> db.getAsJsonArray("likes").add(JsonParser.parseString("{\"id\": 1, \"who\": \"u1\", \"nodeId\": 208}")));
        login("tk-user-1");
        ConversationActivity live = openFromFeed(208, ConversationActivity.class);
        View like = live.findViewById(R.id.my_bottom).findViewById(R.id.btn_dz);
        tap(like);
        // After the refusal, the button must be enabled again and not selected.
        settle();
        assertTrue(like.isEnabled());
        assertFalse(like.isSelected());
    }

    /** An enterprise profile with its address, phone, website, products and like button. */
    @Test
    public void enterpriseProfile() throws Exception {
        // The feed holds only 206, so the first feed row opens the enterprise profile.
        useData(db -> db.add("mainHot", JsonParser.parseString("[206]")));
        login("tk-user-1");
        EnterpriseActivity shop = openFromFeed(206, EnterpriseActivity.class);
        RecyclerView list = find(shop.findViewById(R.id.recyclerView), RecyclerView.class);
        RecyclerArrayAdapter<?> products = (RecyclerArrayAdapter<?>) list.getAdapter();
        // The profile is row 0 of its list. Its product, 纪念徽章, is the adapter's only item.
        waitFor(() -> products.getCount() == 1);
        assertEquals("纪念徽章", ((TestPojo) products.getItem(0)).title);
        View card = row(list, 0);
        assertEquals("示例科技公司", text(card, R.id.name));

        // The address opens a dialog with the address as its message. The phone asks first, and
        // its positive button starts a tel: intent.
        tap(card.findViewById(R.id.ly_address));
        assertEquals("示例路8号", shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        tap(card.findViewById(R.id.ly_phone));
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("tel:01000000000", shadowOf(shop).getNextStartedActivity().getDataString());
        // The website row opens WebViewActivity titled with the company name and loading the shop
        // page.
        tap(card.findViewById(R.id.ly_web));
        WebViewActivity site = next(shop, WebViewActivity.class);
        assertEquals("示例科技公司", text(site, R.id.title));
        assertEquals("https://app.example/h5/shop.html", shadowOf(((WebView) site.findViewById(R.id.webview)).getView()).getLastLoadedUrl());
        // The product with id 214 opens its web address through WebViewActivity.
        tapItem(list, item -> item.id == 214);
        assertEquals("https://app.example/h5/product.html", shadowOf(shop).getNextStartedActivity().getStringExtra(WebViewActivity.URL));

        // Liking shows 1赞 on the card. Unliking then leaves the stored like row false, which is
        // read after detachAll.
        View like = card.findViewById(R.id.ly_dianzan);
        tap(like);
        waitFor(like::isEnabled);
        assertTrue(like.isSelected());
        assertEquals("1赞", text(card, R.id.tv_like));
        tap(like);
        waitFor(like::isEnabled);
        App.getInstance().getDaoSession().getUserLikeDao().detachAll();
        assertFalse(DisplayUtil.getUserLikes(shop, "1", "206", "shop", "5206").get(0).getIsLike());
    }

    /** An image full screen, saved to the phone; a file item opens in its viewer. */
    @Test
    public void viewAndSaveImageOpenFile() throws Exception {
        useData(db -> db.add("mainHot", JsonParser.parseString("[204, 205]")));
        Activity start = startApp();
        BigImgActivity image = openFromFeed(start, 204, BigImgActivity.class);
        assertEquals("夜景", text(image, R.id.title));
        // Saving writes one file into the SJTJ folder under external storage and shows a toast
        // starting with 图片已保存至.
        tap(image.findViewById(R.id.save_image));
        assertTrue(toast().startsWith("图片已保存至"));
        File saved = new File(Environment.getExternalStorageDirectory(), "SJTJ");
        assertEquals(1, saved.listFiles().length);

        // Item 205 opens FileDisplayActivity, whose webview loads the file's URL with its name as
        // the title.
        FileDisplayActivity file = openFromFeed(start, 205, FileDisplayActivity.class);
        assertEquals("办事指南.pdf", text(file, R.id.title));
        assertEquals("https://app.example/files/guide.pdf", shadowOf(((WebView) file.findViewById(R.id.webview)).getView()).getLastLoadedUrl());
    }

    /** An item as a list hands it on: the activities fetch the rest themselves. */
    private static TestPojo item(int id, String resourceID, String dataType) {
        // Only id, resourceID and dataType are filled in; the activities load the remaining fields
        // from the backend.
        TestPojo pojo = new TestPojo();
        pojo.id = id;
        pojo.resourceID = resourceID;
        pojo.dataType = dataType;
        return pojo;
    }

    private <T extends Activity> T open(Class<T> cls, String key, TestPojo item, boolean shiXun) {
        // The item goes under the key each activity reads. isShiXun is passed alongside, true for
        // the 推介号 items 301 and 302 and false for 112.
        return open(cls, new Intent().putExtra(key, item).putExtra("isShiXun", shiXun));
    }

    /** A government profile (nothing starts it) with its address, phone, website and products. */
    @Test
    public void governmentProfile() throws Exception {
        TestPojo[] shop = new TestPojo[1];
        // The shop item is fetched through the app's own content call, and the array carries the
        // callback's result out to the wait below.
        ContentApiUtils.content("5206", "shop", "206", new SimpleCallBack<TestPojo>() {
            public void onError(ApiException e) {
            }

            public void onSuccess(TestPojo pojo) {
                shop[0] = pojo;
            }
        });
        waitFor(() -> shop[0] != null);
        // The fetched item is passed under mData with isShiXun false, and the activity shows its
        // name as its title.
        GovernmentActivity gov = open(GovernmentActivity.class, "mData", shop[0], false);
        assertEquals("示例科技公司", text(gov, R.id.tv_title));
        RecyclerView list = find(gov.findViewById(R.id.recyclerView), RecyclerView.class);
        waitFor(() -> ((RecyclerArrayAdapter<?>) list.getAdapter()).getCount() == 1);
        View card = row(list, 0);
        tap(card.findViewById(R.id.tx_address));
        assertEquals("示例路8号", shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // The phone row asks first. The dialog's positive button starts a tel: intent with the
        // shop's number.
        tap(card.findViewById(R.id.tx_phone));
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("tel:01000000000", shadowOf(gov).getNextStartedActivity().getDataString());
        tap(card.findViewById(R.id.tx_web));
        assertEquals("https://app.example/h5/shop.html", shadowOf(gov).getNextStartedActivity().getStringExtra(WebViewActivity.URL));
        tapItem(list, item -> item.id == 214);
        assertEquals("https://app.example/h5/product.html", shadowOf(gov).getNextStartedActivity().getStringExtra(WebViewActivity.URL));
    }

    /** VideoDetailActivity from its intent plays a 推介号 video with its author, follow and comments. */
    @Test
    public void videoDetailByIntent() throws Exception {
        login("tk-user-1");
        // Item 302 is a 推介号 video, so it is opened with isShiXun true.
        VideoDetailActivity video = open(VideoDetailActivity.class, "TestPojo", item(302, "5302", "video"), true);
        waitFor(() -> text(video, R.id.tx_title).equals("推介号视频"));
        assertEquals("李四的推介号", text(video, R.id.tx_name_t));
        assertEquals("https://app.example/files/x302.mp4", ReflectionHelpers.getField(video.findViewById(R.id.videoplayer), "mUrl"));
        // The follow button's label is set asynchronously, so the code waits for + 关注 before
        // tapping it.
        waitFor(() -> text(video, R.id.btn_focus).equals("+ 关注"));
        tap(video.findViewById(R.id.btn_focus));
        waitFor(() -> "关注成功".equals(toast()));
        assertEquals("已关注", text(video, R.id.btn_focus));
        View bar = video.findViewById(R.id.my_bottom);
        // The comment count is waited on at 0 first, so the later change to 1 can only come from
        // the posted comment.
        waitFor(() -> "0".equals(text(bar, R.id.pl_num)));
        tap(bar.findViewById(R.id.ly_pl));
        ((EditText) topWindow().findViewById(R.id.edit_pinglu)).setText("好看");
        tap(topWindow().findViewById(R.id.pinglun));
        waitFor(() -> "1".equals(text(bar, R.id.pl_num)));
    }

    /** WBViewActivity from its intent shows an article with its author and comments, or a vote's pages. */
    @Test
    public void wbViewByIntent() throws Exception {
        login("tk-user-3");
        WBViewActivity web = open(WBViewActivity.class, "mTestPojo", item(301, "5301", "image_text"), true);
        waitFor(() -> text(web, R.id.tx_pl).equals("全部评论（1）"));
        assertEquals("李四的推介号", text(web, R.id.tx_name_t));
        assertTrue(html(web.findViewById(R.id.webview)).contains("推介号文章正文"));
        tap(web.findViewById(R.id.my_bottom).findViewById(R.id.ly_pl));
        ((EditText) topWindow().findViewById(R.id.edit_pinglu)).setText("学习了");
        tap(topWindow().findViewById(R.id.pinglun));
        waitFor(() -> text(web, R.id.tx_pl).equals("全部评论（2）"));

        // Item 112 is opened as a dir with an empty resourceID and isShiXun false, and it shows a
        // pager instead of an article.
        WBViewActivity vote = open(WBViewActivity.class, "mTestPojo", item(112, "", "dir"), false);
        ViewPager pages = vote.findViewById(R.id.view_pager);
        waitOverTime(() -> pages.getAdapter() != null);
        assertEquals(3, pages.getAdapter().getCount());
        // The pager has three pages. The item count of its first page, less one, is 2.
        assertEquals(2, ((RecyclerView) pages.getChildAt(0)).getAdapter().getItemCount() - 1);
    }
}
