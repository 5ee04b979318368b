/*
 * Checks the start screen through the launcher activity: the five bottom tabs each show their own
 * page, the shortcut row never goes past five, and the privacy dialog controls whether the app
 * runs. The rules test is one sequence across three launches, with state kept between them:
 * declining ends the process, agreeing asks for permissions once, and later starts ask nothing.
 * Back-key exit is checked on the last of these launches.
 */
package com.obrirex.sjtj;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.app.AlertDialog;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obrirex.sjtj.modle.activity.MyActivity;
import com.obrirex.sjtj.modle.activity.StartActivity;
import com.obrirex.sjtj.modle.fragment.AppFragment;
import com.obrirex.sjtj.modle.fragment.LiveFragment;
import com.obrirex.sjtj.modle.fragment.PaviFragment;
import com.obrirex.sjtj.modle.fragment.StartFragment2;
import com.obrirex.sjtj.modle.fragment.SxFragment;
import com.obrirex.sjtj.utils.SpUtlis;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: start the app, accept or decline the privacy rules, switch the five bottom tabs. */
public class StartScreenTest extends JobTestBase {

    @Test
    public void launcherShowsFiveTabsAndHomeFeed() throws Exception {
        Activity start = startApp();
        assertTrue(start instanceof StartActivity);

        android.widget.RadioGroup tabs = start.findViewById(R.id.group_button);
        assertEquals(5, tabs.getChildCount());
        feed(start);

        // Each tab shows its own page and hides the others.
        List<Class<?>> pages = Arrays.asList(StartFragment2.class, PaviFragment.class, LiveFragment.class, SxFragment.class, AppFragment.class);
        // Tab 0 is already selected, so it is clicked last, after the other tabs have been visited
        // out of order. The position in pages matches the tab index: tab 3 shows SxFragment.
        for (int tab : new int[]{4, 1, 3, 2, 0}) {
            click(tabs.getChildAt(tab));
            assertTrue(((android.widget.RadioButton) tabs.getChildAt(tab)).isChecked());
            for (Fragment page : ((StartActivity) start).getSupportFragmentManager().getFragments()) {
                // Only fragments of the five page classes are checked. Each must be hidden unless
                // it belongs to the tab just clicked.
                if (pages.contains(page.getClass())) assertEquals(page.getClass() != pages.get(tab), page.isHidden());
            }
        }
    }

    @Test
    public void fiveSectionsStillGiveFiveShortcuts() throws Exception {
        // Adds a section copied from node 104 as id 105. The shortcut row reaches five and still
        // has exactly five after the feed loads.
        useData(db -> {
            JsonObject extra = node(db, 104).deepCopy();
            extra.addProperty("id", 105);
            extra.addProperty("title", "活动");
            db.getAsJsonArray("nodes").add(extra);
        });
        Activity start = startApp();
        ViewGroup tabs = start.findViewById(R.id.start_tab_ly_b);
        waitFor(() -> tabs.getChildCount() == 5);
        feed(start);
        assertEquals(5, tabs.getChildCount());
    }

    @Test
    public void rulesAreAskedUntilAgreedAndDecliningExits() throws Exception {
        StartActivity start = (StartActivity) launch().get();
        AlertDialog rules = (AlertDialog) ShadowDialog.getLatestDialog();
        // The rules text is read only after the config is stored, because the links in the text
        // are set up from it.
        waitFor(() -> SpUtlis.getConfig() != null);
        Spanned text = (Spanned) ((TextView) shadowOf(rules).getView()).getText();
        // The second link in the rules text opens the privacy policy page with its title and
        // address.
        text.getSpans(0, text.length(), ClickableSpan.class)[1].onClick(null);
        Intent policy = shadowOf(start).getNextStartedActivity();
        assertEquals(MyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("隐私政策", policy.getStringExtra("name"));
        assertEquals("https://app.example/h5/policy.html", policy.getStringExtra("url"));
        rules.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Declining both ends the activity and kills the process; idle runs the work queued by the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // Still asked at the next start; agreeing asks for the permissions, on the first run only.
        start = (StartActivity) launch().get();
        rules = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        rules.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(start).getLastRequestedPermission().requestedPermissions);
        // The dialog count is kept so the third launch can be shown to open no new dialog and to
        // request no permissions.
        int shown = ShadowDialog.getShownDialogs().size();
        start = (StartActivity) launch().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertNull(shadowOf(start).getLastRequestedPermission());

        // Back twice within two seconds leaves the app; once only warns.
        ShadowProcess.clearKilledProcesses();
        start.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        // Three seconds is past the two-second window, so the next press only warns again. The
        // press right after it exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        start.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        start.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
