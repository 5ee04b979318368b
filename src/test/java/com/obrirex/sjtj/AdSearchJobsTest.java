/*
 * Drives the app's ad screens and its content searches end to end under Robolectric: each test
 * taps views, follows the activities those taps start and waits for answers from the local
 * backend. The ad tests share openAdPicker, which logs in, opens a feed article and follows its
 * promotion button to the ad list, and ads finds that list's RecyclerView. To make one request
 * fail, some tests point the sjtj.backend system property away from the backend and then set it
 * back to backend's port. The search tests check both the rows shown and the history that SpUtlis
 * stores.
 */
package com.obrirex.sjtj;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.obrirex.sjtj.bean.EventAdBean;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.activity.AddAdActivity;
import com.obrirex.sjtj.modle.activity.EnterpriseActivity;
import com.obrirex.sjtj.modle.activity.LoginActivity;
import com.obrirex.sjtj.modle.activity.MyActivity;
import com.obrirex.sjtj.modle.activity.MyAdActivity;
import com.obrirex.sjtj.modle.activity.PaviSearchActivity;
import com.obrirex.sjtj.modle.activity.SearchActivity;
import com.obrirex.sjtj.modle.activity.WebNewActivity;
import com.obrirex.sjtj.modle.fragment.PaviFragment;
import com.obrirex.sjtj.modle.fragment.StartFragment2;
import com.obrirex.sjtj.utils.SpUtlis;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: my ads (choose, manage, add, edit) and the content searches. */
public class AdSearchJobsTest extends JobTestBase {

    /** Ad posts the app makes (EventAdBean), seen as the subscribed screens see them. */
    public static class Ads {
        /**
         * Keeps every EventAdBean delivered while this object is registered, in arrival order, so
         * index 0 is the first post.
         */
        final List<EventAdBean> posted = new ArrayList<>();

        /**
         * EventBus calls this only while the object is registered; the test registers it just
         * around the confirm tap.
         */
        @Subscribe
        public void on(EventAdBean e) {
            posted.add(e);
        }
    }

    /** Logged in as 张三: start, open the article 新区规划发布 from the home feed and tap its promotion button; his two ads show. */
    private MyAdActivity openAdPicker() throws Exception {
        login("tk-user-1");
        WebNewActivity page = openFromFeed(202, WebNewActivity.class);
        tap(page.findViewById(R.id.ll_promotion));
        MyAdActivity picker = follow(page, MyAdActivity.class);
        // The list loads asynchronously, so the test polls. Two is this user's starting ad count,
        // and the add test expects three once its new ad is saved.
        waitFor(() -> ads(picker).getAdapter().getItemCount() == 2);
        return picker;
    }

    /**
     * The picker and the manager both use R.id.recyclerView, so one lookup serves both screens.
     */
    private static RecyclerView ads(Activity a) {
        return find(a.findViewById(R.id.recyclerView), RecyclerView.class);
    }

    @Test
    public void chooseAnAdToShowUnderMyContent() throws Exception {
        MyAdActivity picker = openAdPicker();
        RecyclerView rows = ads(picker);
        // When the list is reached from an article's promotion button, it shows the bottom bar
        // with the confirm button.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.ll_bottom).getVisibility());
        Ads ads = new Ads();
        EventBus.getDefault().register(ads);
        // Row 1 is the second ad. The confirm tap below posts it, and unregistering right after
        // keeps later posts out of ads.posted.
        tap(row(rows, 1).findViewById(R.id.content));
        tap(picker.findViewById(R.id.sure));
        EventBus.getDefault().unregister(ads);
        assertTrue(picker.isFinishing());
        assertEquals("开业大促", ads.posted.get(0).getAdBean().getTitle());
        // Once the picker finishes, a popup window is showing whose content holds the ly_wx_friend
        // share target.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing() && share.getContentView().findViewById(R.id.ly_wx_friend) != null);
    }

