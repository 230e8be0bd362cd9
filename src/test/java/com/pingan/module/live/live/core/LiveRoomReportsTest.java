/*
 * Sets up rooms on the stub backend, sometimes changes backend state through the app's HTTP helper
 * or a raw request before entering, and then checks what the room reads back or reports. A test
 * that enters a room makes fresh accounts, calls room to fill roomId and roomName, and only then
 * calls enter, which uses them. Requests sent through the HTTP helper pass IGNORE, since results
 * are read from the backend or the room's state after settle. A member is signed in before each
 * test, and the saved host setting is handed back after it.
 */
package com.pingan.module.live.live.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.pingan.module.live.live.activity.LiveRoomTestEnv.fromHost;
import static com.pingan.module.live.live.activity.LiveRoomTestEnv.settle;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.common.core.bean.LiveDetailPacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.LiveRoomTestEnv;
import com.pingan.module.live.live.activity.audition.GreenItem;
import com.pingan.module.live.live.activity.widget.LineDialog;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.LiveUtils;
import com.pingan.module.live.live.core.presenter.MultiHostHelper;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;
import com.pingan.stubserver.LivePlaybackEndpoints;
import com.pingan.stubserver.LiveReportEndpoints;
import com.pingan.stubserver.LiveRoomEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.stubserver.LiveListEndpoints;
import com.tencent.trtc.TRTCCloud;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.extension.Views;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

