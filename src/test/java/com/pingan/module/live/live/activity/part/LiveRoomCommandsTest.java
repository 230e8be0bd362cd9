/*
 * Each test starts as a signed-in member inside the default live room, which @Before reaches
 * through LiveRoomTestEnv. It drives the room in one of three ways: with fromHost messages to the
 * room's IM group, with taps, or with direct calls to the stub server. After settle lets the main
 * looper catch up, it checks CurLiveInfo and LiveStatus static state, dialogs, toasts and endpoint
 * counters. Some tests finish the member's room and go live in a room the member hosts. The static
 * CurLiveInfo flags outlive each activity, so @After resets them before closing every screen.
 */
package com.pingan.module.live.live.activity.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.pingan.module.live.live.activity.LiveRoomTestEnv.fromHost;
import static com.pingan.module.live.live.activity.LiveRoomTestEnv.settle;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.pingan.hrx.commons.webview.openh5.DetailDialogActivity;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.LiveRoomTestEnv;
import com.pingan.module.live.live.activity.widget.AudienceUpDialog;
import com.pingan.module.live.live.activity.widget.ExamNoticeDialog;
import com.pingan.module.live.live.activity.widget.ExaminationDialogFragment;
import com.pingan.module.live.live.activity.widget.HostHandsUpDialog;
import com.pingan.module.live.live.activity.widget.LineDialog;
import com.pingan.module.live.live.activity.widget.MemberOnLineDialog;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.cmds.helper.ResponseQueueHelper;
import com.pingan.stubserver.LiveListEndpoints;
import com.pingan.stubserver.LivePlaybackEndpoints;
import com.pingan.stubserver.LiveReportEndpoints;
import com.pingan.stubserver.LiveRoomEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.trtc.TRTCCloud;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;

