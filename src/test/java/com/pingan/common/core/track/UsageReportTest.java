package com.pingan.common.core.track;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.stubserver.TrackEndpoints;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 55: the learning app's usage events, tracked while the user taps through it, reach the
 * backend's event collector once the app goes to the background.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageReportTest {

    @After
    public void close() {
        HostStart.close();
    }

    @Test
    public void eventsOfTheTapsAreUploadedWhenTheAppGoesToTheBackground() throws Exception {
        FragmentActivity shell = XjlTestEnv.openShell();
        MainActivity main = XjlTestEnv.openFromTheShell(shell, "/native/xjl/home", MainActivity.class);
        XjlTestEnv.tap(main, "精选课程1");
        HostStart.follow(main);
        String umid = LoginBusiness.getInstance().getUmid();
        // the tracker keeps the events until the app leaves the screen
        assertTrue(mine(umid).isEmpty());

        AppTest.background();
        AppTest.until(() -> {
            for (JsonObject e : mine(umid)) {
                JsonObject para = e.getAsJsonObject("paraInfo");
                if (e.get("eventType").getAsString().startsWith("click") && "精选课程1".equals(para.get("sourceName").getAsString())) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The events the collector took from this user. */
    private static List<JsonObject> mine(String umid) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject e : TrackEndpoints.received()) {
            if (umid.equals(e.getAsJsonObject("commonData").get("userId").getAsString())) {
                mine.add(e);
            }
        }
        return mine;
    }
}
