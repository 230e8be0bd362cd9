package com.pingan.module.live.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pingan.stubserver.StubServer;
import com.pingan.module.live.live.activity.part.event.AuditionCloseEvent;
import com.pingan.testing.XjlTestEnv;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Pre-live audition (job 58): a host in the room opens the camera rehearsal; leaving it tells the
 * room not to go live yet, while starting from its network test tells the room to go live now,
 * each with the entry the room named.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveAuditionTest {

    private final List<AuditionCloseEvent> closed = new ArrayList<>();

    @Subscribe
    public void onEvent(AuditionCloseEvent event) {
        closed.add(event);
    }

    @Before
    public void setUp() {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private LiveAuditionActivity open(int enterFrom) {
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        LiveAuditionActivity.enterAudition(room, enterFrom);
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(LiveAuditionActivity.class.getName(), next.getComponent().getClassName());
        LiveAuditionActivity audition = Robolectric.buildActivity(LiveAuditionActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return audition;
    }

    @Test
    public void leavingTheRehearsalDoesNotGoLive() {
        LiveAuditionActivity audition = open(1);
        assertFalse(audition.isFinishing());

        audition.onBackPressed();

        assertTrue(audition.isFinishing());
        AuditionCloseEvent event = closed.get(closed.size() - 1);
        assertFalse(event.isNeedUp());
        assertFalse(event.isStartLiveNow());
        assertEquals(1, event.getEnterFrom());
    }

    @Test
    public void startingFromTheNetworkTestGoesLiveNow() {
        LiveAuditionActivity audition = open(0);

        audition.startLive();

        assertTrue(audition.isFinishing());
        AuditionCloseEvent event = closed.get(closed.size() - 1);
        assertTrue(event.isNeedUp());
        assertTrue(event.isStartLiveNow());
        assertEquals(0, event.getEnterFrom());
    }
}
