package com.pingan.hrx.commons.gesturelock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.gesturelock.UI.SetsecretActivity;
import com.pingan.hrx.commons.gesturelock.UI.VerifyActivity;
import com.pingan.hrx.commons.gesturelock.view.GestureLockView;
import com.pingan.hrx.commons.login.LoginBusiness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    @Before
    public void setUp() {
        CommonsTestEnv.signIn("ZHANGSAN001");
        SecurityUtil.reset();
    }

    /** Draws the pattern (dot numbers 0..8) with one finger stroke. */
    private static void draw(GestureLockView view, String pattern) {
        long t = SystemClock.uptimeMillis();
        for (int k = 0; k < pattern.length(); k++) {
            int dot = pattern.charAt(k) - '0';
            int action = k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + k, action, view.dotX(dot), view.dotY(dot), 0));
        }
        int last = pattern.charAt(pattern.length() - 1) - '0';
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, view.dotX(last), view.dotY(last), 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static GestureLockView pad(Activity activity) {
        return activity.findViewById(R.id.lock);
    }

    private Activity setGesture(String pattern) {
        Activity set = Robolectric.buildActivity(SetsecretActivity.class, new Intent()).setup().get();
        draw(pad(set), pattern);
        draw(pad(set), pattern);
        return set;
    }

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

        VerifyActivity verify = verifyScreen().get();
        draw(pad(verify), "01254");
        assertFalse(verify.isFinishing());
        draw(pad(verify), "01258");
        assertTrue(verify.isFinishing());
        assertTrue(shadowOf(verify).getResultIntent().getBooleanExtra("verify", false));
    }

    @Test
    public void secondDrawingThatDiffersStartsSetupAgain() {
        Activity set = Robolectric.buildActivity(SetsecretActivity.class, new Intent()).setup().get();
        draw(pad(set), "0125");
        draw(pad(set), "0124");
        assertFalse(set.isFinishing());
        assertFalse(SecretUtil.HaveSecret(set, LoginBusiness.getInstance().getLoginUmid()));
        // a pattern of fewer than four dots is not taken as a gesture at all
        draw(pad(set), "012");
        draw(pad(set), "3456");
        draw(pad(set), "3456");
        assertTrue(set.isFinishing());
        assertTrue(SecretUtil.HaveSecret(set, LoginBusiness.getInstance().getLoginUmid()));
    }

    @Test
    public void tooManyWrongGesturesFailTheCheck() {
        setGesture("01258");
        VerifyActivity verify = verifyScreen().get();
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
        SecurityUtil.reset();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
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
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(VerifyActivity.class.getName(), started.getComponent().getClassName());

        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, started).setup().get();
        draw(pad(verify), "01258");
        SecurityUtil.onActivityResult(SecurityUtil.REQUEST_CODE, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        assertEquals(1, outcome[0]);

        // within five minutes a guarded page opens without asking again
        outcome[0] = 0;
        SecurityUtil.startSecurityCheckShowDialog(host, listener);
        assertEquals(1, outcome[0]);
        assertEquals(null, shadowOf(host).getNextStartedActivityForResult());
    }
}
