package com.pingan.course.module.ai.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.pingan.base.bridge.BridgeFactory;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginItem;
import com.pingan.course.module.ai.R;
import com.pingan.course.module.ai.face.activity.FaceCaptureCheckActivity;
import com.pingan.course.module.ai.face.views.VerifyCodeEditTextLayout;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 67: the course's face check goes through the phone-code step first (the AI bridge opens
 * AIMobileVerifyActivity); only a code the backend accepts opens the face screen, with the code,
 * the bound phone and the verify source handed on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AIMobileVerifyTest {

    @Test
    public void onlyAnAcceptedCodeOpensTheFaceScreen() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        CommonUtil.init(RuntimeEnvironment.getApplication());
        String mobile = "135" + (10000000 + System.nanoTime() % 90000000);
        LoginItem item = new LoginItem();
        item.setUmId("AIM" + System.nanoTime());
        item.setBoundMobile(mobile);
        item.setTel(mobile);
        LoginBusiness.getInstance().saveLoginItem(item);
        server.codes.put("xjl-sms", mobile, "246810");

        // as CourseCatalogFragment's face-check dialog calls it
        Activity course = Robolectric.buildActivity(Activity.class).setup().get();
        BridgeFactory.getInstance().getAIBridge().naviToAIMobileVerifyActivity(null, course,
                FaceCaptureCheckActivity.class.getName(), true, "", "Face", true, "9", 1);
        Intent step = Shadows.shadowOf(course).getNextStartedActivity();
        assertEquals(AIMobileVerifyActivity.class.getName(), step.getComponent().getClassName());

        AIMobileVerifyActivity activity = Robolectric.buildActivity(AIMobileVerifyActivity.class, step).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        EditText code = ((VerifyCodeEditTextLayout) activity.findViewById(R.id.verify_code_layout)).getEtInputView();
        code.setText("135791");
        activity.findViewById(R.id.complete_button).performClick();
        for (int i = 0; i < 50; i++) {
            settle();
        }
        assertNull(shadow.getNextStartedActivity());

        code.setText("246810");
        activity.findViewById(R.id.complete_button).performClick();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            settle();
            next = shadow.getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(FaceCaptureCheckActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("246810", next.getStringExtra(AIMobileVerifyActivity.KEY_VERIFY_CODE));
        assertEquals(mobile, next.getStringExtra(AIMobileVerifyActivity.KEY_PHONE_NUMBER));
        assertEquals(1, next.getIntExtra(AIMobileVerifyActivity.KEY_VERIFY_FROM, 0));
    }

    private static void settle() throws InterruptedException {
        Thread.sleep(20);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
