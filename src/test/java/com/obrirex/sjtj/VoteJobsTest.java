/*
 * Checks vote activities from the app's start: the list and ranking pages of the vote tab, free
 * and paid votes through the popup, an entry's detail with its comments, and an ended vote. The
 * helpers reach the tab through the first shortcut, search nested fragment managers for it, and
 * lay out its pages by hand so that rows can be read. Seed data shows node 112 as the vote
 * activity and its entries as 211 and 212.
 */
package com.obrirex.sjtj;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.activity.VoteDetailActivity;
import com.obrirex.sjtj.modle.fragment.VoteListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: a vote activity's list and ranking, free and paid votes, and an entry's detail, from the app's start. */
public class VoteJobsTest extends JobTestBase {

    /** Start, accept the rules, open app 1's home from the start screen: its "投票" section tab. */
    private static View openVoteList() throws Exception {
        // Shortcut 0 leads to an app home whose sections include the vote tab.
        HomeActivity home = shortcut(startApp(), 0);
        // A one-slot array lets the wait condition store the fragment it finds, so the same
        // fragment is returned afterwards.
        Fragment[] tab = new Fragment[1];
        waitFor(() -> (tab[0] = voteTab(home.getSupportFragmentManager())) != null && grid(tab[0].getView()) != null);
        return tab[0].getView();
    }

