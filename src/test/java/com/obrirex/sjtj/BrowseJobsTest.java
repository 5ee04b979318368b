/*
 * Drives the start screen, the sub-app homes, the app directory and the goods list through
 * Robolectric. The tests run against an HTTP backend whose data a test may change with useData
 * before it starts the app. The private helpers lay views out on a fixed 1080-pixel-wide screen,
 * pull lists to refresh by calling the SwipeRefreshLayout's stored listener, and poll for the next
 * started activity once an asynchronous answer has produced it. With these, a test can tap rows
 * and assert which screen and extras the tap leads to. Glide's singleton is static state shared
 * across tests: serveImages registers a loader on it, and the @After method clears it so the next
 * test builds a new instance.
 */
package com.obrirex.sjtj;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.StreamModelLoader;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.obrirex.sjtj.bean.AppListPojo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.greendao.AppListPojoDao;
import com.obrirex.sjtj.modle.activity.BigImgActivity;
import com.obrirex.sjtj.modle.activity.ConversationActivity;
import com.obrirex.sjtj.modle.activity.DeepLinkActivity;
import com.obrirex.sjtj.modle.activity.EnterpriseActivity;
import com.obrirex.sjtj.modle.activity.FileDisplayActivity;
import com.obrirex.sjtj.modle.activity.ListActivity;
import com.obrirex.sjtj.modle.activity.MainActivity;
import com.obrirex.sjtj.modle.activity.StartActivity;
import com.obrirex.sjtj.modle.activity.VideoNewActivity;
import com.obrirex.sjtj.modle.activity.VoteDetailActivity;
import com.obrirex.sjtj.modle.activity.WebNewActivity;
import com.obrirex.sjtj.modle.activity.WebViewActivity;
import com.obrirex.sjtj.modle.fragment.MineFragment;
import com.obrirex.sjtj.modle.fragment.HomeFirstFragment;
import com.obrirex.sjtj.modle.fragment.PicFragment;
import com.obrirex.sjtj.widget.BottomTabBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the start screen's feed, the sub-app homes and the app directory, from the app's start. */
public class BrowseJobsTest extends JobTestBase {

    /**
     * Glide keeps its instance in a static field, so a loader registered by serveImages would stay
     * in place for later tests. Setting the field to null makes the next Glide.get build a new
     * instance.
     */
    @After
    public void freshGlide() {
        ReflectionHelpers.setStaticField(Glide.class, "glide", null);
    }

