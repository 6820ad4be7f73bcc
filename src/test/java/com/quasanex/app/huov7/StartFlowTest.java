/*
 * Robolectric tests for the splash screen. The app permissions are granted first, and SplashInfo
 * may be cached in SP before launch. The tests check the startup request and the countdown that
 * opens MainActivity, and that back stops that countdown. They also check how the cached entry
 * picks the image and the countdown length, and that a tap on the splash passes clickSplash to
 * MainActivity. MainActivity then opens game detail or a web page from the cached SplashInfo.
 */
package com.quasanex.app.huov7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.liang530.log.SP;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;
import com.quasanex.app.huov7.ui.WebViewActivity;

import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.StartActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends AppTestSupport {

    @Test
    public void splashRequestsStartupAndOpensMain() {
        reply("system/startup", ok("{\"color_info\":{\"top_color\":\"#123456\",\"foot_color\":\"#ffffff\"},\"bottom\":[]}"));
        StartActivity start = launchGranted();
        Intent[] next = new Intent[1];
        // The loop waits until the splash has started any activity, then checks that it is
        // MainActivity.
        idleUntil(() -> (next[0] = started(start)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertNotNull(server.lastBody("system/startup"));
    }

    @Test
    public void backDuringCountdownOpensNothing() {
        reply("system/startup", ok("{\"bottom\":[]}"));
        grant();
        // Built with a controller instead of launch, so the test can pause, stop and destroy it
        // after back.
        ActivityController<StartActivity> c = Robolectric.buildActivity(StartActivity.class).setup();
        sent("system/startup");
        settle();
        c.get().onBackPressed();
        c.pause().stop().destroy();
        // Six seconds runs past a five-second countdown, so nothing must have been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(started(c.get()));
    }

    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS);
    }

    private static StartActivity launchGranted() {
        grant();
        return launch(StartActivity.class, null);
    }

    private static StartActivity splashWith(String cached) {
        // commit writes at once, so the launch that follows reads this value.
        SP.putString("SplashInfo", cached).commit();
        return launchGranted();
    }

    /** The first tick comes a few milliseconds after the start, so it shows one second less. */
    private static String jumpText(StartActivity a) {
        return text(a, R.id.tv_jump_time);
    }

    private static int bundledImage(StartActivity a) {
        // The shadow keeps the resource id the drawable was made from, which shows the bundled
        // image was used.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_start_img)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void splashFallsBackToBundledImageAndFiveSeconds() {
        // An empty cache and an unparseable cache both fall back to the bundled image and a
        // five-second countdown. The first tick shows 跳过 4.
        for (String cached : new String[]{"", "not json"}) {
            StartActivity a = splashWith(cached);
            assertEquals(R.mipmap.app_splash, bundledImage(a));
            assertEquals("跳过 4", jumpText(a));
        }
        // time 0 also falls back to five seconds, while time 3 shows 跳过 2. In both cases the
        // cached img is still fetched from the server.
        StartActivity zero = splashWith("{\"img\":\"" + server.baseUrl() + "s0.png\",\"time\":0}");
        assertEquals("跳过 4", jumpText(zero));
        sent("s0.png");
        StartActivity three = splashWith("{\"img\":\"" + server.baseUrl() + "s3.png\",\"time\":3}");
        assertEquals("跳过 2", jumpText(three));
        sent("s3.png");
    }

    @Test
    public void splashTapOpensMainWhichOpensTheSplashTarget() {
        StringBuilder bottom = new StringBuilder();
        for (String k : new String[]{"game_selection_check", "game_selection_default", "more", "deal_check",
                "deal_default", "my_check", "my_default"}) {
            // Seven bottom entries with icon x, comma-joined: the separator is added only once the
            // builder is non-empty.
            bottom.append(bottom.length() > 0 ? "," : "").append("{\"en_name\":\"").append(k).append("\",\"icon\":\"x\"}");
        }
        reply("system/startup", ok("{\"bottom\":[" + bottom + "]}"));
        // With time 9 the countdown is far from ending, so the MainActivity start below comes from
        // the tap.
        StartActivity start = splashWith("{\"time\":9,\"gameid\":\"7\"}");
        start.findViewById(R.id.iv_start_img).performClick();
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = started(start)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getBooleanExtra("clickSplash", false));
        // Launched with the splash's intent, MainActivity opens GameDetailV2Activity with gameid 7
        // from SplashInfo.
        Intent game = started(launch(MainActivity.class, next[0]));
        assertEquals(GameDetailV2Activity.class.getName(), game.getComponent().getClassName());
        assertEquals("7", game.getStringExtra("gameid"));
        // The same intent now opens a web page. MainActivity therefore reads SplashInfo at its own
        // launch, and gameid "0" with a url picks the web page.
        SP.putString("SplashInfo", "{\"gameid\":\"0\",\"url\":\"http://x/p\"}").commit();
        Intent web = started(launch(MainActivity.class, next[0]));
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
    }
}
