package com.pingan.module.live.live.activity.audition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pingan.module.live.R;
import com.pingan.module.live.live.views.TextureVideoView;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;

/**
 * Green-screen sample player: it plays its sample video, plays on without its loading
 * after a return (Home and back), shows the replay icon at the end and plays again from it; a video
 * that cannot be played shows the failure dialog, which closes the screen. The sample is the
 * stand-in server's (the environment's server setting maps the address the player names onto it);
 * the media player is Robolectric's, told the sample's length and its first frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GreenPlayerTest {

    private DataSource sample;

    @Before
    public void setUp() {
        StubServer server = AppTest.backend();
        XjlTestEnv.init(server.url());
        sample = DataSource.toDataSource(server.url() + "course/video/green_sample.mp4");
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void playsTheSampleToTheEndAndReplays() throws Exception {
        // the device's player shows the sample's first frame 40 ms in
        ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(3000, 0);
        media.scheduleInfoAtOffset(40, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        ShadowMediaPlayer.addMediaInfo(sample, media);
        GreenPlayer player = AppTest.open(Robolectric.buildActivity(GreenPlayer.class).setup());
        TextureVideoView video = player.findViewById(R.id.zn_live_green_videoview);
        View overlay = player.findViewById(R.id.zn_live_live_video_state_layout);
        idle(600);
        assertTrue(video.isPlaying());
        assertFalse(overlay.isShown());

        // Home and back: it plays on from where it was, and its loading ends
        AppTest.background();
        AppTest.foreground();
        idle(100);
        HostStart.show(player, "green-player-return.png");
        assertTrue(video.isPlaying());
        assertFalse(overlay.isShown());

        idle(3500);
        assertFalse(video.isPlaying());
        assertTrue(video.isCompleted());
        assertTrue(overlay.getVisibility() == View.VISIBLE);

        player.findViewById(R.id.zn_live_live_video_state_icon).performClick();
        idle(100);
        assertTrue(video.isPlaying());
    }

    @Test
    public void anUnplayableSampleShowsTheFailureAndCloses() {
        ShadowMediaPlayer.addException(sample, new IOException("unreachable"));
        GreenPlayer player = AppTest.open(Robolectric.buildActivity(GreenPlayer.class).setup());
        idle(600);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertFalse(player.isFinishing());

        dialog.findViewById(com.pingan.common.ui.R.id.tv_positive).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void theTimeLabelFollowsPlayback() {
        ShadowMediaPlayer.addMediaInfo(sample, new ShadowMediaPlayer.MediaInfo(5000, 0));
        GreenPlayer player = AppTest.open(Robolectric.buildActivity(GreenPlayer.class).setup());
        idle(2600);
        assertTrue(((TextureVideoView) player.findViewById(R.id.zn_live_green_videoview)).isPlaying());
        assertEquals("00:01", ((TextView) player.findViewById(R.id.zn_live_play_tools_current_time)).getText().toString());
    }
}
