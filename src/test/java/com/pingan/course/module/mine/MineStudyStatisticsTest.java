/*
 * Assigns four study tasks and two study sessions to a fresh user on a local StubServer. It then
 * pushes MineNewFragment from an empty host activity and builds the DetailActivity that the push
 * started. Once the total task count shows, the test checks each task count and the two hour
 * figures on the page.
 */
package com.pingan.course.module.mine;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.DetailActivity;
import com.pingan.course.module.mine.activity.fragment.newMineFragment.MineNewFragment;
import com.pingan.stubserver.StubServer;
import com.pingan.stubserver.StudyTaskEndpoints;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The mine page's study statistics: the page asks the backend for the signed-in user's
 * task totals and study time and shows them (counts per state, hours learned and of finished courses).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineStudyStatisticsTest {

    /**
     * An empty BaseActivity subclass, needed only as something that can call
     * PushFragmentToDetails.
     */
    public static class Host extends BaseActivity {
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void minePageShowsTheUsersTaskTotalsAndStudyHours() {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        String umid = XjlTestEnv.signIn(server, "MSS", "Stat User");
        StudyTaskEndpoints.assign(umid, "A" + umid, "Overdue", 2, 2, 1, 3);
        StudyTaskEndpoints.assign(umid, "B" + umid, "Open", 4, 1, 2, 0);
        StudyTaskEndpoints.assign(umid, "C" + umid, "Open too", 3, 3, 2, 0);
        StudyTaskEndpoints.assign(umid, "D" + umid, "Done", 3, 0, 3, 0);
        // These are 90 and 45 minutes in milliseconds. Together, 135 minutes is 2.25 hours, which
        // the page shows as 2.3. The 90 minutes of this first call alone give the 1.5 finished
        // hours.
        StudyTaskEndpoints.study(umid, 90 * 60000L, true);
        StudyTaskEndpoints.study(umid, 45 * 60000L, false);

        Host host = AppTest.open(Robolectric.buildActivity(Host.class).setup());
        host.PushFragmentToDetails(MineNewFragment.newInstance());
        // PushFragmentToDetails starts an activity, and the shadow hands back that intent so that
        // Robolectric can build the detail page from it.
        Intent detail = Shadows.shadowOf(host).getNextStartedActivity();
        DetailActivity page = AppTest.open(Robolectric.buildActivity(DetailActivity.class, detail).setup());
        TextView all = page.findViewById(R.id.tv_all_task);
        // The counts arrive asynchronously, so the checks wait until the four assigned tasks show
        // in the total.
        XjlTestEnv.idleUntil(() -> "4".equals(all.getText().toString()));

        assertEquals("4", all.getText().toString());
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_overdue)).getText().toString());
        assertEquals("2", ((TextView) page.findViewById(R.id.tv_unfinish)).getText().toString());
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_complete)).getText().toString());
        // The hour figures are compared through the same format strings the page uses, so only the
        // numbers are pinned.
        assertEquals(page.getString(R.string.mine_info_learn_h_text, "2.3"),
                ((TextView) page.findViewById(R.id.tv_learn_time)).getText().toString());
        assertEquals(page.getString(R.string.mine_info_complete_h_text, "1.5"),
                ((TextView) page.findViewById(R.id.tv_learn_complete)).getText().toString());
    }
}
