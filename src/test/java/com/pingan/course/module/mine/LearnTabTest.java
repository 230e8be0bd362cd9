package com.pingan.course.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.common.ui.widget.EnhanceTabLayout;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.stubserver.MineAndTrainingEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.stubserver.StudyTaskEndpoints;
import com.pingan.stubserver.CourseDetailEndpoints;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The learn tab from the H5 shell: its answers come from the backend (no network error).
 * The team link opens a leader's team page with the team's study figures, worked out from the
 * staff's study tasks, and their own task totals on the personal page; on the learnTab link a team
 * member sees their own task totals, each tile naming what it counts (the courses the leader pushed
 * to them as urged), and what the leader is learning.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LearnTabTest {

    private static final String NETWORK_ERROR = "网络异常，请检查网络设置";

    @After
    public void close() {
        HostStart.close();
    }

    /** A new account of the backend (not signed in). */
    private static String account(String name) {
        String umid = name + System.nanoTime();
        StubServer.get().accounts.add(umid, "6" + System.nanoTime() % 10000000, name, "135" + System.nanoTime() % 100000000, null, "Passw0rd!", 1);
        return umid;
    }

    /** The leader (another user's app) pushes the course to the member. */
    private static void pushes(String leader, String courseId, String member) throws Exception {
        StubServer server = StubServer.get();
        JSONObject push = new JSONObject().put("pushCourseType", 1).put("courseList", new JSONArray().put(new JSONObject()
                .put("courseId", courseId).put("userInfoList", new JSONArray().put(new JSONObject().put("userId", member)))));
        try (okhttp3.Response pushed = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "clientapi/course/addLeaderPush.do")
                .header("X-HRX-SESSION", server.sessions.open(server.accounts.find(leader)).accessToken)
                .post(RequestBody.create(MediaType.parse("application/json"), push.toString())).build()).execute()) {
            assertTrue(pushed.body().string().contains("\"code\":0"));
        }
    }

    @Test
    public void aLeaderSeesTheTeamsStudyFigures() throws Exception {
        FragmentActivity shell = XjlTestEnv.openShell();
        String leader = LoginBusiness.getInstance().getLoginUmid();
        String done = account("Done");
        String late = account("Late");
        MineAndTrainingEndpoints.setLeader(leader, true);
        MineAndTrainingEndpoints.setSubordinates(leader, done, late);
        StudyTaskEndpoints.assign(leader, "T6" + leader, "Coaching", 1, 1, 2, 0);
        StudyTaskEndpoints.assign(done, "T1" + done, "Safety", 2, 0, 3, 0);
        StudyTaskEndpoints.assign(late, "T2" + late, "Safety", 2, 1, 1, 2);

        // the team link opens the learn tab on the team's page (the leader's second page)
        Activity learn = XjlTestEnv.openFromTheShell(shell, "/native/xjl/team", DetailActivity.class);
        AppTest.until(() -> ((ViewPager) learn.findViewById(R.id.mine_viewpager)).getCurrentItem() == 1);
        AppTest.until(() -> HostStart.texts(learn).contains("50%"));
        HostStart.show(learn, "learn-tab-team.png");

        List<String> texts = HostStart.texts(learn);
        // the 个人/团队 tabs title the page: the team's page has no title bar (团队学习) of its own
        assertFalse(texts.toString(), texts.contains(learn.getString(R.string.team_study_title)));
        assertEquals("1", texts.get(texts.indexOf("已完成人数") + 1));
        assertEquals("1", texts.get(texts.indexOf("未完成人数") + 1));
        assertEquals("1", texts.get(texts.indexOf("超时人数") + 1));
        assertFalse(ShadowToast.showedToast(NETWORK_ERROR));
        // the leader's tabs show over the pages; a tap on the personal one goes back to the first page
        assertTrue(HostStart.texts(learn).contains("个人"));
        TabLayout tabs = ((EnhanceTabLayout) learn.findViewById(R.id.mine_tab_bar)).getTabLayout();
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(0).performClick();
        AppTest.until(() -> ((ViewPager) learn.findViewById(R.id.mine_viewpager)).getCurrentItem() == 0);
        AppTest.until(() -> "1".contentEquals(((TextView) learn.findViewById(R.id.tv_push)).getText()));
        assertEquals("1", ((TextView) learn.findViewById(R.id.tv_unfinish)).getText().toString());
    }

    @Test
    public void aTeamMemberSeesWhatTheLeaderIsLearning() throws Exception {
        FragmentActivity shell = XjlTestEnv.openShell();
        String me = LoginBusiness.getInstance().getLoginUmid();
        String chief = account("Chief");
        MineAndTrainingEndpoints.setSubordinates(chief, me);
        // the member's own tasks, one done and one not: the task tiles show half done
        StudyTaskEndpoints.assign(me, "T4" + me, "Fire drill", 1, 0, 3, 0);
        StudyTaskEndpoints.assign(me, "T5" + me, "First aid", 1, 1, 2, 0);
        StudyTaskEndpoints.assign(chief, "T3" + chief, "Negotiation", 2, 1, 2, 0);
        String course = "Negotiation " + chief;
        String courseId = CourseDetailEndpoints.addCourse(course, 0, 0);
        StudyTaskEndpoints.addItem(chief, "T3" + chief, courseId, course, 1, 1, 2);
        pushes(chief, courseId, me);

        // a slow first frame: the answers to the screen's first requests come before it lays out its pages
        AppTest.firstFrameMs = 300;
        Activity learn = XjlTestEnv.openFromTheShell(shell, "/native/xjl/learnTab", DetailActivity.class);
        AppTest.until(() -> AppTest.find(learn.getWindow().getDecorView(), course));
        AppTest.until(() -> HostStart.texts(learn).contains("已完成50%"));
        HostStart.show(learn, "learn-tab-member.png");
        View push = learn.findViewById(R.id.llayout_push);
        View unfinished = learn.findViewById(R.id.llayout_unfinish);
        HostStart.assertApart(push, unfinished, learn.findViewById(R.id.llayout_overdue), learn.findViewById(R.id.llayout_urge));
        assertEquals(Arrays.asList("2", learn.getString(R.string.mine_study_task_all)), HostStart.texts(push));
        assertEquals(Arrays.asList("1", learn.getString(R.string.mine_study_task_unfinish)), HostStart.texts(unfinished));
        // the course the leader pushed to the member counts as urged
        assertEquals(Arrays.asList("1", learn.getString(R.string.mine_study_task_urge)), HostStart.texts(learn.findViewById(R.id.llayout_urge)));
        assertFalse(ShadowToast.showedToast(NETWORK_ERROR));
    }
}
