package com.obrirex.sjtj;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.obrirex.sjtj.bean.AppListPojo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.bean.UserInfoPojo;
import com.obrirex.sjtj.modle.activity.StartActivity;
import com.obrirex.sjtj.modle.fragment.StartFragment2;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.SpUtlis;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.smtt.sdk.WebView;
import com.zhouyou.http.EasyHttp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a fresh backend stand-in on loopback, which the
 * `sjtj.backend` setting points the app's HTTP at; with the steps the job tests share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty("sjtj.backend", "http://127.0.0.1:" + backend.getPort());
    }

    /** The app's statics outlive a test (the tap guard, EventBus, the IM SDK, the back-twice flag) while the clock starts again: begin as a new process does. */
    @Before
    public void freshProcess() {
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClick", -500L);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(V2TIMManager.class, "sInstance", null);
        ReflectionHelpers.setStaticField(StartActivity.class, "isExit", false);
    }

    @After
    public void stopBackend() {
        // Answers still on the way are delivered in this test, not to the next one's screens.
        OkHttpClient http = EasyHttp.getOkHttpClient();
        waitFor(() -> http.dispatcher().runningCallsCount() + http.dispatcher().queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        // The next test's backend may get this one's port: no kept-alive connection may carry over.
        http.connectionPool().evictAll();
    }

    /** Restarts the backend on data.json changed by edit (what a test may not get otherwise, e.g. coins). */
    protected void useData(Consumer<JsonObject> edit) throws Exception {
        JsonObject db = BackendServer.data();
        edit.accept(db);
        backend.stop();
        backend = BackendServer.start(0, db);
        System.setProperty("sjtj.backend", "http://127.0.0.1:" + backend.getPort());
    }

    /** The node with this id in a data.json tree. */
    protected static JsonObject node(JsonObject db, int id) {
        for (JsonElement e : db.getAsJsonArray("nodes"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new AssertionError("no node " + id);
    }

    /** Asks the backend directly, as a check of what the app left there. */
    protected JsonObject api(String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url("http://127.0.0.1:" + backend.getPort() + "/api/" + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Logged in as the backend's user with this token, stored as the login screen stores it. */
    protected void login(String token) {
        login(new Gson().fromJson(api("user/info", "token", token).get("data"), UserInfoPojo.class));
    }

    protected static void login(UserInfoPojo user) {
        SpUtlis.putBoolean("login", true);
        SpUtlis.setUserMsgPojo(user);
    }

    /** Runs the main looper, where the app's HTTP answers arrive, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out; http running " + EasyHttp.getOkHttpClient().dispatcher().runningCalls() + " queued " + EasyHttp.getOkHttpClient().dispatcher().queuedCalls(), System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** As waitFor, letting the clock run on (100 ms a turn) for delayed posts. */
    protected static void waitOverTime(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Starts the launcher activity the way Android does: through the manifest's MAIN/LAUNCHER intent. */
    @SuppressWarnings("unchecked")
    protected static ActivityController<Activity> launch() throws Exception {
        settle(); // an earlier launch's answers are in first: a killed or left process gets none later
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Class<Activity> cls = (Class<Activity>) Class.forName(info.activityInfo.name);
        return Robolectric.buildActivity(cls, main).setup();
    }

    /** Waits until every HTTP request sent so far, and those their answers send, has been answered and handled. */
    protected static void settle() {
        for (int i = 0; i < 3; i++) waitFor(() -> EasyHttp.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the app and accepts the privacy rules, asked until agreed; what it started meanwhile (permission requests) is passed over. */
    protected static StartActivity startApp() throws Exception {
        boolean asked = !SpUtlis.getBoolean("policyAgreed", false);
        Activity start = launch().get();
        if (asked) ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(start).clearNextStartedActivities();
        return (StartActivity) start;
    }

    /** The start screen's home feed, once it shows items. */
    protected static RecyclerView feed(Activity start) {
        RecyclerView feed = find(fragmentView(start, StartFragment2.class).findViewById(R.id.recycle_view), RecyclerView.class);
        waitFor(() -> feed.getAdapter() != null && count(feed) > 0);
        return feed;
    }

    /** Starts the app and taps the home feed's item with this id. */
    protected static <T extends Activity> T openFromFeed(int id, Class<T> cls) throws Exception {
        return openFromFeed(startApp(), id, cls);
    }

    protected static <T extends Activity> T openFromFeed(Activity start, int id, Class<T> cls) {
        RecyclerView feed = feed(start);
        shadowOf(start).clearNextStartedActivities();
        tapItem(feed, item -> item.id == id);
        waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        return next(start, cls);
    }

    /** Taps the start screen's shortcut to a sub-app (4: app 1's "我的") and brings up its Home. */
    protected static HomeActivity shortcut(Activity start, int i) {
        ViewGroup tabs = start.findViewById(R.id.start_tab_ly_b);
        waitFor(() -> tabs.getChildCount() == 5);
        shadowOf(start).clearNextStartedActivities();
        tap(tabs.getChildAt(i));
        waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        return next(start, HomeActivity.class);
    }

    /** The start screen's "我的" shortcut: app 1's Home on its "我的" tab, letting the clock run on for delayed posts. */
    protected static HomeActivity openMine(Activity start) {
        HomeActivity home = shortcut(start, 4);
        waitOverTime(() -> home.findViewById(R.id.rl_live) != null);
        return home;
    }

    /** A page started from its intent, inside app 1 as the start screen leaves it. */
    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        if (SpUtlis.getAppListPojo().appID == 0) SpUtlis.setAppListPojo(new Gson().fromJson(api("app/getAppInfo", "appID", "1").get("data"), AppListPojo.class));
        return Robolectric.buildActivity(cls, intent.setClassName(RuntimeEnvironment.getApplication(), cls.getName())).setup().get();
    }

    /** The activity the app started last, created and resumed. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(cls.getName()));
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits until from has started cls, passing over other intents (e.g. permission requests), and gives its intent. */
    protected static Intent started(Activity from, Class<?> cls) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits until from has started cls and brings it up. */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    /** The first view of the given class in the tree under root, depth first. */
    protected static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view of the activity's fragment of the given class. */
    protected static View fragmentView(Activity activity, Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return f.getView();
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The RecyclerView in the view with this id (e.g. an EasyRecyclerView). */
    protected static RecyclerView list(View root, int id) {
        return find(root.findViewById(id), RecyclerView.class);
    }

    protected static int count(RecyclerView list) {
        return ((RecyclerArrayAdapter<?>) list.getAdapter()).getCount();
    }

    /** The row at an adapter position, scrolled to and laid out on a 1080x1920 screen. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row of the first item that matches in a list over a RecyclerArrayAdapter. */
    protected static void tapItem(RecyclerView list, Predicate<TestPojo> which) {
        RecyclerArrayAdapter<?> adapter = (RecyclerArrayAdapter<?>) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++)
            if (which.test((TestPojo) adapter.getItem(i))) {
                tap(row(list, adapter.getHeaderCount() + i));
                return;
            }
        throw new AssertionError("no such item");
    }

    protected static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click past ClickUtil's 500 ms guard. */
    protected static View tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(view);
        return view;
    }

    /** Types into the screen's search box and sends it. */
    protected static void search(Activity activity, String key) {
        EditText box = activity.findViewById(R.id.search);
        box.setText(key);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The window shown last (a dialog or a popup). */
    protected static View topWindow() {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return views.get(views.size() - 1);
    }

    /** The HTML last loaded into an X5 web view, or "" before any. */
    protected static String html(View x5) {
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(((WebView) x5).getView()).getLastLoadDataWithBaseURL();
        return page == null ? "" : page.data;
    }

    /** Adds this picture to an editor through its photo popup's album choice. */
    protected static void pickFromAlbum(Activity editor, File picture) {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(editor.findViewById(R.id.add_pic));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sel_in_album));
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    protected static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }
}
