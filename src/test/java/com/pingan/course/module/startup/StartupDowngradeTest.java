/*
 * The start screen is created twice against the same XJLComponent, first with the server's
 * downgrade switch on and then off. After each start the test idles until isNeedDowngrade reaches
 * the expected value. Setup keeps the host setting replaced by initOnBareHost, and teardown puts
 * it back and turns the switch off.
 */
package com.pingan.course.module.startup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.course.module.startup.activity.LoadingActivity;
import com.pingan.stubserver.StartupEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * The learning app's start screen asks the server's downgrade switch; the learning app
 * then runs downgraded (no H5 update, no cached lists) exactly while the switch is on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartupDowngradeTest {

    /**
     * Holds the host setting returned by initOnBareHost, so restore() can put it back.
     */
    private String savedHost;

    @Before
    public void setUp() {
        StubServer server = StubServer.start();
        savedHost = XjlTestEnv.initOnBareHost(server);
    }

    @After
    public void restore() {
        AppTest.close();
        // The switch is turned off again so a later test does not start with it on.
        StartupEndpoints.setDowngrade(false);
        XjlTestEnv.restoreHostSetting(savedHost);
    }

    @Test
    public void startScreenFollowsTheServersDowngradeSwitch() {
        // The same component instance is checked after both starts, so the second start has to
        // clear the flag the first one set.
        XJLComponent xjl = Components.find(XJLComponent.class);
        StartupEndpoints.setDowngrade(true);
        // Only create() is run, and the check waits on the flag rather than on the screen's
        // lifecycle.
        AppTest.open(Robolectric.buildActivity(LoadingActivity.class).create());
        XjlTestEnv.idleUntil(xjl::isNeedDowngrade);
        assertTrue(xjl.isNeedDowngrade());

        StartupEndpoints.setDowngrade(false);
        AppTest.open(Robolectric.buildActivity(LoadingActivity.class).create());
        XjlTestEnv.idleUntil(() -> !xjl.isNeedDowngrade());
        assertFalse(xjl.isNeedDowngrade());
    }
}
