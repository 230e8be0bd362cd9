package com.pingan.xjl.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.pingan.base.activity.DetailActivity;
import com.pingan.base.activity.DetailHWActivity;
import com.pingan.base.util.Global;
import com.pingan.common.core.data.event.XjlCommonEvent;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.common.core.language.LanguageUtils;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginItem;
import com.pingan.course.module.mine.activity.fragment.MyStudyTaskFragment;
import com.pingan.course.module.mine.activity.fragment.newMineFragment.MineStudyTaskFragment;
import com.pingan.course.module.openplatform.view.activity.XJLFragment;
import com.pingan.course.module.pushcourse.activity.MainPushCoureFragment;
import com.pingan.course.module.startup.activity.LoadingActivity;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.common.core.base.ShareParam;
import com.pingan.hrx.commons.zxing.activity.ResultActivity;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeNavFromHrx;
import com.pingan.interfaces.XjlEventListener;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.module.common.TransitionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 39: the host's native/xjl/... links, resolved on the learning app's waiting page once a
 * session is there (the first link from the host's start: XjlStartTest), grouped by how the SDK
 * handles them: main screen tabs, learning pages, pages handed back to the host as web pages, data
 * the host pushes into the learning app, and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class XjlLinkRoutingTest {

    private final List<XjlCommonEvent> hostEvents = new ArrayList<>();
    private static final List<ActivityController<EmptyActivity>> pages = new ArrayList<>();

    @Before
    public void setUp() {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlApiManager.getInstance().registerEventListener(new XjlEventListener() {
            @Override
            public void onXjlEvent(XjlCommonEvent event) {
                hostEvents.add(event);
            }
        });
        EmptyActivity.isInitApp = true;
        HeaderParam.setxHrxSession("host-session");
        BridgeTypeUtil.sToXjlTabType = HomeNavFromHrx.HOME.name;
        PreferenceUtils.saveStringVal(ShareParam.SCHEME_KEY, "");
    }

    @After
    public void tearDown() {
        // The framework's event listeners (the host's among them) and the waiting pages (EventBus
        // subscribers) outlive the test otherwise.
        XjlApiManager.getInstance().deInit(RuntimeEnvironment.getApplication());
        for (ActivityController<EmptyActivity> page : pages) {
            page.destroy();
        }
        pages.clear();
    }

    private static EmptyActivity waitingPage() {
        ActivityController<EmptyActivity> page = Robolectric.buildActivity(EmptyActivity.class).setup();
        pages.add(page);
        return page.get();
    }

    /** Resolves the link on a fresh waiting page and gives the page back. */
    private static EmptyActivity resolve(String link) {
        EmptyActivity page = waitingPage();
        Global.getInstance().mDetailFragment = null;
        XjlApiManager.getInstance().resolveTranslateContent(page, link);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static String started(EmptyActivity page) {
        Intent intent = Shadows.shadowOf(page).getNextStartedActivity();
        assertNotNull(intent);
        return intent.getComponent().getClassName();
    }

    private XjlCommonEvent lastHostEvent(int id) {
        for (int i = hostEvents.size() - 1; i >= 0; i--) {
            if (hostEvents.get(i).getEventId() == id) {
                return hostEvents.get(i);
            }
        }
        throw new AssertionError("no event " + id + " reached the host");
    }

    /** learnTab and team open the main screen, which then shows the study tasks (team: on its team tab). */
    @Test
    public void tabLinksOpenTheMainScreenOnTheStudyTasks() {
        for (String link : new String[]{"native/xjl/learnTab", "native/xjl/team"}) {
            EmptyActivity page = resolve(link);
            Intent main = Shadows.shadowOf(page).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertTrue(page.isFinishing());

            MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(link, DetailActivity.class.getName(), detail.getComponent().getClassName());
            assertTrue(link, Global.getInstance().mDetailFragment instanceof MineStudyTaskFragment);
        }
    }

    @Test
    public void pageLinksOpenTheirLearningPagesAndCloseTheWaitingPage() {
        EmptyActivity page = resolve("native/xjl/studyTask?studyTaskId=T7&taskName=Safety");
        assertEquals(DetailActivity.class.getName(), started(page));
        assertTrue(Global.getInstance().mDetailFragment instanceof MyStudyTaskFragment);
        assertTrue(page.isFinishing());

        page = resolve("native/xjl/urgeCourse");
        assertEquals(DetailActivity.class.getName(), started(page));
        assertTrue(Global.getInstance().mDetailFragment instanceof MainPushCoureFragment);

        page = resolve("native/xjl/studyMap");
        assertEquals(DetailHWActivity.class.getName(), started(page));
        assertTrue(Global.getInstance().mDetailFragment instanceof XJLFragment);

        page = resolve("native/xjl/questionnaire");
        assertEquals(DetailActivity.class.getName(), started(page));
        assertTrue(Global.getInstance().mDetailFragment instanceof XJLFragment);

        page = resolve("native/xjl/push?message=" + android.net.Uri.encode("{\"messageType\":\"18\",\"messageName\":\"Exam\",\"sourceId\":\"E5\"}"));
        Intent transition = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(TransitionActivity.class.getName(), transition.getComponent().getClassName());
        assertTrue(transition.getStringExtra("bundle_message_item").contains("\"messageName\":\"Exam\""));
        // the message is handed on to its page (an exam: a training web page the host opens)
        assertTrue(Robolectric.buildActivity(TransitionActivity.class, transition).setup().get().isFinishing());
        assertTrue(lastHostEvent(1009).getValue("url_key").contains("E5"));
    }

    @Test
    public void sharedAndScannedLinksGoToTheirHandlers() {
        EmptyActivity page = resolve("native/xjl/share/course?source=courseDetail&courseId=C9");
        assertEquals(LoadingActivity.class.getName(), started(page));
        assertEquals("xjl://course?source=courseDetail&courseId=C9", PreferenceUtils.getStringVal(ShareParam.SCHEME_KEY, ""));

        page = resolve("native/xjl/scan?code=Q1");
        Intent result = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("native/xjl/scan?code=Q1", result.getStringExtra("result"));
    }

    @Test
    public void webLinksAreHandedBackToTheHostAsPages() {
        resolve("native/xjl/mineTab");
        assertTrue(lastHostEvent(1009).getValue("url_key").contains("/html/training/na/index.html#/home"));

        resolve("native/xjl/exam");
        XjlCommonEvent exam = lastHostEvent(1009);
        assertTrue(exam.getValue("url_key").contains("from=my"));
        assertEquals("true", exam.getValue("isInitDetectFace_key"));
    }

    @Test
    public void dataLinksUpdateTheLearningAppWithoutAPage() {
        EmptyActivity page = resolve("native/xjl/code?code=C42");
        assertEquals("C42", lastHostEvent(1004).getValue("code"));
        // the page stays to sign in with the code (it closes once that sign-in fails): no page opens
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());

        LoginBusiness.getInstance().saveLoginItem(new LoginItem());
        resolve("native/xjl/function/getHeadImageUrl?headImageUrl=" + android.net.Uri.encode("https://img.example/me.png"));
        assertEquals("https://img.example/me.png", LoginBusiness.getInstance().getLoginItem().getUserPhoto());

        resolve("native/xjl/locale?language=zht");
        assertEquals("ZHT", LanguageUtils.getInstance().getH5LanguageStr());
        resolve("native/xjl/locale?language=zhs");
        assertEquals("ZHS", LanguageUtils.getInstance().getH5LanguageStr());

        HeaderParam.setxHrxSession("");
        resolve("native/xjl/hrxSession?hrxSession=S-99");
        assertEquals("S-99", HeaderParam.getxHrxSession());
        assertEquals("S-99", lastHostEvent(1007).getValue("sessionCode"));
    }

    @Test
    public void logoutGoesBothWaysBetweenHostAndLearningApp() {
        EmptyActivity page = waitingPage();
        org.greenrobot.eventbus.EventBus.getDefault().post(new XjlCommonEvent(1001));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        lastHostEvent(1008);
        assertTrue(page.isFinishing());

        LoginBusiness.getInstance().setUmid("U-OUT");
        resolve("logout");
        assertEquals("", HeaderParam.getxHrxSession());
        assertEquals("", LoginBusiness.getInstance().getUmid());
    }
}
