/*
 * Robolectric tests for the app's account-binding, account-trading, game-detail, comment, rebate
 * and small-account recycling screens, each answered by replies scripted per path on the shared
 * StubServer. Every screen is opened the way the app opens it: its static start method runs on a
 * bare host activity, and the intent it records is captured and then launched. The tests then
 * check the JSON bodies posted, the bracketed visible texts of the rows, the toasts, whether the
 * screen finishes and which intents it starts. Paging, retries and held replies are driven by
 * waiting on request counts rather than fixed delays.
 */
package com.quasanex.app.huov7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.rebate.ui.ApplyRebateActivity;
import com.quasanex.app.huov7.rebate.ui.RebateActivity;
import com.quasanex.app.huov7.ui.BindSomethingActivity;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov8.ui.AccountListActivity;
import com.quasanex.app.huov8.ui.CommentActivity;
import com.quasanex.app.huov8.ui.GameAccountListActivity;
import com.quasanex.app.huov8.ui.SmallAccountActivity;
import com.quasanex.app.huov8.ui.SmallAccountRecyclerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountsDetailTest extends AppTestSupport {

    /**
     * Created lazily on first use; JUnit builds a new instance for each test, so every test gets
     * its own host.
     */
    private Activity hostActivity;

    private Activity host() {
        if (hostActivity == null) hostActivity = launch(Activity.class, null);
        return hostActivity;
    }

    /** The intent that the app's own start(...) puts, run on a bare activity. */
    private Intent intentOf(Runnable start) {
        // start records its intent on the host, and started then takes that intent off the host's
        // queue.
        start.run();
        return started(host());
    }

    /** Waits for request number n + 1 to path and returns its body. */
    private String next(String path, int n) {
        // n is the number of requests already seen, so next(path, 0) waits for the first request
        // and next(path, 2) for the third; lastBody then returns that newest body.
        idleUntil(() -> count(path) > n);
        return server.lastBody(path);
    }

    private static RecyclerView rows(View root) {
        RecyclerView rv = root.findViewById(R.id.recyclerView);
        // Waits until at least one row is bound, so getChildAt(0) is a real row.
        idleUntil(() -> rv.getChildCount() > 0);
        return rv;
    }

    private static String title(Activity a) {
        return text(a, R.id.tv_titleName);
    }

    private BindSomethingActivity bind(int type, String v1, String name, String code) {
        // Launches with the given type, fills all three fields and taps OK; fields hidden for that
        // type are filled too.
        BindSomethingActivity a = launch(BindSomethingActivity.class, intentOf(() -> BindSomethingActivity.start(host(), type)));
        ((EditText) a.findViewById(R.id.et_1)).setText(v1);
        ((EditText) a.findViewById(R.id.et_auth_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_auth_code)).setText(code);
        tap(a, R.id.btn_ok);
        return a;
    }

    @Test
    public void bindQqAndWechatTypesPostUpdateInfo() {
        reply("user/update_info", ok("null"));
        String[][] cases = {{"绑定QQ", "请输入您的QQ号", "qq"}, {"修改绑定QQ", "请输入您的QQ号", "qq"},
                {"绑定微信", "请输入您的微信账号", "wx"}, {"修改绑定微信", "请输入您的微信账号", "wx"}};
        for (int t = 0; t < 4; t++) {
            // Values are padded with spaces and the body check expects them trimmed: " v2 " must
            // be sent as "v2".
            BindSomethingActivity a = bind(t, " v" + t + " ", "", "");
            assertEquals(cases[t][0], title(a));
            assertEquals(cases[t][1], ((EditText) a.findViewById(R.id.et_1)).getHint().toString());
            // Types 0 and 1 must send the value under qq, and types 2 and 3 under wx, as the
            // body's first key.
            assertTrue(next("user/update_info", t).startsWith("{\"" + cases[t][2] + "\":\"v" + t + "\","));
            // Each successful reply must close the screen before the next type is launched.
            idleUntil(a::isFinishing);
        }
    }

    @Test
    public void realNameTypePostsNameAndIdCodeToAuth() {
        reply("user/auth", ok("null"));
        // Type 4 reads the name and ID code and leaves et_1 empty and hidden.
        BindSomethingActivity a = bind(4, "", "张三", "110101");
        assertEquals("实名认证", title(a));
        assertEquals(View.GONE, a.findViewById(R.id.et_1).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_auth).getVisibility());
        String body = sent("user/auth");
        assertTrue(body, body.contains("\"name\":\"张三\"") && body.contains("\"id_code\":\"110101\""));
        idleUntil(a::isFinishing);
    }

    @Test
    public void bindSendsNothingWhenAFieldIsEmptyAndStaysOpenOnRefusal() {
        // Each case holds the type, value, name, ID code and expected toast; a blank value and a
        // space-only value both count as empty.
        String[][] cases = {{"0", " ", "x", "1", "请输入QQ号"}, {"3", "", "x", "1", "请输入微信账号"},
                {"4", "x", "", "1", "请输入姓名"}, {"4", "x", "张三", " ", "请输入身份证号"}};
        for (String[] c : cases) {
            BindSomethingActivity a = bind(Integer.parseInt(c[0]), c[1], c[2], c[3]);
            // settle gives any wrongly sent request time to reach the server before the empty-log
            // check.
            settle();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());
        }
        assertTrue(server.requests.isEmpty());
        // On a 400 reply, the msg must appear as the toast and the screen must stay open.
        reply("user/update_info", fail(400, "QQ号有误"));
        BindSomethingActivity a = bind(0, "1", "", "");
        sent("user/update_info");
        idleUntil(() -> "QQ号有误".equals(ShadowToast.getTextOfLatestToast()));
        // Lets any delayed finish run before the check that the screen is still open.
        settle();
        assertFalse(a.isFinishing());
    }

    @Test
    public void normalAccountListPostsGameShowsSaleRowsAndPagesByTen() {
        // The first row carries every displayed field; nine id-only rows fill the page to ten.
        StringBuilder page = new StringBuilder("{\"id\":\"7\",\"title\":\"满级号\",\"gamename\":\"仙侠\",\"server_name\":\"一区\",\"price\":\"9.9\"}");
        for (int i = 0; i < 9; i++) page.append(",{\"id\":\"8\"}");
        // count 25 at ten per page means pages 2 and 3 exist; every page request gets this same
        // ten-row reply.
        reply("deal/account/list", ok("{\"count\":25,\"list\":[" + page + "]}"));
        AccountListActivity a = launch(AccountListActivity.class,
                intentOf(() -> AccountListActivity.start(host(), "normal", "仙侠", "g1")));
        String body = sent("deal/account/list");
        // Key order matters here: page, offset and gameid must appear next to each other in that
        // order.
        assertTrue(body, body.contains("\"page\":1,\"offset\":10,\"gameid\":\"g1\""));
        assertEquals("仙侠", title(a));
        RecyclerView rv = rows(a.getWindow().getDecorView());
        assertEquals("[满级号][仙侠][一区][¥9.9]", texts(rv.getChildAt(0)));
        for (int p = 2; p <= 3; p++) {
            // Before page p is requested, p - 1 pages of ten rows are shown: 10 rows before page
            // 2, 20 rows before page 3.
            int shown = (p - 1) * 10;
            idleUntil(() -> rv.getAdapter().getItemCount() == shown);
            // Scrolling to the last row must trigger the next request; next(..., p - 1) waits for
            // request number p and checks its page.
            rv.scrollToPosition(shown - 1);
            assertTrue(next("deal/account/list", p - 1).contains("\"page\":" + p));
        }
    }

    @Test
    public void buyAndFavorListsReadTheirOwnPaths() {
        // One reply serves both paths; the type passed to start chooses the path.
        String page = ok("{\"count\":1,\"list\":[{\"id\":\"7\",\"title\":\"号\",\"price\":\"5\"}]}");
        reply("deal/account/buy_list", page);
        reply("deal/account/collect_list", page);
        AccountListActivity buy = launch(AccountListActivity.class, intentOf(() -> AccountListActivity.start(host(), "buy", "我买的", null)));
        assertTrue(sent("deal/account/buy_list").contains("\"page\":1,\"offset\":10"));
        assertEquals("[号][¥5]", texts(rows(buy.getWindow().getDecorView()).getChildAt(0)));
        AccountListActivity favor = launch(AccountListActivity.class, intentOf(() -> AccountListActivity.start(host(), "favor", "我的关注", null)));
        sent("deal/account/collect_list");
        // Only the favor list shows a cancel button on its rows.
        assertEquals("[号][¥5][取消关注]", texts(rows(favor.getWindow().getDecorView()).getChildAt(0)));
        // Neither list may use the normal list's path.
        assertEquals(0, count("deal/account/list"));
    }

    @Test
    public void favorCancelPostsCollectTypeTwoAndReloads() {
        reply("deal/account/collect_list", ok("{\"count\":1,\"list\":[{\"id\":\"7\",\"title\":\"号\"}]}"));
        reply("deal/account/collect", ok("null"));
        AccountListActivity a = launch(AccountListActivity.class, intentOf(() -> AccountListActivity.start(host(), "favor", "我的关注", null)));
        rows(a.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.tv_cancel_favor).performClick();
        String body = sent("deal/account/collect");
        // The cancel posts the row's id with type 2.
        assertTrue(body, body.contains("\"id\":\"7\",\"type\":2"));
        // Waits for a second collect_list request, which is the reload after the cancel.
        next("deal/account/collect_list", 1);
    }

    @Test
    public void gameAccountListPostsTypeAndOpensTheGamesAccounts() {
        reply("deal/account/game_list", ok("{\"count\":1,\"list\":[{\"gameid\":\"5\",\"gamename\":\"剑侠\"}]}"));
        GameAccountListActivity a = launch(GameAccountListActivity.class,
                intentOf(() -> GameAccountListActivity.start(host(), "角色扮演", "3")));
        String body = sent("deal/account/game_list");
        // This list pages by twenty, not ten.
        assertTrue(body, body.contains("\"typeid\":\"3\",\"page\":1,\"offset\":20"));
        assertEquals("角色扮演", title(a));
        View row = rows(a.getWindow().getDecorView()).getChildAt(0);
        assertTrue(texts(row).contains("[剑侠]"));
        row.performClick();
        Intent i = started(a);
        assertEquals(AccountListActivity.class.getName(), i.getComponent().getClassName());
        // A row opens the normal account list for that game, with the game name as its title.
        assertEquals("normal|剑侠|5", i.getStringExtra("type") + "|" + i.getStringExtra("title") + "|" + i.getStringExtra("gameid"));
    }

    /** The bodies of the requests to game/list that contain part. */
    private List<String> gameLists(String part) {
        List<String> bodies = new ArrayList<>();
        // Each logged request is a pair of path and body.
        for (String[] r : server.requests) if (r[0].equals("game/list") && r[1].contains(part)) bodies.add(r[1]);
        return bodies;
    }

    /**
     * Opens game 9's page, then its 返利 tab; the liked games arrive before the tab opens, or
     * after it when game/list is held (the server then answers nothing until it is released).
     */
    private GameDetailV2Activity detailWithLikedGames(boolean held) {
        // Held before launch, so the liked-games request stays unanswered while the tab is opened.
        if (held) server.hold("game/list");
        // Counted before launch so that only this screen's remd 2 requests are counted; the helper
        // runs twice in one test.
        int liked = gameLists("\"remd\":2").size();
        GameDetailV2Activity a = launch(GameDetailV2Activity.class, intentOf(() -> GameDetailV2Activity.start(host(), "9")));
        idleUntil(() -> "仙剑".equals(title(a)));
        if (!held) {
            // Waits for this screen's own liked-games request, then lets its reply render.
            idleUntil(() -> gameLists("\"remd\":2").size() > liked);
            settle();
        }
        ((ViewPager) a.findViewById(R.id.vp_game_detail)).setCurrentItem(1);
        // The second pager page shows the rebate description from game/detail once it is built.
        idleUntil(() -> texts(a.findViewById(R.id.vp_game_detail)).contains("[充值返利]"));
        if (held) {
            // While the request is held, the liked block shows only its header.
            assertEquals("[猜你喜欢]", texts(a.findViewById(R.id.rl_likeGame)));
            server.release("game/list");
        }
        // Both orders must end with the single liked game listed.
        idleUntil(() -> texts(a.findViewById(R.id.rl_likeGame)).equals("[猜你喜欢][剑侠]"));
        return a;
    }

    @Test
    public void gameDetailShowsTabsLikedGamesAndOpensComments() {
        reply("game/detail", ok("{\"gameid\":\"9\",\"gamename\":\"仙剑\",\"condition\":100,\"rebate_description\":\"充值返利\"}"));
        reply("game/list", ok("{\"count\":1,\"list\":[{\"gameid\":\"5\",\"gamename\":\"剑侠\"}]}"));
        // One screen without the hold and one with it; only the second is kept.
        detailWithLikedGames(false);
        GameDetailV2Activity a = detailWithLikedGames(true);
        // get(1) is the second screen's request, whose body must be exactly appid then remd.
        assertEquals("{\"appid\":\"" + com.game.sdk.SdkConstant.HS_APPID + "\",\"remd\":2}", gameLists("\"remd\":2").get(1));
        assertTrue(sent("game/detail").contains("\"gameid\":\"9\""));
        // Each screen also requests its server list with server 2, so two screens make two
        // requests.
        idleUntil(() -> gameLists("\"server\":2").size() == 2);
        assertTrue(gameLists("\"server\":2").get(1).contains("\"gameid\":\"9\""));
        assertEquals("[开服][返利]", texts(a.findViewById(R.id.tablayout)));
        a.findViewById(R.id.tv_rebate_apply).performClick();
        Intent i = started(a);
        assertEquals(ApplyRebateActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("9|仙剑|100", i.getStringExtra("gameid") + "|" + i.getStringExtra("gamename") + "|" + i.getStringExtra("condition"));
        tap(a, R.id.tv_titleRight);
        i = started(a);
        assertEquals(CommentActivity.class.getName(), i.getComponent().getClassName());
        // The comment screen must open for game 9 with offset 10.
        assertEquals("9|10", i.getStringExtra("gameid") + "|" + i.getIntExtra("offset", 0));
    }

    private CommentActivity comments() {
        // star5 0.256 is expected to display as 26%, and star shares absent from the reply as 0%.
        reply("game/comment_list", ok("{\"count\":1,\"top\":{\"total_score\":4.5,\"star5\":0.256},"
                + "\"list\":[{\"gc_id\":\"c1\",\"username\":\"小明\",\"cont\":\"好玩\"}]}"));
        return launch(CommentActivity.class, intentOf(() -> CommentActivity.start(host(), 10, "3")));
    }

    @Test
    public void commentsShowRatingHeaderThenRows() {
        CommentActivity a = comments();
        String body = sent("game/comment_list");
        // The comment screen must post game 3 with page 1 and offset 10, as passed to start.
        assertTrue(body, body.contains("\"gameid\":\"3\",\"page\":1,\"offset\":10"));
        RecyclerView rv = rows(a.getWindow().getDecorView());
        // A rating header row plus one comment row.
        idleUntil(() -> rv.getChildCount() == 2);
        String top = texts(rv.getChildAt(0));
        assertTrue(top, top.startsWith("[4.5][★★★★★][5星][26%][4星][0%]"));
        assertTrue(texts(rv.getChildAt(1)).contains("[小明]") && texts(rv.getChildAt(1)).contains("[好玩]"));
    }

    @Test
    public void likeToggleFlipsOnlyAfterASuccessfulReply() {
        RecyclerView rv = rows(comments().getWindow().getDecorView());
        idleUntil(() -> rv.getChildCount() == 2);
        // A failed like, then a like, then an unlike: type stays 0 for the second click because a
        // failure must not flip the state.
        String[] replies = {fail(500, "稍后再试"), ok("null"), ok("null")};
        String[] types = {"0", "0", "1"};
        String[] toasts = {"稍后再试", "已点赞", "已取消"};
        for (int n = 0; n < 3; n++) {
            reply("game/commentlike", replies[n]);
            rv.getChildAt(1).findViewById(R.id.iv_zan).performClick();
            String body = next("game/commentlike", n);
            assertTrue(body, body.contains("\"gameid\":\"3\",\"commentid\":\"c1\",\"type\":" + types[n]));
            String toast = toasts[n];
            // On failure the toast is the server's msg; on success it is fixed text.
            idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
            settle();
        }
    }

    @Test
    public void rebateListOpensApplyForTheGameAndTheGuide() {
        reply("game/list", ok("{\"count\":1,\"list\":[{\"gameid\":\"8\",\"gamename\":\"仙侠\",\"amount\":30,\"condition\":100}]}"));
        RebateActivity a = launch(RebateActivity.class, intentOf(() -> RebateActivity.start(host())));
        // The whole body is checked: appid, page 1 and offset 20, nothing more.
        assertEquals("{\"appid\":\"" + com.game.sdk.SdkConstant.HS_APPID + "\",\"page\":1,\"offset\":20}", sent("game/list"));
        View row = rows(a.getWindow().getDecorView()).getChildAt(0);
        assertEquals("[仙侠][返利金额：][30][申请]", texts(row));
        row.performClick();
        Intent i = started(a);
        assertEquals(ApplyRebateActivity.class.getName(), i.getComponent().getClassName());
        // The row passes gameid, name and condition to the apply screen as strings.
        assertEquals("8|仙侠|100", i.getStringExtra("gameid") + "|" + i.getStringExtra("gamename") + "|" + i.getStringExtra("condition"));
        tap(a, R.id.tv_titleRight);
        i = started(a);
        assertEquals(WebViewActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("返利指南", i.getStringExtra("title"));
        // The guide URL is built on the server's base URL.
        assertEquals(server.baseUrl() + "news/rebate_guide", i.getStringExtra("url"));
        // start with 1 must start the guide at once from the new screen.
        RebateActivity guide = launch(RebateActivity.class, intentOf(() -> RebateActivity.start(host(), 1)));
        assertEquals("返利指南", started(guide).getStringExtra("title"));
    }

    @Test
    public void applyRebatePostsTheGameAndClosesOnlyOnSuccess() {
        // The intent is captured once and used for the launch.
        Intent intent = intentOf(() -> ApplyRebateActivity.start(host(), "8", "仙侠", "100"));
        reply("rebate/apply", fail(400, "未达条件"));
        ApplyRebateActivity a = launch(ApplyRebateActivity.class, intent);
        assertTrue(texts(a.getWindow().getDecorView()).contains("[仙侠][返利条件：100][申请]"));
        tap(a, R.id.btn_apply);
        assertTrue(sent("rebate/apply").contains("\"gameid\":\"8\""));
        idleUntil(() -> "未达条件".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The same path now answers 200 without a data field; the screen must close and show the
        // msg.
        reply("rebate/apply", "{\"code\":200,\"msg\":\"申请成功\"}");
        tap(a, R.id.btn_apply);
        idleUntil(a::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smallAccountRowOpensRecyclerThatPostsRecycleAdd() {
        // rate 0.25 is expected to display as 25.0%, and the amount as 25元.
        reply("recycle/account_list", ok("{\"count\":1,\"list\":[{\"id\":\"1\",\"game_name\":\"仙侠\",\"nickname\":\"小号1\","
                + "\"rate\":0.25,\"sum_money\":\"100\",\"amount\":\"25\",\"mg_mem_id\":\"m1\"}]}"));
        reply("recycle/record_list", ok("{\"count\":0,\"list\":[]}"));
        reply("recycle/add", ok("null"));
        SmallAccountActivity a = launch(SmallAccountActivity.class, null);
        assertTrue(sent("recycle/account_list").contains("\"page\":1,\"offset\":10"));
        assertEquals("[可回收][回收记录]", texts(a.findViewById(R.id.tablayout)));
        // Rows of the first tab, looked up inside the pager that holds both tabs.
        View row = rows(a.findViewById(R.id.vp_small_account)).getChildAt(0);
        assertEquals("[仙侠][小号1][实际充值：100元][回收比例：25.0%][25元]", texts(row));
        row.performClick();
        Intent i = started(a);
        assertEquals(SmallAccountRecyclerActivity.class.getName(), i.getComponent().getClassName());
        SmallAccountRecyclerActivity r = launch(SmallAccountRecyclerActivity.class, i);
        assertTrue(texts(r.getWindow().getDecorView()).contains("[仙侠][小号昵称：小号1][实际充值：100元][回收比例：25.0%][回收价格：25元]"));
        tap(r, R.id.btn_recycle);
        // The body must begin with the row's mg_mem_id and then recycle_way 1.
        assertTrue(sent("recycle/add").startsWith("{\"mg_mem_id\":\"m1\",\"recycle_way\":\"1\""));
        idleUntil(r::isFinishing);
    }

    @Test
    public void smallAccountRecordsShowStatusAndOfferPaybackOnlyWhenAllowed() {
        reply("recycle/account_list", ok("{\"count\":0,\"list\":[]}"));
        // rate 0.355 is expected as 35%, amount 250 as 25.0元 and amount 10 as 1.0元. Only the first
        // record has status 2 and back_status 2.
        reply("recycle/record_list", ok("{\"count\":2,\"list\":[{\"id\":\"r1\",\"game_name\":\"仙侠\",\"amount\":\"250\",\"nickname\":\"小号A\","
                + "\"rate\":0.355,\"status\":2,\"back_status\":2},{\"id\":\"r2\",\"amount\":\"10\",\"status\":1,\"back_status\":1}]}"));
        SmallAccountActivity a = launch(SmallAccountActivity.class, null);
        assertTrue(sent("recycle/record_list").contains("\"page\":1,\"offset\":10"));
        ViewPager vp = a.findViewById(R.id.vp_small_account);
        RecyclerView rv = rows(vp.getChildAt(1));
        idleUntil(() -> rv.getChildCount() == 2);
        String first = texts(rv.getChildAt(0));
        // A successful record that allows payback shows the button; the second row ends with the
        // failure text and no button.
        assertTrue(first, first.contains("[小号昵称：小号A]") && first.contains("[回收比例：35%]") && first.contains("[25.0元][成功][赎回]"));
        assertTrue(texts(rv.getChildAt(1)).endsWith("[1.0元][失败]"));
        rv.getChildAt(0).findViewById(R.id.tv_reback).performClick();
        Intent i = started(a);
        assertEquals(ChargeActivityForWap.class.getName(), i.getComponent().getClassName());
        // The payback button opens the charge screen on recycle/payback with the record's id.
        assertEquals(server.baseUrl() + "recycle/payback|赎回小号|r1", i.getStringExtra("url") + "|" + i.getStringExtra("title") + "|" + i.getStringExtra("id"));
    }
}
