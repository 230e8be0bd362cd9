/*
 * Drives the forgotten-password screens against a StubServer. Each test first adds an account with
 * a unique mobile number and an old password, then works SetPasswordActivity or
 * ResetPswGeneralVerifyActivity through its input layouts and buttons. Server replies arrive off
 * the main thread, so the tests call settle repeatedly until the screen finishes, the popup closes
 * or the server records a code. settle sleeps briefly and then drains the main looper, and each of
 * these loops has an iteration limit. Results are checked on the server's account record and on
 * the next started intent.
 */
package com.pingan.module.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.pingan.module.account.activity.ResetPswGeneralVerifyActivity;
import com.pingan.module.account.activity.SetPasswordActivity;
import com.pingan.module.account.activity.widget.CommonLoginInputLayout;
import com.pingan.stubserver.BackendAccounts;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Forgotten password: the set-password screen sets the typed password on
 * the account it was opened for, and only when both entries agree.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SetPasswordTest {

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void setsTheNewPasswordOnlyWhenBothEntriesAgree() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        // Appends the nanoTime remainder below 100000000, up to eight more digits, so each run
        // gets its own number; a nanoTime ending in 12345678 gives 13712345678.
        String mobile = "137" + System.nanoTime() % 100000000;
        BackendAccounts.Account account = server.accounts.add("PSW" + System.nanoTime(), "3" + System.nanoTime() % 1000000,
                "Psw User", mobile, null, "OldPass1", 1);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity.class)
                .putExtra("user_name", mobile).putExtra("opt", "");
        SetPasswordActivity activity = AppTest.open(Robolectric.buildActivity(SetPasswordActivity.class, intent).setup());
        CommonLoginInputLayout password = (CommonLoginInputLayout) activity.findViewById(R.id.layout_password);
        CommonLoginInputLayout again = (CommonLoginInputLayout) activity.findViewById(R.id.layout_password_again);

        password.getEtInputView().setText("NewPass22");
        // The entries differ by one character, NewPass22 against NewPass2, so the confirm click
        // must leave the old password in place.
        again.getEtInputView().setText("NewPass2");
        activity.findViewById(R.id.button_confirm).performClick();
        settle();
        assertTrue(account.checkPassword("OldPass1"));

        again.getEtInputView().setText("NewPass22");
        activity.findViewById(R.id.button_confirm).performClick();
        // Up to 200 rounds of a 20 ms sleep plus an idle, at least about four seconds, wait for
        // the server reply to finish the activity; the assertions below fail if it never does.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            settle();
        }
        assertTrue(account.checkPassword("NewPass22"));
        assertFalse(account.checkPassword("OldPass1"));
        assertTrue(activity.isFinishing());
        AppTest.finished(activity);
    }

    @Test
    public void theVerifyScreenOpensSetPasswordOnceTheCaptchaPasses() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        String mobile = "137" + System.nanoTime() % 100000000;
        server.accounts.add("PSV" + System.nanoTime(), "3" + System.nanoTime() % 1000000, "Psw User", mobile, null, "OldPass1", 1);

        ResetPswGeneralVerifyActivity activity = AppTest.open(Robolectric.buildActivity(ResetPswGeneralVerifyActivity.class).setup());
        ((CommonLoginInputLayout) activity.findViewById(R.id.layout_phone)).getEtInputView().setText(mobile);
        // Typing a phone number enables the next button, and clicking it opens the captcha popup.
        assertTrue(activity.findViewById(R.id.button_next).isEnabled());
        activity.findViewById(R.id.button_next).performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        // the captcha picture the popup fetches for this phone
        for (int i = 0; i < 100 && server.codes.lastSentTo(mobile) == null; i++) {
            settle();
        }
        String captcha = server.codes.lastSentTo(mobile);
        assertNotNull(captcha);
        int[] fields = {com.pingan.xjl.framework.R.id.code1, com.pingan.xjl.framework.R.id.code2,
                com.pingan.xjl.framework.R.id.code3, com.pingan.xjl.framework.R.id.code4};
        // Each of the four fields takes one character of the captcha, from index i to i+1, so the
        // captcha must be at least four characters long.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) popup.getContentView().findViewById(fields[i])).setText(captcha.substring(i, i + 1));
        }
        // The popup closes once the code is accepted; the activity should then have started
        // SetPasswordActivity with the same mobile as user_name.
        for (int i = 0; i < 200 && popup.isShowing(); i++) {
            settle();
        }
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mobile, next.getStringExtra("user_name"));
    }

    private static void settle() throws InterruptedException {
        // The sleep gives background threads time to post their results before idle runs
        // everything queued on the main looper.
        Thread.sleep(20);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