    /**
     * Searches depth-first, looking through the child fragments of fragments that are added. It
     * returns the first VoteListFragment that has a view, or null.
     */
    private static Fragment voteTab(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof VoteListFragment && f.getView() != null) return f;
            Fragment inner = f.isAdded() ? voteTab(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The list (page 0) or the ranking (page 1) of a vote tab, laid out. */
    private static RecyclerView page(View tab, int page) {
        // The pager's child at the given index is the page; index 0 is the list and 1 is the
        // ranking.
        RecyclerView list = (RecyclerView) ((ViewGroup) tab.findViewById(R.id.view_pager)).getChildAt(page);
        // Measured 1080 pixels wide and up to 20000 high, then laid out, so that rows exist and
        // can be read even though the page may not be on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static RecyclerView grid(View tab) {
        ViewGroup pages = tab == null ? null : tab.findViewById(R.id.view_pager);
        // Null until the pager holds both pages, so openVoteList keeps waiting until the tab is
        // complete.
        return pages == null || pages.getChildCount() < 2 ? null : page(tab, 0);
    }

    private static String titleAt(RecyclerView list, int position) {
        return ((TestPojo) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(position)).title;
    }

    @Test
    public void listRankingAndDetail() throws Exception {
        View tab = openVoteList();
        // Both pages come from seed data: two entries with no votes yet, and the ranking lists the
        // same two.
        RecyclerView grid = page(tab, 0), rank = page(tab, 1);
        assertEquals("一号选手", titleAt(grid, 0));
        assertEquals("二号选手", titleAt(grid, 1));
        assertEquals("0票", text(row(grid, 0), R.id.ticket));
        assertEquals(2, ((BaseQuickAdapter<?, ?>) rank.getAdapter()).getData().size());
        assertEquals(View.VISIBLE, row(rank, 0).findViewById(R.id.iv_icon).getVisibility());
        assertEquals(View.VISIBLE, row(grid, 0).findViewById(R.id.card_vote).getVisibility());
        // The second entry's detail receives both the entry (212) and its vote activity (112).
        tap(row(grid, 1));
        android.content.Intent detail = shadowOf((Activity) tab.getContext()).getNextStartedActivity();
        assertEquals(VoteDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(212, ((TestPojo) detail.getSerializableExtra("TestPojo")).id);
        assertEquals(112, ((TestPojo) detail.getSerializableExtra("fratherPojo")).id);
    }

    /** A paid vote: the coins are paid first, then the votes count, and the ranking follows. */
    @Test
    public void paidVoteWithCoins() throws Exception {
        // The first seeded user gets 50 coins before the app starts, enough for the paid vote
        // below.
        useData(db -> db.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("coin", 50));
        login("tk-user-1");
        View tab = openVoteList();
        tap(row(page(tab, 0), 1).findViewById(R.id.tv_vote));
        View pop = topWindow();
        assertEquals("5金币/颗", text(pop, R.id.blue_money));
        // The blue option shows its price. Buying 2 of it moves the second entry to the top of the
        // ranking, whose ticket field then reads 10.
        tap(pop.findViewById(R.id.ly_blue));
        ((EditText) pop.findViewById(R.id.edit_num)).setText("2");
        tap(pop.findViewById(R.id.vote));
        waitFor(() -> "投票成功".equals(toast()));
        RecyclerView rank = page(tab, 1);
        assertEquals("二号选手", titleAt(rank, 0));
        assertEquals("10", text(row(rank, 0), R.id.ticket));
    }

    /** A free vote counts once a user; before login the vote asks to log in. */
    @Test
    public void freeVoteOncePerUser() throws Exception {
        // Setting voteCharge to 0 makes node 112 a free vote.
        useData(db -> node(db, 112).addProperty("voteCharge", "0"));
        View tab = openVoteList();
        tap(row(page(tab, 0), 0).findViewById(R.id.tv_vote));
        // The free vote asks a logged-out user to log in through a dialog and counts nothing.
        assertEquals("您还未登录哦!请先登录再投票吧~", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        login("tk-user-3");
        tap(row(page(tab, 0), 0).findViewById(R.id.tv_vote));
        waitFor(() -> "投票成功".equals(toast()));
        assertEquals("1票", text(row(page(tab, 0), 0), R.id.ticket));
        // A second free vote by the same user is refused, and the count stays at 1.
        tap(row(page(tab, 0), 0).findViewById(R.id.tv_vote));
        waitFor(() -> "您已经投过票了".equals(toast()));
        assertEquals("1票", text(row(page(tab, 0), 0), R.id.ticket));
    }

    /** An entry's detail: intro, counts, the vote popup's rules, and comments. */
    @Test
    public void voteDetail() throws Exception {
        login("tk-user-2");
        VoteDetailActivity detail = openFromFeed(211, VoteDetailActivity.class);
        assertEquals("一号选手", text(detail, R.id.name));
        waitFor(() -> html(detail.findViewById(R.id.webview)).contains("一号选手介绍"));
        tap(detail.findViewById(R.id.vote));
        View pop = topWindow();
        // The popup's default vote costs nothing, so it counts at once, in both the total and the
        // gray count.
        tap(pop.findViewById(R.id.vote));
        waitFor(() -> "投票成功".equals(toast()));
        assertEquals("1", text(detail, R.id.ticket_num));
        assertEquals("1", text(detail, R.id.gray_num));

        tap(detail.findViewById(R.id.vote));
        View red = topWindow();
        tap(red.findViewById(R.id.ly_red));
        ((EditText) red.findViewById(R.id.edit_num)).setText("0");
        // A count of 0 is refused, and the popup stays open for another try.
        tap(red.findViewById(R.id.vote));
        assertEquals("请输入有效数字", toast());
        // A count too large for a number is refused the same way, the popup staying open.
        ((EditText) red.findViewById(R.id.edit_num)).setText("99999999999");
        tap(red.findViewById(R.id.vote));
        assertEquals("请输入有效数字", toast());
        assertTrue(red.isAttachedToWindow());
        ((EditText) red.findViewById(R.id.edit_num)).setText("1");
        tap(red.findViewById(R.id.vote));
        // A valid count closes the popup whether or not the charge later succeeds.
        waitFor(() -> !red.isAttachedToWindow());
        // No coins: the charge is refused and no red vote counts.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("1", text(detail, R.id.ticket_num));

        View bar = detail.findViewById(R.id.my_bottom);
        // Posting a comment updates both the heading count and the bottom bar's count.
        assertEquals("全部评论（0）", text(detail, R.id.tx_pl));
        tap(bar.findViewById(R.id.ly_pl));
        View input = topWindow();
        ((EditText) input.findViewById(R.id.edit_pinglu)).setText("加油");
        tap(input.findViewById(R.id.pinglun));
        waitFor(() -> text(detail, R.id.tx_pl).equals("全部评论（1）"));
        assertEquals("1", text(bar, R.id.pl_num));
    }

    /** An ended vote shows no vote buttons, in the list and in the detail. */
    @Test
    public void endedVoteHidesVoting() throws Exception {
        // voteStatus 2 on node 112 marks the vote as ended. The tab then shows its status label
        // and hides the vote card in both the list and the detail.
        useData(db -> node(db, 112).addProperty("voteStatus", "2"));
        View tab = openVoteList();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.vote_type).getVisibility());
        assertEquals(View.GONE, row(page(tab, 0), 0).findViewById(R.id.card_vote).getVisibility());
        tap(row(page(tab, 0), 0));
        Activity home = (Activity) tab.getContext();
        VoteDetailActivity detail = next(home, VoteDetailActivity.class);
        assertEquals(View.GONE, detail.findViewById(R.id.card_vote).getVisibility());
    }
}
