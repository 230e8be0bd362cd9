/*
 * Drives a live room under Robolectric through three cases: a paid room whose free time runs out
 * while the main looper is idled, a main video event followed by a screen change, and a member
 * menu dialog on a screen that is then recreated. A member is signed in before each test, and the
 * host setting saved then is handed back after it, so each case starts and ends in the same shared
 * state.
 */
package com.pingan.module.live.live.activity.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.LiveRoomTestEnv;
import com.pingan.module.live.live.activity.part.event.MainVideoEvent;
import com.pingan.module.live.live.activity.part.event.ScreenChangeEvent;
import com.pingan.module.live.live.activity.widget.FreeTimeOverDialog;
import com.pingan.module.live.live.activity.widget.MemberUpControlDialog;
import com.pingan.module.live.live.core.model.MemberInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.liveadapter.pabusiness.module.PALiveInfo;
import com.pingan.stubserver.LiveListEndpoints;
import com.pingan.testing.HostStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * A paid room: its detail at the backend carries the fee, the free minutes and the
 * member's lucky points; once the free time is over the room asks for the fee, and paying it
 * takes the points at the backend while the member stays in the room.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LiveRoomPartsTest {

    /**
     * Holds what signInMember returned so that leave can give it back to close; it is set anew
     * before each test.
     */
    private String savedHost;

    @Before
    public void signIn() throws Exception {
        savedHost = LiveRoomTestEnv.signInMember();
    }

    @After
    public void leave() {
        LiveRoomTestEnv.close(savedHost);
    }

    @Test
    public void paidRoomAsksForLuckyPointsWhenTheFreeMinuteIsOverAndTakesThem() throws Exception {
        // A fee of 30, free time of 1 and a balance of 50 set up the sums checked below: the
        // prompt names 30 and 50, and paying leaves 50 - 30 = 20 points.
        LiveListEndpoints.Room paid = LiveRoomTestEnv.homeRoom("1", "ZHANGSAN001");
        paid.payFee = 30;
        paid.freeTime = 1;
        String me = MySelfInfo.getInstance().getId();
        LiveListEndpoints.setLuckyPoints(me, 50);
        LiveActivity live = LiveRoomTestEnv.enterRoom(paid.roomName);
        // Right after entering, the free time has not run out, so the latest dialog must not yet
        // be the pay prompt.
        assertFalse(ShadowDialog.getLatestDialog() instanceof FreeTimeOverDialog);

        // Idling the main looper for sixty seconds lets the timers the room posted fire, among
        // them the one that ends the free time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Dialog pay = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) { // another of the room's dialogs may have come after it
            // The last showing pay dialog in the shown order wins; one that was already dismissed
            // is passed over.
            pay = shown instanceof FreeTimeOverDialog && shown.isShowing() ? shown : pay;
        }
        assertTrue(pay != null);
        HostStart.show(live, "live-room-pay.png");
        // The dialog's own layout is the first child of its content frame; the layout's first
        // child is the text and its second is the button that pays.
        ViewGroup root = (ViewGroup) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(live.getString(R.string.xjl_live_free_time_over, 30, 50), ((TextView) root.getChildAt(0)).getText().toString());
        root.getChildAt(1).performClick();
        // Settling lets the payment request reach the stub backend and its answer come back before
        // the balance is read.
        LiveRoomTestEnv.settle();
        assertEquals(20, LiveListEndpoints.getLuckyPoints(me));
        // Paying keeps the member in the room, so the activity must not be finishing.
        assertFalse(live.isFinishing());
    }

    @Test
    public void aPhoneMainVideoGetsNoTopOffsetWhenTheScreenChanges() {
        LiveActivity live = LiveRoomTestEnv.enterRoom(LiveRoomTestEnv.homeRoom("1", "ZHANGSAN001").roomName);
        // The main video switches to the room host's id; the test expects isPC to stay false for
        // it.
        MainVideoEvent phone = new MainVideoEvent(MainVideoEvent.SOURCE_CHANGE);
        phone.setIdentifier("ZHANGSAN001");
        live.dispatchLiveEvent(LiveConstants.LIVE_VIDEO_PART, phone);

        // Sent after the source change, so the offset checked below is the one set while the main
        // video is that phone stream.
        live.dispatchLiveEvent(LiveConstants.LIVE_VIDEO_PART, new ScreenChangeEvent());

        assertFalse(phone.isPC());
        assertEquals(0, PALiveInfo.getInstance().mMainTopOffset);
    }

    @Test
    public void aMemberMenuOfARestoredScreenCloses() {
        // A bare FragmentActivity is enough to host the menu; setup runs it through create, start
        // and resume.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        MemberInfo member = new MemberInfo();
        member.setUserId("ZHANGSAN001");
        member.setUserName("Host");
        new MemberUpControlDialog(member, 1, 1, false, true).show(screen.get().getSupportFragmentManager(), "member");
        // Runs the show transaction now, so the fragment is added under its tag before the screen
        // is recreated.
        screen.get().getSupportFragmentManager().executePendingTransactions();

        // Recreating destroys the activity and builds a new one from saved state; the assertion
        // after it requires that the new screen holds no fragment under that tag.
        screen.recreate();

        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("member"));
        // Takes the recreated screen down so that it does not linger into later tests.
        screen.pause().stop().destroy();
    }
}
