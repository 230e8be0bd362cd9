package com.pingan.course.module.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.pingan.common.core.data.event.CourseLearnTimeEvent;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginItem;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.XJLApplication;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * Study-time reporting while a courseware plays (job 46): starting the statistics reports the
 * opening second, and a pause after five seconds of study stores that stretch and reports it; the
 * backend accepts both and the app posts the reported time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudyTimeReportTest {

    private static final String COURSEWARE = "W" + System.nanoTime();

    @Before
    public void signIn() {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XJLApplication.init(RuntimeEnvironment.getApplication());
        String umid = XjlTestEnv.signIn(server, "STUDY", "Study User");
        LoginItem me = new LoginItem();
        me.setUmId(umid);
        LoginBusiness.getInstance().saveLoginItem(me);
        LoginBusiness.getInstance().setUmid(umid);
        LoginBusiness.getInstance().setLoginStatus(1);
        EventBus.getDefault().removeStickyEvent(CourseLearnTimeEvent.class);
    }

    @After
    public void stop() {
        CourseStatisticsUtil.getInstance().endStatistics(COURSEWARE);
    }

    private static CourseLearnTimeEvent reported(long time) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            CourseLearnTimeEvent e = EventBus.getDefault().getStickyEvent(CourseLearnTimeEvent.class);
            if (e != null && e.time == time) {
                return e;
            }
            Thread.sleep(20);
        }
        return EventBus.getDefault().getStickyEvent(CourseLearnTimeEvent.class);
    }

    @Test
    public void theOpeningSecondAndAStudiedStretchAreReported() throws Exception {
        Map<String, String> info = new HashMap<>();
        info.put("courseId", "C" + System.nanoTime());
        info.put("coursewareId", COURSEWARE);
        CourseStatisticsUtil.getInstance().startStatistics(info, (Activity) null, 0);

        CourseLearnTimeEvent opening = reported(1000);
        assertNotNull(opening);
        assertEquals(1000, opening.time);
        assertEquals(COURSEWARE, opening.coursewareId);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        CourseStatisticsUtil.getInstance().pause(COURSEWARE);

        CourseLearnTimeEvent studied = reported(5000);
        assertNotNull(studied);
        assertEquals(5000, studied.time);
        assertEquals(COURSEWARE, studied.coursewareId);
    }
}
