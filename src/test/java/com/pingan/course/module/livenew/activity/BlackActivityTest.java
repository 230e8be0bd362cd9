/*
 * Opens BlackActivity for a paid room added to the stub live list, passing the fee and the user's
 * lucky points as extras, and checks which dialog it shows. With 20 points against a fee of 10 the
 * pay dialog appears. The first pay tap is refused, and after the server is given 25 points a
 * second tap starts LiveActivity and leaves 25 - 10 = 15. With 10 points against a fee of 30 the
 * recommendation dialog appears, and its back button finishes the activity.
 */
package com.pingan.course.module.livenew.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.pingan.course.module.livenew.activity.widget.FreeTimeOverDialog;
import com.pingan.course.module.livenew.activity.widget.RecommendCourseDialog;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.stubserver.LiveListEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Live pay prompt: the prompt over a paid room offers to pay its fee in lucky points; the
 * backend refuses while the user's points do not cover it, and once paid the room is entered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlackActivityTest {

    private String savedHost;
    /**
     * The signed-in payer's umid, used to set and read that user's points on the server.
     */
    private String umid;

    @Before
    public void signIn() {
        StubServer server = StubServer.start();
        savedHost = XjlTestEnv.initOnBareHost(server);
        umid = XjlTestEnv.signIn(server, "PAY", "Payer");
    }

    @After
    public void restoreHostSetting() {
        AppTest.close();
        XjlTestEnv.restoreHostSetting(savedHost);
    }

    private static String paidRoom(int fee) {
        LiveListEndpoints.Room room = new LiveListEndpoints.Room();
        // The room id is nanoTime modulo 10^8, so it is all digits, at most 8 of them.
        room.roomId = String.valueOf(System.nanoTime() % 100000000);
        room.roomName = "Paid talk";
        room.status = "1";
        room.hostUmid = "PAYHOST" + System.nanoTime();
        room.hostName = "Host";
        room.startTime = System.currentTimeMillis();
        room.payFee = fee;
        LiveListEndpoints.addRoom(room);
        return room.roomId;
    }

    /**
     * The luck extra is only a number on the Intent that picks the dialog; it is separate from the
     * points the server holds for the user.
     */
    private static BlackActivity prompt(String roomId, int fee, int luck) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlackActivity.class)
                .putExtra(BlackActivity.ROOM_ID, roomId)
                .putExtra(BlackActivity.PAY_FEE, fee)
                .putExtra(BlackActivity.LUCK_POINT, luck);
        return AppTest.open(Robolectric.buildActivity(BlackActivity.class, intent).setup());
    }

    @Test
    public void payingEntersTheRoomOnlyOnceThePointsCoverTheFee() {
        String roomId = paidRoom(10);
        BlackActivity black = prompt(roomId, 10, 20);
        // getLatestDialog returns the last dialog shown, which here is the one BlackActivity
        // opened during setup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FreeTimeOverDialog);

        // The backend holds no points of this user: the payment is refused and nothing is entered.
        dialog.findViewById(R.id.tv_pay).performClick();
        // Idles for 1.5 s so a refusal, which starts nothing, has time to arrive before the
        // checks.
        long until = System.currentTimeMillis() + 1500;
        XjlTestEnv.idleUntil(() -> System.currentTimeMillis() > until);
        assertNull(shadowOf(black).getNextStartedActivity());
        // Not finishing means the prompt stays open for another try.
        assertFalse(black.isFinishing());

        // 25 points cover the fee of 10.
        LiveListEndpoints.setLuckyPoints(umid, 25);
        dialog.findViewById(R.id.tv_pay).performClick();
        // peekNextStartedActivity leaves the Intent in place for getNextStartedActivity on the
        // next line.
        XjlTestEnv.idleUntil(() -> shadowOf(black).peekNextStartedActivity() != null);
        Intent next = shadowOf(black).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        // The server has deducted the fee: 25 - 10 = 15.
        assertEquals(15, LiveListEndpoints.getLuckyPoints(umid));
    }

    @Test
    public void pointsShortOfTheFeeShowTheRecommendationAndBackLeaves() {
        // 10 points against a fee of 30 selects the recommendation dialog instead of the pay
        // dialog.
        BlackActivity black = prompt(paidRoom(30), 30, 10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RecommendCourseDialog);

        dialog.findViewById(R.id.tv_back).performClick();
        // The back button finishes the prompt activity itself.
        assertTrue(black.isFinishing());
    }
}
