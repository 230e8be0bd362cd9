/*
 * Checks account-and-password sign-in on UmLoginActivity, where each sign-in tap makes the stub
 * backend draw a new image captcha. signIn notes the last captcha id before the tap, waits for a
 * different one, and types the answer the backend recorded for that id into the popup before
 * confirming. A wrong password leaves no login item; the right one stores the account's umid, and
 * one test goes on to MainActivity after resetting the ARouter context.
 */
package com.pingan.hrx.login.activity;

import android.widget.EditText;

import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.login.R;
import com.pingan.hrx.login.view.GetVerCodePopWnd;
import com.pingan.hrxapp.main.MainActivity;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.ShadowRetrofitPlatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertNull;

/** Account + password sign-in, confirmed with the image captcha the server draws. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class UmLoginActivityTest {

    private StubServer backend;

    @Before
    public void setUp() {
        backend = AppTest.backend();
        LoginBusiness.getInstance().clearLoginItem();
        // Adds the account both tests sign in, whose right password is Right#10.
        backend.accounts.add("UMTEN010", "20000010", "Um Ten", "13900000010", null, "Right#10", 1);
    }

    /** Types account and password, taps sign-in and answers the captcha shown. */
    private void signIn(UmLoginActivity activity, String account, String password) throws Exception {
        ((EditText) activity.findViewById(R.id.um_account_editTx)).setText(account);
        ((EditText) activity.findViewById(R.id.um_password_editTx)).setText(password);
        // Remembers the last captcha id, so a captcha from an earlier attempt is not taken for the
        // new one; when it is null, any id counts.
        String before = backend.codes.lastTarget("captcha");
        activity.findViewById(R.id.login_butt).performClick();
        String captchaId = AppTest.until(() -> {
            String id = backend.codes.lastTarget("captcha");
            // Returns null until a new id appears, which keeps AppTest.until polling.
            return id != null && !id.equals(before) ? id : null;
        });
        // The popup is the activity's private popWnd field, read by reflection.
        GetVerCodePopWnd popup = ReflectionHelpers.getField(activity, "popWnd");
        ((EditText) popup.getContentView().findViewById(R.id.ver_code_input)).setText(backend.codes.lastSentTo(captchaId));
        popup.getContentView().findViewById(R.id.ver_code_ok).performClick();
    }

    /** Nothing in the app opens this screen, so the test starts it itself. */
    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void wrongPasswordIsRefused_theRightOneSignsIn() throws Exception {
        UmLoginActivity activity = AppTest.open(Robolectric.buildActivity(UmLoginActivity.class).setup());
        signIn(activity, "UMTEN010", "Wrong#10");
        // Waits a fixed 2 seconds, since a refusal leaves nothing to poll for.
        AppTest.idleFor(2000);
        assertNull(LoginBusiness.getInstance().getLoginItem());

        // the password goes encrypted with the safety module's key, which the backend shares
        signIn(activity, "UMTEN010", "Right#10");
        AppTest.until(() -> "UMTEN010".equals(LoginBusiness.getInstance().getLoginUmid()));
    }

    @Test
    public void theRightPasswordOpensTheMainScreen() throws Exception {
        // Resets ARouter's context first; only this test follows the screen into MainActivity.
        AppTest.resetARouterContext();
        UmLoginActivity activity = AppTest.open(Robolectric.buildActivity(UmLoginActivity.class).setup());
        signIn(activity, "UMTEN010", "Right#10");
        AppTest.until(() -> "UMTEN010".equals(LoginBusiness.getInstance().getLoginUmid()));
        AppTest.follow(activity, MainActivity.class, 0);
    }
}
