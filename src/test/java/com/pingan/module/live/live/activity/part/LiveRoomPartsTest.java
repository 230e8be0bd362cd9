package com.pingan.module.live.live.activity.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.pingan.module.live.live.activity.LiveRoomTestEnv.fromHost;
import static com.pingan.module.live.live.activity.LiveRoomTestEnv.settle;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.common.core.bean.LiveDetailPacket;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.LiveRoomTestEnv;
import com.pingan.module.live.live.activity.widget.FreeTimeOverDialog;
import com.pingan.module.live.live.activity.widget.PkPersonMemberInfoViewHolder;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.stubserver.LivePartsEndpoints;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.presenter.LiveUtils;
import com.pingan.testing.XjlTestEnv;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import java.util.Collections;

/**
 * The live room's quiz parts (job 57): a question and its result that the host pushes to the room's
 * IM group (MsgHandleFilter -> SubjectIMEvent) reach the PK answer part of a member in a PK room,
 * which shows them in the PK dialogs (the answer goes to the backend; without a broadcasting host
 * the result is fetched when the countdown ends); a paid room's pay part asks for lucky points
 * once the free time is over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveRoomPartsTest {

    private String savedHost;
    private ActivityController<LiveActivity> room;

    @Before
    public void signIn() throws Exception {
        savedHost = LiveRoomTestEnv.signInMember();
    }

    @After
    public void leave() {
        if (room != null) {
            room.pause().stop().destroy();
        }
        CurLiveInfo.feeType = CurLiveInfo.freeTime = CurLiveInfo.isPaid = CurLiveInfo.payFee = CurLiveInfo.luckyPoint = null;
        LiveRoomTestEnv.close(savedHost);
    }

    /** Enters a room whose quiz is a person PK (team false) or a team PK. */
    private void enterPkRoom(boolean team) {
        enterRoom(team, null);
    }

    /** Enters the room; a non-null freeTime makes it a paid room not yet paid for, free for that many minutes. */
    private void enterRoom(boolean team, String freeTime) {
        HostInfoEntity host = new HostInfoEntity();
        host.setAnchorId("H1");
        LiveDetailPacket detail = new LiveDetailPacket();
        detail.setRoomId("4377");
        detail.setAnchors(Collections.singletonList(host));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LiveUtils.enterRoom(from, detail);
        // the room's quiz configuration, as the room's subject settings give it
        CurLiveInfo.mHasPersonPkSubjectConfig = !team;
        CurLiveInfo.mHasTeamPkSubjectConfig = team;
        if (freeTime != null) {
            CurLiveInfo.feeType = "1";
            CurLiveInfo.isPaid = "0";
            CurLiveInfo.freeTime = freeTime;
            CurLiveInfo.payFee = "30";
            CurLiveInfo.luckyPoint = "50";
        }
        room = Robolectric.buildActivity(LiveActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JSONObject question(String id, String name) throws Exception {
        return question(id, name, "30");
    }

    private static JSONObject question(String id, String name, String seconds) throws Exception {
        return new JSONObject().put("questionId", id).put("questionName", name).put("questionType", "1")
                .put("answerTimes", seconds).put("options", new JSONArray()
                        .put(new JSONObject().put("optionId", "A").put("optionContent", "Paris").put("isCorrect", "1"))
                        .put(new JSONObject().put("optionId", "B").put("optionContent", "Rome").put("isCorrect", "0")));
    }

    private static Dialog latest() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    @Test
    public void personPkQuestionIsAnsweredAtTheBackendAndThenItsResultShown() throws Exception {
        enterPkRoom(false);
        String q = "Q" + System.nanoTime();
        LivePartsEndpoints.setQuestion("4377", q, "Capital of France?", "A", "Paris", "Rome");
        fromHost(5001, question(q, "Capital of France?"));
        Dialog asked = latest();
        assertEquals("Capital of France?", ((TextView) asked.findViewById(R.id.zn_live_subject_title)).getText().toString());
        TextView submit = asked.findViewById(R.id.zn_live_subject_action);
        assertEquals(room.get().getString(R.string.zn_live_live_subject_submit_answer), submit.getText().toString());
        assertFalse(submit.isEnabled());

        ((ViewGroup) asked.findViewById(R.id.zn_live_subject_options)).getChildAt(0).performClick();
        submit.performClick();
        settle();
        // the backend kept my answer and found it right
        assertEquals("A", LivePartsEndpoints.answerOf("4377", q, MySelfInfo.getInstance().getId()));
        assertTrue(PreferenceUtils.getBooleanVal(PkPersonMemberInfoViewHolder.KEY_PK_IS_ANSWER_CORRECT + q, false));
        assertFalse(submit.isEnabled());

        fromHost(5002, question(q, "Capital of France?"));
        Dialog result = latest();
        assertFalse(asked.isShowing());
        assertEquals(room.get().getString(R.string.zn_live_back_to_continue_subject),
                ((TextView) result.findViewById(R.id.zn_live_subject_action)).getText().toString());
    }

    @Test
    public void teamPkResultIsFetchedWhenTheCountdownEndsWithoutTheHostBroadcasting() throws Exception {
        enterPkRoom(true);
        String q = "Q" + System.nanoTime();
        LivePartsEndpoints.setQuestion("4377", q, "Largest ocean?", "A", "Pacific", "Atlantic");
        fromHost(5001, question(q, "Largest ocean?", "5"));
        Dialog asked = latest();
        ((ViewGroup) asked.findViewById(R.id.zn_live_subject_options)).getChildAt(1).performClick();
        asked.findViewById(R.id.zn_live_subject_action).performClick();
        settle();
        assertEquals("B", LivePartsEndpoints.answerOf("4377", q, MySelfInfo.getInstance().getId()));

        // the countdown ends; no host pushes the result, the room fetches it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        settle();
        Dialog result = latest();
        assertFalse(asked.isShowing());
        assertEquals("Largest ocean?", ((TextView) result.findViewById(R.id.zn_live_subject_title)).getText().toString());
        ViewGroup options = result.findViewById(R.id.zn_live_subject_options);
        assertEquals(View.VISIBLE, options.getChildAt(0).findViewById(R.id.zn_live_img_answer_logo).getVisibility());
        assertEquals(View.GONE, options.getChildAt(1).findViewById(R.id.zn_live_img_answer_logo).getVisibility());
    }

    @Test
    public void paidRoomAsksForLuckyPointsWhenTheFreeMinuteIsOverAndExitLeavesIt() throws Exception {
        enterRoom(false, "1");
        assertFalse(latest() instanceof FreeTimeOverDialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Dialog pay = latest();
        assertTrue(pay instanceof FreeTimeOverDialog);
        ViewGroup buttons = (ViewGroup) pay.findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) buttons.getChildAt(0);
        assertEquals(room.get().getString(R.string.xjl_live_free_time_over, 30, 50), ((TextView) root.getChildAt(0)).getText().toString());
        assertFalse(room.get().isFinishing());
        root.getChildAt(2).performClick();
        assertTrue(room.get().isFinishing());
    }
}
