/*
 * Adds a live room with two hosts to the stub live list, opens a LiveListFragment for the room's
 * source inside DetailActivity, and waits until the room shows in the list. It then taps the row's
 * host strip and expects a MultiHostListFragment that lists both hosts under the room's title.
 * Finally it taps the second host and expects a HisInfoFragment carrying that host's umid. The
 * test reads each shown fragment from Global's mDetailFragment. Each new screen is built by taking
 * the Intent that Robolectric recorded as started and setting up a DetailActivity from it.
 */
package com.pingan.course.module.live.views.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.base.activity.XJLNavigation;
import com.pingan.base.util.Global;
import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.course.module.live.adapters.LiveListAdapter;
import com.pingan.course.module.live.adapters.MultiHostListAdapter;
import com.pingan.course.module.live.views.LiveListFragment;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;
import com.pingan.course.module.livenew.fragment.HisInfoFragment;
import com.pingan.stubserver.LiveListEndpoints;
import com.pingan.stubserver.StubServer;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-host list: in a channel's live list, tapping the hosts of a room with several
 * hosts opens the list of all its hosts; tapping one of them opens that host's profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiHostListTest {

    /**
     * The host setting returned by initOnBareHost, restored after each test.
     */
    private String savedHost;

    @Before
    public void setUp() {
        StubServer server = StubServer.start();
        savedHost = XjlTestEnv.initOnBareHost(server);
        // The umid and generated numbers include nanoTime so accounts from earlier tests do not
        // clash; the modulo keeps at most 7 digits after "4" and 8 after "136".
        String umid = "MH" + System.nanoTime();
        server.accounts.add(umid, "4" + System.nanoTime() % 10000000, "Viewer", "136" + System.nanoTime() % 100000000, null, "Passw0rd!", 1);
        // Instead of a full sign-in, an opened session's access token for the new account goes
        // straight into the request header.
        HeaderParam.setxHrxSession(server.sessions.open(server.accounts.find(umid)).accessToken);
    }

    @After
    public void restoreHostSetting() {
        // Opened activities are closed before the host setting is restored.
        AppTest.close();
        XjlTestEnv.restoreHostSetting(savedHost);
    }

    /**
     * Returns the adapter inside a HeaderViewListAdapter, or the adapter itself when there is no
     * wrapper.
     */
    private static ListAdapter unwrap(ListAdapter adapter) {
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /**
     * Sets up a DetailActivity from the next Intent that from started, which takes the navigation
     * one screen forward.
     */
    private static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return AppTest.open(Robolectric.buildActivity(DetailActivity.class, next).setup());
    }

    @Test
    public void hostsOfARoomOpenTheirListAndAHostsProfile() throws Exception {
        String source = "SRC" + System.nanoTime();
        LiveListEndpoints.Room room = new LiveListEndpoints.Room();
        room.roomId = "MHR" + System.nanoTime();
        room.roomName = "Panel talk";
        room.status = "1";
        // The same source id is passed to LiveListFragment.newInstance below, which ties the
        // listed room to the opened fragment.
        room.sourseId = source;
        room.hostUmid = "HOSTA" + System.nanoTime();
        room.hostName = "Anna";
        String second = "HOSTB" + System.nanoTime();
        // Each co-host is a pair of umid and name; together with hostUmid this gives the room two
        // hosts.
        room.coHosts.add(new String[]{second, "Bert"});
        room.startTime = System.currentTimeMillis();
        LiveListEndpoints.addRoom(room);

        LiveListFragment page = LiveListFragment.newInstance("直播", false, source);
        Application app = RuntimeEnvironment.getApplication();
        XJLNavigation.getInstance().pushFragmentToDetail(app, page);
        // pushFragmentToDetail starts an activity on the application; building that started
        // Intent's DetailActivity gives the fragment a view.
        AppTest.open(Robolectric.buildActivity(DetailActivity.class, shadowOf(app).getNextStartedActivity()).setup());
        ListView live = (ListView) page.getView().findViewById(R.id.live_room_listview);
        LiveListAdapter rooms = (LiveListAdapter) unwrap(live.getAdapter());
        // row stays -1 until the room appears; the loop runs the main looper about every 20 ms for
        // up to 5 s.
        int row = -1;
        long end = System.currentTimeMillis() + 5000;
        while (row < 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            List<LiveRoomsPacket.RoomsBean> list = rooms.getLiveList();
            for (int i = 0; i < list.size(); i++) {
                // If the id appears more than once, the last matching index wins.
                if (room.roomId.equals(list.get(i).getRoomId())) row = i;
            }
        }
        assertTrue("room listed", row >= 0);

        // The row's host strip, as the list draws it, is tapped.
        LiveListAdapter.ViewHolder holder = (LiveListAdapter.ViewHolder) rooms.getView(row, null, live).getTag();
        holder.mHostLayout.performClick();
        Fragment shown = (Fragment) Global.getInstance().mDetailFragment;
        assertTrue(shown instanceof MultiHostListFragment);
        // The host list screen is opened from the Intent the room page's activity started, then
        // the looper is drained so the list loads.
        Activity listScreen = follow((Activity) page.getActivity());
        shadowOf(Looper.getMainLooper()).idle();

        ListView hosts = (ListView) shown.getView().findViewById(R.id.multi_host_list);
        // the rows draw, their avatars still the placeholder
        hosts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        hosts.layout(0, 0, 1080, 1920);
        hosts.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        List<String> names = new ArrayList<>();
        for (HostInfoEntity h : ((MultiHostListAdapter) unwrap(hosts.getAdapter())).getHostList()) {
            names.add(h.getAnchorName());
        }
        // Both the main host and the co-host are listed.
        assertEquals(2, names.size());
        assertTrue(names.contains("Anna") && names.contains("Bert"));
        assertEquals("Panel talk", ((TextView) shown.getView().findViewById(R.id.live_room_title)).getText().toString());

        // The list's first position is its pull header: position 2 is the second host.
        hosts.performItemClick(null, 2, 2);
        // Consumes the Intent the list screen started; the profile is checked through Global
        // instead.
        shadowOf(listScreen).getNextStartedActivity();
        Fragment profile = (Fragment) Global.getInstance().mDetailFragment;
        assertTrue(profile instanceof HisInfoFragment);
        // The profile receives the second host's umid under PARAM_UMID.
        assertEquals(second, profile.getArguments().getString(HisInfoFragment.PARAM_UMID));
    }
}
