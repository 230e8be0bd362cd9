package com.pingan.xjl.media.player.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/**
 * Study-time reporting of the player: a learned stretch is stored, reported to the
 * stand-in backend and forgotten once accepted; a refused report stays stored with its try count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XJLCourseHelperTest {

    private XJLCourseHelper helper;
    private SharedPreferences stored;

    @Before
    public void signIn() {
        Application app = RuntimeEnvironment.getApplication();
        // A new server and a new user for each test, so the user's preferences file starts empty.
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        String umid = XjlTestEnv.signIn(server, "LRN", "Learner");

        helper = new XJLCourseHelper(app);
        helper.setUserInfo(umid);
        XJLCourse course = new XJLCourse();
        course.setCourseId("C1");
        course.setCoursewareId("W1");
        helper.setCourse(course);
        // The file name ends with the umid, which signIn makes unique with nanoTime, so no other
        // test's entries can show up here.
        stored = app.getSharedPreferences("xjl_course_learn_" + umid, Context.MODE_PRIVATE);
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Polls for at most 250 rounds of a 20 ms sleep plus a main-looper idle, about five
        // seconds. The sleep gives the network call time to finish, and the idle runs callbacks
        // posted to the main looper. The final assert fails the test on timeout.
        for (int i = 0; i < 250 && !done.call(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.call());
    }

    @Test
    public void acceptedStretchIsForgotten() throws Exception {
        helper.resumeLearn();
        helper.addLearnSecond(3);
        // The stretch is stored as soon as it is added, before any report returns.
        assertEquals(1, stored.getAll().size());

        waitFor(() -> stored.getAll().isEmpty());
    }

    @Test
    public void oneSecondTicksAreStored() throws Exception {
        helper.resumeLearn();
        helper.addLearnSecond(1);
        helper.addLearnSecond(1);
        // Two one-second ticks end up as a single stored entry.
        assertEquals(1, stored.getAll().size());

        waitFor(() -> stored.getAll().isEmpty());
    }

    @Test
    public void refusedStretchStaysStoredWithItsTryCount() throws Exception {
        // Swaps in a session the backend did not issue, so the report is refused.
        HeaderParam.setxHrxSession("expired-session");
        helper.resumeLearn();
        helper.addLearnSecond(3);

        // The single entry left must have a value that begins with "3000_" and ends with "_1".
        waitFor(() -> stored.getAll().size() == 1
                && String.valueOf(stored.getAll().values().iterator().next()).startsWith("3000_")
                && String.valueOf(stored.getAll().values().iterator().next()).endsWith("_1"));
    }
}
