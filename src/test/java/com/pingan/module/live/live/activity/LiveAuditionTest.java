package com.pingan.module.live.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.stubserver.LiveListEndpoints;
import com.pingan.stubserver.LiveReportEndpoints;
import com.pingan.testing.HostStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;



/**
 * Going live (job 58): the host of a room of the home's list enters it, taps 点击上麦, rehearses in
 * the audition and starts from its network test; after the countdown the host is on the mic and
 * broadcasting, and the start prompt is gone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LiveAuditionTest {

    private String savedHost;

    @Before
    public void signIn() throws Exception {
        savedHost = LiveRoomTestEnv.signInMember();
    }

    @After
    public void close() {
        LiveRoomTestEnv.close(savedHost);
    }

    @Test
    public void hostsStartAfterTheAuditionPutsThemOnTheMicAndLive() throws Exception {
        LiveListEndpoints.Room mine = LiveRoomTestEnv.homeRoom("1", MySelfInfo.getInstance().getId());
        LiveActivity live = LiveRoomTestEnv.enterRoom(mine.roomName);
        assertTrue(MySelfInfo.getInstance().isHostNotIn());
        HostStart.show(live, "live-host-before.png");

        LiveRoomTestEnv.goLive(live);
        HostStart.show(live, "live-host-live.png");
        assertTrue(MySelfInfo.getInstance().isHost());
        // publishing, with the microphone on
        assertTrue(CurLiveInfo.mHostBroadcasting);
        assertTrue(LiveStatus.myStatus.isMicOpen());
        assertEquals(View.GONE, live.findViewById(R.id.zn_live_live_start_layout).getVisibility());
        // my first second live is reported
        assertEquals(1, LiveReportEndpoints.liveSeconds(MySelfInfo.getInstance().getId(), mine.roomId));
    }
}
