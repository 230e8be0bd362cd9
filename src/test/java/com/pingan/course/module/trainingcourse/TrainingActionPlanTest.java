/*
 * Checks that the action-plan fragment does not finish its host when only the storage permissions
 * are granted. The fragment runs inside MedalWallActivity after a stub-server sign-in. Storage
 * read and write are granted through the Robolectric application shadow before the activity is
 * built, and the microphone is left ungranted, so the page meets the refused case. After a second
 * of idling, the host must still be open. AppTest.close runs after each test.
 */
package com.pingan.course.module.trainingcourse;

import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.app.Application;

import com.pingan.course.module.mine.activity.fragment.MedalWallActivity;
import com.pingan.course.module.trainingcourse.activity.fragment.actionplan.TrainingActionPlanFragment;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A trainee's action plan of a training class: the page asks for storage and, for voice
 * input, the microphone; the microphone refused only warns, the page stays to be written.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrainingActionPlanTest {

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void thePlanStaysOpenWithoutTheMicrophone() throws Exception {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "TA", "Trainee");
        Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        MedalWallActivity host = AppTest.open(Robolectric.buildActivity(MedalWallActivity.class).setup());
        host.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_frame, TrainingActionPlanFragment.newInstance("TC1")).commitNow();
        // Gives the permission requests and any warning they raise a second of idle time before
        // the check.
        AppTest.idleFor(1000);

        assertFalse(host.isFinishing());
    }
}
