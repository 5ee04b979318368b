package com.obrirex.sjtj;

import android.app.Activity;
import android.content.DialogInterface;
import android.app.AlertDialog;

import android.support.v7.widget.RecyclerView;
import com.obrirex.sjtj.modle.activity.StartActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: start the app, accept the privacy rules, see the five tabs and the home feed from the backend. */
public class StartScreenTest extends JobTestBase {

    @Test
    public void launcherShowsFiveTabsAndHomeFeed() throws Exception {
        Activity start = launch().get();
        assertTrue(start instanceof StartActivity);
        AlertDialog rules = (AlertDialog) ShadowDialog.getLatestDialog();
        rules.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        android.widget.RadioGroup tabs = start.findViewById(R.id.group_button);
        assertEquals(5, tabs.getChildCount());
        EasyRecyclerView feed = start.findViewById(R.id.recycle_view);
        RecyclerView list = find(feed, RecyclerView.class);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
    }
}
