package com.pingan.module.live.live.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pingan.common.core.bean.BackDetailPacket;
import com.pingan.common.core.live.LiveEnterCallback;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveRoomTestEnv;
import com.pingan.module.live.temp.base.DetailActivity;
import com.pingan.stubserver.LiveListEndpoints;
import com.pingan.stubserver.LivePlaybackEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Playback (job 59): a finished room's replay, asked for through the live component, opens the
 * playback screen with the room's recorded segments, as does the home's live list through the room's
 * page (a free room with no pay bar); a room still live has none and opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LivePlaybackTest {

    private String savedHost;
    private final int[] waiting = {0};

    @Before
    public void setUp() {
        StubServer server = StubServer.start();
        savedHost = XjlTestEnv.initOnBareHost(server);
        XjlTestEnv.signIn(server, "PB", "Viewer");
    }

    @After
    public void restoreHostSetting() {
        XjlTestEnv.restoreHostSetting(savedHost);
    }

    private static String room(String status) {
        LiveListEndpoints.Room room = new LiveListEndpoints.Room();
        room.roomId = "PBR" + System.nanoTime();
        room.roomName = "Replay " + status;
        room.status = status;
        room.hostUmid = "HOST" + System.nanoTime();
        room.hostName = "Host";
        LiveListEndpoints.addRoom(room);
        return room.roomId;
    }

    private Intent replay(Activity from, String roomId) throws Exception {
        waiting[0] = 1;
        Components.find(LiveComponent.class).enterRoomHelperEnterReplay(from, new LiveEnterCallback() {
            @Override public void handleResult(int requestCode, Object... resultData) { }
            @Override public void cancelWaiting() { waiting[0] = 0; }
            @Override public void addWaiting() { waiting[0] = 1; }
        }, roomId, false);
        Intent next = null;
        for (int i = 0; i < 250 && next == null && waiting[0] != 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(from).getNextStartedActivity();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return next != null ? next : shadowOf(from).getNextStartedActivity();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void finishedRoomPlaysItsSegments() throws Exception {
        String roomId = room("3");
        LivePlaybackEndpoints.addSegment(roomId, "http://127.0.0.1/v/part1.mp4", 60);
        LivePlaybackEndpoints.addSegment(roomId, "http://127.0.0.1/v/part2.mp4", 30);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        Intent next = replay(from, roomId);

        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        DetailActivity screen = Robolectric.buildActivity(DetailActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof LiveVideoFragment);
        assertFalse(screen.isFinishing());
        assertEquals(roomId, shown.getArguments().getString(LiveVideoFragment.INTENT_ROOMID));
        List<BackDetailPacket.PlayPath> paths = (List<BackDetailPacket.PlayPath>)
                shown.getArguments().getSerializable(LiveVideoFragment.INTENT_URL_LIST);
        assertEquals(2, paths.size());
        assertEquals("http://127.0.0.1/v/part1.mp4", paths.get(0).getUrl());
        assertTrue(LiveVideoFragment.isInReplayRoom);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void recordedRoomOfTheHomesLiveListPlaysFreeWithoutWaiting() throws Exception {
        String saved = LiveRoomTestEnv.signInMember();
        try {
            String roomId = room("3");
            LiveListEndpoints.findRoom(roomId).sourseId = LiveListEndpoints.HOME_CHANNEL;
            LivePlaybackEndpoints.addSegment(roomId, "http://127.0.0.1/v/part1.mp4", 60);
            LivePlaybackEndpoints.addSegment(roomId, "http://127.0.0.1/v/part2.mp4", 30);
            ActivityController<com.pingan.base.activity.DetailActivity> list = LiveRoomTestEnv.openLiveListFromHome();
            Activity detail = LiveRoomTestEnv.openRoomDetail(list, LiveListEndpoints.findRoom(roomId).roomName, true);
            // the waiting the tap showed on the list ended when the room's page covered it
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                assertFalse(d.isShowing() && d.getOwnerActivity() == list.get());
            }

            detail.findViewById(R.id.img_live_detail_play).performClick();
            XjlTestEnv.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
            DetailActivity screen = Robolectric.buildActivity(DetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
            assertEquals(2, ((List<BackDetailPacket.PlayPath>) shown.getArguments().getSerializable(LiveVideoFragment.INTENT_URL_LIST)).size());
            // a free room asks for no lucky points
            assertEquals(View.GONE, shown.getView().findViewById(R.id.zn_live_pay_info_layout).getVisibility());
        } finally {
            XjlTestEnv.restoreHostSetting(saved);
        }
    }

    @Test
    public void roomStillLiveHasNoPlayback() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(replay(from, room("1")));
        assertEquals(0, waiting[0]);
    }
}
