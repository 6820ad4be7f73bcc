/*
 * Runs Robolectric tests for the money screens: invite-to-earn, reward and coin records, coin
 * exchange, VIP centre, cash-out and account setup. It also checks how these screens handle the
 * 1002 login-required code. Each test registers canned replies, launches a screen and waits until
 * the data is shown. It then taps controls and checks the screens that were started, the request
 * bodies and the toasts. Intents captured from one screen are often relaunched to follow a flow to
 * the next screen.
 */
package com.quasanex.app.huov7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.liang530.control.LoginControl;
import com.quasanex.app.huov7.share.ui.CoinIncomeDetailActivity;
import com.quasanex.app.huov7.share.ui.CoinRecordActivity;
import com.quasanex.app.huov7.share.ui.CommRecordActivity;
import com.quasanex.app.huov7.share.ui.GoldExchangeActivity;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.ui.LoginActivityV1;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.ServiceActivity;
import com.quasanex.app.huov7.ui.SettingCashAccountActivity;
import com.quasanex.app.huov8.ui.GetCashActivity336;
import com.quasanex.app.huov8.ui.GetCashInfoActivity;
import com.quasanex.app.huov8.ui.GetCashRecordActivity;
import com.quasanex.app.huov8.ui.VipCenterActivity;


import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoneyTest extends AppTestSupport {
    /**
     * Shared share-detail reply. share_rule_info is HTML, and the screen renders it so that only
     * the plain text reaches the rule view.
     */
    private static final String SHARE = ok("{\"shareid\":\"s9\",\"title\":\"来玩\",\"sharetext\":\"邀你\",\"url\":\"http://x/i\","
            + "\"share_rule_info\":\"<b>邀请规则</b>\"}");

    @Test
    public void inviteShowsIncomeCoinsRuleRankingAndRecordDetail() {
        reply("user/detail", ok("{\"myintegral\":\"30\",\"redpacketcnt\":5.5}"));
        reply("share/detail", SHARE);
        reply("rank/share", ok("{\"list\":[{\"username\":\"amy\",\"sum_share_num\":7},{\"username\":\"bob\",\"sum_share_num\":4},"
                + "{\"username\":\"cat\",\"sum_share_num\":3},{\"username\":\"dan\",\"sum_share_num\":1}]}"));
        MakeMoneyActivity a = launch(MakeMoneyActivity.class, null);
        RecyclerView ranking = a.findViewById(R.id.recyclerView);
        TextView income = a.findViewById(R.id.tv_income);
        idleUntil(() -> ranking.getAdapter().getItemCount() == 4 && texts(a.getWindow().getDecorView()).contains("[邀请规则]")
                && income.getText().toString().equals("5.5"));
        settle();
        String shown = texts(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("[邀请好友][奖励明细]"));
        // myintegral arrives as the string "30" but is shown as a parsed number, "30.0". The
        // income keeps the 5.5 it was given.
        assertEquals("30.0", text(a, R.id.tv_coin));
        assertEquals("邀请规则", text(a, R.id.tv_rule));
        // Each ranking row shows its position, user name and share count, from 1 for amy down to 4
        // for dan.
        assertTrue(shown, shown.contains("[1][amy][7]") && shown.contains("[4][dan][1]"));
        String rank = sent("rank/share");
        // The ranking asks for page 1 with 10 per page and uses type "3".
        assertTrue(rank, rank.contains("\"page\":1") && rank.contains("\"offset\":10") && rank.contains("\"type\":\"3\""));

        tap(a, R.id.iv_get_cash);
        assertEquals(GetCashActivity336.class.getName(), startedClass(a));
        tap(a, R.id.iv_service);
        assertEquals(ServiceActivity.class.getName(), startedClass(a));
        tap(a, R.id.tv_titleRight);
        Intent records = started(a);
        assertEquals(CommRecordActivity.class.getName(), records.getComponent().getClassName());
        // The records screen opened from the title bar is told type 1, which makes it list
        // red-packet rewards.
        assertEquals(1, records.getIntExtra("type", 0));

        reply("recharge/redpacket_log", ok("{\"count\":1,\"list\":[{\"id\":7,\"username\":\"amy\",\"redpacket_cnt\":3}]}"));
        reply("recharge/redpacket_detail", ok("{\"redpacket_cnt\":3,\"nickname\":\"小明\",\"app_id\":0,\"remark\":\"注册奖励\","
                + "\"create_time\":0,\"money\":6,\"order_id\":\"o77\"}"));
        // The captured intent is launched as-is, so the records screen sees exactly the extras the
        // invite screen put on it.
        CommRecordActivity r = launch(CommRecordActivity.class, records);
        RecyclerView list = r.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent detail = started(r);
        assertEquals(CoinIncomeDetailActivity.class.getName(), detail.getComponent().getClassName());
        CoinIncomeDetailActivity d = launch(CoinIncomeDetailActivity.class, detail);
        idleUntil(() -> texts(d.getWindow().getDecorView()).contains("[o77]"));
        // The tapped record's id is forwarded to the detail request.
        assertTrue(sent("recharge/redpacket_detail").contains("\"id\":7"));
        shown = texts(d.getWindow().getDecorView());
        // The reward count shows with a plus sign and one decimal, and money shows with one
        // decimal and a currency suffix.
        assertTrue(shown, shown.contains("[收入详情]") && shown.contains("[+3.0]") && shown.contains("[小明]")
                && shown.contains("[注册奖励]") && shown.contains("[6.0元]"));
    }

    @Test
    public void inviteSharesOnlyWithDetailThenNotifies() {
        reply("share/detail", fail(500, "服务忙"));
        MakeMoneyActivity none = launch(MakeMoneyActivity.class, null);
        // A failed detail load shows the server's message as a toast.
        idleUntil(() -> "服务忙".equals(ShadowToast.getTextOfLatestToast()));
        tap(none, R.id.iv_invite);
        assertEquals("分享失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        // Without share details, tapping invite starts nothing and only shows a failure toast. The
        // settle below then confirms that no share notify request is sent either.
        assertNull(started(none));
        settle();
        assertNull(server.lastBody("share/notify"));

        reply("share/detail", SHARE);
        MakeMoneyActivity a = launch(MakeMoneyActivity.class, null);
        idleUntil(() -> text(a, R.id.tv_rule).length() > 0);

        tap(a, R.id.iv_invite);
        Intent chooser = started(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the sharetext, a space, then the URL, wrapped in a system chooser.
        assertEquals("邀你 http://x/i", send.getStringExtra(Intent.EXTRA_TEXT));
        // The server is told which share was sent, using the shareid from the detail.
        assertTrue(sent("share/notify").contains("\"shareid\":\"s9\""));
    }

    @Test
    public void rewardRecordsPageOnScroll() {
        String row = "{\"username\":\"amy\",\"app_id\":0,\"remark\":\"注册\",\"redpacket_cnt\":5,\"create_time\":0}";
        // The first row has a game id, so it shows the game name. The nine rows with app_id 0 show
        // their remark instead.
        StringBuilder page = new StringBuilder("[{\"username\":\"bob\",\"app_id\":3,\"gamename\":\"仙侠\",\"redpacket_cnt\":2,\"create_time\":0}");
        for (int i = 0; i < 9; i++) page.append(',').append(row);
        // A count of 15 at 10 per page makes two pages. The same ten rows answer both pages, so
        // two loads give 20 items.
        reply("recharge/redpacket_log", ok("{\"count\":15,\"list\":" + page + "]}"));
        CommRecordActivity a = launch(CommRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommRecordActivity.class).putExtra("type", 1));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        String shown = texts(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("[查看奖励]") && shown.contains("[bob][《仙侠》][2.0]") && shown.contains("[amy][《注册》][5.0]"));
        assertTrue(sent("recharge/redpacket_log").contains("\"page\":1"));
        settle();
        // Only the first page is requested until the list is scrolled.
        assertEquals(1, server.requests.size());

        // Reaching the last loaded row triggers page 2.
        list.scrollToPosition(9);
        idleUntil(() -> list.getAdapter().getItemCount() == 20);
        assertTrue(server.lastBody("recharge/redpacket_log").contains("\"page\":2"));
        list.scrollToPosition(19);
        settle();
        // After page 2 every page has been fetched, so scrolling to the end again adds nothing.
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void coinRecordsAndExchange() {
        reply("integral/spend_list", ok("[{\"create_time\":0,\"ptb_cnt\":12,\"integral\":\"120\"}]"));
        CoinRecordActivity a = launch(CoinRecordActivity.class, null);
        // Spent coins are shown with a minus sign in front of the integral value.
        idleUntil(() -> texts(a.getWindow().getDecorView()).contains("[-120]"));
        String shown = texts(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("[金币记录]") && shown.contains("[12][-120]"));
        String body = sent("integral/spend_list");
        assertTrue(body, body.contains("\"page\":1") && body.contains("\"offset\":10"));

        GoldExchangeActivity g = launch(GoldExchangeActivity.class, null);
        shown = texts(g.getWindow().getDecorView());
        // The exchange screen has its own title and does not show the reward-records link in its
        // title bar.
        assertTrue(shown, shown.contains("[金币兑换]") && !shown.contains("[奖励明细]"));
        tap(g, R.id.iv_titleLeft);
        assertTrue(g.isFinishing());
    }

    @Test
    public void vipCenterPreselectsRecommendedAndTotalFollowsPick() {
        reply("user/detail", ok("{\"nickname\":\"阿飞\",\"is_vip\":2}"));
        VipCenterActivity a = launch(VipCenterActivity.class, null);
        idleUntil(() -> texts(a.getWindow().getDecorView()).contains("[阿飞]"));
        String shown = texts(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("[会员中心]") && shown.contains("[1个月][20]") && shown.contains("[12个月][240]"));
        TextView total = a.findViewById(R.id.tv_pay_money);
        // The 12-month plan is preselected, so the total starts at its price.
        assertEquals("240.0", total.getText().toString());

        RecyclerView plans = a.findViewById(R.id.recyclerView);
        // ARGB values for the selected and unselected plan text colours.
        int orange = 0xFFF5A623, gray = 0xFF999999;
        assertEquals(orange, month(plans, 3).getCurrentTextColor());
        assertEquals(gray, month(plans, 0).getCurrentTextColor());
        plans.getChildAt(1).performClick();
        settle();
        // Picking another plan updates the total at once to that plan's price.
        assertEquals("60.0", total.getText().toString());
        assertEquals(orange, month(plans, 1).getCurrentTextColor());
        // Selection is exclusive: the old plan goes back to gray when a new one turns orange.
        assertEquals(gray, month(plans, 3).getCurrentTextColor());

        tap(a, R.id.ll_weixin);
        assertTrue(((RadioButton) a.findViewById(R.id.rb_wx)).isChecked());
        tap(a, R.id.ll_zhifubao);
        assertTrue(((RadioButton) a.findViewById(R.id.rb_zhifubao)).isChecked());
        // Tapping a payment row checks its radio button and unchecks the other one.
        assertFalse(((RadioButton) a.findViewById(R.id.rb_wx)).isChecked());
    }

    private static TextView month(RecyclerView list, int i) {
        // Child index matches plan position only while every row is laid out from the top, which
        // holds for four short rows.
        return list.getChildAt(i).findViewById(R.id.tv_month);
    }

    @Test
    public void cashShowsBalanceAndSetsAccount() {
        reply("user/detail", ok("{\"ptbcnt\":12.5}"));
        GetCashActivity336 a = launch(GetCashActivity336.class, null);
        idleUntil(() -> text(a, R.id.tv_available).equals("12.5"));
        tap(a, R.id.btn_ok);
        assertEquals(GetCashInfoActivity.class.getName(), startedClass(a));
        tap(a, R.id.tv_titleRight);
        assertEquals(GetCashRecordActivity.class.getName(), startedClass(a));

        GetCashInfoActivity info = launch(GetCashInfoActivity.class, null);
        idleUntil(() -> text(info, R.id.tv_available).equals("12.5"));
        tap(info, R.id.tv_account);
        assertEquals(SettingCashAccountActivity.class.getName(), startedClass(info));
        tap(info, R.id.tv_titleRight);
        assertEquals(GetCashRecordActivity.class.getName(), startedClass(info));

        // The account query answers with null data, so the form starts empty.
        reply("user/cash_account", ok("null"));
        SettingCashAccountActivity s = launch(SettingCashAccountActivity.class, null);
        tap(s, R.id.btn_ok);
        assertEquals("请输入提现账号", ShadowToast.getTextOfLatestToast());
        ((EditText) s.findViewById(R.id.et_account)).setText("a@pay.cn");
        tap(s, R.id.btn_ok);
        // The account is checked before the name, and a missing field shows a toast instead of
        // sending anything. That is why the settle below finds no request.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.lastBody("user/cash_account"));
        ((EditText) s.findViewById(R.id.et_name)).setText("张三");
        tap(s, R.id.btn_ok);
        String body = sent("user/cash_account");
        assertTrue(body, body.contains("a@pay.cn") && body.contains("张三"));
        // After a successful save the screen closes itself.
        idleUntil(s::isFinishing);
    }

    @Test
    public void loginOn1002KeepsToken() {
        reply("user/detail", fail(1002, "请登录"));
        GetCashActivity336 a = launch(GetCashActivity336.class, null);
        // Code 1002 from the user detail closes the cash screen and opens login.
        idleUntil(a::isFinishing);
        Intent login = started(a);
        assertEquals(LoginActivityV1.class.getName(), login.getComponent().getClassName());

        LoginActivityV1 l = launch(LoginActivityV1.class, login);
        tap(l, R.id.btn_login);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        ((EditText) l.findViewById(R.id.et_account)).setText("amy");
        tap(l, R.id.btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // After the two empty-field checks no login has happened yet.
        assertFalse(LoginControl.isLogin());
        reply("user/login", ok("{\"token\":\"tk1\"}"));
        ((EditText) l.findViewById(R.id.et_password)).setText("pw");
        tap(l, R.id.btn_login);
        String body = sent("user/login");
        assertTrue(body, body.contains("\"username\":\"amy\"") && body.contains("\"password\":\"pw\""));
        idleUntil(l::isFinishing);
        // The returned token marks the user as logged in once the login screen closes.
        assertTrue(LoginControl.isLogin());
    }

    @Test
    public void only1002SendsToLogin() {
        reply("user/detail", fail(1002, "请登录"));
        for (Class<? extends Activity> c : Arrays.asList(GetCashInfoActivity.class, VipCenterActivity.class)) {
            Activity a = launch(c, null);
            idleUntil(a::isFinishing);
            assertEquals(LoginActivityV1.class.getName(), startedClass(a));
        }
        reply("share/detail", fail(1002, "请登录"));
        MakeMoneyActivity m = launch(MakeMoneyActivity.class, null);
        idleUntil(() -> "请先登录账号后再分享!".equals(ShadowToast.getTextOfLatestToast()));
        // Waits until an activity has been started, then settles so the second one is started too.
        idleUntil(() -> shadowOf(m).peekNextStartedActivity() != null);
        settle();
        assertEquals(LoginActivityV1.class.getName(), startedClass(m));
        // For a 1002 on share detail, the invite screen shows a toast and then starts login
        // followed by the main screen, in that order.
        assertEquals(MainActivity.class.getName(), startedClass(m));

        reply("user/detail", fail(500, "服务忙"));
        reply("share/detail", fail(500, "服务忙"));
        for (Class<? extends Activity> c : Arrays.asList(GetCashActivity336.class, GetCashInfoActivity.class,
                VipCenterActivity.class, MakeMoneyActivity.class)) {
            // Taken before launch so the wait can tell when this screen's own request has gone
            // out.
            int before = server.requests.size();
            Activity a = launch(c, null);
            idleUntil(() -> server.requests.size() > before);
            settle();
            assertFalse(c.getName(), a.isFinishing());
            // Any error code other than 1002 keeps the screen open and starts nothing.
            assertNull(c.getName(), started(a));
        }
        // The 500 error message is shown to the user as a toast.
        idleUntil(() -> "服务忙".equals(ShadowToast.getTextOfLatestToast()));
    }
}
