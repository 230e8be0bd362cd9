package com.pingan.testing;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.stubserver.StubServer;
import com.thirdlib.config.ConfigManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test plumbing: starts the stand-in backend and points the app's host setting at it; waits for
 * the app's asynchronous work while running the main looper; picks a row of a picker screen.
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

    /**
     * Taps the row of the picker that the screen has started for a result, found by the text it
     * shows, and hands the picker's result back to the screen, as Android does.
     */
    public static void pick(Activity screen, String text) throws Exception {
        IntentForResult request = until(() -> shadowOf(screen).getNextStartedActivityForResult());
        Activity picker = Robolectric.buildActivity(DetailActivity.class, request.intent).setup().get();
        View row = until(() -> {
            View root = picker.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            return find(root, text);
        });
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        if (!picker.isFinishing()) {
            throw new AssertionError("the picker stays open");
        }
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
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
