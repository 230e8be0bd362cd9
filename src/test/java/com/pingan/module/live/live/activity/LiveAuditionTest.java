package com.pingan.module.live.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.stubserver.LiveListEndpoints;
import com.pingan.testing.HostStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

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

    private static Button button(View v) {
        if (v instanceof Button) return (Button) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Button b = button(((ViewGroup) v).getChildAt(i));
            if (b != null) return b;
        }
        return null;
    }

    @Test
    public void hostsStartAfterTheAuditionPutsThemOnTheMicAndLive() throws Exception {
        LiveListEndpoints.Room mine = LiveRoomTestEnv.homeRoom("1", MySelfInfo.getInstance().getId());
        LiveActivity live = LiveRoomTestEnv.enterRoom(mine.roomName);
        assertTrue(MySelfInfo.getInstance().isHostNotIn());
        HostStart.show(live, "live-host-before.png");

        live.findViewById(R.id.zn_live_host_up_event).performClick();
        LiveAuditionActivity audition = LiveRoomTestEnv.open(LiveAuditionActivity.class, live);
        LiveRoomTestEnv.settle();
        HostStart.show(audition, "live-audition.png");
        button(audition.getWindow().getDecorView()).performClick();
        LiveRoomTestEnv.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.xjl_live_net_no_matter).performClick();
        assertTrue(audition.isFinishing());

        // the countdown, then the host goes on the mic
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        LiveRoomTestEnv.settle();
        HostStart.show(live, "live-host-live.png");
        assertTrue(MySelfInfo.getInstance().isHost());
        // publishing (told half a second later) with the microphone on
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(CurLiveInfo.mHostBroadcasting);
        assertTrue(LiveStatus.myStatus.isMicOpen());
        assertEquals(View.GONE, live.findViewById(R.id.zn_live_live_start_layout).getVisibility());
    }
}
