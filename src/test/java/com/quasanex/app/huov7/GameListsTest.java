/*
 * Runs Robolectric UI tests for the game hall, open-server, game-start and ranking screens against
 * canned server replies, then checks both what appears on screen and which request bodies were
 * sent. Screens are reached in two ways. Activities are launched with intents, and bare fragments
 * are placed in an empty host activity through host(). Each test registers replies before the
 * screen starts loading, because the fragments fetch their data as soon as they are created.
 * EventBus posts drive tab and type switches from outside the views.
 */
package com.quasanex.app.huov7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.GameTypeSelectEvent;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.quasanex.app.huov7.ui.CommentFragmentActivity;
import com.quasanex.app.huov7.ui.StartServerActivity;
import com.quasanex.app.huov7.ui.fragment.GameListFragment;
import com.quasanex.app.huov7.ui.fragment.GameStartFragment;
import com.quasanex.app.huov7.ui.fragment.RecommendFragment;
import com.quasanex.app.huov7.ui.fragment.StartServerListFragment;
import com.quasanex.app.huov7.ui.fragment.TestGameListFragment;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameListsTest extends AppTestSupport {

    /**
     * commitNow, rather than commit, attaches the fragment and builds its views before returning.
     * Callers can therefore look up views straight away without idling the looper first.
     */
    private static FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.setupActivity(FragmentActivity.class);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    /**
     * The "type" extra picks the screen CommentFragmentActivity shows: these tests use 0 for the
     * game hall and 2 for the money ranking. "position" selects the starting tab.
     */
    private static Intent comment(int type, int position) {
        return new Intent(RuntimeEnvironment.getApplication(), CommentFragmentActivity.class)
                .putExtra("type", type).putExtra("position", position);
    }

    /**
     * Reads the adapter's count rather than getChildCount(), so rows that have not been laid out
     * are still counted.
     */
    private static int rows(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    @Test
    public void gameHallShowsTypesAndTabsAndReloadsWithTappedType() {
        // Two server types come back, and the hall shows them after its own leading "all" entry,
        // giving three cells.
        reply("game/gametype", ok("{\"count\":2,\"list\":[{\"typeid\":\"5\",\"typename\":\"角色\"},{\"typeid\":\"6\",\"typename\":\"卡牌\"}]}"));
        reply("game/list", ok("{\"count\":1,\"list\":[{\"gameid\":\"1\",\"gamename\":\"飞仙\"}]}"));
        CommentFragmentActivity a = launch(CommentFragmentActivity.class, comment(0, 0));
        idleUntil(() -> a.findViewById(R.id.tab_classify_recy) != null
                && texts(a.findViewById(R.id.tab_classify_recy)).equals("[全部游戏][角色][卡牌]"));
        assertEquals("[推荐榜][新游榜][人气榜]", texts(a.findViewById(R.id.tablayout)));
        // The first game/list request carries remd 2, which is the recommended-tab value that
        // RecommendFragment also sends.
        assertTrue(sent("game/list").contains("\"remd\":2"));
        idleUntil(() -> texts(a.findViewById(R.id.vp_main_game)).contains("[飞仙]"));

        RecyclerView grid = a.findViewById(R.id.tab_classify_recy);
        // Child 1 is the first server type, because child 0 is the built-in "all" cell, so the
        // reload must carry typeid 5.
        grid.getChildAt(1).performClick();
        idleUntil(() -> server.lastBody("game/list").contains("\"typeid\":\"5\""));

        SwitchFragmentEvent toTab = new SwitchFragmentEvent();
        toTab.activityClassName = CommentFragmentActivity.class.getName();
        // Position 0 names this activity's page and 2 the tab inside it. The pager is checked
        // straight after post with no idling, so the switch must happen during post().
        toTab.positions = new int[]{0, 2};
        EventBus.getDefault().post(toTab);
        assertEquals(2, ((ViewPager) a.findViewById(R.id.vp_main_game)).getCurrentItem());
    }

    @Test
    public void startServerTabsSendServerTypes() {
        // The same canned reply serves all three tabs, so each tab's request is recognised by
        // server_type rather than by what it shows.
        reply("game/list", ok("{\"count\":1,\"list\":[{\"gameid\":\"1\",\"gamename\":\"飞仙\",\"sername\":\"双线1服\"}]}"));
        StartServerActivity a = launch(StartServerActivity.class, null);
        idleUntil(() -> a.findViewById(R.id.vp_kaifu) != null && texts(a.findViewById(R.id.vp_kaifu)).contains("[飞仙][双线1服]"));
        // The first tab loads on start with server_type 1, and later tabs follow as tab index + 1.
        assertTrue(server.lastBody("game/list").contains("\"server_type\":1"));
        assertEquals("[今日开服][即将开服][历史开服]", texts(a.findViewById(R.id.tablayout)));
        // The TabLayout's first child is the strip that holds one view per tab, so tapping its
        // children selects tabs.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tablayout)).getChildAt(0);
        for (int i = 1; i < 3; i++) {
            // Copied into a per-iteration local because the lambda below can only capture an
            // effectively final value. Tab 1 expects server_type 2 and tab 2 expects 3.
            int type = i + 1;
            tabs.getChildAt(i).performClick();
            idleUntil(() -> server.lastBody("game/list").contains("\"server_type\":" + type));
        }
        assertEquals(2, ((ViewPager) a.findViewById(R.id.vp_kaifu)).getCurrentItem());
    }

    @Test
    public void startServerPagesComeBackAfterRecreation() {
        reply("game/list", ok("{\"count\":1,\"list\":[{\"gameid\":\"1\",\"gamename\":\"飞仙\",\"sername\":\"双线1服\"}]}"));
        ActivityController<StartServerActivity> c = Robolectric.buildActivity(StartServerActivity.class).setup();
        idleUntil(() -> c.get().findViewById(R.id.vp_kaifu) != null && texts(c.get().findViewById(R.id.vp_kaifu)).contains("[飞仙]"));
        Fragment old = c.get().getSupportFragmentManager().findFragmentById(R.id.fl);
        // Recreation must leave the old fragment unregistered from EventBus; otherwise it would
        // keep receiving events after its views are gone.
        c.recreate();
        assertFalse(EventBus.getDefault().isRegistered(old));
        idleUntil(() -> c.get().findViewById(R.id.vp_kaifu) != null && texts(c.get().findViewById(R.id.vp_kaifu)).contains("[飞仙]"));
        int pages = 0;
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            // A StartServerListFragment sitting directly in the manager counts as one page, and
            // any other fragment contributes its child pages. A total of exactly 3 shows restored
            // pages were reused and not added a second time beside new ones.
            pages += f instanceof StartServerListFragment ? 1 : f.getChildFragmentManager().getFragments().size();
        }
        assertEquals(3, pages);
    }

    @Test
    public void gameStartGroupsTodayUpcomingEarlier() {
        // The keys arrive in a different order from the one shown, so the assertion below proves
        // the fragment orders sections itself: today, upcoming, then earlier.
        reply("game/list", ok("{\"formerly\":[{\"gamename\":\"C\"}],\"today\":[{\"gamename\":\"A\"}],\"willbe\":[{\"gamename\":\"B\"}]}"));
        FragmentActivity a = host(GameStartFragment.newInstance("7"));
        idleUntil(() -> texts(a.findViewById(R.id.recyclerView)).contains("[历史开服]"));
        assertTrue(texts(a.findViewById(R.id.recyclerView)),
                texts(a.findViewById(R.id.recyclerView)).matches("\\[今日开服]\\[A].*\\[即将开服]\\[B].*\\[历史开服]\\[C].*"));
        // The id given to newInstance travels to the request as gameid.
        assertTrue(server.lastBody("game/list").contains("\"gameid\":\"7\""));
    }

    @Test
    public void rankingShowsTopThreeThenRowsAndSwitchesWeekly() {
        reply("rank/money", ok("{\"description\":\"前三有奖\",\"list\":[{\"nickname\":\"一\"},{\"nickname\":\"二\"},"
                + "{\"nickname\":\"三\"},{\"nickname\":\"四\"},{\"nickname\":\"五\"}]}"));
        CommentFragmentActivity a = launch(CommentFragmentActivity.class, comment(2, 0));
        idleUntil(() -> a.findViewById(R.id.recyclerView) != null && texts(a.findViewById(R.id.recyclerView)).contains("[五]"));
        // The first three entries go to the podium views, not to the list.
        assertEquals("一二三", text(a, R.id.tv_name1) + text(a, R.id.tv_name2) + text(a, R.id.tv_name3));
        // List rows continue the numbering from 4, so the rank shown is the entry's index plus
        // one.
        assertTrue(texts(a.findViewById(R.id.recyclerView)).matches(".*\\[4]\\[四].*\\[5]\\[五].*"));
        assertEquals("前三有奖", text(a, R.id.tv_desc));
        assertTrue(server.lastBody("rank/money").contains("\"type\":\"1\""));

        a.findViewById(R.id.tv_weekly).performClick();
        idleUntil(() -> server.lastBody("rank/money").contains("\"type\":\"2\""));
        assertEquals("周榜奖励说明", text(a, R.id.tv_desc_title));
        a.findViewById(R.id.tv_dailly).performClick();
        // The body already held type 1 from the first load, but lastBody had changed to type 2
        // after the weekly tap. Seeing type 1 again therefore means a new request was sent.
        idleUntil(() -> server.lastBody("rank/money").contains("\"type\":\"1\""));
        assertEquals("日榜奖励说明", text(a, R.id.tv_desc_title));
    }

    @Test
    public void testGameListShowsRankRows() {
        FragmentActivity a = host(TestGameListFragment.newInstance(false, true));
        // No reply is registered, yet 20 rows appear, so this fragment fills its list without a
        // request.
        assertEquals(20, rows(a.findViewById(R.id.recyclerView)));
    }

    @Test
    public void recommendListLoadsRecommendedOnPull() {
        reply("game/list", ok("{\"count\":1,\"list\":[{\"gameid\":\"1\",\"gamename\":\"飞仙\"}]}"));
        FragmentActivity a = host(new RecommendFragment());
        settle();
        // Creating the fragment alone sends nothing; only a pull refresh starts the load.
        assertNull(server.lastBody("game/list"));
        PtrClassicFrameLayout ptr = a.findViewById(R.id.ptrRefresh);
        // Zero durations: the header's scroll animation never ends on Robolectric's paused clock.
        ptr.setDurationToCloseHeader(0);
        ptr.autoRefresh(true, 0);
        assertTrue(sent("game/list").contains("\"remd\":2"));
        idleUntil(() -> texts(a.findViewById(R.id.recyclerView)).contains("[飞仙]"));
    }

    @Test
    public void pagingAppendsUntilPageCountReplacesOnRefreshAndKeepsRowsOnFailure() {
        reply("game/list", ok("{\"count\":25,\"list\":[{\"gamename\":\"A\"}]}"));
        // The request and row counts below show that this configuration loads on creation and
        // pages on scroll.
        FragmentActivity a = host(GameListFragment.newInstance(false, false, 0, 0, 2, 0, 0, null));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // One row leaves the list's end in view, so page 2 follows; 25 games make 2 pages.
        idleUntil(() -> rows(rv) == 2);
        settle();
        assertEquals(2, count("game/list"));
        assertTrue(server.lastBody("game/list").contains("\"page\":2"));
        // Splitting on "[A]" with limit -1 keeps trailing empties, so pieces minus one equals the
        // number of occurrences: "x[A]y[A]" gives 3 pieces, which is 2 rows.
        assertEquals(2, texts(rv).split("\\[A]", -1).length - 1);

        reply("game/list", ok("{\"count\":1,\"list\":[{\"gamename\":\"B\"}]}"));
        EventBus.getDefault().post(new GameTypeSelectEvent("5"));
        idleUntil(() -> texts(rv).contains("[B]"));
        settle();
        // A type change sends a single request and replaces the rows. Because count 1 fits in one
        // page, no page 2 follows, leaving three requests in total.
        assertEquals(3, count("game/list"));
        assertEquals(1, rows(rv));

        // Both a server error code and a body that is not JSON must leave the previous row in
        // place rather than clearing the list.
        for (String bad : new String[]{fail(1001, "忙"), "x"}) {
            reply("game/list", bad);
            long before = count("game/list");
            EventBus.getDefault().post(new GameTypeSelectEvent("5"));
            idleUntil(() -> count("game/list") > before);
            settle();
            assertEquals(1, rows(rv));
            assertTrue(texts(rv).contains("[B]"));
        }
    }

    @Test
    public void rankHeaderTakesFewerThanThree() {
        reply("rank/money", ok("{\"list\":[{\"nickname\":\"一\"},{\"nickname\":\"二\"}]}"));
        CommentFragmentActivity a = launch(CommentFragmentActivity.class, comment(2, 0));
        idleUntil(() -> a.findViewById(R.id.tv_name1) != null && text(a, R.id.tv_name1).equals("一"));
        // Only two winners fill the podium, and the third name view stays empty instead of holding
        // a stale or repeated name.
        assertEquals("一|二|", text(a, R.id.tv_name1) + "|" + text(a, R.id.tv_name2) + "|" + text(a, R.id.tv_name3));
        // The list still reports one item even though no entry remains after the podium.
        assertEquals(1, rows(a.findViewById(R.id.recyclerView)));
    }
}
