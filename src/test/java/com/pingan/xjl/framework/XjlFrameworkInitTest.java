/*
 * Sets up the learning app's framework in a Robolectric sandbox the way the host would, then
 * checks what it configures and which event ids it passes to a registered listener. Before each
 * test the process statics are reset, the environment is set, init is called and the listener is
 * registered, in that order. After each test the framework is taken down and the tracked
 * activities are cleared, so every test starts from the same state.
 */
package com.pingan.xjl.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.pingan.base.XBaseApplication;
import com.pingan.common.core.data.event.XjlCommonEvent;
import com.pingan.common.core.env.CompanyEnum;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.env.NetEnum;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.CoreConfig;
import com.pingan.interfaces.XjlEventListener;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.XJLApplication;
import com.thirdlib.config.ConfigManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The learning app's framework is set up inside the host, after the host has set its
 * environment: it configures the learning app for that environment and hands events on.
 */
@RunWith(RobolectricTestRunner.class)
public class XjlFrameworkInitTest {
    /**
     * Event ids that reach the listener, in the order they arrive.
     */
    private final List<Integer> events = new ArrayList<>();
    private final XjlEventListener listener = event -> events.add(event.getEventId());
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void init() {
        // Clears statics that an earlier test in the same sandbox left set, so init runs as if in
        // a new process.
        XjlTestEnv.freshProcess();
        XjlFrameworkApiManager.getInstance().initEvn(NetEnum.Net_PRD, CompanyEnum.Com_lyl);
        XjlFrameworkApiManager.getInstance().init(app);
        XjlFrameworkApiManager.getInstance().registerEventListener(listener);
    }

    @After
    public void deInit() {
        AppTest.close();
        // Unregisters the framework's listeners so a later test does not also receive this test's
        // events.
        XjlFrameworkApiManager.getInstance().deInit(app);
        XBaseApplication.activities.clear();
    }

    @Test
    public void initGivesTheHostContextEnvironmentAndEvents() {
        EventBus.getDefault().post(new XjlCommonEvent(1005));

        // The framework must keep the host's Application itself as its context, not a copy.
        assertSame(app, XJLApplication.getContext());
        assertEquals("lyl", CoreConfig.getAppId());
        // The server host the framework stores must equal what ConfigManager resolves from the
        // production host constant.
        assertEquals(ConfigManager.getInstancs().getHost(APIUrlConstants.UrlHostForPrd.SERVER_HOST), EnvConfig.getConfig("SERVER_HOST"));
        assertEquals(1005, (int) events.get(0));
    }

    @Test
    public void logoutInTheHostClosesLearningPagesAndTellsTheHost() {
        Activity page = AppTest.open(Robolectric.buildActivity(Activity.class).create());
        // Tracking the page in XBaseApplication.activities is what lets the framework finish it.
        XBaseApplication.activities.add(page);

        EventBus.getDefault().post(new XjlCommonEvent(1001));

        assertEquals(1001, (int) events.get(0));
        // The posted id 1001 arrives first, then 1008, which the framework sends in response.
        assertEquals(1008, (int) events.get(1));
        assertTrue(page.isFinishing());
    }
}
