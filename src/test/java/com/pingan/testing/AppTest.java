package com.pingan.testing;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.hrxapp.startup.LoadingActivity;
import com.pingan.stubserver.StubServer;
import com.thirdlib.config.ConfigManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test plumbing: starts the stand-in backend and points the app's settings at it (its address,
 * its public key); starts the app as the launcher does and opens the screens it starts, as the host
 * would; waits for the app's asynchronous work while running the main looper; picks a row of a
 * picker screen.
 */
public final class AppTest {

    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /** The device's clock when the last test closed its activities. */
    private static long deviceClock;
    /**
     * How long the main looper runs between a screen's resume and its first frame, for the screens
     * follow opens (a slow device); 0 (the first frame at once) after close.
     */
    public static long firstFrameMs;

    private AppTest() {
    }

    public static StubServer backend() {
        StubServer server = StubServer.start();
        System.setProperty(ConfigManager.HOST_SETTING, server.url());
        System.setProperty(ConfigManager.RSA_KEY_SETTING, server.rsaPublicKey());
        return server;
    }

    /** The device's part: the app may locate it, its GPS is on and has a fix at this place. */
    public static void deviceAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
    }

    /** Launches LoadingActivity with the launcher intent and follows the screens the app opens (see follow). */
    public static <T extends Activity> T launch(Class<T> reach, long quietMs) throws Exception {
        resetARouterContext();
        // a device's clock runs on (Robolectric starts each test's anew): the app's screens may
        // remember when an earlier test's taps came
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, deviceClock - SystemClock.elapsedRealtime())));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoadingActivity.class);
        return follow(open(Robolectric.buildActivity(LoadingActivity.class, intent).setup()), reach, quietMs);
    }

    /** As in a new process: ARouter, set up once per sandbox, would keep an earlier test's application. */
    public static void resetARouterContext() {
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(AppTest.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
    }

    /** A screen the test opened as the host does: back, finished, answer and close take it from here. */
    public static <T extends Activity> T open(ActivityController<T> controller) {
        opened.add(controller);
        return controller.get();
    }

    /** The last activity of this class that launch or follow opened. */
    public static <T extends Activity> T opened(Class<T> type) {
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (type.isInstance(opened.get(i).get())) {
                return type.cast(opened.get(i).get());
            }
        }
        return null;
    }

    /** Closes the activities that launch and follow opened, last first (a waiting page left open would sign in again later). */
    public static void close() {
        deviceClock = Math.max(deviceClock, SystemClock.elapsedRealtime() + 1000);
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).destroy();
        }
        opened.clear();
        firstFrameMs = 0;
    }

    /** Presses back on the screen, as the user does; a screen that finishes is paused, stopped and destroyed, as Android does. */
    public static void back(Activity screen) {
        screen.onBackPressed();
        finished(screen);
    }

    /**
     * Hands the result of a screen that has finished to the screen that started it for a result,
     * unless that one has finished too, and destroys the finished screen, as Android does.
     */
    public static void answer(Activity finished, Activity waiting) {
        if (!waiting.isFinishing()) {
            shadowOf(waiting).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        }
        finished(finished);
    }

    /** A screen that has finished is paused, stopped and destroyed, as Android does. */
    public static void finished(Activity screen) {
        for (int i = opened.size() - 1; i >= 0 && screen.isFinishing(); i--) {
            if (opened.get(i).get() == screen) {
                opened.remove(i).pause().stop().destroy();
            }
        }
    }

    /** Destroys each opened screen that has finished, as Android does soon after (a finished waiting page would sign in again on a later event). */
    private static void destroyFinished() {
        for (ActivityController<? extends Activity> screen : new ArrayList<>(opened)) {
            finished(screen.get());
        }
    }

    /**
     * Sends the app to the background: each screen that launch and follow opened is paused and
     * stopped, as Android does; those that finished are destroyed, as Android has done by then.
     */
    public static void background() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop();
            if (opened.get(i).get().isFinishing()) {
                opened.remove(i).destroy();
            }
        }
    }

    /** Brings the app back from the background, as Android does: its top screen is restarted and resumed. */
    public static void foreground() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isFinishing()) {
                opened.get(i).restart().resume().windowFocusChanged(true);
                return;
            }
        }
    }

    /**
     * Opens each activity the app starts (by class or by action), giving the window focus to the one
     * on top, until one of the class reach is open (null: until none starts for quietMs); returns
     * the last one opened, or current if none.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity current, Class<T> reach, long quietMs) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int hops = 0; hops < 10 && (reach == null || !reach.isInstance(current)); hops++) {
            long end = System.currentTimeMillis() + (reach == null ? quietMs : 20000); // a first start in a new test process is slow
            ComponentName next = null;
            while (next == null && System.currentTimeMillis() < end) {
                idleFor(20);
                destroyFinished();
                Intent started = shadowOf(app).getNextStartedActivity();
                next = started == null ? null : started.resolveActivity(app.getPackageManager());
                if (next != null) {
                    Class<? extends Activity> type = Class.forName(next.getClassName()).asSubclass(Activity.class);
                    ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, started).create().start().postCreate(null).resume();
                    idleFor(firstFrameMs);
                    current = open(screen.visible().topActivityResumed(true).windowFocusChanged(true));
                }
            }
            if (next == null) {
                if (reach != null) throw new AssertionError("the app did not open " + reach.getSimpleName());
                break;
            }
        }
        idleFor(300);
        return (T) current;
    }

    /** Runs the main looper until the value is non-null and not false; fails after 20 s (a first screen of a new test process can take more than 10). */
    public static <T> T until(Callable<T> value) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            destroyFinished();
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
     * shows, hands the picker's result back to the screen and destroys the picker, as Android does
     * (follow opens it no more).
     */
    public static void pick(Activity screen, String text) throws Exception {
        IntentForResult request = until(() -> shadowOf(screen).getNextStartedActivityForResult());
        shadowOf(screen).getNextStartedActivity(); // the same start, which follow would open again
        Activity picker = open(Robolectric.buildActivity(DetailActivity.class, request.intent).setup());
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
        answer(picker, screen);
    }

    /**
     * Taps what the screen (or a dialog over it) shows under this text, once shown (scrolling the
     * screen's lists down as a user would until it is): the nearest view holding it that takes
     * clicks; gives that view.
     */
    public static View tap(Activity screen, String text) throws Exception {
        View root = screen.getWindow().getDecorView();
        View shown = until(() -> {
            View found = find(root, text);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                found = found == null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : found;
            }
            if (found == null) {
                scrollDown(root);
            }
            return found;
        });
        View tapped = shown;
        while (!tapped.hasOnClickListeners() && !tapped.isClickable()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        return tapped;
    }

    /** The view of this id in a dialog shown now, or null. */
    public static View dialogView(int id) {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(id) != null) {
                return shown.findViewById(id);
            }
        }
        return null;
    }

    /** The shown text holding this text under root (laid out on a 720 x 1480 screen first if it has no size yet); null if none. */
    public static TextView text(View root, String text) {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1480, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1480);
        }
        return holding(root, text);
    }

    private static TextView holding(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = holding(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void scrollDown(View v) {
        if (v.isShown() && v.canScrollVertically(1)) {
            v.scrollBy(0, v.getHeight() / 2);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            scrollDown(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Taps the view, or its nearest parent that takes taps. */
    public static void tap(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The shown text view under v with this text, or null. */
    public static View find(View v, String text) {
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