    /** Mine → 我的广告 opens the manager. */
    @Test
    public void manageMyAdsDeleteOneAndEditTheOther() throws Exception {
        login("tk-user-1");
        HomeActivity mine = openMine(startApp());
        tap(mine.findViewById(R.id.rl_my_ad));
        // The tap starts MyActivity, and that activity starts the manager, so the manager is
        // followed in two steps.
        MyAdActivity manager = follow(follow(mine, MyActivity.class), MyAdActivity.class);
        RecyclerView rows = ads(manager);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("新品上市", text(row(rows, 0), R.id.tv_title));
        assertEquals("底部", text(row(rows, 0), R.id.tv_position));
        tap(row(rows, 0).findViewById(R.id.del));
        // Deleting goes through the server, so the test waits for the list to drop from two rows
        // to one.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The remaining row is 开业大促, the same ad the picker test chooses. Tapping it opens the
        // editor filled with that ad's title, phone and top position.
        tap(row(rows, 0).findViewById(R.id.content));
        AddAdActivity editor = follow(manager, AddAdActivity.class);
        EditText title = editor.findViewById(R.id.edt_title);
        assertEquals("开业大促", title.getText().toString());
        assertEquals("01000000001", text(editor, R.id.edt_phone));
        assertTrue(((RadioButton) editor.findViewById(R.id.checkbox_top)).isChecked());
        title.setText("开业大促第二周");
        // Moves the ad from top to bottom, which the list later shows as 底部.
        tap(editor.findViewById(R.id.ly_bottom));
        tap(editor.findViewById(R.id.sure));
        waitFor(editor::isFinishing);
        assertEquals("修改成功", toast());
        // The row changes only after the editor has finished and the list has reloaded from the
        // server.
        waitFor(() -> text(row(rows, 0), R.id.tv_title).equals("开业大促第二周"));
        assertEquals("底部", text(row(rows, 0), R.id.tv_position));
    }

    @Test
    public void addAnAdWithItsUploadedImage() throws Exception {
        MyAdActivity picker = openAdPicker();
        RecyclerView rows = ads(picker);
        tap(picker.findViewById(R.id.add_ad));
        AddAdActivity editor = follow(picker, AddAdActivity.class);
        // Checks run in order: an empty title is refused first, then a missing image.
        tap(editor.findViewById(R.id.sure));
        assertEquals("请输入标题", toast());
        ((EditText) editor.findViewById(R.id.edt_title)).setText("周末市集");
        tap(editor.findViewById(R.id.sure));
        assertEquals("请添加图片", toast());
        pickFromAlbum(editor, picture());
        // Without the server the upload fails: the loading dialog closes and says so.
        System.setProperty("sjtj.backend", "http://127.0.0.1:1");
        tap(editor.findViewById(R.id.sure));
        // The failed upload closes the loading dialog before the failure toast is read.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("图片上传失败", toast());
        // Points back at the live backend so the retry can upload and save.
        System.setProperty("sjtj.backend", "http://127.0.0.1:" + backend.getPort());
        tap(editor.findViewById(R.id.sure));
        waitFor(editor::isFinishing);
        assertEquals("添加成功", toast());
        // Two existing ads plus the new one, and the new ad comes first.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("周末市集", text(row(rows, 0), R.id.tv_title));
        String src = new JSONArray(new JSONObject(get("/api/ad/list?token=tk-user-1")).getJSONArray("data").getJSONObject(0)
                .getString("ad_data")).getJSONObject(0).getString("src");
        // The first ad's ad_data is a JSON array whose first entry has the image URL. The file
        // served at that path must begin with the same bytes that picture() wrote.
        assertTrue(src, src.contains("/files/") && get(new URL(src).getPath()).startsWith("\u0089PNG"));
    }

    @Test
    public void promotionNeedsLoginAndAnIntroOverFiftyOnlyWarns() throws Exception {
        // With no one logged in, the promotion button starts LoginActivity instead of the ad list.
        WebNewActivity page = openFromFeed(202, WebNewActivity.class);
        tap(page.findViewById(R.id.ll_promotion));
        started(page, LoginActivity.class);

        login("tk-user-1");
        AddAdActivity editor = Robolectric.buildActivity(AddAdActivity.class).setup().get();
        EditText intro = editor.findViewById(R.id.edt_intro);
        intro.setText("全场八折");
        // The counter shows the intro length out of a limit of 50, here 4 characters.
        assertEquals("4/50", text(editor, R.id.num));
        // Builds 51 characters, one over the limit.
        String longer = new String(new char[51]).replace('\0', '好');
        intro.setText(longer);
        // Going over the limit only warns. The text stays in the field, but the counter keeps the
        // last accepted count, 4/50.
        assertEquals("已达最大字数", toast());
        assertEquals(longer, intro.getText().toString());
        assertEquals("4/50", text(editor, R.id.num));
    }

