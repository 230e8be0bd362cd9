/*
 * Exercises the gesture lock: setting a pattern in SetsecretActivity, checking it in
 * VerifyActivity, the wrong-try limit, SecurityUtil's listener and its five-minute pass, logout,
 * and resetting a forgotten gesture from app start. Each test signs ZHANGSAN001 in through
 * CommonsTestEnv and resets SecurityUtil, so no pass from an earlier test carries over.
 * AppTest.close tears the activities down afterward. Patterns are strings of dot digits that
 * draw() turns into one touch stroke on the GestureLockView, and each screen's outcome is read
 * from its Robolectric shadow's result code and intent.
 */
package com.pingan.hrx.commons.gesturelock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.gesturelock.UI.ReSetPwdActivity;
import com.pingan.hrx.commons.gesturelock.UI.SetsecretActivity;
import com.pingan.hrx.commons.gesturelock.UI.VerifyActivity;
import com.pingan.hrx.commons.gesturelock.view.GestureLockView;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.login.LoginUtils;
import com.pingan.hrx.commons.webview.openh5.DetailActivity;
import com.pingan.hrx.mine.UserCenterChildActivity;
import com.pingan.hrxapp.startup.LoadingActivity;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.ShadowRetrofitPlatform;
import com.pingan.testing.XjlTestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    @Before
    public void setUp() {
        CommonsTestEnv.signIn("ZHANGSAN001");
        SecurityUtil.reset();
    }

    @After
    public void close() {
        AppTest.close();
    }

    /** Draws the pattern (dot numbers 0..8) with one finger stroke. */
    private static void draw(GestureLockView view, String pattern) {
        // All events share one down time t, with event times one millisecond apart and the up at t
        // + 50, so the view sees a single continuous stroke.
        long t = SystemClock.uptimeMillis();
        for (int k = 0; k < pattern.length(); k++) {
            // Each character is a dot index, so '5' minus '0' gives 5, and dotX and dotY give
            // where that dot lies on the view.
            int dot = pattern.charAt(k) - '0';
            int action = k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + k, action, view.dotX(dot), view.dotY(dot), 0));
        }
        int last = pattern.charAt(pattern.length() - 1) - '0';
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, view.dotX(last), view.dotY(last), 0));
        // Runs the main looper one second ahead, so anything the view or screen posted after the
        // stroke has run before the caller asserts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static GestureLockView pad(Activity activity) {
        return activity.findViewById(R.id.lock);
    }

    /**
     * The pattern is drawn twice because setting a gesture needs a matching second drawing, as
     * secondDrawingThatDiffersStartsSetupAgain shows.
     */
    private Activity setGesture(String pattern) {
        Activity set = AppTest.open(Robolectric.buildActivity(SetsecretActivity.class, new Intent()).setup());
        draw(pad(set), pattern);
        draw(pad(set), pattern);
        AppTest.finished(set);
        return set;
    }

    /**
     * Builds VerifyActivity directly with openH5 set false; the tests read its outcome from the
     * result intent's verify and OverCount extras.
     */
    private static ActivityController<VerifyActivity> verifyScreen() {
        Intent intent = new Intent(HrxApplication.getInstance(), VerifyActivity.class);
        intent.putExtra("openH5", false);
        return Robolectric.buildActivity(VerifyActivity.class, intent).setup();
    }

    @Test
    public void setThenVerifyGesture() {
        Activity set = setGesture("01258");
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertTrue(shadowOf(set).getResultIntent().getBooleanExtra("set", false));
        String umid = LoginBusiness.getInstance().getLoginUmid();
        assertTrue(SecretUtil.getSwitchStatus(HrxApplication.getInstance(), umid));

        VerifyActivity verify = AppTest.open(verifyScreen());
        // A pattern that differs only in its last dot must leave the screen open; only the stored
        // pattern finishes it with verify true.
        draw(pad(verify), "01254");
        assertFalse(verify.isFinishing());
        draw(pad(verify), "01258");
        assertTrue(verify.isFinishing());
        assertTrue(shadowOf(verify).getResultIntent().getBooleanExtra("verify", false));
    }

    @Test
    public void secondDrawingThatDiffersStartsSetupAgain() {
        Activity set = AppTest.open(Robolectric.buildActivity(SetsecretActivity.class, new Intent()).setup());
        // Two four-dot patterns that differ store no secret and keep the screen open for another
        // attempt.
        draw(pad(set), "0125");
        draw(pad(set), "0124");
        assertFalse(set.isFinishing());
        assertFalse(SecretUtil.HaveSecret(set, LoginBusiness.getInstance().getLoginUmid()));
        // a pattern of fewer than four dots is not taken as a gesture at all
        draw(pad(set), "012");
        // After the mismatch and the too-short stroke, 3456 drawn twice is accepted, so the
        // mismatch restarted setup rather than ending it.
        draw(pad(set), "3456");
        draw(pad(set), "3456");
        assertTrue(set.isFinishing());
        assertTrue(SecretUtil.HaveSecret(set, LoginBusiness.getInstance().getLoginUmid()));
    }

    @Test
    public void tooManyWrongGesturesFailTheCheck() {
        setGesture("01258");
        VerifyActivity verify = AppTest.open(verifyScreen());
        // The limit is read from the view itself, so the loop draws a wrong pattern exactly that
        // many times. The screen must be open before each try and finished after the last, with
        // verify false and OverCount true.
        int allowed = pad(verify).getErrorCount();
        for (int i = 0; i < allowed; i++) {
            assertFalse(verify.isFinishing());
            draw(pad(verify), "3456");
        }
        assertTrue(verify.isFinishing());
        Intent result = shadowOf(verify).getResultIntent();
        assertFalse(result.getBooleanExtra("verify", true));
        assertTrue(result.getBooleanExtra("OverCount", false));
    }

    @Test
    public void checkResultReachesTheWaitingListenerAndHoldsFiveMinutes() {
        setGesture("01258");
        // Resets again after setting the gesture, so the check below has to go through
        // VerifyActivity rather than pass on an earlier result.
        SecurityUtil.reset();
        Activity host = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        // Holds 1 after success, -1 after failure, and 0 while the listener has not been called.
        final int[] outcome = {0};
        SecurityUtil.OnGesturePwdCheckListener listener = new SecurityUtil.OnGesturePwdCheckListener() {
            @Override
            public void onGesturePwdSuccess() {
                outcome[0] = 1;
            }

            @Override
            public void onGesturePwdFail() {
                outcome[0] = -1;
            }
        };
        SecurityUtil.startSecurityCheckShowDialog(host, listener);
        // The first check starts VerifyActivity for a result instead of calling the listener, and
        // its intent is reused to build the verify screen.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(VerifyActivity.class.getName(), started.getComponent().getClassName());

        VerifyActivity verify = AppTest.open(Robolectric.buildActivity(VerifyActivity.class, started).setup());
        draw(pad(verify), "01258");
        // The verify screen was built on its own, so its result is passed to SecurityUtil by hand
        // under REQUEST_CODE. That call is what reaches the waiting listener.
        SecurityUtil.onActivityResult(SecurityUtil.REQUEST_CODE, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        assertEquals(1, outcome[0]);

        // within five minutes a guarded page opens without asking again
        outcome[0] = 0;
        // Called again right away, the check reports success at once and starts no activity.
        SecurityUtil.startSecurityCheckShowDialog(host, listener);
        assertEquals(1, outcome[0]);
        assertEquals(null, shadowOf(host).getNextStartedActivityForResult());
    }

    @Test
    public void logoutLeavesNoPassForTheNextLogin() {
        setGesture("01258");
        Activity before = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        // Logs out and then signs the same account in again, so any pass held from before must be
        // gone and the check must start VerifyActivity.
        LoginUtils.logout(before, LoginBusiness.getInstance().getLoginUmid(), LoginBusiness.getInstance().getTel());
        CommonsTestEnv.signIn("ZHANGSAN001");
        Activity host = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        final boolean[] passed = {false};
        SecurityUtil.startSecurityCheckShowDialog(host, new SecurityUtil.OnGesturePwdCheckListener() {
            @Override
            public void onGesturePwdSuccess() {
                passed[0] = true;
            }

            @Override
            public void onGesturePwdFail() {
            }
        });
        // the one who logs in next draws the gesture before a guarded page opens
        assertFalse(passed[0]);
        assertEquals(VerifyActivity.class.getName(), shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * From the start: the user turns the gesture on in the shell's lock setting; at the next start
     * the lock asks for it, the user has forgotten it, confirms the account's password and draws a
     * new gesture twice, and goes on to the shell, where the lock setting still shows it on.
     */
    @Test
    @Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void forgottenGestureIsResetAtTheStart() throws Exception {
        FragmentActivity shell = XjlTestEnv.openShell();
        String lockSetting = "/native/yd/page/js/setting/lockMethod";
        // Opens the lock-setting route from the shell. Tapping its switch starts
        // SetsecretActivity, which is followed from the setting screen.
        UserCenterChildActivity setting = XjlTestEnv.openFromTheShell(shell, lockSetting, UserCenterChildActivity.class);
        setting.findViewById(com.pingan.hrx.mine.R.id.pwd_switch).performClick();
        SetsecretActivity first = AppTest.follow(setting, SetsecretActivity.class, 0);
        draw(pad(first), "01258");
        draw(pad(first), "01258");
        // Hands the set screen's result back to the setting screen that asked for it, then closes
        // this first run before the app starts fresh.
        AppTest.answer(first, setting);
        AppTest.close();

        // A fresh process makes the next launch a new start, at which the lock screen opens
        // together with LoadingActivity.
        XjlTestEnv.freshProcess();
        VerifyActivity lock = AppTest.launch(VerifyActivity.class, 0);
        LoadingActivity loading = AppTest.opened(LoadingActivity.class);
        XjlTestEnv.tap(lock, lock.getString(R.string.commons_guesture_forget));
        ReSetPwdActivity reset = AppTest.follow(lock, ReSetPwdActivity.class, 0);
        ((EditText) reset.findViewById(R.id.et_computer_pwd)).setText("Passw0rd!");
        AppTest.idleFor(600);
        reset.findViewById(R.id.btn_confirm).performClick();
        SetsecretActivity again = AppTest.follow(reset, SetsecretActivity.class, 0);
        HostStart.show(again, "gesture-reset.png");
        draw(pad(again), "36478");
        draw(pad(again), "36478");
        // each screen's answer goes to the one that asked for it, down to the launcher's check
        AppTest.answer(again, reset);
        AppTest.answer(reset, lock);
        AppTest.answer(lock, loading);

        // Follows whatever LoadingActivity opens within 3000 ms. After the reset, this must be the
        // shell's DetailActivity.
        Activity reached = AppTest.follow(loading, null, 3000);
        assertEquals(DetailActivity.class, reached.getClass());
        UserCenterChildActivity settingNow = XjlTestEnv.openFromTheShell((FragmentActivity) reached, lockSetting, UserCenterChildActivity.class);
        assertTrue(((CompoundButton) settingNow.findViewById(com.pingan.hrx.mine.R.id.pwd_switch)).isChecked());
        // opened with a gesture stored, the setting stays as it is: it starts no gesture set-up
        assertEquals(null, shadowOf(settingNow).getNextStartedActivity());
    }
}
