/*
 * Signs in a member, adds two home rooms made with status "1" and "3", opens the live list from
 * the home, and checks which list each room appears in. The live list on the first pager page must
 * show the "1" room and not the "3" room, and the playback list on the second page must show the
 * reverse. Loading is asynchronous, so each check first idles until the expected name appears.
 */
package com.pingan.course.module.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.course.module.live.adapters.LivePanelAdapter;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;
import com.pingan.module.live.live.activity.LiveRoomTestEnv;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Live lists: the home's live card opens the live list, which shows the channel's rooms
 * live now on its first page and its playback rooms on the second.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LiveListPageTest {

    /**
     * The host setting returned by signInMember, handed back to close after each test.
     */
    private String savedHost;

    @Before
    public void signIn() throws Exception {
        savedHost = LiveRoomTestEnv.signInMember();
    }

    @After
    public void close() {
        LiveRoomTestEnv.close(savedHost);
    }

    /**
     * Reads room names from the list's adapter. A ListView with headers wraps its adapter in
     * HeaderViewListAdapter, so that wrapper is removed first. The inner adapter must be a
     * LivePanelAdapter, or the cast throws.
     */
    private static List<String> names(ListView list) {
        ListAdapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        List<String> names = new ArrayList<>();
        for (LiveRoomsPacket.RoomsBean row : ((LivePanelAdapter) adapter).getLiveList()) {
            names.add(row.getRoomName());
        }
        return names;
    }

    @Test
    public void homesLiveCardListsLiveRoomsThenPlaybackRooms() throws Exception {
        // Each host id carries nanoTime, so these rooms cannot collide with rooms added by earlier
        // tests.
        String live = LiveRoomTestEnv.homeRoom("1", "HOST" + System.nanoTime()).roomName;
        String recorded = LiveRoomTestEnv.homeRoom("3", "HOST" + System.nanoTime()).roomName;

        ActivityController<DetailActivity> page = LiveRoomTestEnv.openLiveListFromHome();
        ListView lives = page.get().findViewById(R.id.live_room_listview);
        // idleUntil keeps running until the live room appears, and only then are the asserts made.
        XjlTestEnv.idleUntil(() -> names(lives).contains(live));
        assertTrue(names(lives).contains(live));
        assertFalse(names(lives).contains(recorded));

        ((ViewPager) page.get().findViewById(R.id.zn_live_live_viewpager)).setCurrentItem(1);
        // Selecting pager item 1, the second page, loads the playback list, which is awaited the
        // same way.
        ListView backs = page.get().findViewById(R.id.live_back_listview);
        XjlTestEnv.idleUntil(() -> names(backs).contains(recorded));
        assertTrue(names(backs).contains(recorded));
        assertFalse(names(backs).contains(live));
    }
}
