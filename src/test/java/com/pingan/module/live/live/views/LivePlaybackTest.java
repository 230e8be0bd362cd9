package com.pingan.module.live.live.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveRoomTestEnv;
import com.pingan.module.live.temp.base.DetailActivity;
import com.pingan.stubserver.LiveListEndpoints;
import com.pingan.stubserver.LivePlaybackEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.HostStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/**
 * Playback (job 59): a recorded room of the home's live list, opened from the playback tab and
 * the room's page, opens the playback of its two segments (15 minutes in all) without a network
 * error, and its viewing is reported with today's start time.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LivePlaybackTest {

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
    public void recordedRoomOfTheHomesListPlaysItsSegments() throws Exception {
        LiveListEndpoints.Room recorded = LiveRoomTestEnv.homeRoom("3", "ZHANGSAN001");
        String video = StubServer.get().url() + "course/video/green_sample.mp4?part=";
        LivePlaybackEndpoints.addSegment(recorded.roomId, video + 1, 600);
        LivePlaybackEndpoints.addSegment(recorded.roomId, video + 2, 300);
        // the device's player plays them
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video + 1), new ShadowMediaPlayer.MediaInfo(600000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video + 2), new ShadowMediaPlayer.MediaInfo(300000, 0));
        Activity detail = LiveRoomTestEnv.openRoomDetail(LiveRoomTestEnv.openLiveListFromHome(), recorded.roomName, true);

        detail.findViewById(R.id.img_live_detail_play).performClick();
        DetailActivity screen = LiveRoomTestEnv.open(DetailActivity.class, detail);
        LiveRoomTestEnv.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LiveRoomTestEnv.settle();
        HostStart.show(screen, "live-playback.png");
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof LiveVideoFragment);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // the viewing report starts today (server time), not in 1970
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(LivePlaybackEndpoints.replayViewOf(com.pingan.module.live.live.core.model.MySelfInfo.getInstance().getId(), recorded.roomId)[1].startsWith(today));
        // a free room asks for no lucky points
        assertEquals(View.GONE, shown.getView().findViewById(R.id.zn_live_pay_info_layout).getVisibility());
    }
}
