package com.sylabex.app.ttscaklontong.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, also run by the README's start command: Splash loads its ad, waits about four
 * seconds on its own thread, shows the ad and, once it closes, opens Main.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashReachesMain() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = null;
        // Capped at 15 seconds. If the cap is reached, next is null and the assert below throws a
        // NullPointerException.
        long end = System.currentTimeMillis() + 15000;
        while(next == null && System.currentTimeMillis() < end) {
            // Runs what the splash thread and the ad posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            // Real time passes so the splash's own thread can reach its roughly four-second wait.
            Thread.sleep(100);
        }
        assertEquals(Main.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Main main = Robolectric.buildActivity(Main.class, next).setup().get();
        System.out.println("Started Splash, reached " + main.getClass().getSimpleName() + " menu");
    }
}
