/*
 * Signs a fresh account in on a stub backend and lets the learning app's silent sign-in store its
 * phone. It then walks the phone-code screen that the AI bridge starts: the picture code typed
 * into the popup, a wrong SMS code that must start nothing, and the right code, which must start
 * the face screen with its extras. Between steps the test polls the stub server or the shadowed
 * activity while idling the main looper, since each request completes later.
 */
package com.pingan.course.module.ai.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pingan.base.bridge.BridgeFactory;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginEntity;
import com.pingan.component.data.account.listener.OnBreakPointLoginListener;
import com.pingan.course.module.ai.R;
import com.pingan.course.module.ai.face.activity.FaceCaptureCheckActivity;
import com.pingan.course.module.ai.face.views.VerifyCodeEditTextLayout;
import com.pingan.module.account.helper.LoginRouteHelper;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.sdk.impl.ModelImpl.XjlLoginApiImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The course's face check goes through the phone-code step first (the AI bridge opens
 * AIMobileVerifyActivity), which shows the phone of the silent sign-in and has the SMS code sent
 * there; only a code the backend accepts opens the face screen, with the code, the bound phone and
 * the verify source handed on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AIMobileVerifyTest {

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void theSignedInPhoneGetsTheCodeAndOnlyAnAcceptedCodeOpensTheFaceScreen() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        // signIn returns the account's user id; the account's stored mobile is what the screen
        // must show and where the codes must go.
        String mobile = server.accounts.find(XjlTestEnv.signIn(server, "AIM", "Face User")).mobile;
        // the learning app signs in silently with the host's session, as its waiting page does
        Activity course = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        LoginRouteHelper.breakPointLogin(course, "", new OnBreakPointLoginListener() {
            @Override
            public void onLoginSuccess(LoginEntity data) {
                XjlLoginApiImpl.getInstance().saveLoginInfo(data);
            }

            @Override
            public void onLoginFail(int errCode) {
            }
        });
        // The phone shown later comes from this sign-in, so the test waits until the saved login
        // has a non-empty phone.
        XjlTestEnv.idleUntil(() -> !LoginBusiness.getInstance().getTel().isEmpty());

        // as CourseCatalogFragment's face-check dialog calls it
        BridgeFactory.getInstance().getAIBridge().naviToAIMobileVerifyActivity(null, course,
                FaceCaptureCheckActivity.class.getName(), true, "", "Face", true, "9", 1);
        // The bridge call only starts the step; the screen is then built from that same intent.
        Intent step = Shadows.shadowOf(course).getNextStartedActivity();
        assertEquals(AIMobileVerifyActivity.class.getName(), step.getComponent().getClassName());

        AIMobileVerifyActivity activity = AppTest.open(Robolectric.buildActivity(AIMobileVerifyActivity.class, step).setup());
        assertEquals("+86 " + mobile, ((TextView) activity.findViewById(R.id.mobile_text)).getText().toString());
        // the code popup asks for its picture for the phone; typed in, it has the SMS code sent there
        activity.findViewById(R.id.get_verify_code).performClick();
        // The popup is the latest PopupWindow the app showed; its content holds the four
        // picture-code boxes.
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The first code the stub records for the phone is the picture code, which is typed one
        // character per box.
        XjlTestEnv.idleUntil(() -> server.codes.lastSentTo(mobile) != null);
        String captcha = server.codes.lastSentTo(mobile);
        int[] fields = {R.id.code1, R.id.code2, R.id.code3, R.id.code4};
        for (int i = 0; i < 4; i++) {
            ((EditText) popup.findViewById(fields[i])).setText(captcha.substring(i, i + 1));
        }
        // Once the boxes are filled, the stub's last code for the phone changes to the SMS code;
        // the wait ends when the value differs.
        XjlTestEnv.idleUntil(() -> !captcha.equals(server.codes.lastSentTo(mobile)));
        String sms = server.codes.lastSentTo(mobile);

        ShadowActivity shadow = Shadows.shadowOf(activity);
        EditText code = ((VerifyCodeEditTextLayout) activity.findViewById(R.id.verify_code_layout)).getEtInputView();
        // Picks a code that surely differs from the one sent: "246810" if the SMS was "135791",
        // otherwise "135791".
        code.setText(sms.equals("135791") ? "246810" : "135791");
        activity.findViewById(R.id.complete_button).performClick();
        // 50 settles of 20 ms give the rejected code about a second to come back before checking
        // that no screen was started.
        for (int i = 0; i < 50; i++) {
            settle();
        }
        assertNull(shadow.getNextStartedActivity());

        code.setText(sms);
        activity.findViewById(R.id.complete_button).performClick();
        Intent next = null;
        // Up to 200 settles (about 4 s) for the accepted code to lead to the next started
        // activity.
        for (int i = 0; i < 200 && next == null; i++) {
            settle();
            next = shadow.getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(FaceCaptureCheckActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sms, next.getStringExtra(AIMobileVerifyActivity.KEY_VERIFY_CODE));
        assertEquals(mobile, next.getStringExtra(AIMobileVerifyActivity.KEY_PHONE_NUMBER));
        assertEquals(1, next.getIntExtra(AIMobileVerifyActivity.KEY_VERIFY_FROM, 0));
    }

    /**
     * Sleeps 20 ms so other threads can answer, then runs what is queued on the main looper.
     */
    private static void settle() throws InterruptedException {
        Thread.sleep(20);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
