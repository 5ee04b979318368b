package com.obrirex.sjtj;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.obrirex.sjtj.bean.EventAdBean;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.bean.UserInfoPojo;
import com.obrirex.sjtj.modle.activity.AddAdActivity;
import com.obrirex.sjtj.modle.activity.LoginActivity;
import com.obrirex.sjtj.modle.activity.MyAdActivity;
import com.obrirex.sjtj.modle.activity.PaviSearchActivity;
import com.obrirex.sjtj.modle.activity.SearchActivity;
import com.obrirex.sjtj.modle.activity.WebNewActivity;
import com.obrirex.sjtj.modle.fragment.PaviFragment;
import com.obrirex.sjtj.modle.fragment.StartFragment2;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.SpUtlis;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: my ads (choose, manage, add, edit) and the content searches. */
public class AdSearchJobsTest extends JobSteps {

    /** Ad posts the app makes (EventAdBean), seen as the subscribed screens see them. */
    public static class Ads {
        final List<EventAdBean> posted = new ArrayList<>();

        @Subscribe
        public void on(EventAdBean e) {
            posted.add(e);
        }
    }

    /** Start, open the article 新区规划发布 from the home feed and tap its promotion button. */
    private static MyAdActivity openAdPicker() throws Exception {
        Activity start = start();
        RecyclerView feed = list(fragment(start, StartFragment2.class), R.id.recycle_view);
        waitFor(() -> count(feed) > 0);
        tapItem(feed, "新区规划发布");
        WebNewActivity page = follow(start, WebNewActivity.class);
        tap(page.findViewById(R.id.ll_promotion));
        return follow(page, MyAdActivity.class);
    }

    private static RecyclerView ads(Activity a) {
        return find(a.findViewById(R.id.recyclerView), RecyclerView.class);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void chooseAnAdToShowUnderMyContent() throws Exception {
        login();
        MyAdActivity picker = openAdPicker();
        RecyclerView rows = ads(picker);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.ll_bottom).getVisibility());
        Ads ads = new Ads();
        EventBus.getDefault().register(ads);
        tap(row(rows, 1).findViewById(R.id.content));
        tap(picker.findViewById(R.id.sure));
        EventBus.getDefault().unregister(ads);
        assertTrue(picker.isFinishing());
        assertEquals("开业大促", ads.posted.get(0).getAdBean().getTitle());
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing() && share.getContentView().findViewById(R.id.ly_wx_friend) != null);
    }

    /** Nothing opens the manager without "isSel" (MyActivity's "我的广告" case is empty), so it starts from its intent. */
    @Test
    public void manageMyAdsDeleteOneAndEditTheOther() throws Exception {
        login();
        MyAdActivity manager = Robolectric.buildActivity(MyAdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAdActivity.class)).setup().get();
        RecyclerView rows = ads(manager);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("新品上市", text(row(rows, 0), R.id.tv_title));
        assertEquals("底部", text(row(rows, 0), R.id.tv_position));
        tap(row(rows, 0).findViewById(R.id.del));
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        tap(row(rows, 0).findViewById(R.id.content));
        AddAdActivity editor = follow(manager, AddAdActivity.class);
        EditText title = editor.findViewById(R.id.edt_title);
        assertEquals("开业大促", title.getText().toString());
        assertEquals("01000000001", text(editor.getWindow().getDecorView(), R.id.edt_phone));
        assertTrue(((RadioButton) editor.findViewById(R.id.checkbox_top)).isChecked());
        title.setText("开业大促第二周");
        tap(editor.findViewById(R.id.ly_bottom));
        tap(editor.findViewById(R.id.sure));
        waitFor(editor::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> text(row(rows, 0), R.id.tv_title).equals("开业大促第二周"));
        assertEquals("底部", text(row(rows, 0), R.id.tv_position));
    }

    @Test
    public void addAnAdWithItsUploadedImage() throws Exception {
        login();
        MyAdActivity picker = openAdPicker();
        RecyclerView rows = ads(picker);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        tap(picker.findViewById(R.id.add_ad));
        AddAdActivity editor = follow(picker, AddAdActivity.class);
        tap(editor.findViewById(R.id.sure));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.edt_title)).setText("周末市集");
        tap(editor.findViewById(R.id.sure));
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(editor.findViewById(R.id.add_pic));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sel_in_album));
        Intent chooser = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        tap(editor.findViewById(R.id.sure));
        waitFor(editor::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("周末市集", text(row(rows, 0), R.id.tv_title));
        String src = new JSONArray(new JSONObject(get("/api/ad/list?token=tk-user-1")).getJSONArray("data").getJSONObject(0)
                .getString("ad_data")).getJSONObject(0).getString("src");
        assertTrue(src, src.contains("/files/") && get(new URL(src).getPath()).startsWith("\u0089PNG"));
    }

    @Test
    public void promotionNeedsLoginAndAnIntroOverFiftyOnlyWarns() throws Exception {
        Activity start = start();
        RecyclerView feed = list(fragment(start, StartFragment2.class), R.id.recycle_view);
        waitFor(() -> count(feed) > 0);
        tapItem(feed, "新区规划发布");
        WebNewActivity page = follow(start, WebNewActivity.class);
        tap(page.findViewById(R.id.ll_promotion));
        started(page, LoginActivity.class);

        login();
        AddAdActivity editor = Robolectric.buildActivity(AddAdActivity.class).setup().get();
        EditText intro = editor.findViewById(R.id.edt_intro);
        intro.setText("全场八折");
        assertEquals("4/50", text(editor.getWindow().getDecorView(), R.id.num));
        String longer = new String(new char[51]).replace('\0', '好');
        intro.setText(longer);
        assertEquals("已达最大字数", ShadowToast.getTextOfLatestToast());
        assertEquals(longer, intro.getText().toString());
        assertEquals("4/50", text(editor.getWindow().getDecorView(), R.id.num));
    }

    private String get(String path) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + backend.getPort() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    private static File picture() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ad.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        return f;
    }

    private static SearchActivity searchFor(SearchActivity search, String key) {
        EditText box = search.findViewById(R.id.search);
        box.setText(key);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    @Test
    public void searchFromTheStartScreenWithHistory() throws Exception {
        Activity start = start();
        tap(fragment(start, StartFragment2.class).findViewById(R.id.ly_search));
        SearchActivity search = follow(start, SearchActivity.class);
        RecyclerView list = list(search.getWindow().getDecorView(), R.id.recyclerview);
        searchFor(search, "新区");
        waitFor(() -> list.getAdapter() instanceof RecyclerArrayAdapter && count(list) == 1);
        searchFor(search, "企业");
        waitFor(() -> count(list) == 2);
        searchFor(search, "新区");
        waitFor(() -> count(list) == 1);
        ((EditText) search.findViewById(R.id.search)).setText("");
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("新区", text(row(list, 0), R.id.tx_search));
        assertEquals("企业", text(row(list, 1), R.id.tx_search));
        tap(row(list, 0).findViewById(R.id.iv_delete));
        assertEquals(Arrays.asList("企业"), SpUtlis.getSearchList());
        assertEquals(2, list.getAdapter().getItemCount());
        tap(row(list, 0).findViewById(R.id.ly_item));
        waitFor(() -> list.getAdapter() instanceof RecyclerArrayAdapter && count(list) == 2);
        tapItem(list, "企业新闻");
        follow(search, WebNewActivity.class);
        ((EditText) search.findViewById(R.id.search)).setText("");
        tap(row(list, 1).findViewById(R.id.ly_item));
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(SpUtlis.getSearchList().isEmpty());
    }

    @Test
    public void searchInsideASubAppFindsOnlyItsContent() throws Exception {
        Activity start = start();
        ViewGroup tabs = start.findViewById(R.id.start_tab_ly_b);
        waitFor(() -> tabs.getChildCount() == 5);
        tap(tabs.getChildAt(0));
        HomeActivity home = follow(start, HomeActivity.class);
        tap(home.findViewById(R.id.search));
        SearchActivity search = searchFor(follow(home, SearchActivity.class), "号");
        RecyclerView list = list(search.getWindow().getDecorView(), R.id.recyclerview);
        waitFor(() -> list.getAdapter() instanceof RecyclerArrayAdapter && count(list) == 2);
        assertEquals("二号选手", ((TestPojo) ((RecyclerArrayAdapter<?>) list.getAdapter()).getItem(0)).title);
        assertEquals(Arrays.asList("号"), SpUtlis.getSearchList());
    }

    @Test
    public void searchVenues() throws Exception {
        Activity start = start();
        tap(start.findViewById(R.id.btn_pavi));
        tap(fragment(start, PaviFragment.class).findViewById(R.id.ly_search));
        PaviSearchActivity search = follow(start, PaviSearchActivity.class);
        EditText box = search.findViewById(R.id.search);
        box.setText("科技");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = list(search.getWindow().getDecorView(), R.id.recyclerview);
        waitFor(() -> list.getAdapter() instanceof RecyclerArrayAdapter && count(list) == 1);
        assertEquals("科技馆", ((TestPojo) ((RecyclerArrayAdapter<?>) list.getAdapter()).getItem(0)).title);
        assertEquals(Arrays.asList("科技"), SpUtlis.getSearchList());
    }
}

