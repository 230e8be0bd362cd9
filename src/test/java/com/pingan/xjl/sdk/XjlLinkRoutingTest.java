package com.pingan.xjl.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.base.activity.DetailHWActivity;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.common.core.language.LanguageUtils;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.mine.activity.fragment.MyStudyTaskFragment;
import com.pingan.course.module.mine.activity.fragment.newMineFragment.MineStudyTaskFragment;
import com.pingan.course.module.openplatform.view.activity.XJLFragment;
import com.pingan.course.module.pushcourse.activity.MainPushCoureFragment;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.hrx.commons.webview.WebViewFragment;
import com.pingan.hrx.commons.zxing.activity.ResultActivity;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.framework.XjlFrameworkApiManager;
import com.pingan.xjl.module.common.TransitionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The H5 shell's native/xjl/... links, from the host's start with a stored login. The
 * first link opens the waiting page, which starts the learning app and signs the user in; later
 * links from the same shell open their screens too, each kind through its handler: learning pages,
 * the main screen's tabs, shared and scanned links, pushed messages and pages handed back to the
 * host, data the host pushes into the learning app, and the host's logout.
 */
@RunWith(RobolectricTestRunner.class)
public class XjlLinkRoutingTest {

    @After
    public void close() {
        HostStart.close();
    }

    /** The learning page the detail screen shows. */
    private static Fragment shown(Activity detail) {
        return ((FragmentActivity) detail).getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void laterLinksFromTheShellOpenTheirScreens() throws Exception {
        FragmentActivity shell = XjlTestEnv.openShell();
        XjlTestEnv.openFromTheShell(shell, "/native/xjl/home", MainActivity.class);

        Activity task = XjlTestEnv.openFromTheShell(shell, "/native/xjl/studyTask?studyTaskId=T7&taskName=Safety", DetailActivity.class);
        assertTrue(shown(task) instanceof MyStudyTaskFragment);
        Activity push = XjlTestEnv.openFromTheShell(shell, "/native/xjl/urgeCourse", DetailActivity.class);
        assertTrue(shown(push) instanceof MainPushCoureFragment);
        Activity questionnaire = XjlTestEnv.openFromTheShell(shell, "/native/xjl/questionnaire", DetailActivity.class);
        assertTrue(shown(questionnaire) instanceof XJLFragment);
        assertTrue(shown(XjlTestEnv.openFromTheShell(shell, "/native/xjl/studyMap", DetailHWActivity.class)) instanceof XJLFragment);
    }

    @Test
    public void tabSharedScannedAndPushedLinksGoToTheirHandlers() throws Exception {
        FragmentActivity shell = XjlTestEnv.openShell();
        XjlTestEnv.openFromTheShell(shell, "/native/xjl/home", MainActivity.class);

        // team opens the main screen, which shows the study tasks
        Activity tasks = XjlTestEnv.openFromTheShell(shell, "/native/xjl/team", DetailActivity.class);
        assertTrue(shown(tasks) instanceof MineStudyTaskFragment);
        // so does learnTab; a later home link opens the main screen on the home, with no study tasks over it
        assertTrue(shown(XjlTestEnv.openFromTheShell(shell, "/native/xjl/learnTab", DetailActivity.class)) instanceof MineStudyTaskFragment);
        Activity home = XjlTestEnv.openFromTheShell(shell, "/native/xjl/home", MainActivity.class);
        assertEquals(home, AppTest.follow(home, null, 1000));

        // a shared course opens, through the learning app's start screen, that course's page
        Activity course = XjlTestEnv.openFromTheShell(shell, "/native/xjl/share/course?source=courseDetail&courseId=C9", DetailActivity.class);
        assertEquals("C9", shown(course).getArguments().getString("id"));

        Activity result = XjlTestEnv.openFromTheShell(shell, "/native/xjl/scan?code=Q1", ResultActivity.class);
        assertEquals("/native/xjl/scan?code=Q1", result.getIntent().getStringExtra("result"));
        // so is a scanned code that is a link in the learning app's own scheme
        Activity ownLink = XjlTestEnv.openFromTheShell(shell, "/native/xjl/scan?code=xjl://course/C9", ResultActivity.class);
        assertEquals("/native/xjl/scan?code=xjl://course/C9", ownLink.getIntent().getStringExtra("result"));

        // a pushed exam message is handed on to its page, a training web page the host opens
        String message = Uri.encode("{\"messageType\":\"18\",\"messageName\":\"Exam\",\"sourceId\":\"E5\"}");
        XjlTestEnv.openFromTheShell(shell, "/native/xjl/push?message=" + message, TransitionActivity.class);
        Activity exam = HostStart.follow(shell);
        assertTrue(loadedUrl(exam), loadedUrl(exam).contains("E5"));
    }

    @Test
    public void aPushCarryingItsFieldsAsExtrasGoesToItsPage() throws Exception {
        FragmentActivity shell = XjlTestEnv.openShell();
        XjlTestEnv.openFromTheShell(shell, "/native/xjl/home", MainActivity.class);

        Bundle extras = new Bundle();
        extras.putString("messageType", "18");
        extras.putString("messageName", "Exam");
        extras.putString("sourceId", "E5");
        XjlFrameworkApiManager.getInstance().resolveXjlPushContent(shell, extras);
        Activity exam = HostStart.follow(shell);
        assertTrue(loadedUrl(exam), loadedUrl(exam).contains("E5"));
    }

    @Test
    public void dataLinksUpdateTheLearningAppAndTheHostsLogoutSignsItOut() throws Exception {
        FragmentActivity shell = XjlTestEnv.openShell();
        XjlTestEnv.openFromTheShell(shell, "/native/xjl/home", MainActivity.class);

        XjlTestEnv.openWindow(shell, "/native/xjl/function/getHeadImageUrl?headImageUrl=" + Uri.encode("https://img.example/me.png"));
        assertEquals("https://img.example/me.png", LoginBusiness.getInstance().getLoginItem().getUserPhoto());
        XjlTestEnv.openWindow(shell, "/native/xjl/locale?language=zht");
        assertEquals("ZHT", LanguageUtils.getInstance().getH5LanguageStr());
        XjlTestEnv.openWindow(shell, "/native/xjl/locale?language=zhs");
        assertEquals("ZHS", LanguageUtils.getInstance().getH5LanguageStr());

        XjlTestEnv.openWindow(shell, "/native/xjl/hrxSession?hrxSession=S-99");
        assertEquals("S-99", HeaderParam.getxHrxSession());

        // the user signs out in the shell: the learning app forgets its user and session
        XjlTestEnv.hrxapi(shell).backLoginView("{\"hrxCallbackName\":\"w2\"}");
        AppTest.until(() -> "".equals(LoginBusiness.getInstance().getUmid()));
        assertEquals("", HeaderParam.getxHrxSession());
    }

    /** The page the host's web screen has loaded. */
    private static String loadedUrl(Activity screen) {
        WebViewFragment page = (WebViewFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentById(com.pingan.hrx.commons.R.id.ll_detail_panel);
        return String.valueOf(shadowOf((WebView) page.getWebView().getView()).getLastLoadedUrl());
    }
}
