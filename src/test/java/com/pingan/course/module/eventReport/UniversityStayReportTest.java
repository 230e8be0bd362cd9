/*
 * Drives XJLHandheldUniversityEventReport through one page start and two page ends, then pushes
 * the tracker until the stub collector holds this page's events. The page id includes the current
 * nanoTime, so only this run's events match among everything the collector received. Events are
 * matched by homepageId in paraInfo, and exactly two must remain: one with eventStatus 1 and one
 * with 0, both with the same ioKey.
 */
package com.pingan.course.module.eventReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.pingan.common.core.track.core.Tracker;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;
import com.pingan.stubserver.TrackEndpoints;
import com.pingan.xjl.XJLApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Statistics: the university home's stay is reported as a start and a stop event tied by
 * one key, once per start (a second page end sends nothing); the tracker stores the events and
 * uploads them to the collector, which takes only a rightly signed batch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UniversityStayReportTest {

    @Test
    public void aStayIsReportedAsOneStartAndOneStopWithTheSameKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XJLApplication.init(app);
        Tracker.getInstance().init(app);
        String page = "P" + System.nanoTime();

        XJLHandheldUniversityEventReport.getInstance().onPageStart(app, "Home", page);
        XJLHandheldUniversityEventReport.getInstance().onPageEnd(app, "Home", page);
        // The second end for the same page is deliberate: only two events are expected, so it must
        // add nothing.
        XJLHandheldUniversityEventReport.getInstance().onPageEnd(app, "Home", page);

        List<JsonObject> mine = new ArrayList<>();
        // Polls for at most 150 rounds of about 40 ms, roughly 6 s, and stops once two matching
        // events have arrived; each round asks for an immediate upload and runs pending
        // main-looper tasks.
        for (int i = 0; i < 150 && mine.size() < 2; i++) {
            Tracker.getInstance().immediatelyPush();
            Thread.sleep(40);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            mine = ofPage(page);
        }
        // Waits another 300 ms and reads again, so a third event that arrives late still fails the
        // count.
        Thread.sleep(300);
        mine = ofPage(page);
        assertEquals(mine.toString(), 2, mine.size());
        List<String> states = new ArrayList<>();
        for (JsonObject e : mine) {
            states.add(e.get("eventStatus").getAsString());
        }
        assertTrue(states.toString(), states.contains("1") && states.contains("0"));
        // Start and stop are tied by the same ioKey in paraInfo.
        assertEquals(mine.get(0).getAsJsonObject("paraInfo").get("ioKey").getAsString(),
                mine.get(1).getAsJsonObject("paraInfo").get("ioKey").getAsString());
    }

    /**
     * Keeps only the collector's events whose paraInfo has a homepageId equal to page; events
     * without paraInfo, or without that key, are skipped.
     */
    private static List<JsonObject> ofPage(String page) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject e : TrackEndpoints.received()) {
            JsonObject para = e.getAsJsonObject("paraInfo");
            if (para != null && para.has("homepageId") && page.equals(para.get("homepageId").getAsString())) {
                mine.add(e);
            }
        }
        return mine;
    }
}
