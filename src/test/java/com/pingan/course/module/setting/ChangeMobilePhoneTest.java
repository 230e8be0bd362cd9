/*
 * The tests drive the first step of changing the phone number and the first step of binding one.
 * The change test signs a user in on a StubServer and stores the number in the
 * personal-information DAO, which the screen shows. It submits a wrong password, pumps the main
 * looper about fifty times and expects no new screen, then submits the right one and waits for the
 * intent to the second step. The bind test opens step one through its ARouter route and clicks
 * next, checking the next intent at once.
 */
package com.pingan.course.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.login.activity.BindPhoneStep1Activity;
import com.pingan.course.module.login.activity.BindPhoneStep2Activity;
import com.pingan.course.module.setting.activity.ChangeMobilePhoneActivity;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.module.Info.ModifyPersonalInformationDao;
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Change phone, step 1: the screen shows the stored number, the backend checks it with the
 * password, and only a right pair leads on to the new-number step (type 2, old number and password
 * passed on). Bind phone, step 1, opened by its route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangeMobilePhoneTest {

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void onlyTheRightPasswordLeadsToTheNewNumberStep() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        String umid = XjlTestEnv.signIn(server, "CMP", "Phone User");
        // The mobile number comes from the account the server holds for the signed-in user.
        String mobile = server.accounts.find(umid).mobile;
        // The umid is set on LoginBusiness before the DAO record is written and the screen opens.
        LoginBusiness.getInstance().setUmid(umid);
        ModifyPersonalInformation stored = new ModifyPersonalInformation();
        stored.setUmId(umid);
        stored.setPhoneNum(mobile);
        new ModifyPersonalInformationDao().updateModifyPersonalInformation(stored);

        ChangeMobilePhoneActivity activity = AppTest.open(Robolectric.buildActivity(ChangeMobilePhoneActivity.class).setup());
        ShadowActivity shadow = Shadows.shadowOf(activity);
        EditText phone = (EditText) activity.findViewById(R.id.editText_changPhoneNum);
        EditText password = (EditText) activity.findViewById(R.id.editText_oldPassword);
        // Spaces are stripped before comparing, since the shown number may be grouped.
        assertEquals(mobile, phone.getText().toString().replace(" ", ""));

        password.setText("Passw0rd?");
        activity.findViewById(R.id.button_next).performClick();
        // Fifty settle rounds give the backend reply about a second to arrive. No started activity
        // means the screen stayed put.
        for (int i = 0; i < 50; i++) {
            settle();
        }
        assertNull(shadow.getNextStartedActivity());

        password.setText("Passw0rd!");
        activity.findViewById(R.id.button_next).performClick();
        Intent next = null;
        // The loop runs up to 200 rounds and stops at the first started intent.
        for (int i = 0; i < 200 && next == null; i++) {
            settle();
            next = shadow.getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(BindPhoneStep2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));
        assertEquals(mobile, next.getStringExtra(ChangeMobilePhoneActivity.OLD_PHONE_NUM));
        assertEquals("Passw0rd!", next.getStringExtra(ChangeMobilePhoneActivity.OLD_PASSWORD));
    }

    /** The bind-phone screen opened by its route leads to the number step of an ordinary bind (type 1). */
    @Test
    public void theBindPhoneRouteOpensStepOneWhichLeadsToTheNumberStep() {
        // No sign-in is needed: step one goes to step two without a backend call.
        XjlTestEnv.init(StubServer.start().url());
        Activity from = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        ARouter.getInstance().build("/xjl/BindPhoneStep1").navigation(from);
        Intent step1 = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(BindPhoneStep1Activity.class.getName(), step1.getComponent().getClassName());

        BindPhoneStep1Activity activity = AppTest.open(Robolectric.buildActivity(BindPhoneStep1Activity.class, step1).setup());
        // The next intent is read right after the click with no settling, so step one has to start
        // step two synchronously.
        activity.findViewById(R.id.button_next).performClick();
        Intent step2 = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BindPhoneStep2Activity.class.getName(), step2.getComponent().getClassName());
        assertEquals(1, step2.getIntExtra("type", 0));
    }

    /**
     * Sleeps first, so background work has time to post its results, and then runs what is queued
     * on the main looper.
     */
    private static void settle() throws InterruptedException {
        Thread.sleep(20);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
