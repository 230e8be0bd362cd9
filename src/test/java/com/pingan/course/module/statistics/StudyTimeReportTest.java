/*
 * Drives CourseStatisticsUtil against the opened home activity and checks each report through the
 * sticky CourseLearnTimeEvent that EventBus keeps, so a report can be read after it was posted.
 * Setup opens the home from the shell and clears any leftover sticky event. The test starts
 * statistics, waits for the 1000 ms report, advances the main looper five seconds, pauses, and
 * waits for the 5000 ms report. Teardown ends the statistics for the shared courseware id before
 * closing the host, so no timer keeps running into the next test.
 */
package com.pingan.course.module.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pingan.common.core.data.event.CourseLearnTimeEvent;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * Study-time reporting while a courseware plays, in the learning app the host opened
 * (shell → /native/xjl/home, signed in by the app's own start): starting the statistics reports the
 * opening second, and a pause after five seconds of study stores that stretch and reports it; the
 * backend accepts both and the app posts the reported time.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyTimeReportTest {

    /**
     * Made unique per run from nanoTime, so a report left by another run cannot match on
     * courseware id; both the test and teardown use it.
     */
    private static final String COURSEWARE = "W" + System.nanoTime();

    private MainActivity home;

    @Before
    public void openTheLearningApp() throws Exception {
        home = XjlTestEnv.openFromTheShell(XjlTestEnv.openShell(), "/native/xjl/home", MainActivity.class);
        // Removes a sticky event left by an earlier test, so reported() cannot return a stale
        // report that happens to carry the same time.
        EventBus.getDefault().removeStickyEvent(CourseLearnTimeEvent.class);
    }

    @After
    public void stop() {
        CourseStatisticsUtil.getInstance().endStatistics(COURSEWARE);
        HostStart.close();
    }

    /**
     * Polls for up to ten seconds of wall time until the sticky event carries the given time,
     * draining the main looper on each pass and sleeping 20 ms between passes. If no event
     * matches, it returns whatever sticky event exists, possibly null, so the caller's asserts
     * show what was reported instead.
     */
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
        CourseStatisticsUtil.getInstance().startStatistics(info, home, 0);

        CourseLearnTimeEvent opening = reported(1000);
        assertNotNull(opening);
        assertEquals(1000, opening.time);
        assertEquals(COURSEWARE, opening.coursewareId);

        // Moves the main looper's clock five seconds ahead and runs whatever the statistics
        // scheduled in that time, so the pause that follows closes a five-second stretch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        CourseStatisticsUtil.getInstance().pause(COURSEWARE);

        CourseLearnTimeEvent studied = reported(5000);
        assertNotNull(studied);
        assertEquals(5000, studied.time);
        assertEquals(COURSEWARE, studied.coursewareId);
    }
}
