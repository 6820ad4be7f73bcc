/*
 * Boots the app from its splash screen to the main screen against a StubServer and saves a
 * rendered image of the result. The server's URL goes into app.api.url before any activity is
 * built. The splash is driven until it starts another activity, and that intent builds
 * MainActivity. The test prints the screen's texts, writes target/app-start.png and always stops
 * the server in finally.
 */
package com.quasanex.app.huov7;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.StartActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would: the stand-in server on stubs/server-data (or -Dapp.data=DIR),
 * the permissions granted, the splash run out, then the main screen. Run alone with
 * mvn -B -ntp test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer(new File(System.getProperty("app.data", "stubs/server-data")));
        // Set before the splash is built, so the app's requests reach this server.
        System.setProperty("app.api.url", server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Granted before any activity exists, so the app's permission checks find them already
            // held.
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_PHONE_NUMBERS);
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            Intent next = null;
            // Up to 100 rounds of 500 ms looper time plus a 20 ms real pause: about 50 s of the
            // splash's clock, and real time for background replies to arrive.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(20);
                next = shadowOf(start).getNextStartedActivity();
            }
            assertNotNull("the splash did not move on", next);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // A fixed 100 rounds of 100 ms, about 10 s of looper time, for the main screen's
            // loads; no particular condition is awaited.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            View decor = main.getWindow().getDecorView();
            System.out.println("Screen texts: " + AppTestSupport.texts(decor));
            // NATIVE graphics mode makes draw render real pixels, so the decor must already have
            // its laid-out size.
            Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bmp));
            File png = new File("target/app-start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
            // A non-empty file is the only check made on the picture.
            assertTrue(png.length() > 0);
        } finally {
            server.stop();
        }
    }
}