    /**
     * Reads the whole body from the local backend. ISO-8859-1 turns each byte into one char, so
     * the raw bytes of a served file can be compared with startsWith.
     */
    private String get(String path) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + backend.getPort() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    /**
     * Writes a small image file into the app cache for the album pick; the uploaded copy is later
     * checked against its leading bytes.
     */
    private static File picture() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ad.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        return f;
    }

    @Test
    public void searchFromTheStartScreenWithHistory() throws Exception {
        Activity start = startApp();
        tap(fragmentView(start, StartFragment2.class).findViewById(R.id.ly_search));
        SearchActivity search = follow(start, SearchActivity.class);
        RecyclerView list = list(search.getWindow().getDecorView(), R.id.recyclerview);
        // Three searches on two terms: the history keeps 新区 once and lists the latest term first.
        search(search, "新区");
        waitFor(() -> list.getAdapter() instanceof RecyclerArrayAdapter && count(list) == 1);
        search(search, "企业");
        waitFor(() -> count(list) == 2);
        search(search, "新区");
        waitFor(() -> count(list) == 1);
        ((EditText) search.findViewById(R.id.search)).setText("");
        // Clearing the query shows the history. There are three rows for two terms: the terms plus
        // one more row, and tapping that extra row later empties the history.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("新区", text(row(list, 0), R.id.tx_search));
        assertEquals("企业", text(row(list, 1), R.id.tx_search));
        // Deleting a row removes the term from the screen and from the stored list.
        tap(row(list, 0).findViewById(R.id.iv_delete));
        assertEquals(Arrays.asList("企业"), SpUtlis.getSearchList());
        assertEquals(2, list.getAdapter().getItemCount());
        // Tapping a history row runs that search again, and 企业 finds two results.
        tap(row(list, 0).findViewById(R.id.ly_item));
        waitFor(() -> list.getAdapter() instanceof RecyclerArrayAdapter && count(list) == 2);
        tapItem(list, item -> "企业新闻".equals(item.title));
        follow(search, WebNewActivity.class);
        ((EditText) search.findViewById(R.id.search)).setText("");
        // After the deletion, row 1 is the extra row. Tapping it clears both the list and the
        // stored history.
        tap(row(list, 1).findViewById(R.id.ly_item));
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(SpUtlis.getSearchList().isEmpty());
    }

    @Test
    public void searchInsideASubAppFindsOnlyItsContent() throws Exception {
        // Shortcut 0 opens a sub-app's home screen, and its search button limits results to that
        // sub-app's content.
        HomeActivity home = shortcut(startApp(), 0);
        tap(home.findViewById(R.id.search));
        SearchActivity search = follow(home, SearchActivity.class);
        search(search, "号");
        RecyclerView list = list(search.getWindow().getDecorView(), R.id.recyclerview);
        // Only two of the sub-app's items match 号, and 二号选手 comes first.
        waitFor(() -> list.getAdapter() instanceof RecyclerArrayAdapter && count(list) == 2);
        assertEquals("二号选手", ((TestPojo) ((RecyclerArrayAdapter<?>) list.getAdapter()).getItem(0)).title);
        assertEquals(Arrays.asList("号"), SpUtlis.getSearchList());
        // A term with no match empties the list and shows EasyRecyclerView's empty view.
        search(search, "无此内容");
        waitFor(() -> count(list) == 0);
        assertEquals(View.VISIBLE, ((EasyRecyclerView) search.findViewById(R.id.recyclerview)).getEmptyView().getVisibility());
    }

    @Test
    public void searchVenues() throws Exception {
        Activity start = startApp();
        tap(start.findViewById(R.id.btn_pavi));
        tap(fragmentView(start, PaviFragment.class).findViewById(R.id.ly_search));
        PaviSearchActivity search = follow(start, PaviSearchActivity.class);
        // The network is down for the first search: the screen stays and the next search shows its venue.
        settle();
        System.setProperty("sjtj.backend", "http://127.0.0.1:1");
        try {
            search(search, "科技");
            settle();
        } finally {
            System.setProperty("sjtj.backend", "http://127.0.0.1:" + backend.getPort());
        }
        search(search, "科技");
        RecyclerView list = list(search.getWindow().getDecorView(), R.id.recyclerview);
        waitFor(() -> list.getAdapter() instanceof RecyclerArrayAdapter && count(list) == 1);
        assertEquals("科技馆", ((TestPojo) ((RecyclerArrayAdapter<?>) list.getAdapter()).getItem(0)).title);
        // The term was searched twice but is stored once.
        assertEquals(Arrays.asList("科技"), SpUtlis.getSearchList());
        tap(row(list, 0));
        RecyclerView venue = list(follow(search, EnterpriseActivity.class).getWindow().getDecorView(), R.id.recyclerView);
        // The venue page fills two header views, and row 0 is the header that shows the venue
        // name.
        waitFor(() -> ((RecyclerArrayAdapter<?>) venue.getAdapter()).getHeaderCount() == 2);
        assertEquals("科技馆", text(row(venue, 0), R.id.name));
    }
}
