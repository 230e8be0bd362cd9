package com.pingan.module.live.live.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveRoomTestEnv;
import com.pingan.module.live.live.activity.widget.HostInfoDialog;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.temp.base.DetailActivity;
import com.pingan.stubserver.LiveListEndpoints;
import com.pingan.stubserver.LivePlaybackEndpoints;
import com.pingan.stubserver.LiveRoomEndpoints;
import com.pingan.stubserver.StubServer;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/**
 * Playback: a recorded room of the home's live list, opened from the playback tab and
 * the room's page, opens the playback of its two segments (15 minutes in all) without a network
 * error, and its viewing is reported with today's start time; its gift panel offers the room's
 * gifts, and a gift sent there is charged at the backend; a drag of its progress bar plays on from
 * there, and one into a part without video plays on where it was; the host's window carries the host's badge; its play/pause button shows 暂停 while it
 * plays and 播放 while paused. It shows the room's title and host, and a tap on the host's picture
 * opens the host card with the host's department.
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
    public void recordedRoomOfTheHomesListPlaysItsSegmentsOneAfterTheOther() throws Exception {
        LiveListEndpoints.Room recorded = LiveRoomTestEnv.homeRoom("3", "ZHANGSAN001");
        String video = StubServer.get().url() + "course/video/green_sample.mp4?part=";
        LivePlaybackEndpoints.addSegment(recorded.roomId, video + 1, 600);
        LivePlaybackEndpoints.addSegment(recorded.roomId, video + 2, 300);
        // the device's player plays them, showing each one's first frame 40 ms in
        for (int part = 1; part <= 2; part++) {
            ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(part == 1 ? 600000 : 300000, 0);
            media.scheduleInfoAtOffset(40, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video + part), media);
        }
        DetailActivity screen = openPlayback(recorded);
        View playback = screen.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        TextView position = playback.findViewById(R.id.zn_live_play_tools_current_time);

        // a first viewer sees the gestures' guide over the screen; a tap on it starts playing
        playback.findViewById(R.id.zn_live_gesture_guider).performClick();
        play(5);
        assertTrue(position.getText().toString(), position.getText().toString().compareTo("00:05") >= 0);
        assertEquals("15:00", ((TextView) playback.findViewById(R.id.zn_live_play_tools_total_time)).getText().toString());
        // the controls hid after three seconds; a tap on the screen shows them
        assertFalse(position.isShown());
        tap(playback);
        for (int id : new int[]{R.id.zn_live_play_tools_action, R.id.zn_live_play_tools_seekbar, R.id.xjl_live_play_tools_speed,
                R.id.xjl_live_live_send_gift, R.id.zn_live_live_video_back, R.id.xjl_live_playback_title, R.id.zn_live_multi_avatar_layout}) {
            View control = playback.findViewById(id);
            assertTrue(control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        }
        // the recorded window of the host's camera carries the 主播 badge
        TextView badge = playback.findViewById(R.id.zn_live_live_video_surface).findViewById(R.id.xjl_live_back_video_identity_tv);
        assertTrue(badge.isShown());
        assertEquals("主播", badge.getText().toString());
        HostStart.show(screen, "live-playback.png");
        // the play/pause button shows 暂停 while the video plays; a tap pauses it (the time stands) and shows 播放
        ImageView action = playback.findViewById(R.id.zn_live_play_tools_action);
        assertTrue(shows(action, R.drawable.xjlplayer_player_big_pause));
        action.performClick();
        assertTrue(shows(action, R.drawable.xjlplayer_player_big_play));
        HostStart.show(screen, "live-playback-paused.png");
        String paused = position.getText().toString();
        play(2);
        assertEquals(paused, position.getText().toString());
        action.performClick();
        assertTrue(shows(action, R.drawable.xjlplayer_player_big_pause));
        // the speed button offers the speeds; 1.5X plays on faster
        playback.findViewById(R.id.xjl_live_play_tools_speed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView speeds = ShadowDialog.getLatestDialog().findViewById(R.id.xjl_live_speed_rv);
        HostStart.show(screen, "live-playback-speed.png");
        speeds.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.5X", ((TextView) playback.findViewById(R.id.xjl_live_play_tools_speed)).getText().toString());
        // the first part ends after ten minutes and the second plays on from there
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(595));
        play(3);
        assertTrue(position.getText().toString(), position.getText().toString().compareTo("10:00") > 0);
        // a drag of the progress bar to 13:00 seeks in the second part: its loading ends and the time moves on
        tap(playback);
        drag(playback.findViewById(R.id.zn_live_play_tools_seekbar), 780);
        String seeked = position.getText().toString();
        assertTrue(seeked, seeked.startsWith("13:0"));
        play(3);
        assertFalse(playback.findViewById(R.id.zn_live_live_video_state_layout).isShown());
        assertTrue(position.getText().toString(), position.getText().toString().compareTo(seeked) > 0);

        assertNull(ShadowToast.getTextOfLatestToast());
        // the viewing report starts today (server time, which the report gives in GMT+8), not in 1970
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
        String today = day.format(new java.util.Date());
        assertTrue(LivePlaybackEndpoints.replayViewOf(MySelfInfo.getInstance().getId(), recorded.roomId)[1].startsWith(today));
        // a free room asks for no lucky points
        assertEquals(View.GONE, playback.findViewById(R.id.zn_live_pay_info_layout).getVisibility());

        LiveRoomEndpoints.setGiftPoints(MySelfInfo.getInstance().getId(), 100);
        playback.findViewById(R.id.xjl_live_live_send_gift).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        HostStart.show(screen, "live-playback-gifts.png");
        AppTest.find(panel, "茶").performClick(); // 10 points
        shadowOf(Looper.getMainLooper()).idle();
        AppTest.find(panel, screen.getString(R.string.zn_live_live_gift_send)).performClick();
        // the gifts of a second are sent together
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LiveRoomTestEnv.settle();
        assertEquals(90, LiveRoomEndpoints.getGiftPoints(MySelfInfo.getInstance().getId()));
    }

    @Test
    public void hostPictureOfThePlaybackOpensTheHostCard() throws Exception {
        LiveListEndpoints.Room recorded = LiveRoomTestEnv.homeRoom("3", "ZHANGSAN001");
        LivePlaybackEndpoints.addSegment(recorded.roomId, StubServer.get().url() + "course/video/green_sample.mp4", 60);
        DetailActivity screen = openPlayback(recorded);
        View playback = screen.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();

        // the playback knows its room and host as the room does: the title and the host's name show
        assertEquals(recorded.roomName, ((TextView) playback.findViewById(R.id.xjl_live_playback_title)).getText().toString());
        assertEquals(recorded.hostName, ((TextView) playback.findViewById(R.id.zn_live_live_user_name)).getText().toString());
        playback.findViewById(R.id.zn_live_multi_avatar_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof HostInfoDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the card shows the host's name from the host's profile
        assertEquals(recorded.hostName, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.zn_live_host_info_name)).getText().toString());
        // and the host's department from the backend's address book
        assertEquals("人事部", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.zn_live_host_info_org)).getText().toString());
        HostStart.show(screen, "live-playback-host.png");
    }

    @Test
    public void aDragAcrossTheScreenOfAShortPlaybackSeeks() throws Exception {
        LiveListEndpoints.Room recorded = LiveRoomTestEnv.homeRoom("3", "ZHANGSAN001");
        String video = StubServer.get().url() + "course/video/green_sample.mp4";
        LivePlaybackEndpoints.addSegment(recorded.roomId, video, 60);
        ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(60000, 0);
        media.scheduleInfoAtOffset(40, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), media);
        DetailActivity screen = openPlayback(recorded);
        View playback = screen.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        TextView position = playback.findViewById(R.id.zn_live_play_tools_current_time);
        playback.findViewById(R.id.zn_live_gesture_guider).performClick();
        play(2);
        int before = seconds(position.getText().toString());

        // a finger drags right across half the screen, 10 px an event: half of the minute forward
        long now = SystemClock.uptimeMillis();
        float x = playback.getWidth() / 4f, y = playback.getHeight() / 2f;
        playback.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        int steps = playback.getWidth() / 20;
        for (int i = 1; i <= steps; i++) {
            playback.dispatchTouchEvent(MotionEvent.obtain(now, now + 16 * i, MotionEvent.ACTION_MOVE, x + 10 * i, y, 0));
        }
        playback.dispatchTouchEvent(MotionEvent.obtain(now, now + 16 * steps + 16, MotionEvent.ACTION_UP, x + 10 * steps, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(position.getText().toString(), seconds(position.getText().toString()) >= before + 25);
    }

    @Test
    public void aDragIntoASegmentWithoutVideoPlaysOnWhereItWas() throws Exception {
        LiveListEndpoints.Room recorded = LiveRoomTestEnv.homeRoom("3", "ZHANGSAN001");
        String video = StubServer.get().url() + "course/video/green_sample.mp4";
        LivePlaybackEndpoints.addSegment(recorded.roomId, video, 60);
        LivePlaybackEndpoints.addSegment(recorded.roomId, null, 60);
        ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(60000, 0);
        media.scheduleInfoAtOffset(40, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), media);
        DetailActivity screen = openPlayback(recorded);
        View playback = screen.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        TextView position = playback.findViewById(R.id.zn_live_play_tools_current_time);
        playback.findViewById(R.id.zn_live_gesture_guider).performClick();
        play(5);

        // the second part has no video: the drag to 01:30 cannot seek there, and the first part plays on
        tap(playback);
        drag(playback.findViewById(R.id.zn_live_play_tools_seekbar), 90);
        play(1);
        int back = seconds(position.getText().toString());
        assertTrue(position.getText().toString(), back < 60);
        play(3);
        assertFalse(playback.findViewById(R.id.zn_live_live_video_state_layout).isShown());
        assertTrue(position.getText().toString(), seconds(position.getText().toString()) > back);
    }

    private static int seconds(String mmss) {
        return Integer.parseInt(mmss.substring(0, 2)) * 60 + Integer.parseInt(mmss.substring(3, 5));
    }

    @Test
    public void recordedRoomWithoutSegmentsStaysOnItsPageWithoutNetworkError() throws Exception {
        LiveListEndpoints.Room recorded = LiveRoomTestEnv.homeRoom("3", "ZHANGSAN001");
        Activity detail = LiveRoomTestEnv.openRoomDetail(LiveRoomTestEnv.openLiveListFromHome(), recorded.roomName, true);

        detail.findViewById(R.id.img_live_detail_play).performClick();
        LiveRoomTestEnv.settle();

        // the backend says there is no playback: nothing opens and no network error is toasted
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertFalse(detail.isFinishing());
    }

    private static DetailActivity openPlayback(LiveListEndpoints.Room recorded) {
        Activity detail = LiveRoomTestEnv.openRoomDetail(LiveRoomTestEnv.openLiveListFromHome(), recorded.roomName, true);
        detail.findViewById(R.id.img_live_detail_play).performClick();
        DetailActivity screen = LiveRoomTestEnv.open(DetailActivity.class, detail);
        LiveRoomTestEnv.settle();
        return screen;
    }

    /** Plays on for this many seconds: the clock moves and the tools' one-second timer ticks. */
    private static void play(int seconds) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the button shows this picture now (its selector's current one). */
    private static boolean shows(ImageView button, int picture) {
        BitmapDrawable shown = (BitmapDrawable) button.getDrawable().getCurrent();
        return shown.getBitmap().sameAs(((BitmapDrawable) button.getResources().getDrawable(picture, null)).getBitmap());
    }

    /** A drag of the bar's thumb to this second, as a finger does. */
    private static void drag(SeekBar bar, int second) {
        long now = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f, width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float from = bar.getPaddingLeft() + width * bar.getProgress() / bar.getMax();
        float to = bar.getPaddingLeft() + width * second / bar.getMax();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, to, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A single tap in the middle of the view. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
