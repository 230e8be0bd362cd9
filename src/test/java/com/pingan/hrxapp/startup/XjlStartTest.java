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
import com.pingan.hrx.commons.webview.JSNativeInterface;
import com.pingan.hrx.commons.webview.WebViewFragment;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/**
 * Jobs 39 to 43 from the host's start: with a stored login the launcher reaches the H5 shell, whose
 * page opens native/xjl/home through hrxapi.openWindow; the host hands the learning app its
 * environment, the waiting page starts its framework (which configures it) and signs the user in
 * silently, then the learning app's main screen shows the university home with its cards from the
 * backend. Prints that screen and saves target/start-xjl-home.png.
 *
 *     mvn -B test -Dtest=XjlStartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class XjlStartTest {

    @Test
    public void homeLinkFromTheShellOpensTheMainScreenWithTheUniversityHome() throws Exception {
        XjlTestEnv.freshProcess();
        StubServer backend = AppTest.backend();
        HostStart.storeLogin(backend);
        FragmentActivity shell = (FragmentActivity) HostStart.launch();
        WebViewFragment page = (WebViewFragment) shell.getSupportFragmentManager().findFragmentById(R.id.ll_detail_panel);
        JSNativeInterface hrxapi = (JSNativeInterface) shadowOf((android.webkit.WebView) page.getWebView().getView())
                .getJavascriptInterface("hrxapi");

        hrxapi.openWindow("{\"hrxCallbackName\":\"w1\",\"url\":\"/native/xjl/home\"}");
        Activity main = HostStart.follow(shell);
        HostStart.show(main, "start-xjl-home.png");

        assertEquals(MainActivity.class, main.getClass());
        assertNotNull(((MainActivity) main).getMainTabBar().getTabView(HomeNavType.HOME));
        assertEquals(HomeNavType.HOME, MainTabManager.getInstance().getCurrentType());
        assertTrue(((MainActivity) main).getSupportFragmentManager()
                .findFragmentById(com.pingan.xueyuan.R.id.main_fragment_container) instanceof PANewHomeFragment);
        List<String> texts = HostStart.texts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("精选课程", "精选课程1", "猜你想学", "猜你想学1")));
    }
}