/**
 * The live room's commands: what the host sends to the room's IM group reaches the part
 * that acts on it (IM group -> TxLiveFragment -> MsgHandleFilter -> CmdHandler -> part), as a
 * member in the room sees it (and as the host, who takes a member's raised hand and whose exam
 * management lists the exams pushed).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LiveRoomCommandsTest {

    /**
     * The host setting that signInMember replaced; close gives it back after each test.
     */
    private String savedHost;
    private LiveActivity live;

    /**
     * Order matters here: enterRoom starts from the learning app's main screen, which only
     * signInMember opens and stores.
     */
    @Before
    public void enterRoom() throws Exception {
        savedHost = LiveRoomTestEnv.signInMember();
        live = LiveRoomTestEnv.enterRoom();
    }

    /**
     * The CurLiveInfo fields are static. A raised hand, allowed hands or a silenced room left by
     * one test would otherwise carry into the next test's room.
     */
    @After
    public void restoreHostSetting() {
        CurLiveInfo.mHostBroadcasting = false;
        CurLiveInfo.mIsHandsUp = false;
        CurLiveInfo.mALLowHandsup = false;
        CurLiveInfo.setMuteByAdmin(false);
        CurLiveInfo.mALlSlient = false;
        LiveRoomTestEnv.close(savedHost);
    }

    /**
     * Dismissed dialogs stay in Robolectric's shown list, so isShowing picks a live one. Callers
     * get null when none of that type is up, so they call this only after settle.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        return null;
    }

    /**
     * The hand button only works once the host is broadcasting and has allowed hands. Both steps
     * are checked in turn before the host's commands put the member on the mic.
     */
    @Test
    public void handUpGoesToTheHostOnceAllowedAndTheHostTakesMeOnTheMic() throws Exception {
        // the host's stream reaches the room, as from the host's device
        TRTCCloud.sharedInstance(live).deliverRemoteStream(CurLiveInfo.getChatRoomId(), CurLiveInfo.getHostID(), true);
        // The remote stream is reported on another thread. Settling lets it reach the main looper
        // before mHostBroadcasting is read.
        settle();
        assertTrue(CurLiveInfo.mHostBroadcasting);
        View handUp = live.findViewById(R.id.zn_live_live_hand_up_layout);
        handUp.performClick();
        settle();
        // Hands are not yet allowed, so the tap ends in a toast and the raise is never made.
        assertEquals(live.getString(R.string.xjl_live_host_not_open_handsup_function), ShadowToast.getTextOfLatestToast());
        assertFalse(CurLiveInfo.mIsHandsUp);

        // The host's command 4108 with enable true; the next line asserts that hands are now
        // allowed.
        fromHost(4108, new JSONObject().put("enable", true).put("applyType", "viewerApply"));
        assertTrue(CurLiveInfo.mALLowHandsup);
        handUp.performClick();
        settle();
        // The raise asks for confirmation first; the dialog's positive button sends it.
        ShadowDialog.getLatestDialog().findViewById(com.pingan.common.ui.R.id.tv_positive).performClick();
        settle();
        // the backend took the raised hand, then the request went out to the host
        assertEquals(live.getString(R.string.xjl_live_handsup_request_success), ShadowToast.getTextOfLatestToast());
        assertTrue(CurLiveInfo.mIsHandsUp);
        // A raised hand dims its button to 0.4 alpha; the check allows 0.01 either way.
        assertEquals(0.4f, handUp.getAlpha(), 0.01f);

        // the host takes the hand: I choose video, my readiness goes back, then the host's start puts me on the mic
        String me = MySelfInfo.getInstance().getId();
        // Command 4105 names me as userId, so the choice dialog opens on my device and not on
        // others'.
        fromHost(4105, new JSONObject().put("applyType", "viewerApply").put("userId", me).put("userName", "Member")
                .put("overTime", 30).put("context", "C1"));
        AudienceUpDialog choose = shown(AudienceUpDialog.class);
        HostStart.show(live, "live-audience-up.png");
        // the two ways, each an icon over its word
        HostStart.assertApart(choose.findViewById(R.id.xjl_live_audio_img), choose.findViewById(R.id.xjl_live_audio_text),
                choose.findViewById(R.id.xjl_live_video_img), choose.findViewById(R.id.xjl_live_video_text));
        assertTrue(HostStart.texts(choose.getWindow().getDecorView()).containsAll(Arrays.asList(
                live.getString(R.string.zn_live_live_audio_mode), live.getString(R.string.zn_live_live_video_mode))));
        // The choice is found by its visible word, not by id, so it is the same control a user
        // would tap.
        AppTest.find(choose.getWindow().getDecorView(), live.getString(R.string.zn_live_live_video_mode)).performClick();
        settle();
        assertTrue(ResponseQueueHelper.getInstance().getList(0, 4100).isEmpty());
        // Choosing video alone does not put me on the mic. Only after this command from the host
        // do both asserts below hold.
        fromHost(4102, new JSONObject().put("applyType", "viewerApply").put("sender", me).put("senderName", "Member")
                .put("managerType", "anchor").put("connectType", "1"));
        assertTrue(LiveStatus.myStatus.isGuestOnline());
        assertTrue(CurLiveInfo.getOnLineVideoMemberMap().containsKey(me));
    }

    @Test
    public void raisedHandReachesTheHostWhoTakesIt() throws Exception {
        // a room of mine, where I go live
        live.finish();
        String me = MySelfInfo.getInstance().getId();
        // Passing my own id as hostUmid makes me the room's host. The room id comes from the
        // clock: if nanoTime % 1000000 is 123456, the id is "129456" (6000 + 123456).
        String roomId = LiveRoomTestEnv.homeRoom("1", me).roomId;
        // enterRoom finds the new room by name on the home's live list. goLive then takes the host
        // through the audition and the network test.
        LiveActivity hostRoom = LiveRoomTestEnv.goLive(LiveRoomTestEnv.enterRoom(LiveListEndpoints.findRoom(roomId).roomName));
        {
            // The assertions below rely on host-only controls, so the host role is confirmed
            // first.
            assertTrue(MySelfInfo.getInstance().isHost());

            // the host opens the raised hands and lets the room raise them
            hostRoom.findViewById(R.id.zn_live_live_hand_up_layout).performClick();
            settle();
            HostHandsUpDialog handsUp = shown(HostHandsUpDialog.class);
            // Until this toggle is on, members' raises would be refused; the next assert checks
            // that it took effect.
            handsUp.findViewById(R.id.zn_live_live_allow_hands_up_iv).performClick();
            settle();
            assertTrue(CurLiveInfo.mALLowHandsup);

            // a member, Ann, raises her hand: at the backend, then to the room
            StubServer server = StubServer.get();
            // The id is built from the clock, so each run adds an account the server has not yet
            // seen.
            String ann = "ANN" + System.nanoTime();
            // The account has to exist before a session can be opened for Ann below.
            server.accounts.add(ann, "4" + System.nanoTime() % 10000000, "Ann", "136" + System.nanoTime() % 100000000, null, "Passw0rd!", 1);
            // The raise goes to the backend first, authenticated as Ann, and only then to the
            // room. This matches the order a member's own device follows.
            HttpURLConnection raise = (HttpURLConnection) new URL(server.url() + "clientapi/live/gift/ask.do?roomId=" + roomId + "&type=1").openConnection();
            raise.setRequestMethod("POST");
            raise.setRequestProperty("X-HRX-SESSION", server.sessions.open(server.accounts.find(ann)).accessToken);
            assertEquals(200, raise.getResponseCode());
            // actionParam is sent as a JSON string, not a nested object, as fromHost also does
            // through String.valueOf.
            JSONObject apply = new JSONObject().put("userAction", 4101).put("RoomId", roomId).put("type", "notify")
                    .put("actionParam", new JSONObject().put("sender", ann).put("senderName", "Ann").put("applyType", "viewerApply").toString());
            // This message is built by hand because fromHost always sets NickName to "Host". The
            // list row must show Ann's name and her id as sender.
            V2TIMManager.getInstance().deliverGroupMessage(roomId, ann, "Ann", apply.toString().getBytes("UTF-8"));
            settle();

            // the host takes Ann's hand
            RecyclerView hands = handsUp.findViewById(R.id.recyclerView);
            // The dialog's RecyclerView has not been laid out, so it has no child rows. Measuring
            // it at 1080x1920 makes getChildAt(0) return Ann's row.
            hands.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            hands.layout(0, 0, 1080, 1920);
            View row = hands.getChildAt(0);
            assertEquals("Ann", ((TextView) row.findViewById(R.id.zn_live_name)).getText().toString());
            // The host's invite is sent to the backend. The waiting dialog only appears if the
            // backend accepts it.
            row.findViewById(R.id.zn_live_hands_up_invite_wait).performClick();
            settle();
            // the backend let the host take the raised hand: the host now waits for Ann to come up
            LineDialog waiting = shown(LineDialog.class);
            HostStart.show(hostRoom, "live-line-wait.png");
            // The three views must not overlap on the waiting dialog.
            HostStart.assertApart(waiting.findViewById(R.id.zn_live_tv_name), waiting.findViewById(R.id.zn_live_tv_second),
                    waiting.findViewById(R.id.xjl_live_cancel_line_tv));
        }
    }

    @Test
    public void giftsOfOthersAndMineCountInTheRoomAndMineAreCharged() throws Exception {
        // 100 points gives a known start, so the charge for one gift shows as an exact balance.
        LiveRoomEndpoints.setGiftPoints(MySelfInfo.getInstance().getId(), 100);
        long before = CurLiveInfo.getPresents();
        // Command 6 with giftCount "2" raises the room's presents by two.
        fromHost(6, new JSONObject().put("giftCode", "3").put("giftName", "奖杯").put("giftCount", "2"));
        assertEquals(before + 2, CurLiveInfo.getPresents());

        live.findViewById(R.id.zn_live_live_send_good_btn).performClick();
        settle();
        // The gift dialog's content is one group whose children are, in order, the balance label,
        // the gift row and the send button. The indexes below depend on that order.
        ViewGroup dialog = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // the balance and points the room keeps (the code fetches neither)
        assertEquals(live.getString(R.string.zn_live_live_gift_balance, "0.0", "0.0"), ((TextView) dialog.getChildAt(0)).getText().toString());
        ViewGroup gifts = (ViewGroup) dialog.getChildAt(1);
        gifts.getChildAt(1).performClick(); // the "茶", 10 points
        settle();
        dialog.getChildAt(2).performClick(); // send
        // gifts given within half a second are charged together
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        settle();
        // One gift at 10 points: 100 - 10 = 90.
        assertEquals(90, LiveRoomEndpoints.getGiftPoints(MySelfInfo.getInstance().getId()));
        // Two gifts from others and one of mine: before + 3, both in the room's count and on
        // screen.
        assertEquals(before + 3, CurLiveInfo.getPresents());
        assertEquals(String.valueOf(before + 3), ((TextView) live.findViewById(R.id.xjl_live_live_presents)).getText().toString());
    }

    /**
     * A gift whose sender has my nickname but another id ("NAMESAKE") must not be charged to me.
     * The balance must end at 90 and not 80.
     */
    @Test
    public void aGiftOfAViewerWithMyNameIsNotChargedToMe() throws Exception {
        String me = MySelfInfo.getInstance().getId();
        LiveRoomEndpoints.setGiftPoints(me, 100);
        live.findViewById(R.id.zn_live_live_send_good_btn).performClick();
        settle();
        ViewGroup dialog = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) dialog.getChildAt(1)).getChildAt(1).performClick(); // the "茶", 10 points
        settle();
        // a colleague of the same name gives a 茶 too
        String name = MySelfInfo.getInstance().getNickName();
        JSONObject gift = new JSONObject().put("userAction", 6).put("RoomId", CurLiveInfo.getChatRoomId()).put("NickName", name)
                .put("type", "notify").put("actionParam", new JSONObject().put("giftCode", "2").put("giftName", "茶").put("giftCount", "1").toString());
        // The namesake's gift arrives while my own gift is picked but not yet sent, so both are in
        // the same charging window.
        V2TIMManager.getInstance().deliverGroupMessage(CurLiveInfo.getChatRoomId(), "NAMESAKE", name, gift.toString().getBytes("UTF-8"));
        settle();
        dialog.getChildAt(2).performClick(); // send
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        settle();
        assertEquals(90, LiveRoomEndpoints.getGiftPoints(me));
    }

    @Test
    public void rollCallOfMeAsksMeToGoOnTheMic() throws Exception {
        // Command 4105 with applyType viewerInvited and my id makes the host's roll call pick me;
        // the mic dialog must open.
        fromHost(4105, new JSONObject().put("applyType", "viewerInvited").put("userId", MySelfInfo.getInstance().getId())
                .put("userName", "Member").put("overTime", 30));
        assertTrue(shown(AudienceUpDialog.class) != null);
    }

    @Test
    public void likesOfOthersCountInTheRoomInfo() throws Exception {
        long before = CurLiveInfo.getAdmires();
        // fromHost turns the 5 into the string "5", the number of likes added.
        fromHost(3, 5);
        // likes reach the screen in batches, one every 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(before + 5, CurLiveInfo.getAdmires());
        assertEquals(String.valueOf(before + 5), ((TextView) live.findViewById(R.id.xjl_live_live_zan)).getText().toString());
    }

    @Test
    public void myLikesShowInTheRoomAndReachTheBackendTogether() throws Exception {
        // The backend's count is read first, because the taps reach the backend only at the
        // minute's end.
        int before = LiveListEndpoints.likesOf(CurLiveInfo.getChatRoomId());
        View heart = live.findViewById(R.id.zn_live_live_heart_layout);
        heart.performClick();
        heart.performClick();
        // The label matches the local count at once, before anything is sent to the backend.
        assertEquals(String.valueOf(CurLiveInfo.getAdmires()), ((TextView) live.findViewById(R.id.xjl_live_live_zan)).getText().toString());
        // the likes of a minute go to the backend at its end
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        settle();
        assertEquals(before + 2, LiveListEndpoints.likesOf(CurLiveInfo.getChatRoomId()));
    }

    @Test
    public void signingInThroughTheMorePanelReachesTheBackend() throws Exception {
        // hostOpensSignIn opens sign-in at the backend as the host and then sends command 4109.
        // Dialogs it raised are closed so the more panel opens on a clear room.
        LiveRoomTestEnv.hostOpensSignIn();
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();

        live.findViewById(R.id.zn_live_live_more_layout).performClick();
        settle();
        tapTool(live.getString(R.string.xjl_live_live_signin));
        ShadowDialog.getLatestDialog().findViewById(R.id.xjl_live_sign_sign_layout).performClick();
        settle();
        // Exactly one sign-in, mine, is recorded for the room.
        assertEquals(Collections.singletonList(MySelfInfo.getInstance().getId()), LiveRoomEndpoints.signedInOf(CurLiveInfo.getChatRoomId()));
    }

    @Test
    public void leavingExitsTheRoomAndReportsMyComments() {
        String me = MySelfInfo.getInstance().getId();
        String roomId = CurLiveInfo.getChatRoomId();
        long before = LiveReportEndpoints.commentsOf(me, roomId);
        live.findViewById(R.id.xjl_live_live_input_layout).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input_message)).setText("Thanks");
        input.findViewById(R.id.send).performClick();
        // 300 ms lets the comment's posted work run before the input dialog is dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        input.dismiss();

        live.findViewById(R.id.xjl_live_live_close_layout).performClick();
        settle();
        assertTrue(live.isFinishing());
        // The report count is read only after destroyFinished has paused, stopped and destroyed
        // the finished room.
        LiveRoomTestEnv.destroyFinished();
        assertEquals(before + 1, LiveReportEndpoints.commentsOf(me, roomId));
    }

    /** Taps the tool of this name in the more panel that is open. */
    private static void tapTool(String name) {
        // Uses the first GridView found in the dialog's view tree.
        GridView tools = find((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridView.class);
        int at = -1;
        // Tool views are built fresh from the adapter, so this works before the grid is laid out.
        // The last tool whose name matches is the one tapped.
        for (int i = 0; i < tools.getAdapter().getCount(); i++) {
            View tool = tools.getAdapter().getView(i, null, tools);
            if (name.contentEquals(((TextView) tool.findViewById(R.id.zn_live_name)).getText())) at = i;
        }
        // The click passes a newly built view, with the matched position as both position and id.
        tools.performItemClick(tools.getAdapter().getView(at, null, tools), at, at);
        settle();
    }

    /**
     * Searches the tree depth first in child order and returns the first view of the type, or
     * null. The root itself is never tested.
     */
    private static <T extends View> T find(ViewGroup root, Class<T> type) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (type.isInstance(child)) return type.cast(child);
            T inner = child instanceof ViewGroup ? find((ViewGroup) child, type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void examPushedByTheHostIsOfferedToMembers() throws Exception {
        // The host's stream is reported first, so the room counts the host as broadcasting before
        // the exam command arrives.
        TRTCCloud.sharedInstance(live).deliverRemoteStream(CurLiveInfo.getChatRoomId(), CurLiveInfo.getHostID(), true);
        // the host pushes an exam at the backend, which the room hears
        LiveReportEndpoints.pushExam(CurLiveInfo.getChatRoomId(), "T1", "R1", "Quiz");
        // The exam exists at the backend before command 4119 announces it, so the room's lookup of
        // it can succeed.
        fromHost(4119, new JSONObject().put("managerType", "anchor").put("testId", "T1").put("testName", "Quiz").put("examRoundId", "R1"));
        ExamNoticeDialog notice = shown(ExamNoticeDialog.class);
        assertTrue(notice != null);
        notice.dismiss();
        // the exam not yet taken marks the more button and its exam tool
        assertEquals(View.VISIBLE, live.findViewById(R.id.zn_live_live_redpoint_num).getVisibility());
        live.findViewById(R.id.zn_live_live_more_layout).performClick();
        settle();
        HostStart.show(live, "live-more-exam.png");
        Dialog more = ShadowDialog.getLatestDialog();
        View tool = AppTest.find(more.getWindow().getDecorView(), live.getString(R.string.zn_live_live_examination));
        while (!(tool.getParent() instanceof GridView)) tool = (View) tool.getParent();
        assertEquals(View.VISIBLE, tool.findViewById(R.id.zn_live_red_point).getVisibility());
        // the exam tool lists the room's exams: the pushed one, to be taken
        tapTool(live.getString(R.string.zn_live_live_examination));
        // The exam list is a DialogFragment found by its tag, not a dialog in ShadowDialog's list.
        Dialog exams = ((ExaminationDialogFragment) live.getSupportFragmentManager().findFragmentByTag("ExaminationDialogFragment")).getDialog();
        // The list is filled from a backend request, so the test polls until "Quiz" shows.
        View quiz = AppTest.until(() -> AppTest.find(exams.getWindow().getDecorView(), "Quiz"));
        HostStart.show(live, "live-exam-list.png");
        HostStart.assertApart(exams.findViewById(R.id.xjl_live_exam_title), quiz, exams.findViewById(R.id.tv_operate_go_exam));
        // The list and then the more panel are closed, so no dialog is left over for close.
        exams.findViewById(R.id.xjl_live_exam_close).performClick();
        settle();
        more.dismiss();
    }

    @Test
    public void theHostsExamManagementListsTheExamsPushed() throws Exception {
        // a room of mine with an exam pushed, where I go live and open 考试管理
        live.finish();
        String roomId = LiveRoomTestEnv.homeRoom("1", MySelfInfo.getInstance().getId()).roomId;
        LiveReportEndpoints.pushExam(roomId, "T3", "R3", "Host quiz");
        LiveActivity hostRoom = LiveRoomTestEnv.goLive(LiveRoomTestEnv.enterRoom(LiveListEndpoints.findRoom(roomId).roomName));
        hostRoom.findViewById(R.id.zn_live_live_more_layout).performClick();
        settle();
        tapTool(hostRoom.getString(R.string.zn_live_live_examination_management));
        Dialog exams = ((ExaminationDialogFragment) hostRoom.getSupportFragmentManager().findFragmentByTag("ExaminationDialogFragment")).getDialog();
        AppTest.until(() -> AppTest.find(exams.getWindow().getDecorView(), "Host quiz"));
        // In the host's management view, the pushed exam offers the check-results action.
        assertTrue(exams.findViewById(R.id.tv_operate_check_result).isShown());
    }

    @Test
    public void aMemberEnteringARoomSeesTheExamsPushedBeforeMarked() throws Exception {
        LiveReportEndpoints.pushExam(CurLiveInfo.getChatRoomId(), "T2", "R2", "Earlier quiz");
        live.findViewById(R.id.xjl_live_live_close_layout).performClick();
        settle();
        // The closed room is destroyed before re-entering, so a second LiveActivity is not left
        // alongside it.
        LiveRoomTestEnv.destroyFinished();
        live = LiveRoomTestEnv.enterRoom();
        settle();
        assertEquals(View.VISIBLE, live.findViewById(R.id.zn_live_live_redpoint_num).getVisibility());
    }

    @Test
    public void membersWhoJoinedTheRoomShowInItsOnlineList() throws Exception {
        live.findViewById(R.id.xjl_live_member_counts).performClick();
        settle();
        MemberOnLineDialog online = shown(MemberOnLineDialog.class);
        RecyclerView members = online.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, members.getVisibility());
        // The list shows at least one member, since the member in this room has joined.
        assertTrue(members.getAdapter().getItemCount() > 0);
    }

    @Test
    public void watermarkShowsTheRoomAndMyEmployeeId() {
        assertEquals(View.VISIBLE, live.findViewById(R.id.xjl_live_rl_water).getVisibility());
        // the room's name, shortened
        assertTrue(((TextView) live.findViewById(R.id.xjl_live_live_water)).getText().toString().startsWith("Weekly li"));
        // The second line of the watermark is the emplid the server keeps for my account.
        assertEquals(StubServer.get().accounts.find(MySelfInfo.getInstance().getId()).emplid,
                ((TextView) live.findViewById(R.id.xjl_live_tv_water_id)).getText().toString());
    }

    @Test
    public void followOnTheHostStripFollowsTheHostAndASecondTapUnfollows() throws Exception {
        String me = MySelfInfo.getInstance().getId();
        View follow = live.findViewById(R.id.zn_live_attention);
        follow.performClick();
        settle();
        // Following is recorded at the backend against the host's id, and the button's text
        // changes with it.
        assertTrue(LivePlaybackEndpoints.follows(me, CurLiveInfo.getHostID()));
        assertEquals(live.getString(R.string.zn_live_live_attention_success), ShadowToast.getTextOfLatestToast());
        assertEquals(live.getString(R.string.his_info_followed), ((TextView) follow).getText().toString());
        // the first entry's gesture guide goes at a tap
        live.findViewById(R.id.xjl_live_gesture_guider_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        HostStart.show(live, "live-host-followed.png");
        follow.performClick();
        settle();
        // A second tap on the same button undoes the follow at the backend.
        assertFalse(LivePlaybackEndpoints.follows(me, CurLiveInfo.getHostID()));
    }

    @Test
    public void surveyOpensAloneAndTheRoomStillHearsTheHostsSilence() throws Exception {
        live.findViewById(R.id.zn_live_live_more_layout).performClick();
        settle();
        tapTool(live.getString(R.string.xjl_live_live_research));
        // the survey opens over the room, and nothing after it (not the learning app's main screen)
        Activity survey = AppTest.follow(live, null, 3000);
        assertTrue(survey instanceof DetailDialogActivity);
        // Command 4214 with isMute 1 silences the room. The room underneath still hears it while
        // the survey is on top.
        fromHost(4214, new JSONObject().put("isMute", 1));
        assertEquals(live.getString(R.string.zn_live_live_all_slient), ((TextView) live.findViewById(R.id.xjl_live_message_tip)).getText().toString());
    }

    @Test
    public void silencingTheRoomShowsInTheChatInput() throws Exception {
        TextView tip = live.findViewById(R.id.xjl_live_message_tip);
        // Before the command, the tip shows the usual chat prompt, so the change below is caused
        // by the silence.
        assertEquals(live.getString(R.string.xjl_live_str_say_sth), tip.getText().toString());
        fromHost(4214, new JSONObject().put("isMute", 1));
        assertTrue(CurLiveInfo.mALlSlient);
        assertEquals(live.getString(R.string.zn_live_live_all_slient), tip.getText().toString());
    }
}
