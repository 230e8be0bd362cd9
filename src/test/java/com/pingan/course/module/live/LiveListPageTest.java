package com.pingan.course.module.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.base.activity.XJLNavigation;
import com.pingan.course.module.live.adapters.LivePanelAdapter;
import com.pingan.course.module.live.views.LiveListFragment;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;
import com.pingan.stubserver.LiveListEndpoints;
import com.pingan.stubserver.StubServer;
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
 * Live lists (job 56): the live list page shows a channel's rooms live now on its first page and
 * its playback rooms on the second.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveListPageTest {

    private String savedHost;

    @Before
    public void setUp() {
        StubServer server = StubServer.start();
        savedHost = XjlTestEnv.initOnBareHost(server);
        XjlTestEnv.signIn(server, "LL", "Viewer");
    }

    @After
    public void restoreHostSetting() {
        XjlTestEnv.restoreHostSetting(savedHost);
    }

    private static LiveListEndpoints.Room room(String source, String name, String status) {
        LiveListEndpoints.Room room = new LiveListEndpoints.Room();
        room.roomId = name + System.nanoTime();
        room.roomName = name;
        room.status = status;
        room.sourseId = source;
        room.hostUmid = "HOST" + System.nanoTime();
        room.hostName = "Host";
        room.startTime = System.currentTimeMillis();
        LiveListEndpoints.addRoom(room);
        return room;
    }

    private static List<LiveRoomsPacket.RoomsBean> rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return ((LivePanelAdapter) adapter).getLiveList();
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (LiveRoomsPacket.RoomsBean row : rows(list)) {
            names.add(row.getRoomName());
        }
        return names;
    }

    @Test
    public void showsLiveRoomsThenPlaybackRooms() throws Exception {
        String source = "SRC" + System.nanoTime();
        room(source, "Live now", "1");
        room(source, "Yesterday", "3");

        LiveListFragment page = LiveListFragment.newInstance("直播", false, source);
        Application app = RuntimeEnvironment.getApplication();
        XJLNavigation.getInstance().pushFragmentToDetail(app, page);
        Intent next = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(DetailActivity.class, next).setup().get();

        final ListView live = (ListView) page.getView().findViewById(R.id.live_room_listview);
        XjlTestEnv.idleUntil(() -> !rows(live).isEmpty());
        // Rooms of other channels may be listed too: this channel's live room is there, its playback one is not.
        assertTrue(names(live).contains("Live now"));
        assertFalse(names(live).contains("Yesterday"));

        ((ViewPager) page.getView().findViewById(R.id.zn_live_live_viewpager)).setCurrentItem(1);
        final ListView back = (ListView) page.getView().findViewById(R.id.live_back_listview);
        XjlTestEnv.idleUntil(() -> !rows(back).isEmpty());
        assertTrue(names(back).contains("Yesterday"));
        assertFalse(names(back).contains("Live now"));
    }
}
