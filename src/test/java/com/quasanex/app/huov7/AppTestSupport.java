/*
 * Base class for Robolectric UI tests. Each test gets a new StubServer whose URL is published as
 * app.api.url, plus helpers to script its replies, read the request bodies it logged and wait for
 * them. Waiting advances the paused main looper in 50 ms steps with short real sleeps, so work
 * that network threads post gets run. Teardown drains the looper, stops the server and nulls
 * process-wide singletons so that no state reaches the next test. View helpers launch activities,
 * tap views, take started intents and flatten visible text into the bracketed strings the tests
 * compare.
 */
package com.quasanex.app.huov7;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.util.AppMainColorUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the tests share: the stand-in server with the replies each test sets, and a bounded wait
 * on the main looper while replies arrive on background threads.
 */
public abstract class AppTestSupport {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // A new server per test, so logged requests and scripted replies never carry over; its URL
        // is set before any activity is launched.
        server = new StubServer(new File("target/no-data"));
        System.setProperty("app.api.url", server.baseUrl());
        // ButterKnife's clicks re-enable themselves through a posted task that an earlier test's end drops.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, hence the null target.
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() throws Exception {
        // Runs whatever is still queued while the server is up, before it stops.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        // The default EventBus and the colour scheme are process-wide: start each test afresh.
        reset(EventBus.class, null, "defaultInstance");
        // colorInfo is an instance field, so the shared instance is passed as the target.
        reset(AppMainColorUtil.class, AppMainColorUtil.getInstance(), "colorInfo");
    }

    /**
     * Sets the field to null by reflection, private fields included; target is null for a static
     * field.
     */
    private static void reset(Class<?> cls, Object target, String name) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, null);
    }

    /** A {"code":200,...} reply whose data is the given JSON. */
    protected static String ok(String data) {
        return "{\"code\":200,\"msg\":\"成功\",\"data\":" + data + "}";
    }

    protected static String fail(int code, String msg) {
        // msg is inserted unescaped, so it must not contain a quote or a backslash.
        return "{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":null}";
    }

    protected void reply(String path, String json) {
        server.reply(path, json);
    }

    /** How many requests to path the server has had. */
    protected int count(String path) {
        int n = 0;
        for (String[] r : server.requests) if (r[0].equals(path)) n++;
        return n;
    }

    /** Waits for a request to path and returns its body. */
    protected String sent(String path) {
        // Returns at once if any earlier request to path exists, giving the newest body; waiting
        // for a later request needs a count, as next does in the tests.
        idleUntil(() -> server.lastBody(path) != null);
        return server.lastBody(path);
    }

    /** Idles the main looper, its clock moving on, until cond holds; fails after 10 s. */
    protected static void idleUntil(BooleanSupplier cond) {
        // The deadline is wall-clock time, not looper time; each round moves the looper 50 ms and
        // sleeps 10 ms, so about a thousand rounds fit.
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Moving the paused looper's clock fires delayed posts, and the real sleep gives
            // network threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending replies arrive and the main looper run for a while. */
    protected static void settle() {
        // A fixed 300 ms of wall time, used where a test must show that something does not happen.
        long end = System.currentTimeMillis() + 300;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    protected static <A extends Activity> A launch(Class<A> cls, Intent intent) {
        // setup() runs create, start, resume and makes the window visible, so the returned
        // activity is already laid out.
        ActivityController<A> c = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        return c.setup().get();
    }

    /** Taps the view with this id and runs what the tap posted. */
    protected static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps the view and runs what the tap posted (ButterKnife's debounce re-enables clicks there). */
    protected static void tap(View v) {
        v.performClick();
        // idle runs only the tasks due now and leaves the clock where it is.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent the activity started last, or null. */
    protected static Intent started(Activity activity) {
        // Each call consumes the intent it returns, so a second call gives the next one, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The class name of the activity it started last, or null. */
    protected static String startedClass(Activity activity) {
        Intent i = started(activity);
        return i == null ? null : i.getComponent().getClassName();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The visible texts under the view, each in brackets. */
    protected static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Any TextView subclass counts, buttons and edit fields included; empty texts add nothing.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append('[').append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            // Children are visited in order, so the string follows the view tree depth-first.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
