package com.pingan.hrxapp.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.pingan.course.module.pahome.activity.base.PANewHomeFragment;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.course.module.startup.activity.support.mainhelper.MainTabManager;
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeNavType;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.h5.H5Constants;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.webview.JSNativeInterface;
import com.pingan.hrx.commons.webview.WebViewFragment;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/**
 * The learning app from the host's start: with a stored login the launcher reaches the H5 shell,
 * whose page opens a native/xjl/... link through hrxapi.openWindow; the host hands the learning app
 * its environment, the waiting page starts its framework (which configures it) and signs the user
 * in silently, then replays the link; native/xjl/home opens the main screen with the
 * university home's cards from the backend; the screen is printed and saved as
 * target/start-xjl-home.png.
 *
 *     mvn -B test -Dtest=XjlStartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class XjlStartTest {

    @After
    public void close() {
        HostStart.close();
    }

    /** The host's start with a stored login to the H5 shell, whose page opens the link; gives the screen the link reaches. */
    private static Activity openFromTheShell(String link) throws Exception {
        XjlTestEnv.freshProcess();
        StubServer backend = AppTest.backend();
        HostStart.storeLogin(backend);
        FragmentActivity shell = (FragmentActivity) HostStart.launch();
        hrxapi(shell).openWindow("{\"hrxCallbackName\":\"w1\",\"url\":\"" + link + "\"}");
        return HostStart.follow(shell);
    }

    private static WebViewFragment page(Activity shell) {
        return (WebViewFragment) ((FragmentActivity) shell).getSupportFragmentManager().findFragmentById(R.id.ll_detail_panel);
    }

    private static JSNativeInterface hrxapi(Activity shell) {
        return (JSNativeInterface) web(shell).getJavascriptInterface("hrxapi");
    }

    private static ShadowWebView web(Activity shell) {
        return shadowOf((android.webkit.WebView) page(shell).getWebView().getView());
    }

    @Test
    public void homeLinkFromTheShellOpensTheMainScreenWithTheUniversityHome() throws Exception {
        Activity main = openFromTheShell("/native/xjl/home");
        HostStart.show(main, "start-xjl-home.png");

        assertEquals(MainActivity.class, main.getClass());
        assertNotNull(((MainActivity) main).getMainTabBar().getTabView(HomeNavType.HOME));
        assertEquals(HomeNavType.HOME, MainTabManager.getInstance().getCurrentType());
        assertTrue(((MainActivity) main).getSupportFragmentManager()
                .findFragmentById(com.pingan.xueyuan.R.id.main_fragment_container) instanceof PANewHomeFragment);
        List<String> texts = HostStart.texts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("精选课程", "精选课程1", "猜你想学", "猜你想学1")));
    }

    /**
     * The user presses Home and comes back to the learning app's main screen; the
     * host refreshes its session on the return (the backend ends the old one a minute later) and hands the new
     * one to the learning app, whose course page still loads.
     */
    @Test
    public void afterHomeAndBackTheLearningAppStaysSignedIn() throws Exception {
        Activity main = openFromTheShell("/native/xjl/home");
        String session = LoginBusiness.getInstance().getPaFa5Session();
        AppTest.background();
        AppTest.idleFor(1000);
        AppTest.foreground();
        AppTest.until(() -> !session.equals(LoginBusiness.getInstance().getPaFa5Session()));
        AppTest.backend().sessions.close(session); // the minute the backend still answers the old one is over

        AppTest.tap(main, "精选课程1");
        Activity course = HostStart.follow(main);
        AppTest.until(() -> HostStart.texts(course).contains("已学0/1"));
        HostStart.show(course, "course-after-return.png");
    }

    /** The mine tab is the learning app's web page (training module), which the host opens in its shell. */
    @Test
    public void mineTabLinkOpensTheTrainingHomePageInTheShell() throws Exception {
        Activity shell = openFromTheShell("/native/xjl/mineTab");

        String page = "/training/na/index.html";
        assertEquals("file://" + H5Constants.getNativeH5FilePath() + page + "#/home", web(shell).getLastLoadedUrl());
        assertTrue(new String(Files.readAllBytes(Paths.get(H5Constants.getNativeH5FilePath() + page)), "UTF-8").contains("<h1>training</h1>"));
    }
}
