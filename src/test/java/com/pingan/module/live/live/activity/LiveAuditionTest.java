package com.pingan.module.live.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.stubserver.LiveListEndpoints;
import com.pingan.stubserver.LiveReportEndpoints;
import com.pingan.stubserver.LiveRoomEndpoints;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;



/**
 * Going live: the host of a room of the home's list enters it, taps 点击上麦, rehearses in
 * the audition (without the beauty button where the company has the beauty filter off) and starts
 * from its network test; after the countdown the host is on the mic and broadcasting, the start
 * prompt is gone, and a notice the host sends reaches the backend and the room's notice banner,
 * and not the banner of the next room the host enters.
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
        LiveRoomEndpoints.setBeautyMode(true);
        LiveRoomTestEnv.close(savedHost);
    }

    @Test
    public void hostsStartAfterTheAuditionPutsThemOnTheMicAndLive() throws Exception {
        LiveListEndpoints.Room mine = LiveRoomTestEnv.homeRoom("1", MySelfInfo.getInstance().getId());
        LiveRoomEndpoints.setBeautyMode(false);
        LiveActivity live = LiveRoomTestEnv.enterRoom(mine.roomName);
        assertTrue(MySelfInfo.getInstance().isHostNotIn());
        // the mic's applications the host asks for on entering are answered
        assertNull(ShadowToast.getTextOfLatestToast());
        HostStart.show(live, "live-host-before.png");

        LiveAuditionActivity audition = LiveRoomTestEnv.openAudition(live);
        assertEquals(View.GONE, audition.findViewById(R.id.xjl_live_audition_beauty).getVisibility());
        Dialog netTest = LiveRoomTestEnv.netTest(audition);
        HostStart.show(audition, "live-net-test.png");
        // the test's panel is wide enough for the network's name on one line
        assertEquals(1, ((TextView) netTest.findViewById(R.id.zn_live_live_net_name)).getLineCount());
        LiveRoomTestEnv.startAnyway(live, netTest);
        HostStart.show(live, "live-host-live.png");
        assertTrue(MySelfInfo.getInstance().isHost());
        // publishing, with the microphone on
        assertTrue(CurLiveInfo.mHostBroadcasting);
        assertTrue(LiveStatus.myStatus.isMicOpen());
        assertEquals(View.GONE, live.findViewById(R.id.zn_live_live_start_layout).getVisibility());
        // my first second live is reported
        assertEquals(1, LiveReportEndpoints.liveSeconds(MySelfInfo.getInstance().getId(), mine.roomId));

        live.findViewById(R.id.xjl_live_live_input_layout).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.input_question_notice).performClick();
        ((EditText) input.findViewById(R.id.input_message)).setText("Break at ten");
        shadowOf(Looper.getMainLooper()).idle();
        HostStart.show(live, "live-input-notice.png");
        HostStart.assertApart(input.findViewById(R.id.input_question_notice), input.findViewById(R.id.input_message),
                input.findViewById(R.id.send));
        input.findViewById(R.id.send).performClick();
        LiveRoomTestEnv.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(Collections.singletonList("Break at ten"), LiveRoomEndpoints.noticesOf(mine.roomId));
        // the room's notice banner shows it
        assertTrue(HostStart.texts(live).toString().contains("Break at ten"));
        input.dismiss();

        // the host leaves for a while and looks into another room: its banner has the rules, not my notice
        live.findViewById(R.id.xjl_live_live_close_layout).performClick();
        LiveRoomTestEnv.settle();
        AppTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), live.getString(R.string.zn_live_live_host_pause)).performClick();
        LiveRoomTestEnv.settle();
        assertTrue(live.isFinishing());
        LiveRoomTestEnv.destroyFinished();
        LiveActivity other = LiveRoomTestEnv.enterRoom();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        HostStart.show(other, "live-next-room.png");
        String banner = HostStart.texts(other).toString();
        assertFalse(banner, banner.contains("Break at ten"));
        assertTrue(banner, banner.contains(other.getString(R.string.zn_live_live_rule)));
    }
}
