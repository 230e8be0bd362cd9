package com.pingan.course.module.startup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.common.core.env.CompanyConfig;
import com.pingan.common.core.env.CompanyEnum;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.env.EvnProvider;
import com.pingan.common.core.env.NetEnum;
import com.pingan.common.core.env.impl.XJLV2DynamicNet;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.CoreConfig;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.course.module.startup.activity.LoadingActivity;
import com.pingan.stubserver.StartupEndpoints;
import com.pingan.stubserver.StubServer;
import com.thirdlib.config.ConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

/**
 * Job 42: the learning app's start screen asks the server's downgrade switch; the learning app
 * then runs downgraded (no H5 update, no cached lists) exactly while the switch is on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartupDowngradeTest {

    private String savedHost;

    @Before
    public void setUp() {
        StubServer server = StubServer.start();
        savedHost = System.clearProperty(ConfigManager.HOST_SETTING);
        APIUrlConstants.UrlHostDynamic.setServerHost(server.url().replaceAll("/$", ""));
        XJLV2DynamicNet.initHost();
        EvnProvider.init(CompanyEnum.Com_zl, NetEnum.Net_V2DynamicNet);
        EnvConfig.init(RuntimeEnvironment.getApplication());
        EnvConfig.switchConfigTag(RuntimeEnvironment.getApplication(), EnvConfig.getConfigTag());
        CoreConfig.init(CompanyConfig.getCompanyId(), "1.1.9.2", "key");
        HttpCore.getInstance().initialize(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void restore() {
        StartupEndpoints.setDowngrade(false);
        if (savedHost != null) {
            System.setProperty(ConfigManager.HOST_SETTING, savedHost);
        }
    }

    private static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
        }
    }

    @Test
    public void startScreenFollowsTheServersDowngradeSwitch() {
        XJLComponent xjl = Components.find(XJLComponent.class);
        StartupEndpoints.setDowngrade(true);
        Robolectric.buildActivity(LoadingActivity.class).create();
        idleUntil(xjl::isNeedDowngrade);
        assertTrue(xjl.isNeedDowngrade());

        StartupEndpoints.setDowngrade(false);
        Robolectric.buildActivity(LoadingActivity.class).create();
        idleUntil(() -> !xjl.isNeedDowngrade());
        assertFalse(xjl.isNeedDowngrade());
    }
}
