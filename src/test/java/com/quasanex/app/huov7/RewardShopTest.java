/*
 * Robolectric tests for the reward wheel, the prize claim form, the reward task rows, the score
 * shop and its records, the platform-coin exchange dialog, the DoTask list and the ADTextView
 * ticker. Each test registers a server reply for a path before the action that requests it, then
 * waits on the UI or on request counts. The roulette helper builds the roulette/index body. The
 * reward and spin helpers launch the wheel screen and run one draw. The list and page helpers wait
 * until rows are attached before a test reads their texts.
 */
package com.quasanex.app.huov7;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov7.ui.CommentFragmentActivity;
import com.quasanex.app.huov7.ui.MyGiftActivity;
import com.quasanex.app.huov7.ui.RewardActivity;
import com.quasanex.app.huov7.ui.ScoreRecordActivityYY;
import com.quasanex.app.huov7.ui.ScoreShopActivityYY;
import com.quasanex.app.huov7.ui.SignInActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.view.wheellucky.WheelSurfView;
import com.quasanex.app.huov7.view.widget.ADTextView;
import com.quasanex.app.huov8.ui.DoTaskActivity;
import com.quasanex.app.huov8.ui.GoodsExchangeDetailActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardShopTest extends AppTestSupport {

    /**
     * Builds an ok-wrapped roulette/index body. num becomes the draw count shown in tv_num. tasks
     * is spliced raw into activity_list.list, so an empty string gives no task rows and several
     * tasks must already be comma-joined. lucky_list holds three prizes, which a draw's v indexes.
     */
    private static String roulette(int num, String tasks) {
        return ok("{\"num\":" + num + ",\"grand_info\":{\"win_grand\":\"u1\",\"count\":5,\"next_cnt\":3,"
                + "\"grand\":{\"lp\":{\"prize\":\"手机\"}}},\"lucky_log\":[{\"username\":\"a\",\"prize\":\"p\"}],"
                + "\"lucky_list\":[\"10币\",\"20币\",\"谢谢\"],\"lucky_image\":[],\"activity_list\":{\"list\":[" + tasks + "]}}");
    }

    /**
     * The id must name an EditText inside the dialog, or the cast or the null view fails.
     */
    private static void type(Dialog d, int id, String s) {
        ((EditText) d.findViewById(id)).setText(s);
    }

    /**
     * Only the latest toast is read, so each assertion checks the last message and earlier toasts
     * are lost.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Counts attached child views, not adapter items, so the wait ends only when exactly rows rows
     * are laid out.
     */
    private static RecyclerView list(Activity a, int id, int rows) {
        RecyclerView rv = a.findViewById(id);
        idleUntil(() -> rv.getChildCount() == rows);
        return rv;
    }

    /** The list of the pager's page at pos, once it shows rows. */
    private static RecyclerView page(FragmentActivity a, int pos) {
        // A one-slot array lets the lambda keep the fragment it found. The tag is the name
        // FragmentPagerAdapter gives the page at pos. The wait also needs that fragment's view to
        // exist and to have a child.
        Fragment[] f = new Fragment[1];
        idleUntil(() -> (f[0] = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + pos)) != null
                && f[0].getView() != null && ((ViewGroup) f[0].getView()).getChildCount() > 0);
        RecyclerView rv = f[0].getView().findViewById(R.id.recyclerView);
        // The page's root can have children before its list is filled, so this waits again for the
        // first row.
        idleUntil(() -> rv.getChildCount() > 0);
        return rv;
    }

    private RewardActivity reward(int num, String tasks) {
        // The reply is set before launch because the screen asks for roulette/index as it starts.
        reply("roulette/index", roulette(num, tasks));
        RewardActivity a = launch(RewardActivity.class, null);
        // tv_num matching num shows the reply has been bound.
        idleUntil(() -> text(a, R.id.tv_num).equals("" + num));
        return a;
    }

    /** Taps the wheel's start button, waits for the draw's reply (it reloads the info), lets the wheel stop. */
    private void spin(RewardActivity a) {
        // Load count taken before the tap, so the wait below ends on the reload that follows this
        // draw and not on an earlier one.
        int loads = count("roulette/index");
        ((WheelSurfView) a.findViewById(R.id.wheelSurfView)).getChildAt(1).performClick();
        idleUntil(() -> count("roulette/index") > loads);
        // Six seconds of main-looper time covers the spin, so any result dialog is up afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    @Test
    public void rouletteShowsInfoDrawsAndClaimsPrize() {
        RewardActivity a = reward(1, "");
        // Built from grand_info: win_grand u1 and the grand prize 手机. tv_count below keeps a
        // trailing space, and tv_next_cnt shows next_cnt 3.
        assertEquals("恭喜用户u1抽中大奖 手机", text(a, R.id.tv_winning_user));
        assertEquals("本期大奖抽奖次数：5 次 ", text(a, R.id.tv_count));
        assertEquals("距离中大奖：3次", text(a, R.id.tv_next_cnt));
        ADTextView ad = a.findViewById(R.id.tv_ad);
        // The ticker shows the lucky_log entry with a trailing newline.
        assertEquals("恭喜用户a抽奖获得 p\n", ((TextView) ad.getCurrentView()).getText().toString());

        // The reload after the draw returns num 0, which is why tv_num later drops from 1 to 0.
        reply("roulette/index", roulette(0, ""));
        // v 1 selects lucky_list[1], so the dialog reads 恭喜获得 20币. log_id 9 comes back later as
        // "id" in receive_prize.
        reply("roulette/do", ok("{\"r\":1,\"v\":1,\"type\":2,\"log_id\":\"9\",\"msg\":\"请填写地址\"}"));
        spin(a);
        Dialog gift = ShadowDialog.getLatestDialog();
        assertEquals("恭喜获得 20币", ((TextView) gift.findViewById(R.id.tv_prize)).getText().toString());
        idleUntil(() -> text(a, R.id.tv_num).equals("0"));

        reply("roulette/receive_prize", ok("{}"));
        type(gift, R.id.et_name, "张三");
        type(gift, R.id.et_phone, "138");
        type(gift, R.id.et_address, "北京");
        gift.findViewById(R.id.btn_ok).performClick();
        String body = sent("roulette/receive_prize");
        assertTrue(body, body.contains("\"id\":\"9\"") && body.contains("\"truename\":\"张三\"")
                && body.contains("\"mobile\":\"138\"") && body.contains("\"address\":\"北京\""));
        // The form closes only once the receive_prize reply has been handled.
        idleUntil(() -> !gift.isShowing());
        assertEquals("成功", toast());

        tap(a.findViewById(R.id.tv_titleRight));
        assertEquals(MyGiftActivity.class.getName(), startedClass(a));
    }

    @Test
    public void drawNeedsInfoAndChancesAndDialogNeedsAPrize() {
        // Holding the index reply lets the wheel be tapped before any info is loaded. The final
        // count of one roulette/do shows that this early tap sent no draw.
        server.hold("roulette/index");
        RewardActivity early = launch(RewardActivity.class, null);
        ((WheelSurfView) early.findViewById(R.id.wheelSurfView)).getChildAt(1).performClick();
        server.release("roulette/index");
        RewardActivity a = reward(1, "");
        reply("roulette/index", roulette(0, ""));
        // r 0 is a draw without a prize, so no dialog holding tv_prize may appear.
        reply("roulette/do", ok("{\"r\":0,\"v\":0,\"type\":1,\"log_id\":\"1\"}"));
        spin(a);
        Dialog last = ShadowDialog.getLatestDialog();
        assertTrue(last == null || last.findViewById(R.id.tv_prize) == null);
        idleUntil(() -> text(a, R.id.tv_num).equals("0"));

        ((WheelSurfView) a.findViewById(R.id.wheelSurfView)).getChildAt(1).performClick();
        // settle gives any stray request time to go out, so the count below is meaningful.
        settle();
        assertEquals(1, count("roulette/do"));
        assertEquals("没有抽奖次数", toast());
    }

    @Test
    public void myPrizesListAndClaimForm() {
        // Three prize states are traced from the asserts. Id 7 with no status shows 待领奖 with a
        // working apply button. is_sure 1 with status 2 shows 已发货 and has no click listener.
        // status 2 without is_sure shows 未发货.
        reply("roulette/my_prize", ok("{\"count\":3,\"list\":[{\"id\":7,\"prize\":\"耳机\"},"
                + "{\"prize\":\"Q币\",\"is_sure\":1,\"status\":2},{\"prize\":\"书\",\"status\":2}]}"));
        MyGiftActivity a = launch(MyGiftActivity.class, null);
        RecyclerView rv = list(a, R.id.recyclerView, 3);
        assertTrue(texts(rv.getChildAt(0)).contains("[耳机]") && texts(rv.getChildAt(0)).contains("[待领奖]"));
        assertTrue(texts(rv.getChildAt(1)).contains("[Q币]") && texts(rv.getChildAt(1)).contains("[已发货]"));
        assertTrue(texts(rv.getChildAt(2)).contains("[书]") && texts(rv.getChildAt(2)).contains("[未发货]"));
        assertFalse(rv.getChildAt(1).findViewById(R.id.tv_apply).hasOnClickListeners());

        rv.getChildAt(0).findViewById(R.id.tv_apply).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals("填写收货信息", ((TextView) form.findViewById(R.id.tv_prize)).getText().toString());
        type(form, R.id.et_name, "张三");
        // Only the name is filled, so the form must toast and send nothing (lastBody stays null).
        form.findViewById(R.id.btn_ok).performClick();
        assertEquals("请填写完整的收货信息", toast());
        assertNull(server.lastBody("roulette/receive_prize"));

        type(form, R.id.et_phone, "138");
        type(form, R.id.et_address, "北京");
        // A 500 reply: the button is waited on until it is enabled again, then the failure toast
        // is checked.
        reply("roulette/receive_prize", fail(500, "错误"));
        View ok = form.findViewById(R.id.btn_ok);
        ok.performClick();
        assertTrue(sent("roulette/receive_prize").contains("\"id\":\"7\""));
        idleUntil(ok::isEnabled);
        assertEquals("领取失败", toast());

        reply("roulette/receive_prize", ok("{}"));
        ok.performClick();
        // Success closes the form and loads my_prize a second time.
        idleUntil(() -> !form.isShowing() && count("roulette/my_prize") == 2);
    }

    @Test
    public void rewardTaskRowsLabelsAndButtons() {
        // Six tasks are traced from the asserts. daylogin 1/1 shows 已完成. sumpay 2/5 shows 进行中,
        // gives +3 from give_lucky_cnt and adds its act_desc. dayshare 0/1 shows 去完成 and daysign
        // shows 去签到. titleupgrade shows 进行中 despite 1/1. daynewgame, with no limit, shows 已完成 and
        // no count.
        RewardActivity a = reward(0, "{\"act_code\":\"daylogin\",\"act_name\":\"登录\",\"limit_cnt\":1,\"complete_cnt\":1},"
                + "{\"act_code\":\"sumpay\",\"act_name\":\"充值\",\"act_desc\":\"充值送次数\",\"limit_cnt\":5,\"complete_cnt\":2,\"give_lucky_cnt\":3},"
                + "{\"act_code\":\"dayshare\",\"act_name\":\"分享\",\"limit_cnt\":1},"
                + "{\"act_code\":\"daysign\",\"act_name\":\"签到\",\"limit_cnt\":1},"
                + "{\"act_code\":\"titleupgrade\",\"act_name\":\"升级\",\"limit_cnt\":1,\"complete_cnt\":1},"
                + "{\"act_code\":\"daynewgame\",\"act_name\":\"新游\"}");
        RecyclerView rv = list(a, R.id.rcy_dailly_task, 6);
        assertEquals("[已完成][+0][登录(1/1)]", texts(rv.getChildAt(0)));
        assertEquals("[进行中][+3][充值(2/5)][充值送次数]", texts(rv.getChildAt(1)));
        assertEquals("[去完成][+0][分享(0/1)]", texts(rv.getChildAt(2)));
        assertEquals("[去签到][+0][签到(0/1)]", texts(rv.getChildAt(3)));
        assertEquals("[进行中][+0][升级(1/1)]", texts(rv.getChildAt(4)));
        assertEquals("[已完成][+0][新游]", texts(rv.getChildAt(5)));

        // The activity each row's button must start, in row order; null means nothing is started.
        // The daynewgame row also posts roulette/notify.
        String[] opens = {null, ChargeActivityForWap.class.getName(), MakeMoneyActivity.class.getName(),
                SignInActivity.class.getName(), null, CommentFragmentActivity.class.getName()};
        for (int i = 0; i < opens.length; i++) {
            rv.getChildAt(i).findViewById(R.id.btn_do_task).performClick();
            assertEquals(opens[i], startedClass(a));
        }
        assertTrue(sent("roulette/notify").contains("\"act_code\":\"daynewgame\""));

        // A reload binds the rows that had buttons to codes that have none.
        reply("roulette/index", roulette(0, "{\"act_code\":\"dayshare\",\"limit_cnt\":1},"
                + "{\"act_code\":\"daycomment\",\"limit_cnt\":1},{\"act_code\":\"daylogin\",\"limit_cnt\":1}"));
        // Resuming makes the screen request roulette/index again and rebind the list to three
        // rows.
        getInstrumentation().callActivityOnResume(a);
        idleUntil(() -> rv.getChildCount() == 3);
        for (int i = 1; i < 3; i++) {
            // Rows 1 and 2 now carry daycomment and daylogin. They start nothing and send no
            // notify, so the notify count stays at 1.
            rv.getChildAt(i).findViewById(R.id.btn_do_task).performClick();
            assertNull(startedClass(a));
        }
        settle();
        assertEquals(1, count("roulette/notify"));
    }

    @Test
    public void shopShowsScoreGoodsTabsRulePageAndRecords() {
        reply("user/detail", ok("{\"myintegral\":\"120\",\"gold_convert_rate\":10}"));
        reply("goods/list", ok("{\"count\":1,\"list\":[{\"goods_name\":\"Q币\",\"integral\":\"100\"}]}"));
        ScoreShopActivityYY a = launch(ScoreShopActivityYY.class, null);
        // myintegral "120" is shown as 120.0, so the score is parsed as a decimal number.
        idleUntil(() -> text(a, R.id.tv_score).equals("我的金币：120.0"));
        assertEquals("[虚拟商品][实物商品]", texts(a.findViewById(R.id.tablayout)));
        assertEquals("[Q币][100积分]", texts(page(a, 0).getChildAt(0)));
        // The first tab asks goods/list for is_real 1, and the second tab for is_real 2.
        assertTrue(sent("goods/list").contains("\"is_real\":1"));
        // Set before the tab tap because selecting page 1 triggers its load.
        reply("goods/list", ok("{\"count\":1,\"list\":[{\"goods_name\":\"耳机\",\"integral\":\"900\"}]}"));
        ((ViewGroup) ((ViewGroup) a.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(1).performClick();
        assertEquals("[耳机][900积分]", texts(page(a, 1).getChildAt(0)));
        assertTrue(sent("goods/list").contains("\"is_real\":2"));

        tap(a.findViewById(R.id.tv_titleRight));
        Intent web = started(a);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("金币规则", web.getStringExtra("title"));
        // The rule page URL is the server base plus goods/cent_rule.
        assertEquals(server.baseUrl() + "goods/cent_rule", web.getStringExtra("url"));
        tap(a.findViewById(R.id.tv_recored));
        assertEquals(ScoreRecordActivityYY.class.getName(), startedClass(a));
    }

    @Test
    public void recordsTabsAndExchangeDetail() {
        reply("discount_account/score_record_list", ok("{\"count\":1,\"list\":[{\"type\":\"签到\",\"give_integral\":\"50\"}]}"));
        ScoreRecordActivityYY a = launch(ScoreRecordActivityYY.class, null);
        assertEquals("[金币记录][兑换记录]", texts(a.findViewById(R.id.tablayout)));
        // The middle field may be any non-empty text. Only the type, and +50 from give_integral,
        // are fixed.
        assertTrue(texts(page(a, 0).getChildAt(0)).matches("\\[签到]\\[.+]\\[\\+50金币]"));
        assertTrue(sent("discount_account/score_record_list").contains("\"type\":1"));

        reply("discount_account/score_record_list", ok("{\"count\":1,\"list\":[{\"goods_name\":\"Q币\",\"integral\":\"100\",\"status\":2}]}"));
        ((ViewGroup) ((ViewGroup) a.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(1).performClick();
        View row = page(a, 1).getChildAt(0);
        // An exchange row shows 兑换 and the goods name, minus the integral, and status 2 as 已发货.
        assertTrue(texts(row).matches("\\[兑换 Q币]\\[.+]\\[-100]\\[已发货]"));
        assertTrue(sent("discount_account/score_record_list").contains("\"type\":2"));

        row.performClick();
        Intent detail = started(a);
        assertEquals(GoodsExchangeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is launched by hand from the captured intent, so it reads its data
        // from that intent's extras.
        GoodsExchangeDetailActivity d = launch(GoodsExchangeDetailActivity.class, detail);
        assertEquals("商品名称：Q币", text(d, R.id.tv_goods_name));
        assertEquals("消耗金币：100", text(d, R.id.tv_score));
        assertEquals("发货状态：已发货", text(d, R.id.tv_status));
    }

    @Test
    public void exchangeDialogChecksPostsAndRefreshesScore() {
        reply("user/detail", ok("{\"myintegral\":\"120\",\"gold_convert_rate\":10}"));
        // An empty goods list keeps the shop without rows, so only the score and the dialog matter
        // here.
        reply("goods/list", ok("{\"count\":0,\"list\":[]}"));
        ScoreShopActivityYY a = launch(ScoreShopActivityYY.class, null);
        idleUntil(() -> text(a, R.id.tv_score).equals("我的金币：120.0"));
        tap(a.findViewById(R.id.tv_exchange));
        Fragment[] f = new Fragment[1];
        idleUntil(() -> (f[0] = a.getSupportFragmentManager().findFragmentByTag("exchange")) != null && f[0].getView() != null);
        View v = f[0].getView();
        assertEquals("10金币 = 1平台币", ((TextView) v.findViewById(R.id.tv_rate)).getText().toString());
        EditText ptb = v.findViewById(R.id.et_ptb);
        // Empty input must toast and send no goods/exchange request.
        v.findViewById(R.id.btn_exchange).performClick();
        assertEquals("请输入兑换的平台币数量", toast());
        assertNull(server.lastBody("goods/exchange"));

        ptb.setText("5");
        reply("goods/exchange", ok("null"));
        // The refreshed detail is set before the click. Its 70 matches 120 - 5 × 10 for 5 platform
        // coins at a rate of 10.
        reply("user/detail", ok("{\"myintegral\":\"70\",\"gold_convert_rate\":10}"));
        v.findViewById(R.id.btn_exchange).performClick();
        assertTrue(sent("goods/exchange").contains("\"ptb_cnt\":5"));
        idleUntil(() -> text(a, R.id.tv_score).equals("我的金币：70.0"));
        assertEquals("兑换成功", toast());
        // After success the exchange fragment has been removed.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("exchange"));
    }

    /**
     * One integral/actlist item whose actname equals its code. flag goes into finishflag and
     * integral is written as a JSON number.
     */
    private static String task(String code, String flag, double integral) {
        return "{\"actcode\":\"" + code + "\",\"actname\":\"" + code + "\",\"finishflag\":\"" + flag + "\",\"integral\":" + integral + "}";
    }

    @Test
    public void tasksListBothKindsAndEachButtonActs() {
        reply("integral/actlist", ok("{\"newcomer_list\":[" + task("bindqq", "1", 10) + "," + task("editnickname", "2", 10)
                + "],\"dailly_list\":[" + task("sign", "1", 5) + "," + task("share", "1", 0) + "," + task("payrebate", "1", 0)
                + "," + task("daycomment", "1", 0) + "," + task("daypay", "1", 0) + "]}"));
        DoTaskActivity a = launch(DoTaskActivity.class, null);
        RecyclerView newer = list(a, R.id.rcy_newer_task, 2);
        RecyclerView daily = list(a, R.id.rcy_dailly_task, 5);

        // Coming back empties both lists while the reload is on its way.
        server.hold("integral/actlist");
        getInstrumentation().callActivityOnResume(a);
        // 100 ms runs the clearing on the main looper while the reply stays held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, newer.getChildCount() + daily.getChildCount());
        server.release("integral/actlist");
        list(a, R.id.rcy_newer_task, 2);
        list(a, R.id.rcy_dailly_task, 5);

        // Row actions by code: bindqq starts AccountManageActivity, and editnickname with flag 2
        // starts nothing. share starts MakeMoneyActivity and payrebate opens the daypay_note web
        // page. daycomment and daypay only toast.
        newer.getChildAt(0).findViewById(R.id.btn_do_task).performClick();
        assertEquals(AccountManageActivity.class.getName(), startedClass(a));
        newer.getChildAt(1).findViewById(R.id.btn_do_task).performClick();
        assertNull(startedClass(a));
        daily.getChildAt(1).findViewById(R.id.btn_do_task).performClick();
        assertEquals(MakeMoneyActivity.class.getName(), startedClass(a));
        daily.getChildAt(2).findViewById(R.id.btn_do_task).performClick();
        Intent web = started(a);
        assertEquals("每日累计充值说明", web.getStringExtra("title"));
        assertEquals(server.baseUrl() + "system/daypay_note", web.getStringExtra("url"));
        daily.getChildAt(3).findViewById(R.id.btn_do_task).performClick();
        assertEquals("对任意游戏进行评价后领取金币", toast());
        daily.getChildAt(4).findViewById(R.id.btn_do_task).performClick();
        assertEquals("在游戏消费成功后自动获得金币", toast());

        // A sign status of "2" leads to the 签到成功 toast. The toast is waited on because it follows
        // the reply.
        reply("user/sign/add", ok("{\"status\":\"2\"}"));
        daily.getChildAt(0).findViewById(R.id.btn_do_task).performClick();
        sent("user/sign/add");
        idleUntil(() -> "签到成功".equals(toast()));
    }

    @Test
    public void taskLabelsAndDescriptionsPerCode() {
        // The integral 12.9 is shown as 12, so the number is cut toward zero, not rounded. flag 2
        // shows 已完成 and flag 1 shows 去完成. payrebate and share show fixed reward texts whatever
        // their integral, and sign shows no description.
        reply("integral/actlist", ok("{\"newcomer_list\":[" + task("bindmobile", "2", 12.9) + "," + task("authentication", "1", 30)
                + "],\"dailly_list\":[" + task("daypay", "1", 8) + "," + task("payrebate", "1", 8) + "," + task("share", "1", 8)
                + "," + task("daycomment", "1", 8) + "," + task("sign", "1", 8) + "]}"));
        DoTaskActivity a = launch(DoTaskActivity.class, null);
        RecyclerView newer = list(a, R.id.rcy_newer_task, 2);
        RecyclerView daily = list(a, R.id.rcy_dailly_task, 5);
        assertEquals("[已完成][bindmobile][任务完成奖励12金币]", texts(newer.getChildAt(0)));
        assertEquals("[去完成][authentication][任务完成奖励30金币]", texts(newer.getChildAt(1)));
        assertEquals("[去完成][daypay][每日首充任意金额奖励8金币]", texts(daily.getChildAt(0)));
        assertEquals("[去完成][payrebate][最高奖励10万金币]", texts(daily.getChildAt(1)));
        assertEquals("[去完成][share][每天分享一位好友奖励1000金币]", texts(daily.getChildAt(2)));
        assertEquals("[去完成][daycomment][每天给游戏评价一次奖励8金币]", texts(daily.getChildAt(3)));
        assertEquals("[去完成][sign]", texts(daily.getChildAt(4)));
    }

    /** Under Robolectric the switcher may show its text in the other child: keep what the code sets. */
    private static ADTextView ticker(Activity a, CharSequence[] shown) {
        // The subclass records every setText into shown[0], so tests read what the code set, not
        // which child is visible.
        return new ADTextView(a) {
            @Override
            public void setText(CharSequence text) {
                super.setText(text);
                shown[0] = text;
            }
        };
    }

    @Test
    public void tickerShowsThreeItemWindowOrOneItem() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        CharSequence[] shown = new CharSequence[1];
        int[] at = new int[1];
        ADTextView ad = ticker(a, shown);
        ad.setInterval(1000);
        // Five items are shown as a window of three. The start moves by one each interval: abc at
        // 0, bcd at 1, cde at 2. After the last full window it wraps back to abc at 0, and the
        // listener gets the window's start.
        ad.start(Arrays.asList("a", "b", "c", "d", "e"), (tv, position) -> at[0] = position);
        assertEquals("abc0", shown[0] + "" + at[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("bcd1", shown[0] + "" + at[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("cde2", shown[0] + "" + at[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("abc0", shown[0] + "" + at[0]);

        CharSequence[] one = new CharSequence[1];
        int[] oneAt = new int[1];
        // This ticker gets no setInterval. It is also attached with setContentView, which the
        // detach check at the end relies on.
        ADTextView small = ticker(a, one);
        a.setContentView(small);
        small.start(Arrays.asList("x", "y"), (tv, position) -> oneAt[0] = position);
        // With fewer than three items, one item is shown at a time.
        assertEquals("x", one[0]);
        // Without setInterval, 3000 ms of looper time moves it one step: y at 1, then back to x at
        // 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("y1", one[0] + "" + oneAt[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("x0", one[0] + "" + oneAt[0]);

        // Started again with new texts: one loop from the first of them.
        ad.start(Arrays.asList("p", "q"), (tv, position) -> at[0] = position);
        assertEquals("p0", shown[0] + "" + at[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("q1", shown[0] + "" + at[0]);

        // Once the screen lets the view go, it stops turning.
        a.setContentView(new View(a));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("x0", one[0] + "" + oneAt[0]);
    }
}
