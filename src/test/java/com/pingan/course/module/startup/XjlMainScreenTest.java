package com.pingan.course.module.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.course.module.pahome.activity.base.PANewHomeFragment;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.course.module.startup.activity.support.mainhelper.MainTabManager;
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeNavFromHrx;
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeNavType;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.sdk.EmptyActivity;
import com.pingan.xjl.sdk.XjlApiManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Jobs 39 and 42: the host's link native/xjl/home opens the learning app's main screen by its
 * route (/xjl/startupMain), which shows its bottom tab bar with the university home page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XjlMainScreenTest {

    @Before
    public void setUp() {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        EmptyActivity.isInitApp = true;
        HeaderParam.setxHrxSession("host-session");
        BridgeTypeUtil.sToXjlTabType = HomeNavFromHrx.HOME.name;
    }

    @Test
    public void homeLinkOpensTheMainScreenOnTheHomeTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        XjlApiManager.getInstance().resolveTranslateContent(host, "native/xjl/home?title=Study");

        assertEquals("Study", BridgeTypeUtil.sTitle);
        Intent main = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.getMainTabBar().getTabView(HomeNavType.HOME));
        assertEquals(HomeNavType.HOME, MainTabManager.getInstance().getCurrentType());
        Fragment home = activity.getSupportFragmentManager().findFragmentById(com.pingan.xueyuan.R.id.main_fragment_container);
        assertTrue(home instanceof PANewHomeFragment);
    }
}