/** Steps shared by the job tests of this issue: start, log in, follow screens, read and tap lists. */
abstract class JobSteps extends JobTestBase {

    /** ClickUtil keeps its last click time across tests while the clock starts again: start it afresh, as a new process does. */
    @Before
    public void freshClickUtil() throws Exception {
        Field last = ClickUtil.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        last.setLong(null, -500);
    }

    static Activity start() throws Exception {
        Activity start = launch().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return start;
    }

    static void login() {
        UserInfoPojo user = new UserInfoPojo();
        user.token = "tk-user-1";
        user.userId = 1;
        user.nickname = "张三";
        SpUtlis.setUserMsgPojo(user);
        SpUtlis.putBoolean("login", true);
    }

    static void tap(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(v);
    }

    /** Waits for the activity to start cls, passing over others, and gives its intent. */
    static Intent started(Activity from, Class<?> cls) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits for the activity to start cls and brings it up. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    static View fragment(Activity host, Class<?> cls) {
        for (Fragment f : ((FragmentActivity) host).getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return f.getView();
        throw new AssertionError(cls.getSimpleName());
    }

    static RecyclerView list(View root, int id) {
        return find(root.findViewById(id), RecyclerView.class);
    }

    static int count(RecyclerView rv) {
        return ((RecyclerArrayAdapter<?>) rv.getAdapter()).getCount();
    }

    /** The row at an adapter position, laid out. */
    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row of the item with this title in a RecyclerArrayAdapter list. */
    static void tapItem(RecyclerView rv, String title) {
        RecyclerArrayAdapter<?> adapter = (RecyclerArrayAdapter<?>) rv.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++)
            if (title.equals(((TestPojo) adapter.getItem(i)).title)) {
                tap(row(rv, adapter.getHeaderCount() + i));
                return;
            }
        throw new AssertionError(title);
    }

    static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }
}