/**
 * What the live room reports to the backend and reads back from it: the member's time in
 * the room and on the mic, the host's time live, who is on the mic, the member's gift status, the
 * surveys left to submit, the host's detail and a withdrawn invitation to the mic.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LiveRoomReportsTest {

    /**
     * Drops every answer; requests sent with it are checked through the stub backend afterwards
     * instead.
     */
    private static final BaseHttpController.HttpListener IGNORE = new BaseHttpController.HttpListener() {
        @Override
        public void onHttpFinish(BaseReceivePacket packet) {
        }

        @Override
        public void onHttpError(int error, Response response) {
        }
    };

    private String savedHost;
    /**
     * Fetched once per test; accounts, sessions and request handlers are added to it.
     */
    private StubServer server;
    /**
     * The signed-in member's id, used as the reporting member and, in one test, as the host.
     */
    private String me;
    private String roomId;
    /**
     * Filled by room and read by enter and the checks; both stay null until room is called.
     */
    private String roomName;

    @Before
    public void signIn() throws Exception {
        savedHost = LiveRoomTestEnv.signInMember();
        server = StubServer.get();
        me = MySelfInfo.getInstance().getId();
    }

    @After
    public void leave() {
        LiveRoomTestEnv.close(savedHost);
    }

    private String account(String name) {
        // The nanosecond clock makes the id unique for each call, so accounts from earlier tests
        // cannot clash with it: "Ann" at 123456 gives "ANN123456".
        String umid = name.toUpperCase() + System.nanoTime();
        // Each of the two numbers comes from its own clock reading, cut to at most seven and eight
        // digits by the remainders.
        server.accounts.add(umid, "5" + System.nanoTime() % 10000000, name, "137" + System.nanoTime() % 100000000, null, "Passw0rd!", 1);
        return umid;
    }

    /** A live room of the home's list hosted by anchorId. */
    private void room(String anchorId) {
        LiveListEndpoints.Room room = LiveRoomTestEnv.homeRoom("1", anchorId);
        roomId = room.roomId;
        roomName = room.roomName;
    }

    /** Enters the room from the home's list. */
    private LiveActivity enter() {
        LiveActivity live = LiveRoomTestEnv.enterRoom(roomName);
        // Settles so the room's first requests and their answers are done before the caller checks
        // anything.
        settle();
        return live;
    }

    @Test
    public void timeInTheRoomAndOnTheMicIsReportedAndKept() throws Exception {
        String host = account("Ann");
        room(host);
        LiveActivity live = enter();
        // entering starts the viewing time, reported at once as one second
        assertEquals(1000, LiveReportEndpoints.viewingMillis(me, roomId));

        // the host takes me on the mic: my time on the mic is reported at once
        TRTCCloud.sharedInstance(live).deliverRemoteStream(roomId, host, true);
        // Lets the stream's arrival be handled before the host's command that takes me on the mic.
        settle();
        // Command 4102 with viewerApply from the anchor names me as the sender; the mic time is
        // asserted right after, with no settle in between.
        fromHost(roomId, host, 4102, new JSONObject().put("applyType", "viewerApply").put("sender", me).put("senderName", "Member")
                .put("managerType", "anchor").put("connectType", "1"));
        assertEquals(1000, LiveReportEndpoints.onMicMillis(me, roomId));
    }

    @Test
    public void roomShowsWhatTheBackendKeptOfMe() throws Exception {
        String host = account("Ann");
        String bob = account("Bob");
        room(host);
        // before I enter: I gave a gift in the room, the host took Bob on the mic, pushed two surveys
        // of which I submitted one, and I follow the host
        XjlLiveHttpHelper.getInstance().sendGift(roomId, "1", "1", host, IGNORE);
        XjlLiveHttpHelper.getInstance().handsUpSuccess(bob, roomId, "1", IGNORE);
        settle();
        // Two surveys pushed and one submitted leave 2 - 1 = 1 undone, the count read after
        // entering.
        LiveReportEndpoints.pushSurvey(roomId, "S" + roomId);
        LiveReportEndpoints.pushSurvey(roomId, "T" + roomId);
        LiveReportEndpoints.submitSurvey(me, "S" + roomId);
        // The follow goes out as a raw request carrying a session opened for me, outside the app's
        // own helpers.
        HttpURLConnection follow = (HttpURLConnection) new URL(server.url() + "clientapi/live/liveFollow.do?type=1&followUmId=" + host).openConnection();
        follow.setRequestProperty("X-HRX-SESSION", server.sessions.open(server.accounts.find(me)).accessToken);
        assertEquals(200, follow.getResponseCode());

        LiveActivity live = enter();
        // The account on the mic comes from the backend's list, since no command announced it.
        assertTrue(CurLiveInfo.getOnLineVideoMemberMap().containsKey(bob));
        // The presents label in the primary colour marks the gift given before entering; the like
        // label stays white.
        assertEquals(Views.getSkinColor(R.color.xjl_primary_color), ((TextView) live.findViewById(R.id.xjl_live_live_presents)).getCurrentTextColor());
        assertEquals(Views.getSkinColor(R.color.common_white), ((TextView) live.findViewById(R.id.xjl_live_live_zan)).getCurrentTextColor());
        assertEquals(1, CurLiveInfo.getmQuestionnaireUndoNum());
        assertEquals(host, CurLiveInfo.hostInfo.getUserId());
        assertEquals("1", CurLiveInfo.hostInfo.getIsFollow());
    }

    @Test
    public void invitationToTheMicIsWithdrawnOnce() throws Exception {
        String ann = account("Ann");
        room(me);
        LiveActivity live = enter();
        XjlLiveHttpHelper.getInstance().inviteViewerOnLine(roomId, ann, "1", IGNORE);
        settle();
        assertTrue(LiveRoomEndpoints.isInvited(roomId, ann));

        // A line dialog for the invited member, whose cancel button sends the withdrawal.
        LineDialog waiting = new LineDialog(live, false, R.style.FullHeightDialog, ann, "Ann", "", true);
        waiting.show();
        waiting.findViewById(R.id.xjl_live_cancel_line_tv).performClick();
        settle();
        // A withdrawal the backend accepts closes the dialog and clears the invitation.
        assertFalse(waiting.isShowing());
        assertFalse(LiveRoomEndpoints.isInvited(roomId, ann));

        // nothing is left to withdraw: the backend refuses and the dialog stays
        LineDialog again = new LineDialog(live, false, R.style.FullHeightDialog, ann, "Ann", "", true);
        again.show();
        again.findViewById(R.id.xjl_live_cancel_line_tv).performClick();
        settle();
        assertTrue(again.isShowing());
        assertEquals("没有可撤回的邀请", ShadowToast.getTextOfLatestToast());
        // Closed by hand, since a refused withdrawal leaves it showing.
        again.dismiss();
    }

    @Test
    public void aRefusedGreenScreenListKeepsTheGreenScreensKnown() throws Exception {
        GreenItem known = new GreenItem();
        // The green list is static, so it is cleared and set to one known item first, and cleared
        // again at the end for later tests.
        CurLiveInfo.mGreenList.clear();
        CurLiveInfo.mGreenList.add(known);
        // Every request for the green screen list now fails with code 500.
        server.handle("clientapi/live/screen/list.do", req -> StubServer.fail("500", "busy"));

        MultiHostHelper.getInstance().getGreenFiles();
        settle();

        // The failed load leaves the list as it was, still holding only the one known item.
        assertEquals(Collections.singletonList(known), CurLiveInfo.mGreenList);
        CurLiveInfo.mGreenList.clear();
    }
}