    /** Stands in for the image host: every image URL loads a 1x1 picture. */
    private static void serveImages() {
        // The bytes are decoded once and captured by every fetcher below. Each loadData wraps the
        // same array in a new stream, so repeated loads each read from its start.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
        // Registering a factory for the GlideUrl to InputStream pair sets how Glide turns network
        // URLs into streams, so image requests are answered from memory instead of the network.
        Glide.get(RuntimeEnvironment.getApplication()).register(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
                // The cast lets a lambda act as the stream loader. It ignores the requested width
                // and height and builds a new fetcher for every request.
                return (StreamModelLoader<GlideUrl>) (url, width, height) -> new DataFetcher<InputStream>() {
                    public InputStream loadData(Priority priority) {
                        return new ByteArrayInputStream(png);
                    }

                    // No stream needs closing and no request runs in the background, so cleanup
                    // and cancel have nothing to do.
                    public void cleanup() {
                    }

                    // Glide uses this id as part of its cache key, so returning the URL text keeps
                    // different image URLs apart in its caches.
                    public String getId() {
                        return url.toStringUrl();
                    }

                    public void cancel() {
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }

    /** Lays the activity out on a 1080x1920 screen. */
    private static void layout(Activity activity) {
        // Measuring and laying out the decor view by hand gives views real sizes, which scrolling,
        // row lookups and the scroll-to-top button's visibility depend on. Idling the main looper
        // afterwards runs the work the layout posted.
        measure(activity.getWindow().getDecorView(), 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void measure(View view, int height) {
        // Both specs are EXACTLY, so the view takes exactly 1080 by the given height whatever its
        // layout params ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /** Pulls the list down, as the user does to refresh it. */
    private static void refresh(View list) {
        // The listener is read from SwipeRefreshLayout's private mListener field and called
        // directly. This runs the app's refresh handler without simulating the drag gesture.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(find(list, SwipeRefreshLayout.class), "mListener");
        listener.onRefresh();
    }

    private static RecyclerView list(View root) {
        return find(root, RecyclerView.class);
    }

    /** The next activity the app starts, once an HTTP answer has led to it. */
    private static Intent started(Activity from) {
        // A one-element array lets the lambda keep the intent it polled. getNextStartedActivity
        // removes the intent it returns, so the assignment inside the condition is the only place
        // that intent is kept.
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        return intent[0];
    }

    private static String target(Intent intent) {
        return intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
    }

    /** The app directory tab (tab 4), showing one of its pages. */
    private static RecyclerView appPage(StartActivity start, int page) {
        // Tapping btn_app switches to the directory tab. The pager's adapter is set
        // asynchronously, which is why the code waits before selecting a page.
        tap(start.findViewById(R.id.btn_app));
        ViewPager pager = start.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null);
        pager.setCurrentItem(page);
        // Laying out after setCurrentItem lets the pager attach the selected page. The next line
        // reads that page's fragment view and would get null without this step.
        layout(start);
        // The fragment returned by getItem must already have a view here, because app_list is
        // looked up in it.
        RecyclerView grid = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.app_list);
        waitFor(() -> grid.getAdapter() != null);
        return grid;
    }

    private static HomeActivity open(Intent intent) {
        // Checking the target before building makes a tap that led elsewhere fail at this line,
        // not inside an unrelated activity.
        assertEquals(HomeActivity.class.getName(), target(intent));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // settle and a further 200 ms of main-looper time let the home's answers and delayed posts
        // run before layout. This way its sections and tab bar exist when callers read them.
        settle();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        layout(home);
        return home;
    }

    private static List<String> sectionTabs(Activity home) {
        ViewPager sections = home.findViewById(R.id.vp_view);
        waitFor(() -> sections.getAdapter() != null);
        List<String> titles = new ArrayList<>();
        // Titles are collected in page order from the adapter, so callers can compare them as a
        // list, for example 新闻, 投票, 图片.
        for (int i = 0; i < sections.getAdapter().getCount(); i++) titles.add(sections.getAdapter().getPageTitle(i).toString());
        return titles;
    }

    /** A sub-app home's section, shown, once its list has items. */
    private static RecyclerView section(HomeActivity home, int i) {
        ViewPager sections = home.findViewById(R.id.vp_view);
        waitFor(() -> sections.getAdapter() != null);
        // Selecting the section and laying out the home creates that section's fragment view,
        // which the next line searches for its list.
        sections.setCurrentItem(i);
        layout(home);
        RecyclerView list = list(((FragmentPagerAdapter) sections.getAdapter()).getItem(i).getView());
        // Waiting for at least one item lets callers read row 0 straight away.
        waitFor(() -> count(list) > 0);
        return list;
    }

    private static View guide(Activity activity) {
        // The guide overlay is looked for as the last child of the decor view and recognised by
        // its class's package prefix. A null result means no guide is showing.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View last = decor.getChildAt(decor.getChildCount() - 1);
        return last.getClass().getName().startsWith("com.blog.www.guideview") ? last : null;
    }

    @Test
    public void updatePromptWhenTheStandInReportsAnotherVersion() throws Exception {
        // With the unchanged data a start shows one dialog. The later wait for a second dialog
        // therefore tells the update prompt apart from it.
        startApp();
        settle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // The update entry names this app's package with version 2.0. The prompt below shows that
        // version in its title and the entry's intro as its message.
        useData(data -> data.add("update", JsonParser.parseString(
                "[{\"packageName\":\"com.obrirex.sjtj\",\"version\":\"2.0\",\"link\":\"https://app.example/files/sjtj2.apk\",\"intro\":\"新功能\"}]")));
        StartActivity start = startApp();
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 2);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否升级到2.0版本？", shadowOf(update).getTitle().toString());
        assertEquals("新功能", shadowOf(update).getMessage().toString());
        assertTrue(shadowOf(update).isCancelable());
        // Accepting the prompt starts an intent whose data is the entry's link. The looper is
        // idled so the click's handler has run before the intent is read.
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://app.example/files/sjtj2.apk", shadowOf(start).getNextStartedActivity().getDataString());

        // MainActivity's prompt must be taken: it cannot be dismissed.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 3);
        update = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(update).isCancelable());
        // Besides not being cancelable, this prompt hides its negative button, which leaves the
        // user no way to decline.
        assertEquals(View.GONE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void linkOpensTheApp() {
        // The VIEW intent with the BROWSABLE category is resolved through the package manager.
        // This checks that the manifest's intent filter picks DeepLinkActivity, not just that the
        // class exists.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sjtj://open/item?param=202")).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(DeepLinkActivity.class.getName(), info.activityInfo.name);
        // setClassName makes the intent explicit with the resolved names while keeping the link's
        // data, so the activity sees the same URI a browser would send.
        DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // DeepLinkActivity finishes itself and hands on to StartActivity. The five children of
        // group_button show that the start screen was built.
        assertTrue(deepLink.isFinishing());
        StartActivity start = next(deepLink, StartActivity.class);
        assertEquals(5, ((ViewGroup) start.findViewById(R.id.group_button)).getChildCount());
    }

    @Test
    public void homeFeedOpensAnItemAndASectionAndScrollsToTheTop() throws Exception {
        // Twelve ids give a full first page of ten and a second page of two, matching the counts
        // waited for below.
        useData(data -> data.add("mainHot", JsonParser.parseString("[201, 202, 203, 204, 205, 206, 207, 208, 209, 211, 212, 501]")));
        StartActivity start = startApp();
        RecyclerView feed = list(start.findViewById(R.id.recycle_view));
        RecyclerArrayAdapter<?> items = (RecyclerArrayAdapter<?>) feed.getAdapter();
        // Pages of ten: the second appends, a refresh starts again from the first.
        waitFor(() -> items.getCount() == 10);
        // Row 10 lies one past the ten loaded items. Reaching it starts loading the second page,
        // after which the count should become 12.
        row(feed, 10);
        waitFor(() -> items.getCount() == 12);
        row(feed, 11);
        // settle lets the second page's work end before the refresh, so that late work does not
        // change the count checked next.
        settle();
        refresh(start.findViewById(R.id.recycle_view));
        waitFor(() -> items.getCount() == 10);
        // The refreshed first row is item 201, which opens VideoNewActivity with its id passed as
        // the string extra "201".
        tap(row(feed, 0));
        Intent video = started(start);
        assertEquals(VideoNewActivity.class.getName(), target(video));
        assertEquals("201", video.getStringExtra("description_id"));

        LinearLayout sections = start.findViewById(R.id.start_tab_ly_b);
        // The section bar is filled asynchronously with five entries. Its child 1 opens
        // HomeActivity with tab 1 selected.
        waitFor(() -> sections.getChildCount() == 5);
        tap(sections.getChildAt(1));
        HomeActivity home = open(started(start));
        BottomTabBar bar = home.findViewById(R.id.bottom_tab_bar);
        assertEquals(1, bar.getTabHost().getCurrentTab());

        layout(start);
        // The scroll and the collapsed app bar are applied without animation, and a layout follows
        // each, so the fab's visibility reflects the scrolled state when asserted.
        feed.scrollToPosition(6);
        AppBarLayout appBar = start.findViewById(R.id.abl_bar);
        appBar.setExpanded(false, false);
        layout(start);
        View top = start.findViewById(R.id.fab_top);
        assertEquals(View.VISIBLE, top.getVisibility());
        tap(top);
        layout(start);
        // After the tap and a layout, the first visible position is 0 and the fab is hidden again.
        assertEquals(0, ((LinearLayoutManager) feed.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(View.GONE, top.getVisibility());
    }

    @Test
    public void recentAppsShowAtMostFiveAndReopen() throws Exception {
        StartActivity start = startApp();
        RecyclerView recent = start.findViewById(R.id.recycle_app);
        // The row is filled from mainApp while the cache is empty.
        waitFor(() -> recent.getAdapter() != null && recent.getAdapter().getItemCount() == 3);
        // Tapping the first recent app passes appID 3 and template 3 as int extras to the home
        // intent.
        tap(row(recent, 0));
        Intent home = started(start);
        assertEquals(3, home.getIntExtra("appID", 0));
        assertEquals(3, home.getIntExtra("template", 0));

        AppListPojoDao dao = App.getInstance().getDaoSession().getAppListPojoDao();
        // Four apps with ids 10 to 13 are written straight into the local cache. Together with the
        // app opened next, this gives the five entries the row keeps.
        for (int i = 10; i < 14; i++) {
            AppListPojo app = new AppListPojo();
            app.appID = i;
            app.name = "应用" + i;
            app.action = "1";
            dao.insert(app);
        }
        // Opening a sub-app (here from the directory) puts it first; five are kept.
        tap(row(appPage(start, 0), 0));
        open(started(start));
        // The row shows the stored order reversed. Stored as 10, 11, 12, 13, 1, it shows app 1
        // (示例城市) first and 应用13 second, as the next three checks confirm.
        waitOverTime(() -> recent.getAdapter().getItemCount() == 5 && "示例城市".equals(text(row(recent, 0), R.id.tv_name)));
        List<Integer> kept = new ArrayList<>();
        for (AppListPojo app : dao.loadAll()) kept.add(app.appID);
        assertEquals(Arrays.asList(10, 11, 12, 13, 1), kept);
        assertEquals("应用13", text(row(recent, 1), R.id.tv_name));
        // So does an item of another app opened from the feed.
        tapItem(feed(start), item -> item.id == 401);
        waitOverTime(() -> "示例企业".equals(text(row(recent, 0), R.id.tv_name)));
    }

    @Test
    public void subAppHomeFollowsItsTemplate() throws Exception {
        // Node 111 gets reserve1 "3" before the app starts, which the section check below relies
        // on.
        useData(db -> node(db, 111).addProperty("reserve1", "3"));
        StartActivity start = startApp();
        RecyclerView apps = appPage(start, 0);
        tap(row(apps, 0));
        HomeActivity home = open(started(start));
        BottomTabBar bar = home.findViewById(R.id.bottom_tab_bar);
        ViewGroup tabs = bar.getTabHost().getTabWidget();
        // The tab bar has five tabs. The fifth tab's label is the second child of its tab view.
        assertEquals(5, tabs.getChildCount());
        assertEquals("我的", ((TextView) ((ViewGroup) tabs.getChildAt(4)).getChildAt(1)).getText().toString());
        assertEquals(Arrays.asList("新闻", "投票", "图片"), sectionTabs(home));
        // A "3" section lists its rows.
        RecyclerView news = list(((FragmentPagerAdapter) ((ViewPager) home.findViewById(R.id.vp_view)).getAdapter()).getItem(0).getView());
        waitFor(() -> news.getAdapter().getItemCount() == 5);
        assertNotNull(row(news, 0));
        // First run: the guide points at "我的"; tapping it leads there.
        View guide = guide(home);
        assertTrue(guide != null);
        tap(guide);
        // A second of main-looper time lets the tab switch caused by the guide tap finish, so the
        // current tab and the fragment tagged tab4 can be read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(4, bar.getTabHost().getCurrentTab());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("tab4") instanceof MineFragment);

        // The second app in the directory opens a home with the single section 企业动态 and no guide
        // overlay.
        tap(row(apps, 1));
        home = open(started(start));
        assertEquals(Arrays.asList("企业动态"), sectionTabs(home));
        assertNull(guide(home));

        // The first app on directory page 1 opens a home whose fragment_container holds a
        // PicFragment instead of sections.
        RecyclerView more = appPage(start, 1);
        tap(row(more, 0));
        home = open(started(start));
        Fragment content = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(content instanceof PicFragment);
        RecyclerView items = list(content.getView());
        waitFor(() -> items.getAdapter().getItemCount() > 0);
        tap(row(items, 0));
        // Tapping the picture list's first item leads to another HomeActivity for app 3, carrying
        // description_id 501.
        Intent section = started(home);
        assertEquals(3, section.getIntExtra("appID", 0));
        assertEquals(501, open(section).getIntent().getIntExtra("description_id", 0));

        // Left before its app or its sections arrive, a home takes their late answer quietly.
        tap(row(apps, 0));
        // The activity is set up and destroyed at once. settle then lets its pending answers
        // arrive after destruction, and the test fails if handling them throws.
        Robolectric.buildActivity(HomeActivity.class, started(start)).setup().destroy();
        settle();
        tap(row(apps, 0));
        ActivityController<HomeActivity> left = Robolectric.buildActivity(HomeActivity.class, started(start)).setup();
        // This time the home lives until a HomeFirstFragment has a view, so its section requests
        // are under way when it is destroyed.
        waitFor(() -> left.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFirstFragment && f.getView() != null));
        left.destroy();
        settle();
    }

    @Test
    public void pictureSectionShowsPicturesWithoutSizes() throws Exception {
        StartActivity start = startApp();
        tap(row(appPage(start, 0), 0));
        HomeActivity home = open(started(start));
        assertEquals("图片", sectionTabs(home).get(2));
        // The card's height is set to a positive value even though the items carry no picture
        // sizes.
        assertTrue(row(section(home, 2), 0).findViewById(R.id.card_view).getLayoutParams().height > 0);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void postedItemRefreshesOnlyItsOwnRow() throws Exception {
        useData(db -> node(db, 111).addProperty("reserve1", "3"));
        StartActivity start = startApp();
        tap(row(appPage(start, 0), 0));
        HomeActivity home = open(started(start));
        RecyclerArrayAdapter<TestPojo> pictures = (RecyclerArrayAdapter<TestPojo>) section(home, 2).getAdapter();
        RecyclerArrayAdapter<TestPojo> news = (RecyclerArrayAdapter<TestPojo>) section(home, 0).getAdapter();
        TestPojo firstPicture = pictures.getItem(0);
        // As a detail screen posts its item back when it closes, with the new like state.
        TestPojo liked = new Gson().fromJson(new Gson().toJson(news.getItem(0)), TestPojo.class);
        liked.setIsLike(true);
        EventBus.getDefault().post(liked);
        shadowOf(Looper.getMainLooper()).idle();
        // The picture section still holds its original object, while the news section's first row
        // holds the posted copy.
        assertSame(firstPicture, pictures.getItem(0));
        assertSame(liked, news.getItem(0));
    }

    @Test
    public void contentListShowsItsErrorAndRetries() throws Exception {
        StartActivity start = startApp();
        RecyclerView apps = appPage(start, 1);
        // Port 1 on the local host makes the app's requests fail from the tap onward. The error
        // view is expected to appear as a result.
        System.setProperty("sjtj.backend", "http://127.0.0.1:1");
        tap(row(apps, 0));
        // The app's info falls back to the one stored on the tap.
        HomeActivity home = open(started(start));
        Fragment content = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        EasyRecyclerView list = find(content.getView(), EasyRecyclerView.class);
        waitFor(() -> list.getErrorView().getVisibility() == View.VISIBLE);
        // Pointing the property back at the test backend's port before tapping tv_error lets the
        // retry succeed with one item and hide the error view.
        System.setProperty("sjtj.backend", "http://127.0.0.1:" + backend.getPort());
        tap(list.getErrorView().findViewById(R.id.tv_error));
        waitFor(() -> ((RecyclerArrayAdapter<?>) list(list).getAdapter()).getCount() == 1);
        assertEquals(View.GONE, list.getErrorView().getVisibility());
    }

    @Test
    public void eachKindOfItemOpensItsScreen() throws Exception {
        useData(data -> {
            // The product is a copy of 207 without its web address, so it goes to the market or its app.
            JsonObject product = node(data, 207).deepCopy();
            product.addProperty("id", 217);
            product.remove("reserve10");
            product.addProperty("reserve7", "url=https://app.example/h5/p.html?a=1");
            data.getAsJsonArray("nodes").add(product);
            // The feed order matches the screens list below. 401 is expected to open HomeActivity,
            // and 217, the copy, a store link.
            data.add("mainHot", JsonParser.parseString("[401, 201, 208, 204, 202, 203, 206, 205, 211, 217]"));
        });
        StartActivity start = startApp();
        RecyclerView feed = list(start.findViewById(R.id.recycle_view));
        waitFor(() -> feed.getAdapter().getItemCount() >= 10);
        // Both 202 and 203 are expected to open WebNewActivity, so their names appear twice in a
        // row.
        List<String> screens = Arrays.asList(HomeActivity.class.getName(), VideoNewActivity.class.getName(), ConversationActivity.class.getName(),
                BigImgActivity.class.getName(), WebNewActivity.class.getName(), WebNewActivity.class.getName(), EnterpriseActivity.class.getName(),
                FileDisplayActivity.class.getName(), VoteDetailActivity.class.getName(), "market://details?id=com.example.product");
        List<Intent> opened = new ArrayList<>();
        // Each tap's intent is kept, so the extras of several screens can be checked after the
        // loop.
        for (int i = 0; i < 10; i++) {
            tap(row(feed, i));
            opened.add(started(start));
            assertEquals(screens.get(i), target(opened.get(i)));
        }
        assertEquals(2, opened.get(0).getIntExtra("appID", 0));
        assertEquals(401, opened.get(0).getIntExtra("description_id", 0));
        assertEquals("城市发布会直播", ((TestPojo) opened.get(2).getSerializableExtra("TestPojo")).title);
        assertEquals(Arrays.asList("https://app.example/files/i204.jpg"), opened.get(3).getStringArrayListExtra("url_list"));
        assertEquals("203", opened.get(5).getStringExtra("description_id"));
        assertEquals("https://app.example/files/guide.pdf", opened.get(7).getStringExtra("url"));

        // A product whose app is installed launches its activity.
        PackageInfo product = new PackageInfo();
        product.packageName = "com.example.product";
        shadowOf(start.getPackageManager()).installPackage(product);
        tap(row(feed, 9));
        Intent launched = started(start);
        assertEquals(new ComponentName("com.example.product", "com.example.product.MainActivity"), launched.getComponent());
        assertEquals("https://app.example/h5/p.html?a=1", launched.getStringExtra("url"));
    }

    @Test
    public void productWithAWebAddressOpensItFromTheHomeFeed() throws Exception {
        // The feed holds only 207, whose web address sends it to WebViewActivity instead of a
        // store.
        useData(data -> data.add("mainHot", JsonParser.parseString("[207]")));
        StartActivity start = startApp();
        RecyclerView feed = list(start.findViewById(R.id.recycle_view));
        waitFor(() -> feed.getAdapter().getItemCount() >= 1);
        tap(row(feed, 0));
        Intent web = started(start);
        assertEquals(WebViewActivity.class.getName(), target(web));
        assertEquals("https://app.example/h5/product.html", web.getStringExtra(WebViewActivity.URL));
    }

    @Test
    public void goodsListRefreshesAndPages() throws Exception {
        useData(data -> {
            JsonObject product = node(data, 207);
            // Twenty-three copies of 207, ids 700 to 722, give the goods list more than one page
            // of 20.
            for (int id = 700; id < 723; id++) {
                JsonObject copy = product.deepCopy();
                copy.addProperty("id", id);
                data.getAsJsonArray("nodes").add(copy);
            }
        });
        // The location permissions are granted before the start, so the places tab can list
        // entries without a permission request.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        StartActivity start = startApp();
        tap(start.findViewById(R.id.btn_pavi));
        // After tapping btn_pavi, the fragment at index 1 of the start screen's fragment manager
        // holds the places list.
        RecyclerView places = list(start.getSupportFragmentManager().getFragments().get(1).getView());
        waitFor(() -> places.getAdapter().getItemCount() > 0);
        // The first place row holds its own list of shops. Tapping the ry view of shop 1 opens the
        // goods ListActivity.
        RecyclerView shops = list(row(places, 0));
        waitFor(() -> shops.getAdapter() != null);
        tap(row(shops, 1).findViewById(R.id.ry));
        ListActivity goods = next(start, ListActivity.class);
        View list = goods.findViewById(R.id.recycle_view);
        RecyclerView grid = list(list);
        RecyclerArrayAdapter<?> items = (RecyclerArrayAdapter<?>) grid.getAdapter();
        waitFor(() -> items.getCount() == 20);
        // The goods list is a two-column grid. Row 20, one past the first page, starts loading the
        // next page, which brings the count to 25.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        row(grid, 20);
        waitFor(() -> items.getCount() == 25);
        // Refreshing loads from the first page again, so the count returns from 25 to 20.
        refresh(list);
        waitFor(() -> items.getCount() == 20);
        // Goods row 0 opens EnterpriseActivity, while row 1, a product copy, opens its web address
        // in WebViewActivity.
        tap(row(grid, 0));
        assertEquals(EnterpriseActivity.class.getName(), target(started(goods)));
        tap(row(grid, 1));
        Intent web = started(goods);
        assertEquals(WebViewActivity.class.getName(), target(web));
        assertEquals("https://app.example/h5/product.html", web.getStringExtra(WebViewActivity.URL));

        // Without the server the list shows its error view.
        settle();
        System.setProperty("sjtj.backend", "http://127.0.0.1:1");
        refresh(list);
        View error = ((EasyRecyclerView) list).getErrorView();
        waitFor(() -> error.getVisibility() == View.VISIBLE);
    }

    @Test
    public void appDirectoryLaunchesOpensWebAndPins() throws Exception {
        StartActivity start = startApp();
        RecyclerView apps = appPage(start, 1);
        // Directory page 1 is titled 政务. Its row 2 is a web app that opens WebViewActivity with
        // its own title and URL.
        assertEquals("政务", text(start, R.id.page_name));
        tap(row(apps, 2));
        WebViewActivity web = next(start, WebViewActivity.class);
        assertEquals("示例网页", text(web, R.id.title));
        assertEquals("https://app.example/h5/web.html", shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        // While com.example.reader is not installed, the tap opens its store page.
        tap(row(apps, 3));
        assertEquals("market://details?id=com.example.reader", started(start).getDataString());
        PackageInfo reader = new PackageInfo();
        reader.packageName = "com.example.reader";
        shadowOf(start.getPackageManager()).installPackage(reader);
        // The package alone is not enough: the tap then starts the package's MAIN/LAUNCHER
        // activity, so the test registers that activity and filter before tapping again.
        ComponentName readerMain = new ComponentName("com.example.reader", "com.example.reader.Main");
        shadowOf(start.getPackageManager()).addActivityIfNotPresent(readerMain);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(start.getPackageManager()).addIntentFilterForActivity(readerMain, launcher);
        tap(row(apps, 3));
        assertEquals(readerMain, started(start).getComponent());

        // A long press offers to pin the app to the launcher.
        serveImages();
        ShortcutManager shortcuts = start.getSystemService(ShortcutManager.class);
        assertTrue(row(apps, 2).performLongClick());
        // The long press shows a popup window rather than a dialog, so it is read from the
        // application's latest popup.
        View pinOffer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("添加到桌面", text(pinOffer, R.id.one_key));
        tap(pinOffer.findViewById(R.id.one_key));
        // The pinned shortcut appears asynchronously. Its intent opens WebViewActivity with the
        // web app's title and URL as extras.
        waitFor(() -> shortcuts.getPinnedShortcuts().size() == 1);
        Intent shortcut = shortcuts.getPinnedShortcuts().get(0).getIntent();
        assertEquals(WebViewActivity.class.getName(), target(shortcut));
        assertEquals("示例网页", shortcut.getStringExtra(WebViewActivity.TITLE));
        assertEquals("https://app.example/h5/web.html", shortcut.getStringExtra(WebViewActivity.URL));

        // MainActivity shows the same pages; its "exit" extra closes it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager pages = main.get().findViewById(R.id.view_pager);
        // MainActivity shows the directory's two pages, and its first page is named 推荐.
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        assertEquals("推荐", text(main.get(), R.id.page_name));
        // Delivering a new intent whose "exit" extra is true makes the running MainActivity
        // finish.
        main.newIntent(new Intent().putExtra("exit", true));
        assertTrue(main.get().isFinishing());
    }
}
