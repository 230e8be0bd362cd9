package com.pingan.course.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.EditText;

import com.pingan.course.module.login.activity.ModifyPasswordStep1Activity;
import com.pingan.course.module.login.activity.ModifyPasswordStep2Activity;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The old-password step of a password change: the password goes RSA-encrypted with the public key
 * that the setting RSA_PUBLIC_KEY gives (the backend's), and only the right one leads to step 2.
 * Nothing in the app opens this screen, so the test starts it itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModifyPasswordTest {

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void onlyTheRightOldPasswordLeadsToTheNextStep() throws Exception {
        StubServer server = AppTest.backend();
        XjlTestEnv.init(server.url() + "training/");
        XjlTestEnv.signIn(server, "PWD", "Password User");
        ModifyPasswordStep1Activity screen = AppTest.open(Robolectric.buildActivity(ModifyPasswordStep1Activity.class).setup());

        ((EditText) screen.findViewById(R.id.editText_old_password)).setText("Wrong#01");
        screen.findViewById(R.id.button_next).performClick();
        AppTest.idleFor(1500);
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((EditText) screen.findViewById(R.id.editText_old_password)).setText("Passw0rd!");
        screen.findViewById(R.id.button_next).performClick();
        assertEquals(ModifyPasswordStep2Activity.class.getName(),
                AppTest.until(() -> shadowOf(screen).getNextStartedActivity()).getComponent().getClassName());
    }
}
