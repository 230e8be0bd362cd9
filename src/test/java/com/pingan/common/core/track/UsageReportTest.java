package com.pingan.common.core.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.stubserver.TrackEndpoints;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The learning app's usage events, tracked while the user taps through it, reach the
 * backend's event collector once the app goes to the background; a search result is reported
 * as shown in each result tab the user turns to.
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
        AppTest.back(HostStart.follow(main));
        // the course guide's search finds the live room: shown in the 全部 tab, then in the 直播 tab
        View title = AppTest.until(() -> AppTest.find(main.getWindow().getDecorView(), "精选课程"));
        while (title.findViewById(R.id.pa_home_classify_tag) == null) {
            title = (View) title.getParent();
        }
        title.findViewById(R.id.pa_home_classify_tag).performClick();
        Activity guide = HostStart.follow(main);
        guide.findViewById(R.id.im_search).performClick();
        Activity search = HostStart.follow(guide);
        EditText box = search.findViewById(R.id.base_search_et);
        box.setText("Weekly");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        XjlTestEnv.tap(search, "直播");
        AppTest.idleFor(1000);
        String umid = LoginBusiness.getInstance().getUmid();
        // the tracker keeps the events until the app leaves the screen
        assertTrue(mine(umid).isEmpty());

        AppTest.background();
        AppTest.until(() -> count(umid, "click", "精选课程1") > 0 && count(umid, "expose_0005", "Weekly live class") > 0);
        assertEquals(2, count(umid, "expose_0005", "Weekly live class"));
    }

    /** How many of the user's events at the collector are of this type (its start) and about this source. */
    private static int count(String umid, String type, String sourceName) {
        int count = 0;
        for (JsonObject e : mine(umid)) {
            if (e.get("eventType").getAsString().startsWith(type) && sourceName.equals(e.getAsJsonObject("paraInfo").get("sourceName").getAsString())) {
                count++;
            }
        }
        return count;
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
