package com.pingan.testing;

import android.os.Looper;

import com.pingan.stubserver.StubServer;
import com.thirdlib.config.ConfigManager;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test plumbing: starts the stand-in backend and points the app's host setting at it; waits for
 * the app's asynchronous work while running the main looper.
 */
public final class AppTest {

    private AppTest() {
    }

    public static StubServer backend() {
        StubServer server = StubServer.start();
        System.setProperty(ConfigManager.HOST_SETTING, server.url());
        return server;
    }

    /** Runs the main looper until the value is non-null and not false; fails after 10 s. */
    public static <T> T until(Callable<T> value) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            T v = value.call();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Runs the main looper for this long. */
    public static void idleFor(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
