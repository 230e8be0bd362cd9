package com.pingan.hrxinterview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.login.LoginItem;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrxinterview.bean.MeetingVideoView;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.ShadowRetrofitPlatform;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The video interview, reached from the H5 route /native/yd/page/interview: the candidate's 1:1
 * room (interviewType=1) and the interviewers' 1:many room (interviewType=2). The room detail
 * comes from the backend, the 3-2-1 countdown enters the TRTC room and marks the interview as
 * going on, the other side's arrival is shown, and finishing tells the backend the interview is
 * over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class VideoInterviewTest {

    @After
    public void tearDown() {
        AppTest.close();
        System.clearProperty("hrx.imAppId");
    }

    @Test
    public void candidateEntersTheRoomMeetsTheInterviewerAndFinishes() throws Exception {
        StubServer server = CommonsTestEnv.backend();
        LoginItem me = CommonsTestEnv.signIn("WANGWU003");
        System.setProperty("hrx.imAppId", "1400000001");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE);
        FragmentActivity h5 = AppTest.open(Robolectric.buildActivity(FragmentActivity.class).setup());
        HrxApplication.getInstance().addActivity(h5);

        HrxRouterUtil.router("/native/yd/page/interview?interviewType=1&interviewArrangementId=IA1001", null);
        Intent next = shadowOf(h5).getNextStartedActivity();
        assertEquals(CandidateActivity.class.getName(), next.getComponent().getClassName());
        CandidateActivity screen = AppTest.open(Robolectric.buildActivity(CandidateActivity.class, next).setup());

        // The room detail: the interviewer's name.
        TextView interviewer = screen.findViewById(R.id.textView2);
        AppTest.until(() -> "Zhang San".equals(interviewer.getText().toString()));

        // Start: after the countdown the room is entered and the interview is going on; the
        // "面试即将结束" banner of the last 15 seconds shows neither in the 3-2-1 nor after it.
        screen.findViewById(R.id.rl_start_interview).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(screen.findViewById(R.id.tv_interview_will_finish).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_finish_interview).getVisibility());
        assertFalse(screen.findViewById(R.id.tv_interview_will_finish).isShown());
        assertFalse(screen.findViewById(R.id.tv_countdown_time).isShown());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noPerson).getVisibility());
        AppTest.until(() -> "VIDEO_INTERVIEWING".equals(videoStatus(server, me, "IA1001")));

        // The interviewer comes into the room with video: the empty-room placeholder goes.
        TRTCCloudListener room = ReflectionHelpers.getField(TRTCCloud.sharedInstance(app), "listener");
        room.onRemoteUserEnterRoom("ZHANGSAN001");
        room.onUserVideoAvailable("ZHANGSAN001", true);
        assertEquals(View.GONE, screen.findViewById(R.id.noPerson).getVisibility());

        // Finish ("结束面试" among the choices), confirmed: the interview is over at the backend.
        screen.findViewById(R.id.rl_finish_interview).performClick();
        ViewGroup choices = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("结束面试", ((TextView) choices.getChildAt(0)).getText().toString());
        choices.getChildAt(0).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_ok).performClick();
        AppTest.until(() -> "VIDEO_FINISH".equals(videoStatus(server, me, "IA1001")));
    }

    @Test
    public void interviewerOpensTheOneToManyRoomSeesTheCandidateAndFinishes() throws Exception {
        StubServer server = CommonsTestEnv.backend();
        LoginItem me = CommonsTestEnv.signIn("ZHANGSAN001");
        System.setProperty("hrx.imAppId", "1400000001");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE);
        FragmentActivity h5 = AppTest.open(Robolectric.buildActivity(FragmentActivity.class).setup());
        HrxApplication.getInstance().addActivity(h5);

        HrxRouterUtil.router("/native/yd/page/interview?interviewType=2&interviewArrangementId=IA1002", null);
        Intent next = shadowOf(h5).getNextStartedActivity();
        assertEquals(NewOne2ManyInterViewActivity.class.getName(), next.getComponent().getClassName());
        NewOne2ManyInterViewActivity screen = AppTest.open(Robolectric.buildActivity(NewOne2ManyInterViewActivity.class, next).setup());

        // The room detail: the own window and the other interviewer's are named.
        TextView self = screen.findViewById(R.id.textView1);
        TextView other = screen.findViewById(R.id.textView2);
        AppTest.until(() -> "Zhang San".equals(self.getText().toString()) && "Li Si".equals(other.getText().toString()));

        // Start: after the countdown the meeting is entered, the interviewer's panel shows and the
        // interview is going on.
        screen.findViewById(R.id.tv_start_interview).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.include_bottom_one2many_interview_interviewer_layout).getVisibility());
        AppTest.until(() -> "VIDEO_INTERVIEWING".equals(videoStatus(server, me, "IA1002")));

        // The candidate comes into the room: the candidate's window plays the candidate.
        TRTCCloudListener room = ReflectionHelpers.getField(TRTCCloud.sharedInstance(app), "listener");
        room.onRemoteUserEnterRoom("WANGWU003");
        ViewGroup candidateWindow = screen.findViewById(R.id.one2many_surfaceview_anchor4);
        assertEquals("WANGWU003", ((MeetingVideoView) candidateWindow.getChildAt(0)).getMeetingUserId());
        assertEquals("WANGWU003", ((MeetingVideoView) candidateWindow.getChildAt(0)).getUserId());

        // Finish, confirmed: the interview is over at the backend.
        screen.findViewById(R.id.iv_one2many_interview_finish_interview).performClick();
        ViewGroup choices = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        choices.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        AppTest.until(() -> "VIDEO_FINISH".equals(videoStatus(server, me, "IA1002")));
    }

    /** The arrangement's video status as the backend answers the app's room query. */
    private static String videoStatus(StubServer server, LoginItem me, String arrangementId) throws Exception {
        Request request = new Request.Builder()
                .url(server.url() + "recruit/recruit-interview-web/app/interview/arrangement/queryInterviewRoomDetail")
                .header("X-HRX-SESSION", me.getAccessToken())
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"interviewArrangementId\":\"" + arrangementId + "\"}"))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return body.getAsJsonObject("data").get("videoStatus").getAsString();
        }
    }
}
