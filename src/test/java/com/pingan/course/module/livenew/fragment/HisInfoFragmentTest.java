/*
 * Drives the live list and the host profile end to end against a StubServer started fresh in
 * setUp. The test seeds an account, a room and a course, and has the host's own session report
 * learning time over HTTP. It then opens the list screen, builds the room's row itself and clicks
 * its host area. The intent that click starts is launched as a second DetailActivity, whose
 * HisInfoFragment is polled until the seeded name and course render. Finally the follow button is
 * clicked, and both the backend's follow record and the button text are awaited.
 */
package com.pingan.course.module.livenew.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.base.activity.XJLNavigation;
import com.pingan.course.module.live.views.LiveListFragment;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;
import com.pingan.stubserver.LiveListEndpoints;
import com.pingan.stubserver.LivePlaybackEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.stubserver.CourseDetailEndpoints;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import okhttp3.Request;


/**
 * Another user's profile: tapping the host of a room in the live list opens the host's
 * profile with the name the backend keeps and the courses the host learned; following the host
 * there is stored at the backend and turns the button to "followed".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HisInfoFragmentTest {

    /**
     * Started per test in setUp; accounts and sessions are seeded directly through it.
     */
    private StubServer server;
    /**
     * The identifier signIn returns for the viewer; the final check asks whether the pair (me,
     * host) is recorded as following.
     */
    private String me;

    private String savedHost;

    @Before
    public void setUp() {
        server = StubServer.start();
        savedHost = XjlTestEnv.initOnBareHost(server);
        me = XjlTestEnv.signIn(server, "HI", "Viewer");
    }

    @After
    public void restoreHostSetting() {
        // Closes what AppTest.open opened, then restores the saved host setting.
        AppTest.close();
        XjlTestEnv.restoreHostSetting(savedHost);
    }

    @Test
    public void hostTappedInTheListShowsTheProfileAndIsFollowed() throws Exception {
        // LiveListEndpoints.addRoom is static, so nanoTime suffixes keep this test's ids from
        // clashing with rooms and accounts added earlier in the same JVM.
        String host = "HOSTP" + System.nanoTime();
        // The moduli bound the numeric parts: the id digits after 6 stay under 10000000, and the
        // phone digits after 133 stay under 100000000.
        server.accounts.add(host, "6" + System.nanoTime() % 10000000, "Teacher Wu", "133" + System.nanoTime() % 100000000, null, "Passw0rd!", 1);
        String source = "SRC" + System.nanoTime();
        LiveListEndpoints.Room room = new LiveListEndpoints.Room();
        room.roomId = "HR" + System.nanoTime();
        room.roomName = "Open class";
        room.status = "1";
        // Same value as the third argument of LiveListFragment.newInstance below, tying this room
        // to the list that is opened.
        room.sourseId = source;
        room.hostUmid = host;
        room.hostName = "Teacher Wu";
        LiveListEndpoints.addRoom(room);
        // the host learns a course (its player reports the learning time)
        String course = CourseDetailEndpoints.addCourse("Coaching basics", 0, 0);
        // Sent with the host's own session token, so the learning time is recorded against the
        // host, not the viewer; the courseware id is the course id plus W1.
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "clientapi/course/bigdata/courseLearnTime.do?courseId=" + course
                + "&coursewareId=" + course + "W1&duration=60000&startTime=1")
                .header("X-HRX-SESSION", server.sessions.open(server.accounts.find(host)).accessToken).build()).execute().close();

        LiveListFragment page = LiveListFragment.newInstance("直播", false, source);
        Application app = RuntimeEnvironment.getApplication();
        // pushFragmentToDetail only records a started intent; the test reads it from the shadow
        // application and builds the DetailActivity itself.
        XJLNavigation.getInstance().pushFragmentToDetail(app, page);
        DetailActivity list = AppTest.open(Robolectric.buildActivity(DetailActivity.class, shadowOf(app).getNextStartedActivity()).setup());
        final ListView live = (ListView) page.getView().findViewById(R.id.live_room_listview);
        // Waits until the adapter holds at least one row beyond the header views, meaning the list
        // reply has arrived.
        XjlTestEnv.idleUntil(() -> live.getAdapter() != null && live.getAdapter().getCount() > live.getHeaderViewsCount());
        // The list has header views, so its adapter is a HeaderViewListAdapter; the wrapped
        // adapter's positions count data rows only.
        ListAdapter rows = ((HeaderViewListAdapter) live.getAdapter()).getWrappedAdapter();
        View row = null;
        // Builds a fresh view for the row whose room id matches; if none matches, row stays null
        // and the click below throws.
        for (int i = 0; i < rows.getCount(); i++) {
            if (room.roomId.equals(((LiveRoomsPacket.RoomsBean) rows.getItem(i)).getRoomId())) {
                row = rows.getView(i, null, live);
            }
        }
        row.findViewById(R.id.layout_host).performClick();

        // The host-area click started its activity from the list activity, so the intent is read
        // from that activity's shadow.
        Intent next = shadowOf(list).getNextStartedActivity();
        DetailActivity profile = AppTest.open(Robolectric.buildActivity(DetailActivity.class, next).setup());
        final HisInfoFragment his = find(profile);
        assertNotNull(his);
        // Name and course may render at different times, so each is awaited separately before it
        // is asserted.
        XjlTestEnv.idleUntil(() -> texts(his.getView()).contains("Teacher Wu"));
        assertTrue(texts(his.getView()).contains("Teacher Wu"));
        XjlTestEnv.idleUntil(() -> texts(his.getView()).contains("Coaching basics"));
        assertTrue(texts(his.getView()).contains("Coaching basics"));

        final TextView follow = (TextView) his.getView().findViewById(R.id.his_info_follow);
        // Before the click the button shows his_info_follow. The wait then needs both the backend
        // record and the his_info_followed text, since either could land first.
        assertEquals(app.getString(R.string.his_info_follow), follow.getText().toString());
        follow.performClick();
        XjlTestEnv.idleUntil(() -> LivePlaybackEndpoints.follows(me, host) && app.getString(R.string.his_info_followed).equals(follow.getText().toString()));
        assertTrue(LivePlaybackEndpoints.follows(me, host));
        assertEquals(app.getString(R.string.his_info_followed), follow.getText().toString());
    }

    /**
     * Returns the first HisInfoFragment among the activity's top-level fragments, or null; child
     * fragment managers are not searched.
     */
    private static HisInfoFragment find(DetailActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof HisInfoFragment) return (HisInfoFragment) f;
        }
        return null;
    }

    /**
     * Concatenates every TextView's text under v depth first, each followed by a bar, so a plain
     * contains check covers all labels. For example, a group holding TextViews A and B gives
     * "A|B|". Other leaf views add nothing.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }
}
