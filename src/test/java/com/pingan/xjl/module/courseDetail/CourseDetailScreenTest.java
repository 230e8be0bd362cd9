package com.pingan.xjl.module.courseDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.DetailActivity;
import com.pingan.common.core.data.event.CourseLearnTimeEvent;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.stubserver.StubServer;
import com.pingan.stubserver.LearnTimeEndpoints;
import com.pingan.stubserver.CourseDetailEndpoints;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.module.courseDetail.audiocourse.AudioService;
import com.pingan.xjl.module.courseDetail.audiocourse.IAudioPlayer;
import com.pingan.xjl.module.courseDetail.audiocourse.view.FloatPlayerView;
import com.pingan.xjl.module.courseDetail.fragment.VideoBiliFragment;
import com.pingan.xjl.sdk.XjlApiManager;
import com.pingan.xueyuan.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.HashMap;

/**
 * Course detail from the host's share link: the learning app opens its main
 * screen, which opens the shared course; the page shows its introduction and catalogue and its
 * learn rule, takes a comment (under its author's name), plays a video courseware in its header
 * and an audio courseware through the audio service, and each play's study time reaches the
 * backend; audio left playing by
 * back goes on in the floating player, whose close reports the time played. A web courseware shows
 * its page under its title, and a quick double tap opens it once; a partly watched video goes on
 * from where it was left after Home and
 * return, and from the header's play button over it paused. Next and previous sent to the audio
 * service without a list step from the audio playing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseDetailScreenTest {

    private ServiceController<AudioService> service;

    @After
    public void closeTheLearningApp() {
        if (service != null) {
            service.destroy();
        }
        // the host's event listener, registered when the shell opened the link, outlives the test otherwise
        XjlApiManager.getInstance().deInit(RuntimeEnvironment.getApplication());
        // a waiting page left open would sign in again on a later test's session
        HostStart.close();
    }

    @Test
    public void aSharedCourseShowsItsPagesTakesACommentAndPlaysVideoAndAudio() throws Exception {
        XjlTestEnv.freshProcess();
        StubServer server = AppTest.backend();
        HostStart.storeLogin(server);
        String course = CourseDetailEndpoints.addCourse("Safe driving", 0, 0);
        String video = CourseDetailEndpoints.addCourseware(course, "Clip", "mp4", server.url() + "clip.mp4");
        String audio = CourseDetailEndpoints.addCourseware(course, "Talk", "mp3", server.url() + "talk.mp3");
        EventBus.getDefault().removeStickyEvent(CourseLearnTimeEvent.class);
        // the host runs the app's audio service: the course page binds to it, its start commands reach it
        service = Robolectric.buildService(AudioService.class).create();
        AudioService audioService = service.get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AudioService.class), audioService.onBind(null));

        Activity page = openCourse(course);
        View root = page.getWindow().getDecorView();
        AppTest.until(() -> find(root, "Talk"));
        assertEquals("Safe driving", ((TextView) page.findViewById(R.id.coursetitle)).getText().toString());
        // the head, the tabs, a catalogue row and the comment bar each show apart on the page
        HostStart.show(page, "course-detail.png");
        HostStart.assertApart(page.findViewById(R.id.rl_head_main), page.findViewById(R.id.hide_course_tabBar),
                (View) find(root, "Talk").getParent(), page.findViewById(R.id.ll_comment_layout));

        // the catalogue's head opens the course's learn rule, made from its two coursewares, over
        // the page, which dims until the rule is closed
        ((View) find(root, page.getString(R.string.course_progress_learned, "0", "2")).getParent()).performClick();
        View rule = AppTest.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).getContentView();
        assertNotNull(find(rule, "学完必修课件后，至少学完2个选修课件即完成"));
        View dim = page.findViewById(R.id.alphabg);
        assertTrue(dim.isShown() && dim.getWidth() == root.getWidth());
        HostStart.show(page, "course-learn-rule.png");
        rule.findViewById(R.id.tvdismiss).performClick();
        assertEquals(View.GONE, dim.getVisibility());

        page.findViewById(R.id.ll_comment_layout).performClick();
        Activity comments = HostStart.follow(page);
        ((EditText) comments.findViewById(R.id.et_comment)).setText("Clear and short");
        comments.findViewById(R.id.bt_publish).performClick();
        AppTest.until(() -> find(comments.getWindow().getDecorView(), "Clear and short"));
        assertNotNull(find(comments.getWindow().getDecorView(), "Start User")); // its author by name
        HostStart.show(comments, "course-comments.png");
        comments.finish();

        // the clip plays in the page's header, in place of the cover: the device's video engine
        // prepares the clip's address and it plays for fifteen seconds
        ((View) find(root, "Clip").getParent()).performClick();
        VideoBiliFragment player = AppTest.until(() -> (VideoBiliFragment) ((BaseActivity) page).getSupportFragmentManager()
                .findFragmentById(R.id.fl_video_container));
        View header = page.findViewById(R.id.fl_video_container);
        AppTest.until(() -> header.isShown() && header.getHeight() > 0 ? Boolean.TRUE : null);
        ShadowVideoView engine = shadowOf((VideoView) player.mVideoView.getChildAt(0));
        assertEquals(server.url() + "clip.mp4", engine.getVideoURIString());
        engine.getOnPreparedListener().onPrepared(null);
        assertTrue(player.mVideoView.isPlaying());
        assertEquals(video, reported(video).coursewareId);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        HostStart.show(page, "course-detail-video.png");
        // the clip's title shows beside the page's back button, not under it
        HostStart.assertApart(find(header, "Clip"), page.findViewById(R.id.ivback));

        // the talk plays through the audio service, its panel in the header; the clip's player
        // closes and the backend has its fifteen seconds (its opening second among them)
        ((View) find(root, "Talk").getParent()).performClick();
        Intent play = null;
        for (Intent started : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (AudioService.PLAY_ACTION.equals(started.getAction())) {
                play = started;
            }
        }
        assertNotNull(play);
        // its media player plays a minute of audio from that address
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(page, Uri.parse(server.url() + "talk.mp3"), new HashMap<>()),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        audioService.onStartCommand(play, 0, 1);
        assertEquals(audio, reported(audio).coursewareId);
        long clipTime = AppTest.until(() -> LearnTimeEndpoints.learned(LoginBusiness.getInstance().getUmid(), video) >= 15000
                ? LearnTimeEndpoints.learned(LoginBusiness.getInstance().getUmid(), video) : null);
        assertTrue(clipTime + " ms", clipTime < 16500);
        AppTest.until(() -> page.findViewById(R.id.audioarea).isShown() && !header.isShown() ? Boolean.TRUE : null);
        HostStart.show(page, "course-detail-audio.png");

        // after twelve seconds of the talk the user leaves the course with back: the talk goes on
        // in the floating player, whose close button stops it, and the backend has the time played
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        // the user let the app draw over other apps, on the system screen the page asks for
        ShadowSettings.setCanDrawOverlays(true);
        AppTest.back(page);
        FloatPlayerView floating = AppTest.until(() -> floatingPlayer());
        floating.findViewById(R.id.iv_close).performClick();
        assertTrue(AppTest.until(() -> reported(audio).time >= 12000 ? Boolean.TRUE : null));
        // the talk's opening second reached the backend once
        assertEquals(1, LearnTimeEndpoints.reports(LoginBusiness.getInstance().getUmid(), audio).stream().filter(d -> d == 1000).count());
    }

    @Test
    public void aWebCoursewareShowsItsPageUnderItsTitle() throws Exception {
        Activity page = tapTheCourseware("Office safety", "Fire exits", "url", "exits.html");

        // the lesson's screen loads the lesson's address into its page, which fills the screen
        // under the title bar with back and the lesson's title
        Activity lesson = HostStart.follow(page);
        View web = lesson.findViewById(R.id.webview);
        String loaded = AppTest.until(() -> shadowOf((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) web).getView()).getLastLoadedUrl());
        assertTrue(loaded, loaded.contains("/exits.html"));
        // the device's web engine has the page
        android.webkit.WebView engine = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) web).getView();
        shadowOf(engine).getWebViewClient().onPageFinished(engine, loaded);
        View screen = lesson.getWindow().getDecorView();
        HostStart.assertApart(lesson.findViewById(R.id.header_back), find(screen, "Fire exits"), web);
        int[] at = new int[2];
        web.getLocationInWindow(at);
        assertEquals(screen.getHeight(), at[1] + web.getHeight());
    }

    @Test
    public void aWebCoursewareReloadedAfterANetworkErrorLoadsItsAddressAgain() throws Exception {
        Activity lesson = HostStart.follow(tapTheCourseware("Office safety", "Fire exits", "url", "exits.html"));
        android.webkit.WebView engine = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) lesson.findViewById(R.id.webview)).getView();
        String loaded = AppTest.until(() -> shadowOf(engine).getLastLoadedUrl());
        // the network fails under the page; the user taps the reload row
        shadowOf(engine).getWebViewClient().onReceivedError(engine, -2, "net::ERR_INTERNET_DISCONNECTED", loaded);
        AppTest.tap(lesson.findViewById(R.id.web_continue));
        assertEquals(loaded, shadowOf(engine).getLastLoadedUrl());
    }

    @Test
    public void aQuickDoubleTapOnACoursewareOpensItOnce() throws Exception {
        Activity page = tapTheCourseware("Office safety", "Fire exits", "url", "exits.html");
        // the second tap of the double tap, on the same row at once
        ((View) AppTest.find(page.getWindow().getDecorView(), "Fire exits").getParent()).performClick();
        assertNotNull(AppTest.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        AppTest.idleFor(1000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theIntroductionShowsItsSectionsOnceAfterTheCourseReloads() throws Exception {
        Activity page = tapTheCourseware("Office safety", "Fire exits", "url", "exits.html");
        ViewGroup recommend = page.findViewById(R.id.fl_more_recommend);
        View shown = recommend.getChildAt(0);
        // the user closes the lesson and comes back to the course page, which reloads the course
        AppTest.back(HostStart.follow(page));
        AppTest.background();
        AppTest.foreground();
        AppTest.until(() -> recommend.getChildAt(recommend.getChildCount() - 1) != shown);
        assertEquals(1, recommend.getChildCount());
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.fl_ximalaya)).getChildCount());
    }

    @Test
    public void aPartlyWatchedVideoPlaysOnAfterHomeAndReturn() throws Exception {
        Activity page = tapTheCourseware("Night driving", "Lights", "mp4", "lights.mp4");
        // the device's engine prepares the minute-long clip, which plays; fifteen seconds in (the
        // engine's shadow keeps no clock of its own: it is put there) the user goes Home and back
        VideoBiliFragment player = player(page, null);
        VideoView clip = (VideoView) player.mVideoView.getChildAt(0);
        shadowOf(clip).setDuration(60000);
        shadowOf(clip).getOnPreparedListener().onPrepared(null);
        clip.seekTo(15000);
        AppTest.background();
        AppTest.foreground();
        // the clip goes on from there
        assertTrue(player.mVideoView.isPlaying());
        assertEquals(15000, clip.getCurrentPosition());

        // gone Home again, the clip, which went on from a remembered place, is left paused on the
        // return: the header's play button shows over it, and a touch there plays the clip on
        // from where it was left, in a new player that asks for that place before the clip is ready
        AppTest.background();
        AppTest.foreground();
        assertFalse(player.mVideoView.isPlaying());
        View play = page.findViewById(R.id.iv_start_play);
        touch(page, play);
        VideoBiliFragment next = player(page, player);
        VideoView nextClip = (VideoView) next.mVideoView.getChildAt(0);
        shadowOf(nextClip).setDuration(60000);
        shadowOf(nextClip).getOnPreparedListener().onPrepared(null);
        assertTrue(next.mVideoView.isPlaying());
        assertEquals(15000, nextClip.getCurrentPosition());
        assertFalse(play.isShown());
    }

    @Test
    public void aSingleLearnRuleWithoutALineOfItsOwnOpens() throws Exception {
        XjlTestEnv.freshProcess();
        StubServer server = AppTest.backend();
        HostStart.storeLogin(server);
        String course = CourseDetailEndpoints.addCourse("First aid", 0, 0);
        CourseDetailEndpoints.addCourseware(course, "Bandage", "mp4", server.url() + "bandage.mp4");
        // its one rule, play the video (key 5), has no line on the rule card
        CourseDetailEndpoints.setLearnRule(course, "5", "0");
        Activity page = openCourse(course);
        View root = page.getWindow().getDecorView();
        ((View) AppTest.until(() -> find(root, page.getString(R.string.course_progress_learned, "0", "1"))).getParent()).performClick();
        View rule = AppTest.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).getContentView();
        rule.findViewById(R.id.tvdismiss).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.alphabg).getVisibility());
    }

    /** The shell's page opens the course's share link; gives the course's page, once it is open. */
    private static Activity openCourse(String course) throws Exception {
        return XjlTestEnv.openFromTheShell((FragmentActivity) HostStart.launch(),
                "/native/xjl/share/course?source=courseDetail&courseId=" + course, DetailActivity.class);
    }

    @Test
    public void nextAndPreviousWithoutAListStepFromTheAudioPlaying() throws Exception {
        XjlTestEnv.freshProcess();
        StubServer server = AppTest.backend();
        HostStart.storeLogin(server);
        String course = CourseDetailEndpoints.addCourse("Night talks", 0, 0);
        String[] talks = new String[3];
        for (int i = 0; i < talks.length; i++) {
            talks[i] = CourseDetailEndpoints.addCourseware(course, "Talk " + i, "audio", server.url() + "talk" + i + ".mp3");
        }
        service = Robolectric.buildService(AudioService.class).create();
        AudioService audioService = service.get();
        IAudioPlayer player = (IAudioPlayer) audioService.onBind(null);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AudioService.class), (IBinder) player);

        Activity page = openCourse(course);
        ((View) AppTest.until(() -> find(page.getWindow().getDecorView(), "Talk 0")).getParent()).performClick();
        Intent play = AppTest.until(() -> {
            Intent last = null;
            for (Intent started : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
                last = AudioService.PLAY_ACTION.equals(started.getAction()) ? started : last;
            }
            return last;
        });
        for (int i = 0; i < talks.length; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(page, Uri.parse(server.url() + "talk" + i + ".mp3"), new HashMap<>()),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        audioService.onStartCommand(play, 0, 1);
        assertEquals(talks[0], player.getCurrentAudioInfo().getCourseWareId());

        // next and previous start commands that carry no list
        Intent next = new Intent(page, AudioService.class).setAction(AudioService.NEXT_ACTION);
        audioService.onStartCommand(next, 0, 2);
        assertEquals(talks[1], player.getCurrentAudioInfo().getCourseWareId());
        audioService.onStartCommand(next, 0, 3);
        assertEquals(talks[2], player.getCurrentAudioInfo().getCourseWareId());
        audioService.onStartCommand(new Intent(page, AudioService.class).setAction(AudioService.PREVIOUS_ACTION), 0, 4);
        assertEquals(talks[1], player.getCurrentAudioInfo().getCourseWareId());
    }

    /**
     * A course with one courseware (its file on the backend) opened by a signed-in user from the
     * shell, who taps the courseware in the catalogue; gives the course's page.
     */
    private static Activity tapTheCourseware(String name, String courseware, String type, String file) throws Exception {
        XjlTestEnv.freshProcess();
        StubServer server = AppTest.backend();
        HostStart.storeLogin(server);
        String course = CourseDetailEndpoints.addCourse(name, 0, 0);
        CourseDetailEndpoints.addCourseware(course, courseware, type, server.url() + file);
        Activity page = openCourse(course);
        ((View) AppTest.until(() -> find(page.getWindow().getDecorView(), courseware)).getParent()).performClick();
        return page;
    }

    /** The video player in the page's header, once there is one other than the one given. */
    private static VideoBiliFragment player(Activity page, VideoBiliFragment before) throws Exception {
        return AppTest.until(() -> {
            VideoBiliFragment now = (VideoBiliFragment) ((BaseActivity) page).getSupportFragmentManager().findFragmentById(R.id.fl_video_container);
            return now != before ? now : null;
        });
    }

    /** A finger's touch at the middle of the view: whatever the screen shows on top there takes it. */
    private static void touch(Activity screen, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The floating player the window manager shows over the app, if any. */
    private static FloatPlayerView floatingPlayer() {
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        for (View v : windows.getViews()) {
            if (v instanceof FloatPlayerView) {
                return (FloatPlayerView) v;
            }
        }
        return null;
    }

    /** The study time the backend accepted for a courseware (the app posts it once accepted). */
    private static CourseLearnTimeEvent reported(String courseware) throws Exception {
        return AppTest.until(() -> {
            CourseLearnTimeEvent e = EventBus.getDefault().getStickyEvent(CourseLearnTimeEvent.class);
            return e != null && courseware.equals(e.coursewareId) ? e : null;
        });
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
