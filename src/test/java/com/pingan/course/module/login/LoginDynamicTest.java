/*
 * Walks SMS-code login against a StubServer. An HTTP GET for the phone's captcha picture makes the
 * server record a captcha code. SendVerCodeCaptcha is then called first with a bad captcha and
 * then with the real one, and the SMS code the server records after that is typed into
 * LoginDynamicActivity. Success is seen only through EventBus: LoginClosed is registered before
 * the screen opens and keeps the id of the CloseLoginEvent it receives. The finally block
 * unregisters it so later tests do not feed it events.
 */
package com.pingan.course.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.pingan.base.module.http.api.learlogin.SendVerCodeCaptcha;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.course.module.login.activity.LoginDynamicActivity;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.course.module.login.core.entity.CloseLoginEvent;
import com.pingan.module.account.activity.widget.CommonLoginInputLayout;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Code login: the captcha drawn for the phone lets the backend send an SMS code, and the
 * code-login screen signs in with that code only (a wrong code leaves the user on the screen).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginDynamicTest {

    /**
     * eventId stays null until a CloseLoginEvent arrives, which separates a rejected code (no
     * event) from a sign-in (id 4).
     */
    public static class LoginClosed {
        Integer eventId;

        @Subscribe
        public void onClose(CloseLoginEvent event) {
            eventId = event.getEventId();
        }
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void signsInWithTheCodeSentToThePhone() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        // For a non-negative nanoTime, the remainder lies in 0..89999999, so adding 10000000 gives
        // eight digits and an eleven-digit number starting 134.
        String mobile = "134" + (10000000 + System.nanoTime() % 90000000);
        server.accounts.add("DYN" + System.nanoTime(), "6" + System.nanoTime() % 1000000, "Code User", mobile, null, "Passw0rd!", 1);

        // the captcha picture the code popup shows for this phone, then the request it sends
        new OkHttpClient().newCall(new Request.Builder()
                .url(PAConfig_XJL.getConfig("SERVER_HOST_LOGIN") + APIUrlConstants.XJL_RES_REQ_SAFE_IMG_CAPTCHA + mobile).build()).execute().close();
        // lastSentTo gives the latest code recorded for the phone; here it is the captcha, and
        // after the send below it is the SMS code, so call order matters.
        String captcha = server.codes.lastSentTo(mobile);
        assertNotNull(captcha);
        // The made-up captcha XXXX must come back with return code -13.
        assertEquals("-13", new SendVerCodeCaptcha(mobile, "2", "2", "XXXX", "86").build().blockingFirst().getReturnCode());
        assertTrue(new SendVerCodeCaptcha(mobile, "2", "2", captcha, "86").build().blockingFirst().isSendSuccess());
        String sms = server.codes.lastSentTo(mobile);

        LoginClosed closed = new LoginClosed();
        EventBus.getDefault().register(closed);
        try {
            LoginDynamicActivity activity = AppTest.open(Robolectric.buildActivity(LoginDynamicActivity.class).setup());
            ((CommonLoginInputLayout) activity.findViewById(R.id.layout_phone)).getEtInputView().setText(mobile);
            CommonLoginInputLayout code = (CommonLoginInputLayout) activity.findViewById(R.id.layout_verify_code);

            // Chooses a wrong code that cannot equal the real one: 111111 when the SMS code is
            // 000000, otherwise 000000.
            code.getEtInputView().setText(sms.equals("000000") ? "111111" : "000000");
            activity.findViewById(R.id.button_login).performClick();
            // Fifty rounds of 20 ms give the login request about a second; afterwards no close
            // event may have arrived.
            for (int i = 0; i < 50; i++) {
                settle();
            }
            assertNull(closed.eventId);

            code.getEtInputView().setText(sms);
            activity.findViewById(R.id.button_login).performClick();
            // Up to 200 rounds, about four seconds of sleeps, stopping as soon as the close event
            // arrives.
            for (int i = 0; i < 200 && closed.eventId == null; i++) {
                settle();
            }
            assertEquals(Integer.valueOf(4), closed.eventId);
        } finally {
            EventBus.getDefault().unregister(closed);
        }
    }

    /**
     * The sleep lets background network threads post their results; idle then runs everything
     * queued on the paused main looper.
     */
    private static void settle() throws InterruptedException {
        Thread.sleep(20);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
