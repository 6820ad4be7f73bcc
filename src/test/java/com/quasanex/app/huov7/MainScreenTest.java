/*
 * Runs Robolectric tests for MainActivity's bottom tabs, its start-up dialogs, back-press exit and
 * the app colour settings. main() first posts sticky EventBus data: the bottom-bar icons plus any
 * notice or update info a test passes in. It then launches the activity, which reads that data
 * while it starts. Icon URLs point at the test server, so image fetches show up as recorded
 * requests, and dialogs are read through Robolectric's latest-dialog shadow.
 */
package com.quasanex.app.huov7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liang530.log.SP;
import com.quasanex.app.huov7.model.AppNoticeEvent;
import com.quasanex.app.huov7.model.StartupResultBean;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.quasanex.app.huov7.rebate.ui.RebateActivity;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.ui.CommentFragmentActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.MessageActivity;
import com.quasanex.app.huov7.ui.StartServerActivity;
import com.quasanex.app.huov7.update.UpdateVersionService;
import com.quasanex.app.huov7.util.AppMainColorUtil;
import com.quasanex.app.huov8.model.BottomData;
import com.quasanex.app.huov8.model.BottomIcon;
import com.quasanex.app.huov8.ui.PlayListActivity;
import com.quasanex.app.huov8.ui.SmallAccountActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestSupport {
    /**
     * Icon names in bottom-bar order. Each becomes one BottomIcon whose URL ends in "i/<name>", so
     * a fetch of that path shows which icon the bar loaded.
     */
    private static final String[] KEYS = {"game_selection_check", "game_selection_default", "more",
            "deal_check", "deal_default", "my_check", "my_default"};

    /** Posts what StartActivity posts from system/startup, then opens MainActivity as it does. */
    private MainActivity main(Object... sticky) {
        StringBuilder icons = new StringBuilder("[");
        for (String k : KEYS) {
            // The builder starts as "[", so its length is 1 only before the first element. Every
            // later element is preceded by a comma, giving valid JSON.
            icons.append(icons.length() > 1 ? "," : "").append("{\"en_name\":\"").append(k).append("\",\"icon\":\"").append(server.baseUrl()).append("i/").append(k).append("\"}");
        }
        List<BottomIcon> list = new Gson().fromJson(icons + "]", new TypeToken<List<BottomIcon>>() {}.getType());
        // Posted as sticky before launch, so the activity receives the data when it registers,
        // even though the post came first.
        EventBus.getDefault().postSticky(new BottomData(list));
        // Sticky extras such as a notice or update info arrive the same way and are shown as
        // dialogs during start-up.
        for (Object o : sticky) EventBus.getDefault().postSticky(o);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("position", 0);
        return launch(MainActivity.class, intent);
    }

    private static <T> T json(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    private static ViewPager pager(MainActivity a) {
        return a.findViewById(R.id.main_vp);
    }

    private static Dialog dialog() {
        // Returns the most recent dialog Robolectric has seen, so each test reads it right after
        // the action that shows it.
        return ShadowDialog.getLatestDialog();
    }

    private static void tap(Dialog d, int id) {
        tap(d.findViewById(id));
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Rethrown as an assertion failure so the test fails instead of continuing with too
            // short a wait.
            throw new AssertionError(e);
        }
    }

    @Test
    public void tabsShowIconsAndSwitchPages() {
        MainActivity a = main();
        assertEquals("[首页][开服][更多][交易][我的]", texts((View) a.findViewById(R.id.rl_tab_main).getParent()));
        for (String k : new String[]{"game_selection_check", "game_selection_default", "more", "deal_default", "my_default"}) {
            // At start only the selected state of the first tab and the default state of the
            // others are fetched. The "more" tab has a single icon.
            assertNotNull(k, sent("i/" + k));
        }
        assertNull(server.lastBody("i/my_check"));
        tap(a, R.id.rl_tab_mine);
        assertEquals(4, pager(a).getCurrentItem());
        // The checked icon for "mine" is fetched only once that tab is selected.
        assertNotNull(sent("i/my_check"));
        tap(a, R.id.rl_tab_service);
        assertEquals(3, pager(a).getCurrentItem());
        // Tabs map to pages 0, 1, 3 and 4, and no page 2 is visited here, because the middle tab
        // opens a dialog instead of a page.
        tap(a, R.id.rl_tab_server);
        assertEquals(1, pager(a).getCurrentItem());
        tap(a, R.id.rl_tab_main);
        assertEquals(0, pager(a).getCurrentItem());
    }

    @Test
    public void middleTabRowsOpenTheirScreens() {
        MainActivity a = main();
        int[] rows = {R.id.tv_bottom_rebate, R.id.tv_bottom_rank, R.id.tv_bottom_play, R.id.tv_bottom_small_account,
                R.id.tv_bottom_make_money, R.id.tv_bottom_start_server};
        Class<?>[] screens = {RebateActivity.class, CommentFragmentActivity.class, PlayListActivity.class,
                SmallAccountActivity.class, MakeMoneyActivity.class, StartServerActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Tapping a row dismisses the dialog, so it is reopened for every row.
            tap(a, R.id.rl_tab_rebate);
            Dialog d = dialog();
            assertTrue(d.isShowing());
            tap(d, rows[i]);
            assertFalse(d.isShowing());
            assertEquals(screens[i].getName(), startedClass(a));
        }
        // None of the row taps changed the page.
        assertEquals(0, pager(a).getCurrentItem());
    }

    @Test
    public void stickyNoticeShowsItsContent() {
        main(json("{\"content\":\"维护公告\"}", AppNoticeEvent.class));
        Dialog d = dialog();
        assertTrue(d.isShowing());
        assertEquals("[公告][维护公告][确定]", texts(d.getWindow().getDecorView()));
        tap(d, R.id.tv_dialog_ok);
        assertFalse(d.isShowing());
    }

    @Test
    public void optionalUpdateDownloadsAndCloses() {
        MainActivity a = main(json("{\"up_status\":\"1\",\"url\":\"http://x/a.apk\",\"content\":\"新功能\"}",
                StartupResultBean.UpdateInfo.class));
        Dialog d = dialog();
        assertEquals("[发现新版本][新功能][以后再说][立即更新]", texts(d.getWindow().getDecorView()));
        tap(d, R.id.tv_dialog_ok);
        Intent service = shadowOf(a).getNextStartedService();
        assertEquals(UpdateVersionService.class.getName(), service.getComponent().getClassName());
        assertEquals("http://x/a.apk", service.getStringExtra("url"));
        // Once the download service has started, the optional case finishes the activity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void forcedUpdateHasNoCancelAndStays() {
        MainActivity a = main(json("{\"up_status\":\"2\",\"url\":\"https://x/a.apk\",\"content\":\"必须更新\"}",
                StartupResultBean.UpdateInfo.class));
        Dialog d = dialog();
        assertEquals("[发现新版本][必须更新][立即更新]", texts(d.getWindow().getDecorView()));
        // up_status 2 shows no postpone button and the dialog cannot be cancelled. After the
        // update button it stays up and the activity keeps running, so the user cannot get past
        // it.
        assertFalse(shadowOf(d).isCancelable());
        tap(d, R.id.tv_dialog_ok);
        assertNotNull(shadowOf(a).getNextStartedService());
        assertTrue(d.isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void newMessageOnResumeOffersMessages() {
        // Any non-zero newmsg in the user detail reply leads to the message prompt once the screen
        // resumes.
        reply("user/detail", ok("{\"newmsg\":\"2\"}"));
        MainActivity a = main();
        sent("user/detail");
        idleUntil(() -> dialog() != null && dialog().isShowing());
        Dialog d = dialog();
        assertEquals("[新消息][您有新的消息，是否立即查看？][取消][查看]", texts(d.getWindow().getDecorView()));
        tap(d, R.id.tv_dialog_ok);
        assertEquals(MessageActivity.class.getName(), startedClass(a));
    }

    @Test
    public void storesSplashFromServer() {
        reply("system/get_splash", ok("{\"splash\":{\"img\":\"http://x/s.png\",\"time\":3,\"gameid\":\"7\"}}"));
        main();
        sent("system/get_splash");
        // The splash reply is saved as JSON under the "SplashInfo" preference, to be read on a
        // later start.
        idleUntil(() -> SP.getString("SplashInfo").contains("\"gameid\":\"7\""));
        assertTrue(SP.getString("SplashInfo").contains("\"time\":3"));
    }

    @Test
    public void switchFragmentEventSelectsPage() {
        MainActivity a = main();
        SwitchFragmentEvent other = new SwitchFragmentEvent();
        other.activityClassName = "other";
        other.positions = new int[]{4};
        EventBus.getDefault().post(other);
        // An event naming another activity is ignored.
        assertEquals(0, pager(a).getCurrentItem());
        SwitchFragmentEvent event = new SwitchFragmentEvent();
        event.activityClassName = MainActivity.class.getName();
        event.positions = new int[]{3};
        EventBus.getDefault().postSticky(event);
        assertEquals(3, pager(a).getCurrentItem());
        // The matching sticky event selects page 3 and is then removed from the sticky store, so
        // it is not replayed when the activity is created again.
        assertNull(EventBus.getDefault().getStickyEvent(SwitchFragmentEvent.class));
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        MainActivity a = main();
        a.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Sleeps real time past the two-second window, so the next press counts as a first press
        // again and only shows the hint.
        sleep(2100);
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void colourFallbacks() {
        AppMainColorUtil colors = AppMainColorUtil.getInstance();
        // With no stored colour info the top colour falls back to this string and the foot colour
        // to white.
        assertEquals("#ff9400", colors.getTopColor());
        assertEquals(Color.WHITE, colors.getFootColor());
        SP.putString("color_info", "{\"top_color\":\"#123456\",\"foot_color\":\"bad\"}").commit();
        // top_color feeds getMainColor as a parsed int, while an unparseable foot_color still
        // falls back to white instead of throwing.
        assertEquals(Color.parseColor("#123456"), colors.getMainColor());
        assertEquals(Color.WHITE, colors.getFootColor());
    }
}
